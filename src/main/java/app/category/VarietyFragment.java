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

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.rey.material.widget.ProgressView;

import java.util.Locale;
import java.util.Random;

/**
 * Shows a "fun" GIF grid from Tenor or Giphy. Each gifData row has 9 slots: 0 title, 1 preview
 * URL, 2 display URL chosen by quality, 3 mp4 URL, 4 hashtag text, 6 id or short link, 7 and 8
 * width and height. Slot 5 is never filled here.
 */
public class VarietyFragment extends Fragment {
    String[][] gifData;
    private RecyclerView recyclerView;
    private GifAdapter adapter;
    private ProgressView moreLoadingView, loadingView;
    private String query;
    private String searchUrl, nextPosition, randomUrl;
    /**
     * The first Giphy page sends no offset and limit=100, so offset starts at 100 and grows by 100
     * per page.
     */
    private int offset, quality;

    @Override
    public void O0() {
        super.O0();

    }

    @Override
    public void P0() {
        super.P0();

    }

    private void loadRandomGifs() {
        try {
            y8.j_2.o(m())
                    .d(randomUrl)
                    .b().e((e, json) -> {
                if (e == null) {
                    loadingView.g();
                    // Stored as the cursor for the next Tenor request. The value "0" stops further
                    // paging.
                    nextPosition = json.i().w("next").n();
                    gifData = new String[json.x("results").size()][9];
                    for (int i = 0; i < json.x("results").size(); i++) {
                        gifData[i][0] = json.x("results").u(i).i().w("title").n();
                        gifData[i][1] = json.x("results").u(i).i().x("media").u(0).i().w("tinygif").i().w("url").n();
                        if (quality == 0) {
                            gifData[i][2] = json.x("results").u(i).i().x("media").u(0).i().w("tinygif").i().w("url").n();
                        }else if (quality==1){
                            gifData[i][2] = json.x("results").u(i).i().x("media").u(0).i().w("gif").i().w("url").n();
                        }
                        // Slot 3 stays null when a result has no "loopedmp4" entry.
                        if (json.x("results").u(i).i().x("media").u(0).i().z("loopedmp4")) {
                            gifData[i][3] = json.x("results").u(i).i().x("media").u(0).i().w("loopedmp4").i().w("url").n();
                        }
                        gifData[i][7] = json.x("results").u(i).i().x("media").u(0).i().w("tinygif").i().x("dims").u(0).n();
                        gifData[i][8] = json.x("results").u(i).i().x("media").u(0).i().w("tinygif").i().x("dims").u(1).n();
                        int tags_count = json.x("results").u(i).i().x("tags").size();
                        gifData[i][4] = "";
                        // Each tag becomes "#tag " with a trailing space, e.g. ["cat","fun"] gives
                        // "#cat #fun ". No tags leaves "".
                        for (int y = 0; y < tags_count; y++) {
                            gifData[i][4] = gifData[i][4] + "#" + json.x("results").u(i).i().x("tags").u(y).n() + " ";
                        }
                        gifData[i][6] = json.x("results").u(i).i().w("id").n();
                    }

                    adapter = new GifAdapter(m(), gifData);

                    recyclerView.setHasFixedSize(true);
                    recyclerView.setAdapter(adapter);
                    // Two vertical columns. A new scroll listener is attached each time a first
                    // page loads.
                    StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    layoutManager.I2(2);
                    recyclerView.setLayoutManager(layoutManager);
                    TenorLoadMoreListener tenor=new TenorLoadMoreListener(this,layoutManager);
                    recyclerView.addOnScrollListener(tenor);

                } else {
                    loadingView.g();
                    try {
                        // A failure while showing the toast is ignored so the callback cannot
                        // throw.
                        Toast.makeText(m(), R.string.network_error2, Toast.LENGTH_LONG).show();
                    } catch (Exception error) {

                    }
                }
            });
        } catch (Exception e) {
        }
    }

