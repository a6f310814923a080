/*
 * Shows a two-column grid of stickers for the "type_key" string in the intent, with an adaptive
 * banner ad. onCreate reads the resolution setting and the device language, where Arabic switches
 * contentFilter to "high", then loadStickers requests the first page. That response builds the
 * StickerAdapter and an endless scroll listener whose loadMoreStickers fetches later pages by the
 * cursor in nextPosition until it is "0". The AdView is paused, resumed and destroyed with the
 * activity, and onResume reports the screen to Firebase Analytics.
 */
package ali.alhadidi.gif_facebook;

import ali.alhadidi.gif_facebook.model.StickerResponse;
import ali.alhadidi.gif_facebook.model.StickerResult;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.gifs.adapter.StickerAdapter;

import app.api.ApiClient;
import app.api.ApiService;

import app.category.EndlessScrollListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rey.material.widget.ProgressView;

import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StickerGridShow extends androidx.appcompat.app.AppCompatActivity {
    String searchTerm;

    // Search Results
    private StickerAdapter stickerAdapter;
    int resolution;
    /**
     * Starts as "" so the "0" check in loadMoreStickers has a value before the first response;
     * each page response replaces it.
     */
    String nextPosition = "";
    /**
     * Set in onCreate, which runs before onResume reads it.
     */
    private FirebaseAnalytics analytics;

    private String language = "en";

    /**
     * "high" for Arabic, otherwise "off"; sent with every sticker request.
     */
    private String contentFilter = "off";
    /**
     * The intent's "type_key" extra, used as the toolbar title, the analytics label and the search
     * term.
     */
    String typeKey;

    // View
    RecyclerView recyclerView;
    ProgressView loadingView, moreLoadingView;
    LinearLayout noResultLayout;

    //Ads
    private AdView adView;

    /**
     * Converts the screen width to dp for an adaptive banner, e.g. 720 px at density 2.0 gives
     * 360.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Hides the no-result view and repeats the first sticker request.
     */
    private void onRetryClicked(View v) {
        noResultLayout.setVisibility(View.GONE);
        loadingView.start();
        loadStickers();
    }

    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();

        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
    }

    /**
     * Requests the first page of stickers for searchTerm, passing the key string resource, "50",
     * "sticker", language and contentFilter in the order ApiService.searchStickers takes them.
     */
    private void loadStickers() {
        ApiService apiServiceStickers = ApiClient.getClient().create(ApiService.class);
        Call<StickerResponse> stickerResponseCall = apiServiceStickers.searchStickers(
                getString(R.string.riffsy_api_key),
                "50",
                "sticker",
                language,
                contentFilter,
                searchTerm
        );
        stickerResponseCall.enqueue(new Callback<StickerResponse>() {
            @Override
            public void onFailure(Call<StickerResponse> call, Throwable t) {
                loadingView.stop();
                noResultLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(Call<StickerResponse> call, Response<StickerResponse> response) {
                // Stopped first so the spinner ends on every response path.
                loadingView.stop();
                // Error responses carry no body
                if (response.body() == null) {
                    noResultLayout.setVisibility(View.VISIBLE);
                    return;
                }
                // The list is used without an emptiness check, so no results give an empty grid
                // rather than the no-result view.
                List<StickerResult> stickersResult = response.body().getResults();
                nextPosition = response.body().getNext();

                stickerAdapter = new StickerAdapter(stickersResult, StickerGridShow.this, resolution, searchTerm);
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(stickerAdapter);

                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(
                        2, StaggeredGridLayoutManager.VERTICAL);
                layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
                recyclerView.setLayoutManager(layoutManager);

                // Each onLoadMore call that EndlessScrollListener makes starts one
                // loadMoreStickers request.
                EndlessScrollListener scrollListener = new EndlessScrollListener(layoutManager) {
                    @Override
                    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                        loadMoreStickers();
                    }
                };

                recyclerView.addOnScrollListener(scrollListener);
            }
        });
    }

    private void loadMoreStickers() {
        if (!nextPosition.equals("0")) {
            moreLoadingView.start();
            ApiService apiService = ApiClient.getClient().create(ApiService.class);
            // searchMoreStickers takes searchTerm before "sticker", unlike searchStickers, and
            // adds the cursor last.
            Call<StickerResponse> stickersCall = apiService.searchMoreStickers(
                    getString(R.string.riffsy_api_key),
                    "50",
                    searchTerm,
                    "sticker",
                    language,
                    contentFilter,
                    nextPosition
            );
            stickersCall.enqueue(new Callback<StickerResponse>() {
                @Override
                public void onFailure(Call<StickerResponse> call, Throwable t) {
                    // The cursor is unchanged, so the next call asks for the same position again.
                    moreLoadingView.stop();
                }

                @Override
                public void onResponse(Call<StickerResponse> call, Response<StickerResponse> response) {
                    moreLoadingView.stop();
                    // Error responses carry no body
                    if (response.body() == null) {
                        return;
                    }
                    List<StickerResult> stickersResult = response.body().getResults();
                    // The cursor advances with each page that has a body.
                    nextPosition = response.body().getNext();

                    // Appends to the existing list and rebinds every item.
                    stickerAdapter.addStickers(stickersResult);
                    stickerAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.type_grid_show);

        // set up ad to be banner and load ad request
        ViewGroup adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        adContainer.addView(adView);

        loadBannerAd();

        // The intent must carry extras, or getExtras returns null and this call throws.
        typeKey = getIntent().getExtras().getString("type_key");

        analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "StickerGridShow: " + typeKey);
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        // toolbar:
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(typeKey);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        loadingView = (ProgressView) findViewById(R.id.search_loading_progressview);
        moreLoadingView = (ProgressView) findViewById(R.id.search_more_progressview);
        noResultLayout = (LinearLayout) findViewById(R.id.linear_no_gif);
        Button retryButton = (Button) findViewById(R.id.error_btn_retry);

        // A missing setting reads as "", which gives resolution 0.
        SharedPreferences sharedPref = getSharedPreferences("settings_data", MODE_PRIVATE);
        String currentResolution = sharedPref.getString("resolution_pref", "");

        if (currentResolution.equals("normal"))
            resolution = 1;
        else
            resolution = 0;

        language = Locale.getDefault().getLanguage();

        if (language.equals("ar")) {
            contentFilter = "high";
        }

        searchTerm = typeKey;

        retryButton.setOnClickListener(this::onRetryClicked);

        // Runs last, after language, contentFilter, searchTerm and the views are all set.
        loadStickers();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public void onDestroy() {
        // Releases the AdView before the activity is torn down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen.
        if (item.getItemId() == android.R.id.home){
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // The ad pauses before the activity does and resumes after it, as seen in onResume.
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

        // Reported on every resume, not only on first creation.
        analytics.setCurrentScreen(this, "StickerGridShow: " + typeKey, null);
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
