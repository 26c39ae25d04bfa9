package com.dalvotix.dxcharts;

/** Stand-in for the chart library's constant line base: which property of a line changed. */
public abstract class ConstantLineBase {

    public enum Property { AXIS_VALUE }
}
