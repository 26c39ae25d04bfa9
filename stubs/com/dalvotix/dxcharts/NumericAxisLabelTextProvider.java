package com.dalvotix.dxcharts;

/** Stand-in for the chart library's numeric label text provider of an axis. */
class NumericAxisLabelTextProvider implements IAxisLabelTextProvider {

    final AxisBase axis;

    NumericAxisLabelTextProvider(AxisBase axis) {
        this.axis = axis;
    }
}
