/*
 * Collects a noon stock record and submits it. The inputs are total assets, one entry per holding
 * card and a list of screenshot paths. The screenshots can also be sent to an OCR endpoint to
 * prefill the form. On submit, onUpload checks the inputs and builds a RecordEntity, and sendWork
 * stamps the date. upLoadPic then uploads local images one at a time through netPicUp before
 * postNoonRecord sends the record. Recognition runs checkPic, which gets a remote URL and an
 * orientation, then checkPicNext. checkPicBatch chains these calls image by image through the
 * shared batchCallback field, which redirects results away from the single-image events.
 */
package com.dorrilio.www.ui.noon;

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
import com.dorrilio.www.bean.SearchStockBean;
import com.dorrilio.www.bean.UploadBean;
import com.dorrilio.www.entity.AiOcrEntity;
import com.dorrilio.www.entity.RecordEntity;
import com.dorrilio.www.http.HttpRepository;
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
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NoonWorkVM extends BaseViewModel<HttpRepository> {
    /**
     * Copied into the record's stock_date by sendWork; it is never set inside this class.
     */
    public String date;
    public SingleLiveEvent<Boolean> toAdd = new SingleLiveEvent<>();
    /**
     * Holding-card views; each one must contain the sName spinner and the sNum and sWinlose text
     * fields read in onUpload.
     */
    public List<View> viewList = new ArrayList<>();
    public ObservableField<String> todayEt = new ObservableField<>("");
    /**
     * Screenshot entries: http(s) URLs, local file paths, or entries starting with 默认, which
     * upLoadPic skips.
     */
    public List<String> pics = new ArrayList<>();

    /**
     * Record being assembled; onUpload replaces it on every tap, so an earlier attempt's data
     * never carries over.
     */
    private RecordEntity entity;
    public SingleLiveEvent<Boolean> onPostComplete = new SingleLiveEvent<>();
    public SingleLiveEvent<AiOcrBean> onAiOcrComplete = new SingleLiveEvent<>();
    public SingleLiveEvent<AiOcrBean> onAiOcrBatchComplete = new SingleLiveEvent<>();
    /**
     * Non-null only while checkPicBatch is running. When set, every success and failure path in
     * checkPic and checkPicNext passes its result here instead of showing a toast or posting
     * onAiOcrComplete.
     */
    private Consumer<AiOcrBean> batchCallback;

    public NoonWorkVM(Application application, HttpRepository model) {
        super(application, model);
    }

    public BindingCommand onAddCard = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            toAdd.call();
        }
    });

    public BindingCommand onTodayCl = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            todayEt.set("");
        }
    });

    /**
     * Validates total assets and each card, then builds the record; any failed check returns
     * before anything is sent.
     */
    public BindingCommand onUpload = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            entity = null;
            entity = new RecordEntity();
            // Total assets are entered in units of ten thousand, so 12000 is rejected here, while
            // 50 is accepted as 500,000.
            if (Objects.equals(todayEt.get(), "")) {
                ToastUtils.showShort("请输入总资产");
                return;
            } else if (Double.parseDouble(todayEt.get()) >= 10000) {
                ToastUtils.showShort("总资产单位为万");
                return;
            }
            entity.today_fund = todayEt.get();
            List<RecordEntity.TodayStockEntity> list = new ArrayList<>();
            boolean isAll = true;
            // Cards with an empty amount skip the amount checks entirely. A failing amount stops
            // the loop and aborts the whole submission.
            if (viewList.size() > 0) {
                for (View view : viewList) {
                    EditSpinner spinner = view.findViewById(R.id.sName);
                    EditText sNum = view.findViewById(R.id.sNum);
                    EditText sWinlose = view.findViewById(R.id.sWinlose);
                    if (!TextUtils.isEmpty(sNum.getText().toString())) {
                        double fund = Double.parseDouble(sNum.getText().toString());
                        // Amounts are also in units of ten thousand and may not reach 5000 or
                        // exceed ten times total assets. With total 50, an amount of 600 exceeds
                        // 500 and is rejected.
                        if (fund >= 5000 || fund > Double.parseDouble(todayEt.get()) * 10) {
                            ToastUtils.showShort("持仓金额单位为万");
                            isAll = false;
                            break;
                        } else if (fund < 0) {
                            ToastUtils.showShort("持仓金额识别错误，手动修改");
                            isAll = false;
                            break;
                        }
                    }
                    // A stock picked from search results is stored as the spinner's tag and
                    // supplies both name and code. Otherwise typed text is kept as a name with no
                    // code. Cards with neither are dropped.
                    SearchStockBean stock = (SearchStockBean) spinner.getTag();
                    if (stock != null) {
                        RecordEntity.TodayStockEntity stockEntity = new RecordEntity.TodayStockEntity();
                        stockEntity.setFund("" + sNum.getText().toString());
                        stockEntity.setName(stock.getName());
                        if (!TextUtils.isEmpty(sWinlose.getText().toString())) {
                            stockEntity.setMoney(sWinlose.getText().toString());
                        }
                        stockEntity.setCode(stock.getCode());
                        list.add(stockEntity);
                    } else {
                        if (!TextUtils.isEmpty(spinner.getText())) {
                            RecordEntity.TodayStockEntity stockEntity = new RecordEntity.TodayStockEntity();
                            stockEntity.setFund("" + sNum.getText().toString());
                            stockEntity.setName(spinner.getText());
                            if (!TextUtils.isEmpty(sWinlose.getText().toString())) {
                                stockEntity.setMoney(sWinlose.getText().toString());
                            }
                            list.add(stockEntity);
                        }
                    }
                }
            }
            if (!isAll) {
                return;
            }
            entity.today_stock = list;
            // A pics list holding exactly one entry is treated as having no account screenshot and
            // blocks submission.
            if (pics.size() == 1) {
                ToastUtils.showShort("请添加账户截图");
                return;
            }
            sendWork();
        }
    });

    /**
     * With no images, the record is posted straight away with an empty image list; otherwise the
     * upload chain posts it when done.
     */
    public void sendWork() {
        entity.stock_date = date;
        if (pics.size() > 0) {
            upLoadPic(entity);
        } else {
            entity.today_stock_img = new ArrayList<>();
            postNoonRecord(entity);
        }
    }

    /**
     * On a successful response, shows a confirmation and fires onPostComplete for the view. A
     * rejected response shows the server's message, and a network error is only logged.
     */
    public void postNoonRecord(RecordEntity entity) {
        model.noonRecord(entity)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<Object>>() {
                    @Override
                    public void onNext(BaseResponse<Object> objectBaseResponse) {
                        if (objectBaseResponse.isOk()) {
                            ToastUtils.showShort("提交午间作业成功！");
                            onPostComplete.call();
                        } else {
                            ToastUtils.showShort(objectBaseResponse.getMsg());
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
     * Upload state shared by upLoadPic and the netPicUp callbacks: upPaths holds local files still
     * to send and upPathsNet the URLs they returned. allPic collects every image URL for the
     * record, and currentIndex is the position in upPaths.
     */
    List<String> upPaths = new ArrayList<>();
    List<String> upPathsNet = new ArrayList<>();
    List<String> allPic = new ArrayList<>();
    int currentIndex = 0;

    // Local images are uploaded one after another; remote URLs are kept as they are
    public void upLoadPic(RecordEntity entity) {
        upPaths.clear();
        upPathsNet.clear();
        allPic.clear();
        boolean needUp = false;
        currentIndex = 0;
        for (String pic : pics) {
            if (!pic.startsWith("默认")) {
                if (pic.startsWith("https:") || pic.startsWith("http:")) {
                    allPic.add(pic);
                } else {
                    upPaths.add(pic);
                    needUp = true;
                }
            }
        }

        if (needUp) {
            netPicUp(upPaths.get(currentIndex), entity);
        } else {
            entity.today_stock_img = allPic;
            postNoonRecord(entity);
        }
    }

    /**
     * Sends one file as the multipart part named file. Each successful response starts the upload
     * of the next path, so the files go one after another, never in parallel.
     */
    public void netPicUp(String url, final RecordEntity entity) {
        showDialog("正在上传...");
        File file = new File(url);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), requestFile);
        builder.setType(MultipartBody.FORM);
        model.uploadFile(builder.build())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<UploadBean>>() {
                    @Override
                    public void onNext(BaseResponse<UploadBean> uploadBeanBase) {
                        if (uploadBeanBase.isOk() && uploadBeanBase.getResult() != null) {
                            upPathsNet.add(uploadBeanBase.getResult().getUrl());
                            allPic.add(uploadBeanBase.getResult().getUrl());
                            // The chain finishes once every local path has a returned URL; only
                            // then is the record posted.
                            if (upPathsNet.size() == upPaths.size()) {
                                dismissDialog();
                                entity.today_stock_img = allPic;
                                postNoonRecord(entity);
                                dismissDialog();
                            } else {
                                try {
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
     * Turns an image into an OCR request carrying a remote URL and a source of phone or pc. Remote
     * images are downloaded only to measure them; local images are uploaded first to get a URL.
     */
    public void checkPic(String url, Context context) {
        if (url.startsWith("https:") || url.startsWith("http:")) {
            showDialog("识别中...");
            // downloadOnly with preload fetches the file into Glide's cache without displaying it,
            // and the listener receives the cached File.
            Glide.with(context)
                    .downloadOnly()
                    .load(url)
                    .addListener(new RequestListener<File>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                            if (batchCallback != null) {
                                try { batchCallback.accept(null); } catch (Exception ex) { ex.printStackTrace(); }
                            } else {
                                dismissDialog();
                                ToastUtils.showShort("未识别到数据");
                            }
                            // Returning false lets Glide go on with its normal handling after the
                            // listener.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                            try {
                                Bitmap bitmap = BitmapFactory.decodeFile(resource.getAbsolutePath());
                                AiOcrEntity entity = new AiOcrEntity();
                                // Drops the query string, if there is one.
                                entity.img_url = url.split("\\?", 2)[0];
                                // A portrait image such as 1080x2340 is tagged phone; landscape or
                                // square images are tagged pc.
                                boolean isPhone = bitmap.getWidth() < bitmap.getHeight();
                                entity.source = isPhone ? "phone" : "pc";
                                checkPicNext(entity);
                                return false;
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (batchCallback != null) {
                                    try { batchCallback.accept(null); } catch (Exception ex2) { ex2.printStackTrace(); }
                                } else {
                                    ToastUtils.showShort("未识别到数据");
                                    dismissDialog();
                                }
                                return false;
                            }
                        }
                    }).preload();
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inJustDecodeBounds fills outWidth and outHeight without decoding pixels, and the
            // captured size later decides phone or pc once the upload returns.
            options.inJustDecodeBounds = true;
            Bitmap bitmap = BitmapFactory.decodeFile(url, options);
            int bHeight = options.outHeight;
            int bWidth = options.outWidth;
            File file = new File(url);
            MultipartBody.Builder builder = new MultipartBody.Builder();
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("file", file.getName(), requestFile);
            builder.setType(MultipartBody.FORM);
            model.uploadFile(builder.build())
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showDialog("识别中...");
                        }
                    })
                    .subscribe(new DisposableObserver<BaseResponse<UploadBean>>() {
                        @Override
                        public void onNext(BaseResponse<UploadBean> uploadBeanBase) {
                            if (uploadBeanBase.isOk() && uploadBeanBase.getResult() != null) {
                                AiOcrEntity entity = new AiOcrEntity();
                                entity.img_url = uploadBeanBase.getResult().getUrl().split("\\?", 2)[0];
                                boolean isPhone = bWidth < bHeight;
                                entity.source = isPhone ? "phone" : "pc";
                                checkPicNext(entity);
                            } else {
                                if (batchCallback != null) {
                                    try { batchCallback.accept(null); } catch (Exception e) { e.printStackTrace(); }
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
                                try { batchCallback.accept(null); } catch (Exception ex) { ex.printStackTrace(); }
                            } else {
                                dismissDialog();
                                ToastUtils.showShort("未识别到数据");
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

            if (bitmap != null) {
                bitmap.recycle();
            }
        }
    }

    /**
     * Sends the OCR request. Without a batch, a usable result is posted to onAiOcrComplete and an
     * empty or failed one shows a toast. In batch mode the result, or null, goes to batchCallback.
     */
    public void checkPicNext(AiOcrEntity entity) {
        model.aiOcr(entity)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<AiOcrBean>>() {
                    @Override
                    public void onNext(BaseResponse<AiOcrBean> aiOcrBeanBaseResponse) {
                        // A failed status or a missing payload are both reduced to null, so
                        // callers only need to test for null.
                        AiOcrBean result = (aiOcrBeanBaseResponse.isOk() && aiOcrBeanBaseResponse.getResult() != null)
                                ? aiOcrBeanBaseResponse.getResult() : null;
                        if (batchCallback != null) {
                            try { batchCallback.accept(result); } catch (Exception e) { e.printStackTrace(); }
                        } else {
                            if (result != null) {
                                onAiOcrComplete.setValue(result);
                            } else {
                                ToastUtils.showShort("未识别到数据");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (batchCallback != null) {
                            try { batchCallback.accept(null); } catch (Exception ee) { ee.printStackTrace(); }
                        } else {
                            dismissDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // In batch mode the dialog stays open, because checkPicBatch updates and
                        // closes it itself.
                        if (batchCallback == null) {
                            dismissDialog();
                        }
                    }
                });
    }

    // Recognizes the images one by one and merges the results, de-duplicating stocks by code or name
    public void checkPicBatch(List<String> picPaths, Context context) {
        // Processes images strictly in order. Each checkPic outcome calls batchCallback, which
        // records the result and starts the next image, so only one recognition is in flight at a
        // time.
        if (picPaths == null || picPaths.isEmpty()) return;
        int total = picPaths.size();
        // One-element arrays let the anonymous callback update these counters across calls.
        final int[] index = {0};
        final double[] bestTotal = {0};
        final List<AiOcrBean.ListBean> bestStocks = new ArrayList<>();
        final Set<String> seenKeys = new HashSet<>();

        batchCallback = new Consumer<AiOcrBean>() {
            @Override
            public void accept(AiOcrBean bean) {
                if (bean != null) {
                    // The first positive total wins, and later totals are ignored. If image 1
                    // returns 0 and image 2 returns 35.2, the merged total is 35.2.
                    if (bestTotal[0] == 0 && bean.getToday() > 0) {
                        bestTotal[0] = bean.getToday();
                    }
                    if (bean.getList() != null) {
                        for (AiOcrBean.ListBean stock : bean.getList()) {
                            String key = null;
                            // Code takes precedence as the key, and the c: and n: prefixes keep
                            // codes and names from colliding. If images 1 and 2 both list code
                            // 600000, it is kept once; a stock with no code is keyed by its name.
                            if (!TextUtils.isEmpty(stock.getCode())) {
                                key = "c:" + stock.getCode();
                            } else if (!TextUtils.isEmpty(stock.getName())) {
                                key = "n:" + stock.getName();
                            }
                            // Stocks with neither code nor name get no key and are dropped.
                            // Set.add returns false for a key already seen, which filters
                            // duplicates.
                            if (key != null && seenKeys.add(key)) {
                                bestStocks.add(stock);
                            }
                        }
                    }
                }
                // A null result from a failed image still counts, so the batch always moves on to
                // the next image.
                index[0]++;
                if (index[0] >= total) {
                    // Cleared before posting so later single-image checks go back to their normal
                    // events.
                    batchCallback = null;
                    dismissDialog();
                    AiOcrBean merged = new AiOcrBean();
                    merged.setToday(bestTotal[0]);
                    merged.setList(bestStocks);
                    onAiOcrBatchComplete.setValue(merged);
                } else {
                    // The counter shows the next image's 1-based position, for example (2/3) after
                    // the first image.
                    showDialog("识别中... (" + (index[0] + 1) + "/" + total + ")");
                    checkPic(picPaths.get(index[0]), context);
                }
            }
        };

        showDialog("识别中... (1/" + total + ")");
        checkPic(picPaths.get(0), context);
    }

}
