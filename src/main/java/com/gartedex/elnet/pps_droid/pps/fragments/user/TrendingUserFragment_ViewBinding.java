/*
 * Looks up each view of the trending layout in source by id, casts it to its field's type and
 * stores it on the target fragment, so the fragment's fields are filled once this constructor
 * returns. Seven views (four cards, two radio buttons and the zoom icon) also get a click listener
 * that forwards the clicked view to target.setViewOnClicks, and each of these is also held in a
 * private field here. The four text views are only assigned. The layout must already be inflated,
 * since every lookup goes through source.
 */
package com.gartedex.elnet.pps_droid.pps.fragments.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedex.elnet.pps_droid.R;

/**
 * Wires the trending layout's views into the fragment's fields. Every clickable view routes to
 * setViewOnClicks, so that method must tell the cards, the radio buttons and the zoom icon apart
 * by view id.
 */
public class TrendingUserFragment_ViewBinding implements Unbinder {

  /**
   * Fields of target are set one at a time, so if a lookup throws partway, the earlier fields are
   * set and the later ones stay null.
   */
  public TrendingUserFragment_ViewBinding(final TrendingUserFragment target, View source) {

    // view is reused for each clickable lookup, so one reference feeds castView, the private field
    // and setOnClickListener in turn.
    View view;
    // The description string is the text put into the exception that findRequiredView throws when
    // card_24hours is not found under source.
    view = Utils.findRequiredView(source, R.id.card_24hours, "field 'card_24hours' and method 'setViewOnClicks'");
    // castView checks the found view against CardView and throws with the given description if it
    // is some other type.
    target.card_24hours = Utils.castView(view, R.id.card_24hours, "field 'card_24hours'", CardView.class);
    card24HoursView = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the previous click's
    // re-enable step has run on the main thread, so a fast double tap reaches setViewOnClicks
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setViewOnClicks(v);
      }
    });
    // Same lookup, cast, field store and listener as the 24-hour card, for the 7-day card.
    view = Utils.findRequiredView(source, R.id.card_7days, "field 'card_7days' and method 'setViewOnClicks'");
    target.card_7days = Utils.castView(view, R.id.card_7days, "field 'card_7days'", CardView.class);
    card7DaysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setViewOnClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_30days, "field 'card_30days' and method 'setViewOnClicks'");
    target.card_30days = Utils.castView(view, R.id.card_30days, "field 'card_30days'", CardView.class);
    card30DaysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setViewOnClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_custom, "field 'card_custom' and method 'setViewOnClicks'");
    target.card_custom = Utils.castView(view, R.id.card_custom, "field 'card_custom'", CardView.class);
    cardCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setViewOnClicks(v);
      }
    });
    // These text views get no listener, so clicks on them never reach setViewOnClicks.
    target.tv_24hours = Utils.findRequiredViewAsType(source, R.id.tv_24hours, "field 'tv_24hours'", TextView.class);
    target.tv_7days = Utils.findRequiredViewAsType(source, R.id.tv_7days, "field 'tv_7days'", TextView.class);
    target.tv_30days = Utils.findRequiredViewAsType(source, R.id.tv_30days, "field 'tv_30days'", TextView.class);
    target.tv_custom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tv_custom'", TextView.class);
    // The radio buttons are cast to RadioButton, but only their clicks are forwarded here; their
    // checked state is never read.
    view = Utils.findRequiredView(source, R.id.rbtn_energy, "field 'rbtn_energy' and method 'setViewOnClicks'");
    target.rbtn_energy = Utils.castView(view, R.id.rbtn_energy, "field 'rbtn_energy'", RadioButton.class);
    rbtnEnergyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setViewOnClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_resources, "field 'rbtn_resources' and method 'setViewOnClicks'");
    target.rbtn_resources = Utils.castView(view, R.id.rbtn_resources, "field 'rbtn_resources'", RadioButton.class);
    rbtnResourcesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setViewOnClicks(v);
      }
    });
    // The zoom icon is the last view bound and also routes to setViewOnClicks.
    view = Utils.findRequiredView(source, R.id.img_zoom, "field 'img_zoom' and method 'setViewOnClicks'");
    target.img_zoom = Utils.castView(view, R.id.img_zoom, "field 'img_zoom'", ImageView.class);
    imgZoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setViewOnClicks(v);
      }
    });
  }

  /**
   * Each private View field refers to the same view object as the matching target field.
   */
  private View card24HoursView;

  private View card7DaysView;

  private View card30DaysView;

  private View cardCustomView;

  private View rbtnEnergyView;

  private View rbtnResourcesView;

  private View imgZoomView;

  @Override
  public void unbind() {
  }
}
