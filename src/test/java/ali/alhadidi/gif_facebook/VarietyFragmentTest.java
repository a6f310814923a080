/*
 * Checks VarietyFragment, which the loop shows picks one of two search paths per load, by building
 * up to 30 new fragments until both paths have been seen in IonRequests' recorded calls. Each
 * path's paging is checked. A second test swaps the adapter's rows and checks that tapped tiles
 * open their new rows.
 */
package ali.alhadidi.gif_facebook;

import static org.junit.Assert.assertEquals;
import static testsupport.StandInApi.waitUntil;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.IonRequests;
import testsupport.Screens;
import testsupport.StandInApi;

/** The older Variety screen, kept in the build without a menu item. */
@RunWith(RobolectricTestRunner.class)
public class VarietyFragmentTest {
    @Rule
    public StandInApi api = new StandInApi();
    @Rule
    public IonRequests ion = new IonRequests();

    @Test
    public void fillsItsGridFromRiffsyOrGiphyAndPagesOnScroll() {
        Set<String> sources = new HashSet<>();
        // The path is chosen per load, so up to 30 tries are made until both first-call prefixes
        // have appeared; the test fails if all tries pick the same path.
        for (int i = 0; i < 30 && sources.size() < 2; i++) {
            // Clearing first means apiCalls() holds only the calls made by this attempt's
            // fragment.
            ion.clear();
            VarietyFragment variety = new VarietyFragment();
            Screens.show(variety);
            RecyclerView grid = variety.getView().findViewById(R.id.recycler_view);
            waitUntil(() -> grid.getAdapter() != null);
            assertEquals(22, grid.getAdapter().getItemCount());     // the stand-in's 22 "gif" GIFs
            Screens.scrollToEnd(grid);

            List<String> calls = ion.apiCalls();
            if (calls.get(0).startsWith("/v1/gifs/search")) {
                // On this path, scrolling to the end asks for a second page starting at offset
                // 100.
                waitUntil(() -> ion.apiCalls().size() == 2);
                assertEquals("/v1/gifs/search?q=gif&offset=100&limit=100&api_key=YOUR_GIPHY_API_KEY",
                        ion.apiCalls().get(1));
            } else {
                // Riffsy's one page has next "0": no further search follows.
                assertEquals("/v1/search?key=YOUR_RIFFSY_API_KEY&limit=50&tag=gif", calls.get(0));
            }
            // The first 10 characters, "/v1/gifs/s" or "/v1/search", tell the two paths apart.
            sources.add(calls.get(0).substring(0, 10));
        }
        assertEquals(2, sources.size());
    }

    @Test
    public void aTileTappedAfterItsRowsAreReplacedOpensItsNewRow() {
        VarietyFragment variety = new VarietyFragment();
        Screens.show(variety);
        RecyclerView grid = variety.getView().findViewById(R.id.recycler_view);
        waitUntil(() -> grid.getAdapter() != null);
        RecycleAdapter adapter = (RecycleAdapter) grid.getAdapter();
        Screens.awaitGiphyNextPage(grid, ion);
        String[][] reversed = Screens.reversed(adapter.data);
        // The reversed rows replace the data before the change is announced, so the tiles are
        // rebound to rows in reverse order.
        adapter.setData(reversed);
        adapter.notifyDataSetChanged();
        Screens.assertTilesOpenTheirRows(grid, reversed);
    }
}
