/*
 * Loads a paged noon ranking list for one date into allData and reports progress to the view
 * through single-shot events. loadRankData picks the date. On weekends the server supplies it. On
 * weekdays it is today, and before 15:00 the day's noon data must be reported as submitted first,
 * otherwise onNeedUpload fires instead. getRankList starts again at page 1 and replaces the list,
 * while loadMore appends the next page. Both reuse the shared page and noonDate fields.
 */
package com.dorrilio.www.ui.noon;

import android.app.Application;

import com.dorrilio.www.bean.NoonDataBean;
import com.dorrilio.www.bean.NoonRankBean;
import com.dorrilio.www.bean.NoonRankListBean;
import com.dorrilio.www.http.HttpRepository;
import com.dorrilio.www.utils.DateUtils;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;

public class NoonRankVM extends BaseViewModel<HttpRepository> {
    /**
     * Kept as a String because it goes to the request unchanged; it is parsed back to an int only
     * to judge whether more pages exist.
     */
    public static final String PAGE_SIZE = "20";
    /**
     * One-based page of the last request; bumped before a load-more request and stepped back if
     * that request fails.
     */
    public int page = 1;
    /**
     * Rows shown by the view; cleared only when a page-1 response arrives, so the old rows stay
     * visible while a refresh is in flight.
     */
    public List<NoonRankBean> allData = new ArrayList<>();
    /**
     * onDate carries the chosen date, dataComplete and loadMoreComplete carry hasMore for first
     * and later pages, and onNeedUpload has no payload.
     */
    public SingleLiveEvent<String> onDate = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> dataComplete = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loadMoreComplete = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> onNeedUpload = new SingleLiveEvent<>();
    public String noonDate; // 当前排名日期

    public NoonRankVM(Application application, HttpRepository model) {
        super(application, model);
    }

    public void loadRankData() { // 初始加载
        if (DateUtils.isWeekend()) {// 周末
            getNoonDate(); // 直接获取最近一个排名日期
        } else { // 以下为非周末情况的逻辑
            noonDate = DateUtils.getCurrentDate();  // 获取当天日期
            onDate.setValue(noonDate);
            // Weekday branch: after 15:00 the list is fetched without checking the noon data.
            if (DateUtils.isAfterHour(15)) { // 如果当前时间为15点以后，直接获取排名列表
                getRankList(noonDate);
            } else { // 检查午报是否已上传
                checkNoonData(noonDate);
            }
        }
    }

    public void checkNoonData(final String date) {
        model.noonData(date)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)//请求与ViewModel周期同步, 自动取消订阅
                .subscribe(new DisposableObserver<BaseResponse<NoonDataBean>>() {


                    @Override
                    public void onNext(BaseResponse<NoonDataBean> noonDataBeanBaseResponse) {
                        // A failed response, a null result or unsubmitted data all count as not
                        // uploaded, so no rank request is made.
                        if (noonDataBeanBaseResponse.isOk() && noonDataBeanBaseResponse.getResult() != null && noonDataBeanBaseResponse.getResult().isSubmitted()) {
                            getRankList(date);
                        } else {
                            onNeedUpload.call();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // 请求出错时按未上传处理
                        onNeedUpload.call();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getNoonDate() {
        model.noonDate()
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)//请求与ViewModel周期同步, 自动取消订阅
                .subscribe(new DisposableObserver<BaseResponse<String>>() {


                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        // If the server gives no date, today's date is used and the list is still
                        // loaded.
                        if (stringBaseResponse.isOk() && stringBaseResponse.getResult() != null) {
                            noonDate = stringBaseResponse.getResult();
                        } else {
                            noonDate = DateUtils.getCurrentDate();
                        }
                        onDate.setValue(noonDate);
                        getRankList(noonDate);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A network error also falls back to today, so the view always gets a date
                        // and a list request.
                        noonDate = DateUtils.getCurrentDate();
                        onDate.setValue(noonDate);
                        getRankList(noonDate);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getRankList(String noonDate) {
        // Stored so that later loadMore calls query the same date.
        this.noonDate = noonDate;
        getRankData(true);
    }

    public void loadMore() {
        getRankData(false);
    }

    public void getRankData(final boolean isUpdate) {
        if (isUpdate) {
            page = 1;  // 加载最新从1开始
        } else {
            // Incremented before the request, e.g. after page 1 a loadMore asks for page 2.
            page++;
        }
        model.noonRankList(page + "", PAGE_SIZE, noonDate)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)//请求与ViewModel周期同步, 自动取消订阅
                .subscribe(new DisposableObserver<BaseResponse<NoonRankListBean>>() {

                    // Per-request flag that stays false unless a usable list arrives; onComplete
                    // reports it.
                    boolean hasMore = false; // 是否还有更多

                    @Override
                    public void onNext(BaseResponse<NoonRankListBean> noonRankBeanBaseResponse) {
                        if (isUpdate) { // 加载最新需要清空数据源
                            // Cleared even when the response is not ok, so a failed refresh leaves
                            // an empty list.
                            allData.clear();
                        }
                        if (noonRankBeanBaseResponse.isOk() && noonRankBeanBaseResponse.getResult() != null && noonRankBeanBaseResponse.getResult().getList() != null) {
                            List<NoonRankBean> rankBeans = noonRankBeanBaseResponse.getResult().getList();
                            allData.addAll(rankBeans);
                            // A full page implies more may follow, e.g. 20 rows gives true and 13
                            // gives false; a last page of exactly 20 leads to one more request
                            // that returns fewer.
                            hasMore = rankBeans.size() >= Integer.parseInt(PAGE_SIZE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Undoes the increment so a retry asks for the same page again; a refresh
                        // already sits at page 1.
                        if (!isUpdate && page > 1) {
                            page--;
                        }
                        // Errors always report no more pages, and onComplete is not called after
                        // onError, so the view is notified once.
                        notifyResult(isUpdate, false);
                    }

                    @Override
                    public void onComplete() {
                        notifyResult(isUpdate, hasMore);
                    }
                });


    }

    /**
     * Routes hasMore to the event matching the kind of request, so refresh and load-more listeners
     * stay separate.
     */
    private void notifyResult(boolean isUpdate, boolean hasMore) {
        if (isUpdate) { // 如果是加载最新或者刷新
            dataComplete.setValue(hasMore);
        } else { // 加载更多
            loadMoreComplete.setValue(hasMore);
        }
    }
}
