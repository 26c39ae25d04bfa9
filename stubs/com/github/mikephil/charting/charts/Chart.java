package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;

/**
 * Stand-in for MPAndroidChart's chart view (the renderer is not served here): it keeps the data,
 * legend and description it is handed and draws nothing.
 */
public abstract class Chart<T extends ChartData> extends View {

    private final Legend legend = new Legend();
    private final Description description = new Description();
    private T data;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    /**
     * Only stored here, unlike MPAndroidChart, whose setData also recalculates the chart's value
     * ranges and offsets.
     */
    public void setData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
