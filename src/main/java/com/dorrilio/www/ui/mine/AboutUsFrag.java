package com.dorrilio.www.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.databinding.FragAboutusBinding;
import com.dorrilio.www.utils.PackageUtils;

import me.goldze.mvvmhabit.base.BaseFragment;

public class AboutUsFrag extends BaseFragment<FragAboutusBinding, AboutUsVM> {
    @Override
    public AboutUsVM initViewModel() {
        // The view model comes from the app-wide factory, which supplies the Application and
        // repository that AboutUsVM's constructor takes.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(AboutUsVM.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The version suffix is read at runtime through PackageUtils, so the text follows whatever
        // build is installed.
        binding.abTxt.setText("Copyright©2023\n"+"示例企业"+"\nappsite.example 版权所有\n版本："+ PackageUtils.getVersionName(mContext));
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_aboutus;
    }

    @Override
    public int initVariableId() {
        return BR.ViewModel;
    }


}
