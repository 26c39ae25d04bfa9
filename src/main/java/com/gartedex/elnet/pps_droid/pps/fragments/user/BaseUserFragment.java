package com.gartedex.elnet.pps_droid.pps.fragments.user;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public abstract class BaseUserFragment extends Fragment {
  /**
   * Subclasses that override b0 must call super to keep the p1(true) call.
   */
  @Override
  public void b0(Bundle savedInstanceState) {
    super.b0(savedInstanceState);
    p1(true);
  }
}
