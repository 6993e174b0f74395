/*
 * Shows a read-only list of short comments passed in as a serialized bean, each row with an
 * avatar, the comment text and the first space-separated part of its timestamp. newInstance stores
 * the bean under "data"; initData reads it back, fills the adapter's list and a parallel list of
 * avatar URLs, then builds the adapter. Tapping an avatar opens the picture viewer over all
 * avatars, starting at the tapped row.
 */
package com.dorrilio.www.ui.community;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.bean.NiuCommentBean;
import com.dorrilio.www.databinding.FragSharesdetailthreeBinding;
import com.dorrilio.www.utils.CommonUtils;
import com.dorrilio.www.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

//个股详情=============================================================
public class SharesDetailThreeFrag extends BaseFragment<FragSharesdetailthreeBinding, SharesDetailThreeVM> {

    NiuCommentBean commentBean;
    List<NiuCommentBean.ListBean> allData = new ArrayList<>();
    /**
     * Avatar URLs, one per row of allData and in the same order, so an adapter position also
     * indexes this list.
     */
    List<String> pics = new ArrayList<>();
    BaseQuickAdapter adapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.frag_sharesdetailthree;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SharesDetailThreeVM initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(SharesDetailThreeVM.class);
    }

    public static SharesDetailThreeFrag newInstance(NiuCommentBean commentBean){

        SharesDetailThreeFrag fragment = new SharesDetailThreeFrag();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",commentBean);
        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    public void initData() {

        super.initData();
        // Needs the argument set by newInstance; a fragment built any other way has no "data"
        // entry to read.
        commentBean = (NiuCommentBean) getArguments().getSerializable("data");
        allData.addAll(commentBean.getList());
        if (allData.size()>0){
            for (NiuCommentBean.ListBean bean : allData){
                pics.add(bean.getImg());
            }
        }


        // Pull-to-refresh and load-more are both off, since every row arrives with the bean and
        // nothing is fetched here.
        binding.sharesthreerefreshLL.setEnableRefresh(false);
        binding.sharesthreerefreshLL.setEnableLoadMore(false);

        binding.sharesthreeList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.sharesthreeList.setAdapter(adapter = new BaseQuickAdapter(R.layout.item_sharethree,allData) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {

                // The adapter is raw, so each item arrives as Object and is cast to the row type
                // held in allData.
                NiuCommentBean.ListBean itemBean = (NiuCommentBean.ListBean) item;
                //头像
                GlideUtils.with(getActivity()).displayImage(itemBean.getImg(),helper.getView(R.id.tHead));
                // Registering the avatar as a child view sends its taps to the item-child listener
                // below rather than a row click.
                helper.addOnClickListener(R.id.tHead);
                //评论
                helper.setText(R.id.tName,itemBean.getContent());
                //日期
                helper.setText(R.id.tDate,itemBean.getCtime().split(" ")[0]);


            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tHead:
                        // The position works as an index into pics because pics was filled in the
                        // same loop order as allData, e.g. row 2 opens the third avatar.
                        CommonUtils.showBigPic(getActivity(),pics,position);
                        break;
                }
            }
        });
    }

}
