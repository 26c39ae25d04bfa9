package com.dalvotix.dxcharts;

/** Stand-in for the chart library's series: name, data and hint options it is handed. */
public class SeriesBase {

    private String displayName;
    private QualitativeSeriesData data;
    private SeriesHintOptions hintOptions;

    public void setDisplayName(String name) {
        displayName = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setData(QualitativeSeriesData data) {
        this.data = data;
    }

    public QualitativeSeriesData getData() {
        return data;
    }

    public void setHintOptions(SeriesHintOptions options) {
        hintOptions = options;
    }

    public SeriesHintOptions getHintOptions() {
        return hintOptions;
    }
}
