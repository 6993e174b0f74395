/*
 * Shows the profit and loss rankings as four tabs in a ViewPager2, each tab a HotWinListFrag, plus
 * a share sheet for the ranking page. initData calls viewModel.getDate(), and the tabs are built
 * only when the view model emits dataComplete, using its match_id and stock_date. The share event
 * builds its URL from the same two values, so the shared page matches the tabs' match and date.
 */
package com.dorrilio.www.ui.community;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.bean.ProfitRankBean;
import com.dorrilio.www.databinding.FragHotwinBinding;
import com.dorrilio.www.utils.RetrofitClient;
import com.dorrilio.www.utils.ThreadUtil;
import com.dorrilio.www.wxapi.WxLoginUtil;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class HotWinFrag extends BaseFragment<FragHotwinBinding, HotWinVM> {

    /**
     * The tab titles, indexed like the fragments list, so title i labels page i.
     */
    List<String> typeList;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_hotwin;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public HotWinVM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(HotWinVM.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //数据加载完成，设置viewpager
        viewModel.dataComplete.observe(this, new Observer<ProfitRankBean>() {
            @Override
            public void onChanged(@Nullable ProfitRankBean bean) {
                // The emitted ProfitRankBean is not read; only match_id and stock_date are used.
                // Every emission rebuilds the titles, four new list fragments and a new adapter.
                // The kinds "win", "loss", "total_win" and "total_loss" must stay in the same
                // order as the titles.
                typeList = new ArrayList<>();
                typeList.add("今日盈利榜");
                typeList.add("今日亏损榜");
                typeList.add("总盈利榜");
                typeList.add("总亏损榜");
                final List<Fragment> fragments = new ArrayList<>();
                fragments.add(HotWinListFrag.newInstance("win", viewModel.match_id, viewModel.stock_date));
                fragments.add(HotWinListFrag.newInstance("loss", viewModel.match_id, viewModel.stock_date));
                fragments.add(HotWinListFrag.newInstance("total_win", viewModel.match_id, viewModel.stock_date));
                fragments.add(HotWinListFrag.newInstance("total_loss", viewModel.match_id, viewModel.stock_date));
                // createFragment returns the prebuilt instances, so each page keeps the arguments
                // given to newInstance.
                binding.wViewPager.setAdapter((new FragmentStateAdapter(HotWinFrag.this) {
                    @Override
                    public Fragment createFragment(int position) {
                        return fragments.get(position);
                    }

                    @Override
                    public int getItemCount() {
                        return fragments.size();
                    }
                }));
                // A limit of 5 is more than the four pages, so every tab stays loaded once it has
                // been created.
                binding.wViewPager.setOffscreenPageLimit(5);
                // The mediator takes each tab's title from typeList by position. It is attached
                // after setAdapter because attach needs the pager to have an adapter.
                new TabLayoutMediator(binding.wTab, binding.wViewPager, new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        tab.setText(typeList.get(position));
                    }
                }).attach();
            }
        });

        viewModel.shareClickLive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // The URL adds match_id as id next to stock_date. Cancel dismisses the sheet, and
                // the two buttons pass the URL and the title text to WxLoginUtil's single and
                // circle share methods on the UI thread.
                String shareUrl = RetrofitClient.baseUrl + "/topic/wzb/wzb/top.html?stock_date=" + viewModel.stock_date + "&id=" + viewModel.match_id;
                //底部弹窗
                BottomSheetDialog bg =new BottomSheetDialog(mContext, R.style.BottomSheetDialog);
                View view = LayoutInflater.from(requireContext()).inflate(R.layout.bottom_share_layout,null);
                view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bg.dismiss();
                    }
                });
                //分享到微信好友
                view.findViewById(R.id.share_single).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                WxLoginUtil.shareWxSingle(mContext,shareUrl,"屠龙榜",null);
                            }
                        });
                    }
                });
                //分享到朋友圈
                view.findViewById(R.id.share_circle).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                WxLoginUtil.shareWxCircle(mContext,shareUrl,"屠龙榜",null);
                            }
                        });
                    }
                });
                bg.setContentView(view);
                bg.show();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Loading starts here, and the tabs appear only after dataComplete fires.
        viewModel.getDate();
    }
}
