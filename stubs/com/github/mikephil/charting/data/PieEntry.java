package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart's pie slice value, with the data object it carries. */
public class PieEntry extends Entry {

    private final Object data;

    public PieEntry(float value, Object data) {
        super(0, value);
        this.data = data;
    }
}
