package com.dalvotix.dxcharts;

/** Stand-in for the chart library's stacked bar series (see SeriesBase). */
public class StackedBarSeries extends SeriesBase {
}
