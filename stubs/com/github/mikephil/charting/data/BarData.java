package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart's bar data (see ChartData) with its bar width. */
public class BarData extends ChartData<BarDataSet> {

    private float barWidth = 0.85f;

    public BarData(BarDataSet set) {
        super(set);
    }

    public void setBarWidth(float width) {
        barWidth = width;
    }
}
