/*
 * Fetches a user's fans or followed users, twenty per page, into one list that the fragment's
 * adapter draws, and raises dataComplete after each request. getFollow and getfans share page and
 * allData, so switching between them on one instance would carry the page number and rows of one
 * list into the other.
 */
package com.dorrilio.www.ui.rank;

import android.app.Application;

import com.dorrilio.www.bean.FollowListBean;
import com.dorrilio.www.http.HttpRepository;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;

public class FansFollowVM extends BaseViewModel<HttpRepository> {
    public int page = 1;
    public String pageSize = "20";
    public String user_id="";
    public String match_id="";
    /**
     * Set by the fragment to 0 for fans and 1 for follows.
     */
    public int currentType=0;//0粉丝1关注
    public List<FollowListBean.ListBean> allData = new ArrayList<>();
    /**
     * The payload is the page just received when getfans succeeds, and null otherwise, since
     * call() sends no value.
     */
    public SingleLiveEvent<List<FollowListBean.ListBean>> dataComplete = new SingleLiveEvent<>();

    public FansFollowVM(Application application, HttpRepository repository) {
        super(application, repository);
    }

    //下拉刷新,上拉加载（关注）
    public void getFollow(final boolean isUpdate) {
        // Refresh resets page to 1 and load-more advances it, for example from 2 to 3. onError
        // steps it back to 2 so the same page is asked for next time. A response that isn't ok
        // does not step it back.
        if (isUpdate) {
            page = 1;
        } else {
            page++;
        }
        model.followlist(page + "", pageSize,user_id)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<FollowListBean>>() {
                    @Override
                    public void onNext(BaseResponse<FollowListBean> listBaseResponse) {
                        // Only a good response touches allData. A refresh clears the list before
                        // appending, and load-more appends to what is already there.
                        if (listBaseResponse.isOk() && listBaseResponse.getResult() != null) {
                            if (isUpdate) {
                                allData.clear();
                            }
                            allData.addAll(listBaseResponse.getResult().getList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (!isUpdate) {
                            page--;
                        }
                        dataComplete.call();
                    }

                    @Override
                    public void onComplete() {
                        // For follows the signal comes on completion, after onNext has already
                        // filled the list.
                        dataComplete.call();
                    }
                });
    }
    //下拉刷新,上拉加载（粉丝）
    public void getfans(final boolean isUpdate) {
        if (isUpdate) {
            page = 1;
        } else {
            page++;
        }
        model.fanslist(page + "", pageSize,user_id)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<FollowListBean>>() {
                    @Override
                    public void onNext(BaseResponse<FollowListBean> listBaseResponse) {
                        if (listBaseResponse.isOk() && listBaseResponse.getResult() != null) {
                            if (isUpdate) {
                                allData.clear();
                            }
                            allData.addAll(listBaseResponse.getResult().getList());
                            // For fans the redraw is signalled here for a valid response; other
                            // responses and errors signal it too, completion signals nothing.
                            dataComplete.setValue(listBaseResponse.getResult().getList());
                        } else {
                            // A response that isn't ok still signals, so the fragment's observer
                            // runs and settles the empty view.
                            dataComplete.call();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (!isUpdate) {
                            page--;
                        }
                        dataComplete.call();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
