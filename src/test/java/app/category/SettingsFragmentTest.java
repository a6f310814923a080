/*
 * Checks that the size chosen in settings decides which GIF address Trends passes to the viewer.
 * The choice is clicked on the settings screen, then Trends replaces it in the same activity,
 * loads from the StandInApi server, and its first cell is tapped. Both choices run in one test, so
 * the second must override the first.
 */
package app.category;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.StandInApi.waitUntil;

import ali.alhadidi.gif_facebook.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Screens;
import testsupport.StandInApi;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    @Rule
    public StandInApi api = new StandInApi();

    /** Chooses in the settings section, then opens Trends and taps its first GIF. */
    private String gifSentAfterChoosing(int choice) {
        AppCompatActivity activity = Screens.show(new SettingsFragment());
        activity.findViewById(choice).performClick();

        TrendsFragment trends = new TrendsFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, trends).commitNow();
        // Loading is asynchronous; waiting for an adapter with at least one item makes position 0
        // available for the tap below.
        RecyclerView grid = trends.getView().findViewById(R.id.recycler_view);
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("gif");
    }

    @Test
    public void choosingNormalThenSmallChangesTheGifSentToTheViewer() {
        // For the first GIF, 1001, normal gives the 480x270 rendition and small the 220x123 one.
        assertEquals(api.baseUrl() + "/media/1001-480x270.gif", gifSentAfterChoosing(R.id.settings_normal));
        assertEquals(api.baseUrl() + "/media/1001-220x123.gif", gifSentAfterChoosing(R.id.settings_small));
    }
}
