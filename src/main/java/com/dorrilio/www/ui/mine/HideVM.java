/*
 * Loads the list for HideFrag from the repository's blacklist call into allData, which the
 * fragment's adapter shares, and fires dataComplete when each request ends.
 */
package com.dorrilio.www.ui.mine;

import android.app.Application;

import com.dorrilio.www.bean.HideBean;
import com.dorrilio.www.http.HttpRepository;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;

public class HideVM extends BaseViewModel<HttpRepository> {

    public List<HideBean.ListBean> allData = new ArrayList<>();
    public SingleLiveEvent<Boolean> dataComplete = new SingleLiveEvent<>();

    public HideVM(Application application, HttpRepository model) {
        super(application, model);
    }

    /**
     * isUpdate true replaces allData with the response list; false appends it after the existing
     * rows.
     */
    public void getData(boolean isUpdate){
        model.blacklist()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<HideBean>>() {
                    @Override
                    public void onNext(BaseResponse<HideBean> response) {
                        if (response.isOk() && response.getResult() != null){
                            // Clearing happens only after a usable result arrives, so a failed
                            // reload keeps the old rows on screen.
                            if (isUpdate) allData.clear();
                            allData.addAll(response.getResult().getList());
                        }
                        // Fires on any response, OK or not, and onError fires it too, so the view
                        // always leaves its loading state even when the list is unchanged.
                        dataComplete.call();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        dataComplete.call();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
