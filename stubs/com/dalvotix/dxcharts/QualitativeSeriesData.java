package com.dalvotix.dxcharts;

/** Stand-in for the chart library's series data: argument and value by index. */
public interface QualitativeSeriesData {
    String getArgument(int index);

    double getValue(int index);

    int getDataCount();
}
