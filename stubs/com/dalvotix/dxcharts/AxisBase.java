package com.dalvotix.dxcharts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the chart library's axis base. The library keeps each axis in native code; here
 * the native calls are plain Java that keep the values in a map under the axis's handle.
 */
public abstract class AxisBase {

    private static long nextHandle = 1;

    final List<StripBase> strips = new ArrayList<>();
    private final List<ConstantLineBase> constantLines = new ArrayList<>();
    private final Map<String, Object> values = new HashMap<>();
    private final long nativeAxis;
    private RangeBase range;
    private AxisLabel label;
    private AxisTitle title;

    AxisBase() {
        nativeAxis = createNativeAxis(createLabelTextProvider());
        range = createAxisRange();
    }

    abstract IAxisLabelTextProvider createLabelTextProvider();

    abstract RangeBase createAxisRange();

    abstract void onRangeChanged(RangeBase range, RangeBase.Property property);

    abstract long createNativeAxis(IAxisLabelTextProvider provider);

    long getNativeAxis() {
        return nativeAxis;
    }

    RangeBase getRangeInternal() {
        return range;
    }

    void setRangeInternal(RangeBase range) {
        this.range = range;
    }

    public void setLabel(AxisLabel label) {
        this.label = label;
    }

    public void setTitle(AxisTitle title) {
        this.title = title;
    }

    void addConstantLineInternal(ConstantLineBase line) {
        constantLines.add(line);
    }

    void removeConstantLineInternal(ConstantLineBase line) {
        constantLines.remove(line);
    }

    void addStripInternal(StripBase strip) {
        strip.axis = this;
        strips.add(strip);
    }

    void removeStripInternal(StripBase strip) {
        strip.axis = null;
        strips.remove(strip);
    }

    void applyConstantLineChanging(ConstantLineBase line, int index, Enum<?> property) {
    }

    void applyStripChanging(StripBase strip, int index, Enum<?> property) {
    }

    long nativeCreateNumericAxis(boolean numeric, IAxisLabelTextProvider provider) {
        return nextHandle++;
    }

    Double nativeGetGridOffset(long axis) {
        return (Double) values.get("gridOffset");
    }

    void nativeSetGridOffset(long axis, double offset) {
        values.put("gridOffset", offset);
    }

    void nativeSetWholeRange(long axis, double[] range) {
        values.put("wholeRange", range);
    }

    void nativeSetVisualRange(long axis, double[] range) {
        values.put("visualRange", range);
    }

    void nativeSetSideMargin(long axis, double margin) {
        values.put("sideMargin", margin);
    }

    void nativeSetConstantLineAxisValue(long axis, int index, double value) {
        values.put("constantLine" + index, value);
    }

    void nativeSetStripMinLimit(long axis, int index, double limit) {
        values.put("stripMin" + index, limit);
    }

    void nativeSetStripMaxLimit(long axis, int index, double limit) {
        values.put("stripMax" + index, limit);
    }
}
