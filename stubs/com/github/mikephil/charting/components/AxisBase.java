// Stand-in for part of MPAndroidChart, which no registry here serves: only the members the app
// calls, under the library's public names.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

/** What an axis shows: whether it is drawn, the step between its labels, and their text. */
public class AxisBase {
    public boolean enabled = true;
    public float granularity = 1f;
    public boolean granularityEnabled;
    public IndexAxisValueFormatter valueFormatter;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Only stored here; MPAndroidChart spaces labels by it when enabled.
     */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setGranularityEnabled(boolean granularityEnabled) {
        this.granularityEnabled = granularityEnabled;
    }

    public void setValueFormatter(IndexAxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }
}
