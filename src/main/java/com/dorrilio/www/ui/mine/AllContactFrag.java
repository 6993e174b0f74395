/*
 * Hosts three tabbed consultation lists over a ViewPager2. initData builds three
 * AllContactListFrag pages with type filters "-1", "0" and "1", wraps them in a
 * FragmentStateAdapter, and links the pager to the TabLayout. Tab labels come from typeList by the
 * same index. The page order in fragments and the label order in typeList must match, since both
 * are read by position.
 */
package com.dorrilio.www.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.databinding.FragAllcontactBinding;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class AllContactFrag extends BaseFragment<FragAllcontactBinding, AllContactVM> {

    /**
     * Tab labels, indexed in step with the fragments list; filled by initList.
     */
    List<String> typeList;

    @Override
    public AllContactVM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(AllContactVM.class);
    }

    @Override
    public void initData() {
        super.initData();
        initList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }
    public void initList(){
        typeList = new ArrayList<>();
        typeList.add("全部");
        typeList.add("未回复");
        typeList.add("已回复");
        List<Fragment> fragments = new ArrayList<>();
        // "-1" means no type filter, because the list view model turns "-1" into null before the
        // request. "0" and "1" are passed through as the filter.
        fragments.add(AllContactListFrag.newInstance("-1"));
        fragments.add(AllContactListFrag.newInstance("0"));
        fragments.add(AllContactListFrag.newInstance("1"));


        // The adapter is built on this fragment's child manager and view lifecycle, so the pages
        // follow this fragment's view. createFragment hands back the
        // prebuilt instance for that position instead of a new one.
        FragmentStateAdapter fragmentStateAdapter = new FragmentStateAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        };
        binding.allViewPager.setAdapter(fragmentStateAdapter);
        // A limit of 5 exceeds the three pages, so each page stays attached once created instead
        // of being dropped on swipes.
        binding.allViewPager.setOffscreenPageLimit(5);
        new TabLayoutMediator(binding.allTab, binding.allViewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(typeList.get(position));
            }
        }).attach();
    }
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_allcontact;
    }

    @Override
    public int initVariableId() {
        return BR.ViewModel;
    }


}
