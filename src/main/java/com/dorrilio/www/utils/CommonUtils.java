/*
 * Static helpers for an Android client: converting between dp, sp and px, checking the network,
 * reading and writing the clipboard, building paths in the app's external download folder, reading
 * a GBK-encoded raw resource, previewing images, and setting up MPAndroidChart pie, line and bar
 * charts. The larger routines turn lists of dated records into display data. setLine and setBar
 * plot them in reversed order, while getLossOrGainData and getMarkScoreData group them into
 * per-week lists, each made of a title item, day items and a weekly figure, and then reverse the
 * week order. setLine, getMarkScoreData and getMax change the caller's list or beans in place. The
 * class has no fields, so no state is carried between calls.
 */
package com.dorrilio.www.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.dorrilio.www.R;
import com.dorrilio.www.bean.LossOrGainBean;
import com.dorrilio.www.bean.MarkScoreListBean;
import com.dorrilio.www.bean.MarkScoreListDataBean;
import com.dorrilio.www.bean.PerCapitaPositionBean;
import com.dorrilio.www.bean.PlayerMatchBean;
import com.dorrilio.www.bean.PointBean;
import com.dorrilio.www.bean.ProfitRankBean;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class CommonUtils {

    /**
     * Multiplies by the screen density and adds 0.5 before the int cast, so positive results round
     * half up: at density 2.75, 10dp gives 27.5 + 0.5 = 28px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Returns true as soon as any network reported by getAllNetworkInfo is connected. It returns
     * false when the service or the array is missing.
     */
    public  static boolean isNetConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            @SuppressWarnings("deprecation") NetworkInfo infos[] = cm.getAllNetworkInfo();
            if (infos != null) {
                for (NetworkInfo ni : infos) {
                    if (ni.isConnected()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    /**
     * Does the same as dip2px but takes an int; e.g. 3dp at density 1.5 gives 4.5 + 0.5 = 5px.
     */
    public static int dp2px(Context context, int dip) {
        return ((int) ((context.getResources().getDisplayMetrics().density * dip) + 0.5f));
    }

    /**
     * Uses scaledDensity rather than density, so the result follows the user's font-size setting
     * as well as the screen density.
     */
    public static int sp2px(Context context, int sp) {
        return ((int) ((context.getResources().getDisplayMetrics().scaledDensity * sp) + 0.5f));
    }


    /**
     * Divides by density and rounds half up: 100px at density 3 gives 33.33 + 0.5, which truncates
     * to 33dp.
     */
    public static int px2dp(Context context, int px) {
        return ((int) ((px / context.getResources().getDisplayMetrics().density) + 0.5f));
    }

    /**
     * 把px单位的数据，转换为sp单位的数据
     *
     * @param context 上下文对象
     * @param px      封装了单位为px的数据
     * @return 根据手机的分辨率将px(像素)转成sp(应用内字体)说白了sp值就是px值除用手机的缩放密度, 最后 + 0.5f是为了4舍5入
     */
    public static int px2sp(Context context, int px) {
        // Integer px is promoted to float by the division, so fractions survive until the final
        // cast.
        return ((int) ((px / context.getResources().getDisplayMetrics().scaledDensity) + 0.5f));
    }
    /**
     * 获取名字的 后缀 .jpg .apk
     * @param name 名称
     * @return
     */
    public static String lastName(String name) {
        // Takes the text from the last dot onward, so "a.b.apk" gives ".apk", and a name without a
        // dot gives "".
        if(name.lastIndexOf(".")==-1)return "";
        return name.substring(name.lastIndexOf("."));
    }

    /**
     * 获取下载地址
     * @param context
     * @param name 不包含后缀名
     * @return
     */
    public static String getDownloadPath(Context context, String name, String suffix) {
        // The folder is a "Download" subfolder inside the app-specific external downloads
        // directory, and it is created on demand so the returned path can be written to straight
        // away.
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),"Download");
        if (!file.exists()) file.mkdirs();
        // The caller's suffix is appended as given, so it should already include its leading dot,
        // e.g. ".apk", as lastName returns it.
        return file.getAbsolutePath()
                .concat("/").concat(name + suffix);
    }

    /**
     * 查询 是否下载过
     * @param context context
     * @param name 文件名
     * @return boolean
     */
    public static boolean checkIsDown(Context context, String name) {
        // Looks in the same folder getDownloadPath writes to, but it does not create the folder. A
        // missing folder makes listFiles return null, and the method then returns false.
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),"Download");
        File[] files = file.listFiles();
        if (files != null && files.length > 0) {
            for (File f : files) {
                // 获取不含扩展名的文件名
                String newName = f.getName().split("\\.")[0];
                // Only the text before the first dot is compared, so "report.v2.pdf" matches the
                // name "report", and a name that itself contains a dot never matches.
                if (newName.equals( name)) {
                    return true;
                }
            }
        }
        return false;
    }

    //将json文件 转String
    public static String getCitys(Context context) {
        // Reads the raw resource as GBK and joins all lines without separators, so line breaks in
        // the file are dropped.
        Log.i("ContentValues", "读取 json  文件 转化 String  ");
        String components="";
        InputStreamReader inputReader;
        try {
            inputReader = new InputStreamReader(
                    context.getResources().openRawResource(R.raw.citys), "GBK");
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line;
            StringBuilder Result = new StringBuilder();
            while ((line = bufReader.readLine()) != null)
                Result.append(line);
            inputReader.close();
            bufReader.close();
            components=Result.toString();
            Log.i("TAG",Result.toString());
            // On an encoding or read error the stack trace is printed and the method falls through
            // to return the initial "".
            return  components;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return components;
    }



    /**
     * 预览大图
     * <p>
     */
    public static void showBigPic(Context context, List<String> urls, int position) {

        // Opens the preview at the given index of urls, with the download button and page
        // indicator hidden.
        ImagePreview.getInstance()
                .setContext(context)
                .setIndex(position)
                .setShowDownButton(false)
                .setImageList(urls)
                .setShowIndicator(false)
                .start();
    }

    /***
     * 复制文本到剪切板
     *
     * @param text
     *            需要复制的文本
     * @param view
     *            上下文对象
     */
    public static void copyToClipboard(String text, Context view) {
        // The clip is labelled "text", and the success toast is shown only when the clipboard
        // service was obtained.
        ClipboardManager cmb = (ClipboardManager) view.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null) {
            cmb.setPrimaryClip(ClipData.newPlainText("text", text));
            ToastUtils.showShort("复制到剪切板成功！");
        }
    }


    /**
     * 不设置复制的内容,可以实现获取剪切板上的文本信息
     */
    public static  String getClipboardContent(Context context) {
        // Returns null when the service is missing, the clip is empty, or the first item can't be
        // turned into text. Only item 0 is read, and coerceToText also turns URI or intent items
        // into text.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            ClipData clipData = clipboardManager.getPrimaryClip();
            if (clipData != null && clipData.getItemCount() > 0) {
                ClipData.Item item = clipData.getItemAt(0);
                if (item != null) {
                    CharSequence text = item.coerceToText(context);
                    if (text != null) {
                        return text.toString();
                    }
                }
            }
        }
        return null;
    }


    /**
     * new BigDecimal(double) keeps the exact binary value, so 2.675, stored as 2.67499999...,
     * rounds to 2.67, not 2.68.
     */
    public static  double getTwoDouble(double db) {
        try {
            BigDecimal b = new BigDecimal(db);
            double f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            return f1;
        } catch (Exception e) {
            e.printStackTrace();
           // The BigDecimal constructor rejects NaN and infinities. This fallback formats them as
           // "NaN" or "Infinity", which parseDouble reads back unchanged.
           return  Double.parseDouble(String.format("%.2f", db));
        }

    }

    /**
     * 处理数据
     * @param data 参数
     * @return
     */
    public static String NoZero(String data) {
        // Keeps the text before the first dot: "12.50" gives "12". With no dot, indexOf returns -1
        // and substring throws, so the catch returns the input unchanged, e.g. "12" stays "12".
        try {
            return data.substring(0, data.indexOf("."));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }


    /**
     * Fills pieChart with one slice per stock whose fund is non-zero, and fills recyclerView with
     * a legend row for every stock, including cleared ones. The chart's own legend is turned off
     * further down, so the list acts as the legend. Slice values are fund / maxRate * 100. Because
     * percent values are on, the chart labels each slice by its share of the slice total.
     */
    public static void setPie(List<PlayerMatchBean.TodayRecordBean.TodayStockBean> dataList, double maxRate, PieChart pieChart, Context context, RecyclerView recyclerView) {
        List<Integer> colors;
        pieChart.setUsePercentValues(true);//设置绘制，使用百分比对数据进行计算
        pieChart.getDescription().setEnabled(false);//设置描绘，右下角无描述内容
        pieChart.setExtraOffsets(15f, 7f, 80f, 7f);//第一个参数是饼状图左边空出一块区域，右左下各空出一块区域

        pieChart.setDragDecelerationFrictionCoef(0.95f);

        pieChart.setDrawHoleEnabled(false);//不绘制中心空心
        pieChart.setHoleColor(Color.WHITE);

        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);

        pieChart.setHoleRadius(41f);
        pieChart.setTransparentCircleRadius(51f);

        pieChart.setDrawCenterText(false);//不显示中心文本

        pieChart.setRotationAngle(0);
        // 允许旋转
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);

        // 添加动画
        pieChart.animateY(1400);

        // 文本
        pieChart.setCenterText("");

        //// 饼图的所有右上角标签
        Legend l = pieChart.getLegend();
        // These legend settings have no visible effect because setEnabled(false) below hides the
        // chart's own legend.
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);//垂直方向的位置：顶部
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);//水平方向的位置：右
        l.setOrientation(Legend.LegendOrientation.VERTICAL);//水平或者垂直？
        l.setDrawInside(false);//是否绘制在内部？
        l.setXEntrySpace(6f);//图例条目的水平间距
        l.setYEntrySpace(0f);//图例条目的垂直间距
        l.setYOffset(0f);//图例的偏移
        l.setXOffset(10f);
        l.setEnabled(false);//最上面的文字描述是否显示
        l.setFormToTextSpace(0);//文字距离预览框的距离
        l.setTextSize(12f);//标签文字的大小

        pieChart.setEntryLabelColor(Color.WHITE);//展示的文字颜色
        pieChart.setEntryLabelTextSize(10f);//展示的文字大小

        ArrayList<PieEntry> entries = new ArrayList<>();
        colors = new ArrayList<>();
        List<Integer> sliceColors = new ArrayList<>();
        // colors gets one entry per dataList item, in the same order, so the adapter can look
        // colors up by row position. sliceColors holds only the colors of the slices actually
        // drawn, so each stays lined up with its PieEntry.
        for (int i = 0; i < dataList.size(); i++) {
            PlayerMatchBean.TodayRecordBean.TodayStockBean data = dataList.get(i);
            // Funds that are null, "", "0" or "0.0" get no slice and a dark grey legend colour.
            // Any other fund must parse as a double; e.g. fund "300" with maxRate 1000 gives a
            // slice value of 30.
            if (data.getFund() != null && !"".equals(data.getFund()) && !data.getFund().equals("0") && !data.getFund().equals("0" + ".0")) {
                colors.add(Color.parseColor(ColorUtils.getRanDomColor()));
                sliceColors.add(colors.get(colors.size() - 1));
                float v = (float) (Double.parseDouble(data.getFund()) / maxRate * 100);
                //饼图之间的标签
                entries.add(new PieEntry(v, " " + data.getName() + " " + data.getFund()));
            } else {
                colors.add(Color.parseColor("#333333"));
            }
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter adapter = new BaseQuickAdapter<PlayerMatchBean.TodayRecordBean.TodayStockBean, BaseViewHolder>(R.layout.item_pie_legend, dataList) {

            @Override
            protected void convert(BaseViewHolder helper, PlayerMatchBean.TodayRecordBean.TodayStockBean item) {
                // An empty money value is replaced on the item itself with a full-width space.
                // That space is neither "0" nor contains "-", so such a row falls to the red
                // branch below.
                if (TextUtils.isEmpty(item.getMoney())) {
                    item.setMoney("　");
                }
                TextView tv1 = helper.getView(R.id.legendTv1);
                helper.setText(R.id.legendTv2, item.getName());
                // Only the exact strings "0" and "0.0" mark the stock as cleared. These rows get a
                // near-white marker and the "清仓" label instead of the fund amount.
                if ("0".equals(item.getFund()) || "0.0".equals(item.getFund())) {
                    tv1.setTextColor(Color.parseColor("#F3F3F3"));
                    helper.setText(R.id.legendTv3, "清仓");
                } else {
                    // Uses the row's layout position as an index into colors. This lines up with
                    // dataList only while the adapter shows no header rows.
                    tv1.setTextColor(colors.get(helper.getLayoutPosition()));
                    helper.setText(R.id.legendTv3, item.getFund() + "");
                }
                TextView tv2 = helper.getView(R.id.legendTv4);
                // The money colour follows its sign: exactly "0" is grey, any text containing "-"
                // is green, and everything else is red.
                if (item.getMoney().equals("0")) {//0--灰色，负数--绿色，正数--红色
                    tv2.setTextColor(Color.parseColor("#333333"));
                } else if (item.getMoney().contains("-")) {
                    tv2.setTextColor(Color.parseColor("#05A43B"));
                } else {
                    tv2.setTextColor(Color.parseColor("#FE1203"));
                }
                helper.setText(R.id.legendTv4, item.getMoney() + "");
            }
        };
        recyclerView.setAdapter(adapter);
        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        dataSet.setValueTextColor(Color.BLACK);//设置描述的颜色

        dataSet.setValueLinePart1OffsetPercentage(80.f);//设置连接线距圆心处偏移距离X，注意，单位是百分比
        dataSet.setValueLinePart1Length(0.6f);
        dataSet.setValueLinePart2Length(0.8f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);//描述在切片内还是切片外显示？

        // This overrides the 3f set above, so slices are drawn with no gap between them.
        dataSet.setSliceSpace(0f);

        dataSet.setColors(sliceColors);
        //添加数据集

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // A value of 0 or NaN shows no label. Any other value is rounded half up to two
                // places with a "%" added, e.g. 33.3333 shows "33.33%".
                if (value == 0) {
                    return "";
                }
                String vas = "";
                try {
                    if (String.valueOf(value).equals("NaN")) {
                        return "";
                    } else {
                        vas = new BigDecimal(String.valueOf(value)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue() + "%";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return vas;
            }
        });
        data.setDrawValues(true);
        //描述字体的大小
        data.setValueTextSize(9f);
        data.setValueTextColor(Color.BLACK);
        pieChart.setDrawEntryLabels(false);
        pieChart.setData(data);
        // 撤消所有突出显示
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }

    //股票总账收益曲线
    public static  void setLine(List<PlayerMatchBean.RecordsBean> records, LineChart lineicon) {

        List<String> xValues = new ArrayList<>();
        // Reverses the caller's list in place, so the list's first record ends up at the right end
        // of the x-axis. A second call on the same list flips it back.
        Collections.reverse(records);
        List<Entry> values = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            PlayerMatchBean.RecordsBean recordsBean = records.get(i);
            // substring(5) drops the first five characters, so a "yyyy-MM-dd" date is shown as
            // "MM-dd".
            xValues.add(recordsBean.getStock_date().substring(5));
            // The x value is the record's index after reversal. The y value is total income with
            // "%" stripped, e.g. "12.5%" gives 12.5. A value that still isn't numeric makes
            // parseFloat throw.
            values.add(new Entry(i, Float.parseFloat(recordsBean.getTotal_income().toString().replace("%",""))));
        }

        LineDataSet set1 = new LineDataSet(values, "Label");
        set1.setColor(Color.parseColor("#FE1203"));
        set1.setCircleColor(Color.parseColor("#FE1203"));
        set1.setLineWidth(2f);
        set1.setMode(LineDataSet.Mode.LINEAR);
        set1.setDrawCircleHole(false);//圆点不画中心孔
        set1.setDrawCircles(false);

        lineicon.animateXY(2000, 2000);

        lineicon.getAxisRight().setEnabled(false);//右侧Y轴坐标

        YAxis y = lineicon.getAxisLeft();
        y.setEnabled(true);
        y.setDrawAxisLine(true);
        y.setDrawGridLines(true);
        y.enableGridDashedLine(10, 10, 0);//设置值横线虚线样式

        //X轴设置显示位置在底部
        XAxis xAxis = lineicon.getXAxis();
        xAxis.setTextColor(Color.parseColor("#333333"));//x轴坐标字体颜色
        xAxis.setTextSize(11f);
        xAxis.setAxisMinimum(0f);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(true);//设置x轴竖向虚线
        xAxis.enableGridDashedLine(10, 10, 0);//设置竖线虚线样式
        xAxis.setDrawLabels(true);//是否显示标签
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A granularity of 1 keeps labels on whole indices, so IndexAxisValueFormatter never gets
        // a fractional position between two dates.
        xAxis.setGranularity(1f);

        //赋日期值
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xValues));
        Legend legend = lineicon.getLegend();
        legend.setForm(Legend.LegendForm.NONE);
        legend.setTextColor(Color.WHITE);
        Description des = new Description();
        des.setEnabled(false);
        lineicon.setDescription(des);
        LineData data = new LineData(set1);

        //点上是否显示数字
        data.setDrawValues(false);
        lineicon.setScaleEnabled(true);
        lineicon.setData(data);
        lineicon.invalidate();
    }

    /**
     * Builds one bar per entry of bean.getList() after reversing that list. The bar height is the
     * daily average position with "%" stripped, and the label is the date converted by
     * DateUtils.getCangweiDate. Parse errors from either step are passed to the caller through the
     * throws clause.
     */
    public static  void setBar(PerCapitaPositionBean bean, BarChart chart) throws Exception {

        List<PerCapitaPositionBean.ListBean> myCanWeiData = bean.getList();
        Collections.reverse(myCanWeiData);
        List<BarEntry> entries = new ArrayList<>();
        int count = myCanWeiData.size();
        List<String> dates = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            String stock_date = myCanWeiData.get(i).getStock_date();
            stock_date = DateUtils.getCangweiDate(stock_date);
            dates.add(stock_date);
            String position = myCanWeiData.get(i).getToday_cangwei_avg().replace("%", "");
            entries.add(new BarEntry(i, Float.parseFloat(position)));
        }

        //创建数据集
        BarDataSet barSet = new BarDataSet(entries, "");
        barSet.setColor(Color.parseColor("#83D8CE"));

        //图标x轴
        chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = (int) value;
                String date = "";
                // The chart can ask for positions outside the data, e.g. -1 or count while zoomed,
                // so those positions get an empty label instead of an IndexOutOfBoundsException.
                if (index >= 0 && index < dates.size()) {
                    date = dates.get(index);
                }
                return date;
            }
        });

