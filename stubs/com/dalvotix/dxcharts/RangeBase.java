package com.dalvotix.dxcharts;

/** Stand-in for the chart library's axis range base: which part of a range changed. */
public abstract class RangeBase {

    public enum Property { WHOLE_RANGE, VISUAL_RANGE, SIDE_MARGIN }
}
