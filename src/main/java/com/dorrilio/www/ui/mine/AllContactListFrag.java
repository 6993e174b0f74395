/*
 * Shows one filtered page of consultations as a pull-to-refresh, load-more list. newInstance
 * stores the type filter in arguments, and initData copies it into the view model. The adapter is
 * built over the view model's allData, so both share one list. Every onResume reloads page 1, and
 * each finished request fires dataComplete, which toggles the empty view and redraws the rows.
 * Tapping a row opens ChatAct for that conversation.
 */
package com.dorrilio.www.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.bean.AllContactBean;
import com.dorrilio.www.databinding.FragAllcontactlistBinding;
import com.dorrilio.www.utils.DateUtils;
import com.dorrilio.www.utils.GlideUtils;
import com.dorrilio.www.view.RoundAngleImageView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import me.goldze.mvvmhabit.base.BaseFragment;

public class AllContactListFrag extends BaseFragment<FragAllcontactlistBinding, AllContactListVM> {
    BaseQuickAdapter adapter;
    /**
     * The type string is kept in the fragment arguments, so a fragment recreated by the system
     * still carries its filter.
     */
    public static AllContactListFrag newInstance(String type) {
        AllContactListFrag fragment = new AllContactListFrag();
        Bundle arguments = new Bundle();
        arguments.putString("type", type);
        fragment.setArguments(arguments);
        return fragment;
    }
    @Override
    public AllContactListVM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(AllContactListVM.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.dataComplete.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isComplete) {
                // The empty view is enabled only when allData holds no rows. notifyDataSetChanged
                // is needed because the view model changes the shared list directly, without
                // telling the adapter.
                if (adapter!=null) {
                    showEmptyView(adapter, 0);
                    if(viewModel.allData.size()==0){
                        adapter.isUseEmpty(true);
                    }else{
                        adapter.isUseEmpty(false);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // type must be set before the first getData in onResume, since getData sends it as the
        // request filter.
        viewModel.type=getArguments().getString("type");
        initList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this screen reloads page 1, replacing any pages loaded before.
        viewModel.getData(true);
    }

    public void initList(){
        binding.frefreshLL.setEnableRefresh(true);
        binding.frefreshLL.setEnableLoadMore(true);
        binding.frefreshLL.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The load-more footer is closed at once, before the next page is requested, not
                // when that page arrives.
                binding.frefreshLL.finishLoadMore();
                viewModel.getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.getData(true);
                // Likewise the refresh spinner ends right after the request starts; the rows
                // update later through dataComplete.
                binding.frefreshLL.finishRefresh();
            }
        });
        binding.cList.setLayoutManager(new LinearLayoutManager(mContext));
        // allData is passed by reference, so rows the view model adds or clears show up here after
        // notifyDataSetChanged.
        adapter=new BaseQuickAdapter(R.layout.item_contactall,viewModel.allData) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                AllContactBean.ListBean bean=(AllContactBean.ListBean)item;
                RoundAngleImageView it = (RoundAngleImageView)helper.getView(R.id.ahead);
                GlideUtils.with(getActivity())
                        .displayImage(bean.getUser_avatar(), it);
                helper.setText(R.id.aname,""+bean.getUser_name());
                // When width is empty or "0", the row shows text: reply_content if user_id is "0",
                // content otherwise. Any other width shows the image placeholder label. For
                // example, width "0" with user_id "0" shows reply_content.
                if(!TextUtils.isEmpty(bean.getWidth())){
                    if(bean.getWidth().equals("0")){
                        if(bean.getUser_id().equals("0")){
                            helper.setText(R.id.acontent,""+bean.getReply_content());
                        }else{
                            helper.setText(R.id.acontent,""+bean.getContent());
                        }
                    }else{
                        helper.setText(R.id.acontent,"[图片]");
                    }
                }else{
                    if(bean.getUser_id().equals("0")){
                        helper.setText(R.id.acontent,""+bean.getReply_content());
                    }else{
                        helper.setText(R.id.acontent,""+bean.getContent());
                    }
                }

                // headTip visibility is switched by whether reply_status equals "0".
                if(!bean.getReply_status().equals("0")){
                    helper.setGone(R.id.headTip,false);
                }else{
                    helper.setGone(R.id.headTip,true);
                }
                helper.setText(R.id.atime,DateUtils.getContact(bean.getCtime()));
            }
        };
        binding.cList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Each value is prefixed with "" to make a String, so a null field arrives as the
                // text null. The title joins name and code: user_name x and user_code 7 give x(7).
                // isReply is always true from this list.
                bundle.putString("id",""+viewModel.allData.get(position).getId());
                bundle.putString("user_id",""+viewModel.allData.get(position).getUser_id());
                bundle.putBoolean("isReply",true);
                bundle.putString("title",""+viewModel.allData.get(position).getUser_name()+"("+viewModel.allData.get(position).getUser_code()+")");
                startActivity(ChatAct.class,bundle);
            }
        });
        showLoadView(adapter);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_allcontactlist;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


}
