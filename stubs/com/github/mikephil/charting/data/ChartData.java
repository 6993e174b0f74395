// Stand-in for MPAndroidChart: the data sets of one chart; value-text settings apply to every set.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {
    public final List<T> dataSets;

    @SafeVarargs
    public ChartData(T... dataSets) {
        // This list has a fixed size, so sets cannot be added later, unlike the library's, which
        // offers addDataSet.
        this.dataSets = Arrays.asList(dataSets);
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : dataSets) count += set.entries.size();
        return count;
    }

    public void setDrawValues(boolean enabled) {
        for (T set : dataSets) set.drawValues = enabled;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        for (T set : dataSets) set.valueFormatter = formatter;
    }

    public void setValueTextSize(float size) {
        for (T set : dataSets) set.valueTextSize = size;
    }

    public void setValueTextColor(int color) {
        for (T set : dataSets) set.valueTextColor = color;
    }
}
