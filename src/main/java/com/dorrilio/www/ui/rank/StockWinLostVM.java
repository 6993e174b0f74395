/*
 * Loads the win and loss stock rankings for one match and user from HttpRepository.winlossrank and
 * hands them to StockWinLostFrag. Each response that is ok and non-empty is published through a
 * SingleLiveEvent, capped at ten rows, while the full list is kept in a field. The navigation
 * methods and commands pack a kept full list into a StockWinLostMoreBean and open
 * StockWinLostMoreFrag with a title. match_id and user_id must be set before getData or
 * getLostData is called.
 */
package com.dorrilio.www.ui.rank;

import android.app.Application;
import android.os.Bundle;

import com.dorrilio.www.bean.StockWinLostBean;
import com.dorrilio.www.bean.StockWinLostMoreBean;
import com.dorrilio.www.http.HttpRepository;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;

public class StockWinLostVM  extends BaseViewModel<HttpRepository> {
    /**
     * Carries at most ten win rows to the fragment's observer; nothing is posted when the response
     * is not ok or empty.
     */
    public SingleLiveEvent<List<StockWinLostBean>> dataWinComplete = new SingleLiveEvent<>();
    public SingleLiveEvent<List<StockWinLostBean>> dataLostComplete = new SingleLiveEvent<>();
    /**
     * Set by StockWinLostFrag from its arguments and sent with both requests.
     */
    public String match_id,user_id;
    public StockWinLostVM(Application application, HttpRepository model) {
        super(application, model);
    }

    /**
     * Full uncapped lists from the last good response; they stay null until then, which makes the
     * "more" actions do nothing.
     */
    public List<StockWinLostBean> allWinListData,allLostListData;

    /**
     * Same navigation as toWinMore, exposed as a BindingCommand.
     */
    public BindingCommand winStockClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(allWinListData!=null){
                StockWinLostMoreBean bean=new StockWinLostMoreBean();
                bean.setList(allWinListData);
                Bundle bundle=new Bundle();
                bundle.putSerializable("bean",bean);
                bundle.putString("title","个股盈利榜单");
                startContainerActivity(StockWinLostMoreFrag.class.getCanonicalName(),bundle);
            }
        }
    });

    /**
     * Opens StockWinLostMoreFrag with the whole win list, not the ten-row preview, and the win
     * title string.
     */
    public void toWinMore(){
        if(allWinListData!=null){
            StockWinLostMoreBean bean=new StockWinLostMoreBean();
            bean.setList(allWinListData);
            Bundle bundle=new Bundle();
            bundle.putSerializable("bean",bean);
            bundle.putString("title","个股盈利榜单");
            startContainerActivity(StockWinLostMoreFrag.class.getCanonicalName(),bundle);
        }
    }
    /**
     * Opens StockWinLostMoreFrag with the whole loss list and the loss title string.
     */
    public void toLostMore(){
        if(allLostListData!=null){
            StockWinLostMoreBean bean=new StockWinLostMoreBean();
            bean.setList(allLostListData);
            Bundle bundle=new Bundle();
            bundle.putSerializable("bean",bean);
            bundle.putString("title","个股亏损榜单");
            startContainerActivity(StockWinLostMoreFrag.class.getCanonicalName(),bundle);
        }
    }

    /**
     * Same navigation as toLostMore, exposed as a BindingCommand.
     */
    public BindingCommand lostStockClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(allLostListData!=null){
                StockWinLostMoreBean bean=new StockWinLostMoreBean();
                bean.setList(allLostListData);
                Bundle bundle=new Bundle();
                bundle.putSerializable("bean",bean);
                bundle.putString("title","个股亏损榜单");
                startContainerActivity(StockWinLostMoreFrag.class.getCanonicalName(),bundle);
            }
        }
    });

    public void getData(){
        // Requests the "win" ranking; the loss request differs only in the type argument and the
        // fields it fills.
        model.winlossrank(match_id,user_id,"win")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // A loading dialog is shown on subscribe and closed in both onError and
                        // onComplete, so it closes however the request ends.
                        showDialog("加载中...");
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<List<StockWinLostBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<StockWinLostBean>> value) {
                        // All three checks must pass before anything is published or stored; a
                        // failed, null or empty result leaves the earlier state as it was.
                        if(value.isOk()&&value.getResult()!=null&&value.getResult().size()>0){
                            // The preview is capped at ten rows: a result of 25 posts items 0 to 9
                            // and keeps all 25 below, while a result of 7 posts and keeps the same
                            // 7.
                            if(value.getResult().size()>10){
                                List<StockWinLostBean> arr=new ArrayList<>();
                                for(int i=0;i<10;i++){
                                    arr.add(value.getResult().get(i));
                                }
                                dataWinComplete.setValue(arr);
                            }else {
                                dataWinComplete.setValue(value.getResult());
                            }
                            // The full list is stored after publishing, and is what toWinMore and
                            // winStockClick pass on.
                            allWinListData=value.getResult();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; no list is posted, so the fragment's win list
                        // stays as it was.
                        e.printStackTrace();
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }
    public void getLostData(){
        // Requests the "loss" ranking with the same ids and pipeline as getData.
        model.winlossrank(match_id,user_id,"loss")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("加载中...");
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<List<StockWinLostBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<StockWinLostBean>> value) {
                        // Same rule as the win response: only an ok, non-empty result is used.
                        if(value.isOk()&&value.getResult()!=null&&value.getResult().size()>0){
                            // More than ten rows are cut to the first ten for the preview, for
                            // example 12 rows post items 0 to 9.
                            if(value.getResult().size()>10){
                                List<StockWinLostBean> arr=new ArrayList<>();
                                for(int i=0;i<10;i++){
                                    arr.add(value.getResult().get(i));
                                }
                                dataLostComplete.setValue(arr);
                            }else {
                                dataLostComplete.setValue(value.getResult());
                            }
                            // Keeps the uncapped loss list for toLostMore and lostStockClick.
                            allLostListData=value.getResult();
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
