package com.github.mikephil.charting.data;

import java.util.List;

/** Stand-in for MPAndroidChart's pie data set (see DataSet) with its slice spacing. */
public class PieDataSet extends DataSet<PieEntry> {

    private float sliceSpace;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    /**
     * Stored as given; MPAndroidChart bounds it and converts it to pixels.
     */
    public void setSliceSpace(float space) {
        sliceSpace = space;
    }
}
