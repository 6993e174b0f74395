/*
 * Shows the signed-in user's profile header and, when available, a summary panel for their latest
 * record from MineVM. onResume redraws the header from the cached USER_INFO object and requests
 * the latest record. That result arrives through mineLive and fills or hides the panel, and a
 * WorkSendSuccess bus event requests it again. The delLive event opens a confirmation dialog whose
 * positive button calls deleteWork.
 */
package com.dorrilio.www.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.app.Constant;
import com.dorrilio.www.bean.MineLateBean;
import com.dorrilio.www.bean.UserInfoBean;
import com.dorrilio.www.databinding.FragMineBinding;
import com.dorrilio.www.utils.GlideUtils;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.LiveDataBus;
import me.goldze.mvvmhabit.utils.MmkvHelper;

public class MineFrag extends BaseFragment<FragMineBinding, MineVM> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_mine;
    }

    @Override
    public int initVariableId() {
        return BR.ViewModel;
    }

    @Override
    public MineVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(MineVM.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Constant.isWanzhu alone decides whether zxView and zxView1 are shown; the check runs
        // once here, not on every resume.
        if(Constant.isWanzhu) {
            binding.zxView.setVisibility(View.VISIBLE);
            binding.zxView1.setVisibility(View.VISIBLE);
        }else{
            binding.zxView.setVisibility(View.GONE);
            binding.zxView1.setVisibility(View.GONE);
        }

        viewModel.mineLive.observe(this, new Observer<MineLateBean>() {
            @Override
            public void onChanged(MineLateBean mineLateBean) {
                try {
                    // A null bean or a match id of 0 means there is nothing to show, so the panel
                    // is hidden and the view model fields keep their previous values.
                    if(mineLateBean == null || mineLateBean.getMatch_id() == 0){
                        binding.mineInfoView.setVisibility(View.GONE);
                        return;
                    }
                    // Copies the record's ids and date into the view model, overwriting the
                    // user_id and record_id that onResume set from the cached user.
                    viewModel.id = mineLateBean.getMatch_id();
                    viewModel.user_id = mineLateBean.getUser_id();
                    viewModel.record_id = mineLateBean.getId();
                    viewModel.date = mineLateBean.getStock_date();

                    // The panel is shown only when today_income_fund is present; a null there
                    // hides it.
                    if(mineLateBean.getToday_income_fund() != null){
                        binding.mineInfoView.setVisibility(View.VISIBLE);
                        binding.mFund.setText(""+mineLateBean.getToday_income_fund());
                        binding.mFund2.setText(""+mineLateBean.getToday_income());

                        // The sign is read from the text: any value containing a minus gets the
                        // first color and anything else the second, so -12.5 takes the first and
                        // 12.5 the second.
                        if(mineLateBean.getToday_income_fund().contains("-")){
                            binding.mFund.setTextColor(Color.parseColor("#07B20B"));
                        }else{
                            binding.mFund.setTextColor(Color.parseColor("#FE1203"));
                        }

                        // If today_income is null, contains throws, and the catch below hides the
                        // whole panel.
                        if(mineLateBean.getToday_income().contains("-")){
                            binding.mFund2.setTextColor(Color.parseColor("#07B20B"));
                        }else{
                            binding.mFund2.setTextColor(Color.parseColor("#FE1203"));
                        }

                        binding.mdate.setText("日期　"+mineLateBean.getStock_date());
                        binding.mrate.setText("排名　"+mineLateBean.getGroup_rank());
                        binding.mzc.setText("资产　"+mineLateBean.getToday_fund());
                        binding.msy.setText("总收益　"+mineLateBean.getTotal_income());
                    }else{
                        binding.mineInfoView.setVisibility(View.GONE);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    // Any failure while filling the panel, such as a null field, ends with the
                    // panel hidden.
                    binding.mineInfoView.setVisibility(View.GONE);
                }
            }
        });
        LiveDataBus.get().with("WorkSendSuccess").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Refetches the latest record whenever another screen posts WorkSendSuccess,
                // without waiting for onResume.
                viewModel.getMineLate();
            }
        });

        viewModel.delLive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                // Only the positive button calls deleteWork; both buttons dismiss the dialog
                // first.
                new MaterialDialog.Builder(mContext)
                        .title("删除作业")
                        .content("如有出入金请先申报除权再重新提交作业")
                        .positiveColorRes(R.color.black)
                        .negativeColorRes(R.color.black)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();

                                viewModel.deleteWork();
                            }
                        }).negativeText("取消")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        }).positiveText("确定")
                        .show();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // USER_INFO is read on every resume, so changes saved by EditUserVM's getAuthInfo appear
        // when the user returns here.
        UserInfoBean bean = MmkvHelper.getInstance().getObject("USER_INFO", UserInfoBean.class);
        GlideUtils.with(mContext).displayImage(bean.getAvatar(), binding.mHead);
        binding.mName.setText(bean.getUsername());
        binding.mCode.setText("代码：" + bean.getUsercode());
        // user_id and record_id both start as the cached user's id; a mineLive result with a
        // non-zero match id replaces them.
        viewModel.user_id = bean.getId();
        viewModel.record_id = bean.getId();
        // Runs on every resume, so the panel is refreshed each time this screen returns to the
        // front.
        viewModel.getMineLate();
    }
}
