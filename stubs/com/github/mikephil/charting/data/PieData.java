package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart's pie data (see ChartData). */
public class PieData extends ChartData<PieDataSet> {

    public PieData(PieDataSet set) {
        super(set);
    }
}
