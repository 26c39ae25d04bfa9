/*
 * Adapts a list of label/value pairs to the chart library's QualitativeSeriesData, with index i
 * mapping to the i-th pair.
 */
package com.gartedex.elnet.pps_droid.pps.fragments.adapters;

import android.util.Pair;

import com.dalvotix.dxcharts.QualitativeSeriesData;

import java.util.List;

public class PairSeriesData implements QualitativeSeriesData {

    private List<Pair<String, Double>> pairs;

    public PairSeriesData(List<Pair<String, Double>> pairs) {
        this.pairs = pairs;
    }

    @Override
    public String getArgument(int index) {
        return pairs.get(index).first;
    }

    @Override
    public double getValue(int index) {
        // The Double is unboxed, so a null value throws NullPointerException.
        return pairs.get(index).second;
    }

    @Override
    public int getDataCount() {
        return pairs.size();
    }
}
