/*
 * Base for chart data with four value lists: the constructor passes the x labels and all four y
 * lists to the subclass's buildSeries and keeps the series, and getters read names and series by
 * position.
 */
package app.structure;

import android.util.Pair;

import java.util.List;

public abstract class MultiChartStructure<T>  extends Structure {

    private List<List<Pair<T, Double>>> series;

    private List<String> names;

    /**
     * Overrides run during this call, before subclass field initialisers, so they must rely only
     * on their arguments.
     */
    MultiChartStructure(List<String> names, List<String> x, List<Double> y1, List<Double> y2, List<Double> y3, List<Double> y4) {
        // the result is not kept; the names are stored as given
        normalizeNames(names);
        this.names = names;
        this.series = buildSeries(x, y1, y2, y3, y4);
    }


    /**
     * Counts names, not series, so each valid position must also exist in the built series.
     */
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

    abstract List<List<Pair<T, Double>>> buildSeries(List<String> x,
                                            List<Double> y1,
                                            List<Double> y2,
                                            List<Double> y3,
                                            List<Double> y4);

}
