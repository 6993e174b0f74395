/*
 * Holds the paged Baike list for one category and loads single-entry details. getdata fills
 * allData, which HotBaikeListFrag's adapter shows directly, and emits dataComplete with the page's
 * result after each successful response. getDetail fetches one entry and opens WebFrag with its
 * name and content. It shows a short toast when that request fails or returns no result.
 */
package com.dorrilio.www.ui.community;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dorrilio.www.bean.BaikeDetailBean;
import com.dorrilio.www.bean.BaikeListBean;
import com.dorrilio.www.http.HttpRepository;
import com.dorrilio.www.ui.main.WebFrag;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class HotBaikeListVM extends BaseViewModel<HttpRepository> {


    public SingleLiveEvent<BaikeListBean> dataComplete = new SingleLiveEvent<>();

    /**
     * Shared with the fragment's adapter. Only getdata's onNext adds to it or clears it.
     */
    public List<BaikeListBean.ListBean> allData = new ArrayList<>();

    public int page =1;
    public  String pageSize ="20";

    /**
     * Category id sent with each list request. The fragment sets it before the first getdata.
     */
    public String id;

    public HotBaikeListVM(@NonNull Application application, HttpRepository model) {
        super(application, model);
    }

    /**
     * true resets to page 1, and false steps forward, for example from 3 to 4. If the request
     * fails, onError undoes the step, so the next load-more asks for 4 again.
     */
    public void getdata(boolean update){
        if (update){
            page =1;
        }else {
            page++;
        }
        model.baikecategory(id,page+"",pageSize)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的过滤和预处理
                .doOnSubscribe(this)//显示管理
                .subscribe(new DisposableObserver<BaseResponse<BaikeListBean>>() {
            @Override
            public void onNext(BaseResponse<BaikeListBean> response) {
                if (response.isOk() && response.getResult() != null) {
                    if (update){
                        // Cleared only once a successful reply is in hand, so a failed refresh
                        // keeps the old rows on screen.
                        allData.clear();
                    }
                    allData.addAll(response.getResult().getList());
                    // Emitted after allData has changed, so the observer redraws from the updated
                    // list. Failures do not emit.
                    dataComplete.setValue(response.getResult());
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (!update){
                    page--;
                }
                // A failed page request only shows a short toast. dataComplete is not emitted, so
                // the fragment does not redraw.
                ToastUtils.showShort("请求失败！");
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * The parameter id hides the field id. It carries the category_id of the tapped row, not the
     * category the list was loaded for.
     */
    public void getDetail(String id){
        model.baikedetail(id)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的过滤和预处理
                .doOnSubscribe(this)//显示管理
                .subscribe(new DisposableObserver<BaseResponse<BaikeDetailBean>>() {
                    @Override
                    public void onNext(BaseResponse<BaikeDetailBean> response) {
                        if (response.isOk() && response.getResult() != null){
                            Bundle bundle = new Bundle();
                            bundle.putString("title", response.getResult().getName());
                            bundle.putString("content", response.getResult().getContent());
                            // The name and content go to WebFrag through the container activity,
                            // whereas HotArticleListFrag passes an id instead of content.
                            startContainerActivity(WebFrag.class.getCanonicalName(), bundle);

                        }else {
                            // An ok flag that is false, or a missing result, gets a toast and
                            // opens nothing.
                            ToastUtils.showShort("请求失败！请重试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShort("请求失败！");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
