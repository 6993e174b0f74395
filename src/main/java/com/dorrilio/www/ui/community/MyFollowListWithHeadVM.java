/*
 * Loads the follow list page by page from the repository into allDataHead and fires
 * dataCompleteHead when each request ends. getFollow runs one request at a time, moves the page
 * counter before sending and rolls it back when a load-more fails.
 */
package com.dorrilio.www.ui.community;

import android.app.Application;

import com.dorrilio.www.bean.MyFollowBean;
import com.dorrilio.www.http.HttpRepository;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * 带有头部的我关注的人列表
 */
public class MyFollowListWithHeadVM extends BaseViewModel<HttpRepository> {
    /**
     * Last page asked for, starting at 1; refresh resets it to 1 and load-more adds one before the
     * request.
     */
    public int page = 1;
    public String pageSize = "20";

    //列表数据
    public List<MyFollowBean.ListBean> allDataHead = new ArrayList<>();

    //数据加载完成监听
    public SingleLiveEvent<Boolean> dataCompleteHead = new SingleLiveEvent<Boolean>();


    public MyFollowListWithHeadVM(Application application, HttpRepository httpRepository) {
        super(application, httpRepository);
    }

    /**
     * Set while a request is in flight; getFollow returns at once in that time, and only onError
     * or onComplete clears it.
     */
    boolean isRequestData;

    /**
     * 获取我关注的人
     *
     * @param isUpdate 是否是刷新
     */
    public void getFollow(final boolean isUpdate) {
        if (isRequestData) return;
        isRequestData = true;
        if (isUpdate) {
            page = 1;
        } else {
            // Advanced before sending: from page 3 a load-more asks for page 4, and if the server
            // answers not ok or the call errors the counter drops back to 3, so the next try asks
            // for page 4 again.
            page += 1;
        }
        model.myfollow(page + "", pageSize)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<MyFollowBean>>() {
                    @Override
                    public void onNext(BaseResponse<MyFollowBean> baseResponse) {
                        if (baseResponse.isOk()) {
                            if (baseResponse.getResult() != null) {
                                // Rows are cleared only once a refresh brings a result, so a
                                // failed refresh leaves the old rows showing.
                                if (isUpdate) {
                                    allDataHead.clear();
                                }
                                allDataHead.addAll(baseResponse.getResult().getList());
                            }
                        } else if (!isUpdate) {
                            page -= 1;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (!isUpdate) {
                            page -= 1;
                        }
                        // Both end paths fire the event and clear the flag, so the fragment hears
                        // of every finished request and the next getFollow is accepted.
                        dataCompleteHead.call();
                        isRequestData = false;
                    }

                    @Override
                    public void onComplete() {
                        dataCompleteHead.call();
                        isRequestData = false;
                    }
                });
    }


}
