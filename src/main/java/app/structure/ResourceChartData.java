/*
 * Builds one chart series for each of the four value lists. Each value is paired with the label at
 * the same index, and points whose label is "-" are dropped.
 */
package app.structure;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ResourceChartData extends MultiChartStructure<String> {

    public ResourceChartData(List<String> names, List<String> x, List<Double> y1, List<Double> y2, List<Double> y3, List<Double> y4) {
        super(names, x, y1, y2, y3, y4);
    }

    /**
     * Fixes the series order: position 0 holds y1, and so on up to position 3 for y4.
     */
    private List<List<Double>> pairLists(List<Double> y1, List<Double> y2, List<Double> y3, List<Double> y4) {
        return Arrays.asList(y1, y2, y3, y4);
    }

    @Override
    public String getDescription() {
        return "Resources Structure";
    }

    @Override
    List<String> normalizeNames(List<String> names) {
        return names;
    }

    @Override
    List<List<Pair<String, Double>>> buildSeries(List<String> x, List<Double> y1, List<Double> y2, List<Double> y3, List<Double> y4) {
        List<List<Pair<String, Double>>> result = new ArrayList<>();
        List<List<Double>> ps = pairLists(y1, y2, y3, y4);
        for (int i = 0; i < ps.size(); i++) {
            List<Pair<String, Double>> objects = new ArrayList<>();
            // Example: x = [A, -, C] and y3 = [7.0, 8.0, 9.0] give series 2 as [(A,7.0),(C,9.0)];
            // x must be at least as long as each y list.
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
