/*
 * Shows the last intro page. Its continue control records in preferences that the demo has been
 * seen, then opens the login screen and finishes the hosting activity, so back does not return to
 * the intro.
 */
package com.gartedex.elnet.pps_droid.frontui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartedex.elnet.pps_droid.R;
import com.gartedex.elnet.pps_droid.frontui.activities.LoginActivity;
import com.gartedex.elnet.pps_droid.utilities.AppPreferences;

public class DemoFragment3 extends Fragment {

    /**
     * Created in onCreateView, so it is set before any click can reach setViewOnClicks.
     */
    AppPreferences session;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_demo3,null);
        ButterKnife.bind(this,view);
        session = new AppPreferences(getActivity());
        return view;
    }

    @OnClick(R.id.linear_continue)
    public void setViewOnClicks(View view)
    {
        // The id check keeps the body from running for any other view that could be routed to this
        // handler.
        if (view.getId() == R.id.linear_continue)
        {
            session.setDemoCompleted(true);
            startActivity(new Intent(getActivity(), LoginActivity.class));
            // Finishing after startActivity removes the intro from the back stack; getActivity
            // must still be attached here.
            getActivity().finish();
        }
    }
}
