/*
 * Backs an article detail screen: it loads the article, sign-up data, paged comments and the like
 * count through HttpRepository, and hands each result to the view through SingleLiveEvent fields.
 * Sending a comment is a chain: sendCom trims the input, checkTxt sends it to a detection call,
 * and only a passing verdict lets postArticleComment submit it. A successful post or delete
 * reloads comments from page 1, and each finished refresh then fetches the like count. Comment
 * paging state is shared between calls and guarded by isLoadingComment, so only one comment load
 * runs at a time. Opening chat first registers with the push service and binds an account.
 */
package com.dorrilio.www.ui.main;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.ObservableField;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.dorrilio.www.app.AppApplication;
import com.dorrilio.www.app.Constant;
import com.dorrilio.www.bean.ArticleDetailBean;
import com.dorrilio.www.bean.CommentBean;
import com.dorrilio.www.bean.DetectBean;
import com.dorrilio.www.bean.SignUpBean;
import com.dorrilio.www.bean.UserInfoBean;
import com.dorrilio.www.entity.ArticleCommentEntity;
import com.dorrilio.www.entity.ArticleZanEntity;
import com.dorrilio.www.entity.DelCommentEntity;
import com.dorrilio.www.entity.DetectEntity;
import com.dorrilio.www.http.HttpRepository;
import com.dorrilio.www.ui.login.PayFrag;
import com.dorrilio.www.ui.mine.ChatAct;

import io.reactivex.observers.DisposableObserver;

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

public class WebVM extends BaseViewModel<HttpRepository> {

    /**
     * Key sent with the comment, like and like-count requests, so it must be set before any of
     * them run; getData takes its id as a parameter instead.
     */
    public String articleId;
    /**
     * Passed on to PayFrag under the "type" key when toPay fires.
     */
    public int payType;

    public SingleLiveEvent<ArticleDetailBean> dataComplete = new SingleLiveEvent<>(); // 详情
    /**
     * Filled only by getSignup; it is package-private, so only classes in this package can observe
     * it.
     */
    SingleLiveEvent<SignUpBean> signLive = new SingleLiveEvent<>();
    /**
     * Parent comment id for a reply; 0 means a top-level comment, and postArticleComment resets it
     * to 0 after a successful post.
     */
    public int pid = 0;
    /**
     * Next page to request, starting at 1; it advances only after a non-empty page arrives.
     */
    public int commentPage = 1;
    public int commentPageSize = 30;
    /**
     * Every comment loaded since the last refresh, in page order; each update is published as a
     * copy, never as this list itself.
     */
    public List<CommentBean.ListBean> allComments = new ArrayList<>();
    /**
     * Set while a comment request is in flight; any further getArticleComment call made during
     * that time is ignored.
     */
    public boolean isLoadingComment = false;
    /**
     * Cleared after a short or empty page; getArticleComment never reads it, so the view must
     * check it before asking for more.
     */
    public boolean hasMoreComments = true;

    /**
     * Two-way bound comment input; checkTxt and postArticleComment both read from it, so it must
     * still hold the text when the chain runs.
     */
    public ObservableField<String> contentTxt = new ObservableField<>("");

    public SingleLiveEvent<CommentBean> commentComplete = new SingleLiveEvent<>(); // 评论
    /**
     * Carries the like count as a string, both from toArticleZan and from getArticleZan.
     */
    public SingleLiveEvent<String> zanComplete = new SingleLiveEvent<>(); // 点赞数
    /**
     * Carries no value; it only tells the view that the like button was tapped, and the view
     * decides whether to call toArticleZan.
     */
    public SingleLiveEvent<Integer> zanLive = new SingleLiveEvent<>(); // 点赞

