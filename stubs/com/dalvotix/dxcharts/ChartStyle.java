package com.dalvotix.dxcharts;

/** Stand-in for the chart library's style: the series palette. */
public class ChartStyle {

    private int[] palette = new int[0];

    public void setPalette(int[] palette) {
        this.palette = palette;
    }
}
