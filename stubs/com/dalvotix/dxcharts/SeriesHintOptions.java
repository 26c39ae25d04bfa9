package com.dalvotix.dxcharts;

/** Stand-in for the chart library's per-series hint options: the point text pattern. */
public class SeriesHintOptions {

    private String pointTextPattern;

    public void setPointTextPattern(String pattern) {
        pointTextPattern = pattern;
    }
}
