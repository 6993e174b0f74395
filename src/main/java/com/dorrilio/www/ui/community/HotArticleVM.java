/*
 * Fetches the list of article category names that HotArticleFrag turns into tabs. getType
 * publishes the names through dataComplete only when the response is ok and carries a result.
 * Otherwise nothing is emitted, and the pager gets no pages.
 */
package com.dorrilio.www.ui.community;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dorrilio.www.http.HttpRepository;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;

public class HotArticleVM extends BaseViewModel<HttpRepository> {

    public SingleLiveEvent<List<String>> dataComplete = new SingleLiveEvent<>();

    public HotArticleVM(@NonNull Application application, HttpRepository model) {
        super(application, model);
    }

    public void getType() {
        model.articleType().compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<List<String>>>() {
            @Override
            public void onNext(@NonNull BaseResponse<List<String>> listBaseResponse) {
                if (listBaseResponse.isOk() && listBaseResponse.getResult()!=null){
                    // Each name becomes one tab title and one HotArticleListFrag in the observing
                    // fragment.
                    dataComplete.setValue(listBaseResponse.getResult());


                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                e.printStackTrace();
                // On failure the dialog is dismissed and dataComplete is not emitted.
                dismissDialog();
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
