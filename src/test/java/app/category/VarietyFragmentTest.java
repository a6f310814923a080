/*
 * Checks which API the Variety screen calls and how it pages, by recording Ion's requests with
 * IonRequests while the StandInApi server answers. In English each showing picks one of two
 * address forms, so the first test repeats showings until both have appeared. In Arabic only the
 * search form with rating g is used. One test replaces the adapter's rows and checks that every
 * tile then opens the GIF of its new row.
 */
package app.category;

import static org.junit.Assert.assertEquals;
import static testsupport.StandInApi.waitUntil;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ali.alhadidi.gif_facebook.R;
import testsupport.IonRequests;
import testsupport.Screens;
import testsupport.StandInApi;

@RunWith(RobolectricTestRunner.class)
public class VarietyFragmentTest {
    /**
     * Prefix and suffix of the search address; the query sits between them, and paging inserts
     * &offset=100 before the suffix.
     */
    private static final String GIPHY = "/v1/gifs/search?q=";
    private static final String GIPHY_KEY = "&limit=100&api_key=YOUR_GIPHY_API_KEY";

    @Rule
    public StandInApi api = new StandInApi();
    @Rule
    public IonRequests ion = new IonRequests();

    /** Shows a Variety screen, waits for its grid and scrolls it; gives the API calls made. */
    private List<String> showAndScroll(int gifs) {
        // Clearing first makes calls.get(0) this showing's first request rather than one left from
        // an earlier loop pass.
        ion.clear();
        VarietyFragment variety = new VarietyFragment();
        Screens.show(variety);
        RecyclerView grid = variety.getView().findViewById(R.id.recycler_view);
        waitUntil(() -> grid.getAdapter() != null);
        // The count is read as soon as an adapter exists, so the first page must be set in full at
        // once.
        assertEquals(gifs, grid.getAdapter().getItemCount());
        Screens.scrollToEnd(grid);
        return ion.apiCalls();
    }

    @Test
    public void englishShowsTenorRandomOrGiphyAndPages() {
        Set<String> sources = new HashSet<>();
        // Stops as soon as both forms have been seen, bounded at 30 showings so the test can't
        // loop forever.
        for (int i = 0; i < 30 && sources.size() < 2; i++) {
            List<String> calls = showAndScroll(7);        // the stand-in's 7 "fun" GIFs
            if (calls.get(0).startsWith(GIPHY)) {
                assertEquals(GIPHY + "fun" + GIPHY_KEY, calls.get(0));
                // After a scroll to the end, a search page asks for the next 100 from offset 100;
                // the wait lets that second call be recorded.
                waitUntil(() -> ion.apiCalls().size() == 2);
                assertEquals(GIPHY + "fun&offset=100" + GIPHY_KEY, ion.apiCalls().get(1));
            } else {
                // One page only: its next is "0", so no Tenor search follows.
                assertEquals("/v1/random?key=YOUR_TENOR_API_KEY&limit=50&q=fun", calls.get(0));
            }
            // Ten characters tell the forms apart: /v1/gifs/s against /v1/random.
            sources.add(calls.get(0).substring(0, 10));
        }
        assertEquals(2, sources.size());
    }

    @Test
    public void aCellTappedAfterItsRowsAreReplacedOpensItsNewRow() {
        VarietyFragment variety = new VarietyFragment();
        Screens.show(variety);
        RecyclerView grid = variety.getView().findViewById(R.id.recycler_view);
        waitUntil(() -> grid.getAdapter() != null);
        GridImageAdapter adapter = (GridImageAdapter) grid.getAdapter();
        // Lets a search page's follow-up arrive first so it can't overwrite the rows set below.
        Screens.awaitGiphyNextPage(grid, ion);
        // The rows are reversed into a new array and set back, and the tiles are then checked
        // against that same array.
        String[][] reversed = Screens.reversed(adapter.data);
        adapter.setData(reversed);
        adapter.notifyDataSetChanged();
        Screens.assertTilesOpenTheirRows(grid, reversed);
    }

    @Test
    @Config(qualifiers = "ar")
    public void arabicShowsGiphyRatedGAndPages() {
        // The default locale is shared by all tests, so it is restored in finally even if an
        // assertion fails.
        Locale english = Locale.getDefault();
        Locale.setDefault(new Locale("ar"));
        try {
            // 22 items for the Arabic query against 7 for fun in English, each checked on first
            // show.
            assertEquals(GIPHY + "gif&rating=g" + GIPHY_KEY, showAndScroll(22).get(0));
            waitUntil(() -> ion.apiCalls().size() == 2);
            assertEquals(GIPHY + "gif&rating=g&offset=100" + GIPHY_KEY, ion.apiCalls().get(1));
        } finally {
            Locale.setDefault(english);
        }
    }
}
