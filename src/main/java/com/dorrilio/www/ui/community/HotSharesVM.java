/*
 * Holds the state and requests behind the hot stocks screen: the paging counter, the shared row
 * list, the selected date, the sort flag, and the one-shot events the fragment listens to.
 * Requests run in a fixed chain. getDate stores the server's date, getNb then checks for comments
 * on that date, and its completion or failure calls getData(true). Each getData call fires
 * dataComplete when it ends, whether it succeeded or not. Layout clicks arrive as BindingCommands.
 * Search and comments navigate from here, while share, date and sort only fire events that the
 * fragment handles.
 */
package com.dorrilio.www.ui.community;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dorrilio.www.bean.HotSharesBean;
import com.dorrilio.www.bean.NbCommentBean;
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

public class HotSharesVM extends BaseViewModel<HttpRepository> {

    /**
     * The current page, counted from one; getData resets or advances it before each request.
     */
    public int page = 1;
    public String pageSize = "20";
    /**
     * Passed to the fragment's adapter as its data list, so it is changed in place and must not be
     * reassigned.
     */
    public List<HotSharesBean.ListBean> allData = new ArrayList<>();
    public SingleLiveEvent<Boolean> dataComplete = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> NbComplete = new SingleLiveEvent<>();
    public ObservableField<String> dateString = new ObservableField<>("");
    public SingleLiveEvent<Boolean> dateClickLive = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> shareClickLive = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> sortClickLive = new SingleLiveEvent<>();

    /**
     * Set by getDate and by the date picker, and read by getNb, search, comment navigation and
     * sharing. getData sends dateString instead, so the two are always set together.
     */
    public String stock_date;
    /**
     * The sort flag sent with each list request; the fragment toggles it between "0" and "1".
     */
    public String fund_rank = "0";

    public HotSharesVM(@NonNull Application application, HttpRepository repository) {
        super(application, repository);
    }

    // 返回监听
    public BindingCommand backClick= new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    // 搜索监听
    public BindingCommand searchClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("date",stock_date);
            startContainerActivity(SearchSharesFrag.class.getCanonicalName(), bundle);
        }
    });

    // 分享监听
    public BindingCommand shareClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            shareClickLive.call();
        }
    });

    // 选择日期
    public BindingCommand dateClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            dateClickLive.call();
        }
    });

    // 牛人点评
    public BindingCommand nbClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("date",stock_date);
            startContainerActivity(NbCommentListFrag.class.getCanonicalName(), bundle);
        }
    });

    // 排序方式
    public BindingCommand sortClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            sortClickLive.call();
        }
    });

    //获取列表数据
    public void getData(boolean flag){
        // true starts over at page 1, and false advances the page, so page 2 becomes 3. The list
        // is cleared only when a refresh response is ok and has a result, so a failed refresh
        // keeps the old rows.
        if(flag){
            page = 1;
        }else{
            page++;
        }
        model.hotShares("" + page, pageSize,dateString.get(),null,fund_rank)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this).subscribe(new DisposableObserver<BaseResponse<HotSharesBean>>() {
            @Override
            public void onNext(@NonNull BaseResponse<HotSharesBean> response)  {
                if (response.isOk()) {
                    if(response.getResult() != null){
                        if(flag){
                            allData.clear();
                        }
                        allData.addAll(response.getResult().getList());
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                e.printStackTrace();
                // A failed load-more steps the page back, so 3 returns to 2 and the next load-more
                // asks for page 3 again.
                if(!flag){
                    page--;
                }
                dataComplete.call();
            }

            @Override
            public void onComplete() {
                // dataComplete fires on both completion and error, so the fragment redraws and can
                // show its empty view either way.
                dataComplete.call();
            }
        });
    }

    //获取日期
    public void getDate(){
        model.date(null)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this).subscribe(new DisposableObserver<BaseResponse<String>>() {
            @Override
            public void onNext(@NonNull BaseResponse<String> response)  {
                // Only an ok response with a result stores the date and goes on to getNb;
                // otherwise the chain stops here and the list is not requested.
                if (response.isOk()) {
                    if(response.getResult() != null){
                        stock_date = response.getResult();
                        dateString.set(stock_date);
                        getNb();
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {}
        });
    }

    //牛人点评
    public void getNb(){
        // Asks for page "1" with size "1" only to learn whether any comment exists for stock_date.
        model.nbcomments("1","1",stock_date)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this).subscribe(new DisposableObserver<BaseResponse<NbCommentBean>>() {
            @Override
            public void onNext(@NonNull BaseResponse<NbCommentBean> response)  {
                if (response.isOk()) {
                    if(response.getResult() != null){
                        if(response.getResult() != null &&
                                response.getResult().getList() != null &&
                                response.getResult().getList().size() > 0){
                            NbComplete.setValue(true);
                        }else{
                            NbComplete.setValue(false);
                        }
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // When the check fails, the title is hidden and the list still loads.
                e.printStackTrace();
                NbComplete.setValue(false);
                getData(true);
            }

            @Override
            public void onComplete() {
                // The list load depends on this completion, so a successful comment check is
                // always followed by a first-page reload.
                getData(true);
            }
        });
    }

}
