/*
 * Shows one order for the user id passed in the arguments and lets the operator refund it, set up
 * the account, or switch between paid and unpaid orders. The view model's dataLive drives the
 * rows, which are rebuilt on each load. thingLive carries the tapped button's code back here,
 * where it becomes a view model call. Switching the payment filter changes the view model's
 * pay_status and the header texts, then reloads.
 */
package com.dorrilio.www.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.bean.OrderBean;
import com.dorrilio.www.databinding.FragRefundBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class ReFundFrag extends BaseFragment<FragRefundBinding, ReFundVM> {
    @Override
    public ReFundVM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(ReFundVM.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The id is read under the key "userId" and must be set before getOrder, which sends it
        // with the request.
        viewModel.user_id = getArguments().getString("userId");
        viewModel.getOrder();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.dataLive.observe(this, new Observer<OrderBean>() {
            @Override
            public void onChanged(OrderBean orderBean) {
                // Clearing first keeps a reload from stacking rows, and a null order leaves the
                // list empty.
                binding.reList.removeAllViews();
                if (orderBean == null) {
                    return;
                }
                // Builds nine rows in a fixed order, with the index choosing the field: e.g. i ==
                // 4 shows the trade number and i == 6 the mapped payment status. Row 1 is fixed
                // text rather than order data.
                for (int i = 0; i < 9; i++) {
                    View contentView = LayoutInflater.from(mContext).inflate(R.layout.item_refund, null);
                    TextView txts = contentView.findViewById(R.id.rfTxt);
                    if (i == 0) {
                        txts.setText(orderBean.getMatch_name());
                    } else if (i == 1) {
                        txts.setText("游客组");
                    } else if (i == 2) {
                        txts.setText("用户名：" + orderBean.getUser_name());
                    } else if (i == 3) {
                        txts.setText("手机号：" + orderBean.getPhone());
                    } else if (i == 4) {
                        txts.setText("订单号：" + orderBean.getOut_trade_no());
                    } else if (i == 5) {
                        txts.setText("订单日期：" + orderBean.getCtime());
                    } else if (i == 6) {
                        txts.setText("支付状态：" + getPayStatus(orderBean.getPay_status()));
                    } else if (i == 7) {
                        txts.setText("订单状态：" + getOrderStatus(orderBean.getOrder_status()));
                    } else if (i == 8) {
                        txts.setText("费用：" + orderBean.getTotal_fee());
                    }
                    binding.reList.addView(contentView);
                }
            }
        });

        viewModel.thingLive.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Codes 0 and 1 come from the refund and account buttons, and 2 from the switch
                // button; any other value does nothing.
                switch (integer) {
                    case 0:
                        viewModel.tuikuan();
                        break;
                    case 1:
                        viewModel.kaihu();
                        break;
                    case 2:
                        // Toggles between 0 and 1. From 0 the page moves to paid orders and the
                        // button offers unpaid, and the reverse from 1; each branch reloads with
                        // the new filter.
                        if (viewModel.pay_status == 0) {
                            viewModel.pay_status = 1;
                            binding.rdHead.setTitle_text("已支付");
                            binding.rftxt1.setText("切换未支付");
                            viewModel.getOrder();
                        } else {
                            viewModel.pay_status = 0;
                            binding.rdHead.setTitle_text("未支付");
                            binding.rftxt1.setText("切换已支付");
                            viewModel.getOrder();
                        }
                        break;
                }
            }
        });
    }

    /**
     * Only "0" counts as unpaid; every other value, e.g. "1" or "2", is shown as paid.
     */
    public String getPayStatus(String status) {
        if (status.equals("0")) {
            return "未支付";
        } else {
            return "已支付";
        }
    }

    /**
     * Three cases: "0" unpaid, "1" paid, and any other value, e.g. "2", refunded.
     */
    public String getOrderStatus(String status) {
        if (status.equals("0")) {
            return "未支付";
        } else if (status.equals("1")) {
            return "已支付";
        } else {
            return "已退款";
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.frag_refund;
    }

    @Override
    public int initVariableId() {
        return BR.ViewModel;
    }
}
