/*
 * Shows a two-column grid of GIFs for the tag passed in the intent, with an adaptive banner ad on
 * the screen. onCreate reads the tag, the resolution setting and the device language, then picks a
 * source. For Arabic it rates the tag with a local word filter database and either queries
 * Tumblr's tagged endpoint, shows the no-result view, or queries ApiService with a high content
 * filter. Other languages query ApiService and also load search suggestions. Each source builds
 * its adapter from the first response, then pages with an endless scroll listener: ApiService by
 * the cursor in nextPosition, Tumblr by lastTimestamp.
 */
package ali.alhadidi.gif_facebook;

import ali.alhadidi.gif_facebook.model.GifResponse;
import ali.alhadidi.gif_facebook.model.Result;
import ali.alhadidi.gif_facebook.model.SuggestionSearch;

import android.content.SharedPreferences;
import android.net.Uri;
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
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.gifs.adapter.GifAdapter;
import app.gifs.adapter.SuggestionAdapter;

import app.api.ApiClient;
import app.api.ApiService;

import app.category.EndlessScrollListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.rey.material.widget.ProgressView;

import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.koushikdutta.ion.Ion;

public class SearchByTag extends androidx.appcompat.app.AppCompatActivity {

    // Search Results
    String searchTag;
    /**
     * Created from the first non-empty search response; loadMoreGifs appends later pages to it.
     */
    private GifAdapter gifAdapter;
    /**
     * 1 when the "resolution_pref" setting is "normal", otherwise 0; picks the Tumblr alt_sizes
     * entry for column 2 and is passed to GifAdapter.
     */
    int resolution;
    /**
     * Paging cursor from the latest non-empty GIF response; the value "0" stops loadMoreGifs from
     * requesting more.
     */
    String nextPosition;

    // Suggestion Search
    RecyclerView suggestionRecyclerView;
    /**
     * onCreate sets language, and contentFilter under Arabic, before any request reads them.
     */
    private String language = "en";
    private String contentFilter = "off";

    // View
    RecyclerView recyclerView;
    /**
     * loadingView covers the first request of either source, moreLoadingView each later page
     * request.
     */
    ProgressView loadingView, moreLoadingView;
    /**
     * Shown when a search fails or finds nothing; its retry button hides it again.
     */
    LinearLayout noResultLayout;

    //Ads
    private AdView adView;

    //Tumblr
    GifGridAdapter tumblrAdapter;
    /**
     * The intent's tag with every '#' removed when it starts with '#'; it feeds the title, the
     * word filter and both searches.
     */
    String tag;
    String tenorUrl;
    String giphyUrl;
    /**
     * One row per Tumblr photo post, eight columns each: 0 and 3 empty, 1 the url of alt_sizes[2]
     * of the first photo, 2 the url of alt_sizes[1] or [0] by resolution, 4 the tags as "#a #b "
     * or null when the post has none, 5 never set so null, 6 and 7 the width and height of
     * alt_sizes[2].
     */
    String[][] photoData;
    /**
     * Timestamp of the last photo post read, sent as the before parameter so the next Tumblr page
     * continues from there.
     */
    int lastTimestamp;



