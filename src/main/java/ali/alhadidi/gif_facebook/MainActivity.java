/*
 * Hosts the app's main screen, which holds a navigation drawer of GIF category sections, an
 * adaptive banner ad and a search box with autocomplete suggestions. onCreate builds the toolbar,
 * the ad, the account header and then one of two drawer layouts, chosen by whether the default
 * locale's language is "ar". Each layout's click handler passes the item identifier to its own
 * show method, which turns that id into a fragment placed in R.id.main. The field currentSection
 * is shared by those methods and by back handling: it suppresses reloading the visible section and
 * decides whether Back returns to section 1. The options menu wires a SearchView whose typing
 * triggers an asynchronous autocomplete request, and the results fill both the suggestion cursor
 * and a parallel list that suggestion clicks read from.
 */
package ali.alhadidi.gif_facebook;

import ali.alhadidi.gif_facebook.model.AutocompleteSearch;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.api.ApiClient;
import app.api.ApiService;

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

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.common.GoogleApiAvailability;
import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.AccountHeaderBuilder;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Two id schemes exist side by side: the Arabic layout numbers its sections 1–18 and the other
 * layout numbers them 1–19, with different sections on the same numbers. Ids from one scheme must
 * only reach that scheme's handler and show method.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Built at the end of onCreate. showSection and showArabicSection call it without a null
     * check, so they must not run before onCreate has built it.
     */
    public Drawer drawer = null;
    /**
     * Id of the section now shown, in the active layout's scheme; -1 means none yet. It is not
     * saved in the instance state, so after recreation it stays -1 until a section is chosen.
     */
    private int currentSection = -1;
    /**
     * Built before the drawer because the drawer builder takes it; its state is saved in
     * onSaveInstanceState.
     */
    private AccountHeader accountHeader = null;
    /**
     * Language code of the default locale, read once in onCreate; it selects the drawer layout,
     * the settings id and the language sent with autocomplete requests.
     */
    String language;
    /**
     * Return value handed back to the drawer library by the item click handlers: true for any
     * non-null item, false only when no item was passed.
     */
    private boolean sectionChosen;
    /**
     * Created in onCreate; the lifecycle overrides forward pause, resume and destroy to it, and
     * the drawer listener toggles its visibility.
     */
    private AdView adView;

    /**
     * Completion callback for MobileAds.initialize; the initialization status is ignored and the
     * banner is requested without waiting for it.
     */
    private static void onAdsInitialized(InitializationStatus initializationStatus) {

    }

    private void buildAccountHeader(boolean compact, Bundle savedInstanceState) {
        // The compact flag picks the header style and savedInstanceState lets the header restore
        // its own state on recreation.
        accountHeader = new AccountHeaderBuilder().withActivity(this)
                .withHeaderBackground(R.drawable.expand_header)
                .withSelectionFirstLine(getResources().getString(R.string.about_app_name))
                .withCompactStyle(compact)
                .withTranslucentStatusBar(true)
                .withSavedInstance(savedInstanceState)
                .build();
    }

    private boolean isPlayServicesAvailable() {
        // A result of 0 is the success code, meaning Play services are present and usable on this
        // device.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(MainActivity.this) == 0;
    }

    // Open the screen requested by the launch intent's extras
    private void handleIntentExtras() {
        // Only the first key found among "query", "link" and "gif", checked in that order, is
        // acted on; a launch intent without extras, or with none of these keys, opens nothing
        // else.
        Intent intent;
        if (getIntent().getExtras() != null) {
            if (getIntent().hasExtra("query")) {
                // The query is forwarded under the key "tag", the same key suggestion clicks use
                // when opening SearchByTag.
                intent = new Intent(this, SearchByTag.class);
                intent.putExtra("tag", getIntent().getStringExtra("query"));
                startActivity(intent);
            } else if (getIntent().hasExtra("link")) {
                // The link string becomes a URI opened with ACTION_VIEW, so the system picks
                // whichever app handles that URI.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra("link")));
                startActivity(intent);
            } else if (getIntent().hasExtra("gif")) {

                // Implicit intent addressed by its action string; the title, gif and gif_mp4
                // extras are copied across, and any that were absent arrive as null.
                intent = new Intent("com.example.gif_facebook.SHOWGIF");
                intent.putExtra("title", getIntent().getStringExtra("title"));
                intent.putExtra("gif", getIntent().getStringExtra("gif"));
                intent.putExtra("gif_mp4", getIntent().getStringExtra("gif_mp4"));
                startActivity(intent);

            }
        }
    }

    // setup the size of Ad Mob Banner
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Fills outMetrics with the display's size in pixels and its density.
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;
        // Converts pixels to density-independent pixels, truncating: for example 1080 px at
        // density 2.625 gives 411.43, cast to 411 dp.
        int adWidth = (int) (adWidthPixels / density);

        // Create an ad size for the banner using the ad width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(MainActivity.this, adWidth);
    }

    private void showSettingsSection() {
        // The settings section has a different id in each scheme, 17 for the Arabic layout and 18
        // otherwise, because the Arabic list has one fewer primary item. This path goes straight
        // to the show method, so the drawer's highlighted item is not changed.
        if (language.equals("ar")) {
            int ID = 17;
            showArabicSection(ID, getString(R.string.settings));
        } else {
            int ID = 18;
            showSection(ID, getString(R.string.settings));
        }
    }

    /**
     * Maps an Arabic-layout drawer identifier to the same section id and its title. v and position
     * are unused; the signature matches the drawer's item-click listener. Identifier 1 reaches
     * showArabicSection as id 1, which falls to its default branch and shows IslamicFragment.
     */
    private boolean onArabicSectionSelected(View v, int position, IDrawerItem drawerItem) {
        if (drawerItem != null) {
            int ID;
            String Title;
            // Set for every non-null item, even one whose identifier is outside 1–18, in which
            // case nothing is shown.
            sectionChosen = true;
            if (drawerItem.getIdentifier() == 1) {
                ID = 1;
                Title = getString(R.string.sec_islamic);
                showArabicSection(ID, Title);
            } else if (drawerItem.getIdentifier() == 2) {
                ID = 2;
                Title = getString(R.string.sec_featured);
                showArabicSection(ID, Title);
            } else if (drawerItem.getIdentifier() == 3) {
                ID = 3;
                Title = getString(R.string.sec_games);
                showArabicSection(ID, Title);
            } else if (drawerItem.getIdentifier() == 4) {
                ID = 4;
                Title = getString(R.string.sec_sticker);
                showArabicSection(ID, Title);
            } else if (drawerItem.getIdentifier() == 5) {
                ID = 5;
                Title = getString(R.string.sec_film);
                showArabicSection(ID, Title);
            } else if (drawerItem.getIdentifier() == 6) {
                ID = 6;
                Title = getString(R.string.sec_news);
                showArabicSection(ID, Title);
            } else if (drawerItem.getIdentifier() == 7) {
                ID = 7;
                Title = getString(R.string.sec_actions);
                showArabicSection(ID, Title);
            } else if (drawerItem.getIdentifier() == 8) {
                ID = 8;
                Title = getString(R.string.sec_animals);
                showArabicSection(ID, Title);
            } else if (drawerItem.getIdentifier() == 9) {
                ID = 9;
                Title = getString(R.string.sec_cartoons);
                showArabicSection(ID, Title);
            } else if (drawerItem.getIdentifier() == 10) {
                ID = 10;
                Title = getString(R.string.sec_sports);
                showArabicSection(ID, Title);
            } else if (drawerItem.getIdentifier() == 11) {
                ID = 11;
                Title = getString(R.string.sec_nature);
                showArabicSection(ID, Title);
            } else if (drawerItem.getIdentifier() == 12) {
                ID = 12;
                Title = getString(R.string.sec_science);
                showArabicSection(ID, Title);
            } else if (drawerItem.getIdentifier() == 13) {
                ID = 13;
                Title = getString(R.string.sec_art);
                showArabicSection(ID, Title);
            } else if (drawerItem.getIdentifier() == 14) {
                ID = 14;
                Title = getString(R.string.sec_funny);
                showArabicSection(ID, Title);
            } else if (drawerItem.getIdentifier() == 15) {
                ID = 15;
                Title = getString(R.string.sec_variety);
                showArabicSection(ID, Title);
            } else if (drawerItem.getIdentifier() == 16) {
                ID = 16;
                Title = getString(R.string.sec_favorite);
                showArabicSection(ID, Title);
            } else if (drawerItem.getIdentifier() == 17) {
                ID = 17;
                Title = getString(R.string.settings);
                showArabicSection(ID, Title);
            } else if (drawerItem.getIdentifier() == 18) {
                ID = 18;
                Title = getString(R.string.sec_about);
                showArabicSection(ID, Title);
            }
        } else {
            // A null item is the only case reported back to the drawer as not handled.
            sectionChosen = false;
        }
        return sectionChosen;
    }

    /**
     * Same contract as onArabicSectionSelected for the other layout, covering identifiers 1–19.
     * Identifier 1 carries the sec_all title and reaches showSection's default branch, which shows
     * TrendsFragment.
     */
    private boolean onSectionSelected(View v, int position, IDrawerItem drawerItem) {
        if (drawerItem != null) {
            int ID;
            String Title;
            sectionChosen = true;
            if (drawerItem.getIdentifier() == 1) {
                ID = 1;
                Title = getString(R.string.sec_all);
                showSection(ID, Title);
            } else if (drawerItem.getIdentifier() == 2) {
                ID = 2;
                Title = getString(R.string.sec_featured);
                showSection(ID, Title);
            } else if (drawerItem.getIdentifier() == 3) {
                ID = 3;
                Title = getString(R.string.sec_actions);
                showSection(ID, Title);
            } else if (drawerItem.getIdentifier() == 4) {
                ID = 4;
                Title = getString(R.string.sec_sticker);
                showSection(ID, Title);
            } else if (drawerItem.getIdentifier() == 5) {
                ID = 5;
                Title = getString(R.string.sec_animals);
                showSection(ID, Title);
            } else if (drawerItem.getIdentifier() == 6) {
                ID = 6;
                Title = getString(R.string.sec_art);
                showSection(ID, Title);
            } else if (drawerItem.getIdentifier() == 7) {
                ID = 7;
                Title = getString(R.string.sec_cartoons);
                showSection(ID, Title);
            } else if (drawerItem.getIdentifier() == 8) {
                ID = 8;
                Title = getString(R.string.sec_funny);
                showSection(ID, Title);
            } else if (drawerItem.getIdentifier() == 9) {
                ID = 9;
                Title = getString(R.string.sec_film);
                showSection(ID, Title);
            } else if (drawerItem.getIdentifier() == 10) {
                ID = 10;
                Title = getString(R.string.sec_games);
                showSection(ID, Title);
            } else if (drawerItem.getIdentifier() == 11) {
                ID = 11;
                Title = getString(R.string.sec_islamic);
                showSection(ID, Title);
            } else if (drawerItem.getIdentifier() == 12) {
                ID = 12;
                Title = getString(R.string.sec_nature);
                showSection(ID, Title);
            } else if (drawerItem.getIdentifier() == 13) {
                ID = 13;
                Title = getString(R.string.sec_news);
                showSection(ID, Title);
            } else if (drawerItem.getIdentifier() == 14) {
                ID = 14;
                Title = getString(R.string.sec_science);
                showSection(ID, Title);
            } else if (drawerItem.getIdentifier() == 15) {
                ID = 15;
                Title = getString(R.string.sec_sports);
                showSection(ID, Title);
            } else if (drawerItem.getIdentifier() == 16) {
                ID = 16;
                Title = getString(R.string.sec_variety);
                showSection(ID, Title);
            } else if (drawerItem.getIdentifier() == 17) {
                ID = 17;
                Title = getString(R.string.sec_favorite);
                showSection(ID, Title);
            } else if (drawerItem.getIdentifier() == 18) {
                ID = 18;
                Title = getString(R.string.settings);
                showSection(ID, Title);
            } else if (drawerItem.getIdentifier() == 19) {
                ID = 19;
                Title = getString(R.string.sec_about);
                showSection(ID, Title);
            }
        } else {
            sectionChosen = false;
        }
        return sectionChosen;
    }

    private void loadBannerAd() {
        // Create an ad request.
        final AdRequest adRequest = new AdRequest.Builder().build();
        // The size must be set before loadAd; onCreate assigns the ad unit id before calling this,
        // so both are in place when the request goes out.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

    }

    /**
     * Shows the fragment for an id in the non-Arabic scheme and titles the action bar with the
     * given text. Ids 1 and any unlisted value fall to TrendsFragment.
     */
    public void showSection(int ID, String title) {

        // Reselecting the visible section keeps the existing fragment; because this returns early,
        // the drawer is not closed by this method in that case.
        if (currentSection == ID) {
            return;
        }
        // Recorded before the transaction so that onBackPressed and later calls see the new
        // section right away.
        currentSection = ID;
// Show the section title in the action bar
        if (getSupportActionBar() != null) {
            // The action bar exists because onCreate installs the toolbar as the support action
            // bar; the check covers calls made before that.
            getSupportActionBar().setTitle(title);
        }
        Fragment nextSection;
        // Example: id 9 gives FilmFragment here, whereas showArabicSection maps 9 to
        // CartoonsFragment, so the two tables must stay in step with their own drawer layouts.
        switch (ID) {
            case 2:
                nextSection = new FeaturedFragment();
                break;
            case 3:
                nextSection = new ActionsFragment();
                break;
            case 4:
                nextSection = new StickerFragment();
                break;
            case 5:
                nextSection = new AnimalsFragment();
                break;
            case 6:
                nextSection = new ArtFragment();
                break;
            case 7:
                nextSection = new CartoonsFragment();
                break;
            case 8:
                nextSection = new FunnyFragment();
                break;
            case 9:
                nextSection = new FilmFragment();
                break;
            case 10:
                nextSection = new GamesFragment();
                break;
            case 11:
                nextSection = new IslamicFragment();
                break;
            case 12:
                nextSection = new NatureFragment();
                break;
            case 13:
                nextSection = new NewsFragment();
                break;
            case 14:
                nextSection = new ScienceFragment();
                break;
            case 15:
                nextSection = new SportsFragment();
                break;
            case 16:
                nextSection = new VarietyFragment();
                break;
            case 17:
                nextSection = new FavoriteFragment();
                break;
            case 18:
                nextSection = new SettingsFragment();
                break;
            case 19:
                nextSection = new AboutFragment();
                break;
            default:
                nextSection = new TrendsFragment();
                break;
        }
        // replace removes whatever fragment is in R.id.main and adds the new one with a fade;
        // commit schedules the transaction rather than running it at once.
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                .replace(R.id.main, nextSection)
                .commit();
        // Closes the drawer after a section is picked from it.
        if (drawer.isDrawerOpen()) {
            drawer.closeDrawer();
        }
    }

    /**
     * Arabic-scheme counterpart of showSection with the same early return, title update and
     * transaction; id 1 and any unlisted id fall to IslamicFragment.
     */
    public void showArabicSection(int ID, String title) {

        // Same guard as in showSection: a repeat id leaves both the fragment and the drawer as
        // they are.
        if (currentSection == ID) {
            return;
        }
        currentSection = ID;
// Show the section title in the action bar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
        Fragment nextSection;
        // Example: id 3 gives GamesFragment here but ActionsFragment in showSection.
        switch (ID) {
            case 2:
                nextSection = new FeaturedFragment();
                break;
            case 3:
                nextSection = new GamesFragment();
                break;
            case 4:
                nextSection = new StickerFragment();
                break;
            case 5:
                nextSection = new FilmFragment();
                break;
            case 6:
                nextSection = new NewsFragment();
                break;
            case 7:
                nextSection = new ActionsFragment();
                break;
            case 8:
                nextSection = new AnimalsFragment();
                break;
            case 9:
                nextSection = new CartoonsFragment();
                break;
            case 10:
                nextSection = new SportsFragment();
                break;
            case 11:
                nextSection = new NatureFragment();
                break;
            case 12:
                nextSection = new ScienceFragment();
                break;
            case 13:
                nextSection = new ArtFragment();
                break;
            case 14:
                nextSection = new FunnyFragment();
                break;
            case 15:
                nextSection = new VarietyFragment();
                break;
            case 16:
                nextSection = new FavoriteFragment();
                break;
            case 17:
                nextSection = new SettingsFragment();
                break;
            case 18:
                nextSection = new AboutFragment();
                break;
            default:
                nextSection = new IslamicFragment();
                break;
        }
        // Same replace-and-fade transaction into R.id.main as in showSection.
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                .replace(R.id.main, nextSection)
                .commit();
        if (drawer.isDrawerOpen()) {
            drawer.closeDrawer();
        }
    }

    /**
     * Back works in three steps: an open drawer is closed first; otherwise, if the shown section
     * is not 1, the drawer's item with identifier 1 is selected, which runs the click listener and
     * shows that section; only on section 1, or without a drawer, does the default behaviour close
     * the activity.
     */
    @Override
    public void onBackPressed() {
        //close the drawer first, then go back to the first section, then close the activity
        if (drawer != null && drawer.isDrawerOpen()) {
            // Closing the drawer also fires onDrawerClosed, which makes the banner visible.
            drawer.closeDrawer();
        } else if (drawer != null && (currentSection != 1)) {
            // go back to the first section

            drawer.setSelection(1L);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or the toolbar and ad container
        // lookups return null.
        setContentView(R.layout.activity_main);


        // Setup toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Installing the toolbar as the support action bar is what lets the show methods set
        // titles and lets the options menu appear on it.
        setSupportActionBar(toolbar);

        // Starts the ads SDK asynchronously; the banner request below is issued right after,
        // without waiting for the callback.
        MobileAds.initialize(this, MainActivity::onAdsInitialized);
        // Ad banner container
        FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        // Create a new ad view.
        adView = new AdView(this);
        // An AdView needs its ad unit id before loadAd, so this precedes loadBannerAd.
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adContainerView.addView(adView);
        loadBannerAd();

        // Only the drawer listeners change this later, so the banner first becomes visible when
        // the drawer closes.
        adView.setVisibility(View.INVISIBLE);


// Build account header
        boolean isCompactAccountHeader = false;
        // Must run before the drawer is built, because both drawer layouts attach this header.
        buildAccountHeader(isCompactAccountHeader, savedInstanceState);

// Build Drawer
        DrawerBuilder drawerBuilder;

        // Example: a device set to Arabic yields "ar" and the Arabic layout; any other language,
        // including regional variants of other languages, takes the second layout.
        language = Locale.getDefault().getLanguage();
        if (language.equals("ar")) {
            // Arabic layout: primary items use identifiers 1–15 and the sticky items use 16–18.
            drawerBuilder = new DrawerBuilder()
                    .withActivity(this)
                    .withToolbar(toolbar)
                    .withAccountHeader(accountHeader);

// Add items to the drawer
            IDrawerItem islamic = new PrimaryDrawerItem()
                    .withName(getString(R.string.sec_islamic))
                    .withIcon(R.drawable.ic_menu_islamic)
                    .withIconTintingEnabled(true)
                    .withIdentifier(1);
            drawerBuilder.addDrawerItems(islamic);
            IDrawerItem featured = new PrimaryDrawerItem()
                    .withName(getString(R.string.sec_featured))
                    .withIcon(R.drawable.ic_menu_featured)
                    .withIconTintingEnabled(true)
                    .withIdentifier(2);
            drawerBuilder.addDrawerItems(featured);
            IDrawerItem games = new PrimaryDrawerItem()
                    .withName(getString(R.string.sec_games))
                    .withIcon(R.drawable.ic_menu_games)
                    .withIconTintingEnabled(true)
                    .withIdentifier(3);
            drawerBuilder.addDrawerItems(games);

            // Added before the sticker item although its identifier is 5, so list order and
            // identifiers differ; the click handler goes by identifier, not position.
            IDrawerItem film = new PrimaryDrawerItem()
                    .withName(getString(R.string.sec_film))
                    .withIcon(R.drawable.ic_menu_film)
                    .withIconTintingEnabled(true)
                    .withIdentifier(5);
            drawerBuilder.addDrawerItems(film);
            IDrawerItem sticker = new PrimaryDrawerItem()
                    .withName(getString(R.string.sec_sticker))
                    .withIcon(R.drawable.ic_menu_sticker)
                    .withIconTintingEnabled(true)
                    .withIdentifier(4);
            drawerBuilder.addDrawerItems(sticker);
            IDrawerItem news = new PrimaryDrawerItem()
                    .withName(getString(R.string.sec_news))
                    .withIcon(R.drawable.ic_menu_news)
                    .withIconTintingEnabled(true)
                    .withIdentifier(6);
            drawerBuilder.addDrawerItems(news);
            IDrawerItem actions = new PrimaryDrawerItem()
                    .withName(getString(R.string.sec_actions))
                    .withIcon(R.drawable.ic_menu_actions)
                    .withIconTintingEnabled(true)
                    .withIdentifier(7);
            drawerBuilder.addDrawerItems(actions);
            IDrawerItem animals = new PrimaryDrawerItem()
                    .withName(getString(R.string.sec_animals))
                    .withIcon(R.drawable.ic_menu_animals)
                    .withIconTintingEnabled(true)
                    .withIdentifier(8);
            drawerBuilder.addDrawerItems(animals);
            IDrawerItem cartoons = new PrimaryDrawerItem()
                    .withName(getString(R.string.sec_cartoons))
                    .withIcon(R.drawable.ic_menu_cartoons)
                    .withIconTintingEnabled(true)
                    .withIdentifier(9);
            drawerBuilder.addDrawerItems(cartoons);
            IDrawerItem sports = new PrimaryDrawerItem()
                    .withName(getString(R.string.sec_sports))
                    .withIcon(R.drawable.ic_menu_sports)
                    .withIconTintingEnabled(true)
                    .withIdentifier(10);
            drawerBuilder.addDrawerItems(sports);
            IDrawerItem nature = new PrimaryDrawerItem()
                    .withName(getString(R.string.sec_nature))
                    .withIcon(R.drawable.ic_menu_nature)
                    .withIconTintingEnabled(true)
                    .withIdentifier(11);
            drawerBuilder.addDrawerItems(nature);
            IDrawerItem science = new PrimaryDrawerItem()
                    .withName(getString(R.string.sec_science))
                    .withIcon(R.drawable.ic_menu_science)
                    .withIconTintingEnabled(true)
                    .withIdentifier(12);
            drawerBuilder.addDrawerItems(science);
            IDrawerItem art = new PrimaryDrawerItem()
                    .withName(getString(R.string.sec_art))
                    .withIcon(R.drawable.ic_menu_art)
                    .withIconTintingEnabled(true)
                    .withIdentifier(13);
            drawerBuilder.addDrawerItems(art);
            IDrawerItem funny = new PrimaryDrawerItem()
                    .withName(getString(R.string.sec_funny))
                    .withIcon(R.drawable.ic_menu_funny)
                    .withIconTintingEnabled(true)
                    .withIdentifier(14);
            drawerBuilder.addDrawerItems(funny);
            IDrawerItem variety = new PrimaryDrawerItem()
                    .withName(getString(R.string.sec_variety))
                    .withIcon(R.drawable.ic_menu_variety)
                    .withIconTintingEnabled(true)
                    .withIdentifier(15);
            drawerBuilder.addDrawerItems(variety);
            // Sticky items stay pinned at the bottom of the drawer, apart from the scrolling list.
            drawerBuilder.addStickyDrawerItems(new SecondaryDrawerItem()
                    .withName(getString(R.string.sec_favorite))
                    .withIcon(R.drawable.ic_menu_favorite_blue)
                    .withIconTintingEnabled(true)
                    .withIdentifier(16));
            drawerBuilder.addStickyDrawerItems(new SecondaryDrawerItem()
                    .withName(getString(R.string.settings))
                    .withIcon(R.drawable.ic_menu_settings)
                    .withIconTintingEnabled(true)
                    .withIdentifier(17));
            drawerBuilder.addStickyDrawerItems(new SecondaryDrawerItem()
                    .withName(getString(R.string.sec_about))
                    .withIcon(R.drawable.ic_menu_about)
                    .withIconTintingEnabled(true)
                    .withIdentifier(18));



            // Identifiers from this layout go through the Arabic mapping.
            drawerBuilder.withOnDrawerItemClickListener(this::onArabicSectionSelected);
            // The banner is hidden while the drawer is open and shown once it closes;
            // withSavedInstance lets the drawer restore its own state when the activity is
            // recreated.
            drawer = drawerBuilder.withOnDrawerListener(new Drawer.OnDrawerListener() {
                @Override
                public void onDrawerOpened(View drawerView) {
                    adView.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onDrawerClosed(View drawerView) {
                    adView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onDrawerSlide(View drawerView, float slideOffset) {

                }
            }).withSavedInstance(savedInstanceState).build();


        } else {

            // Non-Arabic layout: primary items use identifiers 1–16 and the sticky items use
            // 17–19.
            drawerBuilder = new DrawerBuilder()
                    .withActivity(this)
                    .withToolbar(toolbar)
                    .withAccountHeader(accountHeader);

// Add items to the drawer
            IDrawerItem all = new PrimaryDrawerItem()
                    .withName(getString(R.string.sec_all))
                    .withIcon(R.drawable.ic_menu_featured)
                    .withIconTintingEnabled(true)
                    .withIdentifier(1);
            drawerBuilder.addDrawerItems(all);
            IDrawerItem featured = new PrimaryDrawerItem()
                    .withName(getString(R.string.sec_featured))
                    .withIcon(R.drawable.ic_menu_variety)
                    .withIconTintingEnabled(true)
                    .withIdentifier(2);
            drawerBuilder.addDrawerItems(featured);
            IDrawerItem actions = new PrimaryDrawerItem()
                    .withName(getString(R.string.sec_actions))
                    .withIcon(R.drawable.ic_menu_actions)
                    .withIconTintingEnabled(true)
                    .withIdentifier(3);
            drawerBuilder.addDrawerItems(actions);
            IDrawerItem stickers = new PrimaryDrawerItem()
                    .withName(getString(R.string.sec_sticker))
                    .withIcon(R.drawable.ic_menu_sticker)
                    .withIconTintingEnabled(true)
                    .withIdentifier(4);
            drawerBuilder.addDrawerItems(stickers);
            IDrawerItem animals = new PrimaryDrawerItem()
                    .withName(getString(R.string.sec_animals))
                    .withIcon(R.drawable.ic_menu_animals)
                    .withIconTintingEnabled(true)
                    .withIdentifier(5);
            drawerBuilder.addDrawerItems(animals);
            IDrawerItem art = new PrimaryDrawerItem()
                    .withName(getString(R.string.sec_art))
                    .withIcon(R.drawable.ic_menu_art)
                    .withIconTintingEnabled(true)
                    .withIdentifier(6);
            drawerBuilder.addDrawerItems(art);
            IDrawerItem cartoons = new PrimaryDrawerItem()
                    .withName(getString(R.string.sec_cartoons))
                    .withIcon(R.drawable.ic_menu_cartoons)
                    .withIconTintingEnabled(true)
                    .withIdentifier(7);
            drawerBuilder.addDrawerItems(cartoons);
            IDrawerItem funny = new PrimaryDrawerItem()
                    .withName(getString(R.string.sec_funny))
                    .withIcon(R.drawable.ic_menu_funny)
                    .withIconTintingEnabled(true)
                    .withIdentifier(8);
            drawerBuilder.addDrawerItems(funny);
            IDrawerItem film = new PrimaryDrawerItem()
                    .withName(getString(R.string.sec_film))
                    .withIcon(R.drawable.ic_menu_film)
                    .withIconTintingEnabled(true)
                    .withIdentifier(9);
            drawerBuilder.addDrawerItems(film);
            IDrawerItem games = new PrimaryDrawerItem()
                    .withName(getString(R.string.sec_games))
                    .withIcon(R.drawable.ic_menu_games)
                    .withIconTintingEnabled(true)
                    .withIdentifier(10);
            drawerBuilder.addDrawerItems(games);
            IDrawerItem islamic = new PrimaryDrawerItem()
                    .withName(getString(R.string.sec_islamic))
                    .withIcon(R.drawable.ic_menu_islamic)
                    .withIconTintingEnabled(true)
                    .withIdentifier(11);
            drawerBuilder.addDrawerItems(islamic);
            IDrawerItem nature = new PrimaryDrawerItem()
                    .withName(getString(R.string.sec_nature))
                    .withIcon(R.drawable.ic_menu_nature)
                    .withIconTintingEnabled(true)
                    .withIdentifier(12);
            drawerBuilder.addDrawerItems(nature);
            IDrawerItem news = new PrimaryDrawerItem()
                    .withName(getString(R.string.sec_news))
                    .withIcon(R.drawable.ic_menu_news)
                    .withIconTintingEnabled(true)
                    .withIdentifier(13);
            drawerBuilder.addDrawerItems(news);
            IDrawerItem science = new PrimaryDrawerItem()
                    .withName(getString(R.string.sec_science))
                    .withIcon(R.drawable.ic_menu_science)
                    .withIconTintingEnabled(true)
                    .withIdentifier(14);
            drawerBuilder.addDrawerItems(science);
            IDrawerItem sports = new PrimaryDrawerItem()
                    .withName(getString(R.string.sec_sports))
                    .withIcon(R.drawable.ic_menu_sports)
                    .withIconTintingEnabled(true)
                    .withIdentifier(15);
            drawerBuilder.addDrawerItems(sports);
            IDrawerItem variety = new PrimaryDrawerItem()
                    .withName(getString(R.string.sec_variety))
                    .withIcon(R.drawable.ic_menu_variety)
                    .withIconTintingEnabled(true)
                    .withIdentifier(16);
            drawerBuilder.addDrawerItems(variety);
            // The sticky favorite, settings and about items take identifiers 17, 18 and 19, one
            // higher than in the Arabic layout.
            drawerBuilder.addStickyDrawerItems(new SecondaryDrawerItem()
                    .withName(getString(R.string.sec_favorite))
                    .withIcon(R.drawable.ic_menu_favorite_blue)
                    .withIconTintingEnabled(true)
                    .withIdentifier(17));
            drawerBuilder.addStickyDrawerItems(new SecondaryDrawerItem()
                    .withName(getString(R.string.settings))
                    .withIcon(R.drawable.ic_menu_settings)
                    .withIconTintingEnabled(true)
                    .withIdentifier(18));
            drawerBuilder.addStickyDrawerItems(new SecondaryDrawerItem()
                    .withName(getString(R.string.sec_about))
                    .withIcon(R.drawable.ic_menu_about)
                    .withIconTintingEnabled(true)
                    .withIdentifier(19));

            // Identifiers from this layout go through the non-Arabic mapping.
            drawerBuilder.withOnDrawerItemClickListener(this::onSectionSelected);
            // Same banner visibility listener and state restore as in the Arabic layout.
            drawer = drawerBuilder.withOnDrawerListener(new Drawer.OnDrawerListener() {
                @Override
                public void onDrawerOpened(View drawerView) {
                    adView.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onDrawerClosed(View drawerView) {
                    adView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onDrawerSlide(View drawerView, float slideOffset) {

                }
            }).withSavedInstance(savedInstanceState).build();


        }


        // On a fresh start the first section is shown by selecting identifier 1, which fires the
        // click listener. When the activity is recreated the fragment manager restores the
        // fragment that was shown, so no selection is made.
        if (savedInstanceState == null) {
            //set the selection to the item with the identifier 1
            currentSection = -1;
            drawer.setSelection(1L);
        }
        // Only on a fresh start: a recreated screen has already opened what the extras ask for.
        if (savedInstanceState == null && isPlayServicesAvailable()) {
            // Runs after the first section is selected, so any screen opened from the extras
            // starts on top of this activity.
            handleIntentExtras();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        // Used to read the searchable configuration declared for this activity's component.
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        final MenuItem searchItem = menu.findItem(R.id.action_search);
        // The menu item's action view must be the androidx SearchView for this cast to succeed.
        final SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setQueryHint(getString(R.string.search_actionbar));
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // The text field inside the SearchView, reached through appcompat's id so its colour and
        // background can be changed.
        SearchView.SearchAutoComplete searchText = searchView.findViewById(R.id.search_src_text);
        searchText.setTextColor(Color.BLACK);
        searchText.setBackground(getDrawable(R.drawable.autocomplete_background));
        // Starts with no cursor; each row's SUGGEST_COLUMN_TEXT_1 value is shown in text1 of a
        // simple one-line list item.
        final androidx.cursoradapter.widget.CursorAdapter suggestionAdapter = new androidx.cursoradapter.widget.SimpleCursorAdapter(
                this, android.R.layout.simple_list_item_1, null,
                new String[]{SearchManager.SUGGEST_COLUMN_TEXT_1},
                new int[]{android.R.id.text1}, 0);
        // Holds the suggestion strings in the same order as the cursor rows, so a clicked position
        // indexes the right tag; it is shared by the query listener and the suggestion listener.
        final List<String> suggestions = new ArrayList<String>();
        searchView.setSuggestionsAdapter(suggestionAdapter);
        searchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
            @Override
            public boolean onSuggestionSelect(int position) {
                // Returning false leaves the SearchView's default handling for highlighting a
                // suggestion.
                return false;
            }

            @Override
            public boolean onSuggestionClick(int position) {
                Intent searchIntent = new Intent(MainActivity.this, SearchByTag.class);
                // Position in the dropdown equals the index in this list, because both are filled
                // from the same results in the same order.
                searchIntent.putExtra("tag", suggestions.get(position));
                startActivity(searchIntent);
                // Returning true marks the click as handled, so the SearchView skips its own
                // suggestion action.
                return true;
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextChange(String newText) {

                // A fresh cursor is built for each text change and handed to the adapter only
                // after a usable response arrives.
                final MatrixCursor cursor = new MatrixCursor(
                        new String[]{BaseColumns._ID,
                                SearchManager.SUGGEST_COLUMN_TEXT_1});
                // One request per text change, carrying the API key from resources, the typed text
                // and the device language.
                Call<AutocompleteSearch> call = ApiClient
                        .getClient()
                        .create(ApiService.class)
                        .autocomplete(getString(R.string.riffsy_api_key),
                                "50",
                                newText,
                                language);

                // The response arrives asynchronously; Retrofit on Android delivers the callback
                // on the main thread, so the adapter can be changed here directly.
                call.enqueue(new Callback<AutocompleteSearch>() {
                    @Override
                    public void onResponse(Call<AutocompleteSearch> call,
                                  Response<AutocompleteSearch> response) {


                        // Error responses carry no body
                        if (response.body() == null) {
                            return;
                        }
                        // When results is null nothing changes, and the previous suggestions stay
                        // on screen.
                        List<String> results = response.body().getResults();
                        if (results != null) {
                            // Clearing before adding keeps the list the same length and order as
                            // the new cursor.
                            suggestions.clear();
                            suggestions.addAll(results);
                            for (int i = 0; i < results.size(); i++) {
                                // The _ID column holds the row index as text; for example, results
                                // ["cat", "dog"] give rows ("0", "cat") and ("1", "dog").
                                cursor.addRow(new String[]{Integer.toString(i),
                                        results.get(i)});
                            }
                            // changeCursor swaps in the new rows and closes the adapter's previous
                            // cursor.
                            suggestionAdapter.changeCursor(cursor);

                        }


                    }

                    // Failures are ignored, so the last suggestions remain shown.
                    @Override
                    public void onFailure(Call<AutocompleteSearch> call, Throwable t) {

                    }
                });
                // Returning false lets the SearchView carry on with its default handling,
                // including showing the suggestions.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false lets the SearchView perform its default submit, which launches a
                // search using the searchable configuration.
                return false;
            }
        });
        // True makes the inflated menu show.
        return true;
    }

    @Override
    public void onDestroy() {
        // Releases the ad view before the activity itself is destroyed.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each branch below starts an action; only action_search returns early, so the other ids
        // still fall through to the default handling at the end.
        int id = item.getItemId();

        if (id == R.id.action_invite) {
            // Opens the settings section with the id that matches the active drawer layout.
            showSettingsSection();
        } else if (id == R.id.action_share) {
            // Plain-text share intent: the subject is the app name and the body is the share
            // description followed by the store page address.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.about_app_name));
            sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_disc)
                    + "\nhttps://play.google.com/store/apps/details?id=com.example.gif_facebook");
            startActivity(sendIntent);
        } else if (id == R.id.action_rate) {
            // First tries the store app's market URI; if no activity handles it, startActivity
            // throws and the web page for the same listing is opened instead.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" +
                        "com.example.gif_facebook")));
            } catch (Exception e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" +
                                "com.example.gif_facebook")));
            }

        }
        //noinspection SimplifiableIfStatement
        if (id == R.id.action_search) {
            // The search item's behaviour lives in its SearchView, so the click is consumed here.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Pauses the banner while the activity is not in the foreground, before the superclass
        // pause.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // The banner resumes after the superclass resume; app activation is also reported to the
        // app-events SDK each time the activity resumes.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        AppEventsLogger.activateApp(getApplication());
    }

    /**
     * The drawer and the account header each add their state to the bundle, and onCreate passes
     * that bundle back to them through withSavedInstance. Both must already be built, which
     * onCreate guarantees.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //add the values which need to be saved from the drawer to the bundle
        outState = drawer.saveInstanceState(outState);
        //add the values which need to be saved from the accountHeader to the bundle
        outState = accountHeader.saveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }
}
