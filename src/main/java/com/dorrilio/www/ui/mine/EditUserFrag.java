/*
 * Drives a profile-editing screen: avatar, a name limited to 7 characters, an entry year and four
 * multi-select label groups, all backed by EditUserVM. The fragment reacts to the view model's
 * LiveData events. enumLive fills the label views and preselects saved values, and thingLive opens
 * either the avatar picker or a year picker. keepLive validates the form and hands comma-joined
 * selections to putInfo, delLive confirms account deletion, and matchLive locks avatar and name
 * while a match is in progress. initData seeds picUrl and oYear from userInfoBean and requests the
 * option lists, so userInfoBean must be populated before it runs.
 */
package com.dorrilio.www.ui.mine;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.databinding.FragEdituserBinding;
import com.dorrilio.www.utils.DateUtils;
import com.dorrilio.www.utils.GlideEngine;
import com.dorrilio.www.utils.GlideUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class EditUserFrag extends BaseFragment<FragEdituserBinding, EditUserVM> {

    /**
     * Built lazily on the first year-picker request and reused afterwards, so later requests only
     * call show().
     */
    TimePickerView pvTime;

    @Override
    public EditUserVM initViewModel() {
        // The view model is scoped to this fragment through ViewModelProviders.of(this), so it
        // survives configuration changes and is built by the application-wide factory.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(EditUserVM.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each of the four blocks repeats one pattern: set the options on a label view, then mark
        // the options that appear in the user's saved comma-separated string for that group.
        viewModel.enumLive.observe(this, enumBean -> {

            // An empty option list skips the block entirely, leaving that label view's earlier
            // labels and selections untouched.
            if (enumBean.getZq().size() > 0) {
                List<Integer> i = new ArrayList<>();
                binding.label1.setLabels(enumBean.getZq());

                // Selection indices follow option order, not saved order. With options
                // ["A","B","C"] and saved "C,A", the result is [0,2]. Saved values that are not
                // among the options are dropped.
                for (int m = 0; m < enumBean.getZq().size(); m++) {
                    // toArray re-splits the saved string on every outer iteration. A null or empty
                    // saved string yields no matches, so nothing is preselected.
                    for (String s : toArray(viewModel.userInfoBean.getZq())) {
                        if (s.equals(enumBean.getZq().get(m))) {
                            i.add(m);
                            break;
                        }
                    }
                }
                binding.label1.setSelects(i);
            }

            if (enumBean.getCw().size() > 0) {
                List<Integer> i = new ArrayList<>();
                binding.label2.setLabels(enumBean.getCw());

                for (int m = 0; m < enumBean.getCw().size(); m++) {
                    for (String s : toArray(viewModel.userInfoBean.getCw())) {
                        if (s.equals(enumBean.getCw().get(m))) {
                            i.add(m);
                            break;
                        }
                    }
                }
                binding.label2.setSelects(i);
            }

            if (enumBean.getDf().size() > 0) {
                List<Integer> i = new ArrayList<>();
                binding.label3.setLabels(enumBean.getDf());

                for (int m = 0; m < enumBean.getDf().size(); m++) {
                    for (String s : toArray(viewModel.userInfoBean.getDf())) {
                        if (s.equals(enumBean.getDf().get(m))) {
                            i.add(m);
                            break;
                        }
                    }
                }
                binding.label3.setSelects(i);
            }

            if (enumBean.getPz().size() > 0) {
                List<Integer> i = new ArrayList<>();
                binding.label4.setLabels(enumBean.getPz());

                for (int m = 0; m < enumBean.getPz().size(); m++) {
                    for (String s : toArray(viewModel.userInfoBean.getPz())) {
                        if (s.equals(enumBean.getPz().get(m))) {
                            i.add(m);
                            break;
                        }
                    }
                }
                binding.label4.setSelects(i);
            }

        });

        viewModel.thingLive.observe(this, aBoolean -> {
            // true means the avatar button, which goes through the permission request. false means
            // the entry-year field.
            if (aBoolean) {
                getPer();
            } else {
                if (pvTime == null) {
                    pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {//选中事件回调

                            // The chosen date is reduced to its year string, for example "2019",
                            // and stored in oYear, the same field keepLive checks.
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy", Locale.getDefault());
                            String dateStr = formatter.format(date);
                            viewModel.oYear.set(dateStr);
                        }
                    }).setType(new boolean[]{true, false, false, false, false, false}).build();
                    pvTime.show();
                } else {
                    pvTime.show();
                }
            }
        });

        viewModel.keepLive.observe(this, aBoolean -> {

            // Checks run in this order, and the first failure shows a toast and returns without
            // saving. picUrl is seeded from the stored avatar in initData, so a user who already
            // has one passes this check.
            if (TextUtils.isEmpty(viewModel.picUrl)) {
                ToastUtils.showShort("请选择头像");
                return;
            }

            if (TextUtils.isEmpty(viewModel.oName.get())) {
                ToastUtils.showShort("请输入参赛名");
                return;
            }

            // The length counts UTF-16 characters via String.length, so 8 characters of any script
            // are rejected.
            if (viewModel.oName.get() != null && viewModel.oName.get().length() > 7) {
                ToastUtils.showShort("参赛名请不要超过7位");
                return;
            }

            if (TextUtils.isEmpty(viewModel.oYear.get())) {
                ToastUtils.showShort("请选择入市年份");
                return;
            }

            // Each label group needs at least one selection before saving is allowed.
            if (binding.label1.getSelectLabelDatas().size() == 0) {
                ToastUtils.showShort("请选择操作风格-周期");
                return;
            }

            if (binding.label2.getSelectLabelDatas().size() == 0) {
                ToastUtils.showShort("请选择操作风格-仓位");
                return;
            }

            if (binding.label3.getSelectLabelDatas().size() == 0) {
                ToastUtils.showShort("请选择操作风格-打法");
                return;
            }

            if (binding.label4.getSelectLabelDatas().size() == 0) {
                ToastUtils.showShort("请选择操作风格-品种");
                return;
            }

            // The selections are joined with getArray and written to the view model before putInfo
            // is called. For example, ["A","B"] becomes "A,B".
            viewModel.zqList = getArray(binding.label1.getSelectLabelDatas());
            viewModel.cwList = getArray(binding.label2.getSelectLabelDatas());
            viewModel.dfList = getArray(binding.label3.getSelectLabelDatas());
            viewModel.pzList = getArray(binding.label4.getSelectLabelDatas());

            viewModel.putInfo();
        });

        viewModel.delLive.observe(this, aBoolean -> {
            // Deletion happens only through the positive button. The negative button only
            // dismisses the dialog.
            new MaterialDialog.Builder(mContext)
                    .content("注销账号，比赛数据和其他个人所有数据将被删除，不能恢复，确认是否注销账号")
                    .positiveText("确认注销")
                    .contentColorRes(R.color.text_color_common)
                    .positiveColorRes(R.color.dialog_text)
                    .negativeColorRes(R.color.dialog_text)
                    .negativeText("取消")
                    .onPositive((dialog, which) -> {
                        viewModel.delUser();
                    })
                    .onNegative((dialog, which) -> dialog.dismiss())
                    .show();
        });

        viewModel.matchLive.observe(this, aBoolean -> {

            try {
                // A null or empty matchBeans, an empty valid_dates, or an exception from
                // belongCalendar all fall into the catch block, which leaves avatar and name
                // editable.
                List<String> valid_dates = viewModel.matchBeans.get(0).getValid_dates();
                // The range runs from the first to the last entry of valid_dates. A true result
                // disables avatar and name editing.
                boolean b = DateUtils.belongCalendar(valid_dates.get(0), valid_dates.get(valid_dates.size() - 1));
                if (b) {
                    binding.ivHead.setEnabled(false);
                    binding.nameEt.setEnabled(false);
                } else {
                    binding.ivHead.setEnabled(true);
                    binding.nameEt.setEnabled(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
                binding.ivHead.setEnabled(true);
                binding.nameEt.setEnabled(true);
            }

        });
    }

    @Override
    public void initData() {
        super.initData();

        // The results arrive asynchronously through enumLive, whose handler reads userInfoBean to
        // preselect labels.
        viewModel.getEnumlist();

        GlideUtils.with(getActivity()).displayImage(viewModel.userInfoBean.getAvatar(), binding.ivHead);
        // Copying the stored avatar URL into picUrl lets keepLive's avatar check pass without a
        // new upload.
        viewModel.picUrl = viewModel.userInfoBean.getAvatar();

        // Falls back to the current year when the user has no stored join_time.
        if (!TextUtils.isEmpty(viewModel.userInfoBean.getJoin_time()))
            viewModel.oYear.set(viewModel.userInfoBean.getJoin_time());
        else
            viewModel.oYear.set(DateUtils.getCurrentYear());
    }

    //动态获取权限
    public void getPer() {
        // On API 33 and above READ_MEDIA_IMAGES replaces READ_EXTERNAL_STORAGE. The camera
        // permission is requested in both cases.
        XXPermissions.with(this)
                .permission(Build.VERSION.SDK_INT >= 33 ? PermissionLists.getReadMediaImagesPermission() : PermissionLists.getReadExternalStoragePermission())
                .permission(PermissionLists.getCameraPermission())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<IPermission> permissions, boolean all) {
                        // all is false when only some permissions were granted. Then only a
                        // warning is shown and the gallery is not opened.
                        if (!all) {
                            ToastUtils.showShort("获取部分权限成功，但部分权限未正常授予，可能会导致应用使用异常");
                        } else {
                            PictureSelector.create(mContext)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setMaxSelectNum(1)
                                    .setSandboxFileEngine((context, srcPath, mineType, call) -> {
                                        // The callback is skipped when call is null. Otherwise the
                                        // picked file is copied into the app sandbox and both the
                                        // source and sandbox paths are passed back.
                                        if (call != null) {
                                            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                                        }
                                    })
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {

                                            // With at most one image selectable, index 0 is the
                                            // only pick. Its real path is sent to upPic and shown
                                            // in ivHead right away.
                                            viewModel.upPic(result.get(0).getRealPath());
                                            GlideUtils.with(mContext).displayImage(result.get(0).getRealPath(), binding.ivHead);
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }
                    }

                    @Override
                    public void onDenied(List<IPermission> permissions, boolean never) {
                        // never means the permission was permanently denied, so the user is sent
                        // to the system permission settings page instead.
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予权限");
                            XXPermissions.startPermissionActivity(EditUserFrag.this.getActivity(), permissions);
                        } else {
                            // The rationale dialog's confirm button calls getPer again. The
                            // request repeats until it is granted or permanently denied.
                            new MaterialDialog.Builder(mContext)
                                    .content("选择图片时需要用到读取文件和拍照权限，为了您能成功使用app，请同意此权限")
                                    .positiveColorRes(R.color.black)
                                    .negativeColorRes(R.color.black)
                                    .onPositive((dialog, which) -> {
                                        dialog.dismiss();
                                        getPer();
                                    })
                                    .positiveText("确定")
                                    .show();
                        }
                    }
                });
    }

    //list拼接
    public String getArray(List<String> list) {
        // An empty list yields an empty string, which also avoids trimming a missing trailing
        // comma.
        if (list.size() == 0) {
            return "";
        }

        StringBuilder rs = new StringBuilder();
        for (String s : list) {
            rs.append(s).append(",");
        }

        // Drops the trailing comma: ["A","B"] builds "A,B," and returns "A,B".
        return rs.toString().substring(0, rs.toString().length() - 1);
    }

    //转array
    public List<String> toArray(String s) {
        // A null or empty input returns a new empty list, so callers can iterate without a null
        // check.
        if (TextUtils.isEmpty(s)) {
            return new ArrayList<>();
        }

        // Arrays.asList returns a fixed-size list, and String.split drops trailing empty pieces:
        // "A,B," gives ["A","B"].
        return Arrays.asList(s.split(","));
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //页面布局
        return R.layout.frag_edituser;
    }

    @Override
    public int initVariableId() {
        // BR.ViewModel is the data-binding variable through which the layout reaches this view
        // model.
        return BR.ViewModel;
    }
}
