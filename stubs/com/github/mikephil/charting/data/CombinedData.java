package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart's combined data: the bar and the line data of one chart. */
public class CombinedData extends ChartData<DataSet<? extends Entry>> {

    private LineData lineData;
    private BarData barData;

    public void setData(LineData data) {
        // Appends every call; MPAndroidChart rebuilds the sets from the current line and bar data.
        lineData = data;
        for (LineDataSet set : data.getDataSets())
            addDataSet(set);
    }

    public void setData(BarData data) {
        barData = data;
        for (BarDataSet set : data.getDataSets())
            addDataSet(set);
    }

    public LineData getLineData() {
        return lineData;
    }
}
