package com.dalvotix.dxcharts;

/** Stand-in for the chart library's bar series (see SeriesBase). */
public class BarSeries extends SeriesBase {
}
