/*
 * Shows article categories as swipeable tabs, with one article list page per category. initData
 * asks HotArticleVM for the category names. When dataComplete delivers them, the observer builds
 * one HotArticleListFrag per name and puts them in the ViewPager2. A TabLayoutMediator labels each
 * tab with the matching name. An optional "key" argument, read before the names arrive, picks the
 * page shown first.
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

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.databinding.FragHotarticleBinding;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class HotArticleFrag extends BaseFragment<FragHotarticleBinding, HotArticleVM> {
    /**
     * Value of the "key" argument, or null when it is absent. It is read by checkKey once the
     * pages exist.
     */
    String intentKey;
    @Override
    public HotArticleVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(HotArticleVM.class);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.getType();
    }

    public void initViewObservable() {
        super.initViewObservable();
        // This runs before dataComplete is observed, so intentKey is already set when the first
        // category list arrives.
        if (getArguments().getString("key")!=null){
            intentKey =  getArguments().getString("key");

        }
        viewModel.dataComplete.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                // Built again on each emission and captured by the adapter below. Position n of
                // the pager, the tabs and strings all refer to the same category.
                List<Fragment> fragments = new ArrayList<>();
                for(String s : strings){
                    fragments.add(HotArticleListFrag.getInstance(s));
                }
                FragmentStateAdapter fragmentStateAdapter = new FragmentStateAdapter(HotArticleFrag.this) {

                    @Override
                    public Fragment createFragment(int position) {
                        return fragments.get(position);
                    }

                    @Override
                    public int getItemCount() {
                        return fragments.size();
                    }
                };
                binding.aViewPager.setAdapter(fragmentStateAdapter);
                // Keeps one page on each side of the visible one created.
                binding.aViewPager.setOffscreenPageLimit(1);
                TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.aTab, binding.aViewPager, new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        tab.setText(strings.get(position));
                    }
                });
                // The page is chosen before attach, so the tabs the mediator builds from the
                // adapter show this page as selected.
                checkKey();
                tabLayoutMediator.attach();
            }
        });
    }

    /**
     * Maps the key to a start page without animation: "1" to 0, "2" to 1, "3" to 2, and any other
     * non-null value to 3, so "7" also opens page 3. A null key leaves the pager on its default
     * page.
     */
    public void checkKey(){
        if (intentKey!=null){
            if (intentKey.equals("1")){
                binding.aViewPager.setCurrentItem(0,false);
            }else if (intentKey.equals("2")){
                binding.aViewPager.setCurrentItem(1,false);
            }else if (intentKey.equals("3")){
                binding.aViewPager.setCurrentItem(2,false);
            }else {
                binding.aViewPager.setCurrentItem(3,false);
            }
        }
    }
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_hotarticle;
    }

    @Override
    public int initVariableId() {
        return BR.ViewModel;
    }
}
