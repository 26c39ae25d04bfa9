package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart's line data (see ChartData). */
public class LineData extends ChartData<LineDataSet> {
}
