package com.dalvotix.dxcharts;

/** Stand-in for the chart library's loading placeholder: drawn while a chart has no series. */
public interface Drawable {
    void onDraw(android.graphics.Canvas canvas);
}
