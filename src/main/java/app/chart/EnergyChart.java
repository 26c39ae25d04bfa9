/*
 * Two-series energy chart: buildSeries pairs each value of the first and second lists with the
 * caller's label at the same index, dropping positions labelled "-", while createLabels supplies
 * four fixed labels.
 */
package app.chart;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EnergyChart extends ChartData<String>
{
    public EnergyChart(List<String> labels, List<Double> firstValues, List<Double> secondValues)
    {
        super(labels, firstValues, secondValues);
    }

    /**
     * Returns the two lists as a fixed two-element list, the first list at index 0, without
     * copying them.
     */
    private List<List<Double>> zipValues(List<Double> firstSeries, List<Double> secondSeries)
    {
        return Arrays.asList(firstSeries, secondSeries);
    }

    @Override
    String createTitle()
    {
        return "Energy Summary";
    }

    @Override
    List<String> createLabels()
    {
        return Arrays.asList("EB", "DG", "EB", "DG");
    }

    @Override
    List<List<Pair<String, Double>>> buildSeries(List<String> labels, List<Double> firstValues, List<Double> secondValues)
    {
        List<List<Pair<String, Double>>> series = new ArrayList<>();

        List<List<Double>> recordSets = zipValues(firstValues, secondValues);
        // The data series; labels equal to "-" are skipped.
        for (int seriesIndex = 0; seriesIndex < recordSets.size(); seriesIndex++) {
            List<Pair<String, Double>> values = new ArrayList<>();
            // Labels must have at least as many entries as each value list or get(index) throws;
            // labels [EB,-,DG] with values [1.0,2.0,3.0] give [(EB,1.0),(DG,3.0)].
            for (int index = 0; index < recordSets.get(seriesIndex).size(); index++) {
                if (!labels.get(index).equals("-"))
                    values.add(new Pair<String, Double>(labels.get(index), recordSets.get(seriesIndex).get(index)));
            }
            series.add(values);
        }

        return series;
    }

}
