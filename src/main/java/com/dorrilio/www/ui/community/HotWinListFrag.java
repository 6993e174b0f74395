/*
 * Draws a ranked list of profit entries as labelled horizontal bars. newInstance stores a sort
 * key, a match id and a date in the fragment arguments. initData copies them into HotWinListVM and
 * starts getData, whose result comes back through dataComplete. The observer rebuilds the winlist
 * container from scratch, inflating one row per entry. The sort string decides which amount field
 * is read ("total") and whether a minus sign is prefixed ("loss"). Tapping a row opens
 * UserHomeFrag with that entry's match, record and user ids.
 */
package com.dorrilio.www.ui.community;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.bean.ProfitRankBean;
import com.dorrilio.www.databinding.FragHotwinlistBinding;
import com.dorrilio.www.ui.rank.UserHomeFrag;
import com.dorrilio.www.utils.ColorUtils;
import com.dorrilio.www.utils.CommonUtils;
import com.dorrilio.www.utils.ScreenUtils;

import java.text.DecimalFormat;

import me.goldze.mvvmhabit.base.BaseFragment;

public class HotWinListFrag extends BaseFragment<FragHotwinlistBinding, HotWinListVM> {
    /**
     * The id parameter is stored under the key "sort". initData reads all three keys back under
     * the same names, so the keys here and there must stay in step.
     */
    public static HotWinListFrag newInstance(String id,String match_id,String date) {
        HotWinListFrag fg1 = new HotWinListFrag();
        Bundle bundle = new Bundle();
        bundle.putString("sort", id);
        bundle.putString("match_id", match_id);
        bundle.putString("stock_date",date);
        fg1.setArguments(bundle);
        return fg1;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_hotwinlist;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public HotWinListVM initViewModel() {
        // The view model is scoped to this fragment and built through the app's factory, so each
        // ranking fragment gets its own HotWinListVM.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(HotWinListVM.class);
    }

    @Override
    public void initData() {
        super.initData();
        // This requires arguments set by newInstance, since getArguments() is dereferenced
        // directly.
        viewModel.sort = getArguments().getString("sort");
        viewModel.match_id = getArguments().getString("match_id");

        viewModel.stock_date = getArguments().getString("stock_date");
        // The request reads sort, match_id and stock_date from the view model, so it must run
        // after the three assignments above.
        viewModel.getData();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.dataComplete.observe(this, new Observer<ProfitRankBean>() {
            @Override
            public void onChanged(ProfitRankBean profitRankBean) {
                try {
                    // Clearing first means a repeated dataComplete event replaces the rows instead
                    // of appending a second copy.
                    binding.winlist.removeAllViews();
                    int maxK;
                    // The same contains("total") test picks the amount field further down. The
                    // mode passed to getMax therefore follows the same sort choice as the values
                    // being drawn.
                    if (viewModel.sort.contains("total")) {
                        maxK = CommonUtils.getMax(profitRankBean.getList(), 1);
                    } else {
                        maxK = CommonUtils.getMax(profitRankBean.getList(), 0);
                    }

                    for (int i = 0; i < profitRankBean.getList().size(); i++) {
                        ProfitRankBean.ListBean listBean = profitRankBean.getList().get(i);
                        // The row is inflated without a parent, and the bar later gets explicit
                        // LinearLayout.LayoutParams.
                        View view = LayoutInflater.from(mContext).inflate(R.layout.item_winlist, null);
                        TextView wName = view.findViewById(R.id.wName);
                        TextView wProgressBar = view.findViewById(R.id.progress_bar);

                        TextView wValue = view.findViewById(R.id.wValue);
                        TextView wRankTv = view.findViewById(R.id.wRankTv);
                        ImageView wRankIv = view.findViewById(R.id.wRankIv);
                        // The first three positions show a medal image and hide the number. Later
                        // rows show the 1-based rank as text, e.g. i = 3 shows "4".
                        if (i < 3) {
                            wRankIv.setVisibility(View.VISIBLE);
                            wRankTv.setVisibility(View.GONE);
                            if (i == 0) {
                                wRankIv.setImageResource(R.drawable.r1);
                            } else if (i == 1) {
                                wRankIv.setImageResource(R.drawable.r2);
                            } else {
                                wRankIv.setImageResource(R.drawable.r3);
                            }
                        } else {
                            wRankTv.setText(i + 1 + "");
                            wRankTv.setVisibility(View.VISIBLE);
                            wRankIv.setVisibility(View.GONE);
                        }
                        wName.setText(listBean.getUsername());

                        double total = 0;
                        if (viewModel.sort.contains("total")) {
                            total = listBean.getTotal_win_loss();
                        } else {
                            total = listBean.getWin_loss();
                        }

                        // "#.#" keeps at most one decimal and drops a trailing zero: 3.14 gives
                        // "3.1" and 12.0 gives "12".
                        DecimalFormat decimalFormat = new DecimalFormat("#.#");
                        String format = decimalFormat.format(total);

                        // When the sort string contains "loss", a minus is put before the
                        // formatted amount, e.g. 3.1 is shown as "-3.1w".
                        if (viewModel.sort.contains("loss")) {
                            wValue.setText("-" + format + "w");
                        } else {
                            wValue.setText(format + "w");
                        }

                        // Only the magnitude sizes the bar, so a value of -8 draws the same width
                        // as 8 instead of a negative width.
                        if (total < 0) {
                            total = 0 - total;
                        }
                        // bar width: half the screen for the top value, scaled down for the rest
                        int maxWith = ScreenUtils.getScreenWidth(mContext) / 2;
                        int valueK = 0;
                        if (maxK != 0) {
                            // The multiply and division are done in double and the result is cut
                            // to int. With total 12.7, a 1080 px screen (maxWith 540) and maxK 25,
                            // the width is 12.7 * 540 / 25 = 274. maxK of 0 leaves width 0 instead
                            // of dividing by zero.
                            valueK = (int) (total * maxWith / maxK);
                        }

                        // Only the width varies between rows; the height is a fixed 40 px.
                        wProgressBar.setLayoutParams(new LinearLayout.LayoutParams(valueK, 40));
                        // A fresh colour is chosen for every row each time the list is rebuilt.
                        wProgressBar.setBackgroundColor(Color.parseColor(ColorUtils.getRanDomColor()));
                        // listBean is a new local on each pass, so each row's listener keeps its
                        // own entry.
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", listBean.getMatch_id() + "");
                                bundle.putString("record_id", listBean.getId() + "");
                                bundle.putString("user_id", listBean.getUser_id() + "");
                                startContainerActivity(UserHomeFrag.class.getCanonicalName(), bundle);
                            }
                        });
                        binding.winlist.addView(view);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                dismissDialog();
            }
        });
    }
}
