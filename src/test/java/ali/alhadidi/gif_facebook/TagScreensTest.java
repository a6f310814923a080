/*
 * Runs the tag-driven grid screens TypeGridShow, StickerGridShow and SearchByTag against the
 * StandInApi rule, each started by open() with one string extra. Loads finish asynchronously, so
 * tests poll item counts through count() with waitUntil. Paging is triggered by scrolling to the
 * last loaded position and checked by the count growing to the expected total. Failure cases
 * either point ApiClient.HOST_PROPERTY at a port with nothing listening or call rateLimit so
 * requests are refused, then check the no-result view or that loaded rows stay. Arabic cases
 * switch the default locale and rerun AppSetup.init before opening a screen.
 */
package ali.alhadidi.gif_facebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.StandInApi.waitUntil;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.net.ServerSocket;
import java.util.Locale;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

import app.api.ApiClient;
import app.category.AppSetup;
import testsupport.StandInApi;

@RunWith(RobolectricTestRunner.class)
public class TagScreensTest {
    @Rule
    public StandInApi api = new StandInApi();

    /**
     * Captured when JUnit builds the test instance, which happens once per test, so
     * restoreLocale() undoes each test's Locale.setDefault call.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    @Test
    public void typeGridShowsTheTagsGifsAndSuggestionsOpenSearchAndHomeCloses() {
        // The stand-in holds 3 GIFs tagged cat; their other tags are the suggestions.
        TypeGridShow show = open(TypeGridShow.class, "type_key", "cat");
        RecyclerView grid = show.findViewById(R.id.recycler_view);
        RecyclerView suggestions = show.findViewById(R.id.suggestion_recycler_view);
        // Suggestions are counted by laid-out child views rather than adapter items, so the later
        // getChildAt(0) click is only done once those views exist.
        waitUntil(() -> count(grid) == 3 && suggestions.getChildCount() == 3);
        assertEquals("cat", show.getSupportActionBar().getTitle());

        // The first suggestion is "animals", which the assertion below expects as the tag of the
        // started search.
        suggestions.getChildAt(0).performClick();
        Intent search = shadowOf(show).getNextStartedActivity();
        assertEquals(SearchByTag.class.getName(), search.getComponent().getClassName());
        assertEquals("animals", search.getStringExtra("tag"));

        // A RoboMenuItem carrying android.R.id.home stands in for pressing the toolbar's up
        // button, which should finish the screen.
        show.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(show.isFinishing());
    }

    @Test
    public void typeGridPagesOnScroll() {
        // A blank key matches the whole catalogue of 85 GIFs: a page of 50, then 35.
        RecyclerView grid = open(TypeGridShow.class, "type_key", " ").findViewById(R.id.recycler_view);
        waitUntil(() -> count(grid) == 50);
        // Position 49 is the last row of the first page of 50; reaching it asks for the next page,
        // giving 50 + 35 = 85.
        grid.scrollToPosition(49);
        waitUntil(() -> count(grid) == 85);
    }

    @Test
    public void typeGridRetriesAfterAFailedLoad() throws Exception {
        // Binding port 0 takes a free port; closing it at once leaves an address where connections
        // are refused, and the property is set before the screen opens.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty(ApiClient.HOST_PROPERTY, "http://127.0.0.1:" + closed.getLocalPort());
        }
        TypeGridShow show = open(TypeGridShow.class, "type_key", "dog");
        View noGif = show.findViewById(R.id.linear_no_gif);
        waitUntil(() -> noGif.getVisibility() == View.VISIBLE);

        // The working server address is restored before retrying; the retry click hides the
        // no-result view at once, before the new answer arrives.
        System.setProperty(ApiClient.HOST_PROPERTY, api.baseUrl());
        show.findViewById(R.id.error_btn_retry).performClick();
        assertEquals(View.GONE, noGif.getVisibility());
        RecyclerView grid = show.findViewById(R.id.recycler_view);
        waitUntil(() -> count(grid) == 3);
    }

    @Test
    public void stickerGridShowsStickersAndPages() {
        // 52 stickers: a page of 50, then 2.
        StickerGridShow show = open(StickerGridShow.class, "type_key", "sticker");
        RecyclerView grid = show.findViewById(R.id.recycler_view);
        waitUntil(() -> count(grid) == 50);
        assertEquals("sticker", show.getSupportActionBar().getTitle());
        // Scrolling to the last of the first 50 stickers loads the remaining 2, for 52 in all.
        grid.scrollToPosition(49);
        waitUntil(() -> count(grid) == 52);
    }

    @Test
    public void typeAndStickerGridsShowNoResultWhenTheApiRefuses() throws Exception {
        // Refusals are switched on before either screen opens, so both first loads fail and both
        // screens must show their no-result view.
        api.rateLimit();
        TypeGridShow types = open(TypeGridShow.class, "type_key", "cat");
        StickerGridShow stickers = open(StickerGridShow.class, "type_key", "sticker");
        waitUntil(() -> types.findViewById(R.id.linear_no_gif).getVisibility() == View.VISIBLE
                && stickers.findViewById(R.id.linear_no_gif).getVisibility() == View.VISIBLE);
    }

    @Test
    public void typeAndStickerGridsKeepTheirRowsWhenALaterPageIsRefused() throws Exception {
        RecyclerView types = open(TypeGridShow.class, "type_key", " ").findViewById(R.id.recycler_view);
        RecyclerView stickers = open(StickerGridShow.class, "type_key", "sticker").findViewById(R.id.recycler_view);
        waitUntil(() -> count(types) == 50 && count(stickers) == 50);
        // Refusals start only after both first pages are in, so only the second-page requests made
        // by the scrolls below are refused.
        api.rateLimit();
        types.scrollToPosition(49);
        stickers.scrollToPosition(49);
        // Waits until both refused requests have been answered, so the counts below are read after
        // the failures were handled.
        api.awaitRefusals(2);
        assertEquals(50, count(types));
        assertEquals(50, count(stickers));
    }

    @Test
    public void searchByTagStripsTheHashAndShowsResultsAndSuggestions() {
        // The title keeps the hash as given, while the three results match the three cat-tagged
        // GIFs of the first test.
        SearchByTag search = open(SearchByTag.class, "tag", "#cat");
        RecyclerView grid = search.findViewById(R.id.recycler_view);
        RecyclerView suggestions = search.findViewById(R.id.suggestion_recycler_view);
        waitUntil(() -> count(grid) == 3 && count(suggestions) == 3);
        assertEquals("#cat", search.getSupportActionBar().getTitle());
    }

    @Test
    @Config(qualifiers = "ar")
    public void arabicIslamicWordShowsTumblrPhotosAndPages() {
        // The locale and AppSetup.init both change before the screen opens, so the screen starts
        // with Arabic settings already in place.
        Locale.setDefault(new Locale("ar"));
        AppSetup.init(RuntimeEnvironment.getApplication());
        // The stand-in's Tumblr tag "allah" holds 25 photo posts: a page of 20, then 5 older ones.
        SearchByTag search = open(SearchByTag.class, "tag", "allah");
        RecyclerView grid = search.findViewById(R.id.recycler_view);
        waitUntil(() -> count(grid) == 20);
        // Checks which adapter class fills the grid, in addition to the counts; scrolling to
        // position 19, the last of 20, loads the 5 older posts for 25.
        assertTrue(grid.getAdapter() instanceof GifGridAdapter);
        grid.scrollToPosition(19);
        waitUntil(() -> count(grid) == 25);
    }

    @Test
    @Config(qualifiers = "ar")
    public void arabicAdultWordShowsNoResultWithoutARequest() {
        Locale.setDefault(new Locale("ar"));
        AppSetup.init(RuntimeEnvironment.getApplication());
        SearchByTag search = open(SearchByTag.class, "tag", "porn");
        // Shown at once, before any answer could arrive, and with no way to retry.
        assertEquals(View.VISIBLE, search.findViewById(R.id.linear_no_gif).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.error_btn_retry).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.search_loading_progressview).getVisibility());
        // Waiting 500 ms gives any stray load time to arrive; a still-null adapter shows nothing
        // filled the grid.
        long end = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > end);
        assertNull(((RecyclerView) search.findViewById(R.id.recycler_view)).getAdapter());
    }

    private static <T extends AppCompatActivity> T open(Class<T> screen, String extra, String value) {
        // The intent names the activity class directly, unlike ShowGifTest, which resolves an
        // action.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(extra, value);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static int count(RecyclerView list) {
        // A null adapter counts as 0, so waits can poll before the first load has set one.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
