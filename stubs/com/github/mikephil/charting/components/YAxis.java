package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's y axis (see AxisBase) and the side a data set is drawn against. */
public class YAxis extends AxisBase {

    public enum AxisDependency { LEFT, RIGHT }
}
