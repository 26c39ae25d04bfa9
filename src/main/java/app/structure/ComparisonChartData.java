/*
 * Builds four chart series from two value lists by reusing each list twice. Each value is paired
 * with the label at the same index, and points labelled "-" are dropped.
 */
package app.structure;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ComparisonChartData extends ChartStructure<String> {

    public ComparisonChartData(List<String> names, List<String> labels, List<Double> y1, List<Double> y2) {
        super(names, labels, y1, y2);
    }

    // each value list is used twice, giving four series
    private List<List<Double>> pairLists(List<Double> y1, List<Double> y2) {
        return Arrays.asList(y1, y2, y1, y2);
    }

    @Override
    public String getDescription() {
        return "EB / DG Structure";
    }

    @Override
    List<String> normalizeNames(List<String> names) {
        return names;
    }

    @Override
    List<List<Pair<String, Double>>> buildSeries(List<String> x, List<Double> y1, List<Double> y2) {
        List<List<Pair<String, Double>>> result = new ArrayList<>();
        List<List<Double>> ps = pairLists(y1, y2);
        // Example: x = [Jan, -, Mar], y1 = [1.0, 2.0, 3.0] and y2 = [4.0, 5.0, 6.0] give
        // [(Jan,1.0),(Mar,3.0)] and [(Jan,4.0),(Mar,6.0)], then the same two again.
        for (int i = 0; i < ps.size(); i++) {
            List<Pair<String, Double>> objects = new ArrayList<>();
            // The loop runs over the value list's length, so x must be at least that long and hold
            // no null label.
            for (int j = 0; j < ps.get(i).size(); j++) {
                // points labelled "-" are skipped
                if (!x.get(j).equals("-"))
                    objects.add(new Pair<>(x.get(j), ps.get(i).get(j)));
            }
            result.add(objects);
        }
        return result;
    }
}
