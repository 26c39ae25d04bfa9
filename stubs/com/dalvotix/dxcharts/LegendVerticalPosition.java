package com.dalvotix.dxcharts;

/** Stand-in for the chart library's LegendVerticalPosition values. */
public enum LegendVerticalPosition { TOP, CENTER, BOTTOM, BOTTOM_OUTSIDE }
