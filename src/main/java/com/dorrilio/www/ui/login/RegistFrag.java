/*
 * Hosts the registration screen bound to RegistVM and listens on two LiveDataBus channels. A
 * "wechat_info" Bundle that carries a LoginEntity under "bean" is handed to RegistVM.wxLogin, and
 * any "PAY_SUCCESS" post closes the host activity. RegistVM posts PAY_SUCCESS just before it opens
 * MainAct, so this screen is closed rather than left behind it. openWechat launches a WeChat mini
 * program through the WeChat SDK.
 */
package com.dorrilio.www.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.databinding.FragRegistBinding;
import com.dorrilio.www.entity.LoginEntity;
import com.dorrilio.www.wxapi.WxLoginUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.LiveDataBus;

public class RegistFrag extends BaseFragment<FragRegistBinding, RegistVM> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_regist;
    }

    @Override
    public void initData() {
        super.initData();
        // Both observers use this fragment as their lifecycle owner. A null Bundle or one without
        // "bean" is ignored.
        LiveDataBus.get().with("wechat_info", Bundle.class).observe(this, new Observer<Bundle>() {
            @Override
            public void onChanged(Bundle bundle) {
                if (bundle != null&&bundle.getSerializable("bean")!=null) {
                    LoginEntity entity = (LoginEntity) bundle.getSerializable("bean");
                    viewModel.wxLogin(entity);
                }
            }
        });
        LiveDataBus.get().with("PAY_SUCCESS").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object s) {
                // The event may arrive while the fragment has no activity, in which case nothing
                // is done.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.ViewModel;
    }

    @Override
    public RegistVM initViewModel() {
        // The factory is needed because RegistVM takes an Application and an HttpRepository in its
        // constructor.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(RegistVM.class);
    }

    public void openWechat() {
        // Uses the same WxLoginUtil.APP_ID as the WeChat login flow.
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), WxLoginUtil.APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINIPROGRAM_ID"; // 填小程序原始id;
        req.path = "pages/user/user";         //填小程序路径。
        // Opens the release build of the mini program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        // 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }
}
