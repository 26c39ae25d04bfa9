package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's x axis (see AxisBase). */
public class XAxis extends AxisBase {
}
