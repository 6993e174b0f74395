/*
 * Shows one tab of the win/loss ranking from a WinlostBean and an int type that newInstance stores
 * in the fragment's arguments. initData reads them back and, when a bean is present, initList sets
 * the three column headers for the type and binds the bean's total_income_down list to a
 * RecyclerView. Each row gets a medal image for the top three positions or its rank number, the
 * username, and the return rate, fund and profit in columns chosen by type. Tapping a row opens
 * TodayFrag in a container activity with that row's match, record and user ids.
 */
package com.dorrilio.www.ui.community;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.bean.WinlostBean;
import com.dorrilio.www.databinding.FragWinlosttabBinding;
import com.dorrilio.www.ui.rank.TodayFrag;
import com.dorrilio.www.utils.CommonUtils;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 盈亏榜 单个 收益榜 亏损榜 跌幅榜
 */
public class WinlostTabFrag extends BaseFragment<FragWinlosttabBinding, WinlostTabVM> {

    public static final String WinLostTypeOne = "收益榜";
    public static final String WinLostTypeTwo = "盈利榜";
    public static final String WinLostTypeThree = "亏损榜";
    public static final String WinLostTypeFour = "跌幅榜";

    WinlostBean bean;
    BaseQuickAdapter adapter;
    /**
     * Chooses the header labels and the column placement. 0, 1 and 2 have their own branches, and
     * any other value is laid out like 0.
     */
    int type;

