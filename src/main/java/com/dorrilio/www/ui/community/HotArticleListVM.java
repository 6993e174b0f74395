/*
 * Loads pages of articles for one category into allData, which the list fragment's adapter shows
 * directly. getData either restarts at page 1 and replaces the list, or moves to the next page and
 * appends. dataComplete fires whether the request succeeds or fails, so the fragment can redraw
 * either way.
 */
package com.dorrilio.www.ui.community;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dorrilio.www.bean.ArticleListBean;
import com.dorrilio.www.http.HttpRepository;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;

public class HotArticleListVM extends BaseViewModel<HttpRepository> {
    public SingleLiveEvent<ArticleListBean> dataComplete = new SingleLiveEvent<>();

    public List<ArticleListBean.ListBean> allData = new ArrayList<>();

    public int page =1;
    public  String pageSize ="20";

    /**
     * Category sent with each request. The fragment sets it before the first getData.
     */
    public String type;
    public HotArticleListVM(@NonNull Application application, HttpRepository model) {
        super(application, model);
    }

    /**
     * Example: refresh sets page 1, and load more then asks for 2. If that fails, onError steps
     * back to 1, so the next load more asks for 2 again.
     */
    public void getData(boolean update){
        if (update){
            page =1;
        }else {
            page++;
        }
        // A type equal to this literal is replaced by null and stays null, so this and every later
        // request pass null as the type.
        if ("全部".equals(type)){
            type = null;
        }
        model.articlelist(page+"",pageSize,type).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的过滤和预处理
                .doOnSubscribe(this)//显示管理
                .subscribe(new DisposableObserver<BaseResponse<ArticleListBean>>() {
            @Override
            public void onNext(BaseResponse<ArticleListBean> response) {
                if (response.isOk() && response.getResult() != null) {
                    if (update){
                        // Cleared only after a successful reply, so a failed refresh keeps the old
                        // rows.
                        allData.clear();
                    }
                    allData.addAll(response.getResult().getList());
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (!update){
                    page--;
                }
                // Signals the fragment after a failure too, so it can show the empty view when
                // nothing was loaded.
                dataComplete.call();
            }

            @Override
            public void onComplete() {

                dataComplete.call();

            }
        });
    }
}
