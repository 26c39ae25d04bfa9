package me.piruin.quickaction;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for the QuickAction tooltip library (not served here): a popup under its anchor that
 * lists the added items, each with its icon and title; a tap on one reports it to the listener.
 */
public class QuickAction {

    public static final int VERTICAL = LinearLayout.VERTICAL;

    private static int defaultColor = 0xFFFFFFFF;
    private static int defaultTextColor = 0xFF000000;

    public interface OnActionItemClickListener {
        void onItemClick(ActionItem item);
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    private final Context context;
    private final LinearLayout list;
    private final PopupWindow popup;
    private int textColor = defaultTextColor;
    private boolean dividers;
    private int dividerColor;
    private OnActionItemClickListener listener;

    public QuickAction(Context context, int orientation) {
        this.context = context;
        list = new LinearLayout(context);
        list.setOrientation(orientation);
        list.setBackgroundColor(defaultColor);
        popup = new PopupWindow(list, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(defaultColor));
    }

    public static void setDefaultColor(int color) {
        defaultColor = color;
    }

    public static void setDefaultTextColor(int color) {
        defaultTextColor = color;
    }

    public void setColorRes(int colorRes) {
        list.setBackgroundColor(ContextCompat.getColor(context, colorRes));
    }

    public void setTextColorRes(int colorRes) {
        setTextColor(ContextCompat.getColor(context, colorRes));
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setEnabledDivider(boolean enabled) {
        dividers = enabled;
    }

    public void setDividerColor(int color) {
        dividerColor = color;
    }

    public void addActionItem(ActionItem... items) {
        for (final ActionItem item : items) {
            if (dividers && list.getChildCount() > 0) {
                View divider = new View(context);
                divider.setBackgroundColor(dividerColor);
                list.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
            }
            TextView view = new TextView(context);
            view.setText(item.title);
            view.setTextColor(textColor);
            view.setPadding(16, 16, 16, 16);
            view.setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, 0, 0);
            // A tap here only reports the item and leaves the popup open, whereas the library's
            // QuickAction also dismisses the popup after a non-sticky item is chosen.
            view.setOnClickListener(v -> {
                if (listener != null)
                    listener.onItemClick(item);
            });
            list.addView(view);
        }
    }

    public void setOnActionItemClickListener(OnActionItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        popup.setOnDismissListener(listener::onDismiss);
    }

    /**
     * This stub always drops the popup below the anchor, while the library places it above or
     * below the anchor, with an arrow, depending on the room on screen.
     */
    public void show(View anchor) {
        popup.showAsDropDown(anchor);
    }

    public void dismiss() {
        popup.dismiss();
    }
}