//      创建BarData
        BarData barData = new BarData(barSet);
        barData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Appends "%" to the raw float, so 35.0 is shown as "35.0%" without rounding.
                return value + "%";
            }
        });

//      图表的相关修饰
        chart.setData(barData);
        Legend legend = chart.getLegend();
        legend.setForm(Legend.LegendForm.NONE);
        legend.setTextColor(Color.WHITE);

        chart.getDescription().setText("");
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setEnabled(false);
        chart.getAxisLeft().setDrawGridLines(false);
        chart.getXAxis().setDrawAxisLine(false);
//      不显示图标网格
        chart.getXAxis().setDrawGridLines(false);
//      设置x轴的显示位置
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.setScaleEnabled(false);

        // Asks for one label per bar. Together with granularity 1, every date stays visible rather
        // than being thinned out or repeated.
        chart.getXAxis().setLabelCount(count);
        //防止x轴坐标默认去重
        chart.getXAxis().setGranularity(1f);


        chart.getBarData().setValueTextSize(8);//数字大小，顶上数字
        chart.getXAxis().setTextSize(9f);//x轴数字大小


        // With more than 7 bars the view is zoomed horizontally by count * 3 / 30, e.g. 20 bars
        // give a zoom of 2.0, so about half the bars are visible and the rest are reached by
        // scrolling.
        if (count > 7) {
            float scale = count * 3.0f / 30f;
            Matrix m = new Matrix();
            m.postScale(scale, 1f);// 图表横向缩放

            chart.getViewPortHandler().refresh(m, chart, false);
            chart.setFitBars(true);
            chart.getBarData().setBarWidth(0.7f);

        }
        // The tiers below shrink bar width as the count drops (0.65, 0.4, 0.25, 0.1), so a few
        // bars don't stretch across the whole chart. With count 0 no width is set.
        if (count > 5 && count <= 7) {
            chart.setFitBars(true);
            chart.getBarData().setBarWidth(0.65f);
        }
        if (count > 3 && count <= 5) {
            chart.setFitBars(true);
            chart.getBarData().setBarWidth(0.4f);
        }
        if (count > 1 && count <= 3) {
            chart.setFitBars(true);
            chart.getBarData().setBarWidth(0.25f);
        }
        if (count == 1) {
            chart.setFitBars(true);
            chart.getBarData().setBarWidth(0.1f);
        }


        //刷新数据
        chart.invalidate();

        // Only the zoomed case scrolls. The target is barWidth * (n - 1) + (n - 1) + axis minimum,
        // e.g. 20 bars of width 0.7 give 13.3 + 19 = 32.3 past the minimum, which brings the
        // newest bar, the last after the reversal, into view.
        if (count > 7) {
            // 移动到最后一根柱子
            chart.moveViewToX(chart.getBarData().getBarWidth() * (chart.getBarData().getEntryCount() -
                    1) + (chart.getBarData().getEntryCount() - 1) + chart.getXAxis().getAxisMinimum());

        }

    }


    /** 根据涨跌设置文字颜色并显示文字 */
    public static  void setColorWithTxt(View textview, String p2) {
        // The view must be a TextView or the cast throws. A "-" anywhere in p2 makes the text
        // green, and everything else is red.
        TextView t = (TextView) textview;
        t.setTextColor(Color.parseColor(p2.contains("-") ? "#07B20B" : "#FE1203" ));
        t.setText(p2 );
    }


    /**
     * Returns the largest absolute value, cut to int, of win_loss when type is 0 or of
     * total_win_loss otherwise. Negative values are turned positive on the beans themselves. An
     * empty list returns -1000. For example, -35.7 and 20 become 35.7 and 20, and the result is
     * 35.
     */
    public static  int getMax(List<ProfitRankBean.ListBean> listBeans, int type) {
        int resultMax = -1000;
        for (ProfitRankBean.ListBean listBean : listBeans) {
            if (type == 0) {
                if (listBean.getWin_loss() < 0) {
                    listBean.setWin_loss(0 - listBean.getWin_loss());
                }
                if (listBean.getWin_loss() > resultMax) {
                    resultMax = (int) listBean.getWin_loss();
                }
            } else {
                if (listBean.getTotal_win_loss() < 0) {
                    listBean.setTotal_win_loss(0 - listBean.getTotal_win_loss());
                }
                if (listBean.getTotal_win_loss() > resultMax) {
                    resultMax = (int) listBean.getTotal_win_loss();
                }
            }

        }
        return resultMax ;
    }

    /**
     * The position of item in list is the day count: index 0 gives "开赛当天" (match start day), index
     * j gives "开赛第j天". No match or a null argument gives "".
     */
    public static  String checkMatchDay(List<String> list, String item) {

        if (list == null || item == null) return "";
        for (int j = 0; j < list.size(); j++) {
            if (list.get(j).equals(item)) {
                if (j == 0) {
                    return "开赛当天";
                } else {
                    return "开赛第" + j + "天";
                }
            }
        }
        return "";

    }

    /**
     * Builds the same weekly grouping with week titles included.
     */
    public static  List<List<LossOrGainBean>> getLossOrGainData(PointBean response) {
        return getLossOrGainData(response, true);
    }

    /**
     * @param response
     * @param hasHead  需要带开头吗
     * @return
     */
    public static  List<List<LossOrGainBean>> getLossOrGainData(PointBean response, boolean hasHead) {
        // Works on a copy, so reversing it leaves response's own list untouched. After the
        // reversal the copy is processed from its last original element to its first.
        List<PointBean.ListBean> listBeans = new ArrayList<>(response.getList());
        //先逆序
        Collections.reverse(listBeans);
        List<List<LossOrGainBean>> dataList = new ArrayList<>();
        List<LossOrGainBean> childList = null;
        //数据制造
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // lastWeek, lastWeekDay and lastCal describe the last trading day added to childList. They
        // are needed to tell when a new week starts and to fill the days missing after that last
        // day.
        int lastWeek = -1;
        int lastWeekDay = 0;
        Calendar lastCal = null;
        for (PointBean.ListBean listBean : listBeans) {
            Date date = null;
            try {
                // Records whose date doesn't parse as yyyy-MM-dd are skipped entirely rather than
                // ending the loop.
                date = sdf.parse(listBean.getStock_date());
            } catch (Exception e) {
                e.printStackTrace();
                continue;
            }
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            int weekOfYear = cal.get(Calendar.WEEK_OF_YEAR);
            // After subtracting 1, Monday to Friday map to 1 to 5, Sunday to 0 and Saturday to 6.
            // The check below keeps only 1 to 5.
            int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK) - 1;// 周日为下标0
            // 过滤周六、周日
            if (dayOfWeek < 1 || dayOfWeek > 5) {
                continue;
            }
            // 非第一周
            if (childList != null && weekOfYear != lastWeek) {
                // 补全周五
                fillWeekTail(childList, lastCal, lastWeekDay, lastWeek);
                finishWeek(childList);
                dataList.add(childList);
                childList = null;
            }
            if (childList == null) {
                // 新的一周
                childList = new ArrayList<>();
                LossOrGainBean itemBean = new LossOrGainBean();
                itemBean.setType("0");//周标题
                // Titles count completed weeks in processing order, so the first week handled is
                // "第一周". With hasHead false the title item is still added, but with an empty
                // title.
                itemBean.setTitle(hasHead? stringWeek(dataList.size()):"");//第几周
                childList.add(itemBean);
                lastWeek = weekOfYear;
                lastWeekDay = 0;
            }
            // 补全中间空白天
            for (int weekday = lastWeekDay + 1; weekday < dayOfWeek; weekday++) {
                Calendar dayCal = (Calendar) cal.clone();
                dayCal.add(Calendar.DAY_OF_MONTH, weekday - dayOfWeek);
                childList.add(createDayBean(dayCal, "", weekOfYear, null, 0));
            }
            childList.add(createDayBean(cal, listBean.getToday_income(), weekOfYear, listBean.getOpmode_name(), listBean.getCount()));
            lastCal = cal;
            lastWeekDay = dayOfWeek;
        }
        // 尾部不完整的，补上最后一周
        if (childList != null) {
            finishWeek(childList);
            dataList.add(childList);
        }
        // 又逆序回来数据
        Collections.reverse(dataList);
        return dataList;
    }

    /**
     * Adds blank days after the week's last record, up to Friday, dated by adding days to lastCal.
     * For example, a week ending on Wednesday (3) gets Thursday at +1 and Friday at +2. A null
     * lastCal adds nothing.
     */
    private static void fillWeekTail(List<LossOrGainBean> childList, Calendar lastCal, int lastWeekDay, int weekOfYear) {
        if (lastCal == null) return;
        // 周五之前要补完
        for (int weekday = lastWeekDay + 1; weekday <= 5; weekday++) {
            Calendar dayCal = (Calendar) lastCal.clone();
            dayCal.add(Calendar.DAY_OF_MONTH, weekday - lastWeekDay);
            childList.add(createDayBean(dayCal, "", weekOfYear, null, 0));
        }
    }

    /**
     * The date is shown as month/day without zero padding, e.g. "3/7", since Calendar.MONTH starts
     * at 0. Blank filler days are built with an empty rate, a null mode name and a count of 0.
     */
    private static LossOrGainBean createDayBean(Calendar cal, String today_income, int weekOfYear, String opmodeName, int count) {
        LossOrGainBean bean = new LossOrGainBean();
        bean.setDate(String.format("%d/%d", cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH)));
        bean.setRate(today_income);
        bean.setWeek(weekOfYear);
        bean.setType("1");//日详细
        bean.setOpmodeName(opmodeName);
        bean.setCount(count);
        return bean;
    }

    /**
     * Compounds the daily percentage rates on a base of 10000 and skips index 0, the title item.
     * Days with empty rates count as no change. For example, +1% then -2% gives 10000 → 10100 →
     * 9898, so "-1.02%".
     */
    private static void finishWeek(List<LossOrGainBean> childList) {
        // 计算该周收益率
        double weekMoney = 10000;
        for (int i = 1; i < childList.size(); i++) {
            String rate = childList.get(i).getRate();
            if (!TextUtils.isEmpty(rate)) {
                double todayMoney = weekMoney * Double.parseDouble(rate.replace("%", "")) / 100;
                weekMoney = weekMoney + todayMoney;
            }
        }
        LossOrGainBean weekBean = new LossOrGainBean();
        weekBean.setType("2");
        weekBean.setTitle("周收益");
        weekBean.setRate(String.format("%.2f%%", 100 * (weekMoney - 10000) / 10000));
        childList.add(weekBean);
    }

    /**
     * Indices 0 to 9 map to titles written with Chinese numerals. Larger indices use digits,
     * counting from one, e.g. 10 gives "第11周".
     */
    public static String stringWeek(int weeks){
        switch (weeks){
            case 0:return "第一周";
            case 1:return "第二周";
            case 2:return "第三周";
            case 3:return "第四周";
            case 4:return "第五周";
            case 5:return "第六周";
            case 6:return "第七周";
            case 7:return "第八周";
            case 8:return "第九周";
            case 9:return "第十周";
        }
        return String.format("第%d周", weeks + 1);
    }

    /**
     * color must be a form Color.parseColor accepts, such as "#RRGGBB"; otherwise it throws before
     * the background is set, but after the text is already set.
     */
    public static  void setTextAndBg(TextView qxTextView, String color, String money) {
        qxTextView.setText(money);
        qxTextView.setBackgroundColor(Color.parseColor(color));
    }

    //带分组标题的数据处理

    public static List<List<MarkScoreListDataBean>> getMarkScoreData(List<MarkScoreListBean> playerMarkDataBeans) {

        // Reverses the caller's list in place. Records are then grouped by runs of equal
        // WEEK_OF_YEAR: a record starts a new group whenever its week differs from that of the
        // previous record.
        Collections.reverse(playerMarkDataBeans);
        List<List<MarkScoreListDataBean>> totalList = new ArrayList<>();
        List<MarkScoreListDataBean> dataList = new ArrayList<>();
        for (int i = 0; i < playerMarkDataBeans.size(); i++) {
            MarkScoreListBean listData = playerMarkDataBeans.get(i);
            String dateString = listData.getStock_date();
            Date date = null;
            // A new formatter per record is used. A date that fails to parse leaves date null,
            // which is then handed to cal.setTime.
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
            try {
                date = fmt.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            int weekOfYear = cal.get(Calendar.WEEK_OF_YEAR);
            MarkScoreListDataBean markScoreListDataBean = new MarkScoreListDataBean();
            markScoreListDataBean.setDate(String.format("%d/%d", cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH)));
            markScoreListDataBean.setScore(listData.getAvg_score());//每日评分

            markScoreListDataBean.setWeek(weekOfYear);

            markScoreListDataBean.setType("1");
            // The first record opens a group with a title item. Each later record either joins the
            // current group, when its week matches the last item's week, or closes the group with
            // its average and opens a new one.
            if (dataList.isEmpty()) {
                MarkScoreListDataBean dataTitle = new MarkScoreListDataBean();
                dataTitle.setType("0");
                // stringWeek2 uses the week number as is, so week 10 of the year gets the title
                // "第10周".
                dataTitle.setTitle(stringWeek2(weekOfYear));
                dataList.add(dataTitle);
                dataList.add(markScoreListDataBean);
            } else if (dataList.get(dataList.size() - 1).getWeek() == weekOfYear) {
                dataList.add(markScoreListDataBean);
            } else {
                calculateWeekAvg(dataList);

                totalList.add(dataList);
                dataList = new ArrayList<>();
                MarkScoreListDataBean dataTitle = new MarkScoreListDataBean();
                dataTitle.setType("0");
                dataTitle.setTitle(stringWeek2(weekOfYear));
                dataList.add(dataTitle);
                dataList.add(markScoreListDataBean);
            }
            // The final record also closes whatever group is open, so the last week gets its
            // average and is added. An empty input returns an empty list.
            if (i == playerMarkDataBeans.size() - 1) {
                calculateWeekAvg(dataList);
                totalList.add(dataList);
            }
        }
        // Reverses the outer list only. The days inside each week keep their processed order.
        Collections.reverse(totalList);
        return totalList;
    }


    /**
     * Averages the scores of every item after the title at index 0, rounded to one decimal place.
     * For example, 7, 8 and 8 give 7.666…, then Math.round(76.67) / 10.0 = 7.7. The average is
     * stored on every item, including the title. A list holding only the title is left unchanged.
     */
    private static  void calculateWeekAvg(List<MarkScoreListDataBean> datas) {
        if (datas == null) return;
        if (datas.size() <= 1) return;
        double totalScore = 0;
        int count = 0;
        for (int i = 1; i < datas.size(); i++) {
            totalScore += datas.get(i).getScore();
            count++;
        }
        double weekAvg = 0;
        if (count > 0) {
            weekAvg = totalScore / count;
            weekAvg = Math.round(weekAvg * 10) / 10.0;//四舍五入保留一位小数
        }

        for (MarkScoreListDataBean markScoreListDataBean : datas) {
            markScoreListDataBean.setWeekAvg(weekAvg);
        }
    }


    public static String stringWeek2(int weeks){
        return "第" + weeks + "周";
    }

    /**
     * 根据当前时间，判断是否是周六日，来自定义是否控制加载
     *
     * @return true:周末  false:非周末
     */
    public static boolean isWeekend() {
        // Uses the device's current time in the default time zone and locale.
        Calendar calendar = Calendar.getInstance();
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        if (week == Calendar.SUNDAY || week == Calendar.SATURDAY) {
            return true;
        } else {
            return false;
        }
    }

    public static void startRefreshAnim(ImageView imageView) {
        // Rotates once, 0 to 360 degrees, around the view's centre. setFillAfter keeps the end
        // state after the 400 ms run.
        RotateAnimation rotateAnimation = new RotateAnimation(0f,360f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        rotateAnimation.setDuration(400);
        rotateAnimation.setFillAfter(true);
        imageView.startAnimation(rotateAnimation);
    }
}
