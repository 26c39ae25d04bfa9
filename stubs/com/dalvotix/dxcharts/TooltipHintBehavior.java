package com.dalvotix.dxcharts;

/** Stand-in for the chart library's tooltip hint behavior. */
public class TooltipHintBehavior {
}
