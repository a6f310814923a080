/*
 * Checks the about screen's buttons by clicking each one and reading the intent Robolectric
 * records as started. The first test keeps Robolectric's default of not checking that a started
 * activity exists, so every button's preferred intent is recorded as is. The second test turns
 * that check on and registers only a web browser, so each button has to fall back to a plain web
 * address, and the email button shows a toast instead.
 */
package app.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import ali.alhadidi.gif_facebook.R;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import testsupport.Screens;

@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {

    /**
     * Host activity for the fragment, set before each test by showAbout; click reads started
     * intents from it.
     */
    private AppCompatActivity activity;

    @Before
    public void showAbout() {
        activity = Screens.show(new AboutFragment());
    }

    /**
     * Clicks the view and pops the next started intent from the activity's queue, or gives null
     * when the click started nothing, as email does in the fallback test. Each call consumes one
     * intent, so clicks and reads must pair one for one.
     */
    private Intent click(int buttonId) {
        activity.findViewById(buttonId).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachButtonStartsItsIntent() {
        assertEquals("fb://facewebmodal/f?href=https://www.facebook.com/sample.apps",
                click(R.id.about_facebook).getDataString());
        Intent instagram = click(R.id.about_instagram);
        assertEquals("http://instagram.com/_u/sample.apps", instagram.getDataString());
        // The package is set here but is null in the fallback test, which is how the two paths are
        // told apart.
        assertEquals("com.instagram.android", instagram.getPackage());
        Intent email = click(R.id.about_email);
        // ACTION_SENDTO with a mailto URI is answered only by email clients; scheme and address
        // are checked separately rather than as one data string.
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getData().getScheme());
        assertEquals("apps@mail.example", email.getData().getSchemeSpecificPart());
        assertEquals("GIF Facebook", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://translate.example/gif_facebook",
                click(R.id.about_translate_btn).getDataString());
        assertEquals("market://details?id=com.example.gif_facebook",
                click(R.id.about_rate).getDataString());
    }

    @Test
    public void withOnlyABrowserInstalledTheButtonsFallBack() {
        // With activity checking on, startActivity throws when no activity resolves the intent,
        // which is what sends the fragment to its fallbacks.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("org.browser", "org.browser.Main");
        ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
        packageManager.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.addDataScheme("https");
        packageManager.addIntentFilterForActivity(browser, web);

        assertEquals("https://www.facebook.com/sample.apps", click(R.id.about_facebook).getDataString());
        Intent instagram = click(R.id.about_instagram);
        assertEquals("http://instagram.com/sample.apps", instagram.getDataString());
        // No package here, so the plain web link goes to whatever resolves it, which is the
        // browser.
        assertNull(instagram.getPackage());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.gif_facebook",
                click(R.id.about_rate).getDataString());
        // Nothing handles mailto, so no intent is recorded and the address is shown in a toast
        // instead.
        assertNull(click(R.id.about_email));
        assertEquals("No Email client found.\n Send from web to: apps@mail.example",
                ShadowToast.getTextOfLatestToast());
    }
}
