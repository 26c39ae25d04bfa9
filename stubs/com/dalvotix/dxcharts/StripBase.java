package com.dalvotix.dxcharts;

/** Stand-in for the chart library's strip base: a change is reported to the axis holding it. */
public abstract class StripBase {

    public enum Property { MIN_LIMIT, MAX_LIMIT }

    AxisBase axis;

    void notifyListeners(Property property) {
        if (axis != null)
            axis.applyStripChanging(this, axis.strips.indexOf(this), property);
    }
}
