/*
 * Base for chart datasets: the constructor stores labels from createLabels and series from
 * buildSeries, and getCount, getLabel and getSeries then read them by index.
 */
package app.chart;

import android.util.Pair;

import java.util.List;

public abstract class ChartData<T> extends ChartBase
{
    ChartData(List<String> labels, List<Double> firstValues, List<Double> secondValues)
    {
        super();

        // Both abstract methods run before any subclass constructor body, so overrides cannot rely
        // on subclass fields; getLabel reads this list, not the caller's labels.
        this.labels = createLabels();
        this.series = buildSeries(labels, firstValues, secondValues);
    }

    public int getCount()
    {
        return this.labels.size();
    }
    public String getLabel(int index) { return this.labels.get(index); }
    public List<Pair<T, Double>> getSeries(int index)
    {
        return this.series.get(index);
    }

    abstract List<String> createLabels();
    abstract List<List<Pair<T, Double>>> buildSeries(List<String> labels, List<Double> firstValues, List<Double> secondValues);

    private List<String> labels;
    private List<List<Pair<T, Double>>> series;
}
