/*
 * Shows one player's record in a match: a header colored by whether today's fund beats the initial
 * fund, a summary block, a line chart, a grid of day and week returns, and a list of daily record
 * cards. initData copies the arguments into the view model and matchBean, colors the header, and
 * builds the returns grid and the record list. It then asks the view model to load. Both lists
 * read the shared recordsBeanList, which is still empty at that point. When playMatchComplete
 * fires, the records are appended to that list, the returns grid is rebuilt from it and the record
 * adapter is notified. The share button builds a link from the three ids and opens a bottom sheet
 * with two share targets.
 */
package com.dorrilio.www.ui.rank;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.bean.LossOrGainBean;
import com.dorrilio.www.bean.MyMatchBean;
import com.dorrilio.www.bean.PlayerMatchBean;
import com.dorrilio.www.bean.PointBean;
import com.dorrilio.www.bean.UserInfoBean;
import com.dorrilio.www.databinding.FragRankinfoBinding;
import com.dorrilio.www.utils.CommonUtils;
import com.dorrilio.www.utils.GlideUtils;
import com.dorrilio.www.utils.RetrofitClient;
import com.dorrilio.www.view.GridItemDecoration;
import com.dorrilio.www.view.RoundImageView;
import com.dorrilio.www.wxapi.WxLoginUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.MmkvHelper;

public class RankInfoFrag  extends BaseFragment<FragRankinfoBinding, RankInfoVM> {

