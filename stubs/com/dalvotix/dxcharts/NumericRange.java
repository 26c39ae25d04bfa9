package com.dalvotix.dxcharts;

/** Stand-in for the chart library's numeric range; unset, it is the default whole and visual range. */
public class NumericRange extends RangeBase {

    private Double min, max, visualMin, visualMax;
    private double sideMargin;

    public boolean isDefaultWholeRange() {
        return min == null || max == null;
    }

    public boolean isDefaultVisualRange() {
        return visualMin == null || visualMax == null;
    }

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }

    public double getVisualMin() {
        return visualMin;
    }

    public double getVisualMax() {
        return visualMax;
    }

    public double getSideMargin() {
        return sideMargin;
    }
}
