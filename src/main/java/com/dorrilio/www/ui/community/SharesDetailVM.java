/*
 * Loads everything the stock detail screen needs and handles posting and deleting comments.
 * getStock starts a fixed chain: stock data, then comments, then player data, then a second
 * comment set, with each step starting the next whether it succeeded or failed, ending with
 * dateCompleteLive. Results are kept in public fields. Posting first sends the text to a detect
 * check and posts only when that passes; a successful post or delete reloads comments through
 * getComment(false), which broadcasts them to the comment list instead of continuing the chain.
 */
package com.dorrilio.www.ui.community;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dorrilio.www.bean.CommentBean;
import com.dorrilio.www.bean.DetectBean;
import com.dorrilio.www.bean.NiuCommentBean;
import com.dorrilio.www.bean.SharePlayerBean;
import com.dorrilio.www.bean.StockBean;
import com.dorrilio.www.entity.CommentEntity;
import com.dorrilio.www.entity.DelCommentEntity;
import com.dorrilio.www.entity.DetectEntity;
import com.dorrilio.www.http.HttpRepository;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.LiveDataBus;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

//个股详情主页面==============================================================================
public class SharesDetailVM extends BaseViewModel<HttpRepository> {

    /**
     * Results of the loading chain; each stays null, or keeps its earlier value, when its request
     * fails or returns no result.
     */
    public StockBean stockBean;
    /**
     * Stock id and date sent with the requests; id must hold a numeric string before postComment,
     * which parses it.
     */
    public String id = "";
    public String date = "";
    public CommentBean commentBean;
    public NiuCommentBean niuCommentBean;
    public SharePlayerBean sharePlayerBean;
    /**
     * postComment sends null instead of 0, so a top-level comment carries no parent id.
     */
    public int pid = 0;//回复的评论id，一级评论为0

    public ObservableField<String> contentTxt = new ObservableField<>("");
    /**
     * Fired once at the end of the loading chain, after the last request succeeds or fails.
     */
    public SingleLiveEvent<Boolean> dateCompleteLive = new SingleLiveEvent<>();

    /**
     * 发表评论
     */
    public BindingCommand sendCom = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // Only a null text stops here; an empty string still goes to the detect check.
            if (contentTxt.get()==null){
                return;
            }
            checkTxt();
        }
    });


    public SharesDetailVM(@NonNull Application application, HttpRepository repository) {
        super(application , repository);

    }

    public void checkTxt(){

        final DetectEntity loginEntity = new DetectEntity();
        // The entity carries the current input text to the detect request.
        loginEntity.content = contentTxt.get();

        model.detect(loginEntity)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable throwable) throws Exception {
                        showDialog("加载中...");
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<DetectBean>>() {
                    @Override
                    public void onNext(BaseResponse<DetectBean> response) {

                        if (response.isOk() && response.getResult() != null){
                            // A conclusion type of 1 passes and starts the post; any other value
                            // only shows a toast, and a failed or empty response does nothing but
                            // close the dialog.
                            if (response.getResult().getConclusionType() == 1){//文本可以展示

                               postComment();
                            }else {
                                ToastUtils.showShort("文本审核不通过");
                            }
                        }
                        // The dialog closes as soon as the check answers, so the post started
                        // above runs without it.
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

    //发表评论
    public void postComment(){

        CommentEntity entity = new CommentEntity();
        // Integer.parseInt throws NumberFormatException when id is empty, as it is by default, or
        // non-numeric.
        entity.stock_id = Integer.parseInt(id);
        entity.cotent = contentTxt.get();
        if (pid == 0){
            entity.pid = null;
        }else {
            entity.pid = pid;
        }

        model.postcomments(entity)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> response) {

                        // On success the input is cleared and comments reload in broadcast mode so
                        // the list fragment redraws; a network error is only printed, with no
                        // toast.
                        if (response.isOk()){

                            //清空文字
                            contentTxt.set("");
                            //获取最新评论
                            getComment(false);
                        }else {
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

    //第一步：获取个股详情信息
    public void getStock(){

        model.stock(id,date)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<StockBean>>() {
                    @Override
                    public void onNext(BaseResponse<StockBean> response) {

                        // Both an OK flag and a non-null result are needed before a field is
                        // overwritten, the same check the other load steps use.
                        if (response.isOk() && response.getResult() != null){

                            stockBean = response.getResult();
                        }

                        // The next step runs from both onNext and onError, so a failed stock
                        // request still loads comments; stockBean then keeps its earlier value.
                        getComment(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        getComment(true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //第二步获取评论
    public void getComment(final boolean isGetChoice){

        model.commentsStock(id)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<CommentBean>>() {
                    @Override
                    public void onNext(BaseResponse<CommentBean> response) {

                        if (response.isOk() && response.getResult()!=null){

                            commentBean = response.getResult();
                            // With isGetChoice false the fresh comments go out on
                            // "shares_comment_update"; with true they are only stored in
                            // commentBean.
                            if (!isGetChoice){
                                LiveDataBus.get().with("shares_comment_update", CommentBean.class).setValue(commentBean);
                            }
                        }
                        // Example: getComment(true) from getStock goes on to getPlayer even when
                        // the response is not OK, while getComment(false) after a post never
                        // starts the player or second comment requests.
                        if (isGetChoice){
                            //评论请求结束后再获取选手信息
                            getPlayer();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        if (isGetChoice){
                            //评论请求结束后再获取选手信息
                            getPlayer();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //第三步获取选手信息
    public void getPlayer(){

        model.getplayers(id,date)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<SharePlayerBean>>() {
                    @Override
                    public void onNext(BaseResponse<SharePlayerBean> response) {

                        if (response.isOk() && response.getResult()!=null){

                            sharePlayerBean = response.getResult();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        getNiu();
                    }

                    @Override
                    public void onComplete() {

                        // The next step starts from onComplete, which RxJava never calls after
                        // onError. A failed player request starts it from onError instead.
                        getNiu();
                    }
                });
    }

    //第四步获取牛评信息
    public void getNiu(){

        model.stockcomments(id)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<NiuCommentBean>>() {
                    @Override
                    public void onNext(BaseResponse<NiuCommentBean> response) {

                        if (response.isOk() && response.getResult()!=null){
                            niuCommentBean = response.getResult();
                        }

                        // Also called from onError, so dateCompleteLive fires when this
                        // request errors.
                        dateCompleteLive.call();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        dateCompleteLive.call();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //删除评论
    public void delComment(int id) {

        // The parameter id shadows the stock id field, so the entity gets the comment id passed
        // in, not the stock id.
        DelCommentEntity entity = new DelCommentEntity();
        entity.id = id;

        model.delcomments(entity)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> response) {

                        // A successful delete reloads comments in broadcast mode, which also
                        // returns the list fragment's input to top-level mode.
                        if (response.isOk()){
                            getComment(false);
                        }else {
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
}
