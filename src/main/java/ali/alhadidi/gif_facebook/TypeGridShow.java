/*
 * Shows GIF search results for the category key passed in the "type_key" extra. onCreate loads a
 * banner ad, logs analytics, sets up the action bar, reads the resolution preference and locale,
 * and then starts loadGifs and loadSuggestions without waiting for either. A first page that
 * arrives installs GifAdapter in a two-span staggered grid, together with a scroll listener that
 * calls loadMoreGifs. loadMoreGifs appends pages by following the nextPage token until it reads
 * "0". A failed or empty first load shows the no-GIF layout, whose retry button runs loadGifs
 * again. The ad view is paused, resumed and destroyed along with the activity.
 */
package ali.alhadidi.gif_facebook;

import ali.alhadidi.gif_facebook.model.GifResponse;
import ali.alhadidi.gif_facebook.model.Result;
import ali.alhadidi.gif_facebook.model.SuggestionSearch;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.category.EndlessScrollListener;

import app.gifs.adapter.GifAdapter;
import app.gifs.adapter.SuggestionAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rey.material.widget.ProgressView;

import app.api.ApiClient;
import app.api.ApiService;

import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TypeGridShow extends AppCompatActivity {
    /**
     * Holds the paging token from the last page that had results, and loadMoreGifs stops when it
     * equals "0".
     */
    String nextPage = "";
    /**
     * Set from typeKey in onCreate and sent as the query in all three requests.
     */
    String searchQuery;
    String typeKey;
    RecyclerView recyclerView;
    RecyclerView suggestionRecyclerView;
    ProgressView searchLoadingView;
    ProgressView loadMoreView;
    LinearLayout noGifLayout;
    /**
     * Set to 1 when the saved preference is "normal" and to 0 otherwise, then passed on to
     * GifAdapter.
     */
    int resolution;
    private GifAdapter gifAdapter;
    private String language = "en";
    /**
     * Stays "off" unless the device language is "ar", in which case it becomes "high". It is sent
     * with the search and load-more requests but not with the suggestions request.
     */
    private String contentFilter = "off";
    private FirebaseAnalytics analytics;
    private AdView adView;

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // The width is converted from pixels to dp and truncated. For example, 1080 px at density
        // 2.75 gives 392.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Hides the no-GIF layout, restarts the spinner and repeats the first-page request with the
     * same query.
     */
    private void retryLoad(View view) {
        noGifLayout.setVisibility(View.GONE);
        searchLoadingView.start();
        loadGifs();
    }

    /**
     * The ad view must already have its unit id and be in the container, which onCreate does
     * before calling this.
     */
    private void loadBannerAd() {
        //Load Ad
        AdRequest request = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad's width.
        adView.setAdSize(adSize);

        adView.loadAd(request);
    }

    private void loadGifs() {
        ApiService apiService = ApiClient.getClient().create(ApiService.class);
        // First page of 50 results; onCreate sets language, searchQuery and, under Arabic,
        // contentFilter before this runs.
        Call<GifResponse> call = apiService.searchGifs(getString(R.string.riffsy_api_key), "50", "minimal", language,  contentFilter,searchQuery);
        // Retrofit delivers these callbacks on the Android main thread, so they update views
        // directly.
        call.enqueue(new Callback<GifResponse>() {
            @Override
            public void onFailure(Call<GifResponse> call, Throwable t) {
                //disable loading
                searchLoadingView.stop();
                // show the empty view..
                noGifLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(Call<GifResponse> call, Response<GifResponse> response) {
                //the network call was a success and we got a response
                //disable loading
                searchLoadingView.stop();
                // Error responses carry no body
                if (response.body() == null) {
                    noGifLayout.setVisibility(View.VISIBLE);
                    return;
                }
                List<Result> gifList = response.body().getResults();
                // A null or empty list leaves the grid without an adapter and shows the no-GIF
                // view.
                if (gifList != null && !gifList.isEmpty()) {
                    //save next pos
                    nextPage = response.body().getNext();
                    // Each first-page load that has results replaces the adapter with a new one
                    // built from that page.
                    gifAdapter = new GifAdapter(gifList, TypeGridShow.this, resolution, searchQuery);
                    //use this setting to improve performance if you know that changes
                    // in content do not change the layout size of the RecyclerView
                    recyclerView.setHasFixedSize(true);
                    // set adapter
                    recyclerView.setAdapter(gifAdapter);
                    //setup layout for grid view
                    StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,
                            StaggeredGridLayoutManager.VERTICAL);
                    // Lets the staggered grid move items between its two spans to fill gaps left
                    // by images of different heights.
                    layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
                    recyclerView.setLayoutManager(layoutManager);
                    // The page and count values passed to onLoadMore are ignored, and paging is
                    // driven only by nextPage.
                    EndlessScrollListener endless = new EndlessScrollListener(layoutManager) {
                        @Override
                        public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                            //loadMore
                            loadMoreGifs();
                        }
                    };
                    // Adds the scroll listener to RecyclerView
                    recyclerView.addOnScrollListener(endless);
                } else {
                    noGifLayout.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    private void loadMoreGifs() {
        // A token of "0" means there are no more pages, so nothing is requested and the footer
        // spinner is not started.
        if (!nextPage.equals("0")){
            //enable loading
            loadMoreView.start();
            ApiService apiService = ApiClient.getClient().create(ApiService.class);
            Call<GifResponse> call = apiService.searchMoreGifs(getString(R.string.riffsy_api_key), "50", searchQuery, "minimal", language, contentFilter,nextPage);
            call.enqueue(new Callback<GifResponse>() {
                @Override
                public void onFailure(Call<GifResponse> call, Throwable t) {
                    //disable loading
                    loadMoreView.stop();
                }

                @Override
                public void onResponse(Call<GifResponse> call, Response<GifResponse> response) {
                    //the network call was a success and we got a response
                    //disable loading
                    loadMoreView.stop();
                    // Error responses carry no body
                    if (response.body() == null) {
                        return;
                    }
                    List<Result> gifList = response.body().getResults();
                    if (gifList != null && !gifList.isEmpty()) {
                        // The token only advances when a page has results. An error or empty page
                        // keeps it, so the next loadMoreGifs call asks for the same page again.
                        nextPage = response.body().getNext();
                        // set new results to adapter.
                        gifAdapter.addResults(gifList);
                        // Rebinds every visible item, not only the appended ones.
                        gifAdapter.notifyDataSetChanged();
                    }
                }

            });
        }
    }

    /**
     * The request carries the language but not contentFilter. A failure is ignored and leaves the
     * suggestion strip without an adapter.
     */
    private void loadSuggestions(){
        ApiService suggestApiInterface = ApiClient.getClient().create(ApiService.class);
        Call<SuggestionSearch> call = suggestApiInterface.getSuggestions(getString(R.string.riffsy_api_key), "50", searchQuery, language);
        call.enqueue(new Callback<SuggestionSearch>() {
            @Override
            public void onFailure(Call<SuggestionSearch> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<SuggestionSearch> call, Response<SuggestionSearch> response) {
                // Non-success responses return early, leaving the strip empty.
                if (!response.isSuccessful()){
                    return;
                }
                //the network call was a success and we got a response
                List<String> suggestionList = response.body().getResults();

                if (suggestionList != null && !suggestionList.isEmpty()) {
                    //set suggestion adapter
                    SuggestionAdapter suggestionAdapter = new SuggestionAdapter(suggestionList, TypeGridShow.this);
                    //use this setting to improve performance if you know that changes
                    // in content do not change the layout size of the RecyclerView
                    suggestionRecyclerView.setHasFixedSize(true);
                    // set suggestionAdapter
                    suggestionRecyclerView.setAdapter(suggestionAdapter);
                    //setup horizontal layout for the suggestion list
                    LinearLayoutManager layoutManager = new LinearLayoutManager(TypeGridShow.this, LinearLayoutManager.HORIZONTAL, false);
                    suggestionRecyclerView.setLayoutManager(layoutManager);
                }
            }

        });
    }

    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.type_grid_show);

        FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        // Create an AdView and set the ad unit ID on it.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adContainerView.addView(adView);
        loadBannerAd();

        // The launching intent must carry extras. If "type_key" is missing, the title and the
        // query are null.
        typeKey = getIntent().getExtras().getString("type_key");

        analytics = FirebaseAnalytics.getInstance(this);

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "TypeGridShow: "+typeKey);
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        // The activity's theme must supply an action bar for these calls to work.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(typeKey);
        //find views by id
        recyclerView = findViewById(R.id.recycler_view);
        suggestionRecyclerView = findViewById(R.id.suggestion_recycler_view);
        searchLoadingView = findViewById(R.id.search_loading_progressview);
        loadMoreView = findViewById(R.id.search_more_progressview);
        noGifLayout = findViewById(R.id.linear_no_gif);

        Button retryButton = findViewById(R.id.error_btn_retry);

        //get resolution from preferences
        SharedPreferences sharedPreferencesSettings = this.getSharedPreferences("settings_data", MODE_PRIVATE);
        String resolutionPref = sharedPreferencesSettings.getString("resolution_pref","");
        // Any other value, including the "" default for an unset preference, selects 0.
        if (resolutionPref.equals("normal")){
            //normal
            resolution = 1;
        }else {
            resolution = 0;
        }
        //get language
        language = Locale.getDefault().getLanguage();

        //Check language
        if (language.equals("ar")){
            contentFilter = "high";
        }
        // searchQuery must be set before the two requests below, because both read it when they
        // are built.
        searchQuery = typeKey;
        retryButton.setOnClickListener(v -> retryLoad(v));
        loadGifs();
        loadSuggestions();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any items, so the action bar shows only the up arrow.
        return true;
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home id is the up arrow enabled in onCreate, and it closes this activity.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        // The screen name is reported on every resume, including the first one after onCreate.
        analytics.setCurrentScreen(this, "TypeGridShow: "+typeKey, null /* class override */);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
