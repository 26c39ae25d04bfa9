package com.dalvotix.dxcharts;

/** Stand-in for the chart library's hint: keeps its behavior. */
public class Hint {

    private TooltipHintBehavior behavior;

    public void setBehavior(TooltipHintBehavior behavior) {
        this.behavior = behavior;
    }
}
