/*
 * Shows one stock's detail screen: a header with holder count, total fund and description, then a
 * list of players holding the stock, each opening a detail page on tap. initData copies the launch
 * arguments into ShareDetailNewVM and starts its stock request. When that request finishes without
 * error, the view model requests the players. initViewObservable registers one observer per result
 * event. The header observer reads hotShareListBean, so the arguments must be copied before any
 * request is started.
 */
package com.dorrilio.www.ui.community;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dorrilio.www.bean.HotSharesBean;
import com.dorrilio.www.bean.SharePlayerBean;
import com.dorrilio.www.bean.StockBean;
import com.dorrilio.www.databinding.FragSharedetailnewBinding;
import com.dorrilio.www.ui.rank.TodayFrag;
import com.dorrilio.www.utils.CommonUtils;

import me.goldze.mvvmhabit.base.BaseFragment;

public class ShareDetailNewFrag extends BaseFragment<FragSharedetailnewBinding, ShareDetailNewVM> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_sharedetailnew;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public ShareDetailNewVM initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // The view model's constructor needs an Application and an HttpRepository, so the app
        // factory is passed; the instance is scoped to this fragment.
        return ViewModelProviders.of(this, factory).get(ShareDetailNewVM.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The request reads id and date, and the stock observer reads hotShareListBean, so all
        // four are set before getStock. A missing key yields null rather than the view model's ""
        // default.
        viewModel.id =getArguments().getString("id");
        viewModel.date =getArguments().getString("date");
        viewModel.title =getArguments().getString("title");
        viewModel.hotShareListBean =(HotSharesBean.ListBean) getArguments().getSerializable("bean") ;
        binding.titleBar.setTitle_text(getArguments().getString("title"));
        // Starts the two-step load: stock first, then the player list once the stock request
        // completes.
        viewModel.getStock();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.stockCompleteLive.observe(this, new Observer<StockBean>() {
            @Override
            public void onChanged(StockBean stockBean) {
                binding.sharesName.setText(stockBean.getName());
                // The holder count comes from the passed-in bean, not the response. For a count of
                // 35 this gives "<font ...><big>35</big></font>人持仓", so only the number is
                // enlarged and colored.
                String tt = "<font color='#FE1203'><big>" + viewModel.hotShareListBean.getCount() + "</big></font>人持仓";
                // From Android N the mode-taking fromHtml overload is used; older releases only
                // have the single-argument form.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    binding.sharesHave.setText(Html.fromHtml(tt, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    binding.sharesHave.setText(Html.fromHtml(tt));
                }
                // An empty or null total_fund clears the field. Otherwise the string is parsed as
                // a double, formatted by CommonUtils.getTwoDouble, and suffixed with "w".
                if (!TextUtils.isEmpty(viewModel.hotShareListBean.getTotal_fund())) {
                    binding.sharesFund.setText(CommonUtils.getTwoDouble(Double.parseDouble(viewModel.hotShareListBean.getTotal_fund())) + "w");
                } else {
                    binding.sharesFund.setText("");
                }
                // A full-width space separates the code from the description.
                binding.sharesDes.setText(viewModel.hotShareListBean.getStock_code() + "　" + viewModel.hotShareListBean.getStock_desc());
            }
        });
        viewModel.palyerCompleteLive.observe(this, new Observer<SharePlayerBean>() {
            @Override
            public void onChanged(SharePlayerBean sharePlayerBean) {
                // Each emission builds a new layout manager and adapter from the latest player
                // list, replacing any earlier ones.
                binding.playerList.setLayoutManager(new LinearLayoutManager(mContext));
                RecyclerView todayStockList = binding.playerList;
                BaseQuickAdapter basequickadapter = new BaseQuickAdapter<SharePlayerBean.ListBean, BaseViewHolder>(R.layout.item_sharesonelist, sharePlayerBean.getList()) {
                    @Override
                    protected void convert(BaseViewHolder helper, SharePlayerBean.ListBean itemSharesoneListBinding) {
                        helper.setText(R.id.oneName, itemSharesoneListBinding.getUsername());
                        helper.setText(R.id.onePai, "TOP\n" + itemSharesoneListBinding.getGroup_rank());
                        helper.setText(R.id.oneTag, "");
                        TextView oneFund = helper.getView(R.id.oneFund);
                        // The check is a plain substring test on the income text. "-1.2%" contains
                        // "-" and gets "#07B20B"; "3.4%" gets "#FE1203". The today-income color is
                        // picked the same way.
                        String color = itemSharesoneListBinding.getTotal_income().contains("-") ? "#07B20B" : "#FE1203";
                        String color1 = itemSharesoneListBinding.getToday_income().contains("-") ? "#07B20B" : "#FE1203";
                        // The fund value is bolded and each income is wrapped in its color before
                        // the HTML is parsed.
                        String tt = "资产：<strong>" + CommonUtils.getTwoDouble(itemSharesoneListBinding.getToday_fund()) + "w" + "</strong>（今日收益<font color='" + color1 + "'>" + itemSharesoneListBinding.getToday_income() + "</font> | 总收益<font color='" + color + "'>" + itemSharesoneListBinding.getTotal_income() + "</font>）";
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            oneFund.setText(Html.fromHtml(tt, Html.FROM_HTML_MODE_LEGACY));
                        } else {
                            oneFund.setText(Html.fromHtml(tt));
                        }
                        StringBuilder today1 = new StringBuilder();
                        // For holdings A with fund 3 and B with fund 5, the builder holds "A(3w)
                        // B(5w) ", trailing space included.
                        for (SharePlayerBean.ListBean.TodayStockBean stock : itemSharesoneListBinding.getToday_stock()) {
                            today1.append(stock.getName() + "(" + stock.getFund() + "w)");
                            today1.append(" ");
                        }
                        // Every occurrence of this screen's title in the holdings text is wrapped
                        // in a colored font tag, so the viewed stock stands out among each
                        // player's holdings.
                        String chicang1 = "持仓：" + today1.toString().replace(viewModel.title, "<font color='#FE1203'>" + viewModel.title + "</font>");
                        TextView oneHave = helper.getView(R.id.oneHave);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            oneHave.setText(Html.fromHtml(chicang1, Html.FROM_HTML_MODE_LEGACY));
                        } else {
                            oneHave.setText(Html.fromHtml(chicang1));
                        }
                    }
                };
                todayStockList.setAdapter(basequickadapter);
                basequickadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Bundle bundle = new Bundle();
                        // The clicked row's match id, record id and user id are turned into
                        // strings by appending "" and passed to TodayFrag, which opens in a
                        // container activity.
                        bundle.putString("id", sharePlayerBean.getList().get(position).getMatch_id() + "");
                        bundle.putString("record_id", sharePlayerBean.getList().get(position).getId() + "");
                        bundle.putString("user_id", sharePlayerBean.getList().get(position).getUser_id() + "");
                        startContainerActivity(TodayFrag.class.getCanonicalName(), bundle);
                    }
                });
            }
        });
    }
}
