/*
 * Holds the ids set by the fragment, fetches one player's match record from the repository with a
 * loading dialog, and publishes a successful result through playMatchComplete. Two binding
 * commands push 1 or 0 into onMonthLive, and infoyearMonth starts at the current month from
 * DateUtils.
 */
package com.dorrilio.www.ui.rank;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.dorrilio.www.bean.PlayerMatchBean;
import com.dorrilio.www.http.HttpRepository;
import com.dorrilio.www.utils.DateUtils;

import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;

public class RankInfoVM  extends BaseViewModel<HttpRepository> {
    /**
     * Empty by default; the fragment overwrites all three before calling getPlayMatch.
     */
    public String id ="";
    public String user_id ="";
    public String record_id ="";
    public int page = 1;
    public PlayerMatchBean playerMatchBean;
    /**
     * Set only when the response is ok and carries a non-null result.
     */
    public SingleLiveEvent<PlayerMatchBean> playMatchComplete = new SingleLiveEvent<>();
    public RankInfoVM(Application application, HttpRepository repository) {
        super(application, repository);
    }

    public ObservableField<String> infoyearMonth=new ObservableField<>(DateUtils.getCurrentDateNoDay());
    /**
     * Receives 1 from the right-arrow command and 0 from the left-arrow one.
     */
    public SingleLiveEvent<Integer> onMonthLive = new SingleLiveEvent<>();
    public BindingCommand oninfoMonthRightClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onMonthLive.setValue(1);
        }
    });
    public BindingCommand oninfoMonthLeftClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onMonthLive.setValue(0);
        }
    });

    public void getPlayMatch(){
        // The loading dialog is dismissed in onComplete or onError.
        showDialog("加载中...");
        // Threading and error mapping come from RxUtils; passing the view model to doOnSubscribe
        // hands it the subscription's Disposable.
        model
                .playermatch(id,user_id,record_id)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(RankInfoVM.this)
                .subscribe(new DisposableObserver<BaseResponse<PlayerMatchBean>>() {
                    @Override
                    public void onNext(BaseResponse<PlayerMatchBean> listBaseResponse) {

                        // A non-ok response or a null result emits nothing, so the fragment's
                        // views stay unchanged; the dialog still closes in onComplete.
                        if (listBaseResponse.isOk()){
                            if (listBaseResponse.getResult()!=null){
                               playMatchComplete.setValue(listBaseResponse.getResult());
                            }


                        }

                    }

                    @Override
                    public void onError(Throwable e) {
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
