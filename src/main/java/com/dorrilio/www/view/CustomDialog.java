/*
 * Shows one record's day summary as a full-width dialog anchored to the bottom of the screen. A
 * title gives the date and a colored income, a list has one row per stock entry with its share of
 * the day's fund, and a three-column grid of images opens a large viewer on tap. The record
 * travels in the fragment arguments, so onCreate restores it on both the normal path and a system
 * re-creation before onCreateView reads it. The back and menu keys are swallowed, so the close
 * button or a touch outside ends the dialog.
 */
package com.dorrilio.www.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrilio.www.R;
import com.dorrilio.www.bean.PlayerMatchBean;
import com.dorrilio.www.utils.CommonUtils;
import com.dorrilio.www.utils.GlideUtils;

/**
 * 自定义dialog
 */
public class CustomDialog extends DialogFragment {

    /**
     * Filled from the arguments in onCreate. The views built in onCreateView and the adapters read
     * it, so it must be set before the view is created.
     */
    PlayerMatchBean.RecordsBean bean;
    Context context;
    /** Used when the system re-creates the dialog; the bean comes back from the arguments. */
    public CustomDialog() {
    }

public CustomDialog(Context context, PlayerMatchBean.RecordsBean bean){
this.context=context;
this.bean=bean;
Bundle args = new Bundle();
// The bean is stored as a Serializable so the no-argument constructor can recover it from the same
// arguments after re-creation.
args.putSerializable("bean", bean);
setArguments(args);
}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields are reset from the attached context and the arguments, so an instance built
        // with the no-argument constructor gets the same state as one built with the two-argument
        // constructor.
        context = requireContext();
        // requireArguments throws if no arguments were set, so this dialog cannot be shown without
        // a bean.
        bean = (PlayerMatchBean.RecordsBean) requireArguments().getSerializable("bean");
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MyMiddleDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
//点击外部是否可以取消，在dialog上层点击无效
        getDialog().setCanceledOnTouchOutside(true);
        // The window exists only after super.onStart(), which is why the layout is adjusted here
        // and not in onCreate.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes =  window.getAttributes();
        // MATCH_PARENT width with BOTTOM gravity makes a full-width panel at the bottom of the
        // screen, with its height set by the content.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity= Gravity.BOTTOM;

        window.setAttributes(attributes);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_custom,container,false);
        TextView title=view.findViewById(R.id.dialog_title);
        String titlestr;
        // A minus sign anywhere in the income text selects the first color and any other text
        // selects the second. The date and the income are combined into one HTML string, so only
        // the income is colored.
        if(bean.getToday_income().contains("-")){
        titlestr=bean.getStock_date()+" (<font color='#07B20B'>"+bean.getToday_income()+"</font>)";

        }else{
            titlestr=bean.getStock_date()+" (<font color='#FE1203'>"+bean.getToday_income()+"</font>)";

        }
        // The flag-taking fromHtml overload exists only from API 24. Older versions use the
        // single-argument form on the same string.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
            title.setText(Html.fromHtml(titlestr,Html.FROM_HTML_MODE_LEGACY));
        }else{
            title.setText(Html.fromHtml(titlestr));
        }

        RecyclerView dList=view.findViewById(R.id.dList);
        dList.setLayoutManager(new LinearLayoutManager(context));
        //RecyerView高度自适应操作
        if(bean.getToday_stock().size()>4){
            // With five or more stock rows the list is capped at 600 pixels and scrolls inside
            // that height. With four or fewer, for example three, it wraps its content and does
            // not scroll.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,600);
            dList.setLayoutParams(params);
        }else{
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            dList.setLayoutParams(params);
        }
        // Each element of getToday_stock() becomes one dialog_today row showing the name, code,
        // fund, money and percentage columns.
        dList.setAdapter(new BaseQuickAdapter<PlayerMatchBean.RecordsBean.TodayStockBean, BaseViewHolder>(R.layout.dialog_today,bean.getToday_stock()) {
            @Override
            protected void convert(BaseViewHolder helper, PlayerMatchBean.RecordsBean.TodayStockBean item) {
                helper.setText(R.id.dt_txt1,item.getName());
                // Empty or null codes, funds and money values are shown as blank text rather than
                // left unset.
                if(TextUtils.isEmpty(item.getCode())){
                    helper.setText(R.id.dt_txt2, "");
                }else{
                    helper.setText(R.id.dt_txt2, item.getCode());
                }
                if(TextUtils.isEmpty(item.getFund())){
                    helper.setText(R.id.dt_txt3, "");
                }else {
                    // Only the exact strings "0" and "0.0" are replaced with the 清仓 label. Any
                    // other fund text is shown as it is.
                    if(item.getFund().equals("0")||item.getFund().equals("0.0")){
                        helper.setText(R.id.dt_txt3, "清仓");
                    }else {
                        helper.setText(R.id.dt_txt3, item.getFund());
                    }
                }
                if(TextUtils.isEmpty(item.getMoney())){
                    helper.setText(R.id.dt_txt3_2, "");
                }else{
                    TextView txt=(TextView) helper.getView(R.id.dt_txt3_2);
                    // Money follows the same sign rule as the title, so a leading or embedded
                    // minus picks the first color.
                    String color;
                    if(item.getMoney().contains("-")){
                        color="#07B20B";
                    }else{
                        color="#FE1203";
                    }
                    txt.setText(item.getMoney());
                    txt.setTextColor(Color.parseColor(color));
                }
                try {
                    // The share is fund divided by the day's total fund, times 100. For example,
                    // fund "250" with getToday_fund() of 1000 gives 25.0, which
                    // CommonUtils.getTwoDouble formats before "%" is added.
                    double a = Double.parseDouble(item.getFund()) / bean.getToday_fund() * 100;
                    helper.setText(R.id.dt_txt4, CommonUtils.getTwoDouble(a)+"%");
                } catch (Exception e) {
                    e.printStackTrace();
                    helper.setText(R.id.dt_txt4,"0%");
                }
            }
        });
        RecyclerView piclist=view.findViewById(R.id.piclist);
        // Three columns here must match the modulo of 3 in GridItemDecoration, which removes the
        // left gap only from the first column.
        piclist.setLayoutManager(new GridLayoutManager(context,3));
        // Adds a 20-pixel left and bottom gap between images, except on the left edge.
        piclist.addItemDecoration(new GridItemDecoration(getActivity(),20));
        BaseQuickAdapter<String,BaseViewHolder> adapter=new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_img,bean.getToday_stock_img()) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                //铺画面
                GlideUtils.with().displayImage(item+"",(ImageView)helper.getView(R.id.iv_sel));
                // Hides the iv view and shows iv_sel so that only the loaded image appears in each
                // cell.
                helper.setVisible(R.id.iv,false);
                helper.setVisible(R.id.iv_sel,true);
            }
        };
        piclist.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the whole image list and the tapped index so the viewer can open at that
                // image.
                CommonUtils.showBigPic(getActivity(),bean.getToday_stock_img(),position);
            }
        });

        ImageView close=view.findViewById(R.id.dialog_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //dialog关闭
                dismiss();
            }
        });
        //Dialog 禁止手机返回键关闭
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            // getDialog() is usable here because DialogFragment builds the dialog before inflating
            // its view.
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes back and menu, so neither key can close the dialog.
                // Other keys return false and keep their default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_MENU) {
                    return true;
                }
                return false;
            }
        });
        return view;
    }



    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Keeps the default dialog. Its theme comes from setStyle in onCreate and its size from
        // onStart.
        return super.onCreateDialog(savedInstanceState);
    }
}
