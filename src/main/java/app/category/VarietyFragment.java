/*
 * Shows a two-column staggered grid of animated images fetched from the Tenor or Giphy web API,
 * and appends further pages as the user scrolls. onCreateView picks the query, reads the image
 * quality from saved settings and chooses a source. It uses a Giphy search when the device
 * language is Arabic, and otherwise randomly picks a Tenor random request or a Giphy search. The
 * first-page handler parses the JSON into gifData rows, builds the adapter and layout manager, and
 * attaches the matching load-more listener. That listener later calls back into loadGiphyNextPage
 * or loadMoreTenor, and both grow gifData by copying the old rows and appending the new ones.
 */
package app.category;

import ali.alhadidi.gif_facebook.R;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.api.ApiClient;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.rey.material.widget.ProgressView;

import java.util.Locale;
import java.util.Random;

public class VarietyFragment extends Fragment {
    /**
     * One row per item, with nine columns. Column 0 is the title (empty for Giphy), 1 the
     * thumbnail URL, 2 the URL chosen by quality and 3 the MP4 URL. Column 4 is the hashtag text,
     * 6 the Tenor id or Giphy short link, and 7 and 8 the thumbnail width and height as strings.
     */
    String[][] gifData;
    private RecyclerView recyclerView;
    private GridImageAdapter adapter;
    private ProgressView moreLoadingView, loadingView;
    /**
     * Search text placed unencoded into every request URL, so it can carry extra query parameters.
     */
    private String query;
    /**
     * searchUrl and randomUrl are the Giphy and Tenor first-page URLs. nextPosition is the Tenor
     * paging cursor, copied from each response's next field.
     */
    private String searchUrl, nextPosition, randomUrl;
    /**
     * offset is the Giphy start index for the next page, moving in steps of 100. quality is 0 for
     * the small renditions and 1 for the full-size ones.
     */
    private int offset, quality;

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * Fetches one Tenor page, fills gifData from it, sets up the grid and attaches the listener
     * that pages onward with the saved cursor.
     */
    private void loadRandomGifs() {
        try {
            com.koushikdutta.ion.Ion.with(getActivity())
                    .load(ApiClient.url(randomUrl))
                    .asJsonObject().setCallback((e, json) -> {
                if (e == null) {
                    loadingView.stop();
                    // Saved for loadTenorNextPage, which stops requesting pages once this value
                    // equals "0".
                    nextPosition = json.getAsJsonObject().get("next").getAsString();
                    gifData = new String[json.getAsJsonArray("results").size()][9];
                    for (int i = 0; i < json.getAsJsonArray("results").size(); i++) {
                        gifData[i][0] = json.getAsJsonArray("results").get(i).getAsJsonObject().get("title").getAsString();
                        gifData[i][1] = json.getAsJsonArray("results").get(i).getAsJsonObject().getAsJsonArray("media").get(0).getAsJsonObject().get("tinygif").getAsJsonObject().get("url").getAsString();
                        // The thumbnail column always uses tinygif. Column 2 repeats it for
                        // quality 0 and takes the larger gif rendition for quality 1.
                        if (quality == 0) {
                            gifData[i][2] = json.getAsJsonArray("results").get(i).getAsJsonObject().getAsJsonArray("media").get(0).getAsJsonObject().get("tinygif").getAsJsonObject().get("url").getAsString();
                        }else if (quality==1){
                            gifData[i][2] = json.getAsJsonArray("results").get(i).getAsJsonObject().getAsJsonArray("media").get(0).getAsJsonObject().get("gif").getAsJsonObject().get("url").getAsString();
                        }
                        // Column 3 stays null for items that have no looped MP4 rendition.
                        if (json.getAsJsonArray("results").get(i).getAsJsonObject().getAsJsonArray("media").get(0).getAsJsonObject().has("loopedmp4")) {
                            gifData[i][3] = json.getAsJsonArray("results").get(i).getAsJsonObject().getAsJsonArray("media").get(0).getAsJsonObject().get("loopedmp4").getAsJsonObject().get("url").getAsString();
                        }
                        // dims holds the tinygif rendition's width at index 0 and its height at
                        // index 1.
                        gifData[i][7] = json.getAsJsonArray("results").get(i).getAsJsonObject().getAsJsonArray("media").get(0).getAsJsonObject().get("tinygif").getAsJsonObject().getAsJsonArray("dims").get(0).getAsString();
                        gifData[i][8] = json.getAsJsonArray("results").get(i).getAsJsonObject().getAsJsonArray("media").get(0).getAsJsonObject().get("tinygif").getAsJsonObject().getAsJsonArray("dims").get(1).getAsString();
                        int tags_count = json.getAsJsonArray("results").get(i).getAsJsonObject().getAsJsonArray("tags").size();
                        // Starts from an empty string so each tag can be appended as "#tag ": tags
                        // cat and fun give "#cat #fun ".
                        gifData[i][4] = "";
                        for (int y = 0; y < tags_count; y++) {
                            gifData[i][4] = gifData[i][4] + "#" + json.getAsJsonArray("results").get(i).getAsJsonObject().getAsJsonArray("tags").get(y).getAsString() + " ";
                        }
                        gifData[i][6] = json.getAsJsonArray("results").get(i).getAsJsonObject().get("id").getAsString();
                    }

                    adapter = new GridImageAdapter(getActivity(), gifData);

                    recyclerView.setHasFixedSize(true);
                    recyclerView.setAdapter(adapter);
                    StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
                    recyclerView.setLayoutManager(layoutManager);
                    // Inside the lambda, this is still the fragment, so the listener calls
                    // loadMoreTenor on it.
                    TenorLoadMoreListener tenor=new TenorLoadMoreListener(this,layoutManager);
                    recyclerView.addOnScrollListener(tenor);

                } else {
                    // On failure no adapter or listener is attached, so the grid stays empty. Any
                    // exception from showing the toast is swallowed.
                    loadingView.stop();
                    try {
                        Toast.makeText(getActivity(), R.string.network_error2, Toast.LENGTH_LONG).show();
                    } catch (Exception error) {

                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Parses the first Giphy search response into gifData and wires up the grid. It mirrors the
     * Tenor path but reads data and images and leaves the title column empty.
     */
    private void handleGiphyFirstPage(Exception e, JsonObject json) {
        if (e == null) {
            loadingView.stop();
            // A status other than 200 leaves the grid without an adapter or scroll listener, so no
            // further pages are ever requested.
            if (json.getAsJsonObject("meta").get("status").getAsString().equals("200")) {
                gifData = new String[json.getAsJsonArray("data").size()][9];
                for (int i = 0; i < json.getAsJsonArray("data").size(); i++) {
                    gifData[i][0] = "";
                    gifData[i][1] = json.getAsJsonArray("data").get(i).getAsJsonObject().getAsJsonObject("images").get("fixed_width").getAsJsonObject().get("url").getAsString();
                    // Quality 0 takes the fixed_width GIF and the fixed_height MP4. Quality 1
                    // takes both from the original rendition.
                    if (quality == 0) {
                        gifData[i][2] = json.getAsJsonArray("data").get(i).getAsJsonObject().getAsJsonObject("images").get("fixed_width").getAsJsonObject().get("url").getAsString();
                        gifData[i][3] = json.getAsJsonArray("data").get(i).getAsJsonObject().getAsJsonObject("images").get("fixed_height").getAsJsonObject().get("mp4").getAsString();
                    }else if (quality==1){
                        gifData[i][2] = json.getAsJsonArray("data").get(i).getAsJsonObject().getAsJsonObject("images").get("original").getAsJsonObject().get("url").getAsString();
                        gifData[i][3] = json.getAsJsonArray("data").get(i).getAsJsonObject().getAsJsonObject("images").get("original").getAsJsonObject().get("mp4").getAsString();
                    }
                    gifData[i][7] = json.getAsJsonArray("data").get(i).getAsJsonObject().getAsJsonObject("images").get("fixed_width").getAsJsonObject().get("width").getAsString();
                    gifData[i][8] = json.getAsJsonArray("data").get(i).getAsJsonObject().getAsJsonObject("images").get("fixed_width").getAsJsonObject().get("height").getAsString();
                    String source = json.getAsJsonArray("data").get(i).getAsJsonObject().get("url").getAsString();
                    // Builds hashtags from the last path segment of the page URL, dropping
                    // everything after its last hyphen. For a source ending in
                    // /happy-dance-abc123, the substring is happy-dance, which becomes "happy
                    // #dance" and then "#happy #dance".
                    if (!source.isEmpty() && source.contains("/") && source.contains("-")) {
                        int first = source.lastIndexOf("/") + 1;
                        int last = source.lastIndexOf("-");
                        String text = source.substring(first, last).replace("-", " #");
                        gifData[i][4] = "#" + text;
                    }
                    // Column 6 holds the short link here, where Tenor rows hold an id.
                    gifData[i][6] = json.getAsJsonArray("data").get(i).getAsJsonObject().get("bitly_gif_url").getAsString();
                }

                adapter = new GridImageAdapter(getActivity(), gifData);

                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(adapter);
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
                recyclerView.setLayoutManager(layoutManager);
                // This listener drives loadGiphyNextPage. No Tenor listener is attached on this
                // path.
                GiphyLoadMoreListener giphy=new GiphyLoadMoreListener(this,layoutManager);
                recyclerView.addOnScrollListener(giphy);
            }

        } else {
            loadingView.stop();
            try {
                Toast.makeText(getActivity(), R.string.network_error2, Toast.LENGTH_LONG).show();
            } catch (Exception error) {

            }
        }
    }

    /**
     * Starts the asynchronous request for searchUrl and routes the result to handleGiphyFirstPage.
     * Exceptions thrown while starting the request are swallowed.
     */
    public void loadGiphyFirstPage() {
        try {
            com.koushikdutta.ion.Ion.with(getActivity())
                    .load(ApiClient.url(searchUrl))
                    .asJsonObject().setCallback((e, json) -> handleGiphyFirstPage(e, json));
        } catch (Exception rfs) {

        }
    }

    /**
     * Appends the next 100 Giphy results starting at offset. Because query is reused unencoded,
     * any parameters it carries apply here too.
     */
    public void loadGiphyNextPage() {
            // The "more" indicator is hidden again once the response or the error arrives.
            moreLoadingView.start();
            com.koushikdutta.ion.Ion.with(getActivity())
                    .load(ApiClient.url("http://api.giphy.com/v1/gifs/search?q=" + query + "&offset=" + offset + "&limit=100&api_key=YOUR_GIPHY_API_KEY"))
                    .asJsonObject().setCallback((e, json) -> {
                if (e == null) {
                    if (json.getAsJsonObject("meta").get("status").getAsString().equals("200")) {
                        // Sized for old plus new rows. For example, 100 existing rows plus 100
                        // fetched gives 200, with the new items at indexes 100 to 199.
                        String[][] tempData = new String[gifData.length + json.getAsJsonArray("data").size()][9];
                        for (int i = 0; i < gifData.length; i++) {
                            System.arraycopy(gifData[i], 0, tempData[i], 0, 9);
                        }
                        for (int i = 0; i < json.getAsJsonArray("data").size(); i++) {
                            tempData[gifData.length + i][0] = "";
                            tempData[gifData.length + i][1] = json.getAsJsonArray("data").get(i).getAsJsonObject().getAsJsonObject("images").get("fixed_width").getAsJsonObject().get("url").getAsString();
                            if (quality == 0) {
                                tempData[gifData.length + i][2] = json.getAsJsonArray("data").get(i).getAsJsonObject().getAsJsonObject("images").get("fixed_width").getAsJsonObject().get("url").getAsString();
                                tempData[gifData.length + i][3] = json.getAsJsonArray("data").get(i).getAsJsonObject().getAsJsonObject("images").get("fixed_height").getAsJsonObject().get("mp4").getAsString();
                            }else if (quality==1){
                                tempData[gifData.length + i][2] = json.getAsJsonArray("data").get(i).getAsJsonObject().getAsJsonObject("images").get("original").getAsJsonObject().get("url").getAsString();
                                tempData[gifData.length + i][3] = json.getAsJsonArray("data").get(i).getAsJsonObject().getAsJsonObject("images").get("original").getAsJsonObject().get("mp4").getAsString();
                            }
                            tempData[gifData.length + i][7] = json.getAsJsonArray("data").get(i).getAsJsonObject().getAsJsonObject("images").get("fixed_width").getAsJsonObject().get("width").getAsString();
                            tempData[gifData.length + i][8] = json.getAsJsonArray("data").get(i).getAsJsonObject().getAsJsonObject("images").get("fixed_width").getAsJsonObject().get("height").getAsString();
                            String source = json.getAsJsonArray("data").get(i).getAsJsonObject().get("url").getAsString();
                            if (!source.isEmpty() && source.contains("/") && source.contains("-")) {
                                int first = source.lastIndexOf("/") + 1;
                                int last = source.lastIndexOf("-");
                                String text = source.substring(first, last).replace("-", " #");
                                tempData[gifData.length + i][4] = "#" + text;
                            }
                            tempData[gifData.length + i][6] = json.getAsJsonArray("data").get(i).getAsJsonObject().get("bitly_gif_url").getAsString();
                        }
                        // Advanced only after a successful page, so a failed or non-200 response
                        // retries the same offset next time. It starts at 100 because the first
                        // page already returned items 0 to 99.
                        offset = offset + 100;
                        // Copies the merged rows once more into a fresh array, then hands that
                        // array to the adapter and redraws every row.
                        gifData = new String[tempData.length][9];
                        for (int i = 0; i < gifData.length; i++) {
                            System.arraycopy(tempData[i], 0, gifData[i], 0, 9);
                        }
                        adapter.setData(gifData);
                        adapter.notifyDataSetChanged();

                        moreLoadingView.stop();

                    } else {
                        // A non-200 status leaves offset unchanged and shows no message.
                        moreLoadingView.stop();
                    }
                } else {
                    moreLoadingView.stop();
                    try {
                        Toast.makeText(getActivity(), R.string.network_error2, Toast.LENGTH_LONG).show();
                    } catch (Exception error) {

                    }
                }
            });
    }

    /**
     * Entry point used by TenorLoadMoreListener; it only delegates.
     */
    public void loadMoreTenor() {
        loadTenorNextPage();
    }

    /**
     * Appends the next Tenor page using the cursor from the previous response. The first page came
     * from the random endpoint, while these pages come from search.
     */
    public void loadTenorNextPage() {
        // A cursor of "0" ends paging: nothing is requested and the indicator is not started. The
        // listener that reaches here is only registered after loadRandomGifs has set the cursor.
        if (!nextPosition.equals("0")) {
            moreLoadingView.start();
            com.koushikdutta.ion.Ion.with(getActivity())
                    .load(ApiClient.url("https://g.tenor.com/v1/search?key=YOUR_TENOR_API_KEY&pos=" + nextPosition + "&limit=50&q=" + query))
                    .asJsonObject().setCallback((e, json) -> {
                        if (e == null) {
                            // The cursor is updated before the rows are built, so the next scroll
                            // continues from this page.
                            nextPosition = json.getAsJsonObject().get("next").getAsString();
                            // Old rows are copied first and the new ones follow. For example, 50
                            // existing rows plus 50 fetched gives 100, with new items at 50 to 99.
                            String[][] tempData = new String[gifData.length + json.getAsJsonArray("results").size()][9];
                            for (int i = 0; i < gifData.length; i++) {
                                System.arraycopy(gifData[i], 0, tempData[i], 0, 9);
                            }
                            for (int i = 0; i < json.getAsJsonArray("results").size(); i++) {
                                tempData[gifData.length + i][0] = json.getAsJsonArray("results").get(i).getAsJsonObject().get("title").getAsString();
                                tempData[gifData.length + i][1] = json.getAsJsonArray("results").get(i).getAsJsonObject().getAsJsonArray("media").get(0).getAsJsonObject().get("tinygif").getAsJsonObject().get("url").getAsString();
                                if (quality == 0) {
                                    tempData[gifData.length + i][2] = json.getAsJsonArray("results").get(i).getAsJsonObject().getAsJsonArray("media").get(0).getAsJsonObject().get("tinygif").getAsJsonObject().get("url").getAsString();
                                }else if (quality==1){
                                    tempData[gifData.length + i][2] = json.getAsJsonArray("results").get(i).getAsJsonObject().getAsJsonArray("media").get(0).getAsJsonObject().get("gif").getAsJsonObject().get("url").getAsString();
                                }
                                if (json.getAsJsonArray("results").get(i).getAsJsonObject().getAsJsonArray("media").get(0).getAsJsonObject().has("loopedmp4")) {
                                    tempData[gifData.length + i][3] = json.getAsJsonArray("results").get(i).getAsJsonObject().getAsJsonArray("media").get(0).getAsJsonObject().get("loopedmp4").getAsJsonObject().get("url").getAsString();
                                }
                                tempData[gifData.length + i][7] = json.getAsJsonArray("results").get(i).getAsJsonObject().getAsJsonArray("media").get(0).getAsJsonObject().get("tinygif").getAsJsonObject().getAsJsonArray("dims").get(0).getAsString();
                                tempData[gifData.length + i][8] = json.getAsJsonArray("results").get(i).getAsJsonObject().getAsJsonArray("media").get(0).getAsJsonObject().get("tinygif").getAsJsonObject().getAsJsonArray("dims").get(1).getAsString();
                                int tags_count = json.getAsJsonArray("results").get(i).getAsJsonObject().getAsJsonArray("tags").size();
                                // Same tag format as the first page: "#tag " for each entry.
                                tempData[gifData.length + i][4] = "";
                                for (int y = 0; y < tags_count; y++) {
                                    tempData[gifData.length + i][4] = tempData[gifData.length + i][4] + "#" + json.getAsJsonArray("results").get(i).getAsJsonObject().getAsJsonArray("tags").get(y).getAsString() + " ";
                                }
                                tempData[gifData.length + i][6] = json.getAsJsonArray("results").get(i).getAsJsonObject().get("id").getAsString();
                            }
                            // The merged array replaces gifData and is passed to the adapter,
                            // which redraws every row.
                            gifData = new String[tempData.length][9];
                            for (int i = 0; i < gifData.length; i++) {
                                System.arraycopy(tempData[i], 0, gifData[i], 0, 9);
                            }
                            adapter.setData(gifData);
                            adapter.notifyDataSetChanged();

                            moreLoadingView.stop();

                        } else {
                            moreLoadingView.stop();
                            try {
                                Toast.makeText(getActivity(), R.string.network_error2, Toast.LENGTH_LONG).show();
                            } catch (Exception error) {

                            }
                        }
                    });
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.variety_fragment, container, false);
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Variety");
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
            firebaseAnalytics.setCurrentScreen(getActivity(), "Variety", null /* class override */);


            recyclerView = rootView.findViewById(R.id.recycler_view);
            loadingView = rootView.findViewById(R.id.variety_loading_progress_view);
            moreLoadingView = rootView.findViewById(R.id.variety_more_progress_view);

            query = "fun";
            randomUrl = "https://g.tenor.com/v1/random?key=YOUR_TENOR_API_KEY&limit=50&q=" + query;
            searchUrl = "http://api.giphy.com/v1/gifs/search?q=" + query + "&limit=100&api_key=YOUR_GIPHY_API_KEY";
            // The first Giphy page uses limit=100, so the next page starts at index 100.
            offset = 100;

            SharedPreferences preferences = getActivity().getSharedPreferences("settings_data", Context.MODE_PRIVATE);
            // Only the value "normal" selects full-size renditions. A missing setting reads as ""
            // and gives quality 0.
            String resolution = preferences.getString("resolution_pref", "");
            if (resolution.equals("normal")) {
                quality = 1;
            } else {
                quality = 0;
            }

            // Arabic-language devices always get the Giphy source.
            String lang = Locale.getDefault().getLanguage();
             if (lang.equals("ar")) {
                // The rating parameter is carried inside query, so it also appears in later Giphy
                // page URLs.
                query = "gif&rating=g";
                searchUrl = "http://api.giphy.com/v1/gifs/search?q=" + query + "&limit=100&api_key=YOUR_GIPHY_API_KEY";
                loadGiphyFirstPage();
            } else {
                Random rand = new Random();
                // nextInt(2) returns 0 or 1, so exactly one of the two sources is loaded.
                int n = rand.nextInt(2);
                 if (n == 0) {
                     loadRandomGifs();
                     return rootView;
                 }else if (n==1){
                loadGiphyFirstPage();
                 }
            }
            } catch(Exception e){

            }
            // Also reached when setup threw, in which case the inflated layout is returned with no
            // data request started.
            return rootView;
        }
    }