    public BindingCommand onBack = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand toPay = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("type", payType);
            startContainerActivity(PayFrag.class.getCanonicalName(), bundle);
            // Finishing right after the launch closes this screen instead of leaving it beneath
            // the pay screen.
            finish();
        }
    });
    public BindingCommand toChat = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            initPush();
        }
    });
    public BindingCommand zanClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            zanLive.call();
        }
    });
    public BindingCommand sendCom = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            String input = contentTxt.get();
            // A null value returns without a toast; only blank text gets the prompt.
            if (input == null) {
                return;
            }
            input = input.trim();
            if (input.isEmpty()) {
                ToastUtils.showShort("请输入评论内容");
                return;
            }
            // Writing the trimmed text back means checkTxt and postArticleComment send it without
            // the surrounding whitespace.
            contentTxt.set(input);
            checkTxt();
        }
    });
    public int userInfoId;

    public WebVM(Application application, HttpRepository model) {
        super(application, model);
        // Read once from MMKV storage at construction; if no user is stored, userInfoId stays 0.
        UserInfoBean info = MmkvHelper.getInstance().getObject("USER_INFO", UserInfoBean.class);
        if (info != null) userInfoId = info.getId();
    }

    /**
     * Opens ChatAct in two cases: after registration and account binding both succeed, or when
     * registration fails with the error code checked below. Every other failure is only logged,
     * and the user stays on this screen.
     */
    public void initPush() {
        final CloudPushService pushService = PushServiceFactory.getCloudPushService();
        // 调试日志级别
        pushService.setLogLevel(2);
        pushService.register(AppApplication.getInstance(), new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Log.i(SimpleClickListener.TAG, "init cloudchannel success :" + pushService.getDeviceId());
                String userId;
                // When Constant.isWanzhu is true, the fixed account "0" is bound. Otherwise the
                // stored user id is bound, and with no stored user the flow stops before binding.
                if (!Constant.isWanzhu) {
                    UserInfoBean info = MmkvHelper.getInstance().getObject("USER_INFO", UserInfoBean.class);
                    if (info == null) {
                        Log.i(SimpleClickListener.TAG, "init cloudchannel no user info");
                        return;
                    }
                    userId = String.valueOf(info.getId());
                } else {
                    userId = "0";
                }
                // Chat opens only inside the bind success callback, so a failed bind leaves the
                // user here with just a log line.
                pushService.bindAccount(userId, new CommonCallback() {
                    @Override
                    public void onSuccess(String s) {
                        Log.i(SimpleClickListener.TAG, "init cloudchannel bind account success");
                        startActivity(ChatAct.class);
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMessage) {
                        Log.i(SimpleClickListener.TAG, "init cloudchannel bind account fail ");
                    }
                });
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.i(SimpleClickListener.TAG, "init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
                // 已注册过时直接进入聊天
                if (errorCode.equals("PUSH_20110")) {
                    startActivity(ChatAct.class);
                }
            }
        });
    }

    /**
     * Loads the article for the given id and pushes it to dataComplete. A failed or empty response
     * leaves dataComplete untouched, and errors are only printed.
     */
    public void getData(String id) {
        model.articledetail(id)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())   // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)                       //请求与ViewModel周期同步
                .subscribe(new DisposableObserver<BaseResponse<ArticleDetailBean>>() {
                    @Override
                    public void onNext(BaseResponse<ArticleDetailBean> listBaseResponse) {
                        if (listBaseResponse.isOk() && listBaseResponse.getResult() != null) {
                            dataComplete.setValue(listBaseResponse.getResult());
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

    /**
     * Fetches sign-up data into signLive. Non-OK or empty responses are dropped without notice.
     */
    public void getSignup() {
        model.signup()
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())   // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)                       //请求与ViewModel周期同步
                .subscribe(new DisposableObserver<BaseResponse<SignUpBean>>() {
                    @Override
                    public void onNext(BaseResponse<SignUpBean> listBaseResponse) {
                        if (listBaseResponse.isOk() && listBaseResponse.getResult() != null) {
                            signLive.setValue(listBaseResponse.getResult());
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

    public void getArticleComment() {
        getArticleComment(true);
    }

    /**
     * A refresh (true) restarts at page 1 and empties the list. Load-more (false) appends the next
     * page and shows a loading dialog. Example with commentPageSize 30: a refresh that gets 30
     * items sets commentPage to 2 and keeps hasMoreComments true. A later load-more that gets 12
     * items sets commentPage to 3 and sets hasMoreComments to false.
     */
    public void getArticleComment(boolean isRefresh) {
        if (isLoadingComment) return;

        isLoadingComment = true;
        // The reset happens before the request, so the old list is already gone while the first
        // page loads.
        if (isRefresh) {
            commentPage = 1;
            allComments.clear();
            hasMoreComments = true;
        } else {
            // 加载更多时使用对话框
            showDialog("加载中...");
        }

        model.articleComments(articleId, String.valueOf(commentPage), String.valueOf(commentPageSize))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<CommentBean>>() {
                    @Override
                    public void onNext(BaseResponse<CommentBean> listBaseResponse) {
                        if (listBaseResponse.isOk() && listBaseResponse.getResult() != null) {
                            CommentBean tempBean = listBaseResponse.getResult();
                            // A null or empty page does not advance commentPage, so asking again
                            // requests the same page.
                            if (tempBean.getList() != null && !tempBean.getList().isEmpty()) {
                                allComments.addAll(tempBean.getList());
                                commentPage++;
                                // A page shorter than commentPageSize is taken as the last one.
                                if (tempBean.getList().size() < commentPageSize) {
                                    hasMoreComments = false;
                                }
                            } else {
                                hasMoreComments = false;
                            }

                            // 创建包含所有评论的汇总数据
                            CommentBean summaryBean = new CommentBean();
                            summaryBean.setTotal(tempBean.getTotal());
                            // The total comes from the latest response, while the list is a copy
                            // of everything accumulated, so later clear or addAll calls do not
                            // change what observers already received.
                            summaryBean.setList(new ArrayList<>(allComments));

                            commentComplete.setValue(summaryBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // onError and onComplete are exclusive in RxJava, so both must clear the
                        // flag and dismiss the dialog, or later loads would stay blocked.
                        isLoadingComment = false;
                        // 发生错误时确保关闭对话框
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        isLoadingComment = false;
                        // 请求完成时确保关闭对话框
                        dismissDialog();
                        // Only a refresh that completes chains the like-count request; load-more
                        // and failed loads skip it.
                        if (isRefresh) getArticleZan();
                    }
                });
    }

    /**
     * Sends a like for articleId. On an OK response the result string goes to zanComplete even if
     * it is null; a non-OK response shows a retry toast.
     */
    public void toArticleZan() {
        ArticleZanEntity zanEntity = new ArticleZanEntity();
        zanEntity.article_id = articleId;
        model.articleZan(zanEntity)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> listBaseResponse) {
                        if (listBaseResponse.isOk()) {
                            zanComplete.setValue(listBaseResponse.getResult());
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

    /**
     * Fetches the like count for articleId into zanComplete, skipping non-OK or null results. It
     * runs after each completed comment refresh.
     */
    public void getArticleZan() {
        model.articleZanCount(articleId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> listBaseResponse) {
                        if (listBaseResponse.isOk() && listBaseResponse.getResult() != null) {
                            zanComplete.setValue(listBaseResponse.getResult());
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

    /**
     * Posts contentTxt as a comment on articleId. This is reached from checkTxt only after the
     * text passes detection.
     */
    public void postArticleComment() {
        ArticleCommentEntity commentEntity = new ArticleCommentEntity();
        commentEntity.article_id = articleId;
        commentEntity.content = contentTxt.get();
        // A pid of 0 is sent as null, so the request carries no parent for a top-level comment.
        if (pid != 0) commentEntity.pid = pid;
        else commentEntity.pid = null;
        model.postArticleComment(commentEntity)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> listBaseResponse) {
                        if (listBaseResponse.isOk()) {
                            // Reloads from page 1 to show the new comment. If a comment load is
                            // already in flight, the isLoadingComment guard drops this reload.
                            getArticleComment();
                            contentTxt.set("");
                            // Clearing the input and pid only after success keeps the text and the
                            // reply target, so a failed post can be retried.
                            pid = 0;
                        } else {
                            ToastUtils.showShort("回复失败！请重试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShort("回复失败！请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Deletes the comment with the given id and then reloads comments from page 1. A non-OK
     * response shows a toast, while a network error is only printed.
     */
    public void delArticleComment(int id) {
        DelCommentEntity entity = new DelCommentEntity();
        entity.id = id;
        model.delArticleComment(entity)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> listBaseResponse) {
                        if (listBaseResponse.isOk()) {
                            getArticleComment();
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


    /**
     * First step of sending a comment: it submits contentTxt for detection, and only a conclusion
     * type of 1 goes on to postArticleComment. Any other type shows a rejection toast.
     */
    public void checkTxt() {
        DetectEntity detectEntity = new DetectEntity();
        detectEntity.content = contentTxt.get();
        model.detect(detectEntity)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<DetectBean>>() {
                    @Override
                    public void onNext(BaseResponse<DetectBean> listBaseResponse) {
                        // A non-OK response or a null result ends the chain silently, with no
                        // toast and no post.
                        if (listBaseResponse.isOk() && listBaseResponse.getResult() != null) {
                            // 审核通过后才发表评论
                            if (listBaseResponse.getResult().getConclusionType() == 1) {
                                postArticleComment();
                            } else {
                                ToastUtils.showShort("文本审核不通过");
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


}
