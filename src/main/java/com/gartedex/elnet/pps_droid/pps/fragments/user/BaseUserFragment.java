package com.gartedex.elnet.pps_droid.pps.fragments.user;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public abstract class BaseUserFragment extends Fragment {
  /**
   * Subclasses that override b0 must call super to keep the setHasOptionsMenu(true) call.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
  }
}
