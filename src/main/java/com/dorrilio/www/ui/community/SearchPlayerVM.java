/*
 * Holds the paged player search state and loads pages from HttpRepository.playerlist. getData
 * shows a loading dialog and requests either page 1 or the next page, and a successful result
 * fills allData. Either terminal callback closes the dialog and fires dataComplete so the fragment
 * redraws.
 */
package com.dorrilio.www.ui.community;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dorrilio.www.bean.PlayerBean;
import com.dorrilio.www.http.HttpRepository;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;

public class SearchPlayerVM extends BaseViewModel<HttpRepository> {
    public int page = 1;
    public String pageSize = "20";
    public String searchKey;
    /**
     * Shared by reference with the fragment's adapter; clear and addAll keep the same instance.
     */
    public List<PlayerBean.ListBean> allData = new ArrayList<>();
    /**
     * Fired when each request ends, whether it succeeded or failed.
     */
    public SingleLiveEvent<Boolean> dataComplete = new SingleLiveEvent<>();
    public String match_id;

    public SearchPlayerVM(@NonNull Application application, HttpRepository repository) {
        super(application, repository);
    }

    /**
     * With isUpdate true, paging restarts at page 1 and the result replaces the list. With false,
     * the next page is appended. The counter changes only once a successful result arrives, so a
     * failed load-more asks for the same page again.
     */
    public void getData(boolean isUpdate) {
        showDialog("加载中...");
        final int requestPage;
        if (isUpdate)
            requestPage = 1;
        else
            requestPage = page + 1;
        // The page number is sent as text, so 2 becomes "2". A response that is not ok or has no
        // result leaves both page and allData unchanged.
        model.playerlist(requestPage + "", pageSize, searchKey, match_id).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(SearchPlayerVM.this).subscribe(new DisposableObserver<BaseResponse<PlayerBean>>() {
            @Override
            public void onNext(BaseResponse<PlayerBean> value) {
                if (value.isOk() && value.getResult() != null) {
                    page = requestPage;
                    if (isUpdate)
                        allData.clear();
                    allData.addAll(value.getResult().getList());
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Closing the dialog on both terminal paths means a failed request doesn't leave
                // it showing.
                dismissDialog();
                dataComplete.call();
            }

            @Override
            public void onComplete() {
                dismissDialog();
                dataComplete.call();
            }
        });
    }
}
