/*
 * A numeric Y axis that keeps each setting in a Java field and also pushes it to a native axis
 * object through native calls on the getNativeAxis() handle. Setters write to the native side only
 * when the value actually changes. Range, constant-line and strip changes come back through the
 * overridden callbacks, which forward just the property that changed. The native axis itself is
 * built by createNativeAxis with the label text provider from createLabelTextProvider.
 */
package com.dalvotix.dxcharts;

public class NumericAxisY extends AxisBase {

    private boolean mIsAlwaysShowZeroLevel = true;
    private AutoRangeMode mAutoRangeMode = AutoRangeMode.DEFAULT;

    @Override
    IAxisLabelTextProvider createLabelTextProvider() {
        return new NumericAxisLabelTextProvider(this);
    }

    public NumericRange getRange() {
        return (NumericRange) getRangeInternal();
    }

    public void setRange(NumericRange range) {
        setRangeInternal(range);
    }

    public boolean isAlwaysShowZeroLevel() {
        return mIsAlwaysShowZeroLevel;
    }

    public void setAlwaysShowZeroLevel(boolean mIsAlwaysShowZeroLevel) {
        // The guard means setting the same value again makes no native call.
        if(this.mIsAlwaysShowZeroLevel != mIsAlwaysShowZeroLevel) {
            this.mIsAlwaysShowZeroLevel = mIsAlwaysShowZeroLevel;
            nativeSetShowZeroLevel(getNativeAxis(), mIsAlwaysShowZeroLevel);
        }
    }

    public AutoRangeMode getAutoRangeMode() {
        return mAutoRangeMode;
    }

    public void setAutoRangeMode(AutoRangeMode mode) {
        // A null mode is ignored and the old mode is kept. The enum's ordinal is what crosses to
        // native code, so reordering the AutoRangeMode constants would change the value sent.
        if(mode != null && mAutoRangeMode != mode) {
            mAutoRangeMode = mode;
            nativeSetAutoRangeMode(getNativeAxis(), mode.ordinal());
        }
    }

    public Double getGridOffset() {
        return nativeGetGridOffset(getNativeAxis());
    }

    public void setGridOffset(Double d) {
        // A null offset is sent to native code as 0.0.
        nativeSetGridOffset(getNativeAxis(), d != null ? d : 0.0);
    }

    public Double getGridAlignment() {
        double res = nativeGetGridAlignment(getNativeAxis());
        // Any non-positive native value is reported as null. The setter sends -1.0 for null, so
        // setGridAlignment(null) followed by getGridAlignment() returns null, and so does a stored
        // 0.0.
        if (res > 0)
            return res;
        return null;
    }

    public void setGridAlignment(Double d) {
        nativeSetGridAlignment(getNativeAxis(), d != null ? d : -1.0);
    }

    public void addConstantLine(NumericConstantLine line) {
        addConstantLineInternal(line);
    }

    public void removeConstantLine(NumericConstantLine line) {
        removeConstantLineInternal(line);
    }

    public void addStrip(NumericStrip strip) {
        addStripInternal(strip);
    }

    public void removeStrip(NumericStrip strip) {
        removeStripInternal(strip);
    }

    @Override
    RangeBase createAxisRange() {
        return new NumericRange();
    }

    @Override
    void onRangeChanged(RangeBase range, RangeBase.Property property) {
        // The cast relies on this axis's range coming from createAxisRange, which always builds a
        // NumericRange.
        NumericRange nr = (NumericRange)range;
        switch (property) {
            case WHOLE_RANGE:
                // A default whole range sends null rather than bounds. A custom range of 0 to 100
                // sends {0.0, 100.0}.
                nativeSetWholeRange(getNativeAxis(), !nr.isDefaultWholeRange() ?
                        new double[] {nr.getMin(), nr.getMax()} : null);
                break;
            case VISUAL_RANGE:
                nativeSetVisualRange(getNativeAxis(), !nr.isDefaultVisualRange() ?
                        new double[] {nr.getVisualMin(), nr.getVisualMax()} : null);
                break;
            case SIDE_MARGIN:
                nativeSetSideMargin(getNativeAxis(), nr.getSideMargin());
                break;
        }
    }

    @Override
    long createNativeAxis(IAxisLabelTextProvider provider) {
        return nativeCreateNumericAxis(true, provider);
    }

    @Override
    void applyConstantLineChanging(ConstantLineBase line, int index, Enum<?> property) {
        // The base class handles the shared line properties first; only AXIS_VALUE needs
        // numeric-specific native handling here.
        super.applyConstantLineChanging(line, index, property);

        if(property instanceof ConstantLineBase.Property) {
            final NumericConstantLine nLine = (NumericConstantLine)line;
            switch ((ConstantLineBase.Property)property) {
                case AXIS_VALUE:
                    nativeSetConstantLineAxisValue(getNativeAxis(), index, nLine.getAxisValue());
                    break;
            }
        }
    }

    @Override
    void applyStripChanging(StripBase strip, int index, Enum<?> property) {
        super.applyStripChanging(strip, index, property);

        // Property enums other than StripBase.Property fall through with no numeric-specific
        // native call.
        if(property instanceof StripBase.Property){
            NumericStrip nStrip = (NumericStrip) strip;
            switch ((StripBase.Property)property) {
                case MIN_LIMIT:
                    nativeSetStripMinLimit(getNativeAxis(), index, nStrip.getMinLimit());
                    break;
                case MAX_LIMIT:
                    nativeSetStripMaxLimit(getNativeAxis(), index, nStrip.getMaxLimit());
                    break;
            }
        }
    }

    native void nativeSetShowZeroLevel(long nativeAxis, boolean isAlwaysShowZeroLevel);
    native void nativeSetAutoRangeMode(long nativeAxis, int mode);
    native double nativeGetGridAlignment(long nativeAxis);
    native void nativeSetGridAlignment(long nativeAxis, double alignment);
}
