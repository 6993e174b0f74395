/*
 * Drives the daily position-entry screen: a total-fund field, a list of holding cards (name,
 * amount, win/loss), a grid of account screenshots that can be sent to OCR, a mode picker and a
 * market switch, with a send button shown only to users whose role is 2 or higher. WorkVM
 * publishes LiveData events (record loaded, OCR finished, post done, dialog request), and the
 * observers here rebuild the cards and pictures from them. viewModel.viewList has to mirror the
 * children of binding.cardList, so each add, remove or clear below touches both. viewModel.pics is
 * kept ending with the "默认" entry, which renders as the upload tile. onResume reloads the saved
 * record unless the user is just returning from the picture picker or viewer.
 */
package com.dorrilio.www.ui.work;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.bean.AiOcrBean;
import com.dorrilio.www.bean.CurRecordBean;
import com.dorrilio.www.bean.OpModeBean;
import com.dorrilio.www.bean.SearchStockBean;
import com.dorrilio.www.bean.UserInfoBean;
import com.dorrilio.www.databinding.FragWorkBinding;
import com.dorrilio.www.utils.CommonUtils;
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
import me.goldze.mvvmhabit.utils.LiveDataBus;
import me.goldze.mvvmhabit.utils.MmkvHelper;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class WorkFrag extends BaseFragment<FragWorkBinding, WorkVM> {
    /**
     * Grid adapter over viewModel.pics; it is created in initPic and is null before then, which is
     * why the record observer checks it before refreshing.
     */
    BaseQuickAdapter adapter;
    /**
     * Set just before the gallery picker or the full-size viewer opens. onResume reads it to skip
     * one record reload and then clears it, so the server copy does not replace pictures and cards
     * the user is still editing.
     */
    public boolean isSelectPic = false;
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_work;
    }

    /**
     * Reset to true whenever the card list or the picture list is emptied, and set to false once
     * picked photos are sent for batch recognition.
     */
    private boolean isFirst =true;
    @Override
    public int initVariableId() {
        // Layout data-binding variable that receives WorkVM.
        return BR.ViewModel;
    }

    /**
     * Builds WorkVM through the app-wide factory, scoped to this fragment so it is kept across
     * configuration changes along with the fragment.
     */
    @Override
    public WorkVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(WorkVM.class);
    }

    /**
     * Registers every reaction to WorkVM events. All cards are inflated from item_work_have and
     * get the signed-number filter from setWinlostTextColor. Cards built from data also keep a
     * SearchStockBean in the name spinner's tag, with the name always set and the code only when
     * present. Each card's close button removes the view from both viewModel.viewList and
     * cardList.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Fires from initSwitch and on any later add request, appending one empty card with no
        // tag; code that reads the tag must therefore allow null, as the batch OCR cleanup does.
        viewModel.toAdd.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                LayoutInflater factory = LayoutInflater.from(mContext);
                View view = factory.inflate(R.layout.item_work_have, null);
                ImageView close=view.findViewById(R.id.have_close);
                EditText editText=view.findViewById(R.id.sWinlose);
                setWinlostTextColor(editText);
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removing the last card resets isFirst, matching the picture-delete path.
                        viewModel.viewList.remove(view);
                        binding.cardList.removeView(view);
                        if (viewModel.viewList.size() == 0) {
                            isFirst = true;
                        }
                    }
                });
                viewModel.viewList.add(view);
                binding.cardList.addView(view);
            }
        });
        // Underlines zijincr's text through its paint flags.
        binding.zijincr.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG );
        // After a successful submit, resets the form to its empty state: no cards, only the upload
        // tile in pics, and a blank fund and notes. It then posts 0 on LiveDataBus under
        // "WorkSendSuccess" for any listener of that key.
        viewModel.onPostComplete.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                viewModel.viewList.clear();
                binding.cardList.removeAllViews();
                viewModel.pics.clear();
                // The upload-tile entry must be re-added after clear, otherwise the grid loses its
                // add button.
                viewModel.pics.add("默认");
                adapter.notifyDataSetChanged();
                viewModel.todayEt.set("");
                viewModel.todayThinkEt.set("");
                LiveDataBus.get().with("WorkSendSuccess").postValue(0);
            }
        });
        // Fills the form from the saved record returned by getCurrecord. Each part is applied only
        // when the record has data for it, so empty fields on the server leave whatever is on
        // screen. An exception anywhere, such as a non-numeric is_markt, is logged and skips the
        // remaining steps.
        viewModel.onDataComplete.observe(this, new Observer<CurRecordBean>() {
            @Override
            public void onChanged(CurRecordBean curRecordBean) {
             try{
                 // A fund of exactly 0.0 is treated as not entered and leaves todayEt as it was;
                 // for 1234.5 the field shows "1234.5".
                 if(0.0!=curRecordBean.getToday_fund()){
                     viewModel.todayEt.set(""+curRecordBean.getToday_fund());
                 }
                 if(null!=curRecordBean.getToday_stock()&&curRecordBean.getToday_stock().size()>0){
                     // noShowList is "1" while the cards are being built from data and goes back
                     // to "0" after the loop.
                     MmkvHelper.getInstance().getMmkv().putString("noShowList","1");
                     // The saved list replaces, rather than extends, whatever cards are on screen.
                     viewModel.viewList.clear();
                     binding.cardList.removeAllViews();
                     for (CurRecordBean.TodayStockBean temp:curRecordBean.getToday_stock()) {
                         LayoutInflater factory = LayoutInflater.from(mContext);
                         View view = factory.inflate(R.layout.item_work_have, null);
                         EditSpinner sName = view.findViewById(R.id.sName);
                         SearchStockBean listBean=new SearchStockBean();
                         if(TextUtils.isEmpty(temp.getCode())){
                             sName.setText(temp.getName());
                         }else{
                             sName.setText(temp.getName());
                             listBean.setCode(temp.getCode());
                         }
                         listBean.setName(temp.getName());
                         sName.setTag(listBean);
                         EditText sNum = view.findViewById(R.id.sNum);
                         if(!TextUtils.isEmpty(temp.getFund())){
                             sNum.setText(""+temp.getFund());
                         }
                         ImageView close=view.findViewById(R.id.have_close);
                         EditText editText=view.findViewById(R.id.sWinlose);
                         setWinlostTextColor(editText);
                         if(!TextUtils.isEmpty(temp.getMoney())){
                             editText.setText(""+temp.getMoney());
                         }
                         close.setOnClickListener(new View.OnClickListener() {
                             @Override
                             public void onClick(View v) {
                                 viewModel.viewList.remove(view);
                                 binding.cardList.removeView(view);
                                 viewModel.viewList.size();
                             }
                         });
                         viewModel.viewList.add(view);
                         binding.cardList.addView(view);
                     }
                     MmkvHelper.getInstance().getMmkv().putString("noShowList","0");
                 }
                    // An is_markt of "1" turns the switch on, and null or any other number turns
                    // it off. If the state changes, the listener from initSwitch mirrors it into
                    // viewModel.isMarket.
                    if(null!=curRecordBean.getIs_markt()&&Integer.parseInt(curRecordBean.getIs_markt())==1){
                        binding.mSwitch.setChecked(true);
                    }else{
                        binding.mSwitch.setChecked(false);
                    }
                 if(!TextUtils.isEmpty(curRecordBean.getExperience())){
                     viewModel.todayThinkEt.set(curRecordBean.getExperience());
                 }
                 // Server image URLs go before the upload tile. Clearing, adding "默认" and then
                 // calling addAll at index 0 leaves, for example, [url1, url2, 默认].
                 if(null!=curRecordBean.getToday_stock_img()&&curRecordBean.getToday_stock_img().size()>0){
                  viewModel.pics.clear();
                     viewModel.pics.add("默认");
                     viewModel.pics.addAll(0,curRecordBean.getToday_stock_img());
                     if(adapter!=null){
                         adapter.notifyDataSetChanged();
                     }
                 }
             }catch (Exception e){
                 e.printStackTrace();
             }
            }
        });
        // Handles the result of recognizing one picture through its OCR button. A positive fund
        // overwrites todayEt, otherwise a toast reports that nothing was found. A non-empty stock
        // list replaces all cards, unlike the batch observer, which merges. Fund and list are
        // handled independently, so a screenshot with holdings but no total still fills the cards
        // after the toast.
        viewModel.onAiOcrComplete.observe(this, new Observer<AiOcrBean>() {
            @Override
            public void onChanged(AiOcrBean bean) {
              try{
                  if(bean.getToday()>0){
                      viewModel.todayEt.set(""+bean.getToday());
                  }else{
                      ToastUtils.showShort("未识别到数据");
                  }
                  if(null!=bean.getList()&&bean.getList().size()>0){
                      MmkvHelper.getInstance().getMmkv().putString("noShowList","1");
                      viewModel.viewList.clear();
                      binding.cardList.removeAllViews();
                      for (AiOcrBean.ListBean temp:bean.getList()) {
                          LayoutInflater factory = LayoutInflater.from(mContext);
                          View view = factory.inflate(R.layout.item_work_have, null);
                          EditSpinner sName = view.findViewById(R.id.sName);
                          sName.setText(temp.getName());
                          SearchStockBean listBean=new SearchStockBean();
                          if(!TextUtils.isEmpty(temp.getCode())){
                              listBean.setCode(temp.getCode());
                          }
                          listBean.setName(temp.getName());
                          sName.setTag(listBean);
                          EditText sNum = view.findViewById(R.id.sNum);
                          if(!TextUtils.isEmpty(temp.getFund())){
                              sNum.setText(""+temp.getFund());
                          }
                          ImageView close=view.findViewById(R.id.have_close);
                          EditText editText=view.findViewById(R.id.sWinlose);
                          setWinlostTextColor(editText);
                          if(!TextUtils.isEmpty(temp.getMoney())){
                              editText.setText(""+temp.getMoney());
                          }
                          close.setOnClickListener(new View.OnClickListener() {
                              @Override
                              public void onClick(View v) {
                                  viewModel.viewList.remove(view);
                                  binding.cardList.removeView(view);
                                  viewModel.viewList.size();
                              }
                          });
                          viewModel.viewList.add(view);
                          binding.cardList.addView(view);
                      }
                      MmkvHelper.getInstance().getMmkv().putString("noShowList","0");
                  }
              }catch (Exception e){
                  e.printStackTrace();
                  ToastUtils.showShort("未识别到数据");
              }
            }
        });
        // Handles the result of recognizing photos picked in the gallery, merging instead of
        // replacing: blank cards are dropped, cards already present are kept, and only stocks not
        // yet listed are added. foundAny becomes true when the result carries a positive fund,
        // even if todayEt was already filled and keeps its value, or when at least one card is
        // added. Otherwise the user sees the nothing-found toast.
        viewModel.onAiOcrBatchComplete.observe(this, new Observer<AiOcrBean>() {
            @Override
            public void onChanged(AiOcrBean bean) {
                try {
                    boolean foundAny = false;
                    if (bean.getToday() > 0) {
                        // 批量识别：资金默认取第一次有效值，避免后续照片覆盖
                        if (TextUtils.isEmpty(viewModel.todayEt.get())) {
                            viewModel.todayEt.set("" + bean.getToday());
                        }
                        foundAny = true;
                    }
                    if (null != bean.getList() && bean.getList().size() > 0) {
                        MmkvHelper.getInstance().getMmkv().putString("noShowList", "1");
                        // 先清理“空白卡片”
                        List<View> toRemove = new ArrayList<>(viewModel.viewList);
                        for (View v : toRemove) {
                            EditSpinner sName = v.findViewById(R.id.sName);
                            SearchStockBean t = (SearchStockBean) sName.getTag();
                            boolean hasAny =
                                    (t != null && (!TextUtils.isEmpty(t.getCode()) || !TextUtils.isEmpty(t.getName())))
                                            || !TextUtils.isEmpty(sName.getText());
                            if (!hasAny) {
                                viewModel.viewList.remove(v);
                                binding.cardList.removeView(v);
                            }
                        }

                        // 建立去重集合（有code按code，否则按name）
                        Set<String> existed = new HashSet<>();
                        // Keys use a "c:" prefix for codes and "n:" for names, so a code and a
                        // name with the same characters never collide. A card typed by hand
                        // without a tag is keyed by its visible text.
                        for (View v : viewModel.viewList) {
                            EditSpinner sName = v.findViewById(R.id.sName);
                            SearchStockBean t = (SearchStockBean) sName.getTag();
                            if (t != null && !TextUtils.isEmpty(t.getCode())) {
                                existed.add("c:" + t.getCode());
                            } else if (t != null && !TextUtils.isEmpty(t.getName())) {
                                existed.add("n:" + t.getName());
                            } else if (!TextUtils.isEmpty(sName.getText())) {
                                existed.add("n:" + sName.getText());
                            }
                        }

                        // Worked example: existing cards give {c:001, n:Alpha}, and the result
                        // list is [code 001, name Alpha without code, name Beta, name Beta]. Only
                        // one Beta card is added, because existed.add returns false for the other
                        // three. Items with neither a code nor a name are skipped.
                        for (AiOcrBean.ListBean temp : bean.getList()) {
                            String keyAdd = null;
                            if (!TextUtils.isEmpty(temp.getCode())) keyAdd = "c:" + temp.getCode();
                            else if (!TextUtils.isEmpty(temp.getName())) keyAdd = "n:" + temp.getName();
                            if (keyAdd == null) continue;
                            if (!existed.add(keyAdd)) continue; // 重复则跳过

                            // New cards are built the same way as in the single-picture observer:
                            // the name shows in the spinner, the SearchStockBean tag carries the
                            // code only when present, and fund and win/loss are filled only when
                            // non-empty.
                            LayoutInflater factory = LayoutInflater.from(mContext);
                            View view = factory.inflate(R.layout.item_work_have, null);
                            EditSpinner sName = view.findViewById(R.id.sName);
                            sName.setText(temp.getName());
                            SearchStockBean listBean = new SearchStockBean();
                            if (!TextUtils.isEmpty(temp.getCode())) {
                                listBean.setCode(temp.getCode());
                            }
                            listBean.setName(temp.getName());
                            sName.setTag(listBean);
                            EditText sNum = view.findViewById(R.id.sNum);
                            if (!TextUtils.isEmpty(temp.getFund())) {
                                sNum.setText("" + temp.getFund());
                            }
                            ImageView close = view.findViewById(R.id.have_close);
                            EditText editText = view.findViewById(R.id.sWinlose);
                            setWinlostTextColor(editText);
                            if (!TextUtils.isEmpty(temp.getMoney())) {
                                editText.setText("" + temp.getMoney());
                            }
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    viewModel.viewList.remove(view);
                                    binding.cardList.removeView(view);
                                    viewModel.viewList.size();
                                }
                            });
                            viewModel.viewList.add(view);
                            binding.cardList.addView(view);
                            foundAny = true;
                        }
                        MmkvHelper.getInstance().getMmkv().putString("noShowList", "0");
                    }
                    if (!foundAny) {
                        ToastUtils.showShort("未识别到数据");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("未识别到数据");
                }
            }
        });
        // Shown when WorkVM asks for a choice before submitting. The first option submits through
        // sendWork, the second opens ReportFrag in a container activity instead of submitting, and
        // cancel only closes the sheet.
        viewModel.showDialogLive.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // 提交前弹窗选项
                BottomSheetDialog bg_f = new BottomSheetDialog(mContext, R.style.BottomSheetDialog);
                View shareb = LayoutInflater.from(requireContext()).inflate(R.layout.bottom_share_layout, null);
                TextView tLayout = shareb.findViewById(R.id.share_title);
                tLayout.setText("今日收益超过15%");
                TextView tLayout1 = shareb.findViewById(R.id.share_single);
                tLayout1.setText("缺席期无出入金-收益正常");
                TextView tLayout2 = shareb.findViewById(R.id.share_circle);
                tLayout2.setText("缺席期有出入金-忘了申报");
                shareb.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bg_f.dismiss();
                    }
                });
                shareb.findViewById(R.id.share_single).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bg_f.dismiss();
                        viewModel.sendWork();
                    }
                });
                shareb.findViewById(R.id.share_circle).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bg_f.dismiss();
                        startContainerActivity(ReportFrag.class.getCanonicalName());
                    }
                });
                bg_f.setContentView(shareb);
                bg_f.show();
            }
        });
        // Recomputes the send button's visibility whenever WorkVM signals it.
        viewModel.updateSendWork.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                checkWorkSend();
            }
        });
        // Builds the mode labels once the list arrives; a null or empty list leaves the labels
        // untouched.
        viewModel.onOpModeList.observe(this, new Observer<List<OpModeBean>>() {
            @Override
            public void onChanged(List<OpModeBean> list) {
                if (list != null && !list.isEmpty()) {
                    setupOpModeInline(list);
                }
            }
        });
        // Selects the label whose id, compared as a string, equals viewModel.opModeId. With
        // opModeList ids [3, 7, 9] and opModeId "7", index 1 is selected.
        viewModel.onOpModeDefault.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!TextUtils.isEmpty(viewModel.opModeId) && viewModel.opModeList != null) {
                    for (int i = 0; i < viewModel.opModeList.size(); i++) {
                        if (String.valueOf(viewModel.opModeList.get(i).getId()).equals(viewModel.opModeId)) {
                            binding.opModeLabels.setSelects(i);
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Runs the one-time setup. The picture grid comes first, then the switch, which also fires
     * toAdd for the first blank card. Then come the date label and the keyboard listener that
     * hides the send button while typing. Last is the mode-list request, whose result arrives
     * through onOpModeList.
     */
    @Override
    public void initData() {
        super.initData();
        initPic();
        initSwitch();
        binding.tvDate.setText("持仓日期："+viewModel.date);
        // User info falls back to the copy stored in MMKV under USER_INFO when WorkVM has none
        // yet.
        if(viewModel.userInfoBean==null)
        viewModel.userInfoBean= MmkvHelper.getInstance().getObject("USER_INFO",UserInfoBean.class);
        SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // The send button is hidden while the keyboard is open. When the keyboard closes,
                // the button is shown again only under the same role rule as in checkWorkSend.
                binding.sendBtn.setVisibility(View.GONE);
            }
            @Override
            public void keyBoardHide(int height) {
                if(viewModel.userInfoBean!=null&&viewModel.userInfoBean.getRole()>=2){
                    binding.sendBtn.setVisibility(View.VISIBLE);
                }else{
                    binding.sendBtn.setVisibility(View.GONE);
                }
            }
        });
        binding.scrollBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the scroll area closes the keyboard; returning false lets the scroll
                // view still handle the touch and scroll.
                KeyboardUtils.hideSoftInput(getActivity());
                return false;
            }
        });
        // API 24 and newer use the two-argument fromHtml with legacy mode, while older versions
        // only have the one-argument form. The small and font tags style the hint that follows the
        // heading.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.zhDes.setText(Html.fromHtml("账户截图" + "<small>" +
                    "<font color='#333333'>  必须包括:总资产-股票名-持股金额，</font>" +
                    "<font color='#FE1203'>禁止打码</font><font color='#888888'>，识别有误可手动修改，尽量用手机同花顺截图</font>" + "</small>", Html.FROM_HTML_MODE_LEGACY));
        } else {
            binding.zhDes.setText(Html.fromHtml("账户截图" + "<small>" +
                    "<font color='#333333'>  必须包括:总资产-股票名-持股金额，</font>" +
                    "<font color='#FE1203'>禁止打码</font><font color='#888888'>，识别有误可手动修改，尽量用手机同花顺截图</font>" + "</small>"));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.opModeDes.setText(Html.fromHtml("今日主要模式（单选）" + "<small>" +
                    "<font color='#888888'>  您的模式不会公开，若模式较多选最主要那种</font>" + "</small>", Html.FROM_HTML_MODE_LEGACY));
        } else {
            binding.opModeDes.setText(Html.fromHtml("今日主要模式（单选）" + "<small>" +
                    "<font color='#888888'>  您的模式不会公开，若模式较多选最主要那种</font>" + "</small>"));
        }
        viewModel.getOpModeList();
    }
    /**
     * Each return to the screen reloads the saved record unless isSelectPic shows that the picker
     * or the image viewer was just closed. In that case the flag is consumed, so the next resume
     * reloads again. Mine-late data and send-button visibility are refreshed every time.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(!isSelectPic){
            viewModel.getCurrecord();

        }else{
            isSelectPic=false;
        }

        viewModel.getMineLate();
        checkWorkSend();
    }

    /**
     * Fills the labels view with mode names and sizes each label to a third of the usable width.
     * The padding is 15dp twice plus 10dp twice, with each term rounded down separately. At
     * density 3 on a 1080px screen that is 90 + 60 = 150px, so each label is (1080 - 150) / 3 =
     * 310px wide.
     */
    private void setupOpModeInline(List<OpModeBean> list) {
        List<String> labels = new ArrayList<>();
        int selectIndex = -1;
        for (int i = 0; i < list.size(); i++) {
            OpModeBean b = list.get(i);
            labels.add(b.getName());
            // Remembers which label matches the current opModeId; -1 means none, and then no label
            // is preselected.
            if (String.valueOf(b.getId()).equals(viewModel.opModeId)) selectIndex = i;
        }
        binding.opModeLabels.setLabels(labels);
        float density = getResources().getDisplayMetrics().density;
        int screenW = getResources().getDisplayMetrics().widthPixels;
        int paddingLeft = (int) (15 * density) * 2 + (int) (10 * density) * 2;
        int itemW = (screenW - paddingLeft) / 3;
        // Widths are applied to the children after setLabels, which fills in the label views being
        // resized.
        for (int i = 0; i < binding.opModeLabels.getChildCount(); i++) {
            android.view.View child = binding.opModeLabels.getChildAt(i);
            android.view.ViewGroup.LayoutParams lp = child.getLayoutParams();
            lp.width = itemW;
            child.setLayoutParams(lp);
        }
        if (selectIndex >= 0) {
            binding.opModeLabels.setSelects(new int[]{selectIndex});
        }
        // Tapping the label that is already the chosen mode clears both opModeId and the visual
        // selection, so the single choice can be undone. Tapping another label stores its id.
        binding.opModeLabels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                String id = String.valueOf(list.get(position).getId());
                if (id.equals(viewModel.opModeId)) {
                    viewModel.opModeId = "";
                    binding.opModeLabels.setSelects();
                } else {
                    viewModel.opModeId = id;
                }
            }
        });
    }

    /**
     * Shows the send button only for a known user whose role is 2 or higher, reading user info
     * from MMKV if WorkVM has not loaded it.
     */
    public void checkWorkSend() {
        if(viewModel.userInfoBean==null)
        viewModel.userInfoBean= MmkvHelper.getInstance().getObject("USER_INFO",UserInfoBean.class);
        if(viewModel.userInfoBean!=null&&viewModel.userInfoBean.getRole()>=2){
            binding.sendBtn.setVisibility(View.VISIBLE);
        }else{
            binding.sendBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * toAdd.call() emits the event that adds the first blank card. The switch only writes
     * viewModel.isMarket: 1 when checked and 0 when unchecked, the same values the saved record's
     * is_markt is compared against.
     */
    public void initSwitch(){
        viewModel.toAdd.call();
        binding.mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    viewModel.isMarket=1;
                }else{
                    viewModel.isMarket=0;
                }
            }
        });
    }
    /**
     * Sets up the picture grid over viewModel.pics, starting with only the "默认" entry, which each
     * bind shows as the upload icon. Every other entry is treated as a path or URL loaded with
     * Glide and gets delete and OCR buttons.
     */
    public void initPic(){
        viewModel.pics.add("默认");
        adapter = new BaseQuickAdapter(R.layout.item_work_img, viewModel.pics) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                // For the "默认" entry only the plain icon is visible, so the upload tile cannot be
                // deleted, enlarged or sent to OCR.
                if(item.equals("默认")){
                    helper.setImageResource(R.id.iv,R.drawable.upimg);
                    helper.setVisible(R.id.iv,true);
                    helper.setVisible(R.id.iv_sel, false);
                    helper.setVisible(R.id.iv_del, false);
                    helper.setVisible(R.id.iv_ocr, false);

                }else{
                    GlideUtils.with().displayImage(item+"", (ImageView) helper.getView(R.id.iv_sel));
                    helper.setVisible(R.id.iv,false);
                    helper.setVisible(R.id.iv_sel, true);
                    helper.setVisible(R.id.iv_del, true);
                    helper.setVisible(R.id.iv_ocr, true);

                }
                // All four child views are registered on every bind, because visibility, not
                // registration, decides which ones can be tapped.
                helper.addOnClickListener(R.id.iv);
                helper.addOnClickListener(R.id.iv_del);
                helper.addOnClickListener(R.id.iv_sel);
                helper.addOnClickListener(R.id.iv_ocr);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int positions) {

            }
        };
        // Three columns, with a spacing of 20 passed to GridItemDecoration.
        binding.picList.setLayoutManager(new GridLayoutManager(mContext,3));
        binding.picList.addItemDecoration(new GridItemDecoration(getActivity(), 20));
        binding.picList.setAdapter(adapter);
        // Child clicks are routed by view id, and position indexes viewModel.pics directly, so the
        // list must stay in step with what the grid shows.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
               switch (view.getId()){
                   case R.id.iv_del:
                       // When deletion leaves only the upload tile, the size is 1, and the
                       // recognized fund and all cards are cleared with it.
                       viewModel.pics.remove(position);
                       adapter.notifyDataSetChanged();
                       if(viewModel.pics.size()==1){
                           // 删到只剩“默认”时清空识别出的资金和明细
                           viewModel.todayEt.set("");
                           viewModel.viewList.clear();
                           binding.cardList.removeAllViews();
                           isFirst = true;
                       }
                       break;
                   case R.id.iv_sel:
                       // Set before opening the viewer so that onResume does not reload the record
                       // when the viewer closes.
                       isSelectPic =true;
                       CommonUtils.showBigPic(getActivity(), viewModel.pics,position);
                       break;
                   case R.id.iv:
                      getPer();
                       break;
                   case R.id.iv_ocr:
                       // Runs single-picture recognition; the result comes back through
                       // onAiOcrComplete and replaces the cards.
                       viewModel.checkPic(viewModel.pics.get(position),getActivity());
                       break;
               }
            }
        });

    }


    /**
     * Requests image-read permission (media images on API 33+, external storage before) plus
     * camera, then opens the gallery. A partial grant only shows a toast, and a permanent denial
     * opens the app's permission settings. An ordinary denial explains why and asks again by
     * calling getPer from the dialog.
     */
    public void getPer(){
        XXPermissions.with(this)
                // 申请多个权限
                .permission(Build.VERSION.SDK_INT>=33? PermissionLists.getReadMediaImagesPermission():PermissionLists.getReadExternalStoragePermission())
                .permission(PermissionLists.getCameraPermission())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<IPermission> permissions, boolean all) {
                        if (!all) {
                            ToastUtils.showShort("获取部分权限成功，但部分权限未正常授予，可能会导致应用使用异常");
                            return;
                        }
                        {
                            // Set before opening the gallery so that returning to this fragment
                            // does not reload the saved record over the new pictures.
                            isSelectPic = true;
                            PictureSelector.create(mContext)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setSandboxFileEngine(new UriToFileTransformEngine() {
                                        @Override
                                        public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
                                            if (call != null) {
                                                // Hands the callback the source path paired with the
                                                // path returned by copyPathToSandbox for the chosen
                                                // file.
                                                call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                                            }
                                        }
                                    })
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            // 结果回调
                                            List<String> picList = new ArrayList<>();
                                            for (LocalMedia media : result) {
                                                picList.add(media.getRealPath());

                                                KLog.e("收到图片" + media.getRealPath());
                                            }
                                            // Inserting at size - 1 keeps "默认" last: [a, 默认] plus
                                            // [b, c] becomes [a, b, c, 默认].
                                            viewModel.pics.addAll(viewModel.pics.size() - 1, picList);
                                            if (adapter != null) {
                                                adapter.notifyDataSetChanged();
                                            }
                                            // 多选上传：批量调用AI OCR并自动填充资金和明细
                                            if (!picList.isEmpty()) {
                                                isFirst = false;
                                                viewModel.checkPicBatch(picList, getActivity());
                                            }
                                        }

                                        @Override
                                        public void onCancel() {
                                            // 取消
                                        }
                                    });
                        }



                    }

                    @Override
                    public void onDenied(List<IPermission> permissions, boolean never) {
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                        } else {
                            new MaterialDialog.Builder(mContext).content("选择图片时需要用到读取文件和拍照权限，为了您能成功使用app，请同意此权限").positiveColorRes(R.color.black)
                                    .negativeColorRes(R.color.black)
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            dialog.dismiss();
                                            // Calling getPer again repeats the whole request, so
                                            // the user is asked again each time they confirm.
                                            getPer();
                                        }
                                    })
                                    .positiveText("确定")
                                    .show();

                        }
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the keyboard when the fragment leaves the foreground.
        KeyboardUtils.hideSoftInput(getActivity());
    }
    /**
     * Prepares a win/loss field in two ways. A key listener accepts only digits, '.' and '-' and
     * brings up a signed decimal keyboard, and a watcher colors the value by its sign.
     */
    public void setWinlostTextColor(EditText editText){

        //设置只能输入数字和'.','-'
        editText.setKeyListener(new NumberKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                char[] numberChars = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '.', '-'};
                return numberChars;
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED;
            }
        });

        //设置数字变化时字体的颜色
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String aim = s.toString();
                // A lone "-" or empty text is left as is, so the user can start typing a negative
                // number and can clear the field.
                if(aim.equals("-")||aim.equals("")) return;
                // Worked cases: "12.5" turns red, "0" or "0.00" turns grey, and "-3" turns green.
                // Text that cannot be parsed, such as "1.2.3" or "5-", is cleared. The setText("")
                // re-enters this method with empty text and returns at the early check, so there
                // is no loop.
                try{
                    if(Double.parseDouble(aim) > 0){
                        //红色
                        editText.setTextColor(Color.parseColor("#FE1203"));
                    }else if(Double.parseDouble(aim) == 0.0){
                        //等于0的时候，灰色
                        editText.setTextColor(Color.parseColor("#666666"));
                    }else {
                        //绿色
                        editText.setTextColor(Color.parseColor("#07B20B"));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    editText.setTextColor(Color.parseColor("#666666"));
                    editText.setText("");
                }

            }
        });
    }
}
