package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's chart description: the text it is handed. */
public class Description {

    /**
     * Empty here, unlike MPAndroidChart, which starts with a default label text.
     */
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }
}
