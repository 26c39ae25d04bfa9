/*
 * Maps animation progress v to 1 − e^(−v/damping)·cos(frequency·v), a decaying oscillation that
 * starts at 0 and swings around 1.
 */
package com.gartedex.elnet.pps_droid.utilities;

import android.view.animation.Interpolator;

public class ElasticInterpolator implements Interpolator {
    private double damping = 1;
    private double frequency = 10;

    public ElasticInterpolator( double damping, double frequency ) {
        this.damping = damping;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation( float v ) {
        double t;
        // With damping 1 and frequency 10, v = 1 gives about 1.31, so the output overshoots 1.
        t = -1.0 * Math.pow( Math.E, -v / damping ) * Math.cos( frequency * v ) + 1;
        return ( float ) t;
    }
}
