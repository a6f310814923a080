/*
 * Checks the fixed tag grids. Each section fragment must show the tags of its string array in
 * order, and a tap on the second cell must start that section's screen by action, with a type_key
 * extra. Each table row holds the fragment, its grid id, its tags array and the expected action.
 * The grid gets an explicit 1080x1920 measure and layout, because a GridView creates child views
 * only when laid out, and shownTags reads only children. A second test checks that under Arabic
 * the news grid shows just its first tag.
 */
package app.category;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import ali.alhadidi.gif_facebook.R;
import testsupport.Screens;
import testsupport.StandInApi;

@RunWith(RobolectricTestRunner.class)
public class TagGridFragmentsTest {
    @Rule
    public StandInApi api = new StandInApi();
    private static final String TYPE_GRID_SHOW = "com.example.gif_facebook.TypeGridShow";
    private final Locale locale = Locale.getDefault();

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    @Test
    public void eachGridShowsItsTagsAndATapOpensItsScreen() {
        // StickerFragment reuses the actions grid id; stickers and Islamic expect their own
        // actions, and all other sections share TypeGridShow.
        Object[][] grids = {
                {new ActionsFragment(), R.id.grid_actions, R.array.actions_tags, TYPE_GRID_SHOW},
                {new AnimalsFragment(), R.id.grid_animals, R.array.animals_tags, TYPE_GRID_SHOW},
                {new ArtFragment(), R.id.grid_art, R.array.art_tags, TYPE_GRID_SHOW},
                {new CartoonsFragment(), R.id.grid_cartoons, R.array.cartoons_tags, TYPE_GRID_SHOW},
                {new FunnyFragment(), R.id.grid_funny, R.array.funny_tags, TYPE_GRID_SHOW},
                {new GamesFragment(), R.id.grid_games, R.array.games_tags, TYPE_GRID_SHOW},
                {new NatureFragment(), R.id.grid_nature, R.array.nature_tags, TYPE_GRID_SHOW},
                {new NewsFragment(), R.id.grid_news, R.array.news_tags, TYPE_GRID_SHOW},
                {new ScienceFragment(), R.id.grid_science, R.array.science_tags, TYPE_GRID_SHOW},
                {new SportsFragment(), R.id.grid_sports, R.array.sport_tags, TYPE_GRID_SHOW},
                {new FeaturedFragment(), R.id.grid_featured, R.array.featured_tags, TYPE_GRID_SHOW},
                {new FilmFragment(), R.id.grid_film, R.array.film_tags, TYPE_GRID_SHOW},
                {new StickerFragment(), R.id.grid_actions, R.array.stickers_tags,
                        "com.example.gif_facebook.StickerGridShow"},
                {new IslamicFragment(), R.id.grid_islamic, R.array.islamic_tags,
                        "com.example.gif_facebook.IslamicFragmentShow"},
        };
        for (Object[] section : grids) {
            Fragment fragment = (Fragment) section[0];
            GridView view = show(fragment, (int) section[1]);
            String[] tags = fragment.getResources().getStringArray((int) section[2]);
            // Compares whole lists, so a missing, extra or reordered tag fails, as long as every
            // tag fits in the 1080x1920 layout.
            assertEquals(Arrays.asList(tags), shownTags(view));

            // Position 1 and id 1 target the second child, going through the grid's item click
            // listener the way a tap does.
            view.performItemClick(view.getChildAt(1), 1, 1);
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(section[3], started.getAction());
            // Islamic sends the islamic_blog entry at the tapped position rather than the shown
            // tag, so the test relies on that array and islamic_tags sharing indexes.
            String expected = fragment instanceof IslamicFragment
                    ? fragment.getResources().getStringArray(R.array.islamic_blog)[1] : tags[1];
            assertEquals(expected, started.getStringExtra("type_key"));
        }
    }

    /**
     * Arabic needs both the ar resource qualifier and the JVM default locale; tearDown restores
     * the latter.
     */
    @Test
    @Config(qualifiers = "ar")
    public void newsUnderArabicShowsItsFirstTagOnly() {
        Locale.setDefault(new Locale("ar"));
        NewsFragment fragment = new NewsFragment();
        GridView view = show(fragment, R.id.grid_news);
        String first = fragment.getResources().getStringArray(R.array.news_tags)[0];
        assertEquals(Arrays.asList(first), shownTags(view));
    }

    /**
     * Shows the fragment, idles the main looper so posted adapter work runs, then lays the grid
     * out at a fixed size so its cells exist as children.
     */
    private static GridView show(Fragment fragment, int gridId) {
        Screens.show(fragment);
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = fragment.getView().findViewById(gridId);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    /**
     * Only laid-out cells are children, so this lists the tags on screen, not the adapter's full
     * contents.
     */
    private static List<String> shownTags(GridView grid) {
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            tags.add(((TextView) grid.getChildAt(i).findViewById(R.id.text_view_tags)).getText().toString());
        }
        return tags;
    }
}
