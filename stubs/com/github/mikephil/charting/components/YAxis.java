// Stand-in for part of MPAndroidChart, which no registry here serves: only the members the app
// calls, under the library's public names.
package com.github.mikephil.charting.components;

/** An axis of values at a side of the chart. */
public class YAxis extends AxisBase {
}
