/*
 * Fragment for the paid registration screen. initData reads the "type" argument into the view
 * model's payType, requests the sign-up data and builds the resend timer. Observers then react to
 * view model events: signLive fills title, fee, name, phone and the group list from the response
 * and cached USER_INFO; groupLive opens the group picker; yzmPayLive starts the countdown; payLive
 * either posts PAY_SUCCESS for free orders or launches WeChat Pay. Any PAY_SUCCESS post makes the
 * view model refresh the user profile.
 */
package com.dorrilio.www.ui.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.bean.SignUpBean;
import com.dorrilio.www.bean.UserInfoBean;
import com.dorrilio.www.bean.WxPayBean;
import com.dorrilio.www.databinding.FragPayBinding;
import com.dorrilio.www.wxapi.WxLoginUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.LiveDataBus;
import me.goldze.mvvmhabit.utils.MmkvHelper;

public class PayFrag extends BaseFragment<FragPayBinding, PayVM> {
    /**
     * Built once in countDownTime, started on every yzmPayLive event and cancelled in
     * onDestroyView; it must exist before a yzmPayLive event arrives.
     */
    CountDownTimer mTimer;
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_pay;
    }

    @Override
    public int initVariableId() {
        return BR.ViewModel;
    }

    @Override
    public PayVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(PayVM.class);
    }

    @Override
    public void initData() {
        super.initData();
        // payType 2 selects player pricing, and any other value selects viewer pricing.
        // Bundle.getInt returns 0 for a missing key, which falls to viewer pricing.
        viewModel.payType=getArguments().getInt("type");
        viewModel.getSignup();
        countDownTime();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.yzmPayLive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mTimer.start();
                // The button stays disabled for the whole countdown and is re-enabled only in
                // onFinish.
                binding.pYzm.setEnabled(false);
            }
        });
        viewModel.signLive.observe(this, new Observer<SignUpBean>() {
            @Override
            public void onChanged(SignUpBean beans) {
                binding.payGroupName.setText("比赛名称："+beans.getName());
                // For example, with type 2 and a player price of 100, the label reads "报名费用：100元"
                // and total_fee becomes 100.
                if (viewModel.payType==2){
                    binding.paytitle.setText("参赛报名");
                    binding.joinView.setVisibility(View.VISIBLE);
                    binding.payNum.setText("报名费用："+beans.getPlayer_price()+"元");
                    viewModel.total_fee=beans.getPlayer_price();
                }else {
                    binding.paytitle.setText("观赛报名");
                    binding.joinView.setVisibility(View.GONE);
                    binding.payNum.setText("报名费用："+beans.getViewer_price()+"元");
                    viewModel.total_fee=beans.getViewer_price();
                }
                UserInfoBean bean = MmkvHelper.getInstance().getObject("USER_INFO", UserInfoBean.class);
                // A player_type above 1 changes only the label to free; total_fee keeps the price,
                // and whether payment is skipped is decided by the server's free flag in payLive.
                if (bean.getPlayer_type()>1){
                    binding.payNum.setText("报名费用："+"免费");
                }
                if (!TextUtils.isEmpty(bean.getUsername())){
                    viewModel.payName.set(bean.getUsername());
                }
                if (!TextUtils.isEmpty(bean.getPhone())){
                    viewModel.payPhone.set(bean.getPhone());
                }

                // The first group is preselected. groupList is cleared and refilled on each
                // signLive event.
                if(beans.getGroups().size() > 0) {
                    binding.pGroupTxt.setText(beans.getGroups().get(0).getName());
                    // The ids are turned into strings by concatenation; the picker callback
                    // overwrites the same three fields when another group is chosen.
                    viewModel.match_id= beans.getGroups().get(0).getMatch_id()+"";
                    viewModel.match_name=beans.getName()+"";
                    viewModel.match_group=beans.getGroups().get(0).getId()+"";

                    viewModel.groupList.clear();
                    for (SignUpBean.GroupsBean bean2: beans.getGroups()) {
                        viewModel.groupList.add(bean2.getName());
                    }
                }
            }
        });
        viewModel.groupLive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                showGroup();
            }
        });

        viewModel.payLive.observe(this, new Observer<WxPayBean>() {
            @Override
            public void onChanged(WxPayBean bean) {
                // A free order skips WeChat Pay and posts to PAY_SUCCESS, so the profile refresh
                // below runs just as after a paid order.
                if (bean.getFree()==1){
                    //免费
                    LiveDataBus.get().with("PAY_SUCCESS").postValue(0);
                }else {
                    startWechatPay(bean);
                }
            }
        });

        // Bound to the fragment's lifecycle; any post to PAY_SUCCESS while the fragment is active
        // triggers a profile refresh, whatever posted it.
        LiveDataBus.get().with("PAY_SUCCESS").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object integer) {
                viewModel.getAuthInfo();;
            }
        });

    }

    private void countDownTime(){
        // Runs 60000 ms with a 1000 ms tick; integer division turns 45300 ms into "45秒后重发".
        mTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                binding.pYzm.setText((millisUntilFinished / 1000)+"秒后重发");
            }

            public void onFinish() {
                binding.pYzm.setEnabled(true);
                binding.pYzm.setText("发送验证码");
                cancel();
            }
        };
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops further ticks that would write to the binding after the view is
        // destroyed.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroyView();
    }
    OptionsPickerView pvOptions;

    /**
     * The picker is built lazily on first use and reused afterwards, so its data list is set only
     * once, from groupList as it stands at that first opening.
     */
    public void showGroup(){
        if(pvOptions == null){
            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    binding.pGroupTxt.setText(viewModel.signUpBean.getGroups().get(options1).getName());
                    viewModel.match_id=viewModel.signUpBean.getGroups().get(options1).getMatch_id()+"";
                    viewModel.match_name= viewModel.signUpBean.getName()+"";
                    viewModel.match_group= viewModel.signUpBean.getGroups().get(options1).getId()+"";

                }
            }).build();
            pvOptions.setPicker(viewModel.groupList);//添加数据源
            pvOptions.setSelectOptions(0);
            pvOptions.show();
        }else{
            pvOptions.show();
        }
    }

    private void startWechatPay(WxPayBean data) {
        // The API is created and registered with the app id before sending. packageValue
        // "Sign=WXPay" is the fixed value for WeChat app payment, and the other fields are copied
        // from the server's WxPayBean.
        final IWXAPI iwxapi = WXAPIFactory.createWXAPI(mContext, WxLoginUtil.APP_ID);
        iwxapi.registerApp(WxLoginUtil.APP_ID);
        PayReq request = new PayReq();
        request.appId = WxLoginUtil.APP_ID;
        request.partnerId = data.getPartnerid();
        request.prepayId = data.getPrepay_id();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = data.getNoncestr();
        request.timeStamp = data.getTimestamp();
        request.sign = data.getSign();
        iwxapi.sendReq(request);
    }
}