    /**
     * Record list adapter, created in initList; the playMatchComplete observer calls
     * notifyDataSetChanged on it, so initList must have run before data arrives.
     */
    BaseQuickAdapter adapter;
    /**
     * Backing list shared by the record adapter and initIncomeList; the shown code only appends to
     * it, so every emission adds its records after the existing ones.
     */
    List<PlayerMatchBean.RecordsBean> recordsBeanList = new ArrayList<>();
    /**
     * Match summary passed in under "bean"; the header color and the summary texts come from it,
     * not from the fetched PlayerMatchBean.
     */
    MyMatchBean.ListBean matchBean;
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_rankinfo;
    }

    @Override
    public int initVariableId() {
        return BR.ViewModel;
    }

    @Override
    public RankInfoVM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(RankInfoVM.class);
    }

    @Override
    public void initData() {
        super.initData();
        // These three ids become the request parameters for getPlayMatch and the query string of
        // the share link.
        viewModel.id=getArguments().getString("id");
        viewModel.record_id=getArguments().getString("record_id");
        viewModel.user_id=getArguments().getString("user_id");
        matchBean= (MyMatchBean.ListBean) getArguments().getSerializable("bean");
        // setColor needs matchBean loaded first; initList must create the adapter before
        // getPlayMatch can deliver records to the observer.
        setColor();
        initIncomeList();
        initList();
        viewModel.getPlayMatch();
    }


    public void setColor(){
        // Positive change gives red, zero or negative gives green: for example, init 100 and today
        // 102.5 give 2.5 and red, while 100 and 100 give 0 and green.
        if ((matchBean.getToday_record().getToday_fund()-matchBean.getToday_record().getInit_fund())>0){
            binding.headV.setBackgroundColor(Color.parseColor("#FE1203"));
            binding.rdHead.setBackgroundColor(Color.parseColor("#FE1203"));
            // The status bar gets a matching color, and the same bar options are used in both
            // branches.
            ImmersionBar.with(getActivity())
                    .statusBarDarkFont(false)
                    .statusBarColor(R.color.mainTitleTheme) //状态栏颜色，不写默认透明色
                    .fitsSystemWindows(true)
                    .keyboardEnable(true)
                    .init();
        }else{
            binding.headV.setBackgroundColor(Color.parseColor("#07B20B"));
            binding.rdHead.setBackgroundColor(Color.parseColor("#07B20B"));
            ImmersionBar.with(getActivity())
                    .statusBarDarkFont(false)
                    .statusBarColor(R.color.green_txt) //状态栏颜色，不写默认透明色
                    .fitsSystemWindows(true)
                    .keyboardEnable(true)
                    .init();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.playMatchComplete.observe(this, new Observer<PlayerMatchBean>() {
            @Override
            public void onChanged(PlayerMatchBean bean) {
                // A null anywhere in the response or matchBean throws here; the exception is only
                // printed, so the views filled before it keep their new text and the rest stay as
                // they were.
                try {
                    binding.title.setText(bean.getUserinfo().getUsername());
                    binding.infoTitle.setText(bean.getMatch().getName());
                    binding.infoTime.setText(bean.getMatch().getStart_time()+" 至 "+bean.getMatch().getEnd_time());
                    binding.infoRank.setText(matchBean.getMatch_group_info().getName());
                    binding.infoSFund.setText(matchBean.getToday_record().getInit_fund()+"w");
                    binding.infoEFund.setText(matchBean.getToday_record().getToday_fund()+"w");
                    // Funds are shown with a "w" suffix and scaled by 10000 for the total: 102.5 -
                    // 100 = 2.5 becomes 25000.0 before CommonUtils.NoZero formats it.
                    double all=matchBean.getToday_record().getToday_fund()-matchBean.getToday_record().getInit_fund();
                    binding.allFund.setText(CommonUtils.NoZero(all*10000+""));
                    // The rank is shown only when the record's stock date equals the match end
                    // time; any other date shows the unfinished label instead.
                    if (matchBean.getToday_record().getStock_date().equals(matchBean.getMatch_info().getEnd_time())){
                        binding.allWin.setText("总收益:"+matchBean.getToday_record().getTotal_income()+"  排名:第"+matchBean.getToday_record().getGroup_rank()+"名");
                    }else{//未完赛
                        binding.allWin.setText("总收益:"+matchBean.getToday_record().getTotal_income()+"  排名:未完赛");
                    }
                    // Only a non-empty record list shows the chart and feeds both lists; null or
                    // empty hides the chart and leaves the lists untouched.
                    if (bean.getRecords()!=null&&bean.getRecords().size()>0){
                       recordsBeanList.addAll(bean.getRecords());
                        binding.lineChart.setVisibility(View.VISIBLE);
                        CommonUtils.setLine(bean.getRecords(),binding.lineChart);
                        // Rebuilding replaces the grid's layout manager and adapter, and adds one
                        // more transparent divider each time.
                        initIncomeList();
                        adapter.notifyDataSetChanged();
                    }else{
                        binding.lineChart.setVisibility(View.GONE);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        binding.leftButton.setOnClickListener(new View.OnClickListener(){//返回
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        binding.rightButton.setOnClickListener(new View.OnClickListener(){//分享
            @Override
            public void onClick(View view) {

                // The share link carries the match, user and record ids as query parameters on the
                // client's base URL.
                String url=RetrofitClient.baseUrl+"/topic/share/index.html?match_id="+viewModel.id+"&user_id="+viewModel.user_id+"&record_id="+viewModel.record_id;
                // Title is the displayed user name, a dash, then the stored match name with "实盘大赛"
                // removed; a missing name leaves it empty.
                String title=binding.title.getText().toString()
                        +"-"+ MmkvHelper.getInstance().getMmkv().getString("match_name","").replace("实盘大赛","");;
                // A new sheet is inflated on each click; cancel dismisses it, and the two share
                // buttons pass the same link and title.
                BottomSheetDialog bg=new BottomSheetDialog(mContext,R.style.BottomSheetDialog);
                View inflate = LayoutInflater.from(requireContext()).inflate(R.layout.bottom_share_layout, null);
                inflate.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bg.dismiss();
                    }
                });
                inflate.findViewById(R.id.share_single).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WxLoginUtil.shareWxSingle(mContext,url,title,null);
                    }
                });

                inflate.findViewById(R.id.share_circle).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WxLoginUtil.shareWxCircle(mContext,url,title,null);
                    }
                });
                bg.setContentView(inflate);
                bg.show();

            }
        });
    }

    /**
     * One decoration instance shared by every image grid in the record cards; each bind removes it
     * before maybe adding it back, so a recycled card never holds it twice.
     */
    GridItemDecoration gridItemDecoration ;
    public void initList(){
        gridItemDecoration=new GridItemDecoration(getActivity(),20);
        // Pull-to-refresh is off, and load-more finishes at once, so the list never pages.
        binding.todayHaverefreshLL.setEnableRefresh(false);
        binding.todayHaverefreshLL.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                binding.todayHaverefreshLL.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
        binding.todayHaveList.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is assigned inside the call so the field is set before the item click
        // listener below is attached.
        binding.todayHaveList.setAdapter( adapter = new BaseQuickAdapter<PlayerMatchBean.RecordsBean, BaseViewHolder>(R.layout.item_myfollowlist, recordsBeanList) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, PlayerMatchBean.RecordsBean bean) {
                RoundImageView cHead=baseViewHolder.getView(R.id.cHead);
                GlideUtils.with(getActivity()).displayImage(bean.getAvatar(),cHead);
                baseViewHolder.setText(R.id.cName,bean.getUsername());
                baseViewHolder.setText(R.id.cTime,bean.getStock_date()+"");
                setTextAndColor(bean.getToday_income(),baseViewHolder.getView(R.id.win));
                setTextAndColor(bean.getTotal_income(),baseViewHolder.getView(R.id.all));
                baseViewHolder.setText(R.id.cfund,bean.getToday_fund()+"w");

                // The text is also cleared when empty, so a recycled card never keeps another
                // record's experience text.
                if (TextUtils.isEmpty(bean.getExperience())){
                    baseViewHolder.getView(R.id.mfContent).setVisibility(View.GONE);
                    baseViewHolder.setText(R.id.mfContent,"");
                }else{
                    baseViewHolder.getView(R.id.mfContent).setVisibility(View.VISIBLE);
                    baseViewHolder.setText(R.id.mfContent,""+bean.getExperience());
                }

                if (TextUtils.isEmpty(bean.getWanzhu_comment())){
                    // As in the branch above, an empty value pairs with false and hides the view,
                    // while a non-empty one shows the prefixed comment.
                    baseViewHolder.setGone(R.id.wzContent,false);
                    baseViewHolder.setText(R.id.wzContent,"");
                }else{
                    baseViewHolder.setGone(R.id.wzContent,true);
                    baseViewHolder.setText(R.id.wzContent,"顽主点评："+bean.getWanzhu_comment());
                }


                RecyclerView recyclerView=baseViewHolder.getView(R.id.fPics);
                // Images form a 3-column grid with a fresh layout manager on each bind.
                recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
                recyclerView.removeItemDecoration(gridItemDecoration);
                if (bean.getToday_stock_img()!=null&&bean.getToday_stock_img().size()>0){
                    baseViewHolder.setGone(R.id.fPics,true);
                    recyclerView.addItemDecoration(gridItemDecoration);
                    // A new nested adapter is built per bind over the record's image URLs; each
                    // cell hides iv and shows iv_sel with the loaded image.
                    BaseQuickAdapter adapter=new BaseQuickAdapter(R.layout.item_img, bean.getToday_stock_img()) {
                        @Override
                        protected void convert(BaseViewHolder baseViewHolder, Object o) {
                            GlideUtils.with().displayImage(o+"",(ImageView)baseViewHolder.getView(R.id.iv_sel));
                            baseViewHolder.setVisible(R.id.iv,false);
                            baseViewHolder.setVisible(R.id.iv_sel,true);
                        }
                    };
                    recyclerView.setAdapter(adapter);
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Opens the large-image viewer on the tapped image, with the record's
                            // whole image list.
                            CommonUtils.showBigPic(getActivity(),bean.getToday_stock_img(),position);
                        }
                    });
                }else{
                    // Clearing the adapter drops images a recycled card showed for an earlier
                    // record.
                    recyclerView.setAdapter(null);
                    baseViewHolder.setGone(R.id.fPics,false);
                }

                baseViewHolder.setText(R.id.record_comment_num,""+bean.getComments_count());
                baseViewHolder.setText(R.id.record_zan_num,""+bean.getZans());
            }
        });

        // Position indexes recordsBeanList directly, which is the adapter's own data list; the
        // tapped record's ids open TodayFrag.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id",""+recordsBeanList.get(position).getMatch_id());
                bundle.putString("record_id",""+recordsBeanList.get(position).getId());
                bundle.putString("user_id",""+recordsBeanList.get(position).getUser_id());
                startContainerActivity(TodayFrag.class.getCanonicalName(),bundle);
            }
        });
    }


    public void initIncomeList(){
        // mySelf is true only when the stored user's id equals the viewed user_id; only then are
        // operation mode names copied into the points.
        boolean mySelf=String.valueOf(MmkvHelper.getInstance().getObject("USER_INFO", UserInfoBean.class).getId()).equals(viewModel.user_id);
        // Records are copied into a PointBean so CommonUtils.getLossOrGainData can group them into
        // rows, each row a List<LossOrGainBean>.
        PointBean pointBean=new PointBean();
        List<PointBean.ListBean> listBeans=new ArrayList<>();
        for (int i=0;i<recordsBeanList.size();i++){
            PlayerMatchBean.RecordsBean recordsBean=recordsBeanList.get(i);
            PointBean.ListBean listBean=new PointBean.ListBean();
            listBean.setStock_date(recordsBean.getStock_date());
            listBean.setToday_income(recordsBean.getToday_income());
            listBean.setTotal_income(recordsBean.getTotal_income());
            if (mySelf){
                listBean.setOpmode_name(recordsBean.getOpmode_name());
            }
            listBeans.add(listBean);
        }
        pointBean.setList(listBeans);
        binding.incomeList.setLayoutManager(new LinearLayoutManager(mContext));
        DividerItemDecoration decoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Each call adds another transparent divider to the same RecyclerView.
        binding.incomeList.addItemDecoration(decoration);
        binding.incomeList.setAdapter(new BaseQuickAdapter<List<LossOrGainBean>, BaseViewHolder>(R.layout.item_lossorgain,CommonUtils.getLossOrGainData(pointBean,false)) {
            @Override
            protected void convert(BaseViewHolder holder, List<LossOrGainBean> listData) {

                // First pass: if any day cell in the row has a mode name, the day cells without
                // one get a blank third line so all cells in the row line up.
                boolean hasOpmodeName=false;
                Iterator iterator = listData.iterator();
                while (iterator.hasNext()) {
                    LossOrGainBean bean = (LossOrGainBean) iterator.next();
                    if ("1".equals(bean.getType()) && !TextUtils.isEmpty(bean.getOpmodeName())) {
                        hasOpmodeName = true;
                        break;
                    }
                }
                for (int i = 0; i < listData.size(); i++) {
                    LossOrGainBean bean = listData.get(i);
                    String text;
                    // Type "0" hides the first cell, type "2" fills the week cell, and any other
                    // type is a day cell placed by its index: 1 to 5 go to Tv2 to Tv6, and other
                    // indexes are not drawn.
                    switch (bean.getType()){
                        case "0":
                            holder.setGone(R.id.lossOrGainTv1,false);
                            break;
                        default://日
                            // A day cell reads date, newline, rate, or "-" when there is no rate.
                            if (TextUtils.isEmpty(bean.getRate())){
                                text = bean.getDate()+"\n-";
                            }else{
                                text = bean.getDate() + "\n" + bean.getRate();
                            }
                            if (!TextUtils.isEmpty(bean.getOpmodeName())) {
                                text = text+"\n"+bean.getOpmodeName();
                            }else{
                                if (hasOpmodeName){
                                    text = text+"\n "  ;
                                }
                            }
                            // No rate stays grey; a rate with "-" is green; "0.0%" or "0.00%" is
                            // grey; anything else is red, so "1.25%" is red and "-0.50%" is green.
                            String color="#CACACA";
                            if (!TextUtils.isEmpty(bean.getRate())){
                                if (bean.getRate().contains("-")){
                                    color="#07B20B";
                                }else{
                                    if (bean.getRate().equals("0.0%")||bean.getRate().equals("0.00%")){
                                        color="#CACACA";
                                    }else{
                                        color="#FE1203";
                                    }
                                }
                            }

                            switch (i){
                                case 1:
                                    CommonUtils.setTextAndBg((TextView) holder.getView(R.id.lossOrGainTv2), color, text);
                                    break;
                                case 2:
                                    CommonUtils.setTextAndBg((TextView) holder.getView(R.id.lossOrGainTv3), color, text);
                                    break;
                                case 3:
                                    CommonUtils.setTextAndBg((TextView) holder.getView(R.id.lossOrGainTv4), color, text);
                                    break;
                                case 4:
                                    CommonUtils.setTextAndBg((TextView) holder.getView(R.id.lossOrGainTv5), color, text);
                                    break;
                                case 5:
                                    CommonUtils.setTextAndBg((TextView) holder.getView(R.id.lossOrGainTv6), color, text);
                                    break;
                            }
                            break;
                        case "2"://周
                            String weekIncome;
                            // The week rate is wrapped in a colored font tag, green if it contains
                            // "-", red otherwise, and rendered as HTML.
                            if (bean.getRate().contains("-")){
                                weekIncome = "周收益<br/><font color='#07B20B'>"+bean.getRate()+"</font>";
                            }else{
                                weekIncome = "周收益<br/><font color='#FE1203'>"+bean.getRate()+"</font>";
                            }
                            TextView tv=holder.getView(R.id.lossOrGainTv7);
                            // FROM_HTML_MODE_LEGACY exists only from API 24; older devices use the
                            // single-argument fromHtml.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                tv.setText(Html.fromHtml(weekIncome, Html.FROM_HTML_MODE_LEGACY));
                            }else{
                                tv.setText(Html.fromHtml(weekIncome));
                            }
                            break;
                    }
                }
            }
        });
    }



}
