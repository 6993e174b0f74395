/*
 * Shows two ranking lists, one for winning stocks and one for losing stocks, for the match and
 * user whose ids arrive in the fragment arguments. initData copies those ids into StockWinLostVM
 * and starts one request per list. initViewObservable wires the underlined "more" links to the
 * view model and observes dataWinComplete and dataLostComplete, each carrying at most ten rows.
 * Every emission builds a fresh BaseQuickAdapter over the item_stockwinlost layout for its
 * RecyclerView. The view model keeps the full lists, which the "more" links hand on to
 * StockWinLostMoreFrag.
 */
package com.dorrilio.www.ui.rank;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.bean.StockWinLostBean;
import com.dorrilio.www.databinding.FragStockwinlostBinding;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class StockWinLostFrag extends BaseFragment<FragStockwinlostBinding, StockWinLostVM> {
    @Override
    public StockWinLostVM initViewModel() {
        // The factory supplies the HttpRepository that the StockWinLostVM constructor needs, and
        // scoping the provider to this fragment keeps one view model instance for the fragment's
        // lifetime.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(StockWinLostVM.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_stockwinlost;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public void initData() {
        super.initData();
        // Both ids must be set before the fetches below, because getData and getLostData read
        // match_id and user_id when building the request; missing arguments would send nulls to
        // the repository.
        viewModel.match_id = getArguments().getString("match_id");
        viewModel.user_id = getArguments().getString("user_id");
        // The win and loss requests run independently, so either list can fill first or stay empty
        // if its response is not ok or has no rows.
        viewModel.getData();
        viewModel.getLostData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Underlines the two "more" labels so they read as links.
        binding.tvWinMore.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvLostMore.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        binding.tvWinMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation happens only once the win response has stored the full list; before
                // that toWinMore does nothing.
                viewModel.toWinMore();
            }
        });

        binding.tvLostMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.toLostMore();
            }
        });

        // Layout managers are set once here, while adapters are replaced on every emission, so the
        // managers must exist before the first list arrives.
        binding.stockWinList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.stockLostList.setLayoutManager(new LinearLayoutManager(mContext));
        viewModel.dataWinComplete.observe(this, new Observer<List<StockWinLostBean>>() {
            @Override
            public void onChanged(List<StockWinLostBean> arr) {
                // Each emission swaps in a new adapter over the received list instead of updating
                // the old one.
                RecyclerView recyclerView = binding.stockWinList;
                BaseQuickAdapter adapter = new BaseQuickAdapter<StockWinLostBean, BaseViewHolder>(R.layout.item_stockwinlost, arr) {
                    @Override
                    protected void convert(BaseViewHolder holder, StockWinLostBean item) {
                        ImageView ivStock1 = (ImageView) holder.getView(R.id.ivStock1);
                        TextView tvStock1 = (TextView) holder.getView(R.id.tvStock1);
                        // Rows are ranked by layout position, not by any field of the bean:
                        // positions 0, 1 and 2 show an image (r1, r2, r3) and hide the number
                        // text.
                        if (holder.getLayoutPosition() < 3) {
                            tvStock1.setVisibility(View.GONE);
                            ivStock1.setVisibility(View.VISIBLE);
                            // Position 0 gets r1, position 1 gets r2, position 2 gets r3.
                            if (holder.getLayoutPosition() == 0) {
                                ivStock1.setImageResource(R.drawable.r1);
                            } else if (holder.getLayoutPosition() == 1) {
                                ivStock1.setImageResource(R.drawable.r2);
                            } else if (holder.getLayoutPosition() == 2) {
                                ivStock1.setImageResource(R.drawable.r3);
                            }
                        } else {
                            // Both visibilities are set on every bind because holders are
                            // recycled: a holder last used for a top-three row would otherwise
                            // keep its image and hide the number.
                            tvStock1.setVisibility(View.VISIBLE);
                            ivStock1.setVisibility(View.GONE);
                            // The shown rank is 1-based, so position 3 shows "4" and position 9
                            // shows "10".
                            tvStock1.setText((holder.getLayoutPosition() + 1) + "");
                        }
                        holder.setText(R.id.tvStock2, item.getName());
                        holder.setText(R.id.tvStock3, item.getCode());
                        holder.setText(R.id.tvStock4, item.getStock_date());
                        TextView tvStock5 = (TextView) holder.getView(R.id.tvStock5);
                        tvStock5.setText(item.getMoney());
                        // The sign is read from the text itself: "-120.5" contains a minus and is
                        // drawn green (#07B20B), while "300" is drawn red (#FE1203).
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
        });

        // Mirrors the win observer for the loss list, binding rows into stockLostList with the
        // same rank and color rules.
        viewModel.dataLostComplete.observe(this, new Observer<List<StockWinLostBean>>() {
            @Override
            public void onChanged(List<StockWinLostBean> arr) {
                RecyclerView recyclerView = binding.stockLostList;
                BaseQuickAdapter adapter = new BaseQuickAdapter<StockWinLostBean, BaseViewHolder>(R.layout.item_stockwinlost, arr) {
                    @Override
                    protected void convert(BaseViewHolder holder, StockWinLostBean item) {
                        ImageView ivStock1 = (ImageView) holder.getView(R.id.ivStock1);
                        TextView tvStock1 = (TextView) holder.getView(R.id.tvStock1);
                        // Same rule as the win list: the first three positions get an image, later
                        // rows show position plus one.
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
                            tvStock1.setVisibility(View.VISIBLE);
                            ivStock1.setVisibility(View.GONE);
                            // Position 5 here shows "6".
                            tvStock1.setText((holder.getLayoutPosition()+1)+"");
                        }
                        holder.setText(R.id.tvStock2, item.getName());
                        holder.setText(R.id.tvStock3, item.getCode());
                        holder.setText(R.id.tvStock4, item.getStock_date());
                        TextView tvStock5 = (TextView) holder.getView(R.id.tvStock5);
                        tvStock5.setText(item.getMoney());
                        // A value containing "-" is drawn green, any other value red.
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
        });
    }
}
