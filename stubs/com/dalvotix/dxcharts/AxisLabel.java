package com.dalvotix.dxcharts;

/** Stand-in for the chart library's axis label settings. */
public class AxisLabel {
}
