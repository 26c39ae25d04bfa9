package com.dalvotix.dxcharts;

/** Stand-in for the chart library's legend: keeps where it is placed. */
public class Legend {

    private LegendHorizontalPosition horizontalPosition = LegendHorizontalPosition.RIGHT;
    private LegendVerticalPosition verticalPosition = LegendVerticalPosition.TOP;
    private LegendOrientation orientation = LegendOrientation.TOP_TO_BOTTOM;

    public void setHorizontalPosition(LegendHorizontalPosition position) {
        horizontalPosition = position;
    }

    public void setVerticalPosition(LegendVerticalPosition position) {
        verticalPosition = position;
    }

    public void setOrientation(LegendOrientation orientation) {
        this.orientation = orientation;
    }
}
