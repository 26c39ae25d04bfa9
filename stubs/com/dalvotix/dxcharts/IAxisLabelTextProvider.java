package com.dalvotix.dxcharts;

/** Stand-in for the chart library's axis label text provider. */
interface IAxisLabelTextProvider {
}
