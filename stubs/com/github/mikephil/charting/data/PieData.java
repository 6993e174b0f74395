// Stand-in for MPAndroidChart: data of a PieChart (its first data set is drawn).
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet... dataSets) {
        super(dataSets);
    }
}
