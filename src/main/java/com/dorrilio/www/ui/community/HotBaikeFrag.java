/*
 * Shows the children of the first Baike type returned by HotBaikeVM as tabs, each backed by a
 * HotBaikeListFrag. initData calls viewModel.getData. When dataComplete delivers the type list,
 * the observer collects the child names for the tab labels and the child ids for the list pages.
 * It then wires both into a ViewPager2 and a TabLayoutMediator.
 */
package com.dorrilio.www.ui.community;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.bean.BaikeTypeBean;
import com.dorrilio.www.databinding.FragHotbaikeBinding;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class HotBaikeFrag extends BaseFragment<FragHotbaikeBinding, HotBaikeVM> {

    @Override
    public HotBaikeVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(HotBaikeVM.class);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.getData();
    }

    /**
     * Tab labels in pager order, rebuilt on each emission. The tab configuration strategy below
     * reads it by position.
     */
    List<String> typeList;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.dataComplete.observe(this, new Observer<List<BaikeTypeBean>>() {
            @Override
            public void onChanged(List<BaikeTypeBean> baikeTypeBeans) {
                typeList = new ArrayList<>();
                List<Fragment> fragments = new ArrayList<>();
                // Only the first type is used, so the list must hold at least one element or
                // get(0) throws. Its children decide how many tabs there are.
                for (BaikeTypeBean.ChildrenBean childrenBean : baikeTypeBeans.get(0).getChildren()) {
                    typeList.add(childrenBean.getName());
                    // The child id is passed as a String. HotBaikeListFrag sends it as the
                    // category of its list request.
                    fragments.add(HotBaikeListFrag.newInstance(childrenBean.getId() + ""));
                }

                FragmentStateAdapter wa = new FragmentStateAdapter(HotBaikeFrag.this) {
                    @Override
                    public Fragment createFragment(int position) {
                        return fragments.get(position);
                    }

                    @Override
                    public int getItemCount() {
                        return fragments.size();
                    }
                };
                binding.wViewPager.setAdapter(wa);
                // Up to five pages on each side of the visible one stay created, so switching
                // between nearby tabs does not rebuild them.
                binding.wViewPager.setOffscreenPageLimit(5);
                TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.wTab, binding.wViewPager,
                        new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        tab.setText(typeList.get(position));
                    }


                });
                // attach fills the tab strip from the adapter, so it must run after setAdapter
                // above.
                tabLayoutMediator.attach();
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_hotbaike;
    }

    @Override
    public int initVariableId() {
        return BR.ViewModel;
    }

    BaseQuickAdapter rightAdapter;

    List<BaikeTypeBean.ChildrenBean.ChildrenBeanX> rightStrings;
    int oldPosition = 0;


}