    /**
     * Only the bean and the type are passed in; initList derives the list, the headers and the
     * click handling from them.
     */
    public static WinlostTabFrag newInstance(WinlostBean bean, int type) {
        WinlostTabFrag fragment = new WinlostTabFrag();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_winlosttab;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public WinlostTabVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(WinlostTabVM.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            bean = (WinlostBean) getArguments().getSerializable("bean");
            type = getArguments().getInt("type");
            // The bean and type both stay in the arguments, so a later initData on the same
            // arguments, such as after the fragment is recreated, builds the list again.
            if (bean != null)
                initList();

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    public void initList() {
        // Type 0 and any unlisted type put the return rate first and profit third. Types 1 and 2
        // put the money figure first and the rate third, and they differ only in the first label.
        if (type == 0) {
            binding.wltxt1.setText("收益率");
            binding.wltxt2.setText("资产(w)");
            binding.wltxt3.setText("盈利(w)");
        } else if (type == 1) {
            binding.wltxt1.setText("盈利(w)");
            binding.wltxt2.setText("资产(w)");
            binding.wltxt3.setText("收益率");
        } else if (type == 2) {
            binding.wltxt1.setText("亏损(w)");
            binding.wltxt2.setText("资产(w)");
            binding.wltxt3.setText("收益率");
        } else {
            binding.wltxt1.setText("收益率");
            binding.wltxt2.setText("资产(w)");
            binding.wltxt3.setText("盈利(w)");
        }
        binding.winlList.setLayoutManager(new LinearLayoutManager(mContext));
        // Every type binds the same total_income_down list; type changes only which view each
        // value lands in. bean is non-null here because initData checks it before calling.
        binding.winlList.setAdapter(adapter = new BaseQuickAdapter<WinlostBean.TotalWinDownBean, BaseViewHolder>(R.layout.item_winlosttab, bean.getTotal_income_down()) {
            @Override
            protected void convert(BaseViewHolder helper, WinlostBean.TotalWinDownBean item) {
                try {
                    WinlostBean.TotalWinDownBean bean = item;
                    ImageView imageView = helper.getView(R.id.wl_num);
                    TextView textView = helper.getView(R.id.wl_num_tv);

                    // Positions 0 to 2 show the r1, r2 and r3 images and hide the number. Later
                    // positions show position plus one, so layout position 3 reads "4". Both views
                    // get their visibility set every time because holders are reused across rows.
                    if (helper.getLayoutPosition() < 3) {
                        imageView.setVisibility(View.VISIBLE);
                        textView.setVisibility(View.GONE);
                        if (helper.getLayoutPosition() == 0) {
                            imageView.setImageResource(R.drawable.r1);
                        } else if (helper.getLayoutPosition() == 1) {
                            imageView.setImageResource(R.drawable.r2);
                        } else {
                            imageView.setImageResource(R.drawable.r3);
                        }
                    } else {
                        textView.setText(helper.getLayoutPosition() + 1 + "");
                        textView.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.GONE);
                    }

                    TextView wlName = helper.getView(R.id.wlName);
                    TextView wlUp = helper.getView(R.id.wlUp);
                    TextView wlFund = helper.getView(R.id.wlFund);
                    TextView wlIncome = helper.getView(R.id.wlIncome);

                    wlName.setText(bean.getUsername());
                    // Clearing the three value views first keeps a reused holder from showing the
                    // previous row's numbers when parsing below throws partway.
                    wlUp.setText("");
                    wlFund.setText("");
                    wlIncome.setText("");

                    // total_income is multiplied by 100 before formatting, so 0.1234 yields about
                    // 12.34, which getTwoDouble formats before "%" is added. The rate goes to wlUp
                    // and profit to wlIncome, matching the type 0 headers.
                    if (type == 0) {
                        setTextAndColor(CommonUtils.getTwoDouble((bean.getTotal_income()*100.0)) + "%", wlUp);
                        // today_fund arrives as a string and is parsed to float before it is
                        // formatted for the fund column.
                        wlFund.setText(CommonUtils.getTwoDouble(Float.parseFloat(bean.getToday_fund()))+"");
                        // Profit is today_fund minus init_fund, for example 120.5 - 100 = 20.5.
                        // Both are parsed from strings. A null or non-numeric value throws, the
                        // catch below swallows it, and the rest of that row is left blank.
                        float income = Float.parseFloat(bean.getToday_fund()) - Float.parseFloat(bean.getInit_fund());
                        setTextAndColor(CommonUtils.getTwoDouble(income) + "", wlIncome);
                    } else if (type == 1) {
                        // Rate and profit swap views here: the rate goes to wlIncome under the
                        // third header and profit to wlUp under the first, matching this type's
                        // labels.
                        setTextAndColor(CommonUtils.getTwoDouble((bean.getTotal_income()*100.0)) + "%", wlIncome);
                        wlFund.setText(CommonUtils.getTwoDouble(Float.parseFloat(bean.getToday_fund()))+"");
                        float income = Float.parseFloat(bean.getToday_fund()) - Float.parseFloat(bean.getInit_fund());
                        setTextAndColor(CommonUtils.getTwoDouble(income) + "", wlUp);
                    } else if (type == 2) {
                        // Same placement as type 1; only the first header label differs.
                        setTextAndColor(CommonUtils.getTwoDouble((bean.getTotal_income()*100.0)) + "%", wlIncome);
                        wlFund.setText(CommonUtils.getTwoDouble(Float.parseFloat(bean.getToday_fund()))+"");
                        float income = Float.parseFloat(bean.getToday_fund()) - Float.parseFloat(bean.getInit_fund());
                        setTextAndColor(CommonUtils.getTwoDouble(income) + "", wlUp);
                    } else {
                        // Any other type repeats the type 0 placement.
                        setTextAndColor(CommonUtils.getTwoDouble((bean.getTotal_income()*100.0)) + "%", wlUp);
                        wlFund.setText(CommonUtils.getTwoDouble(Float.parseFloat(bean.getToday_fund()))+"");
                        float income = Float.parseFloat(bean.getToday_fund()) - Float.parseFloat(bean.getInit_fund());
                        setTextAndColor(CommonUtils.getTwoDouble(income) + "", wlIncome);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is looked up by the clicked position in the adapter's current data, not
                // taken from the fragment's bean field.
                WinlostBean.TotalWinDownBean bean = (WinlostBean.TotalWinDownBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // Each id is turned into a string by concatenation with an empty string, so 42
                // becomes "42", before it is put in the bundle.
                bundle.putString("id", bean.getMatch_id() + "");
                bundle.putString("record_id", bean.getId() + "");
                bundle.putString("user_id", bean.getUser_id() + "");
                // TodayFrag is started by its canonical class name inside a container activity,
                // with the bundle passed along.
                startContainerActivity(TodayFrag.class.getCanonicalName(), bundle);
            }
        });
    }

}
