/*
 * Backs a daily record screen: it checks the entered total assets, holdings rows and operating
 * mode, then submits the record through HttpRepository, uploading local screenshots first and
 * screening the reflection text when it is filled in. Submission is a chain: onUpload builds
 * entity, checkReport may raise a confirmation dialog, sendWork routes through checkTxt and
 * upLoadPic/netPicUp, and postCurrecord ends it. A second chain reads screenshots by OCR: checkPic
 * turns a remote URL or a local file into an image URL plus a phone/pc orientation tag for
 * checkPicNext, and checkPicBatch runs that path one image at a time and merges the results.
 * getCurrecord, getMineLate and getOpModeList load data that later checks and the default mode
 * name depend on, and results reach the view through SingleLiveEvent fields.
 */
package com.dorrilio.www.ui.work;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dorrilio.www.R;
import com.dorrilio.www.bean.AiOcrBean;
import com.dorrilio.www.bean.CurRecordBean;
import com.dorrilio.www.bean.DetectBean;
import com.dorrilio.www.bean.MineLateBean;
import com.dorrilio.www.bean.OpModeBean;
import com.dorrilio.www.bean.OpModeListBean;
import com.dorrilio.www.bean.RecordResponseBean;
import com.dorrilio.www.bean.SearchStockBean;
import com.dorrilio.www.bean.UploadBean;
import com.dorrilio.www.bean.UserInfoBean;
import com.dorrilio.www.entity.AiOcrEntity;
import com.dorrilio.www.entity.DetectEntity;
import com.dorrilio.www.entity.RecordEntity;
import com.dorrilio.www.http.HttpRepository;
import com.dorrilio.www.utils.DateUtils;
import com.dorrilio.www.view.spinner.EditSpinner;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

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

public class WorkVM extends BaseViewModel<HttpRepository> {
    /**
     * Non-null only while checkPicBatch is running; while set, every OCR outcome, including
     * failures as null, goes to this callback instead of the single-image events and toasts.
     */
    private Consumer<AiOcrBean> batchCallback;
    /**
     * Rebuilt on each onUpload press and then filled in step by step by onUpload, sendWork or
     * checkTxt, and upLoadPic or netPicUp, before postCurrecord sends it; checkReport and sendWork
     * expect onUpload to have run first.
     */
    private RecordEntity entity;
    /**
     * Last record from getMineLate; stays null until that call succeeds, and then checkReport
     * submits without the growth check and onUpload skips the init_fund bound.
     */
    private MineLateBean mineLateBean;
    public UserInfoBean userInfoBean;
    public SingleLiveEvent<Boolean> toAdd = new SingleLiveEvent<>();
    /**
     * Holdings rows added by the view; each row is read by the ids sName, sNum and sWinlose in
     * onUpload.
     */
    public List<View> viewList = new ArrayList<>();
    public ObservableField<String> todayEt = new ObservableField<String>("");
    public ObservableField<String> todayThinkEt = new ObservableField<String>("");
    public String date = DateUtils.getCurrentDate();
    /**
     * Sent as a string ("0" or whatever the view sets) in is_markt.
     */
    public int isMarket = 0;

    /**
     * Empty until the user picks a mode or getMineLate copies the last record's mode; onUpload
     * refuses to submit while it is blank or whitespace.
     */
    public String opModeId = "";

    public List<OpModeBean> opModeList = new ArrayList<>();
    public SingleLiveEvent<List<OpModeBean>> onOpModeList = new SingleLiveEvent<>();
    public SingleLiveEvent<String> onOpModeDefault = new SingleLiveEvent<>();

    /**
     * Screenshot entries: entries starting with the 默认 prefix are skipped on upload, http/https
     * entries are kept as they are, and anything else is treated as a local file path to upload.
     */
    public List<String> pics = new ArrayList<>();
    public SingleLiveEvent<Boolean> onPostComplete = new SingleLiveEvent<>();
    public SingleLiveEvent<CurRecordBean> onDataComplete = new SingleLiveEvent<>();
    public SingleLiveEvent<AiOcrBean> onAiOcrComplete = new SingleLiveEvent<>();
    public SingleLiveEvent<AiOcrBean> onAiOcrBatchComplete = new SingleLiveEvent<>();
    public SingleLiveEvent<String> showDialogLive = new SingleLiveEvent<>();
    public SingleLiveEvent<String> updateSendWork = new SingleLiveEvent<>();


