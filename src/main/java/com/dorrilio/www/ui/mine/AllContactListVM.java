/*
 * Loads the consultation list page by page for one type filter and keeps the loaded rows in
 * allData, which the list fragment's adapter shows directly. getData fetches a page through the
 * repository and fires dataComplete once per request, on success or error, so the fragment can
 * redraw.
 */
package com.dorrilio.www.ui.mine;

import android.app.Application;

import com.dorrilio.www.bean.AllContactBean;
import com.dorrilio.www.http.HttpRepository;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;

public class AllContactListVM extends BaseViewModel<HttpRepository> {
    public int page=1;
    public String type;
    /**
     * Sent as a string, like page, asking for 50 rows per request.
     */
    public String pageSize="50";

    public List<AllContactBean.ListBean> allData = new ArrayList<>();
    public SingleLiveEvent<Boolean> dataComplete = new SingleLiveEvent<>();

    public AllContactListVM(Application application, HttpRepository repository) {
        super(application, repository);
    }
    /**
     * With isUpdate true, this resets to page 1 and replaces allData. With false, it moves to the
     * next page and appends. page advances before the request and steps back if a load-more errors.
     */
    public void getData(boolean isUpdate){
        if(isUpdate){
            page = 1;
        }else{
            page = page + 1;
        }
        // A type of "-1" is cleared to null, so the request carries no filter. The field stays
        // null afterwards, so later calls skip this check.
        if(type!=null){
            if(type.equals("-1")){
                type=null;
            }
        }
        model.consultlist(page+"",pageSize,type).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(AllContactListVM.this)
                .subscribe(new DisposableObserver<BaseResponse<AllContactBean>>() {
                    @Override
                    public void onNext(BaseResponse<AllContactBean> allBaseResponse) {
                        // Rows change only when the response is ok and has a result. Otherwise
                        // allData keeps its old rows, but dataComplete still fires in onComplete.
                        if(allBaseResponse.isOk()){
                            if(allBaseResponse.getResult()!=null){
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
                        // For example, at page 3 a load-more sets 4, and an error sets it back to
                        // 3, so the next load-more asks for 4 again.
                        if(!isUpdate){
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
}
