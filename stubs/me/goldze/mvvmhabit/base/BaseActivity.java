// Stand-in for the mvvmhabit framework: the base activity binding its layout to its view model.
package me.goldze.mvvmhabit.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    protected Context mContext;
    private ProgressDialog dialog;

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public abstract VM initViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        // This stub uses only what initViewModel returns. When that is null, mvvmhabit instead
        // creates the view model through ViewModelProvider from the class's generic type, and it
        // also adds the view model as a lifecycle observer, which this stub does not.
        viewModel = initViewModel();
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        BaseViewModel<?> vm = viewModel;
        vm.showDialogEvent.observe(this, title -> dialog = ScreenViews.showDialog(this, dialog, title));
        vm.dismissDialogEvent.observe(this, v -> dismissDialog());
        vm.startActivityEvent.observe(this, this::startActivity);
        vm.finishEvent.observe(this, v -> finish());
        initData();
        initViewObservable();
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        startActivity(ContainerActivity.intent(this, canonicalName, bundle));
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void showLoadView(BaseQuickAdapter adapter) {
        adapter.setEmptyView(ScreenViews.loadingView(this));
    }

    /** Every caller passes 0: one empty view for all lists. */
    public void showEmptyView(BaseQuickAdapter adapter, int type) {
        adapter.setEmptyView(ScreenViews.emptyView(this));
    }
}
