/*
 * Hosts the fund-report form. A three-column grid shows the chosen screenshots from ReportVM.pics.
 * The "默认" entry there acts as the add button and leads to a permission check and an image picker.
 * Picked paths are inserted at the front, so "默认" stays last. Tapping any other cell opens a
 * bottom popup to view or delete that picture. When ReportVM posts to modifyComplete after a
 * submit, the result panel is revealed and filled.
 */
package com.dorrilio.www.ui.work;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.dorrilio.www.bean.ModifyBean;
import com.dorrilio.www.databinding.FragReportBinding;
import com.dorrilio.www.utils.CommonUtils;
import com.dorrilio.www.utils.GlideEngine;
import com.dorrilio.www.utils.GlideUtils;
import com.dorrilio.www.utils.KeyboardUtils;
import com.dorrilio.www.view.GridItemDecoration;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ReportFrag extends BaseFragment<FragReportBinding, ReportVM> {


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_report;
    }

    @Override
    public int initVariableId() {
        // This layout's binding variable is named ViewModel with a capital V, unlike the splash
        // layout's viewModel. The name here must match the layout.
        return BR.ViewModel;
    }

    @Override
    public ReportVM initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(ReportVM.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.modifyComplete.observe(this, new Observer<ModifyBean>() {
            @Override
            public void onChanged(@Nullable ModifyBean modifyBean) {
                // Reached after a sureClick submission succeeds: shows the result panel, prints
                // init_fund followed by a literal "w", and passes both income values to
                // setTextAndColor.
                binding.resultLL.setVisibility(View.VISIBLE);
                binding.rTv2.setText(modifyBean.getInit_fund()+"w");
                setTextAndColor(modifyBean.getToday_income(),binding.rTv4);
                setTextAndColor(modifyBean.getTotal_income(),binding.rTv6);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        initPic();
    }

    BaseQuickAdapter adapter;

    public void initPic() {
        // This is the only entry added here. ReportVM reads a pics size of 1 as "no screenshot
        // chosen" and skips any path starting with "默认" when uploading.
        viewModel.pics.add("默认");
        adapter = new BaseQuickAdapter(R.layout.item_img, viewModel.pics) {
            @Override
            protected void convert(BaseViewHolder helper, Object str) {
                // The "默认" entry gets the upload icon; any other entry is a path that GlideUtils
                // loads into iv_sel.
                if (str.equals("默认")) {
                    helper.setImageResource(R.id.iv, R.drawable.upimg);
                    helper.setVisible(R.id.iv, true);
                    helper.setVisible(R.id.iv_sel, false);
                    helper.setVisible(R.id.iv_del, false);
                } else {
                    GlideUtils.with().displayImage(str+"", (ImageView) helper.getView(R.id.iv_sel));
                    helper.setVisible(R.id.iv, false);
                    helper.setVisible(R.id.iv_sel, true);
                    helper.setVisible(R.id.iv_del, false);
                }
                helper.addOnClickListener(R.id.iv_del);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            }
        };
        binding.ppc.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.ppc.addItemDecoration(new GridItemDecoration(getActivity(), 20));
        binding.ppc.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Branches on the entry's value, not its position: "默认" starts the permission
                // request, and any other cell opens the popup for that index.
                if (viewModel.pics.get(position).equals("默认")) {
                    getPer();
                } else {
                    showPic(position);
                }
            }
        });
    }

    public void getPer() {
        // From Android 13 (TIRAMISU) the read-media-images permission replaces storage access;
        // camera access is requested either way.
        XXPermissions.with(this).permission(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                //Android 13 读取图片媒体权限
                PermissionLists.getReadMediaImagesPermission() :
                //Android 13 以下读取存储卡权限
                PermissionLists.getReadExternalStoragePermission())
                //摄像头权限
                .permission(PermissionLists.getCameraPermission()).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<IPermission> permissions, boolean allGranted) {
                // A partial grant stops here with a toast; the picker opens only when every
                // requested permission was granted.
                if (!allGranted) {
                    ToastUtils.showShort("获取部分权限成功，但部分权限未正常授予，可能会导致应用使用异常");
                    return;
                }
                PictureSelector.create(mContext).openGallery(SelectMimeType.ofImage()).setSandboxFileEngine(new UriToFileTransformEngine() {
                    @Override
                    public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
                        // Copies each picked source into the app sandbox and returns the copy
                        // keyed by its source path. With a null callback nothing is copied.
                        if (call != null) {
                            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                        }
                    }
                }).setImageEngine(GlideEngine.createGlideEngine()).forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        List<String> list = new ArrayList<>();
                        // getRealPath is kept for each pick; ReportVM later opens these paths with
                        // File to upload them.
                        for (LocalMedia localMedia : result) {
                            list.add(localMedia.getRealPath());
                        }
                        KLog.e("收到图片" + list.toString());
                        // Inserting at index 0 keeps "默认" last. For example, [默认] plus picks a and
                        // b gives [a, b, 默认].
                        viewModel.pics.addAll(0, list);
                        if (adapter != null) adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

            @Override
            public void onDenied(List<IPermission> permissions, boolean doNotAskAgain) {
                // On a permanent denial the user is sent to the system permission settings.
                // Otherwise a dialog explains the need, and its confirm button calls getPer again,
                // which can repeat until access is granted or permanently denied.
                if (doNotAskAgain) {
                    ToastUtils.showShort("被永久拒绝授权，请手动授予权限");
                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                    XXPermissions.startPermissionActivity(getActivity(), permissions);
                } else {
                    new MaterialDialog.Builder(mContext).content("选择图片时需要用到读取文件和拍照权限，为了您能成功使用app，请同意此权限")
                            .positiveColorRes(R.color.black).negativeColorRes(R.color.black)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    dialog.dismiss();
                                    getPer();
                                }
                            })
                            .positiveText("确定")
                            .show();

                }
            }
        });
    }

    private PopupWindow popupWindow;

    public void showPic(int position) {
        // Only one popup at a time; a tap while one is showing is ignored.
        if (popupWindow != null && popupWindow.isShowing()) return;
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.view_popupwindow, null);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background plus focus and outside-touch settings let a tap outside or the back key
        // dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.PopupWindow);

        // Reads the platform navigation bar height so the bottom-anchored popup sits above that
        // bar.
        int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        int paddingBottom = getResources().getDimensionPixelSize(resourceId);
        popupWindow.showAtLocation(binding.reRoot, Gravity.BOTTOM, 0, paddingBottom);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every way of dismissing restores full opacity, undoing the 0.5 dim set at the
                // end of showPic.
                WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
                layoutParams.alpha = 1f;
                getActivity().getWindow().setAttributes(layoutParams);
            }
        });
        //查看
        contentView.findViewById(R.id.tv_look).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtils.showBigPic(getActivity(), viewModel.pics, position);
                popupWindow.dismiss();
            }
        });
        //删除
        contentView.findViewById(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position was captured when the popup opened. Removing it shifts later entries
                // down, so the whole grid is redrawn.
                viewModel.pics.remove(position);
                adapter.notifyDataSetChanged();
                popupWindow.dismiss();
            }
        });
        //取消
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        //设置Activity背景半透明
        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        // Dims the activity window while the popup is up.
        layoutParams.alpha = 0.5f;
        getActivity().getWindow().setAttributes(layoutParams);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the soft keyboard and closes a showing popup so neither outlives the fragment.
        KeyboardUtils.hideSoftInput(getActivity());
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

}
