/*
 * Exercises IslamicFragmentShow under Robolectric against the StandInApi rule: paging by offset, a
 * refused later page, a failed first load, and a note dialog shown only once. Each test launches
 * the screen through open with a blog name in type_key. It then waits with StandInApi.waitUntil
 * for the asynchronous results before asserting.
 */
package ali.alhadidi.gif_facebook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

import app.api.ApiClient;
import testsupport.Screens;
import testsupport.StandInApi;

@RunWith(RobolectricTestRunner.class)
public class IslamicFragmentShowTest {
    @Rule
    public StandInApi api = new StandInApi();

    @Test
    public void showsABlogsPhotosPagesByOffsetUntilTotalPostsAndItsNoteOnce() {
        // The stand-in's blog "islamic" holds 25 photo posts: a page of 20, then 5.
        IslamicFragmentShow show = open("islamic.tumblr.com");
        RecyclerView list = show.findViewById(R.id.recycler_view);
        StandInApi.waitUntil(() -> list.getAdapter() != null);
        assertEquals(20, list.getAdapter().getItemCount());

        // Scrolling to the last row of the first page must fetch the next one, which brings the
        // count from 20 to 25.
        list.scrollToPosition(19);
        StandInApi.waitUntil(() -> list.getAdapter().getItemCount() == 25);
        list.scrollToPosition(24);
        shadowOf(Looper.getMainLooper()).idle();
        // offset grows by 20 for each page loaded: 20 after the first, as the refused-page test
        // checks, and 40 after the second.
        assertEquals(40, show.offset);
        assertEquals(25, list.getAdapter().getItemCount());
        // after the rows change, each tile on screen opens the row it now shows
        GifGridAdapter adapter = (GifGridAdapter) list.getAdapter();
        // Reversing the rows checks that a tile's click reads the adapter's current data, not the
        // rows it was first bound to.
        String[][] reversed = Screens.reversed(adapter.gifs);
        adapter.setGifs(reversed);
        adapter.notifyDataSetChanged();
        Screens.assertTilesOpenTheirRows(list, reversed);

        assertEquals(1, ShadowDialog.getShownDialogs().size());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        open("islamic.tumblr.com");
        // Still one shown dialog after reopening: once the positive button was pressed, the second
        // launch shows no new note.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void aRefusedLaterPageKeepsTheRowsAndSaysSo() throws Exception {
        IslamicFragmentShow show = open("islamic.tumblr.com");
        RecyclerView list = show.findViewById(R.id.recycler_view);
        StandInApi.waitUntil(() -> list.getAdapter() != null);
        // Refusals start only after the first page arrived, so only the request for the second
        // page is turned down.
        api.rateLimit();
        list.scrollToPosition(19);
        StandInApi.waitUntil(() -> show.getString(R.string.network_error2).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals(20, show.offset);
    }

    @Test
    public void aFailedLoadShowsTheNoGifLayout() throws Exception {
        int closedPort;
        // Binding port 0 gets a free port, and closing the socket leaves nothing listening there,
        // so every request to that host fails to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty(ApiClient.HOST_PROPERTY, "http://127.0.0.1:" + closedPort);
        IslamicFragmentShow show = open("islamic.tumblr.com");
        View noGif = show.findViewById(R.id.linear_no_gif);
        StandInApi.waitUntil(() -> noGif.getVisibility() == View.VISIBLE);
    }

    private static IslamicFragmentShow open(String blog) {
        Intent intent = new Intent("com.example.gif_facebook.IslamicFragmentShow").putExtra("type_key", blog);
        return Robolectric.buildActivity(IslamicFragmentShow.class, intent).setup().get();
    }
}
