package app.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ali.alhadidi.gif_facebook.R;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    @Test
    public void choosingNormalThenSmallStoresTheResolution() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new SettingsFragment()).commitNow();
        SharedPreferences settings = activity.getSharedPreferences("settings_data", Context.MODE_PRIVATE);
        RadioButton small = activity.findViewById(R.id.settings_small);
        assertTrue(small.isChecked());

        activity.findViewById(R.id.settings_normal).performClick();
        assertEquals("normal", settings.getString("resolution_pref", ""));
        small.performClick();
        assertEquals("small", settings.getString("resolution_pref", ""));
    }
}
