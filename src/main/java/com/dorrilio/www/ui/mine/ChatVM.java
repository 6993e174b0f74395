/*
 * Runs a paged chat screen that sends consult or reply messages through HttpRepository and keeps
 * the loaded history in allData. The send command only fires picLive, leaving the view to choose
 * an image and call postPic. postPic measures and uploads the image, stores the returned URL in
 * sendTxt, then calls replyData or postData depending on isReply. Each successful send reloads the
 * first page through getData(true), which refills allData in chronological order and signals
 * dataComplete. The isSending flag and the width and height fields are shared across these calls
 * and reset after each send attempt.
 */
package com.dorrilio.www.ui.mine;

import android.app.Application;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.dorrilio.www.bean.ConsultBean;
import com.dorrilio.www.bean.UploadBean;
import com.dorrilio.www.entity.ConsultEntity;
import com.dorrilio.www.entity.ReplyEntity;
import com.dorrilio.www.http.HttpRepository;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ChatVM extends BaseViewModel<HttpRepository> {
    /**
     * Last page number requested by getData; starting at 0 means a first getData(false) asks for
     * page 1.
     */
    public int page = 0;
    public String pageSize = "50";
    public ObservableField<String> contentTxt = new ObservableField<>("");
    /**
     * Held oldest-first, newest last; replyData reads the last element to pick the reply parent.
     */
    public List<ConsultBean.ListBean> allData = new ArrayList<>();
    /**
     * Carries true after a refresh, an empty page or a failed refresh, and false after an older
     * page loads or fails to load.
     */
    public SingleLiveEvent<Boolean> dataComplete = new SingleLiveEvent<>();
    public String user_id;
    public String id;
    /**
     * Fired with no value so the observing view can start image selection.
     */
    public SingleLiveEvent<Boolean> picLive = new SingleLiveEvent<>();
    /**
     * Chooses whether postPic hands the uploaded URL to replyData (true) or postData (false).
     */
    public boolean isReply = false;
    /**
     * Blocks overlapping sends; set before a request and cleared only in onComplete or onError.
     */
    boolean isSending;
    public String sendTxt;
    /**
     * Pixel size of the image being sent, filled by postPic, copied into the request entity and
     * reset to 0 after each attempt.
     */
    public int width = 0;
    public int height = 0;

    public ChatVM(Application application, HttpRepository model) {
        super(application, model);
    }

    public BindingCommand sendCom = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            picLive.call();
        }
    });

    public void postData() {
        if (isSending)
            return;
        // Set before subscribing so a second call while the request is in flight returns at the
        // check above.
        isSending = true;
        ConsultEntity entity = new ConsultEntity();
        entity.cotent = sendTxt;
        entity.width = width;
        entity.height = height;
        model.postConsult(entity).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        if (stringBaseResponse.isOk() && stringBaseResponse.getResult() != null) {
                            // Reloading page 1 brings the new message into allData.
                            getData(true);
                        } else {
                            ToastUtils.showShort("发送失败");
                        }
                        height = 0;
                        width = 0;
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShort("发送失败");
                        height = 0;
                        width = 0;
                        isSending = false;
                    }

                    @Override
                    public void onComplete() {
                        isSending = false;
                        // Closes the upload dialog that postPic opened, so the dialog stays up
                        // until the whole upload-then-send chain finishes.
                        dismissDialog();
                    }
                });
    }

    public void replyData() {
        if (isSending)
            return;
        isSending = true;
        ReplyEntity entity = new ReplyEntity();
        entity.reply_content = sendTxt;
        entity.user_id = user_id;
        // The parent id comes from the newest message. For example, a last message with id 42, pid
        // "17" and a non-empty reply_user_id gives pid 17. The same message with an empty pid
        // gives 42, and so does one with an empty reply_user_id. When allData is empty, pid is
        // never assigned.
        if (allData.size() > 0) {
            ConsultBean.ListBean listBean = allData.get(allData.size() - 1);
            if (!TextUtils.isEmpty(listBean.getReply_user_id().toString())) {
                if (TextUtils.isEmpty(listBean.getPid())) {
                    entity.pid = listBean.getId();
                } else {
                    entity.pid = Integer.parseInt(listBean.getPid());
                }
            } else {
                entity.pid = listBean.getId();
            }
        }
        entity.width = width;
        entity.height = height;
        model.reply(entity).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        if (stringBaseResponse.isOk() && stringBaseResponse.getResult() != null) {
                            getData(true);
                        } else {
                            ToastUtils.showShort("发送失败");
                        }
                        height = 0;
                        width = 0;
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShort("发送失败");
                        height = 0;
                        width = 0;
                        isSending = false;
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                        isSending = false;
                    }
                });
    }

    /**
     * isupdate true resets to page 1 and replaces allData; false advances one page and prepends
     * older messages. For example, after page 3, getData(false) requests page 4 with "desc"
     * ordering.
     */
    public void getData(boolean isupdate) {
        if (isupdate) {
            page = 1;
        } else {
            page++;
        }
        model.consultList(user_id, page + "", pageSize, "desc")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<ConsultBean>>() {
                    @Override
                    public void onNext(BaseResponse<ConsultBean> consultBeanBaseResponse) {
                        if (consultBeanBaseResponse.isOk() && consultBeanBaseResponse.getResult() != null) {
                            if (consultBeanBaseResponse.getResult().getList().size() > 0) {
                                List<ConsultBean.ListBean> beans = consultBeanBaseResponse.getResult().getList();
                                // The list arrives newest-first under "desc" ordering; reversing
                                // it makes it oldest-first, matching allData.
                                Collections.reverse(beans);
                                if (isupdate) {
                                    allData.clear();
                                    allData.addAll(beans);
                                } else {
                                    // Older messages go in front, so existing entries keep their
                                    // relative order after them.
                                    allData.addAll(0, beans);
                                }
                                dataComplete.setValue(isupdate);
                            } else {
                                // An empty page still signals true, and page is not rolled back.
                                dataComplete.setValue(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (!isupdate) {
                            // Undoes the increment so a retry asks for the same page again. For
                            // example, if page 4 fails, page returns to 3 and the next
                            // getData(false) requests 4.
                            page--;
                        }
                        dataComplete.setValue(isupdate);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public void postPic(String path) {
        //获取图片的高和宽
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the image bounds are decoded, so the width and height are read without loading the
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        width = options.outWidth;
        height = options.outHeight;

        // The body is a form with a single part named "file" that carries the raw file.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        File file = new File(path);
        RequestBody cardfrontFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), cardfrontFile);
        builder.setType(MultipartBody.FORM);
        model.uploadFile(builder.build())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog opens at subscription; the sender's onComplete closes it on
                        // success, and the failure branches below close it otherwise.
                        showDialog("正在上传...");
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<UploadBean>>() {
                    @Override
                    public void onNext(BaseResponse<UploadBean> uploadBeanBaseResponse) {
                        if (uploadBeanBaseResponse.isOk() && uploadBeanBaseResponse.getResult() != null) {
                            // The uploaded URL becomes the message text, and the measured width
                            // and height stay set for the sender to copy.
                            sendTxt = uploadBeanBaseResponse.getResult().getUrl();
                            if (isReply) {
                                replyData();
                            } else {
                                postData();
                            }
                        } else {
                            // On a rejected upload, the input and dimensions are cleared and no
                            // message is sent.
                            contentTxt.set("");
                            height = 0;
                            width = 0;
                            dismissDialog();
                            ToastUtils.showShort("发送失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        height = 0;
                        width = 0;
                        dismissDialog();
                        // The exception's own message is shown instead of the generic failure
                        // text.
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
