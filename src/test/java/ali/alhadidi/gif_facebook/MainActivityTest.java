/*
 * Drives MainActivity under Robolectric, with the StandInApi rule answering API requests, and
 * checks the navigation drawer, search, menu, launch extras and back handling. The ENGLISH and
 * ARABIC tables pair each drawer title resource with the fragment class expected in R.id.main, in
 * drawer order; index 0 is the section shown at start. Tests build the activity through start,
 * which runs setup and then MainScreen.settle. They assert on the toolbar title, the fragment
 * class and the intents the activity starts, read back from its Robolectric shadow.
 */
package ali.alhadidi.gif_facebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.SearchManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import app.category.AboutFragment;
import app.category.ActionsFragment;
import app.category.AnimalsFragment;
import app.category.ArtFragment;
import app.category.CartoonsFragment;
import app.category.FeaturedFragment;
import app.category.FilmFragment;
import app.category.FunnyFragment;
import app.category.GamesFragment;
import app.category.IslamicFragment;
import app.category.NatureFragment;
import app.category.NewsFragment;
import app.category.ScienceFragment;
import app.category.SettingsFragment;
import app.category.SportsFragment;
import app.category.StickerFragment;
import app.category.TrendsFragment;
import app.category.VarietyFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import testsupport.StandInApi;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Drawer items in order (English): title and the section it shows. */
    private static final Object[][] ENGLISH = {
            {R.string.sec_all, TrendsFragment.class}, {R.string.sec_featured, FeaturedFragment.class},
            {R.string.sec_actions, ActionsFragment.class}, {R.string.sec_sticker, StickerFragment.class},
            {R.string.sec_animals, AnimalsFragment.class}, {R.string.sec_art, ArtFragment.class},
            {R.string.sec_cartoons, CartoonsFragment.class}, {R.string.sec_funny, FunnyFragment.class},
            {R.string.sec_film, FilmFragment.class}, {R.string.sec_games, GamesFragment.class},
            {R.string.sec_islamic, IslamicFragment.class}, {R.string.sec_nature, NatureFragment.class},
            {R.string.sec_news, NewsFragment.class}, {R.string.sec_science, ScienceFragment.class},
            {R.string.sec_sports, SportsFragment.class}, {R.string.sec_variety, VarietyFragment.class},
            {R.string.sec_favorite, FavoriteFragment.class}, {R.string.settings, SettingsFragment.class},
            {R.string.sec_about, AboutFragment.class}};
    /** Drawer items in order (Arabic locale). */
    private static final Object[][] ARABIC = {
            {R.string.sec_islamic, IslamicFragment.class}, {R.string.sec_featured, FeaturedFragment.class},
            {R.string.sec_games, GamesFragment.class}, {R.string.sec_film, FilmFragment.class},
            {R.string.sec_sticker, StickerFragment.class}, {R.string.sec_news, NewsFragment.class},
            {R.string.sec_actions, ActionsFragment.class}, {R.string.sec_animals, AnimalsFragment.class},
            {R.string.sec_cartoons, CartoonsFragment.class}, {R.string.sec_sports, SportsFragment.class},
            {R.string.sec_nature, NatureFragment.class}, {R.string.sec_science, ScienceFragment.class},
            {R.string.sec_art, ArtFragment.class}, {R.string.sec_funny, FunnyFragment.class},
            {R.string.sec_variety, VarietyFragment.class}, {R.string.sec_favorite, FavoriteFragment.class},
            {R.string.settings, SettingsFragment.class}, {R.string.sec_about, AboutFragment.class}};

    /**
     * JUnit makes a new test instance, and so a new rule, for each test method.
     */
    @Rule
    public final StandInApi api = new StandInApi();
    /**
     * Captured when each test instance is made, so restoreLocale puts back the default that the
     * Arabic tests replace; without it, later tests would run under Arabic.
     */
    private final Locale locale = Locale.getDefault();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void pauseFrames() {
        // frames run only in MainScreen's steps: a loading spinner left running cannot hold idle() forever
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /**
     * setup() takes the activity through create, start and resume; settle runs next, before the
     * caller asserts anything.
     */
    private MainActivity start(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        MainScreen.settle(activity);
        return activity;
    }

    private MainActivity start() {
        return start(new Intent(app, MainActivity.class));
    }

    /**
     * A section counts as shown only when both the toolbar title text and the class of the
     * fragment in R.id.main match the table row.
     */
    private static void assertSection(MainActivity activity, Object[] item) {
        assertEquals(activity.getString((Integer) item[0]),
                ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(item[1], activity.getSupportFragmentManager().findFragmentById(R.id.main).getClass());
    }

    private void assertStartsWithDrawerInOrder(Object[][] items) {
        MainActivity activity = start();
        assertSection(activity, items[0]);
        List<String> names = new ArrayList<>();
        // Titles are resolved through the app's resources, so under the ar qualifier they are the
        // Arabic strings, which MainScreen.names must return in the same order.
        for (Object[] item : items) names.add(app.getString((Integer) item[0]));
        assertEquals(names, MainScreen.names(activity));
    }

    private void assertEachItemShowsItsSection(Object[][] items) {
        MainActivity activity = start();
        // Walks from the last item to the first. The screen starts on items[0], so going forward
        // would make the first pick a no-op that proves nothing; walking backwards, every pick
        // changes section.
        for (int i = items.length - 1; i >= 0; i--) {
            MainScreen.pick(activity, activity.getString((Integer) items[i][0]));
            assertSection(activity, items[i]);
            assertFalse(activity.drawer.isDrawerOpen());
        }
    }

    @Test
    public void startsOnTrendsWithTheDrawerInOrder() {
        assertStartsWithDrawerInOrder(ENGLISH);
    }

    @Test
    @Config(qualifiers = "ar")
    public void startsOnIslamicInArabicWithTheDrawerInOrder() {
        // The ar qualifier selects Arabic resources, and Locale.setDefault changes the JVM default
        // as well; restoreLocale undoes the latter after the test.
        Locale.setDefault(new Locale("ar"));
        assertStartsWithDrawerInOrder(ARABIC);
    }

    @Test
    public void eachDrawerItemShowsItsSectionAndTitle() {
        assertEachItemShowsItsSection(ENGLISH);
    }

    @Test
    @Config(qualifiers = "ar")
    public void eachArabicDrawerItemShowsItsSectionAndTitle() {
        Locale.setDefault(new Locale("ar"));
        assertEachItemShowsItsSection(ARABIC);
    }

    @Test
    public void typedTextBringsSuggestionsAndAPickOpensSearchByTag() {
        MainActivity activity = start();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The action view is fetched first and the item expanded after, which opens the search box
        // and its first suggestion request.
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        toolbar.getMenu().findItem(R.id.action_search).expandActionView();
        // opening the box asks with the empty text first: wait for that answer, then type
        MainScreen.waitUntil(activity, () -> firstSuggestion(search) != null);
        search.setQuery("ha", false);
        // Waiting for a suggestion beginning with "ha" makes sure the list reflects the typed
        // text, not the earlier empty query.
        MainScreen.waitUntil(activity, () -> firstSuggestion(search).startsWith("ha"));
        String tag = firstSuggestion(search);

        SearchView.SearchAutoComplete text = search.findViewById(R.id.search_src_text);
        // Calls the suggestion list's click listener directly for row 0, with null parent and
        // view; SearchByTag must then start with the first suggestion as its tag extra.
        text.getOnItemClickListener().onItemClick(null, null, 0, 0);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchByTag.class.getName(), opened.getComponent().getClassName());
        assertEquals(tag, opened.getStringExtra("tag"));
    }

    @Test
    public void refusedSuggestionsLeaveTheListEmpty() throws Exception {
        MainActivity activity = start();
        api.rateLimit();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        toolbar.getMenu().findItem(R.id.action_search).expandActionView();
        search.setQuery("ha", false);
        // Two refusals: the request made with empty text when the box opens, and the one for "ha".
        // After both, the suggestions cursor must be absent or have no rows.
        api.awaitRefusals(2);
        assertNull(firstSuggestion(search));
    }

    private static String firstSuggestion(SearchView search) {
        Cursor suggestions = search.getSuggestionsAdapter().getCursor();
        // Returns null when no cursor is set or it has no rows, otherwise the text in column 1 of
        // the first row.
        return suggestions != null && suggestions.moveToFirst() ? suggestions.getString(1) : null;
    }

    @Test
    public void keyboardSearchKeyOpensSearchByTag() {
        // the intent the SearchView sends for typed text, to the searchable activity the manifest names
        Intent search = new Intent(Intent.ACTION_SEARCH).setPackage(app.getPackageName())
                .putExtra(SearchManager.QUERY, "happy dance");
        // GET_META_DATA is needed for activityInfo.metaData to hold the android.app.searchable
        // entry, whose resource id must name xml/searchable in this package.
        ActivityInfo searchable = app.getPackageManager().resolveActivity(search, PackageManager.GET_META_DATA).activityInfo;
        assertEquals(MainActivity.class.getName(), searchable.name);
        assertEquals(app.getPackageName() + ":xml/searchable",
                app.getResources().getResourceName(searchable.metaData.getInt("android.app.searchable")));

        // setClassName makes the same intent explicit, so Robolectric starts MainActivity with
        // ACTION_SEARCH and the query extra.
        MainActivity activity = start(search.setClassName(app, searchable.name));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchByTag.class.getName(), opened.getComponent().getClassName());
        assertEquals("happy dance", opened.getStringExtra("tag"));
    }

    @Test
    public void menuSharesTheAppRatesItAndOpensSettings() {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(activity.getString(R.string.about_app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(activity.getString(R.string.share_disc)));

        shadowOf(activity).clickMenuItem(R.id.action_rate);
        assertEquals("market://details?id=com.example.gif_facebook",
                shadowOf(activity).getNextStartedActivity().getDataString());

        shadowOf(activity).clickMenuItem(R.id.action_invite);
        MainScreen.settle(activity);
        // ENGLISH[17] is the settings row: counting from sec_all at 0, sec_favorite is 16 and
        // settings is 17.
        assertSection(activity, ENGLISH[17]);
    }

    @Test
    public void launchExtrasOpenTheSearchTheAddressOrTheGif() {
        Intent query = new Intent(app, MainActivity.class).putExtra("query", "cat");
        // The controller is kept so this same activity can later be saved and destroyed.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class, query).setup();
        MainActivity activity = first.get();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchByTag.class.getName(), opened.getComponent().getClassName());
        assertEquals("cat", opened.getStringExtra("tag"));
        // once only: not again when the screen is recreated, as on rotation
        Bundle state = new Bundle();
        // Saving state, destroying, then building a new activity from that Bundle mimics
        // recreation. The recreated activity must start nothing, so the query extra is acted on
        // only once.
        first.saveInstanceState(state).pause().stop().destroy();
        activity = Robolectric.buildActivity(MainActivity.class, query).setup(state).get();
        MainScreen.settle(activity);
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity = start(new Intent(app, MainActivity.class).putExtra("link", "https://example.org/news"));
        opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/news", opened.getDataString());

        // gif and gif_mp4 point at the StandInApi server through api.baseUrl(), and the started
        // intent must carry all three extras unchanged.
        activity = start(new Intent(app, MainActivity.class).putExtra("gif", api.baseUrl() + "/media/1001-200x150.gif")
                .putExtra("title", "wave").putExtra("gif_mp4", api.baseUrl() + "/media/1001.mp4"));
        opened = shadowOf(activity).getNextStartedActivity();
        // Resolved through the package manager rather than read from getComponent, so the check
        // holds whether the intent names ShowGif by class or by action.
        assertEquals(ShowGif.class.getName(),
                app.getPackageManager().resolveActivity(opened, 0).activityInfo.name);
        assertEquals("wave", opened.getStringExtra("title"));
        assertEquals(api.baseUrl() + "/media/1001-200x150.gif", opened.getStringExtra("gif"));
        assertEquals(api.baseUrl() + "/media/1001.mp4", opened.getStringExtra("gif_mp4"));
    }

    @Test
    public void backClosesTheDrawerThenReturnsToTheFirstSectionThenLeaves() {
        MainActivity activity = start();
        // The banner is the ad container's first child; it must be INVISIBLE while the drawer is
        // open and VISIBLE once the drawer is closed.
        View banner = ((FrameLayout) activity.findViewById(R.id.ad_view_container)).getChildAt(0);
        MainScreen.open(activity);
        assertTrue(activity.drawer.isDrawerOpen());
        assertEquals(View.INVISIBLE, banner.getVisibility());

        // Back order: the first press only closes the drawer, and the next returns from another
        // section to ENGLISH[0] without finishing. Only a press on the first section finishes the
        // activity.
        activity.onBackPressed();
        MainScreen.settle(activity);
        assertFalse(activity.drawer.isDrawerOpen());
        assertEquals(View.VISIBLE, banner.getVisibility());

        MainScreen.pick(activity, activity.getString(R.string.sec_featured));
        activity.onBackPressed();
        MainScreen.settle(activity);
        assertSection(activity, ENGLISH[0]);
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