    private void handleGiphyFirstPage(Exception e, JsonObject json) {
        if (e == null) {
            loadingView.g();
            // The status is compared as text. For any value other than "200" the spinner is hidden
            // but no grid is built.
            if (json.y("meta").w("status").n().equals("200")) {
                gifData = new String[json.x("data").size()][9];
                for (int i = 0; i < json.x("data").size(); i++) {
                    gifData[i][0] = "";
                    gifData[i][1] = json.x("data").u(i).i().y("images").w("fixed_width").i().w("url").n();
                    if (quality == 0) {
                        gifData[i][2] = json.x("data").u(i).i().y("images").w("fixed_width").i().w("url").n();
                        gifData[i][3] = json.x("data").u(i).i().y("images").w("fixed_height").i().w("mp4").n();
                    }else if (quality==1){
                        gifData[i][2] = json.x("data").u(i).i().y("images").w("original").i().w("url").n();
                        gifData[i][3] = json.x("data").u(i).i().y("images").w("original").i().w("mp4").n();
                    }
                    gifData[i][7] = json.x("data").u(i).i().y("images").w("fixed_width").i().w("width").n();
                    gifData[i][8] = json.x("data").u(i).i().y("images").w("fixed_width").i().w("height").n();
                    String source = json.x("data").u(i).i().w("url").n();
                    // Builds tags from the page slug. For ".../gifs/funny-cat-abc123", the part
                    // between the last "/" and the last "-" is "funny-cat", which becomes "#funny
                    // #cat". Without a "/" or a "-", slot 4 stays null.
                    if (!source.isEmpty() && source.contains("/") && source.contains("-")) {
                        int first = source.lastIndexOf("/") + 1;
                        int last = source.lastIndexOf("-");
                        String text = source.substring(first, last).replace("-", " #");
                        gifData[i][4] = "#" + text;
                    }
                    // Giphy rows keep the short link in slot 6, where Tenor rows keep the result
                    // id.
                    gifData[i][6] = json.x("data").u(i).i().w("bitly_gif_url").n();
                }

                adapter = new GifAdapter(m(), gifData);

                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(adapter);
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                layoutManager.I2(2);
                recyclerView.setLayoutManager(layoutManager);
                GiphyLoadMoreListener giphy=new GiphyLoadMoreListener(this,layoutManager);
                recyclerView.addOnScrollListener(giphy);
            }

        } else {
            loadingView.g();
            try {
                Toast.makeText(m(), R.string.network_error2, Toast.LENGTH_LONG).show();
            } catch (Exception error) {

            }
        }
    }

    public void loadGiphyFirstPage() {
        try {
            y8.j_2.o(m())
                    .d(searchUrl)
                    .b().e((e, json) -> handleGiphyFirstPage(e, json));
        } catch (Exception rfs) {

        }
    }

    public void loadGiphyNextPage() {
            // The "more" indicator is hidden again only on a "200" response or on an error.
            moreLoadingView.f();
            y8.j_2.o(m())
                    .d("http://api.giphy.com/v1/gifs/search?q=" + query + "&offset=" + offset + "&limit=100&api_key=YOUR_GIPHY_API_KEY")
                    .b().e((e, json) -> {
                if (e == null) {
                    if (json.y("meta").w("status").n().equals("200")) {
                        // Old rows are copied first, so new results are appended after the
                        // existing positions, e.g. 100 old and 100 new give rows 0–199.
                        String[][] tempData = new String[gifData.length + json.x("data").size()][9];
                        for (int i = 0; i < gifData.length; i++) {
                            System.arraycopy(gifData[i], 0, tempData[i], 0, 9);
                        }
                        for (int i = 0; i < json.x("data").size(); i++) {
                            tempData[gifData.length + i][0] = "";
                            tempData[gifData.length + i][1] = json.x("data").u(i).i().y("images").w("fixed_width").i().w("url").n();
                            if (quality == 0) {
                                tempData[gifData.length + i][2] = json.x("data").u(i).i().y("images").w("fixed_width").i().w("url").n();
                                tempData[gifData.length + i][3] = json.x("data").u(i).i().y("images").w("fixed_height").i().w("mp4").n();
                            }else if (quality==1){
                                tempData[gifData.length + i][2] = json.x("data").u(i).i().y("images").w("original").i().w("url").n();
                                tempData[gifData.length + i][3] = json.x("data").u(i).i().y("images").w("original").i().w("mp4").n();
                            }
                            tempData[gifData.length + i][7] = json.x("data").u(i).i().y("images").w("fixed_width").i().w("width").n();
                            tempData[gifData.length + i][8] = json.x("data").u(i).i().y("images").w("fixed_width").i().w("height").n();
                            String source = json.x("data").u(i).i().w("url").n();
                            if (!source.isEmpty() && source.contains("/") && source.contains("-")) {
                                int first = source.lastIndexOf("/") + 1;
                                int last = source.lastIndexOf("-");
                                String text = source.substring(first, last).replace("-", " #");
                                tempData[gifData.length + i][4] = "#" + text;
                            }
                            tempData[gifData.length + i][6] = json.x("data").u(i).i().w("bitly_gif_url").n();
                        }
                        offset = offset + 100;
                        // The adapter receives a fresh array rather than tempData itself.
                        gifData = new String[tempData.length][9];
                        for (int i = 0; i < gifData.length; i++) {
                            System.arraycopy(tempData[i], 0, gifData[i], 0, 9);
                        }
                        adapter.setData(gifData);
                        adapter.h();

                        moreLoadingView.g();

                    }
                } else {
                    moreLoadingView.g();
                    try {
                        Toast.makeText(m(), R.string.network_error2, Toast.LENGTH_LONG).show();
                    } catch (Exception error) {

                    }
                }
            });
    }

