/*
 * Hosts the app's main screen: four tab fragments swapped inside one container, a bottom bar that
 * follows the selected tab, and app-wide reactions to bus events. Startup runs in initData. It
 * builds the fragments, hooks the tab listener, asks the view model for the version, then asks for
 * notification permission. The view model follows the version request with a sign-up request. The
 * sign-up result observed here stores the join flags, refreshes the community banner and, once a
 * version result exists, runs the update check and push registration. Closing by back key takes
 * two presses within two seconds.
 */
package com.dorrilio.www.ui.main;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.app.Constant;
import com.dorrilio.www.bean.SignUpBean;
import com.dorrilio.www.bean.UserInfoBean;
import com.dorrilio.www.bean.VersionBean;
import com.dorrilio.www.databinding.ActMainBinding;
import com.dorrilio.www.ui.community.CommunityFrag;
import com.dorrilio.www.ui.login.LoginAct;
import com.dorrilio.www.ui.mine.MineFrag;
import com.dorrilio.www.ui.rank.RankFrag;
import com.dorrilio.www.ui.work.WorkFrag;
import com.dorrilio.www.utils.PackageUtils;
import com.dorrilio.www.utils.SoftKeyBoardListener;
import com.dorrilio.www.view.adapter.FragmentTabAdapter;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.LiveDataBus;
import me.goldze.mvvmhabit.utils.MmkvHelper;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MainAct extends BaseActivity<ActMainBinding, MainVM> {
    /**
     * Fragment fields keep direct references so observers can reach one tab, as the sign-up
     * observer does with the community tab's banner refresh.
     */
    CommunityFrag communityFrag;
    RankFrag rankFrag;
    MineFrag mineFrag;
    WorkFrag workFrag;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MainVM initViewModel() {
        // ViewModelProviders scopes the view model to this activity, so the same MainVM, and the
        // tab adapter stored on it, is returned across configuration changes.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(MainVM.class);
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.mainTitleTheme)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();

        // Posts 0 on the StART_FINISH bus key when the main screen initializes; observers match on
        // this exact key string, case included.
        LiveDataBus.get().with("StART_FINISH").postValue(0);
        // initFragment must run before initBottomTab, which dereferences the adapter that
        // initFragment creates.
        initFragment();
        initBottomTab();
        // Starts the version request; the sign-up request and, through its observer, the update
        // check follow from it.
        viewModel.getVersion();
        requestNotificationPermission();
    }

    private void requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (Android 13); below that
        // there is nothing to request.
        if (Build.VERSION.SDK_INT < 33) {
            return;
        }
        try {
            boolean notificationPermissionGranted = XXPermissions.isGrantedPermission(this, PermissionLists.getPostNotificationsPermission());
            if (notificationPermissionGranted) {
                return;
            }

            // Both callbacks are empty, so the outcome of the dialog changes nothing on this
            // screen; any exception from the request is only printed.
            XXPermissions.with(this)
                    .permission(PermissionLists.getPostNotificationsPermission())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<IPermission> permissions, boolean allGranted) {

                        }

                        @Override
                        public void onDenied(@NonNull List<IPermission> permissions, boolean doNotAskAgain) {
                        }
                    });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A WorkSendSuccess event switches to index 3, the MineFrag position in mFragments.
        LiveDataBus.get().with("WorkSendSuccess").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (viewModel.fragmentTabAdapter != null) {
                    viewModel.fragmentTabAdapter.setCurrentFragment(3);
                }
            }
        });
        // Hides binding.lin while the soft keyboard is open and shows it again when the keyboard
        // closes.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            //软键盘弹出回调
            @Override
            public void keyBoardShow(int height) {
                binding.lin.setVisibility(View.GONE);
            }

            //软键盘关闭
            @Override
            public void keyBoardHide(int height) {
                binding.lin.setVisibility(View.VISIBLE);
            }
        });
        // Clears the stored token to an empty string and the stored user object, then opens the
        // login screen; finish() keeps back from returning here.
        LiveDataBus.get().with("DEL_USER").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                MmkvHelper.getInstance().getMmkv().putString("USER_TOKEN", "");
                MmkvHelper.getInstance().putObject("USER_INFO", null);
                startActivity(LoginAct.class);
                finish();
            }
        });
        // Runs once per sign-up result, which the view model delivers after the version request
        // ends; a null bean or a status other than 1 clears the join flag and the stored bean.
        viewModel.signLive.observe(this, new Observer<SignUpBean>() {
            @Override
            public void onChanged(SignUpBean signUpBean) {
                if (signUpBean != null && signUpBean.getSignup_status() == 1) {
                    MmkvHelper.getInstance().getMmkv().putBoolean("IS_SHOW_JOIN", true);
                    MmkvHelper.getInstance().putObject("JOINBEAN", signUpBean);
                } else {
                    MmkvHelper.getInstance().getMmkv().putBoolean("IS_SHOW_JOIN", false);
                    MmkvHelper.getInstance().putObject("JOINBEAN", null);
                }
                if (communityFrag != null) {
                    communityFrag.refreshJoinBanner();
                }
                // versionBean stays null if the version request failed or returned no result, and
                // then both the update check and push registration are skipped.
                if (viewModel.versionBean != null) {
                    startVersion(viewModel.versionBean);
                }
            }
        });
        // A PAY_SUCCESS event closes this screen.
        LiveDataBus.get().with("PAY_SUCCESS").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                finish();
            }
        });
    }

    /**
     * Index order in this list fixes tab positions: 0 community, 1 rank, 2 work, 3 mine, matching
     * the view model's tab commands and the listener's cases.
     */
    private List<Fragment> mFragments;

    //初始化fragment
    private void initFragment() {
        mFragments = new ArrayList<>();
        communityFrag = new CommunityFrag();
        rankFrag = new RankFrag();
        workFrag = new WorkFrag();
        mineFrag = new MineFrag();
        mFragments.add(communityFrag);
        mFragments.add(rankFrag);
        mFragments.add(workFrag);
        mFragments.add(mineFrag);


        // The adapter is stored on the view model and only built when absent, so a re-created
        // activity keeps the earlier adapter and its fragment list rather than the list built just
        // above.
        if (viewModel.fragmentTabAdapter == null) {
            viewModel.fragmentTabAdapter = new FragmentTabAdapter(this, mFragments, R.id.fl_layout);
        }
    }

    //Bottom tab 初始化
    private void initBottomTab() {
        // Each tab change first resets all four labels and icons to the unselected color and _0
        // images, then highlights only the chosen position; a position outside 0 to 3 leaves every
        // tab unselected.
        viewModel.fragmentTabAdapter.setOnTabChangeListener(new FragmentTabAdapter.OnTabChangeListener() {
            @Override
            public void OnTabChanged(int position) {
                binding.tvTabOne.setTextColor(getResources().getColor(R.color.tabColorCustom));
                binding.tvTabTwo.setTextColor(getResources().getColor(R.color.tabColorCustom));
                binding.tvTabThree.setTextColor(getResources().getColor(R.color.tabColorCustom));
                binding.tvTabFour.setTextColor(getResources().getColor(R.color.tabColorCustom));
                binding.ivTabOne.setImageResource(R.drawable.home_0);
                binding.ivTabTwo.setImageResource(R.drawable.order_0);
                binding.ivTabThree.setImageResource(R.drawable.up_0);
                binding.ivTabFour.setImageResource(R.drawable.my_0);
                switch (position) {
                    case 0:
                        binding.tvTabOne.setTextColor(getResources().getColor(R.color.tabColorSelect));
                        binding.ivTabOne.setImageResource(R.drawable.home_1);
                        break;
                    case 1:
                        binding.tvTabTwo.setTextColor(getResources().getColor(R.color.tabColorSelect));
                        binding.ivTabTwo.setImageResource(R.drawable.order_1);
                        break;
                    case 2:
                        binding.tvTabThree.setTextColor(getResources().getColor(R.color.tabColorSelect));
                        binding.ivTabThree.setImageResource(R.drawable.up_1);
                        break;
                    case 3:
                        binding.tvTabFour.setTextColor(getResources().getColor(R.color.tabColorSelect));
                        binding.ivTabFour.setImageResource(R.drawable.my_1);
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to all four fragments, so each fragment must check
        // requestCode itself; mFragments is only set once initFragment has run.
        for (Fragment fragment : mFragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Called from the sign-up observer; push registration runs here in either mode, while the
     * update check runs only when Constant.isWanzhu is false.
     */
    public void startVersion(VersionBean str) {
        UpdateEntity entity = new UpdateEntity();
        entity.setUpdateContent(str.getName());
        entity.setVersionName(str.getAndroid_version());
        initPush();
        if (!Constant.isWanzhu) {
            try {
                // Versions compare as integers after removing the dots: server 1.2.3 becomes 123,
                // an installed 1.2.0 becomes 120, and 120 < 123 marks an update. A non-numeric
                // version throws, is caught below and skips the update.
                int thisversion = Integer.parseInt(str.getAndroid_version().replace(".", ""));
                int versionCode = Integer.parseInt(PackageUtils.getVersionName(this).replace(".", ""));
                if (versionCode < thisversion) {
                    entity.setHasUpdate(true);
                    // A getForce() of 1 marks the update as forced; any other value does not.
                    entity.setForce(str.getForce() == 1);
                    entity.setDownloadUrl(str.getAndroid_url());
                    // The APK goes to an apk folder in app-specific external storage, falling back
                    // to an apk folder in the internal cache when getExternalFilesDir returns
                    // null; the folder is created if missing.
                    File externalFilesDir = getExternalFilesDir("apk");//内置SD卡
                    if (externalFilesDir == null) {
                        externalFilesDir = new File(getCacheDir(), "apk");//机身缓存目录
                    }
                    if (!externalFilesDir.exists()) {
                        externalFilesDir.mkdirs();
                    }
                    entity.setApkCacheDir(externalFilesDir.getAbsolutePath());
                    // supportBackgroundUpdate lets the download continue in the background.
                    XUpdate.newBuild(mContext)
                            .supportBackgroundUpdate(true)
                            .build()
                            .update(entity);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Registers the device with the push service and, only after registration succeeds, binds it
     * to an account. That account is the stored user id, or "0" when Constant.isWanzhu is set.
     * Failures are only logged.
     */
    public void initPush() {
        final CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.setLogLevel(2);
        pushService.register(getApplicationContext(), new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Log.i(SimpleClickListener.TAG, "init cloudchannel success :" + pushService.getDeviceId());
                UserInfoBean userInfoBean = MmkvHelper.getInstance().getObject("USER_INFO", UserInfoBean.class);
                String userid = "0";
                if (!Constant.isWanzhu) {
                    userid = String.valueOf(userInfoBean.getId());
                }
                pushService.bindAccount(userid, new CommonCallback() {
                    @Override
                    public void onSuccess(String s) {
                        Log.i(SimpleClickListener.TAG, "init cloudchannel bind account success");
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMessage) {
                        Log.i(SimpleClickListener.TAG, "init cloudchannel bind account fail ");
                    }
                });
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.i(SimpleClickListener.TAG, "init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled entirely by exit(); super is skipped for it, so the default back
        // handling does not run here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Time of the last back press that showed the toast; starting at 0 means the first press
     * always shows it.
     */
    private long exitTime = 0;  //退出时的时间

    public void exit() {
        // Presses more than 2000 ms apart show the toast and restart the window. A press at t and
        // another at t+1500 ms finishes the screen, while a second press at t+2500 ms only shows
        // the toast again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {  //如果两次按键时间间隔大于2秒，则不退出
            ToastUtils.showShort("再按一次退出程序");
            exitTime = System.currentTimeMillis();   //更新上次退出时间
        } else {
            finish();
        }
    }
}
