package testsupport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.StandInApi.waitUntil;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Collections;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Shows fragments in a plain AppCompatActivity, scrolls their grids and taps their tiles. */
public final class Screens {
    private Screens() {
    }

    public static AppCompatActivity show(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** Scrolls the grid as far down as it goes, as a user's fling would. */
    public static void scrollToEnd(RecyclerView grid) {
        shadowOf(Looper.getMainLooper()).idle();
        grid.scrollBy(0, 100_000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A grid filled from Giphy asks for its next page at its end: scrolls there and gives that
     * page 500 ms to land once it is asked, so that it comes before rows that a test sets.
     */
    public static void awaitGiphyNextPage(RecyclerView grid, IonRequests ion) {
        if (!ion.apiCalls().get(0).startsWith("/v1/gifs/search")) return;
        scrollToEnd(grid);
        waitUntil(() -> ion.apiCalls().size() == 2);
        long end = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** The grid rows in reverse order, in a new array: rows that replace the shown ones. */
    public static String[][] reversed(String[][] rows) {
        String[][] reversed = rows.clone();
        Collections.reverse(Arrays.asList(reversed));
        return reversed;
    }

    /** Lets the grid lay out, then taps each tile on screen: each opens the GIF (column 2) of its row. */
    public static void assertTilesOpenTheirRows(RecyclerView grid, String[][] rows) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < grid.getChildCount(); i++) {
            RecyclerView.ViewHolder tile = grid.getChildViewHolder(grid.getChildAt(i));
            tile.itemView.performClick();
            assertEquals(rows[tile.getAdapterPosition()][2], shadowOf(RuntimeEnvironment.getApplication())
                    .getNextStartedActivity().getStringExtra("gif"));
        }
    }
}
