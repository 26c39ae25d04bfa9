/*
 * Shows the first static intro page by inflating fragment_demo1 with no parent, so the container's
 * layout params are not applied to its root.
 */
package com.gartedex.elnet.pps_droid.frontui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.gartedex.elnet.pps_droid.R;

public class DemoFragment1 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_demo1, null);
    }
}
