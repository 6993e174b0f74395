/*
 * Backs the all-contacts container. It has the same paged getData as the per-tab list view model,
 * keeping rows in allData and firing dataComplete after each request, plus two click commands.
 * finishClick closes the screen, and typeClick fires typeLive for the view to react to. type
 * starts as "0", so unless it is changed, getData asks for that filter.
 */
package com.dorrilio.www.ui.mine;

import android.app.Application;

import com.dorrilio.www.bean.AllContactBean;
import com.dorrilio.www.http.HttpRepository;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;

public class AllContactVM extends BaseViewModel<HttpRepository> {
    public int page=1;
    public String pageSize="50";

    public List<AllContactBean.ListBean> allData = new ArrayList<>();
    public SingleLiveEvent<Boolean> dataComplete = new SingleLiveEvent<>();
    /**
     * Carries no value; call only notifies observers that the type control was tapped.
     */
    public SingleLiveEvent<Boolean> typeLive = new SingleLiveEvent<>();
    /**
     * Default filter "0"; a value of "-1" is turned into null by getData before the request.
     */
    public String type="0";
    public List<String> typelist=new ArrayList<>();
    public AllContactVM(Application application, HttpRepository repository) {
        super(application, repository);

    }
    /**
     * true reloads page 1 and replaces allData. false fetches page + 1 and appends. The page
     * counter moves before the response arrives and moves back if a load-more errors.
     */
    public void getData(boolean isUpdate){
        if(isUpdate){
            // A refresh restarts at page 1, while a load-more advances first, so the request below
            // uses the new page.
            page = 1;
        }else{
            page = page + 1;
        }
        if(type!=null){
            if(type.equals("-1")){
                type=null;
            }
        }
        model.consultlist(page+"",pageSize,type).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(AllContactVM.this)
                .subscribe(new DisposableObserver<BaseResponse<AllContactBean>>() {
                    @Override
                    public void onNext(BaseResponse<AllContactBean> allBaseResponse) {
                        if(allBaseResponse.isOk()){
                            if(allBaseResponse.getResult()!=null){
                                // Only a refresh clears; a load-more appends the new page after
                                // the rows already held.
                                if(isUpdate){
                                    allData.clear();
                                }
                                allData.addAll(allBaseResponse.getResult().getList());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if(!isUpdate){
                            // A failed load-more steps page back, for example from 2 to 1, so a
                            // retry asks for page 2 again.
                            page = page - 1;
                        }
                        dataComplete.call();
                    }

                    @Override
                    public void onComplete() {
                        dataComplete.call();
                    }
                });
    }
    public BindingCommand finishClick=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand typeClick=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            typeLive.call();
        }
    });
}
