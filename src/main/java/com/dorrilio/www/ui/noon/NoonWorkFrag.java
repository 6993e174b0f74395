/*
 * Lets the user enter a day's stock holdings as a list of editable cards, filled by hand or from
 * screenshots that the view model reads with OCR. Picked images live in viewModel.pics, which
 * always ends with a "默认" placeholder that draws the upload tile; new paths are inserted before
 * it. Each card is inflated into binding.cardList and also kept in viewModel.viewList, so every
 * add or remove must touch both lists and show or hide cardListHead. The view model's OCR results
 * come back through two LiveData observers: one replaces all cards, the other merges new holdings
 * into the existing cards without duplicates.
 */
package com.dorrilio.www.ui.noon;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.bean.AiOcrBean;
import com.dorrilio.www.bean.SearchStockBean;
import com.dorrilio.www.databinding.FragNoonWorkBinding;
import com.dorrilio.www.utils.CommonUtils;
import com.dorrilio.www.utils.DateUtils;
import com.dorrilio.www.utils.GlideEngine;
import com.dorrilio.www.utils.GlideUtils;
import com.dorrilio.www.utils.KeyboardUtils;
import com.dorrilio.www.utils.SoftKeyBoardListener;
import com.dorrilio.www.view.GridItemDecoration;
import com.dorrilio.www.view.spinner.EditSpinner;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MmkvHelper;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class NoonWorkFrag extends BaseFragment<FragNoonWorkBinding, NoonWorkVM> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_noon_work;
    }

    @Override
    public int initVariableId() {
        return BR.ViewModel;
    }

    @Override
    public NoonWorkVM initViewModel() {
        // The factory is built from the hosting activity's Application, so this must run while the
        // fragment is attached.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this.getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(NoonWorkVM.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each toAdd event adds one blank card; initData fires it once so the screen opens with a
        // single empty row.
        viewModel.toAdd.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_work_have, null);
                ImageView close = view.findViewById(R.id.have_close);
                EditText winlose = view.findViewById(R.id.sWinlose);
                // Setting up the amount field's filter and colouring before the card is shown
                // means typed values are coloured from the first keystroke.
                setWinlostTextColor(winlose);
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The remove from viewList and from cardList must stay paired, or the two
                        // lists stop matching.
                        viewModel.viewList.remove(view);
                        binding.cardList.removeView(view);
                        if (viewModel.viewList.size() == 0) {
                            binding.cardListHead.setVisibility(View.GONE);
                        }
                    }
                });
                viewModel.viewList.add(view);
                binding.cardList.addView(view);
                binding.cardListHead.setVisibility(View.VISIBLE);
            }
        });
        viewModel.onPostComplete.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A finished post closes the whole host activity; the null check covers a fragment
                // that is already detached.
                if (getActivity() != null) getActivity().finish();
            }
        });
        viewModel.onAiOcrComplete.observe(this, new Observer<AiOcrBean>() {
            @Override
            public void onChanged(AiOcrBean aiOcrBean) {
                try {
                    // The toast is keyed only to the total, so it still shows when the total is
                    // zero even if holdings were recognised and are added below.
                    if (aiOcrBean.getToday() > 0)
                        viewModel.todayEt.set("" + aiOcrBean.getToday());
                    else
                        ToastUtils.showShort("未识别到数据");
                    if (aiOcrBean.getList() != null && aiOcrBean.getList().size() > 0) {
                        // The "noShowList" flag is set to "1" before the cards are rebuilt and
                        // back to "0" after the loop.
                        MmkvHelper.getInstance().getMmkv().putString("noShowList", "1");
                        viewModel.viewList.clear();
                        binding.cardList.removeAllViews();
                        for (AiOcrBean.ListBean listBean : aiOcrBean.getList()) {
                            addOcrCard(listBean);
                        }
                        MmkvHelper.getInstance().getMmkv().putString("noShowList", "0");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("未识别到数据");
                }
            }
        });
        viewModel.onAiOcrBatchComplete.observe(this, new Observer<AiOcrBean>() {
            // Batch result: keeps what the user already has and adds only holdings that are not
            // yet listed.
            @Override
            public void onChanged(AiOcrBean aiOcrBean) {
                try {
                    // added becomes true for a positive total or for at least one new card; if it
                    // stays false the user is told nothing was recognised.
                    boolean added = false;
                    if (aiOcrBean.getToday() > 0) {
                        // Only an empty total is filled, so the value already present, whether
                        // typed or taken from an earlier image, is kept.
                        if (TextUtils.isEmpty(viewModel.todayEt.get())) {
                            viewModel.todayEt.set("" + aiOcrBean.getToday());
                        }
                        added = true;
                    }
                    if (aiOcrBean.getList() != null && aiOcrBean.getList().size() > 0) {
                        MmkvHelper.getInstance().getMmkv().putString("noShowList", "1");
                        // Remove any currently rendered cards that are completely empty
                        ArrayList<View> emptyCards = new ArrayList<>(viewModel.viewList);
                        for (View card : emptyCards) {
                            EditSpinner nameSpinner = card.findViewById(R.id.sName);
                            SearchStockBean bean = (SearchStockBean) nameSpinner.getTag();
                            // A card counts as filled if its tag bean has a code or name, or if
                            // its name field has text; other fields such as the amount are not
                            // checked.
                            boolean hasData = (bean != null && (!TextUtils.isEmpty(bean.getCode()) || !TextUtils.isEmpty(bean.getName()))) || !TextUtils.isEmpty(nameSpinner.getText());
                            if (!hasData) {
                                viewModel.viewList.remove(card);
                                binding.cardList.removeView(card);
                            }
                        }
                        
                        // Build keys from current viewList to deduplicate
                        Set<String> existingKeys = new HashSet<>();
                        for (View card : viewModel.viewList) {
                            EditSpinner nameSpinner = card.findViewById(R.id.sName);
                            SearchStockBean bean = (SearchStockBean) nameSpinner.getTag();
                            String key;
                            // Key priority is code, then tag name, then typed text. The "c:" and
                            // "n:" prefixes keep a code and a name with the same characters from
                            // matching each other.
                            if (bean != null && !TextUtils.isEmpty(bean.getCode())) key = "c:" + bean.getCode();
                            else if (bean != null && !TextUtils.isEmpty(bean.getName())) key = "n:" + bean.getName();
                            else if (!TextUtils.isEmpty(nameSpinner.getText())) key = "n:" + nameSpinner.getText();
                            else key = null;
                            if (key != null) existingKeys.add(key);
                        }
                        
                        for (AiOcrBean.ListBean listBean : aiOcrBean.getList()) {
                            // An OCR item with neither code nor name keeps a null key and is never
                            // added.
                            String key = null;
                            if (!TextUtils.isEmpty(listBean.getCode())) key = "c:" + listBean.getCode();
                            else if (!TextUtils.isEmpty(listBean.getName())) key = "n:" + listBean.getName();
                            
                            // Set.add returns false for a key that is already present, so this one
                            // call skips holdings already on screen and repeats within the same
                            // batch. Example: an existing card tagged with code 600000 gives
                            // "c:600000", and an OCR item with that code is skipped.
                            if (key != null && existingKeys.add(key)) {
                                addOcrCard(listBean);
                                added = true;
                            }
                        }
                        MmkvHelper.getInstance().getMmkv().putString("noShowList", "0");
                    }
                    
                    if (!added) {
                        ToastUtils.showShort("未识别到数据");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("未识别到数据");
                }
            }
        });
    }
    
    /**
     * Builds one card from an OCR item and registers it the same way as a manual card.
     */
    private void addOcrCard(AiOcrBean.ListBean listBean) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_work_have, null);
        EditSpinner nameSpinner = view.findViewById(R.id.sName);
        nameSpinner.setText(listBean.getName());
        
        // The tag bean is what both dedup passes read back. Its name is always set, and its code
        // only when OCR supplied one.
        com.dorrilio.www.bean.SearchStockBean searchBean = new com.dorrilio.www.bean.SearchStockBean();
        if (!TextUtils.isEmpty(listBean.getCode())) {
            searchBean.setCode(listBean.getCode());
        }
        searchBean.setName(listBean.getName());
        nameSpinner.setTag(searchBean);

        EditText numEt = view.findViewById(R.id.sNum);
        // Empty OCR values leave the field untouched, so its layout default stays in place.
        if (!TextUtils.isEmpty(listBean.getFund()))
            numEt.setText(listBean.getFund());
        ImageView close = view.findViewById(R.id.have_close);
        EditText winlose = view.findViewById(R.id.sWinlose);
        // The listener is attached before the text is set, so OCR amounts get their colour right
        // away.
        setWinlostTextColor(winlose);
        if (!TextUtils.isEmpty(listBean.getMoney()))
            winlose.setText(listBean.getMoney());

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.viewList.remove(view);
                binding.cardList.removeView(view);
                if (viewModel.viewList.size() == 0) {
                    binding.cardListHead.setVisibility(View.GONE);
                }
            }
        });

        viewModel.viewList.add(view);
        binding.cardList.addView(view);
        binding.cardListHead.setVisibility(View.VISIBLE);
    }

    /**
     * Grid adapter over viewModel.pics, created in initPic.
     */
    BaseQuickAdapter adapter;
    /**
     * Set to true just before the image preview or gallery is opened.
     */
    public boolean isSelectPic = false;

    @Override
    public void initData() {
        super.initData();
        if (getActivity() != null) {
            //activity根布局得到windowSoftInputMode属性
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            // The send button is hidden while the keyboard is up and shown again when it closes.
            SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int height) {
                    //隐藏view
                    binding.sendBtn.setVisibility(View.GONE);
                }

                @Override
                public void keyBoardHide(int height) {
                    //显示view
                    binding.sendBtn.setVisibility(View.VISIBLE);
                }
            });
        }

        // The date is set first because the label below shows it.
        viewModel.date = DateUtils.getCurrentDate();
        initPic();
        viewModel.toAdd.call();
        binding.tvDate.setText("持仓日期：" + viewModel.date);
        // The one-argument Html.fromHtml is the only form before API 24; from 24 on the legacy
        // flag gives the same markup handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.zhDes.setText(Html.fromHtml("账户截图<small><font color='#333333'>  必须包括:总资产-股票名-持股金额，</font><font color='#FE1203'>禁止打码</font><font color='#888888'>，识别有误可手动修改，尽量用手机同花顺截图</font></small>", Html.FROM_HTML_MODE_LEGACY));
        } else {
            binding.zhDes.setText(Html.fromHtml("账户截图<small><font color='#333333'>  必须包括:总资产-股票名-持股金额，</font><font color='#FE1203'>禁止打码</font><font color='#888888'>，识别有误可手动修改，尽量用手机同花顺截图</font></small>"));
        }
        // Touching the scroll area closes the keyboard; returning false lets the scroll view still
        // handle the touch.
        binding.scrollBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtils.hideSoftInput(getActivity());
                return false;
            }
        });
    }

    public void initPic() {
        // Adds the placeholder before the adapter is created. Every path added later goes in front
        // of it, so it stays last.
        viewModel.pics.add("默认");
        adapter = new BaseQuickAdapter<Object, BaseViewHolder>(R.layout.item_work_img, viewModel.pics) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                // Rows are told apart by the placeholder string: it shows only the upload icon,
                // and any other item is a path loaded into iv_sel with the delete and OCR buttons
                // shown.
                if (item.equals("默认")) {
                    helper.setImageResource(R.id.iv, R.drawable.upimg);
                    helper.setVisible(R.id.iv, true);
                    helper.setVisible(R.id.iv_sel, false);
                    helper.setVisible(R.id.iv_del, false);
                    helper.setVisible(R.id.iv_ocr, false);
                } else {
                    GlideUtils.with().displayImage(item + "", ((ImageView) helper.getView(R.id.iv_sel)));
                    helper.setVisible(R.id.iv, false);
                    helper.setVisible(R.id.iv_sel, true);
                    helper.setVisible(R.id.iv_del, true);
                    helper.setVisible(R.id.iv_ocr, true);
                }
                helper.addOnClickListener(R.id.iv);
                helper.addOnClickListener(R.id.iv_del);
                helper.addOnClickListener(R.id.iv_sel);
                helper.addOnClickListener(R.id.iv_ocr);
            }
        };
        binding.picList.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.picList.addItemDecoration(new GridItemDecoration(getActivity(), 20));
        binding.picList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_del:
                        // position comes from the clicked row. The placeholder row never shows
                        // iv_del, so it is not removed here.
                        viewModel.pics.remove(position);
                        adapter.notifyDataSetChanged();
                        // A size of 1 means only the placeholder is left. With no images, the
                        // total, all cards and the header are cleared.
                        if (viewModel.pics.size() == 1) {
                            viewModel.todayEt.set("");
                            viewModel.viewList.clear();
                            binding.cardList.removeAllViews();
                            binding.cardListHead.setVisibility(View.GONE);
                        }
                        break;
                    case R.id.iv_sel:
                        isSelectPic = true;
                        CommonUtils.showBigPic(getActivity(), viewModel.pics, position);
                        break;
                    case R.id.iv:
                        getPer();
                        break;
                    case R.id.iv_ocr:
                        // OCR runs on one image at a time; its result comes back through
                        // onAiOcrComplete and replaces the cards.
                        viewModel.checkPic(viewModel.pics.get(position), getActivity());
                        break;
                }
            }
        });
    }

    public void getPer() {
        // Asks for image-read permission (READ_MEDIA_IMAGES on API 33 and up, external storage
        // below) together with camera permission. The gallery opens only when both are granted.
        XXPermissions.with(this)
                .permission(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? PermissionLists.getReadMediaImagesPermission() : PermissionLists.getReadExternalStoragePermission())
                .permission(PermissionLists.getCameraPermission())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<IPermission> permissions, boolean allGranted) {
                        // A partial grant only shows a toast and stops; the gallery is not opened.
                        if (!allGranted) {
                            ToastUtils.showShort("获取部分权限成功，但部分权限未正常授予，可能会导致应用使用异常");
                            return;
                        }
                        //说明全部获取了权限
                        isSelectPic = true;
                        PictureSelector.create(mContext)
                                .openGallery(SelectMimeType.ofImage())
                                .setSandboxFileEngine(new UriToFileTransformEngine() {
                                    @Override
                                    public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
                                        if (call != null) {
                                            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                                        }
                                    }
                                })
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        // 返回图片选择结果回调
                                        List<String> pickedPaths = new ArrayList<>();
                                        for (LocalMedia media : result) {
                                            pickedPaths.add(media.getRealPath());
                                            KLog.e("收到图片" + media.getRealPath());
                                        }
                                        // Inserting at size - 1 keeps the placeholder last.
                                        // Example: [a, 默认] plus picks b and c becomes [a, b, c,
                                        // 默认].
                                        viewModel.pics.addAll(viewModel.pics.size() - 1, pickedPaths);
                                        if (adapter != null)
                                            adapter.notifyDataSetChanged();
                                        
                                        // All new paths are sent in one batch; the result arrives
                                        // in onAiOcrBatchComplete and is merged with the cards
                                        // already on screen.
                                        if (!pickedPaths.isEmpty()) {
                                            // Batch check
                                            viewModel.checkPicBatch(pickedPaths, getActivity());
                                        }
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    }

                    @Override
                    public void onDenied(List<IPermission> permissions, boolean neverAskAgain) {
                        // After a permanent denial the user is sent to the system permission
                        // settings, since the request dialog will not show again.
                        if (neverAskAgain) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予权限");
                            //如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                        } else {
                            new MaterialDialog.Builder(mContext)
                                    .content("选择图片时需要用到读取文件和拍照权限，为了您能成功使用app，请同意此权限")
                                    .positiveColorRes(R.color.black)
                                    .negativeColorRes(R.color.black)
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(MaterialDialog dialog, DialogAction which) {
                                            dialog.dismiss();
                                            // Confirming the explanation dialog calls getPer
                                            // again, so the user can go through the request again
                                            // after each refusal.
                                            getPer();
                                        }
                                    }).positiveText("确定").show();
                        }
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the keyboard whenever the fragment goes into the background.
        KeyboardUtils.hideSoftInput(getActivity());
    }

    /**
     * Makes an amount field accept only signed decimal input and colours it by sign.
     */
    public void setWinlostTextColor(EditText et) {
        et.setKeyListener(new NumberKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                // Only digits, '.' and '-' can be typed, yet inputs such as "1.2.3" or "--" are
                // still possible and are handled by the catch below.
                return new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '.', '-'};
            }

            @Override
            public int getInputType() {
                // Asks for the numeric decimal keyboard. Without TYPE_NUMBER_FLAG_SIGNED the '-'
                // key may be missing from it, though the key listener above still accepts '-'.
                return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
            }
        });
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // A lone "-" or an empty field is skipped, so the user can start typing a negative
                // number without it being parsed or cleared.
                if (str.equals("-") || str.equals("")) {

                } else {
                    try {
                        // Example: "12.5" turns red (#FE1203), "0" and "0.0" turn grey (#666666),
                        // and "-3" turns green (#07B20B).
                        if (Double.parseDouble(str) > 0) {
                            et.setTextColor(Color.parseColor("#FE1203"));
                        } else if (Double.parseDouble(str) == 0) {
                            et.setTextColor(Color.parseColor("#666666"));
                        } else {
                            et.setTextColor(Color.parseColor("#07B20B"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        et.setTextColor(Color.parseColor("#666666"));
                        // Clearing the text fires this watcher again with "", which the check
                        // above skips, so the loop stops after one extra call.
                        et.setText("");
                    }
                }

            }
        });
    }
}
