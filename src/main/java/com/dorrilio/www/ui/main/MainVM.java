/*
 * Holds the main screen's shared state: the tab adapter, the latest version info and a sign-up
 * event. Tab commands bound in the layout switch fragments through the adapter and do nothing
 * until the activity has installed one. getVersion runs the version request. Whether that request
 * succeeds or fails, it then runs the sign-up request, whose outcome is always published to
 * signLive, with null standing for no usable result.
 */
package com.dorrilio.www.ui.main;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dorrilio.www.bean.SignUpBean;
import com.dorrilio.www.bean.VersionBean;
import com.dorrilio.www.http.HttpRepository;
import com.dorrilio.www.view.adapter.FragmentTabAdapter;

import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;

public class MainVM extends BaseViewModel<HttpRepository> {
    public MainVM(@NonNull Application application, HttpRepository model) {
        super(application, model);
    }

    /**
     * Installed by the activity; until then it is null and setFragment calls are ignored.
     */
    public FragmentTabAdapter fragmentTabAdapter;
    /**
     * Written only on an OK response that carries a result; otherwise it keeps its previous value,
     * null at first.
     */
    public VersionBean versionBean;
    /**
     * The activity observes this event to store the join state and to start the update check.
     */
    public SingleLiveEvent<SignUpBean> signLive = new SingleLiveEvent<>();

    /**
     * The four tab commands map to positions 0 to 3 in the activity's fragment list.
     */
    public BindingCommand tabClick1 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            setFragment(0);
        }
    });


    public BindingCommand tabClick2 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            setFragment(1);
        }
    });


    public BindingCommand tabClick3 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            setFragment(2);
        }
    });


    public BindingCommand tabClick4 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            setFragment(3);
        }
    });

    public void setFragment(int position) {
        if (fragmentTabAdapter != null) {
            fragmentTabAdapter.setCurrentFragment(position);
        }
    }

    public void getVersion() {
        model.version()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<VersionBean>>() {
                    @Override
                    public void onNext(BaseResponse<VersionBean> response) {
                        if (response.isOk() && response.getResult() != null) {
                            versionBean = response.getResult();
                        }
                    }

                    // The sign-up request runs once the version stream ends, on error as well as
                    // on completion, so a version failure never blocks the sign-up result.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        getSignup();
                    }

                    @Override
                    public void onComplete() {
                        getSignup();
                    }
                });
    }

    public void getSignup() {
        model.signup()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<SignUpBean>>() {
                    @Override
                    public void onNext(BaseResponse<SignUpBean> response) {
                        // A response that is not OK or has no result publishes null, which the
                        // activity treats as no active sign-up.
                        if (response.isOk() && response.getResult() != null) {
                            signLive.setValue(response.getResult());
                        } else {
                            signLive.setValue(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        signLive.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
