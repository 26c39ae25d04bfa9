/*
 * Shows the help screen and handles taps on its email and web-link views. onCreateView inflates
 * the layout, sets the activity title and records "HELP" in the static CURRENT_FRAGMENT, then
 * binds the views so taps reach setViewOnClicks. That handler opens the web page through an
 * ACTION_VIEW intent, or calls sendEmail, which builds a send intent with address, subject and
 * greeting and offers it through a chooser. When no app can take the mail intent, a toast replaces
 * the crash.
 */
package com.gartedex.elnet.pps_droid.pps.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartedex.elnet.pps_droid.R;
import com.gartedex.elnet.pps_droid.utilities.Utility;

public class HelpFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_help, null);

        // Binding has to follow inflation, because the click wiring looks up tv_email and
        // tv_web_link inside v.
        ButterKnife.bind(this, v);
        Utility.updateTitleBar(getActivity(), "ElNetPPS - Help & Support");
        // Static field shared across the app that holds the name of the screen now shown.
        Utility.CURRENT_FRAGMENT = "HELP";

        return v;
    }

    /**
     * Both views share one handler; the view id picks the action.
     */
    @OnClick({R.id.tv_email, R.id.tv_web_link})
    public void setViewOnClicks(View v) {
        switch (v.getId()) {
            case R.id.tv_email:
                sendEmail();
                break;
            case R.id.tv_web_link:
                Intent i = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://www.vendor.example"));
                startActivity(i);
                break;
        }
    }

    // send email
    public void sendEmail() {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");

        final String supportemail = "support@vendor.example";
        final String emailsubject = "Need an Help in ElNetPPS";
        final String emailcontent = "Dear Team, ";

        i.putExtra(Intent.EXTRA_EMAIL, new String[]{supportemail});
        i.putExtra(Intent.EXTRA_SUBJECT, emailsubject);
        i.putExtra(Intent.EXTRA_TEXT, emailcontent);
        // This second call replaces the earlier "text/plain" type, so the intent goes out as
        // message/rfc822.
        i.setType("message/rfc822");

        // startActivity throws ActivityNotFoundException when nothing handles the intent; catching
        // it turns that into a short toast.
        try {
            startActivity(Intent.createChooser(i, "Send email using..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getActivity(), "No email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }
}
