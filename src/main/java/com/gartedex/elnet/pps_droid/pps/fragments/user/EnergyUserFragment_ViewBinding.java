/*
 * Wires EnergyUserFragment's fields to its inflated layout. The constructor assigns the four
 * period cards and every label, value, unit and decimal text to the target's fields, then attaches
 * the listeners. The reports button and zoom image get no field on the fragment and exist here
 * only as click sources.
 */
package com.gartedex.elnet.pps_droid.pps.fragments.user;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daasuu.cat.CountAnimationTextView;
import com.gartedex.elnet.pps_droid.R;

/**
 * Binds EnergyUserFragment's views. Clicks from the four period cards, the reports button and the
 * zoom image all go to its single setViewOnClicks handler.
 */
public class EnergyUserFragment_ViewBinding implements Unbinder {
    /**
     * References to the six views that get listeners. Only the constructor sets them, and nothing
     * else here reads them.
     */
    private View viewCard24Hours;
    private View viewCard7Days;
    private View viewCard30Days;
    private View viewCardCustom;
    private View viewFabReports;
    private View viewImgZoom;

    /**
     * target is final so the anonymous listeners can capture it. Every lookup throws when source
     * lacks the id, and the error message names the field or method.
     */
    public EnergyUserFragment_ViewBinding(final EnergyUserFragment target, View source) {
        View view;
        // Each card is first found as a plain View and then cast, because the same view serves as
        // both a field and a click source. The cast fails if the layout's view is not a CardView.
        view = Utils.findRequiredView(source, R.id.card_24hours, "field 'card_24hours' and method 'setViewOnClicks'");
        target.card_24hours = Utils.castView(view, R.id.card_24hours, "field 'card_24hours'", CardView.class);
        viewCard24Hours = view;
        // The debouncing listener calls doClick only while its shared enabled flag is set. It
        // clears the flag on a click and sets it again from a post to the main thread, so a fast
        // double tap on any debounced views produces one handler call.
        viewCard24Hours.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All sources share one handler, so the clicked view passed here is what tells
                // them apart.
                target.setViewOnClicks(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.card_7days, "field 'card_7days' and method 'setViewOnClicks'");
        target.card_7days = Utils.castView(view, R.id.card_7days, "field 'card_7days'", CardView.class);
        viewCard7Days = view;
        viewCard7Days.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setViewOnClicks(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.card_30days, "field 'card_30days' and method 'setViewOnClicks'");
        target.card_30days = Utils.castView(view, R.id.card_30days, "field 'card_30days'", CardView.class);
        viewCard30Days = view;
        viewCard30Days.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setViewOnClicks(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.card_custom, "field 'card_custom' and method 'setViewOnClicks'");
        target.card_custom = Utils.castView(view, R.id.card_custom, "field 'card_custom'", CardView.class);
        viewCardCustom = view;
        viewCardCustom.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setViewOnClicks(v);
            }
        });
        // The period labels and value displays carry no listeners. Whole-number values are
        // CountAnimationTextView, while their decimal parts, bound further down, are plain
        // TextView.
        target.tv_24hours = Utils.findRequiredViewAsType(source, R.id.tv_24hours, "field 'tv_24hours'", TextView.class);
        target.tv_7days = Utils.findRequiredViewAsType(source, R.id.tv_7days, "field 'tv_7days'", TextView.class);
        target.tv_30days = Utils.findRequiredViewAsType(source, R.id.tv_30days, "field 'tv_30days'", TextView.class);
        target.tv_custom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tv_custom'", TextView.class);
        target.tv_eb_value = Utils.findRequiredViewAsType(source, R.id.tv_eb_value, "field 'tv_eb_value'", CountAnimationTextView.class);
        target.tv_eb_unit = Utils.findRequiredViewAsType(source, R.id.tv_eb_unit, "field 'tv_eb_unit'", TextView.class);
        target.tv_dg_value = Utils.findRequiredViewAsType(source, R.id.tv_dg_value, "field 'tv_dg_value'", CountAnimationTextView.class);
        target.tv_dg_unit = Utils.findRequiredViewAsType(source, R.id.tv_dg_unit, "field 'tv_dg_unit'", TextView.class);
        // Four numbered rows follow. Each row has a tv_digital label, a value view, a unit view
        // and a decimal view that share the suffix 1 to 4.
        target.tv_digital1 = Utils.findRequiredViewAsType(source, R.id.tv_digital1, "field 'tv_digital1'", TextView.class);
        target.tv_digital2 = Utils.findRequiredViewAsType(source, R.id.tv_digital2, "field 'tv_digital2'", TextView.class);
        target.tv_digital3 = Utils.findRequiredViewAsType(source, R.id.tv_digital3, "field 'tv_digital3'", TextView.class);
        target.tv_digital4 = Utils.findRequiredViewAsType(source, R.id.tv_digital4, "field 'tv_digital4'", TextView.class);
        target.tv_digital_value1 = Utils.findRequiredViewAsType(source, R.id.tv_digital_value1, "field 'tv_digital_value1'", CountAnimationTextView.class);
        target.tv_digital_value2 = Utils.findRequiredViewAsType(source, R.id.tv_digital_value2, "field 'tv_digital_value2'", CountAnimationTextView.class);
        target.tv_digital_value3 = Utils.findRequiredViewAsType(source, R.id.tv_digital_value3, "field 'tv_digital_value3'", CountAnimationTextView.class);
        target.tv_digital_value4 = Utils.findRequiredViewAsType(source, R.id.tv_digital_value4, "field 'tv_digital_value4'", CountAnimationTextView.class);
        target.tv_digital_unit1 = Utils.findRequiredViewAsType(source, R.id.tv_digital_unit1, "field 'tv_digital_unit1'", TextView.class);
        target.tv_digital_unit2 = Utils.findRequiredViewAsType(source, R.id.tv_digital_unit2, "field 'tv_digital_unit2'", TextView.class);
        target.tv_digital_unit3 = Utils.findRequiredViewAsType(source, R.id.tv_digital_unit3, "field 'tv_digital_unit3'", TextView.class);
        target.tv_digital_unit4 = Utils.findRequiredViewAsType(source, R.id.tv_digital_unit4, "field 'tv_digital_unit4'", TextView.class);
        // The decimal parts are bound last. Their declared TextView class must match the layout,
        // or the lookup throws.
        target.tv_eb_value_decimal = Utils.findRequiredViewAsType(source, R.id.tv_eb_value_decimal, "field 'tv_eb_value_decimal'", TextView.class);
        target.tv_dg_value_decimal = Utils.findRequiredViewAsType(source, R.id.tv_dg_value_decimal, "field 'tv_dg_value_decimal'", TextView.class);
        target.tv_digital_value1_decimal = Utils.findRequiredViewAsType(source, R.id.tv_digital_value1_decimal, "field 'tv_digital_value1_decimal'", TextView.class);
        target.tv_digital_value2_decimal = Utils.findRequiredViewAsType(source, R.id.tv_digital_value2_decimal, "field 'tv_digital_value2_decimal'", TextView.class);
        target.tv_digital_value3_decimal = Utils.findRequiredViewAsType(source, R.id.tv_digital_value3_decimal, "field 'tv_digital_value3_decimal'", TextView.class);
        target.tv_digital_value4_decimal = Utils.findRequiredViewAsType(source, R.id.tv_digital_value4_decimal, "field 'tv_digital_value4_decimal'", TextView.class);
        // The reports button and zoom image are looked up only to receive clicks. The fragment has
        // no field for them, so no cast is done.
        view = Utils.findRequiredView(source, R.id.fab_reports, "method 'setViewOnClicks'");
        viewFabReports = view;
        viewFabReports.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setViewOnClicks(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_zoom, "method 'setViewOnClicks'");
        viewImgZoom = view;
        // The zoom image is debounced like the cards, so it shares the same enabled flag with
        // every other click source here.
        viewImgZoom.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setViewOnClicks(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
