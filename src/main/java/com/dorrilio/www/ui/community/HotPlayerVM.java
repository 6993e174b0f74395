/*
 * Keeps the paging state and the collected rows for the player ranking. It fetches a date from the
 * server first, then pages of players for that date. getDate stores the server date in stock_date
 * and fires timeComplete. getData then sends page, pageSize and stock_date to the repository and
 * appends to or replaces the rows in allData. Every list request ends by firing dataComplete, on
 * error as well as on completion, so the view redraws whatever allData now holds.
 */
package com.dorrilio.www.ui.community;

import android.app.Application;
import android.os.Bundle;

import com.dorrilio.www.bean.HotPlayerBean;
import com.dorrilio.www.http.HttpRepository;
import com.dorrilio.www.utils.DateUtils;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;

public class HotPlayerVM extends BaseViewModel<HttpRepository> {
    /**
     * One-based page counter. getData resets it or advances it before each request.
     */
    public int page = 1;
    public String pageSize = "20";
    /**
     * Holds the local date only until getDate succeeds; after that the server's date is used for
     * paging.
     */
    public String stock_date = DateUtils.getCurrentDate();
    public List<HotPlayerBean.ListBean> allData = new ArrayList<>();
    public SingleLiveEvent<Boolean> dataComplete = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> timeComplete = new SingleLiveEvent<>();
    public HotPlayerVM(Application application, HttpRepository model) {
        super(application, model);
    }
    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand searchClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // When the list is empty, a null match_id is sent instead of reading a first element
            // that does not exist.
            bundle.putString("match_id", allData.isEmpty() ? null : allData.get(0).getMatch_id());
            startContainerActivity(SearchPlayerFrag.class.getCanonicalName(),bundle);
        }
    });
    public void getDate(){
        // If this fails, only the stack trace is printed and timeComplete never fires, so this
        // path loads no first page. A later manual refresh still works, using the local date in
        // stock_date.
        model.date(null)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if(response.isOk() && response.getResult()!=null){
                            stock_date = response.getResult();
                            timeComplete.call();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    public void getData(boolean isUpdate) {
        if(isUpdate){
            // A refresh restarts at 1. A load-more advances first, so from page 2 the request asks
            // for page 3.
            page = 1;
        }else{
            page += 1;
        }
        model.hotplayer(""+page, pageSize, stock_date, null)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<HotPlayerBean>>() {
                    @Override
                    public void onNext(BaseResponse<HotPlayerBean> response) {
                        if(response.isOk() && response.getResult()!=null){
                            if(isUpdate){
                                // Clearing waits for a successful reply, so a failed refresh
                                // leaves the old rows on screen.
                                allData.clear();
                            }
                            allData.addAll(response.getResult().getList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if(!isUpdate){
                            // Rolling back a failed load-more lets the next attempt ask for the
                            // same page again: page 2 goes to 3, the request fails, and page
                            // returns to 2.
                            page -= 1;
                        }
                        dataComplete.call();
                    }

                    @Override
                    public void onComplete() {
                        // onNext has already updated allData by this point, so the view redraws
                        // with the new rows.
                        dataComplete.call();
                    }
                });
    }


}
