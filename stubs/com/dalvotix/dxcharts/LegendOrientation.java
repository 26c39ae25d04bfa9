package com.dalvotix.dxcharts;

/** Stand-in for the chart library's LegendOrientation values. */
public enum LegendOrientation { LEFT_TO_RIGHT, TOP_TO_BOTTOM }
