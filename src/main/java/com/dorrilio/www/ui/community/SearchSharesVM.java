/*
 * Holds the paged stock search state for one date and loads pages from HttpRepository.hotShares.
 * Unlike the player search, getData moves the page counter before the request and steps it back
 * when a load-more fails, and it fires dataComplete without showing a dialog.
 */
package com.dorrilio.www.ui.community;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dorrilio.www.bean.HotSharesBean;
import com.dorrilio.www.http.HttpRepository;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;

public class SearchSharesVM extends BaseViewModel<HttpRepository> {
    public int page = 1;
    public String pageSize = "20";
    public String searchKey;
    public List<HotSharesBean.ListBean> allData = new ArrayList<>();
    public SingleLiveEvent<Boolean> dataComplete = new SingleLiveEvent<>();
    public String stock_date;

    public SearchSharesVM(@NonNull Application application, HttpRepository repository) {
        super(application, repository);
    }

    public void getData(boolean isUpdate) {
        // For example, after pages 1 to 3 a load-more sets page to 4; if that fails the counter
        // returns to 3, so the next load-more asks for 4 again. An ok but empty page still counts.
        if (isUpdate)
            page = 1;
        else
            page++;
        model.hotShares(page + "", pageSize, stock_date, searchKey, "0").compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(SearchSharesVM.this).subscribe(new DisposableObserver<BaseResponse<HotSharesBean>>() {
            @Override
            public void onNext(BaseResponse<HotSharesBean> value) {
                if (value.isOk() && value.getResult() != null) {
                    if (isUpdate)
                        allData.clear();
                    allData.addAll(value.getResult().getList());
                } else if (!isUpdate) {
                    page--;
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (!isUpdate)
                    page--;
                // Rx runs only one of onError and onComplete per request, so dataComplete fires
                // once either way.
                dataComplete.call();
            }

            @Override
            public void onComplete() {
                dataComplete.call();
            }
        });
    }
}
