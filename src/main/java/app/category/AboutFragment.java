/*
 * Builds the about screen, records its opening with Firebase Analytics, and wires five buttons to
 * outside links. Each handler builds an ACTION_VIEW or ACTION_SENDTO intent. Three of them
 * (Facebook, Instagram and rate) try an app-specific address first and fall back to a web address
 * when startActivity throws. The email handler shows a toast instead, and the translate handler
 * has no fallback.
 */
package app.category;

import ali.alhadidi.gif_facebook.R;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AboutFragment extends Fragment{


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout
        ViewGroup rootView = (ViewGroup) inflater
                .inflate(R.layout.about_fragment, container, false);


        // Records the visit as a SELECT_CONTENT event named "About" and sets "About" as the
        // current screen name.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "About");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "About", null);

        // Each cast assumes the about_fragment layout defines an ImageButton with that ID; a
        // missing ID gives null, and the listener call below would throw.
        ImageButton buttonFacebook = (ImageButton) rootView.findViewById(R.id.about_facebook);
        ImageButton buttonEmail = (ImageButton) rootView.findViewById(R.id.about_email);
        ImageButton buttonInstagram = (ImageButton) rootView.findViewById(R.id.about_instagram);
        ImageButton buttonTranslate = (ImageButton) rootView.findViewById(R.id.about_translate_btn);
        ImageButton buttonRate = (ImageButton) rootView.findViewById(R.id.about_rate);
        buttonFacebook.setOnClickListener(v -> openFacebook(v));
        buttonInstagram.setOnClickListener(v -> openInstagram(v));
        buttonEmail.setOnClickListener(v -> sendEmail(v));
        buttonTranslate.setOnClickListener(v -> openTranslate(v));
        buttonRate.setOnClickListener(v -> rateApp(v));
        return rootView;
    }
    private void openFacebook(View view){
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/sample.apps")));
        } catch (Exception e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.facebook.com/sample.apps")));
        }
    }
    private void openInstagram(View view){
        Uri uri = Uri.parse("http://instagram.com/_u/sample.apps");
        Intent instagramIntent = new Intent(Intent.ACTION_VIEW, uri);

        // Restricting the intent to the Instagram package keeps the http address from opening in a
        // browser; if that app is absent, ActivityNotFoundException switches to the plain profile
        // address without the _u segment.
        instagramIntent.setPackage("com.instagram.android");

        try {
            startActivity(instagramIntent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://instagram.com/sample.apps")));
        }
    }
    private void sendEmail(View view){
        try {
            // ACTION_SENDTO with a mailto address offers only email apps; the subject comes from
            // the about_app_name string, and with no such app the toast shows the address to write
            // to.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto","apps@mail.example", null));
            intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.about_app_name));
            startActivity(intent);

    }       catch (Exception e)
    {
        Toast.makeText(getActivity(), "No Email client found.\n Send from web to: apps@mail.example", Toast.LENGTH_LONG).show();
    }

    }
    private void openTranslate(View view){

        // The address comes from the translate_link string resource, so it can change without
        // touching this code.
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(getString(R.string.translate_link))));

    }
    private void rateApp(View view){
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.example.gif_facebook")));
        } catch (Exception e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.gif_facebook")));
        }

    }

}
