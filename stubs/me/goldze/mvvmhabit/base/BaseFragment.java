// Stand-in for the mvvmhabit framework: the base fragment binding its layout to its view model.
package me.goldze.mvvmhabit.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;
    protected Context mContext;
    private ProgressDialog dialog;

    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract int initVariableId();

    public abstract VM initViewModel();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
        initParam();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This stub uses only what initViewModel returns. When that is null, mvvmhabit instead
        // creates the view model through ViewModelProvider from the class's generic type, and it
        // also adds the view model as a lifecycle observer, which this stub does not.
        viewModel = initViewModel();
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        BaseViewModel<?> vm = viewModel;
        vm.showDialogEvent.observe(getViewLifecycleOwner(), title -> dialog = ScreenViews.showDialog(mContext, dialog, title));
        vm.dismissDialogEvent.observe(getViewLifecycleOwner(), v -> dismissDialog());
        vm.startActivityEvent.observe(getViewLifecycleOwner(), this::startActivity);
        vm.finishEvent.observe(getViewLifecycleOwner(), v -> requireActivity().finish());
        initData();
        initViewObservable();
    }

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    /** The bundle becomes the intent's extras. */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(mContext, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        startActivity(ContainerActivity.intent(mContext, canonicalName, bundle));
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void showLoadView(BaseQuickAdapter adapter) {
        adapter.setEmptyView(ScreenViews.loadingView(mContext));
    }

    /** Every caller passes 0: one empty view for all lists. */
    public void showEmptyView(BaseQuickAdapter adapter, int type) {
        adapter.setEmptyView(ScreenViews.emptyView(mContext));
    }

    /** Shows the text, green for a fall (a "-" in it), red otherwise. */
    public void setTextAndColor(String text, TextView textView) {
        textView.setText(text);
        textView.setTextColor(Color.parseColor(text.contains("-") ? "#07B20B" : "#FE1203"));
    }
}
