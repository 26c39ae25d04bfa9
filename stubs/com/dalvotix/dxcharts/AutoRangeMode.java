package com.dalvotix.dxcharts;

/** Stand-in for the chart library's AutoRangeMode values. */
public enum AutoRangeMode { DEFAULT }
