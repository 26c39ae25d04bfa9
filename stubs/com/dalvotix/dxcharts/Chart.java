package com.dalvotix.dxcharts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the chart library's chart view (its native renderer is not served here): it keeps
 * the axis, legend, hint, style and series it is handed, and draws its loading placeholder until
 * a series arrives.
 */
public class Chart extends View {

    private final List<SeriesBase> series = new ArrayList<>();
    private Drawable loadingDrawable;
    private NumericAxisY axisY;
    private Legend legend = new Legend();
    private Hint hint;
    private ChartStyle style;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadingDrawable(Drawable drawable) {
        loadingDrawable = drawable;
    }

    public void setAxisY(NumericAxisY axis) {
        axisY = axis;
    }

    public NumericAxisY getAxisY() {
        return axisY;
    }

    public void setLegend(Legend legend) {
        this.legend = legend;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setHint(Hint hint) {
        this.hint = hint;
    }

    public void setStyle(ChartStyle style) {
        this.style = style;
    }

    public void addSeries(SeriesBase item) {
        series.add(item);
        invalidate();
    }

    public List<SeriesBase> getSeries() {
        return series;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (series.isEmpty() && loadingDrawable != null)
            loadingDrawable.onDraw(canvas);
    }
}
