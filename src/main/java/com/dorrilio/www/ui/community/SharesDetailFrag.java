/*
 * Shows a stock's detail page: a header with the stock and its latest expert comment, a comment
 * input, and three tabbed pages. initData copies the id and date into SharesDetailVM, starts its
 * load, and listens on three LiveDataBus channels that child pages use to aim or delete comments.
 * When the view model signals dateCompleteLive, the header is filled and the tabs are built from
 * the data the view model has gathered. The parent is the only component that builds the pages,
 * passing each its slice of data at construction.
 */
package com.dorrilio.www.ui.community;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.databinding.FragSharesdetailBinding;
import com.dorrilio.www.utils.GlideUtils;
import com.dorrilio.www.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.LiveDataBus;

public class SharesDetailFrag extends BaseFragment<FragSharesdetailBinding, SharesDetailVM> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_sharesdetail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SharesDetailVM initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(SharesDetailVM.class);
    }

    @Override
    public void initData() {
        super.initData();
        // id and date must be set before getStock, which uses them; the title goes only to the
        // title bar.
        viewModel.id = getArguments().getString("id");
        viewModel.date = getArguments().getString("date");
        binding.titleBar.setTitle_text(getArguments().getString("title"));
        viewModel.getStock();

        // A reply request from a child page sets the input hint and the parent comment id, then
        // opens the keyboard on the input.
        LiveDataBus.get().with("shares_comment_feedback", Bundle.class).observe(this, new Observer<Bundle>() {
            @Override
            public void onChanged(Bundle bundle) {
                binding.dEdit.setHint(bundle.getString("hint"));
                viewModel.pid = bundle.getInt("pid");
                KeyboardUtils.showSoftInput(binding.dEdit);
            }
        });
        // A delete request passes the comment's pid straight to the view model.
        LiveDataBus.get().with("shares_comment_del", Bundle.class).observe(this, new Observer<Bundle>() {
            @Override
            public void onChanged(Bundle bundle) {
                viewModel.delComment(bundle.getInt("pid"));
            }
        });
        // Like the reply channel, this retargets the input hint and pid, but it leaves the
        // keyboard closed.
        LiveDataBus.get().with("shares_comment_item", Bundle.class).observe(this, new Observer<Bundle>() {
            @Override
            public void onChanged(Bundle bundle) {
                binding.dEdit.setHint(bundle.getString("hint"));
                viewModel.pid = bundle.getInt("pid");
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.dateCompleteLive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The header is filled only when a stock result exists; the tabs are built either
                // way.
                if (viewModel.stockBean != null) {

                    binding.sName.setText(viewModel.stockBean.getName());
                    binding.sCode.setText(viewModel.stockBean.getCode());
                    // The stock's own image is shown only when its string form is non-empty.
                    if (!TextUtils.isEmpty(viewModel.stockBean.getImg().toString())) {
                        com.dorrilio.www.utils.GlideUtils.with(getActivity()).displayImage(viewModel.stockBean.getImg() + "", binding.sPic);
                        binding.sPic.setVisibility(View.VISIBLE);
                    }
                    // When a latest expert comment exists, its image replaces the stock image in
                    // the same sPic view.
                    if (viewModel.stockBean.getLast_nb_comments() != null) {
                        try {
                            binding.sPic.setVisibility(View.VISIBLE);
                            binding.niuName.setVisibility(View.VISIBLE);
                            binding.niuDate.setVisibility(View.VISIBLE);

                            GlideUtils.with(mContext).displayImage(viewModel.stockBean.getLast_nb_comments().getImg(), binding.sPic);
                            binding.niuName.setText(viewModel.stockBean.getLast_nb_comments().getContent());
                            // Only the part of ctime before the first space is shown, so a value
                            // carrying a time after a space shows just its leading part.
                            binding.niuDate.setText("@牛人点评 " + viewModel.stockBean.getLast_nb_comments().getCtime().split(" ")[0]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
                // The page set is built only after the data event, so each page gets the data
                // loaded by then.
                initTab();
            }
        });
    }

    /**
     * Tab labels are matched to pages by index, so this list and the fragment list must stay in
     * the same order.
     */
    List<String> list_title = new ArrayList<>();
    TabLayoutMediator tabLayoutMediator;

    public void initTab() {
        list_title.add("今日持仓");
        list_title.add("我要解读");
        list_title.add("牛人点评");
        // The first page also gets the title-bar text, which it highlights in each player's
        // holdings.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(SharesDetailOneFrag.newInstance(viewModel.sharePlayerBean, binding.titleBar.getTitle_text()));
        fragments.add(SharesDetailTwoFrag.newInstance(viewModel.commentBean));
        fragments.add(SharesDetailThreeFrag.newInstance(viewModel.niuCommentBean));
        // The adapter hands back the prebuilt instance for each position instead of creating one.
        binding.sViewPager.setAdapter(new FragmentStateAdapter(SharesDetailFrag.this) {
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        // Attaching the mediator links the tab strip to the pager, so selecting a tab switches
        // pages and swiping moves the tab selection.
        tabLayoutMediator = new TabLayoutMediator(binding.sTab, binding.sViewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(list_title.get(position));
            }
        });
        tabLayoutMediator.attach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is hidden whenever the page pauses, so it does not stay open over another
        // screen.
        KeyboardUtils.hideSoftInput(binding.dEdit);
    }
}
