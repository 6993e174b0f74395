/*
 * Shows the first tab of the stock-detail page: players holding the stock, with each player's
 * rank, funds, income and holdings. newInstance packs the player data and the page title into the
 * arguments. initData unpacks them and binds a list adapter that colors incomes by sign and
 * highlights the title in each holdings line. Tapping a row opens that player's record in
 * TodayFrag.
 */
package com.dorrilio.www.ui.community;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.bean.SharePlayerBean;
import com.dorrilio.www.databinding.FragSharesdetailoneBinding;
import com.dorrilio.www.ui.rank.TodayFrag;
import com.dorrilio.www.utils.CommonUtils;

import me.goldze.mvvmhabit.base.BaseFragment;

public class SharesDetailOneFrag extends BaseFragment<FragSharesdetailoneBinding, SharesDetailOneVM> {

    /**
     * These are read back from the arguments in initData; the adapter and the click handler both
     * read the player list through stockBean.
     */
    SharePlayerBean stockBean;
    BaseQuickAdapter adapter;
    String title;

    /**
     * The data travels in the arguments Bundle as a Serializable under "data", along with the
     * title used for highlighting.
     */
    public static SharesDetailOneFrag newInstance(SharePlayerBean stockBean, String title) {
        SharesDetailOneFrag homeFragment = new SharesDetailOneFrag();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", stockBean);
        bundle.putString("title",title);
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_sharesdetailone;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SharesDetailOneVM initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(SharesDetailOneVM.class);
    }

    @Override
    public void initData() {
        super.initData();
        stockBean = (SharePlayerBean) getArguments().getSerializable("data");
        title=getArguments().getString("title");
        // Without player data the list stays unbound, with no adapter and no click handler.
        if (null == stockBean) return;
        binding.sharesoneList.setLayoutManager(new LinearLayoutManager(mContext));
        // Each row draws from one SharePlayerBean.ListBean in the player list passed to the
        // adapter.
        adapter = new BaseQuickAdapter<SharePlayerBean.ListBean, BaseViewHolder>(R.layout.item_sharesonelist, stockBean.getList()) {
            @Override
            protected void convert(BaseViewHolder helper, SharePlayerBean.ListBean itemSharesBasicBinding) {
                helper.setText(R.id.oneName, itemSharesBasicBinding.getUsername());
                helper.setText(R.id.onePai, "TOP\n" + itemSharesBasicBinding.getGroup_rank());
                helper.setText(R.id.oneTag, "");
                TextView oneFund = helper.getView(R.id.oneFund);
                // A "-" anywhere in the income text selects "#07B20B"; otherwise "#FE1203" is
                // used. The today-income color is chosen the same way.
                String color = itemSharesBasicBinding.getTotal_income().contains("-") ? "#07B20B" : "#FE1203";
                String color1 = itemSharesBasicBinding.getToday_income().contains("-") ? "#07B20B" : "#FE1203";
                // Unlike the new detail screen, the fund value here is not wrapped in strong tags.
                String tt = "资产：" + CommonUtils.getTwoDouble(itemSharesBasicBinding.getToday_fund()) + "w" + "（今日收益<font color='"+color1+"'>" + itemSharesBasicBinding.getToday_income() + "</font> | 总收益<font color='"+color+"'>" + itemSharesBasicBinding.getTotal_income() + "</font>）";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    oneFund.setText(Html.fromHtml(tt, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    oneFund.setText(Html.fromHtml(tt));
                }
                StringBuilder today = new StringBuilder();
                // Holdings are joined as "name(fundw) " with a trailing space; for A at 2 and B at
                // 7 this gives "A(2w) B(7w) ".
                for (SharePlayerBean.ListBean.TodayStockBean stock : itemSharesBasicBinding.getToday_stock()) {
                    today.append(stock.getName() + "(" + stock.getFund() + "w)");
                    today.append(" ");
                }
                // Each occurrence of the page title in the holdings text is wrapped in a font tag
                // before the HTML is parsed.
                String chicang = "持仓：" + today.toString().replace(title,"<font color='"+"#FE1203'>"+title+"</font>");
                TextView oneHave = helper.getView(R.id.oneHave);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    oneHave.setText(Html.fromHtml(chicang, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    oneHave.setText(Html.fromHtml(chicang));
                }
            }
        };
        binding.sharesoneList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped row's match id, record id and user id are passed as strings to
                // TodayFrag in a container activity.
                bundle.putString("id", stockBean.getList().get(position).getMatch_id() + "");
                bundle.putString("record_id", stockBean.getList().get(position).getId() + "");
                bundle.putString("user_id", stockBean.getList().get(position).getUser_id() + "");
                startContainerActivity(TodayFrag.class.getCanonicalName(), bundle);
            }
        });
    }
}
