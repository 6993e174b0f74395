/*
 * Lists the user's choices in a RecyclerView fed by MySelectVM. initData starts the request and
 * builds an adapter over the view model's own allData list. The view model fills that list in
 * place, so the fragment only has to call notifyDataSetChanged when dataComplete fires. The empty
 * view is switched on only when the list ends up with no rows.
 */
package com.dorrilio.www.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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
import com.dorrilio.www.bean.ChoiceBean;
import com.dorrilio.www.databinding.FragMyselectBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class MySelectFrag extends BaseFragment<FragMyselectBinding, MySelectVM> {
    BaseQuickAdapter adapter;

    @Override
    public MySelectVM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(MySelectVM.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // dataComplete fires whether the request succeeds or fails, so the loading state set in
        // initData is replaced either way; the emitted value is ignored.
        viewModel.dataComplete.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // adapter is created in initData; this check covers an event that arrives before
                // it exists.
                if (adapter != null) {
                    showEmptyView(adapter, 0);
                    if (viewModel.allData.size() == 0) {
                        adapter.isUseEmpty(true);
                    } else {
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
        // The request starts before the adapter exists. Its response is delivered later on the
        // main thread and lands in allData, which the adapter below shares.
        viewModel.getChoice();
        binding.selList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter =new BaseQuickAdapter(R.layout.item_myselect, viewModel.allData) {
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Only casts the holder to the adapter's own holder type and delegates.
                super.onBindViewHolder((BaseViewHolder) holder, position);
            }

            @Override
            protected void convert(BaseViewHolder holder, final Object o) {
                ChoiceBean.ListBean bean = (ChoiceBean.ListBean) o;
                // The rank is the 1-based position: the first row shows 1, the tenth shows 10.
                holder.setText(R.id.mRank, "" + (holder.getAdapterPosition() + 1));
                holder.setText(R.id.mTitle, bean.getStock_name());
                holder.setText(R.id.mDes, "留言" + bean.getComments_count() + "条 | 追踪" + bean.getChoice_count() + "人");
                holder.setText(R.id.mNum, bean.getCount() + "人持仓");
            }
        };
        binding.selList.setAdapter(adapter);
        // The loading state stays until the dataComplete observer replaces it.
        showLoadView(adapter);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.frag_myselect;
    }

    @Override
    public int initVariableId() {
        return BR.ViewModel;
    }
}
