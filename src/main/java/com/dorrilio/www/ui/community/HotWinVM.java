/*
 * Resolves the date and match id that the hot-win screen needs before it can show rankings.
 * getDate fetches a date string into stock_date and only then calls getMatchLatest. getMatchLatest
 * stores the latest match id in match_id and fires dataComplete with no payload, so observers read
 * both fields directly. The class also holds the screen title text and commands for back and
 * share; share is passed to the view through shareClickLive.
 */
package com.dorrilio.www.ui.community;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.dorrilio.www.bean.MatchBean;
import com.dorrilio.www.bean.ProfitRankBean;
import com.dorrilio.www.http.HttpRepository;

import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;

public class HotWinVM extends BaseViewModel<HttpRepository> {
    public ObservableField<String> dateString = new ObservableField<>("今日盈利榜");
    public String match_id;
    public SingleLiveEvent<Boolean> dateClickLive = new SingleLiveEvent<>();
    public SingleLiveEvent<ProfitRankBean> dataComplete = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> sortLive = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> shareClickLive = new SingleLiveEvent<>();
    public String stock_date;
    public HotWinVM(Application application, HttpRepository repository) {
        super(application, repository);
    }


    /**
     * The chain is strictly ordered: match_id is fetched only after stock_date is set, so a
     * dataComplete observer sees both filled in.
     */
    public void getDate() {
        model.date(null).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(HotWinVM.this)
                .subscribe(new DisposableObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        // If the response is not ok or has no result, getMatchLatest is never
                        // called and dataComplete never fires.
                        if (stringBaseResponse.isOk() && null != stringBaseResponse.getResult()) {
                            stock_date=stringBaseResponse.getResult();
                            getMatchLatest();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void getMatchLatest() {
        model.matchlatest().compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(HotWinVM.this)
                .subscribe(new DisposableObserver<BaseResponse<MatchBean>>() {
                    @Override
                    public void onNext(BaseResponse<MatchBean> matchBeanBaseResponse) {
                        if (matchBeanBaseResponse.isOk() && null != matchBeanBaseResponse.getResult()) {
                            // The numeric id is turned into a string by concatenation, e.g. 42
                            // becomes "42".
                            match_id=matchBeanBaseResponse.getResult().getId()+"";
                            // call() posts an empty event; receivers read match_id and stock_date
                            // from this view model.
                            dataComplete.call();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Closes the hosting screen.
     */
    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * The view model only signals the request; the view reacts to shareClickLive and does the
     * sharing.
     */
    public BindingCommand shareClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            shareClickLive.call();
        }
    });
}
