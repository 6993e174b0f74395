/*
 * Shows a fixed list of canned reply texts in a RecyclerView, and tapping one sends it on the
 * LiveDataBus "REPLY" channel, then asks the view model to close the screen. The text list is
 * built locally in initData. Both the adapter and the click listener capture that same list, so a
 * tapped row's position is used directly as an index into it.
 */
package com.dorrilio.www.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.databinding.FragReplyBinding;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.LiveDataBus;

public class ReplyFrag extends BaseFragment<FragReplyBinding, ReplyVM> {
    @Override
    public void initData() {
        super.initData();
        // List order is display order, and the click handler reads strings.get(position), so
        // adding or reordering entries changes which text each row sends.
        List<String> strings = new ArrayList<>();
        strings.add("中港合资券商，通道强，网速快，支持同花顺-通达信登陆，股票佣金-可转债佣金-两融利率均可优惠,具体可咨询客服。如果可以，请加客服微信wx_sample_01 ，账户开好入金使用了就来我这授权免费注册。如果添加不了,请再联系我. ");
        strings.add("中港合资券商，通道强，网速快，支持同花顺-通达信登陆，股票佣金-可转债佣金-两融利率均可优惠,具体可咨询客服。如果可以，请加客服微信wx_sample_02 ，账户开好入金使用了就来我这授权免费注册。如果添加不了,请再联系我. ");
        strings.add("大型国有券商，系统直连交易所，网速快，支持同花顺-通达信登陆，股票佣金-可转债佣金-两融利率均可优惠,具体可咨询客服,如果可以,请加微信wx_sample_03 账户,开好入金使用了就来我这授权免费注册。如果添加不了,请再联系我. ");
        strings.add("大型国有券商，系统直连交易所，网速快，支持同花顺-通达信登陆，股票佣金-可转债佣金-两融利率均可优惠,具体可咨询客服,如果可以,请加微信wx_sample_04 账户,开好入金使用了就来我这授权免费注册。如果添加不了,请再联系我.");
        strings.add("开户免费参赛：你先去下载比赛APP顽主杯，在首页选择（新用户注册），然后选择（报名参赛），按要求填写信息，输入手机号，验证码验证，到了交费环节你就停下来，然后来告诉我你的手机号，我来给你授权免费参赛，今后参赛可直接免费报名，无须再来找我授权。");
        strings.add("开户免费浏览：你先去下载比赛APP顽主杯，在首页选择（新用户注册），然后选择（访问系统），按要求填写信息，输入手机号，验证码验证，到了交费环节你就停下来，然后来告诉我你的手机号，我来给你授权免费进入，你再去直接登陆，今后如果要参赛可直接报名，无须再找我授权。");
        strings.add("已经在比赛后台给你授权永久免费，你再去试下报名，今后参赛均可直接报名，不要缴费，不用再找我授权，独立办比赛运行不易，请多用下这个开户号，支持比赛长期运行。");
        strings.add("稍后给你退款，原路返还，系统账户也将随后收回");
        strings.add("已经原路退款，请查收");
        strings.add("我的微信:wx_sample_05");
        binding.rrList.setLayoutManager(new LinearLayoutManager(mContext));
        BaseQuickAdapter adapter;
        // A raw BaseQuickAdapter over the String list: convert receives each element as Object and
        // writes its toString() into pTV.
        binding.rrList.setAdapter(adapter = new BaseQuickAdapter(R.layout.item_reply, strings) {
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Only casts the generic holder to BaseViewHolder and delegates; binding itself
                // happens in convert.
                super.onBindViewHolder((BaseViewHolder) holder, position);
            }

            @Override
            protected void convert(BaseViewHolder holder, Object item) {
                holder.setText(R.id.pTV, item.toString());
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // postValue hands the text to whatever observes "REPLY" asynchronously, and it is
                // queued before finish1 closes this screen.
                LiveDataBus.get().with("REPLY").postValue(strings.get(position));
                // finish1 forwards to BaseViewModel.finish, which closes the hosting screen.
                viewModel.finish1();
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_reply;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ReplyVM initViewModel() {
        // Needs an attached activity; the app-scoped factory supplies the HttpRepository that
        // ReplyVM's constructor requires.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(ReplyVM.class);
    }

}
