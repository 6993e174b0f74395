/*
 * ViewModel for a single record's detail screen inside a match: it loads the player's match data,
 * that record's comments and its like count, and handles posting, deleting and liking. The fields
 * id, user_id and record_id must be set before any request, since every call builds its request
 * from them. getPlayMatch stores the result, works out current_record_index and current_date, and
 * on completion calls getComment(true), whose refresh then calls getZan, so one load runs all
 * three requests in that order. Sending a comment runs sendCom, then checkTxt, then postComment,
 * then a comment refresh. switchDay changes record_id and reruns the whole chain.
 */
package com.dorrilio.www.ui.rank;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.dorrilio.www.bean.CommentBean;
import com.dorrilio.www.bean.DetectBean;
import com.dorrilio.www.bean.MyMatchBean;
import com.dorrilio.www.bean.PlayerMatchBean;
import com.dorrilio.www.bean.UserInfoBean;
import com.dorrilio.www.entity.CommentEntity;
import com.dorrilio.www.entity.DelCommentEntity;
import com.dorrilio.www.entity.DetectEntity;
import com.dorrilio.www.entity.ZanEntity;
import com.dorrilio.www.http.HttpRepository;
import com.dorrilio.www.ui.community.AllIncomeFrag;
import com.dorrilio.www.utils.DateUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.MmkvHelper;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class TodayVM extends BaseViewModel<HttpRepository> {
    //对应的赛事ID
    public String id = "";
    //当前用户ID
    public String user_id = "";
    //当前查看的记录ID
    public String record_id = "";
    /**
     * Filled from the first record's username each time getPlayMatch receives a non-empty record
     * list.
     */
    public String user_name = "";
    //当前查看的日期
    public String current_date = "";
    //当前查看的记录在records列表里的index
    public int current_record_index = 0;
    //userInfo的id
    public int userInfoId = MmkvHelper.getInstance().getObject("USER_INFO", UserInfoBean.class).getId();
    //父ID,默认0
    public int pid = 0;
    
    // 评论分页相关参数
    public int commentPage = 1;
    /**
     * Used both as the requested page size and as the end-of-data test: a page with fewer than 30
     * items marks the last page.
     */
    public int commentPageSize = 30; // 每页30条评论
    
    // 所有评论数据列表
    public List<CommentBean.ListBean> allComments = new ArrayList<>();
    /**
     * Guards getComment against overlapping requests; it is cleared only in onError or onComplete,
     * so a stream that never ends would block all later comment loads.
     */
    public boolean isLoadingComment = false;
    /**
     * Reset to true on refresh and set false on a short or empty page; getComment itself never
     * reads it, so it does not stop a load-more request.
     */
    public boolean hasMoreComments = true;

    //对应的实体类
    public PlayerMatchBean playerMatchBean;

    /**
     * Emitted inside onNext before playerMatchBean, current_record_index and current_date are
     * updated, so an observer reading those fields at that moment still sees the previous values.
     */
    public SingleLiveEvent<PlayerMatchBean> dataComplete = new SingleLiveEvent<>();
    /**
     * Each emission carries a new CommentBean whose list is a copy of every page accumulated so
     * far, not only the latest page.
     */
    public SingleLiveEvent<CommentBean> commentComplete = new SingleLiveEvent<>();
    /**
     * Receives the like-count string from getZan and the response result from toZan.
     */
    public SingleLiveEvent<String> zanComplete = new SingleLiveEvent<>();
    public ObservableField<String> contentTxt = new ObservableField<>("");
    public ObservableField<String> yearMonth = new ObservableField<>(DateUtils.getCurrentDateNoDay());
    /**
     * 1 is sent for the right arrow and 0 for the left; the view decides what a month step does.
     */
    public SingleLiveEvent<Integer> onMonthLive = new SingleLiveEvent<>();
    /**
     * Only forwards the tap to the view; toZan is not called from here.
     */
    public SingleLiveEvent<Integer> zanLive = new SingleLiveEvent<>();
    /**
     * Used by switchDay to report that no earlier or later date exists.
     */
    public SingleLiveEvent<String>  showToast = new SingleLiveEvent<>();


    //构造函数
    public TodayVM(Application application, HttpRepository model) {
        super(application, model);
    }

    //跳转个人主页
    public BindingCommand onHome = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("id",id);
            bundle.putString("record_id",record_id);
            bundle.putString("user_id",user_id);
            startContainerActivity(UserHomeFrag.class.getCanonicalName(),bundle);
        }
    });

    public BindingCommand zanClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            zanLive.call();
        }
    });

    /**
     * A null text is ignored silently, while whitespace-only text shows a toast; neither case
     * sends a request.
     */
    public BindingCommand sendCom = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            String contentStr = contentTxt.get();
            if (contentStr == null){
                return;
            }
            String trim = contentStr.trim();
            if (trim.isEmpty()){
                ToastUtils.showShort("请输入留言内容");
                return;
            }
            // The trimmed text is written back because checkTxt and postComment both read
            // contentTxt rather than taking a parameter.
            contentTxt.set(trim);
            checkTxt();
        }
    });

    public BindingCommand onMonthRightClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onMonthLive.setValue(1);
        }
    });

    public BindingCommand onMonthLeftClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onMonthLive.setValue(0);
        }
    });

    /**
     * Same action as completeMatchClick: fetch the user's matches and open the first one.
     */
    public BindingCommand thingClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getmyMatch();
        }
    });

    /**
     * This screen passes the match id under the key match_id, unlike onHome, which uses id.
     */
    public BindingCommand winLostClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            //设置赛事id
            bundle.putString("match_id",id);
            //将用户ID传过去
            bundle.putString("user_id",user_id);
            startContainerActivity(StockWinLostFrag.class.getCanonicalName(),bundle);
        }
    });

    public BindingCommand completeMatchClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getmyMatch();
        }
    });
    
    /**
     * Does nothing until getPlayMatch has stored playerMatchBean.
     */
    public BindingCommand allIncomeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (playerMatchBean != null) {
                // 创建一个临时的RecordListBean来传递records数据
                PlayerMatchBean.RecordListBean recordListBean = new PlayerMatchBean.RecordListBean();
                recordListBean.setRecordsBeans(playerMatchBean.getRecords());
                
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", recordListBean);
                startContainerActivity(AllIncomeFrag.class.getCanonicalName(), bundle);
            }
        }
    });


    //获取数据
    public void getPlayMatch(){
        // The dialog is closed in onError or onComplete, so every ending of the request closes it.
        showDialog();
        // The request is keyed by the match id, user id and record id; an empty record_id is sent
        // as it stands.
        model.playermatch(id,user_id,record_id)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<PlayerMatchBean>>(){

                    @Override
                    public void onNext(BaseResponse<PlayerMatchBean> baseResponse) {
                        if (baseResponse.isOk()){
                            if (baseResponse.getResult() != null){
                                dataComplete.setValue(baseResponse.getResult());
                                //对实体类赋值
                                playerMatchBean = baseResponse.getResult();
                                // getRecords() is assumed non-null here; an empty list skips the
                                // name and index update entirely.
                                if (playerMatchBean.getRecords().size() > 0){
                                    user_name = playerMatchBean.getRecords().get(0).getUsername();
                                    
                                    // 默认取第一条记录的日期
                                    if (current_record_index == 0 && playerMatchBean.getRecords().size() > 0) {
                                        // Only when the index is still 0 does the date default to
                                        // the first record; the loop below overrides it when
                                        // record_id matches. If the index is non-zero and nothing
                                        // matches, current_date keeps its previous value.
                                        current_date = playerMatchBean.getRecords().get(0).getStock_date();
                                    }
                                    
                                    // 查找指定record_id在列表中的位置
                                    for (int i = 0; i < playerMatchBean.getRecords().size(); i++) {
                                        // The id is compared in decimal string form, so record_id
                                        // must be written exactly that way. Example: records with
                                        // ids 7 and 9 and record_id "9" set the index to 1 and
                                        // take record 9's date.
                                        if (String.valueOf(playerMatchBean.getRecords().get(i).getId()).equals(record_id)) {
                                            current_record_index = i;
                                            current_date = playerMatchBean.getRecords().get(i).getStock_date();
                                            break;
                                        }
                                    }

                                }
                            }
                        }
                    }

                    // On failure the comment and like requests are not started.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        // Comments are requested only after the match data stream completes, which
                        // keeps the match, comments and likes loading in that order.
                        dismissDialog();
                        getComment();
                    }
                });


    }

    //获取评论
    public void getComment(){
        // Reloads from page 1, discards accumulated comments and, on completion, also refreshes
        // the like count.
        getComment(true);
    }
    
    /**
     * isRefresh true restarts paging; false fetches the next page and appends it to allComments.
     */
    public void getComment(boolean isRefresh){
        // A call made while another is in flight is dropped, including a refresh, so its results
        // are lost rather than queued.
        if (isLoadingComment) {
            return;
        }
        
        isLoadingComment = true;
        
        // Clearing here, before the response arrives, means the list stays empty if the refresh
        // fails.
        if (isRefresh) {
            commentPage = 1;
            allComments.clear();
            hasMoreComments = true;
        } else {
            // 加载更多时显示加载状态
            showDialog("加载中...");
        }
        
        // Page number and size are sent as strings; commentPage is the page about to be fetched.
        model.comments(record_id,id,String.valueOf(commentPage),String.valueOf(commentPageSize))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<CommentBean>>(){

                    @Override
                    public void onNext(BaseResponse<CommentBean> baseResponse) {
                        if (baseResponse.isOk()){
                            if (baseResponse.getResult() != null){
                                CommentBean commentBean = baseResponse.getResult();
                                
                                // A non-empty page is appended and advances the counter; an empty
                                // or null list marks the end without advancing.
                                if (commentBean.getList() != null && commentBean.getList().size() > 0) {
                                    allComments.addAll(commentBean.getList());

                                    // Example: page 1 returns 30 items, so commentPage becomes 2
                                    // and more are expected; page 2 returns 5, so commentPage
                                    // becomes 3 and hasMoreComments becomes false.
                                    commentPage++;
                                    
                                    // 如果返回的数据少于请求的数量，说明没有更多数据了
                                    if (commentBean.getList().size() < commentPageSize) {
                                        hasMoreComments = false;
                                    }
                                } else {
                                    hasMoreComments = false;
                                }
                                
                                // 创建包含所有评论的CommentBean
                                CommentBean allCommentsBean = new CommentBean();
                                // The total comes from the latest page's response, not from the
                                // size of the accumulated list.
                                allCommentsBean.setTotal(commentBean.getTotal());
                                // Copied so that later appends or clears of allComments do not
                                // change a list already handed to observers.
                                allCommentsBean.setList(new ArrayList<>(allComments));
                                
                                commentComplete.setValue(allCommentsBean);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Cleared on error as well, so one failed page does not block every later
                        // load.
                        isLoadingComment = false;
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        isLoadingComment = false;
                        dismissDialog();
                        // Likes are refetched only after a refresh, not after loading more pages.
                        if (isRefresh) {
                            getZan();
                        } 
                    }
                });
    }

    //获取点赞
    public void getZan(){
        // Publishes only a non-null result; a failure is just printed, so the shown count stays as
        // it was.
        model.zancount(record_id,id)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<String>>(){

                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        if (baseResponse.isOk()){
                            if (baseResponse.getResult() != null){
                                zanComplete.setValue(baseResponse.getResult());
                            }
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

    //留言
    public void postComment(){
        // Builds the request from contentTxt, record_id and id, and is reached only after checkTxt
        // approves the text.
        CommentEntity commentEntity = new CommentEntity();
        // The null check does not cover an empty or non-numeric record_id, which makes
        // Integer.parseInt throw NumberFormatException; record_id must hold a decimal integer.
        if (record_id != null) {
            commentEntity.record_id = Integer.parseInt(record_id);
        }
        commentEntity.cotent = contentTxt.get();
        commentEntity.match_id = id;
        // pid 0 means no parent and is sent as null; any other value is sent as the parent comment
        // id.
        if (pid != 0){
            commentEntity.pid = pid;
        } else {
            commentEntity.pid = null;
        }

        model.postcomments(commentEntity)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<String>>(){

                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        if (baseResponse.isOk()){
                            // Success refreshes comments from page 1, which also reloads likes;
                            // contentTxt and pid are left unchanged here.
                            getComment();
                        } else {
                            ToastUtils.showShort("回复失败！请重试");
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

    //删除评论
    public void delComment(int id){
        // The parameter id shadows the match id field, so the entity gets the comment's own id.
        DelCommentEntity entity = new DelCommentEntity();
        entity.id = id;

        model.delcomments(entity)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<String>>(){

                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        if (baseResponse.isOk()){
                            // A successful delete reloads all comments from page 1 rather than
                            // removing one item locally.
                            getComment();
                        } else {
                            ToastUtils.showShort("删除失败！请重试");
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

    //点赞
    public void toZan(){
        // record_id and id must both hold decimal integers, or parseInt throws before any request
        // is made.
        ZanEntity zanEntity = new ZanEntity();
        zanEntity.record_id = Integer.parseInt(record_id);
        zanEntity.match_id = Integer.parseInt(id);
        model.toZan(zanEntity)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<String>>(){

                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        if (baseResponse.isOk()){
                            // Unlike getZan, the result is published even when it is null.
                            zanComplete.setValue(baseResponse.getResult());
                        } else {
                            ToastUtils.showShort("点赞失败！请重试");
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

    //获取用户比赛，跳转第一场比赛的信息页
    public void getmyMatch() {
        // The second doOnSubscribe opens the dialog on subscription; onError or onComplete closes
        // it.
        model.usermatch(user_id)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("加载中...");
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<MyMatchBean>>() {

                    @Override
                    public void onNext(BaseResponse<MyMatchBean> baseResponse) {
                        if (baseResponse.isOk()) {
                            if (baseResponse.getResult() != null) {
                                // getList() is assumed non-null; only the first match is opened,
                                // along with the current id, record_id and user_id.
                                if ((baseResponse.getResult().getList().size() > 0)) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", id + "");
                                    bundle.putString("record_id", record_id);
                                    bundle.putString("user_id", user_id);
                                    // The list element is cast to Serializable so it can be stored
                                    // in the Bundle; the cast fails at run time if the element
                                    // type does not implement it.
                                    bundle.putSerializable("bean", (Serializable) baseResponse.getResult().getList().get(0));
                                    startContainerActivity(RankInfoFrag.class.getCanonicalName(), bundle);
                                } else {
                                    ToastUtils.showShort("暂无比赛数据");
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    //检测文本内容
    public void checkTxt(){
        // Sends the current text for a content check; only conclusionType 1 goes on to
        // postComment, and any other value shows a rejection toast.
        DetectEntity detectEntity = new DetectEntity();
        detectEntity.content = contentTxt.get();
        model.detect(detectEntity)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("加载中...");
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<DetectBean>>(){

                    @Override
                    public void onNext(BaseResponse<DetectBean> baseResponse) {
                        if (baseResponse.isOk()){
                            if (baseResponse.getResult() != null){
                                if (baseResponse.getResult().getConclusionType() == 1) {
                                    postComment();
                                }else{
                                    ToastUtils.showShort("文本审核不通过");
                                }
                            }
                        }
                        // The dialog is closed here for every response, whether ok or not;
                        // onComplete does nothing.
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Moves to the latest date earlier than current_date.
     */
    public void switchToPrevDay() {
        switchDay(false);
    }

    /**
     * Moves to the earliest date later than current_date.
     */
    public void switchToNextDay() {
        switchDay(true);
    }

    /**
     * 最近邻策略切换日期：向前取「早于当前 date」中最新一天；向后取「晚于当前 date」中最旧一天。
     * 若无符合条件的日期则提示「已是最早一天」或「当前已是最新」，不调接口。
     */
    private void switchDay(boolean forward) {
        // Without loaded records there is nothing to compare, so the call does nothing and shows
        // no toast.
        if (playerMatchBean == null || playerMatchBean.getRecords() == null || playerMatchBean.getRecords().isEmpty()) {
            return;
        }
        List<PlayerMatchBean.RecordsBean> records = playerMatchBean.getRecords();
        if (current_date == null || current_date.isEmpty()) {
            // Falls back to the date of the record at current_record_index when no date has been
            // set yet.
            current_date = records.get(current_record_index).getStock_date();
        }
        int nextIndex = -1;
        String bestDate = null;
        for (int i = 0; i < records.size(); i++) {
            String d = records.get(i).getStock_date();
            if (d == null || d.isEmpty()) {
                continue;
            }
            // Dates are compared as strings, so the order is chronological only when every
            // stock_date uses one fixed-width, largest-unit-first format; records with an empty
            // date are skipped.
            boolean acceptable = forward ? (d.compareTo(current_date) > 0) : (d.compareTo(current_date) < 0);
            if (!acceptable) {
                continue;
            }
            // Example with dates A < B < C and current B: forward accepts only C, backward accepts
            // only A. With two records both dated C, the strict comparison keeps the first index
            // found.
            if (bestDate == null) {
                bestDate = d;
                nextIndex = i;
            } else if (forward) {
                if (d.compareTo(bestDate) < 0) {
                    bestDate = d;
                    nextIndex = i;
                }
            } else {
                if (d.compareTo(bestDate) > 0) {
                    bestDate = d;
                    nextIndex = i;
                }
            }
        }
        if (nextIndex < 0) {
            // No request is made at either end, and the current index, date and record_id stay
            // unchanged.
            showToast.setValue(forward ? "当前已是最新" : "已是最早一天");
            return;
        }
        // Index, date and record_id are all updated before reloading; getPlayMatch then finds the
        // index again by matching record_id.
        current_record_index = nextIndex;
        current_date = bestDate;
        record_id = String.valueOf(records.get(nextIndex).getId());
        getPlayMatch();
    }


}
