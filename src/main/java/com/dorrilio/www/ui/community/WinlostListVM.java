/*
 * Fetches the win/loss ranking through the repository's winlost call with the fixed argument "15",
 * with threads and errors handled by the RxUtils transformers. A loading dialog shows on
 * subscription and is dismissed on completion or error. The subscription is handed to the view
 * model so it is disposed with it. A successful, non-empty list is published through
 * winlostComplete, and a failed response shows its message as a toast.
 */
package com.dorrilio.www.ui.community;

import android.app.Application;

import com.dorrilio.www.bean.WinlostBean;
import com.dorrilio.www.http.HttpRepository;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class WinlostListVM extends BaseViewModel<HttpRepository> {

    /**
     * Set only from getWinlost, and only when the response is OK with a non-empty list.
     */
    public SingleLiveEvent<List<WinlostBean>> winlostComplete = new SingleLiveEvent<>();
    public WinlostListVM(Application application, HttpRepository repository) {
        super(application, repository);
    }

    /**
     * 获取盈亏榜数据
     */
    public void getWinlost() {
        model.winlost("15")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("加载中...");
                    }
                })
                // 交给 ViewModel 统一管理订阅
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<List<WinlostBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<WinlostBean>> response) {
                        if (response.isOk() && response.getResult() != null) {
                            // An OK response with an empty list publishes nothing and shows no
                            // toast, so observers keep whatever they showed before.
                            if (response.getResult().size() > 0) {
                                winlostComplete.setValue(response.getResult());
                            }
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged: no toast is shown and winlostComplete is not
                        // set.
                        e.printStackTrace();
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

}
