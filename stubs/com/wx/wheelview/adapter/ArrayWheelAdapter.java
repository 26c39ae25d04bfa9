package com.wx.wheelview.adapter;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for the wheel library's text adapter (not served here): one text row per item. */
public class ArrayWheelAdapter<T> {

    private final Context context;

    public ArrayWheelAdapter(Context context) {
        this.context = context;
    }

    public TextView getItemView(T item) {
        TextView view = new TextView(context);
        view.setText(String.valueOf(item));
        view.setGravity(Gravity.CENTER);
        view.setPadding(8, 12, 8, 12);
        return view;
    }
}
