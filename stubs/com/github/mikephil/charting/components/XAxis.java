// Stand-in for part of MPAndroidChart, which no registry here serves: only the members the app
// calls, under the library's public names.
package com.github.mikephil.charting.components;

/** The axis along the bottom of the chart. */
public class XAxis extends AxisBase {
}
