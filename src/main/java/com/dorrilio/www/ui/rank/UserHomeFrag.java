/*
 * Shows a user profile page, either another user's or the signed-in user's own. It reads id,
 * record_id and user_id from the arguments and marks the page as the viewer's own when user_id
 * matches the stored USER_INFO id. It reloads the profile through the view model on every resume.
 * Observers turn the view model's events into text and visibility changes: profile data fills the
 * header, follow and block results relabel their buttons, and a match-list event refreshes a
 * RecyclerView adapter built over the view model's own list. Tapping a match opens RankInfoFrag,
 * and a DEL_USER bus event closes the page.
 */
package com.dorrilio.www.ui.rank;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.bean.MyMatchBean;
import com.dorrilio.www.bean.UserDataBean;
import com.dorrilio.www.bean.UserInfoBean;
import com.dorrilio.www.databinding.FragUserhomeBinding;
import com.dorrilio.www.utils.CommonUtils;
import com.dorrilio.www.utils.DateUtils;
import com.dorrilio.www.utils.GlideUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.LiveDataBus;
import me.goldze.mvvmhabit.utils.MmkvHelper;

/********************************************************************
* 用户主页
 ********************************************************************/
public class UserHomeFrag extends BaseFragment<FragUserhomeBinding,UserHomeVM> {
    /**
     * Created in initMyMatchList during initData, before any match request can finish, so
     * myMatchComplete can safely call notifyDataSetChanged on it.
     */
    BaseQuickAdapter myMatchAdapter;
    @Override
    public UserHomeVM initViewModel() {
        // The app factory supplies the HttpRepository that UserHomeVM's constructor needs, and the
        // view model is scoped to this fragment.
        return ViewModelProviders.of(
                this,
                AppViewModelFactory.getInstance(getActivity().getApplication())).get(UserHomeVM.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.onDataComplete.observe(this, new Observer<UserDataBean>() {
            @Override
            public void onChanged(UserDataBean bean) {
                // Any exception while filling the header, such as a non-numeric join_time in
                // parseInt, is only printed, and the fields after it keep their previous text for
                // this pass.
                try {
                    GlideUtils.with(getActivity())
                            .displayImage(bean.getAvatar(),binding.uPic);
                    binding.uName.setText(""+bean.getUsername());
                    binding.uFans.setText("粉丝 "+bean.getFans()+"人");
                    binding.uFollow.setText("关注 "+bean.getFollowers()+"人");
                    // On the viewer's own page the follow button becomes an edit button, and
                    // isFollow is forced false, because onFollowClick then opens EditUserFrag
                    // instead of calling follow.
                    if (viewModel.isMine){
                        binding.toFollow.setText("　编辑　");
                        binding.toHide.setText("+ 拉黑");
                        viewModel.isFollow = false;
                    }
                    else {
                        // is_follow 0 means not followed; any other value shows the cancel label
                        // and sets isFollow, which onFollowClick reads to choose between
                        // follow(null) and follow("cancel").
                        if (bean.getIs_follow()==0) {
                            binding.toFollow.setText("+ 关注");
                            viewModel.isFollow = false;
                        }
                        else {
                            binding.toFollow.setText("取消关注");
                            viewModel.isFollow = true;
                        }
                        if (bean.getIs_black()==0) {
                            binding.toHide.setText("+ 拉黑");
                        }
                        else {
                            binding.toHide.setText(" 取消拉黑 ");
                        }
                        // Copied into the view model so onHideClick knows whether to call addHide
                        // or delHide; on the own page it is not updated here.
                        viewModel.is_black = bean.getIs_black();
                    }
                    // The label row is hidden only when there are no style tags and pz is empty.
                    // Otherwise a non-empty pz is appended as the last label.
                    if (bean.getStyle().size()<=0&&TextUtils.isEmpty(bean.getPz())){
                        binding.slabels.setVisibility(View.GONE);
                    }
                    else {
                        List<String> list = bean.getStyle();
                        if (!TextUtils.isEmpty(bean.getPz()))
                            list.add(bean.getPz());
                        // Existing child views are cleared first because this observer runs again
                        // after every resume reload.
                        binding.slabels.removeAllViews();
                        binding.slabels.setLabels(list);
                        binding.slabels.setVisibility(View.VISIBLE);
                    }
                    // Years of trading are the current year minus join_time, so a join year three
                    // years before the current one shows 3; an empty join_time leaves the earlier
                    // text in place.
                    if (!TextUtils.isEmpty(bean.getJoin_time())){
                        binding.tGuling.setText("股龄 "+
                                (Integer.parseInt(DateUtils.getCurrentYear()) -Integer.parseInt(bean.getJoin_time()))+"年");
                    }
                    // The intro text and its divider line are always hidden or shown together.
                    if (TextUtils.isEmpty(bean.getIntro())){
                        binding.sIntro.setVisibility(View.GONE);
                        binding.sIntroLine.setVisibility(View.GONE);
                    }
                    else {
                        binding.sIntroLine.setVisibility(View.VISIBLE);
                        binding.sIntro.setVisibility(View.VISIBLE);
                        binding.sIntro.setText(bean.getIntro());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        viewModel.onFollowComplete.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                // The label comes from isFollow, which follow() has already flipped before firing
                // this event, so the Boolean payload is not read.
                if (viewModel.isFollow){
                    binding.toFollow.setText("取消关注");
                }
                else {
                    binding.toFollow.setText("+ 关注");
                }
            }
        });
        viewModel.myMatchComplete.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                // The adapter was built on viewModel.allMyMatchList itself, which getmyMatch
                // refills in place, so a full refresh is enough to show the new rows.
                myMatchAdapter.notifyDataSetChanged();
            }
        });
        LiveDataBus.get().with("DEL_USER").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Closes this page when any screen posts DEL_USER on the bus.
                viewModel.finish();
            }
        });
        viewModel.hideLive.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // 0 means not blocked; this mirrors the is_black value that addHide or delHide has
                // just stored.
                if (integer==0)
                    binding.toHide.setText("+ 拉黑");
                else
                    binding.toHide.setText(" 取消拉黑 ");
            }
        });
    }



    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so changes made on pages opened from here (editing, follow
        // lists, blocked users) show on return; getUserInfo also chains the match-list reload.
        viewModel.getUserInfo();
    }

    @Override
    public void initData() {
        super.initData();
        // These ids must be in place before getUserInfo runs, since every request in the view
        // model sends user_id.
        viewModel.id = getArguments().getString("id");
        viewModel.record_id = getArguments().getString("record_id");
        viewModel.user_id = getArguments().getString("user_id");

        // The signed-in user is read from MMKV storage; isMine stays false unless that id, as
        // text, equals the user_id argument exactly.
        UserInfoBean myInfo = MmkvHelper.getInstance().getObject("USER_INFO", UserInfoBean.class);
        String myId = String.valueOf(myInfo.getId());
        if (myId.equals(viewModel.user_id)){
            viewModel.isMine = true;
        }
        initMyMatchList();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_userhome;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    public void initMyMatchList(){
        binding.matchList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.matchList.setAdapter(myMatchAdapter = new BaseQuickAdapter<MyMatchBean.ListBean, BaseViewHolder>
                (R.layout.item_mymatch, viewModel.allMyMatchList) {
            @Override
            protected void convert(BaseViewHolder helper, MyMatchBean.ListBean item) {
                helper.setText(R.id.mmTitle,item.getMatch_info().getName());
                helper.setText(R.id.mmGroup,item.getMatch_group_info().getName());
                // Shows the starting and current fund from today_record, each formatted by
                // getTwoDouble and followed by "w".
                helper.setText(R.id.mmDes,"资产："+
                        CommonUtils.getTwoDouble(item.getToday_record().getInit_fund())
                        +"w - "+
                        CommonUtils.getTwoDouble(item.getToday_record().getToday_fund())+"w");
                helper.setText(R.id.mmTxt1,item.getToday_record().getTotal_income());
                int color;
                // Any "-" in total_income picks #05A43B for both the income and win-rate texts;
                // for example "-3.2" gets #05A43B and "3.2" gets #FE1203.
                if (item.getToday_record().getTotal_income().contains("-"))
                    color = Color.parseColor("#05A43B");
                else
                    color = Color.parseColor("#FE1203");
                ((TextView)helper.getView(R.id.mmTxt1)).setTextColor(color);
                ((TextView)helper.getView(R.id.mmTxt2)).setTextColor(color);
                helper.setText(R.id.mmTxt2,item.getToday_record().getWin_rate());
                // The third column shows the group rank at size 18, or a not-finished label at
                // size 15 when stock_date differs from the match end_time.
                TextView txt3 = helper.getView(R.id.mmTxt3);

                if (item.getMatch_info().getEnd_time().equals(item.getToday_record().getStock_date())){ // 比赛结束那天才有记录排名数据
                    txt3.setText(""+item.getToday_record().getGroup_rank());
                    txt3.setTextSize(18);
                }
                else {
                    txt3.setText("未完赛");
                    txt3.setTextSize(15);
                }
            }
        });
        myMatchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes allMyMatchList directly, which lines up with the rows because
                // the adapter shows that same list. match_id becomes the next page's id, while
                // record_id and user_id are passed through unchanged, with the whole row as bean.
                bundle.putString("id", ""+viewModel.allMyMatchList.get(position).getMatch_id());
                bundle.putString("record_id", viewModel.record_id);
                bundle.putString("user_id", viewModel.user_id);
                bundle.putSerializable("bean", viewModel.allMyMatchList.get(position));
                startContainerActivity(RankInfoFrag.class.getCanonicalName(), bundle);
            }
        });
    }
}
