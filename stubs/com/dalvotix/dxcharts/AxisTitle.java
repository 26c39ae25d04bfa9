package com.dalvotix.dxcharts;

/** Stand-in for the chart library's axis title: its text. */
public class AxisTitle {

    private final String text;

    public AxisTitle(String text) {
        this.text = text;
    }
}
