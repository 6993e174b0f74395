/*
 * Backs the profile-editing screen. The constructor seeds the name and year fields from the
 * USER_INFO object cached through MmkvHelper. getEnumlist loads the enum data and then chains into
 * getMatch, and upPic uploads a picked image so that its returned URL lands in picUrl. The click
 * commands only fire SingleLiveEvents for the view to observe. putInfo submits picUrl, the two
 * observable fields and the four list strings; a true result chains into getAuthInfo, which
 * refreshes the cached USER_INFO and closes the screen. delUser also closes the screen, after
 * posting on the DEL_USER bus channel.
 */
package com.dorrilio.www.ui.mine;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.dorrilio.www.bean.AllMatchBean;
import com.dorrilio.www.bean.EnumBean;
import com.dorrilio.www.bean.UploadBean;
import com.dorrilio.www.bean.UserInfoBean;
import com.dorrilio.www.http.HttpRepository;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.LiveDataBus;
import me.goldze.mvvmhabit.utils.MmkvHelper;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditUserVM extends BaseViewModel<HttpRepository> {

    /**
     * putInfo reads these with get() at call time, so whatever the view last set in them is what
     * gets sent.
     */
    public ObservableField<String> oName;
    public ObservableField<String> oYear;

    public UserInfoBean userInfoBean;
    /**
     * The last enum result from getEnumlist, kept alongside enumLive so it can still be read after
     * the event has fired.
     */
    public EnumBean enumBean;
    public SingleLiveEvent<EnumBean> enumLive = new SingleLiveEvent<>();

    /**
     * Null until upPic succeeds; putInfo sends whatever it holds, so a failed or skipped upload
     * submits the earlier value.
     */
    public String picUrl;
    /**
     * putInfo sends these four unchanged; nothing in this class assigns them, so they carry
     * whatever the owning view set, or null.
     */
    public String cwList;
    public String dfList;
    public String zqList;
    public String pzList;

    /**
     * One event covers two picker actions: true comes from onPicClick and false from onYearClick,
     * so the observer must branch on the value.
     */
    public SingleLiveEvent<Boolean> thingLive;

    public SingleLiveEvent<Boolean> keepLive;
    public SingleLiveEvent<Boolean> delLive;

    /**
     * Filled only by getMatch, which appends and never clears; matchLive tells the view when new
     * entries have arrived.
     */
    public List<AllMatchBean>matchBeans;
    public SingleLiveEvent<Boolean> matchLive;

    public EditUserVM(Application application, HttpRepository model) {
        super(application, model);

        // The cached profile is read once at construction; later writes to the cache, including
        // the one in getAuthInfo, do not update this field.
        userInfoBean = MmkvHelper.getInstance().getObject("USER_INFO", UserInfoBean.class);

        oName = new ObservableField<>(userInfoBean.getUsername());
        oYear = new ObservableField<>(userInfoBean.getJoin_time());

        thingLive = new SingleLiveEvent<>();
        keepLive = new SingleLiveEvent<>();
        delLive = new SingleLiveEvent<>();

        matchBeans = new ArrayList<>();
        matchLive = new SingleLiveEvent<>();
    }

    public void getEnumlist() {

        // The result is stored in enumBean before it is emitted, so observers of enumLive and
        // readers of the field see the same object.
        model.enumlist()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<EnumBean>>() {
                    @Override
                    public void onNext(BaseResponse<EnumBean> response) {
                        if (response.isOk() && response.getResult() != null) {
                            enumBean = response.getResult();
                            enumLive.setValue(response.getResult());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        dismissDialog();
                    }

                    // The match list is requested only after the enum stream completes; an error
                    // ends in onError instead, so getMatch is then never called from here.
                    @Override
                    public void onComplete() {
                        getMatch();
                    }
                });
    }

    public BindingCommand onPicClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            thingLive.setValue(true);
        }
    });

    public BindingCommand onYearClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            thingLive.setValue(false);
        }
    });

    public BindingCommand onKeepClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // keepLive and delLive carry no meaningful value; call() only signals the observing
            // view to act.
            keepLive.call();
        }
    });

    public BindingCommand onDelClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            delLive.call();
        }
    });

    public void putInfo() {

        // No dialog is opened here; onError dismisses whichever one is already showing, and on
        // success getAuthInfo opens and closes its own.
        model.style(picUrl, oName.get(), oYear.get(), cwList, dfList, zqList, pzList)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onNext(BaseResponse<Boolean> response) {
                        // A false result, a null result and a non-OK response all end in the same
                        // failure toast; only true continues to getAuthInfo.
                        if (response.isOk() && response.getResult() != null) {
                            if (response.getResult()) {
                                getAuthInfo();
                            } else {
                                ToastUtils.showShort("保存失败！");
                            }
                        }else{
                            ToastUtils.showShort("保存失败！");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShort("保存失败！");
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void upPic(String path) {
        // The dialog opened here is closed in both onComplete and onError, so every upload path
        // ends with it dismissed.
        showDialog("正在上传...");
        File file = new File(path);

        // Builds a form-data body with a single part named file, which carries the file's own name
        // and bytes.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file",
                file.getName(),
                requestFile);
        builder.setType(MultipartBody.FORM);

        model.uploadFile(builder.build())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<UploadBean>>() {
                    @Override
                    public void onNext(BaseResponse<UploadBean> response) {
                        if (response.isOk() && response.getResult() != null) {
                            // Only an OK response with a result replaces picUrl; otherwise the
                            // previous URL stays, and the dialog still closes in onComplete.
                            picUrl = response.getResult().getUrl();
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

    public void getAuthInfo() {
        // The two doOnSubscribe steps run in order at subscription: the first hands the Disposable
        // to this view model, and the second opens the loading dialog.
        model.authinfo()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("加载中...");
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<UserInfoBean>>() {
                    @Override
                    public void onNext(BaseResponse<UserInfoBean> response) {
                        if (response.isOk() && response.getResult() != null) {
                            // Overwriting the cached USER_INFO means that screens reading it
                            // later, such as MineFrag in onResume, show the saved values; the
                            // screen then closes.
                            MmkvHelper.getInstance().putObject("USER_INFO", response.getResult());
                            ToastUtils.showShort("保存成功！");
                            finish();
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

    public void delUser() {

        // Only isOk is checked; the String result is ignored.
        model.delUser()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isOk()) {
                            ToastUtils.showShort("注销账户成功！");
                            // Posts 0 on the DEL_USER channel so observers outside this screen can
                            // react before it closes; no dialog is dismissed on this path.
                            LiveDataBus.get().with("DEL_USER").setValue(0);
                            finish();
                        }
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

    public void getMatch() {

        // matchBeans is not cleared first, so calling this twice, for example by running
        // getEnumlist again, leaves both batches in the list.
        model.match()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<List<AllMatchBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<AllMatchBean>> response) {
                        if (response.isOk() && response.getResult() != null) {
                            matchBeans.addAll(response.getResult());
                            matchLive.call();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; matchLive does not fire, so the view keeps its
                        // previous state.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
