/*
 * Holds the ranking-list state and loads it in pages of 20 through model.rankList, using the match
 * id, date, page and sort key that the fragment sets. incomeClick and fundClick only post 0 or 1
 * on clickCall; the fragment then rewrites sort and calls getData. dataComplete fires after every
 * request, whether it succeeds or fails, so the observer can redraw from allData.
 */
package com.dorrilio.www.ui.rank;

import android.app.Application;

import com.dorrilio.www.bean.RankListBean;
import com.dorrilio.www.http.HttpRepository;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;

public class RankListVM extends BaseViewModel<HttpRepository> {
    public RankListVM(Application application, HttpRepository model) {
        super(application, model);
    }

    /**
     * The last page requested, counted from 1.
     */
    public int page = 1;
    public String match_id = "";
    public String date = "";
    /**
     * Keys take the form column__direction; the fragment switches between the total_income and
     * today_income variants.
     */
    public String sort = "total_income__desc";

    /**
     * Carries no bean: getData fires it with call(), and observers read allData instead.
     */
    public SingleLiveEvent<RankListBean> dataComplete = new SingleLiveEvent<>();

    public List<RankListBean.PlayersBean> allData = new ArrayList<>();
    public SingleLiveEvent<Integer> clickCall = new SingleLiveEvent<>();
    /**
     * Last direction per column, kept for the fragment's sort logic and written only by it.
     */
    public boolean isdown1 = false;
    public boolean isdown2 = false;

    public BindingCommand incomeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            clickCall.setValue(0);
        }
    });


    public BindingCommand fundClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            clickCall.setValue(1);
        }
    });

    /**
     * true starts again at page 1 and replaces the rows; false asks for the next page and appends
     * it.
     */
    public void getData(boolean isUpdate) {
        KLog.e("排序：" + sort);
        // The page changes before the request and rolls back if a load more fails.
        // Example: page 3 failing returns page to 2, so the next load more asks for 3 again.
        if (isUpdate) {
            page = 1;
        } else {
            page++;
        }
        model.rankList(match_id, date, page + "", "20", sort)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<RankListBean>>() {
                    @Override
                    public void onNext(BaseResponse<RankListBean> tBaseResponse) {
                        // A response that is not ok or has no result leaves allData as it was, but
                        // onComplete still fires dataComplete.
                        if (tBaseResponse.isOk() && tBaseResponse.getResult() != null) {
                            // The clear happens only once data has arrived, so a failed refresh
                            // keeps the rows already shown.
                            if (isUpdate) {
                                allData.clear();
                            }
                            allData.addAll(tBaseResponse.getResult().getPlayers());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (!isUpdate) {
                            page--;
                        }
                        // Fired on failure as well, so the fragment leaves its loading state even
                        // with no new data.
                        dataComplete.call();
                    }

                    @Override
                    public void onComplete() {
                        dataComplete.call();
                    }
                });
    }

}
