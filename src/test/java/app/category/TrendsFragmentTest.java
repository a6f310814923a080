/*
 * Checks the Trends grid against the StandInApi server: paging on scroll until the last page, a
 * retry after a failed load, and the extras a tapped cell sends to the GIF viewer. waitUntil idles
 * the main looper, where responses arrive, until the adapter holds the expected count.
 */
package app.category;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.StandInApi.waitUntil;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ali.alhadidi.gif_facebook.R;
import app.api.ApiClient;
import testsupport.Screens;
import testsupport.StandInApi;

@RunWith(RobolectricTestRunner.class)
public class TrendsFragmentTest {
    @Rule
    public StandInApi api = new StandInApi();

    /**
     * One fragment per test; grid and shown read from its view, so they work only after
     * Screens.show.
     */
    private final TrendsFragment trends = new TrendsFragment();

    private RecyclerView grid() {
        return trends.getView().findViewById(R.id.recycler_view);
    }

    private int shown() {
        // Zero until the first response sets an adapter, so waits can start polling at once.
        return grid().getAdapter() == null ? 0 : grid().getAdapter().getItemCount();
    }

    @Test
    public void showsTheFirstPageThenTheNextOnScrollAndStopsAtTheLast() {
        Screens.show(trends);
        // The first page holds 50; scrolling to the end asks for the next, and the 85 GIFs in all
        // fill the grid to 85.
        waitUntil(() -> shown() == 50);

        Screens.scrollToEnd(grid());
        waitUntil(() -> shown() == 85);        // the stand-in's 85 trending GIFs, next "0"

        Screens.scrollToEnd(grid());
        Screens.scrollToEnd(grid());
        // Further scrolls are given a fixed second; a page asked for would land within it and
        // change the count, so staying at 85 means none was asked.
        long later = System.currentTimeMillis() + 1000;   // time for a page, had one been asked
        waitUntil(() -> System.currentTimeMillis() > later);
        assertEquals(85, shown());
    }

    @Test
    public void aFailedLoadShowsRetryWhichLoadsAgain() throws Exception {
        // Binds a free local port and closes it before the fragment loads, so connections to it
        // are refused and the first load fails.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            System.setProperty(ApiClient.HOST_PROPERTY, "http://127.0.0.1:" + closed.getLocalPort());
        }
        Screens.show(trends);
        View noGif = trends.getView().findViewById(R.id.linear_no_gif);
        waitUntil(() -> noGif.getVisibility() == View.VISIBLE);

        // The retry is expected to reach the working server, so the property is restored before
        // the click.
        System.setProperty(ApiClient.HOST_PROPERTY, api.baseUrl());
        trends.getView().findViewById(R.id.error_btn_retry).performClick();
        // The error view hides as soon as retry is clicked, before the reload completes.
        assertEquals(View.GONE, noGif.getVisibility());
        waitUntil(() -> shown() == 50);
    }

    @Test
    public void aTapOnACellShowsThatGif() {
        Screens.show(trends);
        waitUntil(() -> shown() == 50);

        // Position 0 is GIF 1001 at the default small size, so preview and gif both carry its
        // 220x123 address.
        grid().findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.example.gif_facebook.SHOWGIF", intent.getAction());
        assertEquals("Happy cat", intent.getStringExtra("title"));
        assertEquals(api.baseUrl() + "/media/1001-220x123.gif", intent.getStringExtra("gif_preview"));
        assertEquals(api.baseUrl() + "/media/1001-220x123.gif", intent.getStringExtra("gif"));
        assertEquals(api.baseUrl() + "/media/1001-mp4.mp4", intent.getStringExtra("gif_mp4"));
        assertEquals("[cat, animals, happy, gif]", intent.getStringExtra("tags"));
    }
}
