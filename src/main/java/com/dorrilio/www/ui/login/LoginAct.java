/*
 * Login screen that wires LoginVM's events to the view. A code-sent event from yzmLive starts a
 * 60-second countdown on the send-code button. The agreement marker lTv and viewModel.isSelect are
 * kept equal, whether the user taps the marker or the agreement dialog sends a message over
 * LiveDataBus. The agreement dialog shows once on first launch, as recorded in MMKV, and again
 * whenever docLive fires. Login data arriving on the "wechat_info" bus goes to viewModel.wxLogin
 * unless the "longinWx" flag is set, and a "PAY_SUCCESS" message closes the screen.
 */
package com.dorrilio.www.ui.login;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.databinding.ActLoginBinding;
import com.dorrilio.www.entity.LoginEntity;
import com.dorrilio.www.ui.main.WebFrag;
import com.dorrilio.www.utils.PackageUtils;
import com.dorrilio.www.utils.ServiceDialogUtil;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.LiveDataBus;
import me.goldze.mvvmhabit.utils.MmkvHelper;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 登录界面
 */
public class LoginAct extends BaseActivity<ActLoginBinding, LoginVM> {


    CountDownTimer mTimer;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LoginVM initViewModel() {
        // 使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(LoginVM.class);
    }

    @Override
    public void initViewObservable() {
        //发送验证码 验证码倒计时
        viewModel.yzmLive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // mTimer is created by countDownTime in initData, so this depends on that having
                // run before yzmLive changes. The button stays disabled until the timer's onFinish
                // enables it again.
                mTimer.start();
                binding.btYzm.setEnabled(false);
            }
        });

        LiveDataBus.get().with("ServiceDialogUtil")
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object o) {
                        // The dialog posts a number: 0 clears the agreement mark, 1 sets it, and
                        // any other number opens the agreement document in a WebFrag.
                        if (Integer.parseInt(o.toString()) == 0) {
                            binding.lTv.setSelected(false);
                            viewModel.isSelect = false;
                        } else if (Integer.parseInt(o.toString()) == 1) {
                            binding.lTv.setSelected(true);
                            viewModel.isSelect = true;
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", "顽主杯服务协议");
                            bundle.putString("url", "https://www.appmaker.example/fwxy.pdf");
                            startContainerActivity(WebFrag.class.getCanonicalName(), bundle);
                        }
                    }
                });
        // An empty isFirst_Show means the dialog has never been shown. Storing "1" right after
        // makes this branch run only once until the stored value is cleared, which leaves docLive
        // as the way to reopen the dialog.
        if (TextUtils.isEmpty(MmkvHelper.getInstance().getMmkv().getString("isFirst_Show", ""))) {
            new ServiceDialogUtil(mContext).show(getSupportFragmentManager(), null);
            MmkvHelper.getInstance().getMmkv().putString("isFirst_Show", "1");

        }

        viewModel.docLive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                new ServiceDialogUtil(mContext).show(getSupportFragmentManager(), null);
            }
        });

        binding.loTitle.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ToastUtils.showShort("顽主杯当前版本：" + PackageUtils.getVersionName(mContext));
                // Returning false leaves the long press unconsumed, so a click listener on the
                // title can still fire after it.
                return false;
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        LiveDataBus.get().with("StART_FINISH").postValue(0);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.mainTitleTheme)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();

        //LiveDataBus 微信信息
        LiveDataBus.get().with("wechat_info", Bundle.class).observe(this, new Observer<Bundle>() {
            @Override
            public void onChanged(Bundle bundle) {
                // A missing bundle or bean is ignored rather than passed on to wxLogin.
                if (bundle == null || bundle.getSerializable("bean") == null) return;
                LoginEntity entity = (LoginEntity) bundle.getSerializable("bean");
                //微信登录
                if (MmkvHelper.getInstance().getMmkv().getInt("longinWx", 0) != 0)
                    return;
                // Reached only when "longinWx" in MMKV is 0 or absent; any nonzero value stops
                // this screen from starting a login with the received data.
                viewModel.wxLogin(entity);
            }
        });

        binding.noAccount.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线样式

        countDownTime();

        // Toggles the mark and mirrors it into viewModel.isSelect, so the view model's check
        // matches what is shown.
        binding.lTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.lTv.isSelected()) {
                    binding.lTv.setSelected(false);
                    viewModel.isSelect = false;
                } else {
                    binding.lTv.setSelected(true);
                    viewModel.isSelect = true;
                }
            }
        });

        LiveDataBus.get().with("PAY_SUCCESS").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                finish();
            }
        });
    }

    /**
     * 验证码倒计时
     */
    private void countDownTime() {
        // The timer runs for 60 seconds in 1-second ticks. onTick shows whole seconds left by
        // integer division, so 59,999 ms reads "59秒后重发".
        mTimer = new CountDownTimer(60 * 1000, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.btYzm.setText(millisUntilFinished / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                // Enables the button again and restores its original label so that another code
                // can be requested.
                binding.btYzm.setEnabled(true);
                //设置倒计时结束之后的按钮样式
                binding.btYzm.setText("发送验证码");
                cancel();
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from writing to the binding after the activity is gone.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
