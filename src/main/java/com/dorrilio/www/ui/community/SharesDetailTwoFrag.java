/*
 * Shows the stock's comment thread: top-level comments in one list, each with its replies in a
 * nested list, a reply button, and a delete button on the signed-in user's own comments. The first
 * rows come from the serialized bean given to newInstance; later refreshes arrive on the
 * "shares_comment_update" bus key and replace all rows. Reply and delete taps make no requests
 * here; they post bundles on other bus keys, and the changeREl flag decides whether a reply tap
 * targets a comment or resets to a top-level comment.
 */
package com.dorrilio.www.ui.community;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.bean.CommentBean;
import com.dorrilio.www.bean.UserInfoBean;
import com.dorrilio.www.databinding.FragSharesdetailtwoBinding;
import com.dorrilio.www.ui.rank.UserHomeFrag;
import com.dorrilio.www.utils.GlideUtils;
import com.dorrilio.www.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.LiveDataBus;
import me.goldze.mvvmhabit.utils.MmkvHelper;

//个股详情===============================================================
public class SharesDetailTwoFrag extends BaseFragment<FragSharesdetailtwoBinding, SharesDetailTwoVM> {


    CommentBean commentBean;
    List<CommentBean.ListBean> allData = new ArrayList<>();
    BaseQuickAdapter adapter;
    /**
     * Read once when the fragment is constructed, from the user object stored under "USER_INFO";
     * it decides which rows show a delete button.
     */
    public int userInfoId = MmkvHelper.getInstance().getObject("USER_INFO", UserInfoBean.class).getId();
    /**
     * True while the input is in top-level mode; a reply tap sets it false, and the next reply
     * tap, on any row, sets it back and resets the input.
     */
    boolean changeREl = true;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.frag_sharesdetailtwo;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SharesDetailTwoVM initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(SharesDetailTwoVM.class);
    }

    public static SharesDetailTwoFrag newInstance(CommentBean commentBean){

        SharesDetailTwoFrag fragment = new SharesDetailTwoFrag();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",commentBean);
        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Fires when SharesDetailVM.getComment(false) publishes reloaded comments, which happens
        // after a post or a delete succeeds.
        LiveDataBus.get().with("shares_comment_update", CommentBean.class).observe(this, new Observer<CommentBean>() {
            @Override
            public void onChanged(@Nullable CommentBean bean) {
                try {
                    // Clears and refills the same list the adapter holds, so notifyDataSetChanged
                    // is enough to show the new rows without a new adapter.
                    allData.clear();
                    allData.addAll(bean.getList());
                    if (adapter!=null){
                        adapter.notifyDataSetChanged();
                    }
                    KeyboardUtils.hideSoftInput(getActivity());
                    // After a refresh the input goes back to top-level mode: the flag is reset and
                    // a bundle with pid 0 and the default hint goes out on "shares_comment_item",
                    // the same as the reset branch of a reply tap.
                    changeREl = true;
                    Bundle bundle = new Bundle();
                    bundle.putString("hint","我要解读");
                    bundle.putInt("pid",0);
                    LiveDataBus.get().with("shares_comment_item").setValue(bundle);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void initData() {

        super.initData();
        commentBean = (CommentBean) getArguments().getSerializable("data");
        //一级评论
        if (commentBean!=null){
            if (commentBean.getList().size()!=0){
                allData.addAll(commentBean.getList());
            }
        }


        //二级跟一级在同一个界面，所以在这里直接赋值
        binding.sharestwoList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.sharestwoList.setAdapter(adapter = new BaseQuickAdapter(R.layout.item_rankcomment,allData) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {

                CommentBean.ListBean itemBean = (CommentBean.ListBean) item;
                //头像
                GlideUtils.with(getActivity()).displayImage(itemBean.getUser_avatar(),helper.getView(R.id.cHead));
                //名字
                helper.setText(R.id.cName,itemBean.getUser_name());
                //评论内容
                helper.setText(R.id.cContent,itemBean.getContent());
                //评论
                helper.addOnClickListener(R.id.cPinglun);

                //二级评论
                if (itemBean.getChildren().size()>0){
                    // setGone with true shows the view and with false hides it, so the nested list
                    // appears only for comments that have replies.
                    helper.setGone(R.id.reComment,true);
                    RecyclerView recyclerView = helper.getView(R.id.reComment);
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    // A new nested adapter is made on every bind, since a recycled row may have
                    // shown a different comment's replies.
                    recyclerView.setAdapter(new BaseQuickAdapter(R.layout.item_recomment,itemBean.getChildren()) {
                        @Override
                        protected void convert(BaseViewHolder helper, Object item) {

                            CommentBean.ListBean.ChildrenBean childrenBean = (CommentBean.ListBean.ChildrenBean) item;
                            TextView textView = helper.getView(R.id.rText);
                            // The replier's name and a full-width colon get one font colour and
                            // the reply text another, inside one HTML string.
                            String html = "<font color='#FE1203'>"+childrenBean.getUser_name()+"："+"</font>"+"<font color='#666666'>"+childrenBean.getContent()+"</font>";
                            // The two-argument fromHtml exists from API 24 on; older devices fall
                            // back to the one-argument form.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                                textView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
                            }else {
                                textView.setText(Html.fromHtml(html));
                            }
                        }
                    });
                }else {
                    helper.setGone(R.id.reComment,false);
                }

                //日期
                helper.setText(R.id.cDes,itemBean.getCtime()+"");

                //删除评论
                if (itemBean.getUser_id().equals(String.valueOf(userInfoId))){
                    // The delete button is shown, and its taps routed, only when the comment's
                    // user_id string equals the stored id, e.g. "42" for id 42.
                    helper.setGone(R.id.cDel,true);

                    helper.addOnClickListener(R.id.cDel);
                }else {
                    helper.setGone(R.id.cDel,false);
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()){
                    case R.id.cPinglun:
                        if (changeREl){
                            changeREl = false;
                            Bundle bundle = new Bundle();
                            // The hint becomes "回复" plus the commenter's name, and pid is the
                            // comment id parsed as an int, so a non-numeric id throws here.
                            bundle.putString("hint","回复"+allData.get(position).getUser_name());
                            bundle.putInt("pid",Integer.parseInt(allData.get(position).getId()));
                            LiveDataBus.get().with("shares_comment_feedback").setValue(bundle);
                        }else {
                            // Second tap, on any row, cancels reply mode.
                            changeREl = true;
                            Bundle bundle = new Bundle();
                            bundle.putString("hint","我要解读");
                            bundle.putInt("pid",0);
                            LiveDataBus.get().with("shares_comment_item").setValue(bundle);
                        }
                        break;
                    case R.id.cDel:
                        // Only the comment id is posted on "shares_comment_del"; the list redraws
                        // only when a new "shares_comment_update" arrives.
                        Bundle bundle = new Bundle();
                        bundle.putInt("pid",Integer.parseInt(allData.get(position).getId()));
                        LiveDataBus.get().with("shares_comment_del").setValue(bundle);
                        break;
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the comment author's user page; record_id and user_id both carry the
                // author's id, and concatenation turns a null value into "null".
                Bundle bundle = new Bundle();
                bundle.putString("id", ""+allData.get(position).getId());
                bundle.putString("record_id", ""+allData.get(position).getUser_id());
                bundle.putString("user_id", ""+allData.get(position).getUser_id());
                //跳转到用户中心
                startContainerActivity(UserHomeFrag.class.getCanonicalName(), bundle);
            }
        });
    }

}
