package im.dacer.androidcharts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for the bar chart view (not served here); the app only places it in its layout. */
public class BarView extends View {

    /**
     * Draws nothing in this stub, unlike the library's BarView, which draws bars from the data set
     * on it.
     */
    public BarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
