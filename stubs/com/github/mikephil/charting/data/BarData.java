// Stand-in for part of MPAndroidChart, which no registry here serves: only the members the app
// calls, under the library's public names.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The series a bar chart shows, side by side, and the width of a bar group. */
public class BarData {
    public final List<BarDataSet> dataSets;
    public float barWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        this(Arrays.asList(dataSets));
    }

    public BarData(List<BarDataSet> dataSets) {
        this.dataSets = new ArrayList<>(dataSets);
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }
}
