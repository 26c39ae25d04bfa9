/*
 * A strip spanning a band from a minimum to a maximum limit, which defaults to 0 to 1. Each setter
 * notifies listeners only when the value changes, with MIN_LIMIT or MAX_LIMIT, the properties
 * NumericAxisY.applyStripChanging forwards.
 */
package com.dalvotix.dxcharts;

public class NumericStrip extends StripBase {

    private double mMinLimit = 0.0;
    private double mMaxLimit = 1.0;

    public NumericStrip() {
    }

    public NumericStrip(double minLimit, double maxLimit) {
        // The setters compare against the defaults, so new NumericStrip(0.0, 2.0) fires only
        // MAX_LIMIT.
        setMinLimit(minLimit);
        setMaxLimit(maxLimit);
    }

    public double getMinLimit() {
        return mMinLimit;
    }

    public void setMinLimit(double minLimit) {
        if (mMinLimit != minLimit) {
            mMinLimit = minLimit;
            notifyListeners(Property.MIN_LIMIT);
        }
    }

    public double getMaxLimit() {
        return mMaxLimit;
    }

    public void setMaxLimit(double maxLimit) {
        if (mMaxLimit != maxLimit) {
            mMaxLimit = maxLimit;
            notifyListeners(Property.MAX_LIMIT);
        }
    }
}
