/*
 * Base for chart data with two value lists: the constructor hands the shared x labels and both y
 * lists to the subclass's buildSeries and keeps the result, and index-based getters then read
 * names and series.
 */
package app.structure;

import android.util.Pair;

import java.util.List;

/**
 *  @param T - data type for X.
 */

public abstract class ChartStructure<T> extends Structure {

    private List<List<Pair<T, Double>>> series;

    private List<String> names;

    /**
     * Both abstract methods run here, before any subclass field initialisers, so overrides may
     * only use their arguments.
     */
    ChartStructure(List<String> names, List<String> x, List<Double> y1, List<Double> y2) {
        // the result is not kept; the names are stored as given
        normalizeNames(names);
        this.names = names;
        this.series = buildSeries(x, y1, y2);
    }


    public int getCount() {
        return names.size();
    }

    public String getName(int position) {
        return names.get(position);
    }

    public List<Pair<T, Double>> getSeries(int position) {
        return series.get(position);
    }

    abstract List<String> normalizeNames(List<String> names);

    abstract List<List<Pair<T, Double>>> buildSeries(List<String> x, List<Double> y1, List<Double> y2);
}
