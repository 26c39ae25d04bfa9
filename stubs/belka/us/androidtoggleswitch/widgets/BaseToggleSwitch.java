package belka.us.androidtoggleswitch.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the toggle-switch library (not served here): a row of labels of which one is
 * checked; a tap checks it and tells the listener.
 */
public class BaseToggleSwitch extends LinearLayout {

    public interface OnToggleSwitchChangeListener {
        void onToggleSwitchChangeListener(int position, boolean isChecked);
    }

    private final List<TextView> toggles = new ArrayList<>();
    private float textSize = 14;
    private int checkedPosition = -1;
    private OnToggleSwitchChangeListener listener;

    /**
     * attrs reach only LinearLayout: this stub reads none of the switch's own XML attributes and
     * paints fixed colors, whereas the library takes its colors and labels from those attributes.
     */
    public BaseToggleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setLabels(ArrayList<String> labels) {
        removeAllViews();
        toggles.clear();
        for (int i = 0; i < labels.size(); i++) {
            final int position = i;
            TextView toggle = new TextView(getContext());
            toggle.setText(labels.get(i));
            toggle.setTextSize(textSize);
            toggle.setGravity(Gravity.CENTER);
            toggle.setPadding(24, 12, 24, 12);
            toggle.setOnClickListener(v -> {
                setCheckedTogglePosition(position);
                if (listener != null)
                    listener.onToggleSwitchChangeListener(position, true);
            });
            toggles.add(toggle);
            addView(toggle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        setCheckedTogglePosition(checkedPosition);
    }

    public void setTextSize(int size) {
        textSize = size;
        for (TextView toggle : toggles)
            toggle.setTextSize(size);
    }

    public void setCheckedTogglePosition(int position) {
        checkedPosition = position;
        for (int i = 0; i < toggles.size(); i++) {
            boolean checked = i == position;
            toggles.get(i).setBackgroundColor(checked ? Color.parseColor("#1565C0") : Color.parseColor("#E0E0E0"));
            toggles.get(i).setTextColor(checked ? Color.WHITE : Color.BLACK);
        }
    }

    public void setOnToggleSwitchChangeListener(OnToggleSwitchChangeListener listener) {
        this.listener = listener;
    }
}