    public void loadMoreTenor() {
        loadTenorNextPage();
    }

    public void loadTenorNextPage() {
        // The end marker "0" is checked before any request is made.
        if (!nextPosition.equals("0")) {
            moreLoadingView.f();
            y8.j_2.o(m())
                    .d("https://g.tenor.com/v1/search?key=YOUR_TENOR_API_KEY&pos=" + nextPosition + "&limit=50&q=" + query)
                    .b().e((e, json) -> {
                        if (e == null) {
                            // The cursor is updated before the rows are built, so the next scroll
                            // requests the following page.
                            nextPosition = json.i().w("next").n();
                            String[][] tempData = new String[gifData.length + json.x("results").size()][9];
                            for (int i = 0; i < gifData.length; i++) {
                                System.arraycopy(gifData[i], 0, tempData[i], 0, 9);
                            }
                            for (int i = 0; i < json.x("results").size(); i++) {
                                tempData[gifData.length + i][0] = json.x("results").u(i).i().w("title").n();
                                tempData[gifData.length + i][1] = json.x("results").u(i).i().x("media").u(0).i().w("tinygif").i().w("url").n();
                                if (quality == 0) {
                                    tempData[gifData.length + i][2] = json.x("results").u(i).i().x("media").u(0).i().w("tinygif").i().w("url").n();
                                }else if (quality==1){
                                    tempData[gifData.length + i][2] = json.x("results").u(i).i().x("media").u(0).i().w("gif").i().w("url").n();
                                }
                                if (json.x("results").u(i).i().x("media").u(0).i().z("loopedmp4")) {
                                    tempData[gifData.length + i][3] = json.x("results").u(i).i().x("media").u(0).i().w("loopedmp4").i().w("url").n();
                                }
                                tempData[gifData.length + i][7] = json.x("results").u(i).i().x("media").u(0).i().w("tinygif").i().x("dims").u(0).n();
                                tempData[gifData.length + i][8] = json.x("results").u(i).i().x("media").u(0).i().w("tinygif").i().x("dims").u(1).n();
                                int tags_count = json.x("results").u(i).i().x("tags").size();
                                tempData[gifData.length + i][4] = "";
                                for (int y = 0; y < tags_count; y++) {
                                    tempData[gifData.length + i][4] = tempData[gifData.length + i][4] + "#" + json.x("results").u(i).i().x("tags").u(y).n() + " ";
                                }
                                tempData[gifData.length + i][6] = json.x("results").u(i).i().w("id").n();
                            }
                            gifData = new String[tempData.length][9];
                            for (int i = 0; i < gifData.length; i++) {
                                System.arraycopy(tempData[i], 0, gifData[i], 0, 9);
                            }
                            adapter.setData(gifData);
                            adapter.h();

                            moreLoadingView.g();

                        } else {
                            moreLoadingView.g();
                            try {
                                Toast.makeText(m(), R.string.network_error2, Toast.LENGTH_LONG).show();
                            } catch (Exception error) {

                            }
                        }
                    });
        }
    }


    @Override
    public View v0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.variety_fragment, container, false);
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(m());
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Variety");
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
            firebaseAnalytics.setCurrentScreen(m(), "Variety", null /* class override */);


            recyclerView = rootView.findViewById(R.id.recycler_view);
            loadingView = rootView.findViewById(R.id.variety_loading_progress_view);
            moreLoadingView = rootView.findViewById(R.id.variety_more_progress_view);

            query = "fun";
            // The Tenor random endpoint gives a first page. Later pages come from the Tenor search
            // endpoint using the returned position.
            randomUrl = "https://g.tenor.com/v1/random?key=YOUR_TENOR_API_KEY&limit=50&q=" + query;
            searchUrl = "http://api.giphy.com/v1/gifs/search?q=" + query + "&limit=100&api_key=YOUR_GIPHY_API_KEY";
            offset = 100;

            SharedPreferences preferences = m().getSharedPreferences("settings_data", Context.MODE_PRIVATE);
            String resolution = preferences.getString("resolution_pref", "");
            // Only "normal" selects the full-size media (quality 1). A missing or empty preference
            // keeps the small ones (quality 0).
            if (resolution.equals("normal")) {
                quality = 1;
            } else {
                quality = 0;
            }

            String lang = Locale.getDefault().getLanguage();
             // Arabic locales always use Giphy. Other locales choose Tenor random or Giphy search
             // with equal chance.
             if (lang.equals("ar")) {
                query = "gif&rating=g";
                searchUrl = "http://api.giphy.com/v1/gifs/search?q=" + query + "&limit=100&api_key=YOUR_GIPHY_API_KEY";
                loadGiphyFirstPage();
            } else {
                Random rand = new Random();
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
            return rootView;
        }
    }
