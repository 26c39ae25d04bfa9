package com.dalvotix.dxcharts;

/** Stand-in for the chart library's LegendHorizontalPosition values. */
public enum LegendHorizontalPosition { LEFT, CENTER, RIGHT }
