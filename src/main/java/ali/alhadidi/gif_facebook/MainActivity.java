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

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import n3.AdRequest;
import n3.AdSize;
import n3.AdView;

import v9.k_2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity {
    public r9.c_2 drawer = null;
    private int currentSection = -1;
    private r9.a_2 accountHeader = null;
    String language;
    private boolean sectionChosen;
    private AdView adView;

    private static void onAdsInitialized(t3.b_2 initializationStatus) {

    }

    private void buildAccountHeader(boolean compact, Bundle savedInstanceState) {
        accountHeader = new r9.b_2().q(this)
                .s(R.drawable.expand_header)
                .u(getResources().getString(R.string.about_app_name))
                .r(compact)
                .v(true)
                .t(savedInstanceState)
                .c();
    }

    private boolean isPlayServicesAvailable() {
        return l4.e_2.n().g(MainActivity.this) == 0;
    }

    // Open the screen requested by the launch intent's extras
    private void handleIntentExtras() {
        Intent intent;
        if (getIntent().getExtras() != null) {
            if (getIntent().hasExtra("query")) {
                intent = new Intent(this, SearchByTag.class);
                intent.putExtra("tag", getIntent().getStringExtra("query"));
                startActivity(intent);
            } else if (getIntent().hasExtra("link")) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra("link")));
                startActivity(intent);
            } else if (getIntent().hasExtra("gif")) {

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
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);

        // Create an ad size for the banner using the ad width.
        return AdSize.a(MainActivity.this, adWidth);
    }

    private void showSettingsSection() {
        if (language.equals("ar")) {
            int ID = 17;
            showArabicSection(ID, getString(R.string.settings));
        } else {
            int ID = 18;
            showSection(ID, getString(R.string.settings));
        }
    }

    private boolean onArabicSectionSelected(View v, int position, w9.a_2 drawerItem) {
        if (drawerItem != null) {
            int ID;
            String Title;
            sectionChosen = true;
            if (drawerItem.c() == 1) {
                ID = 1;
                Title = getString(R.string.sec_islamic);
                showArabicSection(ID, Title);
            } else if (drawerItem.c() == 2) {
                ID = 2;
                Title = getString(R.string.sec_featured);
                showArabicSection(ID, Title);
            } else if (drawerItem.c() == 3) {
                ID = 3;
                Title = getString(R.string.sec_games);
                showArabicSection(ID, Title);
            } else if (drawerItem.c() == 4) {
                ID = 4;
                Title = getString(R.string.sec_sticker);
                showArabicSection(ID, Title);
            } else if (drawerItem.c() == 5) {
                ID = 5;
                Title = getString(R.string.sec_film);
                showArabicSection(ID, Title);
            } else if (drawerItem.c() == 6) {
                ID = 6;
                Title = getString(R.string.sec_news);
                showArabicSection(ID, Title);
            } else if (drawerItem.c() == 7) {
                ID = 7;
                Title = getString(R.string.sec_actions);
                showArabicSection(ID, Title);
            } else if (drawerItem.c() == 8) {
                ID = 8;
                Title = getString(R.string.sec_animals);
                showArabicSection(ID, Title);
            } else if (drawerItem.c() == 9) {
                ID = 9;
                Title = getString(R.string.sec_cartoons);
                showArabicSection(ID, Title);
            } else if (drawerItem.c() == 10) {
                ID = 10;
                Title = getString(R.string.sec_sports);
                showArabicSection(ID, Title);
            } else if (drawerItem.c() == 11) {
                ID = 11;
                Title = getString(R.string.sec_nature);
                showArabicSection(ID, Title);
            } else if (drawerItem.c() == 12) {
                ID = 12;
                Title = getString(R.string.sec_science);
                showArabicSection(ID, Title);
            } else if (drawerItem.c() == 13) {
                ID = 13;
                Title = getString(R.string.sec_art);
                showArabicSection(ID, Title);
            } else if (drawerItem.c() == 14) {
                ID = 14;
                Title = getString(R.string.sec_funny);
                showArabicSection(ID, Title);
            } else if (drawerItem.c() == 15) {
                ID = 15;
                Title = getString(R.string.sec_variety);
                showArabicSection(ID, Title);
            } else if (drawerItem.c() == 16) {
                ID = 16;
                Title = getString(R.string.sec_favorite);
                showArabicSection(ID, Title);
            } else if (drawerItem.c() == 17) {
                ID = 17;
                Title = getString(R.string.settings);
                showArabicSection(ID, Title);
            } else if (drawerItem.c() == 18) {
                ID = 18;
                Title = getString(R.string.sec_about);
                showArabicSection(ID, Title);
            }
        } else {
            sectionChosen = false;
        }
        return sectionChosen;
    }

    private boolean onSectionSelected(View v, int position, w9.a_2 drawerItem) {
        if (drawerItem != null) {
            int ID;
            String Title;
            sectionChosen = true;
            if (drawerItem.c() == 1) {
                ID = 1;
                Title = getString(R.string.sec_all);
                showSection(ID, Title);
            } else if (drawerItem.c() == 2) {
                ID = 2;
                Title = getString(R.string.sec_featured);
                showSection(ID, Title);
            } else if (drawerItem.c() == 3) {
                ID = 3;
                Title = getString(R.string.sec_actions);
                showSection(ID, Title);
            } else if (drawerItem.c() == 4) {
                ID = 4;
                Title = getString(R.string.sec_sticker);
                showSection(ID, Title);
            } else if (drawerItem.c() == 5) {
                ID = 5;
                Title = getString(R.string.sec_animals);
                showSection(ID, Title);
            } else if (drawerItem.c() == 6) {
                ID = 6;
                Title = getString(R.string.sec_art);
                showSection(ID, Title);
            } else if (drawerItem.c() == 7) {
                ID = 7;
                Title = getString(R.string.sec_cartoons);
                showSection(ID, Title);
            } else if (drawerItem.c() == 8) {
                ID = 8;
                Title = getString(R.string.sec_funny);
                showSection(ID, Title);
            } else if (drawerItem.c() == 9) {
                ID = 9;
                Title = getString(R.string.sec_film);
                showSection(ID, Title);
            } else if (drawerItem.c() == 10) {
                ID = 10;
                Title = getString(R.string.sec_games);
                showSection(ID, Title);
            } else if (drawerItem.c() == 11) {
                ID = 11;
                Title = getString(R.string.sec_islamic);
                showSection(ID, Title);
            } else if (drawerItem.c() == 12) {
                ID = 12;
                Title = getString(R.string.sec_nature);
                showSection(ID, Title);
            } else if (drawerItem.c() == 13) {
                ID = 13;
                Title = getString(R.string.sec_news);
                showSection(ID, Title);
            } else if (drawerItem.c() == 14) {
                ID = 14;
                Title = getString(R.string.sec_science);
                showSection(ID, Title);
            } else if (drawerItem.c() == 15) {
                ID = 15;
                Title = getString(R.string.sec_sports);
                showSection(ID, Title);
            } else if (drawerItem.c() == 16) {
                ID = 16;
                Title = getString(R.string.sec_variety);
                showSection(ID, Title);
            } else if (drawerItem.c() == 17) {
                ID = 17;
                Title = getString(R.string.sec_favorite);
                showSection(ID, Title);
            } else if (drawerItem.c() == 18) {
                ID = 18;
                Title = getString(R.string.settings);
                showSection(ID, Title);
            } else if (drawerItem.c() == 19) {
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
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

    }

    public void showSection(int ID, String title) {

        if (currentSection == ID) {
            return;
        }
        currentSection = ID;
// Show the section title in the action bar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
        Fragment nextSection;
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
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                .replace(R.id.main, nextSection)
                .commit();
        if (drawer.i()) {
            drawer.a();
        }
    }

    public void showArabicSection(int ID, String title) {

        if (currentSection == ID) {
            return;
        }
        currentSection = ID;
// Show the section title in the action bar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
        Fragment nextSection;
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
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                .replace(R.id.main, nextSection)
                .commit();
        if (drawer.i()) {
            drawer.a();
        }
    }

    @Override
    public void onBackPressed() {
        //close the drawer first, then go back to the first section, then close the activity
        if (drawer != null && drawer.i()) {
            drawer.a();
        } else if (drawer != null && (currentSection != 1)) {
            // go back to the first section

            drawer.r(1L);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // Setup toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        MobileAds.a(this, MainActivity::onAdsInitialized);
        // Ad banner container
        FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        // Create a new ad view.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adContainerView.addView(adView);
        loadBannerAd();

        adView.setVisibility(View.INVISIBLE);


// Build account header
        boolean isCompactAccountHeader = false;
        buildAccountHeader(isCompactAccountHeader, savedInstanceState);

// Build Drawer
        r9.d_2 drawerBuilder;

        language = Locale.getDefault().getLanguage();
        if (language.equals("ar")) {
            drawerBuilder = new r9.d_2()
                    .q(this)
                    .v(toolbar)
                    .o(accountHeader);

// Add items to the drawer
            w9.a_2 islamic = new v9.i_2()
                    .T(getString(R.string.sec_islamic))
                    .R(R.drawable.ic_menu_islamic)
                    .S(true)
                    .l(1);
            drawerBuilder.a(islamic);
            w9.a_2 featured = new v9.i_2()
                    .T(getString(R.string.sec_featured))
                    .R(R.drawable.ic_menu_featured)
                    .S(true)
                    .l(2);
            drawerBuilder.a(featured);
            w9.a_2 games = new v9.i_2()
                    .T(getString(R.string.sec_games))
                    .R(R.drawable.ic_menu_games)
                    .S(true)
                    .l(3);
            drawerBuilder.a(games);

            w9.a_2 film = new v9.i_2()
                    .T(getString(R.string.sec_film))
                    .R(R.drawable.ic_menu_film)
                    .S(true)
                    .l(5);
            drawerBuilder.a(film);
            w9.a_2 sticker = new v9.i_2()
                    .T(getString(R.string.sec_sticker))
                    .R(R.drawable.ic_menu_sticker)
                    .S(true)
                    .l(4);
            drawerBuilder.a(sticker);
            w9.a_2 news = new v9.i_2()
                    .T(getString(R.string.sec_news))
                    .R(R.drawable.ic_menu_news)
                    .S(true)
                    .l(6);
            drawerBuilder.a(news);
            w9.a_2 actions = new v9.i_2()
                    .T(getString(R.string.sec_actions))
                    .R(R.drawable.ic_menu_actions)
                    .S(true)
                    .l(7);
            drawerBuilder.a(actions);
            w9.a_2 animals = new v9.i_2()
                    .T(getString(R.string.sec_animals))
                    .R(R.drawable.ic_menu_animals)
                    .S(true)
                    .l(8);
            drawerBuilder.a(animals);
            w9.a_2 cartoons = new v9.i_2()
                    .T(getString(R.string.sec_cartoons))
                    .R(R.drawable.ic_menu_cartoons)
                    .S(true)
                    .l(9);
            drawerBuilder.a(cartoons);
            w9.a_2 sports = new v9.i_2()
                    .T(getString(R.string.sec_sports))
                    .R(R.drawable.ic_menu_sports)
                    .S(true)
                    .l(10);
            drawerBuilder.a(sports);
            w9.a_2 nature = new v9.i_2()
                    .T(getString(R.string.sec_nature))
                    .R(R.drawable.ic_menu_nature)
                    .S(true)
                    .l(11);
            drawerBuilder.a(nature);
            w9.a_2 science = new v9.i_2()
                    .T(getString(R.string.sec_science))
                    .R(R.drawable.ic_menu_science)
                    .S(true)
                    .l(12);
            drawerBuilder.a(science);
            w9.a_2 art = new v9.i_2()
                    .T(getString(R.string.sec_art))
                    .R(R.drawable.ic_menu_art)
                    .S(true)
                    .l(13);
            drawerBuilder.a(art);
            w9.a_2 funny = new v9.i_2()
                    .T(getString(R.string.sec_funny))
                    .R(R.drawable.ic_menu_funny)
                    .S(true)
                    .l(14);
            drawerBuilder.a(funny);
            w9.a_2 variety = new v9.i_2()
                    .T(getString(R.string.sec_variety))
                    .R(R.drawable.ic_menu_variety)
                    .S(true)
                    .l(15);
            drawerBuilder.a(variety);
            drawerBuilder.b(new k_2()
                    .T(getString(R.string.sec_favorite))
                    .R(R.drawable.ic_menu_favorite_blue)
                    .S(true)
                    .l(16));
            drawerBuilder.b(new k_2()
                    .T(getString(R.string.settings))
                    .R(R.drawable.ic_menu_settings)
                    .S(true)
                    .l(17));
            drawerBuilder.b(new k_2()
                    .T(getString(R.string.sec_about))
                    .R(R.drawable.ic_menu_about)
                    .S(true)
                    .l(18));



            drawerBuilder.s(this::onArabicSectionSelected);
            drawer = drawerBuilder.t(new r9.c_2.c_3() {
                @Override
                public void a(View drawerView) {
                    adView.setVisibility(View.INVISIBLE);
                }

                @Override
                public void b(View drawerView) {
                    adView.setVisibility(View.VISIBLE);
                }

                @Override
                public void c(View drawerView, float slideOffset) {

                }
            }).u(savedInstanceState).c();


        } else {

            drawerBuilder = new r9.d_2()
                    .q(this)
                    .v(toolbar)
                    .o(accountHeader);

// Add items to the drawer
            w9.a_2 all = new v9.i_2()
                    .T(getString(R.string.sec_all))
                    .R(R.drawable.ic_menu_featured)
                    .S(true)
                    .l(1);
            drawerBuilder.a(all);
            w9.a_2 featured = new v9.i_2()
                    .T(getString(R.string.sec_featured))
                    .R(R.drawable.ic_menu_variety)
                    .S(true)
                    .l(2);
            drawerBuilder.a(featured);
            w9.a_2 actions = new v9.i_2()
                    .T(getString(R.string.sec_actions))
                    .R(R.drawable.ic_menu_actions)
                    .S(true)
                    .l(3);
            drawerBuilder.a(actions);
            w9.a_2 stickers = new v9.i_2()
                    .T(getString(R.string.sec_sticker))
                    .R(R.drawable.ic_menu_sticker)
                    .S(true)
                    .l(4);
            drawerBuilder.a(stickers);
            w9.a_2 animals = new v9.i_2()
                    .T(getString(R.string.sec_animals))
                    .R(R.drawable.ic_menu_animals)
                    .S(true)
                    .l(5);
            drawerBuilder.a(animals);
            w9.a_2 art = new v9.i_2()
                    .T(getString(R.string.sec_art))
                    .R(R.drawable.ic_menu_art)
                    .S(true)
                    .l(6);
            drawerBuilder.a(art);
            w9.a_2 cartoons = new v9.i_2()
                    .T(getString(R.string.sec_cartoons))
                    .R(R.drawable.ic_menu_cartoons)
                    .S(true)
                    .l(7);
            drawerBuilder.a(cartoons);
            w9.a_2 funny = new v9.i_2()
                    .T(getString(R.string.sec_funny))
                    .R(R.drawable.ic_menu_funny)
                    .S(true)
                    .l(8);
            drawerBuilder.a(funny);
            w9.a_2 film = new v9.i_2()
                    .T(getString(R.string.sec_film))
                    .R(R.drawable.ic_menu_film)
                    .S(true)
                    .l(9);
            drawerBuilder.a(film);
            w9.a_2 games = new v9.i_2()
                    .T(getString(R.string.sec_games))
                    .R(R.drawable.ic_menu_games)
                    .S(true)
                    .l(10);
            drawerBuilder.a(games);
            w9.a_2 islamic = new v9.i_2()
                    .T(getString(R.string.sec_islamic))
                    .R(R.drawable.ic_menu_islamic)
                    .S(true)
                    .l(11);
            drawerBuilder.a(islamic);
            w9.a_2 nature = new v9.i_2()
                    .T(getString(R.string.sec_nature))
                    .R(R.drawable.ic_menu_nature)
                    .S(true)
                    .l(12);
            drawerBuilder.a(nature);
            w9.a_2 news = new v9.i_2()
                    .T(getString(R.string.sec_news))
                    .R(R.drawable.ic_menu_news)
                    .S(true)
                    .l(13);
            drawerBuilder.a(news);
            w9.a_2 science = new v9.i_2()
                    .T(getString(R.string.sec_science))
                    .R(R.drawable.ic_menu_science)
                    .S(true)
                    .l(14);
            drawerBuilder.a(science);
            w9.a_2 sports = new v9.i_2()
                    .T(getString(R.string.sec_sports))
                    .R(R.drawable.ic_menu_sports)
                    .S(true)
                    .l(15);
            drawerBuilder.a(sports);
            w9.a_2 variety = new v9.i_2()
                    .T(getString(R.string.sec_variety))
                    .R(R.drawable.ic_menu_variety)
                    .S(true)
                    .l(16);
            drawerBuilder.a(variety);
            drawerBuilder.b(new k_2()
                    .T(getString(R.string.sec_favorite))
                    .R(R.drawable.ic_menu_favorite_blue)
                    .S(true)
                    .l(17));
            drawerBuilder.b(new k_2()
                    .T(getString(R.string.settings))
                    .R(R.drawable.ic_menu_settings)
                    .S(true)
                    .l(18));
            drawerBuilder.b(new k_2()
                    .T(getString(R.string.sec_about))
                    .R(R.drawable.ic_menu_about)
                    .S(true)
                    .l(19));

            drawerBuilder.s(this::onSectionSelected);
            drawer = drawerBuilder.t(new r9.c_2.c_3() {
                @Override
                public void a(View drawerView) {
                    adView.setVisibility(View.INVISIBLE);
                }

                @Override
                public void b(View drawerView) {
                    adView.setVisibility(View.VISIBLE);
                }

                @Override
                public void c(View drawerView, float slideOffset) {

                }
            }).u(savedInstanceState).c();


        }


        if (savedInstanceState == null) {
            //set the selection to the item with the identifier 1
            currentSection = -1;
            drawer.r(1L);
        }
        // Only on a fresh start: a recreated screen has already opened what the extras ask for.
        if (savedInstanceState == null && isPlayServicesAvailable()) {
            handleIntentExtras();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        final MenuItem searchItem = menu.findItem(R.id.action_search);
        final SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setQueryHint(getString(R.string.search_actionbar));
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        SearchView.SearchAutoComplete searchText = searchView.findViewById(R.id.search_src_text);
        searchText.setTextColor(Color.BLACK);
        searchText.setBackground(getDrawable(R.drawable.autocomplete_background));
        final androidx.cursoradapter.widget.CursorAdapter suggestionAdapter = new androidx.cursoradapter.widget.SimpleCursorAdapter(
                this, android.R.layout.simple_list_item_1, null,
                new String[]{SearchManager.SUGGEST_COLUMN_TEXT_1},
                new int[]{android.R.id.text1}, 0);
        final List<String> suggestions = new ArrayList<String>();
        searchView.setSuggestionsAdapter(suggestionAdapter);
        searchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
            @Override
            public boolean onSuggestionSelect(int position) {
                return false;
            }

            @Override
            public boolean onSuggestionClick(int position) {
                Intent searchIntent = new Intent(MainActivity.this, SearchByTag.class);
                searchIntent.putExtra("tag", suggestions.get(position));
                startActivity(searchIntent);
                return true;
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextChange(String newText) {

                final MatrixCursor cursor = new MatrixCursor(
                        new String[]{BaseColumns._ID,
                                SearchManager.SUGGEST_COLUMN_TEXT_1});
                Call<AutocompleteSearch> call = ApiClient
                        .getClient()
                        .create(ApiService.class)
                        .autocomplete(getString(R.string.riffsy_api_key),
                                "50",
                                newText,
                                language);

                call.enqueue(new Callback<AutocompleteSearch>() {
                    @Override
                    public void onResponse(Call<AutocompleteSearch> call,
                                  Response<AutocompleteSearch> response) {


                        // Error responses carry no body
                        if (response.body() == null) {
                            return;
                        }
                        List<String> results = response.body().getResults();
                        if (results != null) {
                            suggestions.clear();
                            suggestions.addAll(results);
                            for (int i = 0; i < results.size(); i++) {
                                cursor.addRow(new String[]{Integer.toString(i),
                                        results.get(i)});
                            }
                            suggestionAdapter.changeCursor(cursor);

                        }


                    }

                    @Override
                    public void onFailure(Call<AutocompleteSearch> call, Throwable t) {

                    }
                });
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });
        return true;
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.a();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_invite) {
            showSettingsSection();
        } else if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.about_app_name));
            sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_disc)
                    + "\nhttps://play.google.com/store/apps/details?id=com.example.gif_facebook");
            startActivity(sendIntent);
        } else if (id == R.id.action_rate) {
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
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.c();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.d();
        }
        o2.g_2.a(getApplication());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //add the values which need to be saved from the drawer to the bundle
        outState = drawer.l(outState);
        //add the values which need to be saved from the accountHeader to the bundle
        outState = accountHeader.c(outState);
        super.onSaveInstanceState(outState);
    }
}
