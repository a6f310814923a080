package app.category;

import ali.alhadidi.gif_facebook.R;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

/**
 * Lets the user choose the GIF resolution. The choice is stored as "normal" or "small" under
 * "resolution_pref" in the "settings_data" preferences, which every GIF list reads.
 */
public class SettingsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater
                .inflate(R.layout.settings_fragment, container, false);

        final SharedPreferences settings = getActivity()
                .getSharedPreferences("settings_data", Context.MODE_PRIVATE);
        RadioGroup resolutionGroup = (RadioGroup) rootView.findViewById(R.id.settings_resolution);
        // The lists show small GIFs unless "normal" is stored, so nothing stored checks small.
        resolutionGroup.check(settings.getString("resolution_pref", "").equals("normal")
                ? R.id.settings_normal : R.id.settings_small);
        resolutionGroup.setOnCheckedChangeListener((group, checkedId) -> settings.edit()
                .putString("resolution_pref", checkedId == R.id.settings_normal ? "normal" : "small")
                .apply());
        return rootView;
    }
}
