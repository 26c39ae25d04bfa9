package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Stand-in for MPAndroidChart's value formatter: the label for an axis value. */
public abstract class ValueFormatter {

    /**
     * Abstract here; MPAndroidChart's default falls back to getFormattedValue.
     */
    public abstract String getAxisLabel(float value, AxisBase axis);
}
