package com.dalvotix.dxcharts;

/** Stand-in for the chart library's numeric constant line: its axis value. */
public class NumericConstantLine extends ConstantLineBase {

    private double axisValue;

    public double getAxisValue() {
        return axisValue;
    }
}
