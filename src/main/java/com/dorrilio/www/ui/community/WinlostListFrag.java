/*
 * Builds one block per match, each with a title and four tabbed ranking pages. It fills those
 * blocks from the list that `WinlostListVM` delivers through `winlostComplete` after `getWinlost`.
 * Each block is inflated from a layout and appended to `wlRecycler`. Each block has its own
 * `ViewPager2` of four `WinlostTabFrag` pages. A `TabLayoutMediator` labels those pages from the
 * shared `strList` titles.
 */
package com.dorrilio.www.ui.community;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.bean.WinlostBean;
import com.dorrilio.www.databinding.FragWinlostlistBinding;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class WinlostListFrag extends BaseFragment<FragWinlostlistBinding, WinlostListVM> {
    @Override
    public WinlostListVM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(WinlostListVM.class);
    }


    /**
     * Tab titles by position. It must hold exactly as many entries as each pager has pages (four),
     * because the mediator looks up a title for every page position.
     */
    private final List<String> strList = new ArrayList<>();

    @Override
    public void initData() {
        super.initData();
        strList.add("收益榜");
        strList.add("盈利榜");
        strList.add("亏损榜");
        strList.add("跌幅榜");
        // The observer must be registered before `getWinlost` is called at the end of `initData`,
        // so it catches the result.
        viewModel.winlostComplete.observe(WinlostListFrag.this, new Observer<List<WinlostBean>>() {
            @Override
            public void onChanged(List<WinlostBean> list) {
                // An empty list changes nothing, and any blocks already shown stay on screen. A
                // non-empty list first removes all old blocks, so repeated results replace the
                // blocks rather than stacking them.
                if (list.size() > 0) {
                    binding.wlRecycler.removeAllViews();
                    for (WinlostBean bean : list) {
                        View view = LayoutInflater.from(mContext).inflate(R.layout.item_winlostlist, null);
                        TabLayout tabLayout = view.findViewById(R.id.wllTab);
                        ViewPager2 viewPager = view.findViewById(R.id.wllViewPager);
                        ((TextView) view.findViewById(R.id.wltitle)).setText(bean.getMatch_name());

                        List<Fragment> fragments = new ArrayList<>();

                        // Each page gets a new bean with a single list, always passed through
                        // `setTotal_income_down`, plus its position. Page 0 gets
                        // `total_income_up`, page 1 `total_win_up`, page 2 `total_win_down` and
                        // page 3 `total_income_down`.
                        WinlostBean bean1 = new WinlostBean();
                        bean1.setTotal_income_down(bean.getTotal_income_up());
                        fragments.add(WinlostTabFrag.newInstance(bean1, 0));

                        WinlostBean bean2 = new WinlostBean();
                        bean2.setTotal_income_down(bean.getTotal_win_up());
                        fragments.add(WinlostTabFrag.newInstance(bean2, 1));
                        WinlostBean bean3 = new WinlostBean();
                        bean3.setTotal_income_down(bean.getTotal_win_down());
                        fragments.add(WinlostTabFrag.newInstance(bean3, 2));
                        WinlostBean bean4 = new WinlostBean();
                        bean4.setTotal_income_down(bean.getTotal_income_down());
                        fragments.add(WinlostTabFrag.newInstance(bean4, 3));
                        // Each block's adapter is hosted by this fragment. The page fragments are
                        // made once per block and handed out by position, so `getItemCount` is
                        // always 4.
                        viewPager.setAdapter(new FragmentStateAdapter(WinlostListFrag.this) {
                            @NonNull
                            @Override
                            public Fragment createFragment(int position) {
                                return fragments.get(position);
                            }

                            @Override
                            public int getItemCount() {
                                return fragments.size();
                            }
                        });
                        // Keeps one page on each side of the current page alive.
                        viewPager.setOffscreenPageLimit(1);
                        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager,
                                new TabLayoutMediator.TabConfigurationStrategy() {
                                    @Override
                                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                                        tab.setText(strList.get(position));
                                    }
                                });
                        // `attach` creates the tabs from the pager's adapter, so the adapter must
                        // be set before this call.
                        tabLayoutMediator.attach();
                        // Blocks are appended in the order the list gives them.
                        binding.wlRecycler.addView(view);
                    }
                }
            }
        });
        viewModel.getWinlost();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.frag_winlostlist;
    }

    @Override
    public int initVariableId() {
        // Binds the view model to the layout's `viewModel` variable.
        return BR.viewModel;
    }
}
