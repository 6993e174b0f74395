/*
 * Holds the fund-report form and runs its submission. Each command validates the fields, then
 * uploads every chosen screenshot one at a time and posts the returned URLs with the amounts.
 * sureClick also requires today's net assets and posts the server's ModifyBean to modifyComplete
 * for the fragment. nextSureClick skips that field and submits through the other modify overload.
 * On success it stores a per-day flag and calls finish(). upPaths, upPathsNet and currentIndex
 * hold the state of one upload run and are reset when it starts.
 */
package com.dorrilio.www.ui.work;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dorrilio.www.bean.ModifyBean;
import com.dorrilio.www.bean.UploadBean;
import com.dorrilio.www.http.HttpRepository;
import com.dorrilio.www.utils.DateUtils;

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
import me.goldze.mvvmhabit.utils.MmkvHelper;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ReportVM extends BaseViewModel<HttpRepository> {

    public ReportVM(@NonNull Application application, HttpRepository model) {
        super(application, model);
    }

    //出金
    public ObservableField<String> outfundEt = new ObservableField<>("");
    //入金
    public ObservableField<String> infundEt = new ObservableField<>("");
    //今日净资产
    public ObservableField<String> afterfundEt = new ObservableField<>("");
    //图片
    public List<String> pics = new ArrayList<>();

    //提交成功
    public SingleLiveEvent<ModifyBean> modifyComplete = new SingleLiveEvent<>();


    /**
     * Checks run in order and stop at the first failure with a toast. They need at least one of
     * fund out or fund in, both numeric when present and each at most 1000, net assets numeric and
     * above 0, and a screenshot besides "默认".
     */
    public BindingCommand sureClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(outfundEt.get()) && TextUtils.isEmpty(infundEt.get())) {
                ToastUtils.showShort("请输入出入金");
                return;
            }
            if (!isNumberOrEmpty(outfundEt.get()) || !isNumberOrEmpty(infundEt.get())) {
                ToastUtils.showShort("请输入出入金");
                return;
            }
            // The toast says amounts are in units of 万, so values over 1000 are rejected. For
            // example, "1200" fails here, while "1e3" parses to 1000 and passes.
            if (!TextUtils.isEmpty(outfundEt.get()) && (Double.parseDouble(outfundEt.get()) > 1000)) {
                ToastUtils.showShort("出入金单位为万");
                return;
            }
            if (!TextUtils.isEmpty(infundEt.get()) && (Double.parseDouble(infundEt.get()) > 1000)) {
                ToastUtils.showShort("出入金单位为万");
                return;
            }
            // Short-circuiting keeps parseDouble away from empty or non-numeric text.
            if (TextUtils.isEmpty(afterfundEt.get()) || !isNumber(afterfundEt.get()) || (Double.parseDouble(afterfundEt.get()) <= 0)) {
                ToastUtils.showShort("请输入今日净资产");
                return;
            }
            // A size of 1 means only the "默认" entry added by ReportFrag is left.
            if (pics.size() == 1) {
                ToastUtils.showShort("请上传出入资金截图");
                return;
            }
            upLoadPic(false);
        }
    });

    /**
     * Same checks as sureClick without the net-assets rule; after the uploads it goes to
     * nextPutData instead of putData.
     */
    public BindingCommand nextSureClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(outfundEt.get()) && TextUtils.isEmpty(infundEt.get())) {
                ToastUtils.showShort("请输入出入金");
                return;
            }
            if (!isNumberOrEmpty(outfundEt.get()) || !isNumberOrEmpty(infundEt.get())) {
                ToastUtils.showShort("请输入出入金");
                return;
            }
            if (!TextUtils.isEmpty(outfundEt.get()) && (Double.parseDouble(outfundEt.get()) > 1000)) {
                ToastUtils.showShort("出入金单位为万");
                return;
            }
            if (!TextUtils.isEmpty(infundEt.get()) && (Double.parseDouble(infundEt.get()) > 1000)) {
                ToastUtils.showShort("出入金单位为万");
                return;
            }
            if (pics.size() == 1) {
                ToastUtils.showShort("请上传出入资金截图");
                return;
            }
            upLoadPic(true);
        }
    });

    /**
     * Per-run state: local paths to send, server URLs received so far in the same order, and the
     * index of the path being uploaded.
     */
    List<String> upPaths = new ArrayList<>();
    List<String> upPathsNet = new ArrayList<>();
    int currentIndex = 0;

    /**
     * Null counts as empty here, so parseDouble is never given null through this path.
     */
    private static boolean isNumberOrEmpty(String text) {
        return TextUtils.isEmpty(text) || isNumber(text);
    }

    /**
     * Anything Double.parseDouble accepts counts, including surrounding whitespace and exponent
     * forms. Only NumberFormatException is caught, so callers must rule out null first.
     */
    private static boolean isNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Precondition: at least one path not starting with "默认", since upPaths.get(0) is read right
     * after filtering. Both commands check this before calling.
     */
    public void upLoadPic(boolean isNext) {
        upPaths.clear();
        upPathsNet.clear();
        currentIndex = 0;
        for (String path : pics) {
            if (!path.startsWith("默认")) {
                upPaths.add(path);
            }
        }
        netPicUp(upPaths.get(currentIndex), isNext);
    }

    /**
     * Sends one file as a multipart form part named "file". The next upload starts from inside
     * onNext, so files go strictly one after another.
     */
    public void netPicUp(String path, boolean isNext) {
        // The progress dialog is shown again before each file.
        showDialog("正在上传...");
        File file = new File(path);
        //构建body
        MultipartBody.Builder builder = new MultipartBody.Builder();
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //参数分别为上传参数名称，文件名，请求体
        builder.addFormDataPart("file", file.getName(), body);
        builder.setType(MultipartBody.FORM);

        model.uploadFile(builder.build())
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())  //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(ReportVM.this)
                .subscribe(new DisposableObserver<BaseResponse<UploadBean>>() {
                    @Override
                    public void onNext(BaseResponse<UploadBean> response) {
                        if (response.isOk() && (response.getResult() != null)) {
                            upPathsNet.add(response.getResult().getUrl());
                            // Completion is detected by count. With three paths, the first two
                            // responses move currentIndex to 1 and then 2; the third makes both
                            // lists size 3 and starts the submit.
                            if (upPathsNet.size() == upPaths.size()) {
                                dismissDialog();
                                if (isNext) {
                                    nextPutData();
                                } else {
                                    putData();
                                }
                            } else {
                                currentIndex++;
                                netPicUp(upPaths.get(currentIndex), isNext);
                            }
                        } else {
                            // A rejected upload stops the chain and shows the server message, and
                            // nothing is submitted. URLs already received stay in upPathsNet until
                            // the next run clears them.
                            dismissDialog();
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A transport error closes the dialog and ends the chain with no submit
                        // and no toast.
                        throwable.printStackTrace();
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void putData() {
        // Sends net assets, fund out, fund in, the uploaded URLs and the fixed "1" argument. The
        // dialog opens on subscribe and closes in onComplete or onError.
        model.modify(afterfundEt.get(), outfundEt.get(), infundEt.get(), upPathsNet, "1")
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())  //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(ReportVM.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("正在提交...");
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<ModifyBean>>() {
                    @Override
                    public void onNext(BaseResponse<ModifyBean> response) {
                        if (response.isOk() && (response.getResult() != null)) {
                            // ReportFrag observes modifyComplete and fills its result panel from
                            // this bean.
                            modifyComplete.setValue(response.getResult());
                        } else {
                            // A refused submit keeps the form as it is and only shows the server
                            // message.
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    public void nextPutData(){
        // This overload sends only the two amounts and the URLs; net assets are not part of this
        // path.
        model.modify(outfundEt.get(), infundEt.get(), upPathsNet)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())  //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(ReportVM.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("正在提交...");
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isOk()) {
                            ToastUtils.showShort("提交成功");
                            // The key ends with DateUtils.getCurrentDate(), so each date gets its
                            // own IS_TODAY_SEND_IN_OUT_ flag.
                            MmkvHelper.getInstance().getMmkv().putBoolean("IS_TODAY_SEND_IN_OUT_" + DateUtils.getCurrentDate(), true);
                            finish();
                        } else {
                            ToastUtils.showLong(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        // Errors only close the dialog; the form stays open and no flag is
                        // written.
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }
}
