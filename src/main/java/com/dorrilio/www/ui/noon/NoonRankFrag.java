/*
 * Displays a ranked stock list showing name, fund total, description and holder count, with a date
 * picker, pull-to-refresh and load-more paging. The adapter is built over NoonRankVM.allData
 * itself. The view model fills that list, and the fragment only re-renders when the dataComplete
 * or loadMoreComplete LiveData fires. onNeedUpload clears the list and opens a bottom sheet with
 * no dismiss gesture, which either starts NoonWorkFrag or closes the activity. firstLoad stays
 * true until the first result arrives, so onResume reloads only on later returns to this screen.
 */
package com.dorrilio.www.ui.noon;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.bean.NoonRankBean;
import com.dorrilio.www.databinding.FragNoonRankBinding;
import com.dorrilio.www.utils.CommonUtils;
import com.dorrilio.www.utils.DateUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Date;

import me.goldze.mvvmhabit.base.BaseFragment;

public class NoonRankFrag extends BaseFragment<FragNoonRankBinding, NoonRankVM> {

    /**
     * Created lazily on the first showDatePicker call and reused afterwards, so its listener and
     * its last set date carry over between openings.
     */
    private TimePickerView pvTime;
    private BaseQuickAdapter adapter;
    /**
     * Cleared by the first dataComplete or onNeedUpload; until then onResume does not reload, so
     * the first resume does not repeat the request initData already made.
     */
    private boolean firstLoad = true;

