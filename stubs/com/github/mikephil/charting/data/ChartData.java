package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for MPAndroidChart's chart data: the data sets handed to it. */
public class ChartData<T extends DataSet<? extends Entry>> {

    private final List<T> dataSets = new ArrayList<>();

    @SafeVarargs
    public ChartData(T... sets) {
        for (T set : sets)
            dataSets.add(set);
    }

    public void addDataSet(T set) {
        dataSets.add(set);
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    /** The largest x of all entries of all data sets. */
    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (T set : dataSets)
            for (Entry entry : set.getEntries())
                max = Math.max(max, entry.getX());
        return max;
    }
}
