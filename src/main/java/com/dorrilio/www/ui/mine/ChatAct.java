/*
 * Shows a consultation chat as a refreshable list of text and image messages, and lets the user
 * send text, pick an image to upload, or save an image to the album. The message list lives in
 * ChatVM.allData, and the adapter reads it directly. getData is called on resume, on
 * pull-to-refresh and on the "pushChat" bus event, and the screen redraws whenever dataComplete
 * fires. An isReply intent extra switches into reply mode, where each send goes through replyData
 * instead of postData. An emission on picLive starts the flow that requests permissions, opens the
 * picker and passes the chosen path to postPic.
 */
package com.dorrilio.www.ui.mine;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.app.Constant;
import com.dorrilio.www.bean.ConsultBean;
import com.dorrilio.www.databinding.ActChatBinding;
import com.dorrilio.www.utils.CommonUtils;
import com.dorrilio.www.utils.GlideEngine;
import com.dorrilio.www.utils.GlideUtils;
import com.dorrilio.www.utils.KeyboardUtils;
import com.dorrilio.www.utils.SaveUtils;
import com.dorrilio.www.utils.ScreenUtils;
import com.dorrilio.www.view.MyRefreshHeader;
import com.dorrilio.www.view.RoundAngleImageView;
import com.dorrilio.www.view.RoundAngleImageView2;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.LiveDataBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ChatAct extends BaseActivity<ActChatBinding, ChatVM> {
    /**
     * Set to true when an image is opened full screen. The next onResume clears it instead of
     * calling getData(true), so coming back from the picture viewer does not reload the list.
     */
    boolean isToPic=false;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_chat;
    }

    @Override
    public int initVariableId() {
        return BR.ViewModel;
    }

    @Override
    public ChatVM initViewModel() {
        // The view model comes from the app's factory and is scoped to this activity, so it
        // survives configuration changes together with allData.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(ChatVM.class);
    }

    @Override
    public void onResume() {
        super.onResume();

        // isToPic starts as false, so the first onResume after creation loads the list. Every
        // later resume reloads it too, except the one that follows the picture viewer.
        if (!isToPic){
            viewModel.getData(true);
        }else {
            isToPic=false;
        }


    }

    @Override
    public void initData() {
        super.initData();
        // keyboardEnable lets the bar helper adjust the layout for the soft keyboard, which keeps
        // the input field at the bottom visible while typing.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.mainTitleTheme)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
        // Reply mode needs both a non-null extras bundle and isReply set to true. Otherwise id and
        // user_id keep their defaults, the right header button stays hidden, and sends go to
        // postData.
        if (getIntent().getExtras()!=null&&getIntent().getExtras().getBoolean("isReply")){
            viewModel.id = getIntent().getExtras().getString("id");
            viewModel.user_id = getIntent().getExtras().getString("user_id");
            binding.rdHead.setTitle_text(getIntent().getExtras().getString("title"));
            // This listener only matters in reply mode, because the right button is made visible
            // only inside this branch.
            binding.rdHead.getRight_button().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startContainerActivity(ReplyFrag.class.getCanonicalName());
                }
            });
            viewModel.isReply=true;
            binding.rdHead.setShow_right_button(true);
        }
        // A pull-down calls getData(true), and its spinner is stopped later in the dataComplete
        // observer. A pull-up calls getData(false) and stops its own spinner at once, without
        // waiting for the data.
        binding.chatfreshLL.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.getData(false);
                binding.chatfreshLL.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.getData(true);
            }
        });
        binding.chatfreshLL.setRefreshHeader(new MyRefreshHeader(mContext));
        binding.chatfreshLL.setEnableLoadMore(true);
        binding.cList.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter wraps the same allData list the view model fills, so new data appears after
        // notifyDataSetChanged with no copying. It is stored in the adapter field, which the
        // dataComplete observer checks.
        binding.cList.setAdapter(adapter = new BaseQuickAdapter(R.layout.item_msg_text, viewModel.allData) {
            @Override
            protected void convert(final BaseViewHolder holder, Object items) {
                final ConsultBean.ListBean bean = (ConsultBean.ListBean) items;
                RoundAngleImageView head_Left = holder.getView(R.id.iv_head_left);
                RoundAngleImageView head_Right = holder.getView(R.id.iv_head_right);
                TextView tv_content = holder.getView(R.id.tv_content);
                RoundAngleImageView2 img_content = holder.getView(R.id.iv_content);
                // The side is chosen from the string form of reply_user_id. If it is empty, the
                // row is the user's own message, drawn on the right from content. Any other value
                // is a reply, drawn on the left from reply_content.
                if (TextUtils.isEmpty(bean.getReply_user_id().toString())) {
                    head_Right.setVisibility(View.VISIBLE);
                    head_Left.setVisibility(View.GONE);
                    GlideUtils.with(mContext).displayImage(bean.getUser_avatar(), head_Right);

                    // Two separate params objects are needed because the text view and the image
                    // view each get their own. RIGHT gravity pushes the bubble to the right edge
                    // of its FrameLayout.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.RIGHT;
                    layoutParams2.gravity = Gravity.RIGHT;
                    // An empty width or "0" marks a text message. Any other width means content
                    // holds an image URL, which is sized by setParams.
                    if (TextUtils.isEmpty(bean.getWidth())||bean.getWidth().equals("0")) {
                        img_content.setVisibility(View.GONE);
                        tv_content.setVisibility(View.VISIBLE);
                        tv_content.setLayoutParams(layoutParams);
                        tv_content.setText(bean.getContent());
                        // View holders are recycled, so a holder that last showed an image would
                        // otherwise keep that image's viewer listener.
                        img_content.setOnClickListener(null);
                        tv_content.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                CommonUtils.copyToClipboard(tv_content.getText().toString(),mContext);
                                // Returning false leaves the long click unconsumed, so the view's
                                // default long-press handling still runs after the copy.
                                return false;
                            }
                        });
                    } else {
                        // setParams parses width and height with Integer.parseInt, so a
                        // non-numeric width or height throws NumberFormatException while the row
                        // is being bound.
                        setParams(layoutParams2,bean);
                       img_content.setVisibility(View.VISIBLE);
                        tv_content.setVisibility(View.GONE);
                        img_content.setLayoutParams(layoutParams2);
                        GlideUtils.with(mContext).displayImage(bean.getContent(), img_content);
                        img_content.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                List<String> imgList = new ArrayList<>();
                                imgList.add(""+bean.getContent());
                                CommonUtils.showBigPic(mContext, imgList, 0);
                                // This is set after showBigPic is called, so the onResume that
                                // follows the viewer sees it and skips the reload.
                                isToPic=true;
                            }
                        });
                        img_content.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                toDown(bean.getContent());
                                return false;
                            }
                        });
                    }
                    // The avatar click opens ReFundFrag with this message's user_id. When
                    // Constant.isWanzhu is false, the click does nothing.
                    head_Right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //仅限该客户版本可进入
                            if (Constant.isWanzhu) {
                                Bundle bundle = new Bundle();
                                bundle.putString("userId", "" + bean.getUser_id());
                                startContainerActivity(ReFundFrag.class.getCanonicalName(), bundle);
                            }
                        }
                    });
                } else {
                    head_Right.setVisibility(View.GONE);
                    head_Left.setVisibility(View.VISIBLE);
                    // If the reply has no avatar URL, a bundled drawable is shown in its place.
                    if (!TextUtils.isEmpty(bean.getUser_avatar())) {
                        GlideUtils.with(mContext).displayImage(bean.getUser_avatar(), head_Left);
                    } else {
                        head_Left.setImageResource(R.drawable.wz);
                    }
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.LEFT;
                    layoutParams2.gravity = Gravity.LEFT;
                    if (TextUtils.isEmpty(bean.getWidth())||bean.getWidth().equals("0")) {
                        img_content.setVisibility(View.GONE);
                        tv_content.setVisibility(View.VISIBLE);
                        tv_content.setLayoutParams(layoutParams);
                        // Left-side rows show reply_content, not content. The text and image paths
                        // below mirror the right-side branch with LEFT gravity.
                        tv_content.setText(bean.getReply_content());
                        img_content.setOnClickListener(null);
                        tv_content.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                CommonUtils.copyToClipboard(tv_content.getText().toString(),mContext);
                                return false;
                            }
                        });
                    } else {
                        img_content.setVisibility(View.VISIBLE);
                        tv_content.setVisibility(View.GONE);
                        setParams(layoutParams2,bean);
                        img_content.setLayoutParams(layoutParams2);
                        GlideUtils.with(mContext).displayImage(bean.getReply_content(), img_content);
                        img_content.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                List<String> imgList = new ArrayList<>();
                                imgList.add(bean.getReply_content());
                                CommonUtils.showBigPic(mContext, imgList, 0);
                                isToPic=true;
                            }
                        });
                        img_content.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                toDown(bean.getReply_content());
                                return false;
                            }
                        });
                    }

                }

            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                super.onBindViewHolder((BaseViewHolder) holder, position);
            }
        });
        showLoadView(adapter);
    }
    /**
     * The image's real dimensions only decide its orientation, and the bubble size comes from the
     * screen. On a 1080x2160 screen, a taller-than-wide image gets 360 wide by 540 high. Any other
     * image, including a square one, gets 360 by 360.
     */
    public void setParams(FrameLayout.LayoutParams layoutParams,ConsultBean.ListBean bean){
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        int screenHeight = ScreenUtils.getScreenHeight(mContext);
        int width = Integer.parseInt(bean.getWidth());
        int height=Integer.parseInt(bean.getHeight());
        int a_s,a_s2;
        if(height>width){
            a_s2=screenWidth/3;
            a_s=screenHeight/4;
        }else {

            a_s2=a_s=screenWidth/3;
        }

        layoutParams.width=a_s2;
        layoutParams.height=a_s;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // isRefresh is the flag passed along with dataComplete. The body does nothing if the
        // adapter has not been created yet.
        viewModel.dataComplete.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isRefresh) {
                if (adapter != null) {
                    showEmptyView(adapter, 0);
                    // The empty view is shown only when allData holds no messages. Otherwise it is
                    // switched off so the list rows appear.
                    if (viewModel.allData.size() == 0) {
                        adapter.isUseEmpty(true);
                    } else {
                        adapter.isUseEmpty(false);

                    }
                    // The keyboard and both input holders are cleared after every load, including
                    // loads caused by a refresh or a push event, not only after a send.
                    KeyboardUtils.hideSoftInput(mContext);
                    viewModel.contentTxt.set("");
                    viewModel.sendTxt = "";
                    // finishRefresh is only needed for a refresh. Every load redraws the whole
                    // list.
                    if (isRefresh) {
                        binding.chatfreshLL.finishRefresh();
                    }
                    adapter.notifyDataSetChanged();
                    if (viewModel.allData.size() > 0) {
                        // Scrolls to the last item so the newest message is in view after each
                        // load.
                        binding.cList.scrollToPosition(viewModel.allData.size() - 1);
                        // The title is replaced only while it still equals this fixed default
                        // text. It then becomes the first message's user_name followed by its
                        // usercode in parentheses, so the swap happens at most once.
                        if (binding.rdHead.getTitle_text().equals("消息回复"))
                            binding.rdHead.setTitle_text(viewModel.allData.get(0).getUser_name() + "(" + viewModel.allData.get(0).getUsercode() + ")");
                    }
                }
            }
        });
        // Only the IME send action is handled here. Other actions return false and fall through to
        // the default handling.
        binding.dEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // Empty input shows a toast worded for reply or for question mode and consumes
                    // the action without sending.
                    if (TextUtils.isEmpty(viewModel.contentTxt.get())) {
                        if (viewModel.isReply)
                            ToastUtils.showShort("请输入回复");
                        else
                            ToastUtils.showShort("请输入要咨询的问题");
                        return true;
                    }
                    // sendTxt is copied from the input before the request, and the dataComplete
                    // observer clears both values once loading finishes.
                    viewModel.sendTxt = viewModel.contentTxt.get();
                    if (viewModel.isReply) {
                        viewModel.replyData();
                    } else {
                        viewModel.postData();
                    }
                    return true;
                }
                return false;
            }
        });
        LiveDataBus.get().with("REPLY").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Text arriving on the "REPLY" bus is sent with the same reply/post routing as the
                // keyboard path, but without the empty-input check.
                viewModel.sendTxt= o.toString();
                if (viewModel.isReply) {
                    viewModel.replyData();
                } else {
                    viewModel.postData();
                }
            }
        });
        viewModel.picLive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The emitted Boolean is ignored, so every emission on picLive starts the
                // permission and picker flow.
                getPer();
            }
        });
        //监听消息通知
        LiveDataBus.get().with("pushChat").observe(this, i -> {
            // Every "pushChat" event reloads the list as if refreshed, whatever its payload.
            viewModel.getData(true);
        });
        LiveDataBus.get().with("ReFund_SendMsg").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object s) {
                // When Constant.isWanzhu is set, this text always goes through replyData, even
                // outside reply mode. When it is not set, the event is ignored.
                if(Constant.isWanzhu){
                    viewModel.sendTxt=s.toString();
                    viewModel.replyData();
                }
            }
        });
    }

    /**
     * Requests image-read permission (the media-images permission on API 33 and up,
     * external-storage read below that) together with camera. Only a full grant opens the picker.
     * A plain denial shows a dialog whose confirm button calls getPer again, so the request
     * repeats until the user grants it or denies it permanently.
     */
    public void getPer() {
        XXPermissions.with(this)
                // 申请多个权限
                .permission(Build.VERSION.SDK_INT >= 33 ? PermissionLists.getReadMediaImagesPermission() : PermissionLists.getReadExternalStoragePermission())
                .permission(PermissionLists.getCameraPermission())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<IPermission> permissions, boolean all) {
                        // A partial grant shows a toast and stops, so the picker is never opened
                        // without both permissions.
                        if (!all) {
                            ToastUtils.showShort("获取部分权限成功，但部分权限未正常授予，可能会导致应用使用异常");
                            return;
                        }
                        // The picker allows one image, and Glide is used to load its thumbnails.
                        PictureSelector.create(mContext)
                                .openGallery(SelectMimeType.ofImage())
                                .setMaxSelectNum(1)
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setSandboxFileEngine(new UriToFileTransformEngine() {
                                    @Override
                                    public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
                                        // Each picked file is copied into the app sandbox, and the
                                        // callback maps srcPath to the copy. If the listener is
                                        // null, no copy is made.
                                        if (call != null) {
                                            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                                        }
                                    }
                                })
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                            // With a selection limit of one, only index 0 is read,
                                            // and that item's real path is passed to postPic. A
                                            // cancel leaves everything unchanged.
                                            viewModel.postPic(result.get(0).getRealPath());
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });

                    }

                    @Override
                    public void onDenied(List<IPermission> permissions, boolean never) {
                        // After a permanent denial, the app cannot show the system prompt again,
                        // so the user is sent to the app's permission settings screen instead.
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(mContext, permissions);
                        } else {
                            new MaterialDialog.Builder(mContext)
                                    .content("选择图片时需要用到读取文件和拍照权限，为了您能成功使用app，请同意此权限")
                                    .positiveColorRes(R.color.black)
                                    .negativeColorRes(R.color.black)
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            dialog.dismiss();
                                            getPer();
                                        }
                                    }).positiveText("确定").show();
                        }
                    }
                });
    }

    /**
     * Set inside initData. Until then the dataComplete observer skips its work, because it checks
     * this field for null.
     */
    BaseQuickAdapter adapter;

    /**
     * Asks for confirmation before saving. Only the positive button calls downPic, and the
     * negative button just closes the dialog.
     */
    public void toDown(final String pic){
        new MaterialDialog.Builder(mContext)
                .content("是否下载图片")
                .positiveColorRes(R.color.black)
                .negativeColorRes(R.color.black)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        downPic(pic);
                    }
                }).negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
            }
        })
                .positiveText("确定").show();
    }

    /**
     * On Android 10 (API 29) and up, the image is saved with no runtime permission request. Below
     * that, read and write storage are requested first, with the same partial-grant and denial
     * handling as getPer. Confirming the retry dialog calls downPic again with the same image.
     */
    public void downPic(final String pic){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            SaveUtils.saveImgFileToAlbum(mContext,pic);
        } else {
            XXPermissions.with(this)
                    // 申请多个权限
                            .permission(PermissionLists.getReadExternalStoragePermission())
                    .permission(PermissionLists.getWriteExternalStoragePermission())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<IPermission> permissions, boolean allGranted) {
                            if (!allGranted) {
                                ToastUtils.showShort("获取部分权限成功，但部分权限未正常授予，可能会导致应用使用异常");
                                return;
                            }
                            SaveUtils.saveImgFileToAlbum(mContext, pic);
                        }

                        @Override
                        public void onDenied(@NonNull List<IPermission> permissions, boolean doNotAskAgain) {
                            if (doNotAskAgain) {
                                ToastUtils.showShort("被永久拒绝授权，请手动授予权限");
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(mContext, permissions);
                            } else {
                                new MaterialDialog.Builder(mContext)
                                        .content("保存图片到相册需要存储权限，为了您能成功使用app，请同意此权限")
                                        .positiveColorRes(R.color.black)
                                        .negativeColorRes(R.color.black)
                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                dialog.dismiss();
                                                downPic(pic);
                                            }
                                        }).positiveText("确定").show();
                            }
                        }
                    });
        }
    }
}
