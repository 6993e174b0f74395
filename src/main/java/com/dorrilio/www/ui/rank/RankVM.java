/*
 * Loads the ranking screen in a chain of requests. getMatch fetches every match, takes the first
 * as the current match_id and posts matchDataLive. getDate fetches the date for match_id and then
 * calls getrank itself. getrank fetches the groups for match_id and date and posts rankDataLive.
 * getMatch does not call getDate. Results go into plain public lists that observers read, and the
 * binding commands open other screens or post 0 or 1 on onRankMonthLive for the month arrows.
 */
package com.dorrilio.www.ui.rank;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.dorrilio.www.bean.AllMatchBean;
import com.dorrilio.www.bean.RankBean;
import com.dorrilio.www.http.HttpRepository;
import com.dorrilio.www.ui.community.SearchPlayerFrag;
import com.dorrilio.www.ui.main.WebFrag;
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

public class RankVM extends BaseViewModel<HttpRepository> {
    public RankVM(Application application, HttpRepository model) {
        super(application, model);
    }

    /**
     * Empty until getMatch succeeds; getDate and getrank send whatever it holds.
     */
    public String match_id = "";
    public String date = "";
    /**
     * Keeps the server's date from getDate, while date is the value getrank actually sends.
     */
    public String defultDate = "";
    public SingleLiveEvent<List<AllMatchBean>> matchDataLive = new SingleLiveEvent<>();
    public List<String> matchDataStrings = new ArrayList<>();
    public List<AllMatchBean> matchBeans = new ArrayList<>();
    public SingleLiveEvent<RankBean> rankDataLive = new SingleLiveEvent<>();
    public List<RankBean.GroupsBean> rankDataStrings = new ArrayList<>();
    public boolean isFirst = true;
    public List<String> dateList = new ArrayList<>();

    public void getMatch() {
        model.match()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<List<AllMatchBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<AllMatchBean>> tBaseResponse) {
                        // The isEmpty check protects the get(0) calls below, since the first match
                        // becomes the current one.
                        if (tBaseResponse.isOk() && tBaseResponse.getResult() != null && !tBaseResponse.getResult().isEmpty()) {
                            match_id = tBaseResponse.getResult().get(0).getId() + "";
                            dateList.clear();
                            // dateList always mirrors the valid dates of the first match in the
                            // response.
                            dateList.addAll(tBaseResponse.getResult().get(0).getValid_dates());
                            matchBeans.clear();
                            matchDataStrings.clear();
                            // The rank groups are cleared because they belong to the previous
                            // match_id.
                            rankDataStrings.clear();
                            matchBeans.addAll(tBaseResponse.getResult());
                            matchDataLive.setValue(tBaseResponse.getResult());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only logged; every list keeps its old contents and no event is posted.
                        e.printStackTrace();

                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    public void getDate() {
        model.date(match_id)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> tBaseResponse) {
                        if (tBaseResponse.isOk() && tBaseResponse.getResult() != null) {
                            // date and defultDate both take the server's value, and getrank is
                            // then called with it.
                            date = tBaseResponse.getResult();
                            defultDate = tBaseResponse.getResult();
                            getrank();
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

    public void getrank() {
        model.rank(match_id, date)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<RankBean>>() {
                    @Override
                    public void onNext(BaseResponse<RankBean> tBaseResponse) {
                        // If the response is not ok or has no result, nothing changes and no event
                        // fires.
                        if (tBaseResponse.isOk() && tBaseResponse.getResult() != null) {
                            // setValue notifies active observers immediately, so rankDataStrings is
                            // refilled first. They see the new bean and the new list.
                            rankDataStrings.clear();
                            rankDataStrings.addAll(tBaseResponse.getResult().getGroups());
                            rankDataLive.setValue(tBaseResponse.getResult());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Posts null so observers learn of the failure; they must handle a null
                        // RankBean.
                        rankDataLive.setValue(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public ObservableField<String> rankYearMonth = new ObservableField<String>(DateUtils.getCurrentDateNoDay());
    /**
     * 1 from the right arrow, 0 from the left.
     */
    public SingleLiveEvent<Integer> onRankMonthLive = new SingleLiveEvent<>();

    public BindingCommand searchClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The key here is "match_id", not the "id" key RankListFrag reads.
            bundle.putString("match_id", match_id);
            startContainerActivity(SearchPlayerFrag.class.getCanonicalName(), bundle);
        }
    });
    public BindingCommand joinClickRank = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // WebFrag is opened with a "title" and a "url" in its bundle.
            bundle.putString("title", "报名参赛");
            bundle.putString("url", "https://api.rankapp.example/topic/xsSignup.html");
            startContainerActivity(WebFrag.class.getCanonicalName(), bundle);
        }
    });
    public BindingCommand onRankMonthRightClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onRankMonthLive.setValue(1);
        }
    });
    public BindingCommand onRankMonthLeftClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onRankMonthLive.setValue(0);
        }
    });
}