    //已经有作业 再次提交为修改
    private boolean isEditWork = false;

    /**
     * The repository passed here is the model field that every request method below calls.
     */
    public WorkVM(Application application, HttpRepository model) {
        super(application, model);
    }


    public BindingCommand onAddCard = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            toAdd.call();
        }
    });

    public BindingCommand onReport = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(ReportFrag.class.getCanonicalName());
        }
    });

    public BindingCommand onTodayCl = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            todayEt.set("");
        }
    });

    /**
     * Validates the form in a fixed order and stops at the first failure with a toast: total
     * assets, operating mode, each holdings row, then the screenshot count, before handing off to
     * checkReport.
     */
    public BindingCommand onUpload = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A fresh RecordEntity on every press, so fields from an earlier failed or finished
            // attempt never leak into this one.
            entity = null;
            entity = new RecordEntity();
            if (Objects.equals(todayEt.get(), "")) {
                ToastUtils.showShort("请输入总资产");
                return;
            }
            try {
                // Values are in units of ten thousand, so 20000 or more is refused; for example
                // "25000" is rejected and "120" passes, and text that does not parse as a number
                // gets the same prompt as an empty field.
                if (Double.parseDouble(todayEt.get()) >= 20000) {
                    ToastUtils.showShort("总资产单位为万");
                    return;
                }
            } catch (NumberFormatException e) {
                ToastUtils.showShort("请输入总资产");
                return;
            }
            entity.today_fund = todayEt.get();
            if (TextUtils.isEmpty(opModeId) || opModeId.trim().isEmpty()) {
                ToastUtils.showShort("请选择操作模式");
                return;
            }

            boolean flag = true;
            List<RecordEntity.TodayStockEntity> todayStock = new ArrayList<>();
            // Each row is checked only when its amount field is not empty; a bad row sets flag to
            // false and breaks out, so rows after it are not read.
            if (viewList.size() > 0) {
                for (View view : viewList) {
                    EditSpinner name = view.findViewById(R.id.sName);
                    EditText num = view.findViewById(R.id.sNum);
                    EditText sWinlose = view.findViewById(R.id.sWinlose);
                    if (!TextUtils.isEmpty(num.getText().toString())) {
                        try {
                            // Two bounds: the amount must be under 20000 and at most ten times the
                            // total assets; with total assets 50 the limit is 500, so 600 is
                            // refused.
                            if (Double.parseDouble(num.getText().toString()) >= 20000 || Double.parseDouble(num.getText().toString()) > Double.parseDouble(todayEt.get()) * 10) {
                                ToastUtils.showShort("持仓金额单位为万");
                                flag = false;
                                break;
                            }
                        } catch (NumberFormatException e) {
                            ToastUtils.showShort("持仓金额识别错误，手动修改");
                            flag = false;
                            break;
                        }
                        // Cannot throw here, because the same text already parsed in the try block
                        // above.
                        if (Double.parseDouble(num.getText().toString()) < 0) {
                            ToastUtils.showShort("持仓金额识别错误，手动修改");
                            flag = false;
                            break;
                        }
                        // Third bound against the account's initial fund, skipped when no last
                        // record is loaded or init_fund is 0; with init_fund 30, amounts above 300
                        // are refused.
                        if (mineLateBean != null && mineLateBean.getInit_fund() != 0 && Double.parseDouble(num.getText().toString()) > mineLateBean.getInit_fund() * 10) {
                            ToastUtils.showShort("持仓金额识别错误，手动修改");
                            flag = false;
                            break;
                        }
                    }
                    // A tag on the spinner means a stock was picked from search results, so its
                    // name and code come from the SearchStockBean; otherwise a typed name is sent
                    // without a code, and a row with neither is left out.
                    if (name.getTag() != null) {
                        RecordEntity.TodayStockEntity stockEntity = new RecordEntity.TodayStockEntity();
                        SearchStockBean data = (SearchStockBean) name.getTag();
                        // The amount is stored as raw text, so a row with an empty amount is still
                        // sent with an empty fund.
                        stockEntity.setFund(num.getText().toString()+"");
                        stockEntity.setName(data.getName());
                        if (!TextUtils.isEmpty(sWinlose.getText().toString())) {
                            stockEntity.setMoney(sWinlose.getText().toString());
                        }
                        stockEntity.setCode(data.getCode());
                        todayStock.add(stockEntity);
                    } else {
                        if (!TextUtils.isEmpty(name.getText())) {
                            RecordEntity.TodayStockEntity stockEntity = new RecordEntity.TodayStockEntity();
                            stockEntity.setFund(num.getText().toString()+"");
                            stockEntity.setName(name.getText());
                            if (!TextUtils.isEmpty(sWinlose.getText().toString())) {
                                stockEntity.setMoney(sWinlose.getText().toString());
                            }
                            todayStock.add(stockEntity);
                        }
                    }
                }
            }

            // Checked after the loop because the break only leaves the for loop, not the command.
            if (!flag) {
                return;
            }

            entity.today_stock = todayStock;
            entity.opmode_id = opModeId;
            // Exactly one entry in pics is refused with a prompt to add an account screenshot;
            // zero entries or two or more pass.
            if (pics.size() == 1) {
                ToastUtils.showShort("请添加账户截图");
                return;
            }
            checkReport();
        }
    });

    /**
     * 总资产较上次增幅超过15%且当日未提交时弹窗提示，否则直接提交作业
     */
    public void checkReport() {
        // Any exception here, such as a null or unparsable todayEt, falls back to submitting
        // directly.
        try {
            // Without a previous total (no last record, or its today_fund is 0) there is no base
            // to compare against, and a 0 base would divide by zero.
            if (mineLateBean == null || 0 == mineLateBean.getToday_fund()) {
                sendWork();
                return;
            }
            float p = (float) mineLateBean.getToday_fund();
            // Growth over the last record's total; for example last 100 and now 120 gives (120 -
            // 100) / 100 = 0.2.
            float returnRate = (Float.parseFloat(todayEt.get()) - p) / p;

            //判断当日是否已提交
            boolean isTodayUp = MmkvHelper.getInstance().getMmkv().getBoolean("IS_TODAY_SEND_IN_OUT_" + DateUtils.getCurrentDate(), false);

            // Growth of 15% or less, or a flag already set for today, submits directly; 0.2 from
            // the example above goes on to the dialog check.
            if (!(returnRate > 0.15) || isTodayUp) {
                sendWork();
                return;
            }

            // The dialog only appears for a first submission of the day; when getCurrecord found
            // an existing record, resubmitting skips it.
            if (!isEditWork) {
                // The view is expected to react to this event and decide whether to continue to
                // sendWork.
                showDialogLive.call();
            } else {
                sendWork();
            }

        } catch (Exception e) {
            e.printStackTrace();
            sendWork();
        }
    }

    /**
     * 提交作业
     */
    public void sendWork() {
        // With reflection text the text is screened first and checkTxt repeats the filling below
        // only if it passes; without text experience is sent as empty.
        if (!TextUtils.isEmpty(todayThinkEt.get())) {
            checkTxt(entity);
        } else {
            entity.experience = "";
            entity.is_markt = isMarket + "";
            entity.stock_date = date;
            // Any entries in pics, even only default-prefixed ones, go through upLoadPic, which
            // then posts with whatever remote URLs remain.
            if (pics.size() > 0) {
                upLoadPic(entity);
            } else {
                entity.today_stock_img = new ArrayList<>();
                postCurrecord(entity);
            }
        }
    }


    /**
     * 创建作业
     */
    public void postCurrecord(RecordEntity entity) {
        // Final step of submission; success needs both isOk and a non-null result, otherwise the
        // server's message is shown as a toast.
        model.addrecord(entity)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this) //请求与ViewModel周期同步
                .subscribe(new DisposableObserver<BaseResponse<RecordResponseBean>>() {
                    @Override
                    public void onNext(BaseResponse<RecordResponseBean> recordResponseBeanBaseResponse) {
                        if (recordResponseBeanBaseResponse.isOk() && recordResponseBeanBaseResponse.getResult() != null) {
                            ToastUtils.showShort("提交作业成功！");
                            // The view listens to this to react to a saved record.
                            onPostComplete.call();
                        } else {
                            ToastUtils.showShort(recordResponseBeanBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShort("提交作业失败！");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 查询当前作业
     */
    public void getCurrecord() {
        // Loads today's record for the form; a failed response or error leaves isEditWork
        // unchanged.
        model.currecord()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this) //请求与ViewModel周期同步
                .subscribe(new DisposableObserver<BaseResponse<CurRecordBean>>() {
                    @Override
                    public void onNext(BaseResponse<CurRecordBean> reportBeanBaseResponse) {
                        if (reportBeanBaseResponse.isOk() && reportBeanBaseResponse.getResult() != null) {
                            onDataComplete.setValue(reportBeanBaseResponse.getResult());
                            // A non-zero today_fund means a record already exists, so later
                            // submissions count as edits and checkReport no longer shows the
                            // growth dialog.
                            if (reportBeanBaseResponse.getResult().getToday_fund() != 0) {
                                isEditWork = true;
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

    /**
     * Shared state for one upload run: local paths still to send, URLs returned for them, and the
     * final image list in order, starting with the kept remote URLs and followed by uploaded ones
     * in upload order.
     */
    List<String> upPaths = new ArrayList<>();
    List<String> upPathsNet = new ArrayList<>();

    List<String> allPic = new ArrayList<>();

    /**
     * 上传图片
     */
    public void upLoadPic(RecordEntity entity) {
        // Cleared at the start so a second submission does not carry over URLs or the index from
        // an earlier run.
        upPaths.clear();
        upPathsNet.clear();
        allPic.clear();
        currentIndex = 0;
        boolean isAll = false;
        for (String pathTemp : pics) {
            if (pathTemp.startsWith("默认")) continue;
            if (pathTemp.startsWith("https:") || pathTemp.startsWith("http:")) {
                //网络路径
                allPic.add(pathTemp);
            } else {
                isAll = true;
                upPaths.add(pathTemp);
            }
        }

        // isAll really means "at least one local file"; without one, the record is posted with
        // only the remote URLs.
        if (isAll) {
            netPicUp(upPaths.get(currentIndex), entity);
        } else {
            entity.today_stock_img = allPic;
            postCurrecord(entity);
        }

    }

    /**
     * Position in upPaths of the file being uploaded; netPicUp advances it after each success.
     */
    int currentIndex = 0;

    /**
     * Uploads one local file as a multipart "file" part; each successful response starts the next
     * file, so files go up one at a time in upPaths order.
     */
    public void netPicUp(String upPath, RecordEntity entity) {
        showDialog("正在上传...");
        File file = new File(upPath);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), requestBody);
        builder.setType(MultipartBody.FORM);
        model.uploadFile(builder.build())
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this) //请求与ViewModel周期同步
                .subscribe(new DisposableObserver<BaseResponse<UploadBean>>() {
                    @Override
                    public void onNext(BaseResponse<UploadBean> uploadBeanBaseResponse) {
                        if (uploadBeanBaseResponse.isOk() && uploadBeanBaseResponse.getResult() != null) {
                            upPathsNet.add(uploadBeanBaseResponse.getResult().getUrl());
                            allPic.add(uploadBeanBaseResponse.getResult().getUrl());
                            // Finished once every local path has a returned URL; then the combined
                            // list becomes today_stock_img and the record is posted.
                            if (upPathsNet.size() == upPaths.size()) {
                                //上传完毕
                                dismissDialog();
                                entity.today_stock_img = allPic;
                                postCurrecord(entity);
                                dismissDialog();
                            } else {
                                try {
                                    // An out-of-range index is caught below and reported with a
                                    // toast, which stops the chain without posting.
                                    currentIndex++;
                                    netPicUp(upPaths.get(currentIndex), entity);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtils.showShort("图片上传错误！请删除后重新提交");
                                }

                            }
                        } else {
                            dismissDialog();
                            ToastUtils.showShort("图片上传错误！请删除后重新提交");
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

    /**
     * Sends the reflection text for screening and, only when it passes, fills the same fields as
     * sendWork and continues to upload or post.
     */
    public void checkTxt(RecordEntity entity) {
        DetectEntity detectEntity = new DetectEntity();
        detectEntity.content = todayThinkEt.get();
        model.detect(detectEntity)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this) //请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("加载中...");
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<DetectBean>>() {
                    @Override
                    public void onNext(BaseResponse<DetectBean> detectBeanBaseResponse) {
                        if (detectBeanBaseResponse.isOk() && detectBeanBaseResponse.getResult() != null) {
                            // Only conclusionType 1 lets the submission go on; any other value
                            // stops it with a toast, and a failed response stops it silently.
                            if (detectBeanBaseResponse.getResult().getConclusionType() == 1) {
                                entity.experience = todayThinkEt.get();
                                entity.is_markt = isMarket + "";
                                entity.stock_date = date;
                                if (pics.size() > 0) {
                                    upLoadPic(entity);
                                } else {
                                    entity.today_stock_img = new ArrayList<>();
                                    postCurrecord(entity);
                                }
                            } else {
                                ToastUtils.showShort("文本审核不通过");
                            }
                        }
                        // Runs on every response, so the dialog also closes when screening fails.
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
     * 图片OCR识别
     */
    public void checkPic(String url, Context context) {
        // Remote images are downloaded by Glide only to learn their size, since the URL itself can
        // be sent to OCR; local images must be uploaded first to get a URL.
        if (url.startsWith("https:") || url.startsWith("http:")) {
            showDialog("识别中...");
            Glide
                    .with(context)
                    .downloadOnly()
                    .load(url)
                    .addListener(new RequestListener<File>() {

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                            if (batchCallback != null) {
                                try {
                                    batchCallback.accept(null);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            } else {
                                dismissDialog();
                                ToastUtils.showShort("未识别到数据");
                            }
                            // Returning false lets Glide carry on with its normal failure handling
                            // after this listener.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                            try {
                                Bitmap bitmap = BitmapFactory.decodeFile(resource.getAbsolutePath());
                                AiOcrEntity aiOcrEntity = new AiOcrEntity();
                                // The query string is cut off before the URL is sent to OCR. For
                                // example, ".../a.png?x=1" becomes ".../a.png". A URL without '?'
                                // is sent as it is.
                                aiOcrEntity.img_url = url.split("\\?", 2)[0];
                                // Orientation picks the layout hint: a portrait image such as
                                // 1080x2340 is tagged "phone", and a square or landscape one "pc".
                                if (bitmap.getWidth() < bitmap.getHeight()) {
                                    aiOcrEntity.source = "phone";
                                } else {
                                    aiOcrEntity.source = "pc";
                                }
                                checkPicNext(aiOcrEntity);
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (batchCallback != null) {
                                    try {
                                        batchCallback.accept(null);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                } else {
                                    ToastUtils.showShort("未识别到数据");
                                    dismissDialog();
                                }
                            }
                            return false;
                        }
                    })
                    .preload();

        } else {
            // With inJustDecodeBounds set, BitmapFactory reads only the image size into outWidth
            // and outHeight without decoding pixels, which is all the orientation check needs.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            Bitmap bitmap = BitmapFactory.decodeFile(url, options);
            int outHeight = options.outHeight;
            int outWidth = options.outWidth;
            File file = new File(url);
            MultipartBody.Builder builder = new MultipartBody.Builder();
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("file", file.getName(), requestBody);
            builder.setType(MultipartBody.FORM);
            // The captured width and height are used in the response callback to tag the uploaded
            // image, using the same rule as the remote branch.
            model.uploadFile(builder.build())
                    .compose(RxUtils.schedulersTransformer()) //线程调度
                    .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                    .doOnSubscribe(this) //请求与ViewModel周期同步
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showDialog("识别中...");
                        }
                    })
                    .subscribe(new DisposableObserver<BaseResponse<UploadBean>>() {
                        @Override
                        public void onNext(BaseResponse<UploadBean> uploadBeanBaseResponse) {
                            if (uploadBeanBaseResponse.isOk() && uploadBeanBaseResponse.getResult() != null) {
                                AiOcrEntity aiOcrEntity = new AiOcrEntity();
                                aiOcrEntity.img_url = uploadBeanBaseResponse.getResult().getUrl().split("\\?", 2)[0];
                                if (outWidth < outHeight) {
                                    aiOcrEntity.source = "phone";
                                } else {
                                    aiOcrEntity.source = "pc";
                                }
                                checkPicNext(aiOcrEntity);
                            } else {
                                if (batchCallback != null) {
                                    try {
                                        batchCallback.accept(null);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                } else {
                                    dismissDialog();
                                    ToastUtils.showShort("未识别到数据");
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            if (batchCallback != null) {
                                try {
                                    batchCallback.accept(null);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            } else {
                                dismissDialog();
                                ToastUtils.showShort("未识别到数据");
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

            if (bitmap!=null) {
                bitmap.recycle();
            }
        }

    }

    /**
     * Sends the image URL and orientation tag for OCR; the result is null unless the response is
     * ok with a result, and in batch mode it goes to the callback either way.
     */
    public void checkPicNext(AiOcrEntity aiOcrEntity) {
        model.aiOcr(aiOcrEntity)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this) //请求与ViewModel周期同步
                .subscribe(new DisposableObserver<BaseResponse<AiOcrBean>>() {
                    @Override
                    public void onNext(BaseResponse<AiOcrBean> aiOcrBeanBaseResponse) {
                        AiOcrBean result = null;
                        if (aiOcrBeanBaseResponse.isOk() && aiOcrBeanBaseResponse.getResult() != null) {
                            result = aiOcrBeanBaseResponse.getResult();
                        }
                        if (batchCallback != null) {
                            try {
                                batchCallback.accept(result);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } else if (result != null) {
                            onAiOcrComplete.setValue(result);
                        } else {
                            ToastUtils.showShort("未识别到数据");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (batchCallback != null) {
                            try {
                                batchCallback.accept(null);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } else {
                            // In batch mode the dialog belongs to the batch flow, so only single
                            // mode closes it here.
                            dismissDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // onComplete only follows a normal end, so this closes the single-mode
                        // dialog after onNext; in batch mode the callback closes it after the last
                        // image.
                        if (batchCallback == null) {
                            dismissDialog();
                        }
                    }
                });
    }

    /**
     * 批量识别截图
     */
    public void checkPicBatch(List<String> paths, Context context) {
        if (paths == null || paths.isEmpty()) return;
        int total = paths.size();
        // Single-element arrays hold counters that the anonymous callback must change, since
        // captured locals cannot be reassigned.
        int[] idx = {0};
        double[] mergedToday = {0};
        List<AiOcrBean.ListBean> mergedList = new ArrayList<>();
        Set<String> seenKeys = new HashSet<>();

        // Called once for each image with its result or null; it merges the result, then starts
        // the next path or finishes, so at most one image is in flight at a time.
        batchCallback = new Consumer<AiOcrBean>() {
            @Override
            public void accept(AiOcrBean result) {
                if (result != null) {
                    // The first positive total across images wins; later totals are ignored once
                    // one is set.
                    if (mergedToday[0] == 0 && result.getToday() > 0) {
                        mergedToday[0] = result.getToday();
                    }
                    if (result.getList() != null) {
                        for (AiOcrBean.ListBean item : result.getList()) {
                            String key = null;
                            // Items are deduplicated by code, or by name when there is no code,
                            // and items with neither are dropped; for example two images both
                            // listing code 001 keep only the first copy.
                            if (!TextUtils.isEmpty(item.getCode())) {
                                key = "c:" + item.getCode();
                            } else if (!TextUtils.isEmpty(item.getName())) {
                                key = "n:" + item.getName();
                            }
                            if (key != null && seenKeys.add(key)) {
                                mergedList.add(item);
                            }
                        }
                    }
                }
                // Counted for failures as well, so one unreadable image does not stall the batch.
                idx[0]++;
                if (idx[0] >= total) {
                    // Cleared before publishing, so later single checkPic calls go back to the
                    // single-image events.
                    batchCallback = null;
                    dismissDialog();
                    AiOcrBean merged = new AiOcrBean();
                    merged.setToday(mergedToday[0]);
                    merged.setList(mergedList);
                    onAiOcrBatchComplete.setValue(merged);
                } else {
                    // The dialog shows the 1-based number of the next image; after the first of
                    // three it reads (2/3).
                    showDialog("识别中... (" + (idx[0] + 1) + "/" + total + ")");
                    checkPic(paths.get(idx[0]), context);
                }
            }
        };
        // The first image is started here and every later one from the callback.
        showDialog("识别中... (1/" + total + ")");
        checkPic(paths.get(0), context);
    }

    /**
     * Replaces opModeList only when the response carries a list, and publishes it before trying to
     * show the default name.
     */
    public void getOpModeList() {
        model.opmodelList()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this) //请求与ViewModel周期同步
                .subscribe(new DisposableObserver<BaseResponse<OpModeListBean>>() {
                    @Override
                    public void onNext(BaseResponse<OpModeListBean> model) {
                        if (model.isOk() && model.getResult() != null) {
                            if (model.getResult().getList() != null) {
                                opModeList = model.getResult().getList();
                                onOpModeList.setValue(opModeList);
                                // getMineLate may have set opModeId before or after this list
                                // arrives; both callers call updateOpModeDefaultName, so whichever
                                // response comes second publishes the default name.
                                updateOpModeDefaultName();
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

    /**
     * Loads the last record used by checkReport and the init_fund bound in onUpload.
     */
    public void getMineLate() {
        model.getminelateNew()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this) //请求与ViewModel周期同步
                .subscribe(new DisposableObserver<BaseResponse<MineLateBean>>() {
                    @Override
                    public void onNext(BaseResponse<MineLateBean> mineLateBeanBaseResponse) {
                        if (mineLateBeanBaseResponse.isOk() && mineLateBeanBaseResponse.getResult() != null) {
                            mineLateBean = mineLateBeanBaseResponse.getResult();
                            // A mode the user has already chosen is kept; only an empty opModeId
                            // takes the last record's mode.
                            if (TextUtils.isEmpty(opModeId) && !TextUtils.isEmpty(mineLateBean.getOpmode_id())) {
                                opModeId = mineLateBean.getOpmode_id();
                                updateOpModeDefaultName();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    // onComplete only runs after a normal end, not after onError, so the stored
                    // user info is reloaded and updateSendWork fires only when the request
                    // succeeded.
                    @Override
                    public void onComplete() {
                        userInfoBean = MmkvHelper.getInstance().getObject("USER_INFO", UserInfoBean.class);
                        updateSendWork.call();
                    }
                });
    }

    /**
     * Publishes the name of the mode whose id, as a string, equals opModeId; nothing is published
     * if the id is empty or no mode matches.
     */
    private void updateOpModeDefaultName() {
        if (TextUtils.isEmpty(opModeId) || opModeList == null) {
            return;
        }
        for (OpModeBean m : opModeList) {
            if (String.valueOf(m.getId()).equals(opModeId)) {
                onOpModeDefault.setValue(m.getName());
                break;
            }
        }
    }
}