    @Override
    public void initData() {
        super.initData();
        binding.noonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        binding.noonDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });
        binding.noonRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Stops the pull spinner at once; dataComplete calls finishRefresh again when the
                // reload result arrives.
                binding.noonRefresh.finishRefresh();
                viewModel.loadRankData();
            }
        });
        binding.rankList.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter wraps viewModel.allData directly, so the view model must exist first, and
        // any change to that list needs a notify call here.
        binding.rankList.setAdapter(adapter = buildAdapter());
        // A loading view stays on the adapter until the first dataComplete or onNeedUpload swaps
        // in the empty view.
        showLoadView(adapter);
        viewModel.loadRankData();

    }

    private BaseQuickAdapter buildAdapter() {
        return new BaseQuickAdapter(R.layout.item_hotshares, viewModel.allData) {
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                super.onBindViewHolder((BaseViewHolder) holder, position);
            }

            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                NoonRankBean noonRankBean = (NoonRankBean) item;
                // The first three ranks show a medal image, the rest show their number
                switch (helper.getLayoutPosition()) {
                    // Each branch sets the visibility of both the number text and the medal image,
                    // because recycled rows may carry the other state from an earlier position.
                    case 0:
                        helper.setGone(R.id.share_num_tv, false);
                        helper.setGone(R.id.share_num, true);
                        helper.setImageResource(R.id.share_num, R.drawable.r1);
                        break;
                    case 1:
                        helper.setGone(R.id.share_num_tv, false);
                        helper.setGone(R.id.share_num, true);
                        helper.setImageResource(R.id.share_num, R.drawable.r2);
                        break;
                    case 2:
                        helper.setGone(R.id.share_num_tv, false);
                        helper.setGone(R.id.share_num, true);
                        helper.setImageResource(R.id.share_num, R.drawable.r3);
                        break;
                    // Past the medals the visible rank is position plus one, e.g. layout position
                    // 3 shows "4".
                    default:
                        helper.setGone(R.id.share_num_tv, true);
                        helper.setGone(R.id.share_num, false);
                        helper.setText(R.id.share_num_tv, String.valueOf(helper.getLayoutPosition() + 1));
                        break;
                }
                helper.setText(R.id.shares_name, noonRankBean.getStock_name());
                // The total fund is formatted by CommonUtils.getTwoDouble and gets a literal "w"
                // suffix.
                helper.setText(R.id.shares_fund, CommonUtils.getTwoDouble(noonRankBean.getTotal_fund()) + "w");
                // A null or empty description becomes "", and newlines are removed before it is
                // appended after the stock code.
                helper.setText(R.id.shares_des, noonRankBean.getStock_code() + " " + (TextUtils.isEmpty(noonRankBean.getStock_noon_desc()) ? "" : noonRankBean.getStock_noon_desc().replace("\n", "")));
                // Hides the second description line and the "yes have" marker on every row of this
                // list.
                helper.setGone(R.id.shares_des1, false);
                helper.setVisible(R.id.shares_yes_have, false);
                TextView textView = helper.getView(R.id.shares_have);
                // The count is wrapped in font and big tags, so Html.fromHtml renders it larger
                // and in red, followed by the plain suffix text.
                String text = "<font color='#FE1203'><big>" + noonRankBean.getCount() + "</big></font>人持仓";
                // The flags overload of fromHtml exists only from API 24, so older devices use the
                // single-argument form.
                if (Build.VERSION.SDK_INT >= 24) {
                    textView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    textView.setText(Html.fromHtml(text));

                }

            }

        };
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.onDate.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.noonDate.setText(s);
            }
        });
        viewModel.dataComplete.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasNext) {
                // Every full load resets the empty view and enables it only when allData is empty.
                // hasNext decides whether load-more stays available.
                showEmptyView(adapter, 0);
                adapter.isUseEmpty(viewModel.allData.size() == 0);
                adapter.notifyDataSetChanged();
                binding.noonRefresh.setEnableLoadMore(hasNext);
                binding.noonRefresh.finishRefresh();
                firstLoad = false;
            }
        });
        viewModel.loadMoreComplete.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasNext) {
                // New rows were already appended to allData by the view model. When hasNext is
                // false, the footer switches to its no-more-data state instead of just finishing.
                adapter.notifyDataSetChanged();
                if (hasNext) {
                    binding.noonRefresh.finishLoadMore();
                } else {
                    binding.noonRefresh.finishLoadMoreWithNoMoreData();
                }
            }
        });
        viewModel.onNeedUpload.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Clears the shared list, forces the empty view and disables paging before showing
                // the tip sheet, so no earlier day's rows stay visible behind it.
                viewModel.allData.clear();
                showEmptyView(adapter, 0);
                adapter.isUseEmpty(true);
                adapter.notifyDataSetChanged();
                binding.noonRefresh.setEnableLoadMore(false);
                binding.noonRefresh.finishRefresh();
                firstLoad = false;
                showTipDialog();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped because initData already requested data; every later resume
        // reloads the current date's ranking.
        if (!firstLoad) {
            viewModel.loadRankData();
        }
    }

    private void showTipDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext, R.style.BottomSheetDialog);
        // Both cancel flags are off, so the sheet can only be left through its two buttons.
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.bottom_noon_tip_layout, null);
        view.findViewById(R.id.noonUpload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                // Dismissed before NoonWorkFrag starts; when the user comes back, onResume
                // reloads, because firstLoad is false by then.
                startContainerActivity(NoonWorkFrag.class.getCanonicalName());
            }
        });
        view.findViewById(R.id.noonCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                getActivity().finish();
            }
        });
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();


    }

    private void showDatePicker() {

        if (pvTime == null) {
            pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The picked day is stored in viewModel.noonDate, shown on the label and fed
                    // back into the picker so it reopens on that day; then getRankList loads its
                    // ranking.
                    String time = DateUtils.dateToString(date);
                    viewModel.noonDate = time;
                    binding.noonDate.setText(time);
                    pvTime.setDate(DateUtils.getCalendar(DateUtils.dateToLong(date)));
                    viewModel.getRankList(time);
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .build();
        }
        // Before each showing, the picker is synced to viewModel.noonDate. If that string fails to
        // parse, the stack trace is printed and the picker keeps its previous date.
        if (!TextUtils.isEmpty(viewModel.noonDate)) {
            try {
                pvTime.setDate(DateUtils.getCalendar(DateUtils.dateToLong(DateUtils.stringToDate(viewModel.noonDate))));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        pvTime.show();
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_noon_rank;
    }

    @Override
    public int initVariableId() {
        // This layout names its binding variable ViewModel, so the generated BR.ViewModel id is
        // the one returned.
        return BR.ViewModel;
    }

    @Override
    public NoonRankVM initViewModel() {
        // Needs an attached activity; the app-scoped factory builds NoonRankVM with its
        // repository.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(NoonRankVM.class);
    }


}