    /**
     * Turns the screen width from pixels into dp for an adaptive banner, e.g. 1080 px at density
     * 2.75 gives 392.7, truncated by the int cast to 392.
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
     * Appends one Tumblr page. A first pass counts photo posts to size a new array of old plus new
     * rows, the old rows are copied in, then new rows fill the slots after them: 20 old rows and a
     * page with 15 photo posts among 18 give 35 rows, new ones at 20 to 34. Non-photo posts are
     * skipped in both passes, so the counts match.
     */
    private void onTumblrPhotosLoaded(Exception e, JsonObject json) {
        if (e == null) {
            // A non-200 status only stops the spinner below and leaves photoData unchanged.
            if (json.getAsJsonObject("meta").get("status").getAsString().equals("200")) {
                int photoNum = 0;
                for (int i = 0; i < json.getAsJsonArray("response").size(); i++) {
                    if (json.getAsJsonArray("response").get(i).getAsJsonObject().get("type").getAsString().equals("photo")) {
                        photoNum++;
                    }
                }

                String[][] tempPhotoData = new String[photoData.length + photoNum][8];
                for (int i = 0; i < photoData.length; i++) {
                    // Each row holds exactly eight strings, so copying eight columns moves the
                    // whole row.
                    System.arraycopy(photoData[i], 0, tempPhotoData[i], 0, 8);
                }

                int row = 0;

                for (int i = 0; i < json.getAsJsonArray("response").size(); i++) {
                    if (json.getAsJsonArray("response").get(i).getAsJsonObject().get("type").getAsString().equals("photo")) {

                        tempPhotoData[photoData.length + row][0] = "";
                        tempPhotoData[photoData.length + row][1] = json.getAsJsonArray("response").get(i).getAsJsonObject()
                                .getAsJsonArray("photos").get(0).getAsJsonObject().getAsJsonArray("alt_sizes").get(2).getAsJsonObject().get("url").getAsString();
                        // Only 0 and 1 are produced by onCreate; any other value would leave
                        // column 2 null.
                        if (resolution == 0)    // small
                            tempPhotoData[photoData.length + row][2] = json.getAsJsonArray("response").get(i).getAsJsonObject()
                                    .getAsJsonArray("photos").get(0).getAsJsonObject().getAsJsonArray("alt_sizes").get(1).getAsJsonObject().get("url").getAsString();
                        else if (resolution == 1)   // normal
                            tempPhotoData[photoData.length + row][2] = json.getAsJsonArray("response").get(i).getAsJsonObject()
                                    .getAsJsonArray("photos").get(0).getAsJsonObject().getAsJsonArray("alt_sizes").get(0).getAsJsonObject().get("url").getAsString();
                        tempPhotoData[photoData.length + row][3] = "";
                        tempPhotoData[photoData.length + row][6] = json.getAsJsonArray("response").get(i).getAsJsonObject()
                                .getAsJsonArray("photos").get(0).getAsJsonObject().getAsJsonArray("alt_sizes").get(2).getAsJsonObject().get("width").getAsString();
                        tempPhotoData[photoData.length + row][7] = json.getAsJsonArray("response").get(i).getAsJsonObject()
                                .getAsJsonArray("photos").get(0).getAsJsonObject().getAsJsonArray("alt_sizes").get(2).getAsJsonObject().get("height").getAsString();

                        // Column 4 stays null for a post with no tags; e.g. tags "cat" and "cute"
                        // build "#cat #cute " with a trailing space.
                        if (json.getAsJsonArray("response").get(i).getAsJsonObject().getAsJsonArray("tags").size() != 0) {
                            int numOfTag = json.getAsJsonArray("response").get(i).getAsJsonObject().getAsJsonArray("tags").size();
                            tempPhotoData[photoData.length + row][4] = "";
                            for (int j = 0; j < numOfTag; j++) {
                                tempPhotoData[photoData.length + row][4] += "#" + json.getAsJsonArray("response").get(i).getAsJsonObject().getAsJsonArray("tags").get(j).getAsString() + " ";
                            }
                        }

                        row++;

                        // Overwritten for every photo post, so after the loop it holds the last
                        // photo post in response order.
                        lastTimestamp = json.getAsJsonArray("response").get(i).getAsJsonObject().get("timestamp").getAsInt();
                    }
                }

                // The merged rows go into a fresh array that becomes the shared photoData and is
                // handed to the adapter, which then redraws every item.
                photoData = new String[tempPhotoData.length][8];
                for (int i = 0; i < tempPhotoData.length; i++) {
                    System.arraycopy(tempPhotoData[i], 0, photoData[i], 0, 8);
                }

                tumblrAdapter.setGifs(photoData);
                tumblrAdapter.notifyDataSetChanged();

                // Stops the spinner that loadMoreTumblrPhotos started; each branch below stops it
                // too.
                moreLoadingView.stop();
            } else {
                moreLoadingView.stop();
            }
        } else {
            moreLoadingView.stop();
            // A network or parse error shows a toast but keeps the photos already loaded.
            Toast.makeText(SearchByTag.this, R.string.network_error2, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Handles the first Tumblr page: replaces photoData with its photo posts, builds the grid
     * adapter and layout, and attaches TumblrScrollListener so later pages go through
     * loadMoreTumblrPhotos. On error it shows two toasts and the no-result view; on a non-200
     * status it only stops the spinner.
     */
    private void onTumblrSearchLoaded(Exception e, JsonObject json) {
        if (e == null) {
            loadingView.stop();
            if (json.getAsJsonObject("meta").get("status").toString().equals("200")) {
                int photoNum = 0;
                for (int i = 0; i < json.getAsJsonArray("response").size(); i++) {
                    if (json.getAsJsonArray("response").get(i).getAsJsonObject().get("type").getAsString().equals("photo")) {
                        photoNum++;
                    }
                }

                // Sized by the photo count, so a page with no photo posts gives an empty grid
                // rather than the no-result view.
                photoData = new String[photoNum][8];

                int row = 0;

                for (int i = 0; i < json.getAsJsonArray("response").size(); i++) {
                    if (json.getAsJsonArray("response").get(i).getAsJsonObject().get("type").getAsString().equals("photo")) {

                        photoData[row][0] = "";
                        photoData[row][1] = json.getAsJsonArray("response").get(i).getAsJsonObject()
                                .getAsJsonArray("photos").get(0).getAsJsonObject().getAsJsonArray("alt_sizes").get(2).getAsJsonObject().get("url").getAsString();
                        if (resolution == 0)    // small
                            photoData[row][2] = json.getAsJsonArray("response").get(i).getAsJsonObject()
                                    .getAsJsonArray("photos").get(0).getAsJsonObject().getAsJsonArray("alt_sizes").get(1).getAsJsonObject().get("url").getAsString();
                        else if (resolution == 1)   // normal
                            photoData[row][2] = json.getAsJsonArray("response").get(i).getAsJsonObject()
                                    .getAsJsonArray("photos").get(0).getAsJsonObject().getAsJsonArray("alt_sizes").get(0).getAsJsonObject().get("url").getAsString();
                        photoData[row][3] = "";
                        photoData[row][6] = json.getAsJsonArray("response").get(i).getAsJsonObject()
                                .getAsJsonArray("photos").get(0).getAsJsonObject().getAsJsonArray("alt_sizes").get(2).getAsJsonObject().get("width").getAsString();
                        photoData[row][7] = json.getAsJsonArray("response").get(i).getAsJsonObject()
                                .getAsJsonArray("photos").get(0).getAsJsonObject().getAsJsonArray("alt_sizes").get(2).getAsJsonObject().get("height").getAsString();

                        if (json.getAsJsonArray("response").get(i).getAsJsonObject().getAsJsonArray("tags").size() != 0) {
                            int numOfTag = json.getAsJsonArray("response").get(i).getAsJsonObject().getAsJsonArray("tags").size();
                            photoData[row][4] = "";
                            for (int j = 0; j < numOfTag; j++) {
                                photoData[row][4] += "#" + json.getAsJsonArray("response").get(i).getAsJsonObject().getAsJsonArray("tags").get(j).getAsString() + " ";
                            }
                        }

                        row++;

                        lastTimestamp = json.getAsJsonArray("response").get(i).getAsJsonObject().get("timestamp").getAsInt();
                    }
                }

                // This adapter is the one onTumblrPhotosLoaded later refills through setGifs.
                tumblrAdapter = new GifGridAdapter(getBaseContext(), photoData);
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(tumblrAdapter);

                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(
                        2, StaggeredGridLayoutManager.VERTICAL);
                // Lets the layout manager move items between the two columns to close gaps left by
                // items of different heights.
                layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
                recyclerView.setLayoutManager(layoutManager);

                // Attached only after tumblrAdapter and lastTimestamp are set, so a page load
                // never runs before the first page exists.
                TumblrScrollListener scrollListener = new TumblrScrollListener(this, layoutManager);
                recyclerView.addOnScrollListener(scrollListener);
            }
        } else {
            loadingView.stop();
            Toast.makeText(SearchByTag.this, R.string.network_error2, Toast.LENGTH_LONG).show();
            Toast.makeText(SearchByTag.this, "حاول البحث عن كلمات بالانكليزي مثلا Allah او Quran", Toast.LENGTH_LONG).show();
            noResultLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Retries through loadGifs, whichever source the first search used.
     */
    private void onRetryClicked(View v) {
        noResultLayout.setVisibility(View.GONE);
        loadingView.start();
        loadGifs();
    }

    /**
     * The ad size must be set on the AdView before loadAd is called.
     */
    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();

        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
    }

    /**
     * Requests the first page of GIF results for searchTag, passing the key string resource, "50",
     * "minimal", language and contentFilter in the order ApiService.searchGifs takes them. The
     * response builds the adapter, the grid and the endless scroll listener.
     */
    private void loadGifs() {
        ApiService apiService = ApiClient.getClient().create(ApiService.class);
        Call<GifResponse> gifsCall = apiService.searchGifs(
                getString(R.string.riffsy_api_key),
                "50",
                "minimal",
                language,
                contentFilter,
                searchTag
        );
        gifsCall.enqueue(new Callback<GifResponse>() {
            @Override
            public void onFailure(Call<GifResponse> call, Throwable t) {
                // Only the no-result view is shown, so its retry button can start the search
                // again.
                loadingView.stop();
                noResultLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(Call<GifResponse> call, Response<GifResponse> response) {
                // Stopped first so the spinner ends on every response path below.
                loadingView.stop();

                // For an unsuccessful or empty response the method returns without an adapter. The
                // no-result layout is shown only for an empty one.
                if (!response.isSuccessful()) {
                    return;
                }

                List<Result> gifsResult = response.body().getResults();

                if (gifsResult == null || gifsResult.isEmpty()) {
                    noResultLayout.setVisibility(View.VISIBLE);
                    return;
                }

                // Stored before the listener is attached, so loadMoreGifs always sees the cursor
                // of the first page.
                nextPosition = response.body().getNext();

                gifAdapter = new GifAdapter(
                        gifsResult, SearchByTag.this, resolution, searchTag);
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(gifAdapter);

                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(
                        2, StaggeredGridLayoutManager.VERTICAL);
                layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
                recyclerView.setLayoutManager(layoutManager);

                // Each onLoadMore call that EndlessScrollListener makes starts one loadMoreGifs
                // request.
                EndlessScrollListener scrollListener = new EndlessScrollListener(layoutManager) {
                    @Override
                    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                        loadMoreGifs();
                    }
                };
                recyclerView.addOnScrollListener(scrollListener);
            }
        });
    }

    /**
     * Fetches the page after nextPosition and appends it to gifAdapter; a cursor of "0" skips the
     * request.
     */
    private void loadMoreGifs() {
        if (!nextPosition.equals("0")) {
            moreLoadingView.start();
            ApiService apiService = ApiClient.getClient().create(ApiService.class);
            // searchMoreGifs takes searchTag before "minimal", unlike searchGifs, and adds the
            // cursor last.
            Call<GifResponse> gifsCall = apiService.searchMoreGifs(
                    getString(R.string.riffsy_api_key),
                    "50",
                    searchTag,
                    "minimal",
                    language,
                    contentFilter,
                    nextPosition
            );
            gifsCall.enqueue(new Callback<GifResponse>() {
                @Override
                public void onFailure(Call<GifResponse> call, Throwable t) {
                    // The cursor is unchanged, so the next call asks for the same position again.
                    moreLoadingView.stop();
                }

                @Override
                public void onResponse(Call<GifResponse> call, Response<GifResponse> response) {
                    moreLoadingView.stop();

                    if (!response.isSuccessful()) {
                        return;
                    }

                    List<Result> gifsResult = response.body().getResults();

                    if (gifsResult == null || gifsResult.isEmpty()) {
                        return;
                    }

                    // Advanced only after a non-empty page, so an empty or failed page leaves the
                    // cursor where it was.
                    nextPosition = response.body().getNext();

                    // Appends to the existing list; notifyDataSetChanged rebinds every item, not
                    // only the new ones.
                    gifAdapter.addResults(gifsResult);
                    gifAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Fills the horizontal suggestion row for searchTag; onCreate calls it only for non-Arabic
     * languages. A failure, error status or empty list leaves the row without an adapter.
     */
    private void loadSuggestions() {
        ApiService apiServiceSuggest = ApiClient.getClient().create(ApiService.class);
        Call<SuggestionSearch> suggestionSearchCall = apiServiceSuggest.getSuggestions(
                getString(R.string.riffsy_api_key),
                "50",
                searchTag,
                language
        );
        suggestionSearchCall.enqueue(new Callback<SuggestionSearch>() {
            @Override
            public void onFailure(Call<SuggestionSearch> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<SuggestionSearch> call, Response<SuggestionSearch> response) {
                if (!response.isSuccessful()) {
                    return;
                }

                List<String> suggestionsResult = response.body().getResults();

                if (suggestionsResult == null || suggestionsResult.isEmpty()) {
                    return;
                }

                SuggestionAdapter suggestionAdapter = new SuggestionAdapter(suggestionsResult, SearchByTag.this);
                suggestionRecyclerView.setHasFixedSize(true);
                suggestionRecyclerView.setAdapter(suggestionAdapter);

                // Horizontal and not reversed, so suggestions read from the start edge in response
                // order.
                LinearLayoutManager suggestionLLM = new LinearLayoutManager(
                        SearchByTag.this, LinearLayoutManager.HORIZONTAL, false);

                suggestionRecyclerView.setLayoutManager(suggestionLLM);
            }
        });
    }

    /**
     * Public because TumblrScrollListener calls it; it requests the Tumblr page before
     * lastTimestamp and hands the result to onTumblrPhotosLoaded.
     */
    public void loadMoreTumblrPhotos() {
        moreLoadingView.start();
        Ion.with(this)
                .load(ApiClient.url("https://api.tumblr.com/v2/tagged?tag=" + Uri.encode(tag, "utf-8")
                        + "&before=" + lastTimestamp + "&api_key=YOUR_TUMBLR_API_KEY"))
                .asJsonObject()
                .setCallback((e, json) -> onTumblrPhotosLoaded(e, json));
    }

    /**
     * Returns "islamic", "adult" or "nothing". The islamic check runs first, so a word in both
     * lists rates "islamic", and the database is closed before each return. For a tag that is not
     * islamic, onCreate calls this twice, opening the database each time.
     */
    public String checkContentRating(String search) {
        WordFilterDatabase db = new WordFilterDatabase(this);
        db.open();
        if (db.isIslamicWord(search)) {
            db.close();
            return "islamic";
        }

        boolean adult = db.isAdultWord(search);
        db.close();

        if (adult)
            return "adult";
        else
            return "nothing";
    }

    /**
     * Loads the first Tumblr page for the given tag with no before parameter; the result goes to
     * onTumblrSearchLoaded.
     */
    public void searchTumblrByTag(String tag) {
        Ion.with(SearchByTag.this)
                .load(ApiClient.url("https://api.tumblr.com/v2/tagged?tag=" + Uri.encode(tag, "utf-8") + "&api_key=YOUR_TUMBLR_API_KEY"))
                .asJsonObject()
                .setCallback((e, json) -> onTumblrSearchLoaded(e, json));
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    /**
     * The layout must be set and the views looked up before any request starts, because every
     * callback touches them. language and contentFilter are set before the first search that sends
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_by_tag);

        // set up ad to be banner and load ad request
        ViewGroup adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        adContainer.addView(adView);
        loadBannerAd();

        //analytics
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Search Result By Tag");
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        analytics.setCurrentScreen(this, "Search Result By Tag", null);

        // toolbar:
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        suggestionRecyclerView = (RecyclerView) findViewById(R.id.suggestion_recycler_view);
        loadingView = (ProgressView) findViewById(R.id.search_loading_progressview);
        moreLoadingView = (ProgressView) findViewById(R.id.search_more_progressview);
        noResultLayout = (LinearLayout) findViewById(R.id.linear_no_gif);
        Button retryButton = (Button) findViewById(R.id.error_btn_retry);

        // get the tag
        if (getIntent().getExtras().getString("tag").charAt(0) == '#')
            tag = getIntent().getExtras().getString("tag").replace("#", "");
        else
            tag = getIntent().getExtras().getString("tag");

        // The title always shows the tag with a single leading '#', e.g. an extra "#cats" becomes
        // tag "cats" and title "#cats".
        getSupportActionBar().setTitle("#" + tag);

        SharedPreferences sharedPref = getSharedPreferences("settings_data", MODE_PRIVATE);
        // A missing setting reads as "", which gives resolution 0.
        String currentResolution = sharedPref.getString("resolution_pref", "");

        if (currentResolution.equals("normal"))
            resolution = 1;
        else
            resolution = 0;

        retryButton.setOnClickListener(this::onRetryClicked);

        tenorUrl = "http://g.tenor.com/v1/search?key=YOUR_TENOR_API_KEY&limit=50&q=" + tag;
        giphyUrl = "http://api.giphy.com/v1/gifs/search?q=" + tag + "&limit=100&api_key=YOUR_GIPHY_API_KEY";

        searchTag = tag;

        language = Locale.getDefault().getLanguage();

        if (language.equals("ar")) {
            contentFilter = "high";
            // An islamic tag goes to Tumblr, an adult tag hides the spinner and retry button and
            // shows the no-result view without any request, and any other tag goes to loadGifs
            // with the high filter and no suggestions.
            if (checkContentRating(tag).equals("islamic"))
                searchTumblrByTag(tag);
            else if (checkContentRating(tag).equals("adult")) {
                loadingView.stop();
                loadingView.setVisibility(View.GONE);
                retryButton.setVisibility(View.GONE);
                noResultLayout.setVisibility(View.VISIBLE);
            } else {
                loadGifs();
            }
        } else {
            loadGifs();
            loadSuggestions();
        }
    }

    /**
     * No items are inflated; returning true still lets the menu be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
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
