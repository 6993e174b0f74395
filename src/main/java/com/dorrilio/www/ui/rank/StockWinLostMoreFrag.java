/*
 * Shows a full win or loss ranking list passed in by StockWinLostVM through the fragment
 * arguments. It reads a serialized StockWinLostMoreBean under "bean" and a title string under
 * "title", sets the title on the rdHead header and binds every item of the list into stockList. No
 * request is made here and the list is not cut to ten rows, so ranks run past ten. Row binding
 * follows the same rules as StockWinLostFrag: image for the top three positions, 1-based number
 * after that, and a color chosen by a minus sign in the money text.
 */
package com.dorrilio.www.ui.rank;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.bean.StockWinLostBean;
import com.dorrilio.www.bean.StockWinLostMoreBean;
import com.dorrilio.www.databinding.FragStockwinlostmoreBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class StockWinLostMoreFrag extends BaseFragment<FragStockwinlostmoreBinding,StockWinLostMoreVM> {
    @Override
    public StockWinLostMoreVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // The view model is built through the shared factory only to satisfy the BaseFragment
        // type; this screen takes all its data from the arguments.
        return ViewModelProviders.of(this, factory).get(StockWinLostMoreVM.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_stockwinlostmore;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The bean is put under "bean" by toWinMore or toLostMore in StockWinLostVM, which only
        // navigate after their list is non-null.
        StockWinLostMoreBean bean = (StockWinLostMoreBean) getArguments().getSerializable("bean");
        // The header title is the one chosen by the caller, so the same fragment serves both the
        // win and the loss lists.
        binding.rdHead.setTitle_text(getArguments().getString("title"));
        // The layout manager is set before the adapter so the RecyclerView can lay out rows as
        // soon as the adapter is attached.
        binding.stockList.setLayoutManager(new LinearLayoutManager(mContext));
        RecyclerView recyclerView=binding.stockList;
        // The adapter is built once over the whole list from the bean; nothing updates it
        // afterwards.
        BaseQuickAdapter adapter =new BaseQuickAdapter<StockWinLostBean,BaseViewHolder>(R.layout.item_stockwinlost,bean.getList()){
            @Override
            protected void convert(BaseViewHolder holder, StockWinLostBean item) {
                ImageView ivStock1 = (ImageView) holder.getView(R.id.ivStock1);
                TextView tvStock1 = (TextView) holder.getView(R.id.tvStock1);
                // Positions 0, 1 and 2 show the drawables r1, r2 and r3 and hide the number text.
                if (holder.getLayoutPosition() < 3) {
                    tvStock1.setVisibility(View.GONE);
                    ivStock1.setVisibility(View.VISIBLE);
                    if (holder.getLayoutPosition() == 0) {
                        ivStock1.setImageResource(R.drawable.r1);
                    } else if (holder.getLayoutPosition() == 1) {
                        ivStock1.setImageResource(R.drawable.r2);
                    } else if (holder.getLayoutPosition() == 2) {
                        ivStock1.setImageResource(R.drawable.r3);
                    }
                } else {
                    // Both views are toggled on every bind because a recycled holder may come from
                    // a top-three row.
                    tvStock1.setVisibility(View.VISIBLE);
                    ivStock1.setVisibility(View.GONE);
                    // Position 12 shows "13", since the rank shown is position plus one.
                    tvStock1.setText((holder.getLayoutPosition()+1)+"");
                }
                holder.setText(R.id.tvStock2, item.getName());
                holder.setText(R.id.tvStock3, item.getCode());
                holder.setText(R.id.tvStock4, item.getStock_date());
                TextView tvStock5 = (TextView) holder.getView(R.id.tvStock5);
                tvStock5.setText(item.getMoney());
                // "-45" contains a minus and is drawn green (#07B20B); "45" is drawn red
                // (#FE1203).
                if (item.getMoney().contains("-")) {
                    tvStock5.setTextColor(Color.parseColor("#07B20B"));
                } else {
                    tvStock5.setTextColor(Color.parseColor("#FE1203"));
                }
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }
}
