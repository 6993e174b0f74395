/*
 * Loads the data for a community screen and hands each result to the view through SingleLiveEvent
 * and ObservableField fields, while BindingCommands open container fragments. loadAll starts six
 * independent requests. Only getWinlost chains on: getWinlost, then getMatchLatest, then getDate,
 * then the statistic, gain-or-loss, average-position and op-mode requests. The shared fields
 * match_id, stock_date, winlostBean and statisticBean carry values between steps and commands.
 * Each subscription is passed to the base view model through doOnSubscribe(this), and every
 * callback runs on the main thread via schedulersTransformer.
 */
package com.dorrilio.www.ui.community;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.dorrilio.www.app.Constant;
import com.dorrilio.www.bean.ArticleListBean;
import com.dorrilio.www.bean.BaikeDetailBean;
import com.dorrilio.www.bean.BaikeRandomBean;
import com.dorrilio.www.bean.HomeArticleBean;
import com.dorrilio.www.bean.MarkScoreListBean;
import com.dorrilio.www.bean.MatchBean;
import com.dorrilio.www.bean.NoticeBean;
import com.dorrilio.www.bean.OpModeWinLossBean;
import com.dorrilio.www.bean.OpModeWinLossListBean;
import com.dorrilio.www.bean.PerCapitaPositionBean;
import com.dorrilio.www.bean.PointBean;
import com.dorrilio.www.bean.StatisticBean;
import com.dorrilio.www.bean.WinlostBean;
import com.dorrilio.www.entity.MarkScoreEntity;
import com.dorrilio.www.http.HttpRepository;
import com.dorrilio.www.ui.main.WebFrag;
import com.dorrilio.www.ui.noon.NoonRankFrag;
import com.dorrilio.www.utils.CommonUtils;
import com.dorrilio.www.utils.DateUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.MmkvHelper;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CommunityVM extends BaseViewModel<HttpRepository> {

    /**
     * Set only when getDate terminates, in onComplete or onError, from the match id. It is null
     * until then, so FollowClick, poictAvgClick and the market requests send null before the first
     * match chain has finished.
     */
    public String match_id;
    /**
     * Set from the date response in getDate, or reset to null when that response is not ok.
     * getOpModeWinLoss sends it, and both callers skip that request while it is empty.
     */
    public String stock_date;//历史数据日期
    /**
     * startTime and endTime are copied from the match returned by getMatchLatest on success. On
     * failure they keep the values from the last success.
     */
    public String startTime;//比赛开始时间
    public String endTime;//比赛结束时间

    /**
     * Fires with the MatchBean when getDate succeeds. On each failure in getMatchLatest or getDate
     * it fires through call() with no bean, so observers must handle a null value.
     */
    public SingleLiveEvent<MatchBean> dataComplete = new SingleLiveEvent<>();
    public SingleLiveEvent<ArticleListBean> bannerComplete = new SingleLiveEvent<>();
    public SingleLiveEvent<List<NoticeBean>> noticeComplete = new SingleLiveEvent<>();
    public SingleLiveEvent<List<WinlostBean>> winlostComplete = new SingleLiveEvent<>();
    /**
     * First entry of the latest getWinlost list. getDate reads it to build winlostName, and then
     * clears it unless Constant.isWanzhu is true.
     */
    public WinlostBean winlostBean;
    /**
     * Match label built in getDate, either from winlostBean or from the fallback MatchBean name.
     * It is an ObservableField, so a data-binding layout can read it directly.
     */
    public ObservableField<String> winlostName = new ObservableField<>("");
    public SingleLiveEvent<List<HomeArticleBean>> articleComplete = new SingleLiveEvent<>();
    public SingleLiveEvent<List<BaikeRandomBean>> baikeComplete = new SingleLiveEvent<>();
    public SingleLiveEvent<StatisticBean> statisticComplete = new SingleLiveEvent<>();
    /**
     * Last successful statistic result. poictAvgClick passes it on, so it is null until
     * getStatistic first succeeds.
     */
    public StatisticBean statisticBean;
    /**
     * Unlike most events here, lossOrGainComplete and cangweiAvgComplete receive null when the
     * request errors. That lets the view clear old data. A non-ok response only shows a toast.
     */
    public SingleLiveEvent<PointBean> lossOrGainComplete = new SingleLiveEvent<>();
    public SingleLiveEvent<PerCapitaPositionBean> cangweiAvgComplete = new SingleLiveEvent<>();
    /**
     * Receives the list on success and null on any non-ok or failed response, with no toast.
     */
    public SingleLiveEvent<List<OpModeWinLossBean>> opModeWinLossComplete = new SingleLiveEvent<>();
    /**
     * 0, 1 and 2 are the only values set in this class. 0 comes from the server check returning 0.
     * 1 is set on weekends or when the check returns 1, and in both cases the weekly averages are
     * fetched. 2 means any other result or a failure.
     */
    public SingleLiveEvent<Integer> markScoreLive = new SingleLiveEvent<>();//是否已评分
    public SingleLiveEvent<List<MarkScoreListBean>> markScoreLiveData = new SingleLiveEvent<>();//评分列表
    /**
     * Fired with no value by reFreshClick just before loadAll.
     */
    public SingleLiveEvent<Boolean> freshLive = new SingleLiveEvent<>();//刷新状态

    public BindingCommand hotSharesClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(HotSharesFrag.class.getCanonicalName());
        }
    });
    public BindingCommand hotPlayerClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(HotPlayerFrag.class.getCanonicalName());
        }
    });
    public BindingCommand winClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(HotWinFrag.class.getCanonicalName());
        }
    });
    public BindingCommand noonRankClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(NoonRankFrag.class.getCanonicalName());
        }
    });
    /**
     * articleClick1 to articleClick4 open the same fragment and differ only in the "key" string
     * they pass, "1" to "4".
     */
    public BindingCommand articleClick1 = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("key", "1");
            startContainerActivity(HotArticleFrag.class.getCanonicalName(), bundle);
        }
    });
    public BindingCommand articleClick2 = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("key", "2");
            startContainerActivity(HotArticleFrag.class.getCanonicalName(), bundle);
        }
    });
    public BindingCommand articleClick3 = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("key", "3");
            startContainerActivity(HotArticleFrag.class.getCanonicalName(), bundle);
        }
    });
    public BindingCommand articleClick4 = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("key", "4");
            startContainerActivity(HotArticleFrag.class.getCanonicalName(), bundle);
        }
    });
    public BindingCommand baikeClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(HotBaikeFrag.class.getCanonicalName());
        }
    });

    public BindingCommand winMoreClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(WinlostListFrag.class.getCanonicalName());
        }
    });
    /**
     * Opens the web fragment with a fixed title and address in the bundle, not content.
     */
    public BindingCommand joinClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle=new Bundle();
            bundle.putString("title","报名参赛");
            bundle.putString("url", "https://api.app.example/topic/xsSignup.html");
            startContainerActivity(WebFrag.class.getCanonicalName(),bundle);
        }
    });
    public BindingCommand MsgClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(TodayMessageWithHeadFrag.class.getCanonicalName());
        }
    });
    /**
     * Sends the current match_id, which may still be null if getDate has not terminated yet.
     */
    public BindingCommand FollowClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle=new Bundle();
            bundle.putString("match_id",match_id);
            startContainerActivity(MyFollowListWithHeadFrag.class.getCanonicalName(),bundle);
        }
    });
    /**
     * Passes both the match id and the last StatisticBean. The bundle entry is null until
     * getStatistic has succeeded once.
     */
    public BindingCommand poictAvgClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle=new Bundle();
            bundle.putString("match_id",match_id);
            bundle.putSerializable("bean",statisticBean);
            startContainerActivity(PointFrag.class.getCanonicalName(),bundle);
        }
    });
    /**
     * Manual refresh. It ignores the throttle and restamps lastLoadAllTime through loadAll.
     */
    public BindingCommand reFreshClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            freshLive.call();
            loadAll();
        }
    });

    /** 上次 loadAll 时间戳 */
    private long lastLoadAllTime = 0;
    /** 自动刷新间隔：10 秒 */
    private static final long AUTO_REFRESH_INTERVAL = 10 * 1000;

    public CommunityVM(Application application, HttpRepository model) {
        super(application, model);
    }

    /**
     * The six requests start together and are independent. Only getWinlost leads on to the match
     * and market data. lastLoadAllTime is stamped before any request is sent.
     */
    public void loadAll() {
        lastLoadAllTime = System.currentTimeMillis();
        getBanner();
        getNotice();
        checkMarkScore();
        getWinlost();
        getArticle();
        getBaike();
    }

    /**
     * Calls loadAll only if at least AUTO_REFRESH_INTERVAL has passed since the last stamp.
     * Because lastLoadAllTime starts at 0, the first call always loads. After a load at t=100000
     * ms, a call at 105000 sees 5000 < 10000 and is skipped. A call at 110000 sees 10000 >= 10000
     * and loads.
     */
    public void loadAllThrottled() {
        if (System.currentTimeMillis() - lastLoadAllTime >= AUTO_REFRESH_INTERVAL) {
            loadAll();
        }
    }

    /**
     * 轻量刷新：只刷市场大盘相关数据
     */
    public void refreshMarketOnly() {
        // match_id is only known once a getDate chain has finished, so nothing runs before that.
        // The request uses the match_id and stock_date left by the last chain, without asking for
        // the latest match again.
        if (TextUtils.isEmpty(match_id)) return;
        getStatistic(match_id);
        getLossOrGain();
        getCangweiAvg();
        // 需要先拿到 stock_date，否则跳过
        if (!TextUtils.isEmpty(stock_date)) {
            getOpModeWinLoss();
        }
    }

    public void checkMarkScore() {
        // On weekdays the server decides the rating state through isMarckScore. On weekends state
        // 1 is set right away and the weekly averages are requested, with no server check.
        if (!CommonUtils.isWeekend()) {//非周六日
            isMarckScore();
        } else {
            markScoreLive.setValue(1);//周六日不显示评分
            getMarkSocre();
        }
    }

    public void getBanner() {
        // The result goes to bannerComplete. A non-ok response shows the server message instead.
        model.articlelist("1", "20", null, 1)
                .compose(RxUtils.schedulersTransformer()) //io 主线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)//goldze管理RxJava
                .subscribe(new DisposableObserver<BaseResponse<ArticleListBean>>() {
                    @Override
                    public void onNext(BaseResponse<ArticleListBean> response) {
                        if (response.isOk() && response.getResult() != null) {
                            bannerComplete.setValue(response.getResult());
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, so bannerComplete does not fire and the view
                        // keeps its last banner. getNotice, getArticle, getBaike and getStatistic
                        // behave the same way.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void getNotice() {
        model.noticeslist()
                .compose(RxUtils.schedulersTransformer()) //io 主线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<List<NoticeBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<NoticeBean>> response) {
                        if (response.isOk() && response.getResult() != null) {
                            noticeComplete.setValue(response.getResult());
                        } else {
                            ToastUtils.showShort(response.getMsg());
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

    public void getWinlost() {
        // Starts the match chain. getMatchLatest runs after this request ends, either in onError
        // or in onComplete, which follows onNext. So winlostBean is already updated before getDate
        // reads it.
        model.winlost("1")
                .compose(RxUtils.schedulersTransformer()) //io 主线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<List<WinlostBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<WinlostBean>> response) {
                        if (response.isOk() && response.getResult() != null) {
                            winlostComplete.setValue(response.getResult());
                            // An empty list leaves winlostBean as it was, whether that is the
                            // previous entry or null.
                            if (response.getResult().size() > 0) {//取第一条赛事
                                WinlostBean winlostBeanTmp = response.getResult().get(0);
                                winlostBean = winlostBeanTmp;
                            }
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A failed win/loss request still leads on to the latest match, so the
                        // market data loads without it.
                        getMatchLatest();//获得最新比赛
                    }

                    @Override
                    public void onComplete() {
                        getMatchLatest();//获得最新比赛
                    }
                });
    }

    public void getMatchLatest() {
        // On success it records the match times and asks for its date. If the response is not ok
        // or the request fails, dataComplete fires empty and the chain stops here.
        model.matchlatest()
                .compose(RxUtils.schedulersTransformer()) //io 主线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<MatchBean>>() {
                    @Override
                    public void onNext(BaseResponse<MatchBean> response) {
                        if (response.isOk() && response.getResult() != null) {
                            startTime = response.getResult().getStart_time();
                            endTime = response.getResult().getEnd_time();
                            getDate(response.getResult());
                        } else {
                            dataComplete.call();
                        }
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

    public void getDate(MatchBean bean) {
        // The id is turned into a string by concatenation. The callbacks use the MatchBean
        // captured here, not a field, so they keep the match that started this request.
        model.date(bean.getId() + "")
                .compose(RxUtils.schedulersTransformer()) //io 主线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isOk() && response.getResult() != null) {
                            stock_date = response.getResult();
                            if (winlostBean != null) {//最近赛事不为空
                                // Prefers the win/loss entry's name, followed by whatever
                                // CommonUtils.checkMatchDay returns for its valid dates and the
                                // new stock_date. The name is also saved to MMKV under
                                // "match_name". Without a winlostBean, the MatchBean name is used
                                // for both.
                                winlostName.set(winlostBean.getMatch_name() + CommonUtils.checkMatchDay(winlostBean.getValid_dates(), stock_date));//获得可用的赛事日期
                                MmkvHelper.getInstance().getMmkv().putString("match_name", winlostBean.getMatch_name());//保存比赛名称
                            } else {
                                winlostName.set(bean.getName());
                                MmkvHelper.getInstance().getMmkv().putString("match_name", bean.getName());//保存比赛名称
                            }
                            // When Constant.isWanzhu is false, the entry is dropped after use. A
                            // later getDate then uses the MatchBean name unless a new getWinlost
                            // response sets the entry again.
                            if (!Constant.isWanzhu) {
                                winlostBean = null;
                            }
                            dataComplete.setValue(bean);
                        } else {
                            // Clearing stock_date here makes onComplete, which runs next, skip
                            // getOpModeWinLoss.
                            stock_date = null;
                            ToastUtils.showShort(response.getMsg());
                            dataComplete.call();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // On error, match_id is still set and three of the market requests still
                        // run, but getOpModeWinLoss does not. stock_date may still hold an older
                        // value at this point.
                        match_id = bean.getId() + "";
                        dataComplete.call();
                        getStatistic(match_id);
                        getLossOrGain();//获得盈亏
                        getCangweiAvg();//获得平均仓位
                    }

                    // DisposableObserver calls onComplete after onNext whether or not the response
                    // was ok. So match_id is set and the three match_id requests run in both cases,
                    // while getOpModeWinLoss runs only when a stock_date was just fetched.
                    @Override
                    public void onComplete() {
                        match_id = bean.getId() + "";
                        getStatistic(match_id);
                        getLossOrGain();//获得盈亏
                        getCangweiAvg();//获得平均仓位
                        if (!TextUtils.isEmpty(stock_date)) {
                            getOpModeWinLoss();//获得操作模式盈亏
                        }
                    }
                });
    }

    public void getStatistic(String match_id) {
        // Takes the id as a parameter, while getLossOrGain and getCangweiAvg read the match_id
        // field. refreshMarketOnly and getDate pass that same field.
        model.statistic(match_id)
                .compose(RxUtils.schedulersTransformer()) //io 主线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<StatisticBean>>() {
                    @Override
                    public void onNext(BaseResponse<StatisticBean> response) {
                        if (response.isOk() && response.getResult() != null) {
                            statisticComplete.setValue(response.getResult());
                            // The event fires before the field is updated. An observer that reads
                            // statisticBean straight from the view model in that callback still
                            // sees the previous value.
                            statisticBean = response.getResult();
                        } else {
                            ToastUtils.showShort(response.getMsg());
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

    public void isMarckScore() {
        // Checks the current day's rating state. DateUtils.getCurrentDate() supplies the date, not
        // stock_date.
        model.markscorecheck(DateUtils.getCurrentDate())
                .compose(RxUtils.schedulersTransformer()) //io 主线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<Integer>>() {
                    @Override
                    public void onNext(BaseResponse<Integer> response) {
                        if (response.isOk() && response.getResult() != null) {
                            if (response.getResult() == 0) {
                                markScoreLive.setValue(0);
                            } else if (response.getResult() == 1) {
                                // The weekly list request starts before state 1 is set. Its result
                                // reaches markScoreLiveData later, and if it fails it sets
                                // markScoreLive to 2 afterwards.
                                getMarkSocre();//获得本周评分
                                markScoreLive.setValue(1);
                            } else {
                                markScoreLive.setValue(2);
                            }
                        } else {
                            // A non-ok response and a network error both end in state 2.
                            markScoreLive.setValue(2);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        markScoreLive.setValue(2);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void getLossOrGain() {
        // Sends the match_id field as it stands when called. Both callers run it only once
        // match_id has been set or checked.
        model.alldayavg(match_id)
                .compose(RxUtils.schedulersTransformer()) //io 主线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<PointBean>>() {
                    @Override
                    public void onNext(BaseResponse<PointBean> response) {
                        if (response.isOk() && response.getResult() != null) {
                            lossOrGainComplete.setValue(response.getResult());
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        lossOrGainComplete.setValue(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void getCangweiAvg() {
        // Like getLossOrGain: on error cangweiAvgComplete receives null, while a non-ok response
        // shows a toast and leaves the event unfired.
        model.cangweiavg(match_id)
                .compose(RxUtils.schedulersTransformer()) //io 主线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<PerCapitaPositionBean>>() {
                    @Override
                    public void onNext(BaseResponse<PerCapitaPositionBean> response) {
                        if (response.isOk() && response.getResult() != null) {
                            cangweiAvgComplete.setValue(response.getResult());
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        cangweiAvgComplete.setValue(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void getOpModeWinLoss() {
        // Keyed by stock_date, not match_id. Only the list inside the result is passed on.
        model.opmodelWinLossRank(stock_date)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<OpModeWinLossListBean>>() {
                    @Override
                    public void onNext(BaseResponse<OpModeWinLossListBean> response) {
                        if (response.isOk() && response.getResult() != null) {
                            opModeWinLossComplete.setValue(response.getResult().getList());
                        } else {
                            // Null here, unlike the toast in the other requests, tells the view to
                            // clear the op-mode list without a message.
                            opModeWinLossComplete.setValue(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        opModeWinLossComplete.setValue(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void getArticle() {
        // Calls the no-argument articlelist overload, which is not the paged overload getBanner
        // uses.
        model.articlelist()
                .compose(RxUtils.schedulersTransformer()) //io 主线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<List<HomeArticleBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<HomeArticleBean>> response) {
                        if (response.isOk() && response.getResult() != null) {
                            articleComplete.setValue(response.getResult());
                        } else {
                            ToastUtils.showShort(response.getMsg());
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

    public void getBaike() {
        // Result goes to baikeComplete. Failures leave it unfired.
        model.baikerandom()
                .compose(RxUtils.schedulersTransformer()) //io 主线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<List<BaikeRandomBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<BaikeRandomBean>> response) {
                        if (response.isOk() && response.getResult() != null) {
                            baikeComplete.setValue(response.getResult());
                        } else {
                            ToastUtils.showShort(response.getMsg());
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

    public void getBaikeDetail(String id) {
        // Not part of loadAll. It runs on demand and, on success, opens the web fragment with the
        // item's name as title and its content as the body.
        model.baikedetail(id)
                .compose(RxUtils.schedulersTransformer()) //io 主线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<BaikeDetailBean>>() {
                    @Override
                    public void onNext(BaseResponse<BaikeDetailBean> response) {
                        if (response.isOk() && response.getResult() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", response.getResult().getName());
                            bundle.putString("content", response.getResult().getContent());
                            startContainerActivity(WebFrag.class.getCanonicalName(), bundle);
                        } else {
                            // Both failure paths show a fixed message instead of the server
                            // message.
                            ToastUtils.showShort("请求失败！请重试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShort("请求失败！");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void getMarkSocre() {
        // Feeds markScoreLiveData. Any failure sets markScoreLive to 2, which can overwrite the 1
        // set by the weekend branch or by isMarckScore.
        model.markscoreweekavg()
                .compose(RxUtils.schedulersTransformer()) //io 主线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<List<MarkScoreListBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<MarkScoreListBean>> response) {
                        if (response.isOk() && response.getResult() != null) {
                            markScoreLiveData.setValue(response.getResult());
                        } else {
                            markScoreLive.setValue(2);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        markScoreLive.setValue(2);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void setMarkScore(int score) {
        // Submits the score for the current date, from DateUtils.getCurrentDate() and not
        // stock_date, then refreshes the rating state.
        MarkScoreEntity entity = new MarkScoreEntity();
        entity.stock_date = DateUtils.getCurrentDate();
        entity.score = score;
        model.markscore(entity)
                .compose(RxUtils.schedulersTransformer()) //io 主线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("正在提交...");
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<Object>>() {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.isOk() && response.getResult() != null) {
                            // On success the rating state is checked again, so markScoreLive moves
                            // to the state the server now reports.
                            isMarckScore();//打分成功，获得当天是否打过分
                        } else {
                            ToastUtils.showShort("请求失败！请重试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShort("请求失败！");
                        // After an error onComplete does not run, so the dialog has to be closed
                        // here as well.
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext whether the response was ok or not, so the dialog
                        // closes on both paths.
                        dismissDialog();
                    }
                });
    }
}
