package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.List;

/**
 * Stand-in for the wheel picker library (not served here): a scrolling column of the items with
 * the current one highlighted; a tap or setSelection picks an item and tells the listener.
 */
public class WheelView<T> extends ScrollView {

    public enum Skin { Common, Holo, None }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    private final LinearLayout column;
    private ArrayWheelAdapter<T> adapter;
    private List<T> data;
    private int current;
    private OnWheelItemSelectedListener<T> listener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column);
    }

    public void setWheelAdapter(ArrayWheelAdapter<T> adapter) {
        this.adapter = adapter;
    }

    /**
     * Ignored here; the library's skin sets how the wheel looks.
     */
    public void setSkin(Skin skin) {
    }

    public void setWheelData(List<T> data) {
        this.data = data;
        column.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            final int position = i;
            TextView item = adapter.getItemView(data.get(i));
            item.setOnClickListener(v -> setSelection(position));
            column.addView(item);
        }
        highlight();
    }

    /** A position outside the data leaves the current item picked. */
    public void setSelection(int position) {
        if (data == null || position < 0 || position >= data.size())
            return;
        current = position;
        highlight();
        if (listener != null)
            listener.onItemSelected(position, data.get(position));
    }

    public int getCurrentPosition() {
        return current;
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    private void highlight() {
        for (int i = 0; i < column.getChildCount(); i++)
            column.getChildAt(i).setBackgroundColor(i == current ? Color.parseColor("#BBDEFB") : Color.TRANSPARENT);
    }
}
