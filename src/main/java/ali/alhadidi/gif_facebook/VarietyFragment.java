/*
 * Fills a two-column staggered grid with GIF search results from one of two web sources and keeps
 * appending pages as the user scrolls. onCreateView reads the saved resolution setting and picks
 * the source: Giphy always in the Arabic locale, otherwise a random choice. Riffsy or Giphy loads
 * the first page into the shared data array, creates the adapter and attaches an endless-scroll
 * listener. That listener calls the matching loader (LoadMoreFromTenor through getMoreData, or
 * LoadMoreFromGiphy), which grows data and hands the new array to the same adapter. Each row of
 * data holds the same nine columns whichever source filled it.
 */
package ali.alhadidi.gif_facebook;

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
import app.category.EndlessScrollListener;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.rey.material.widget.ProgressView;

import java.util.Locale;
import java.util.Random;

public class VarietyFragment extends Fragment {

    /**
     * Search URL for the first Riffsy page, built once from tag in onCreateView; later pages build
     * their own URL in LoadMoreFromTenor.
     */
    String riffsy_api_link;
    /**
     * Search URL for the first Giphy page; onCreateView rebuilds it in the Arabic locale so it
     * carries the extra rating parameter.
     */
    String giphy_api_link;
    /**
     * Paging cursor from the latest Riffsy response; LoadMoreFromTenor sends it as pos and stops
     * asking for pages once it equals "0".
     */
    String next;
    /**
     * Giphy offset for the next page. It starts at 100 because the first request already asked for
     * 100 items, and grows by 100 after each successful page, so the requests go 100, 200, 300.
     */
    int offset;
    // Per GIF: title, preview url, display url, mp4 url, hashtags, (unused), share url, width, height
    String[][] data;
    /**
     * Spinner for the first page; stopped as soon as that response arrives, whether it succeeded
     * or failed.
     */
    ProgressView progressView;
    /**
     * Spinner shown only while a further page is loading.
     */
    ProgressView more_progressView;
    RecyclerView recyclerView;
    /**
     * Created once, when the first page arrives; later pages only give it a new array through
     * setData.
     */
    RecycleAdapter recycleAdapter;
    /**
     * 1 when the saved resolution setting is "normal", otherwise 0; chooses between full-size and
     * preview URLs for column 2, and for Giphy also column 3.
     */
    int resolution_temp;
    /**
     * Search term inserted into every request URL; in the Arabic locale it also carries
     * "&rating=g" as an extra query parameter.
     */
    String tag;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.variety_fragment,container,false);

        try{
            // Sends one screen-view hit each time the view is created.
            final Tracker mTracker = ((MyApplication) getActivity().getApplication()).getTracker(MyApplication.TrackerName.GLOBAL_TRACKER);
            mTracker.setScreenName("Variety");
            mTracker.enableExceptionReporting(true);
            mTracker.send(new HitBuilders.AppViewBuilder().build());

            recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
            progressView = (ProgressView) rootView.findViewById(R.id.variety_loading_progress_view);
            more_progressView = (ProgressView) rootView.findViewById(R.id.variety_more_progress_view);
            // tag must be set before the two URLs below are built from it.
            tag = "gif";
            riffsy_api_link = "http://api.riffsy.com/v1/search?key=YOUR_RIFFSY_API_KEY&limit=50&tag="+tag;
            giphy_api_link = "http://api.giphy.com/v1/gifs/search?q="+tag+"&limit=100&api_key=YOUR_GIPHY_API_KEY";
            offset = 100;
            final SharedPreferences sharedPreferences = getActivity().getSharedPreferences("settings_data", Context.MODE_PRIVATE);
            // A missing preference yields "", which is not "normal", so resolution_temp falls back
            // to 0 (preview URLs).
            String resolution = sharedPreferences.getString("resolution_pref", "");
            if (resolution.equals("normal")){
                resolution_temp = 1;
            }else{
                resolution_temp = 0;
            }
            // The Arabic locale always uses Giphy with the rating filter. riffsy_api_link still
            // holds the plain tag, but Riffsy is not called on this path.
            if(Locale.getDefault().getLanguage().equals("ar")){
                tag = "gif&rating=g";
                giphy_api_link = "http://api.giphy.com/v1/gifs/search?q="+tag+"&limit=100&api_key=YOUR_GIPHY_API_KEY";
                Giphy();
            }else{
                Random rand = new Random();
                // nextInt(2) returns only 0 or 1, so each source is picked about half the time,
                // and all later paging for this view stays with the chosen source.
                int n = rand.nextInt(2);
                if(n==0) {
                    Riffsy();
                }else if (n==1){
                    Giphy();
                }
            }
        }catch(Exception e){}

        // Any exception during setup is caught above, so the inflated view is returned even if
        // loading never started.
        return rootView;
    }


    /**
     * Requests the first Riffsy page asynchronously; the callback parses the results into data and
     * then builds the adapter, grid and scroll listener, so none of these exist until a successful
     * response.
     */
    public void Riffsy(){
        try{
            Ion.with(getActivity())
                    .load(ApiClient.url(riffsy_api_link))
                    .asJsonObject().setCallback(new FutureCallback<JsonObject>() {
                @Override
                public void onCompleted(Exception e, JsonObject result) {
                    if (e == null) {
                        progressView.stop();
                        // Stores the cursor that LoadMoreFromTenor needs for the second page.
                        next = result.getAsJsonObject().get("next").getAsString();
                        // One row per result, nine columns each; column 5 is never filled.
                        data = new String[result.getAsJsonArray("results").size()][9];
                        for (int i = 0; i < result.getAsJsonArray("results").size(); i++) {
                            data[i][0] = result.getAsJsonArray("results").get(i).getAsJsonObject().get("title").getAsString();
                            // Column 1 is always the small tinygif preview.
                            data[i][1] = result.getAsJsonArray("results").get(i).getAsJsonObject().getAsJsonArray("media").get(0).getAsJsonObject().get("tinygif").getAsJsonObject().get("url").getAsString();
                            // Column 2 is tinygif again at resolution 0, or the full gif at
                            // resolution 1.
                            if (resolution_temp==0){
                                data[i][2] = result.getAsJsonArray("results").get(i).getAsJsonObject().getAsJsonArray("media").get(0).getAsJsonObject().get("tinygif").getAsJsonObject().get("url").getAsString();
                            }else if (resolution_temp==1){
                                data[i][2] = result.getAsJsonArray("results").get(i).getAsJsonObject().getAsJsonArray("media").get(0).getAsJsonObject().get("gif").getAsJsonObject().get("url").getAsString();
                            }
                            // Column 3 is set only when a loopedmp4 entry exists; otherwise it
                            // stays null.
                            if (result.getAsJsonArray("results").get(i).getAsJsonObject().getAsJsonArray("media").get(0).getAsJsonObject().has("loopedmp4")){
                                data[i][3] = result.getAsJsonArray("results").get(i).getAsJsonObject().getAsJsonArray("media").get(0).getAsJsonObject().get("loopedmp4").getAsJsonObject().get("url").getAsString();
                            }

                            // Columns 7 and 8 are width and height (dims[0], dims[1]) of the
                            // tinygif preview, whatever the resolution setting.
                            data[i][7] = result.getAsJsonArray("results").get(i).getAsJsonObject().getAsJsonArray("media").get(0).getAsJsonObject().get("tinygif").getAsJsonObject().getAsJsonArray("dims").get(0).getAsString();
                            data[i][8] = result.getAsJsonArray("results").get(i).getAsJsonObject().getAsJsonArray("media").get(0).getAsJsonObject().get("tinygif").getAsJsonObject().getAsJsonArray("dims").get(1).getAsString();

                            // Tags are joined with a leading "#" and a trailing space, e.g.
                            // ["cat","funny"] gives "#cat #funny "; no tags gives "".
                            int k = result.getAsJsonArray("results").get(i).getAsJsonObject().getAsJsonArray("tags").size();
                            data[i][4]="";
                            for (int s=0;s<k;s++){
                                data[i][4] += "#"+ result.getAsJsonArray("results").get(i).getAsJsonObject().getAsJsonArray("tags").get(s).getAsString()+" ";
                            }
                            // Column 6 is the result's own url field.
                            data[i][6] = result.getAsJsonArray("results").get(i).getAsJsonObject().get("url").getAsString();
                        }
                        recycleAdapter = new RecycleAdapter(getActivity(), data);
                        recyclerView.setHasFixedSize(true);
                        recyclerView.setAdapter(recycleAdapter);
                        // Two vertical columns, so rows of differing height stagger.
                        final StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                        // Lets the grid move items between the two columns to close gaps left by
                        // differing heights.
                        gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
                        recyclerView.setLayoutManager(gridLayoutManager);
                        // Further pages for this list come from Riffsy through getMoreData.
                        EndlessScrollListener scrollListener = new EndlessScrollListener(gridLayoutManager) {
                            @Override
                            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                                // Triggered only when new data needs to be appended to the list
                                getMoreData();
                            }
                        };
                        // Add the scroll listener to RecyclerView
                        recyclerView.addOnScrollListener(scrollListener);
                    } else {
                        // On failure the spinner still stops and a toast is attempted, but no
                        // adapter or scroll listener is installed, so no further pages are
                        // requested.
                        progressView.stop();
                        try{
                            Toast.makeText(getActivity(), R.string.network_error2, Toast.LENGTH_LONG).show();
                        }catch (Exception e2){}
                    }
                }
            });
        }catch (Exception e1){}
    }


    /**
     * Scroll target for a Riffsy-sourced list; it only forwards to LoadMoreFromTenor.
     */
    public void getMoreData(){
        LoadMoreFromTenor();
    }


    public void LoadMoreFromTenor(){
        // A cursor of "0" ends paging: no request is sent and the spinner is not started.
        if (!next.equals("0")) {
            // Asks for the next 50 results after the stored cursor, using the current tag.
            String link = "http://api.riffsy.com/v1/search?key=YOUR_RIFFSY_API_KEY" + "&pos=" + next + "&limit=50&tag="+tag;
            more_progressView.start();
            Ion.with(getActivity())
                    .load(ApiClient.url(link))
                    .asJsonObject()
                    .setCallback(new FutureCallback<JsonObject>() {
                        @Override
                        public void onCompleted(Exception e, JsonObject result) {
                            if (e == null) {
                                // The cursor is advanced before parsing, so the next scroll asks
                                // for the page after this one.
                                next = result.getAsJsonObject().get("next").getAsString();
                                // The merged array holds old rows plus new ones, e.g. 50 existing
                                // and 50 new give 100 rows.
                                String[][] mm = new String[data.length + result.getAsJsonArray("results").size()][9];
                                // Existing rows are copied first so their positions in the grid do
                                // not change.
                                for (int i = 0; i < data.length; i++) {
                                    System.arraycopy(data[i], 0, mm[i], 0, 9);
                                }
                                for (int i = 0; i < result.getAsJsonArray("results").size(); i++) {
                                    // New rows start at index data.length and follow the same
                                    // column layout as in Riffsy.
                                    mm[data.length + i][0] = result.getAsJsonArray("results").get(i).getAsJsonObject().get("title").getAsString();
                                    mm[data.length + i][1] = result.getAsJsonArray("results").get(i).getAsJsonObject().getAsJsonArray("media").get(0).getAsJsonObject().get("tinygif").getAsJsonObject().get("url").getAsString();
                                    if (resolution_temp==0){
                                        mm[data.length + i][2] = result.getAsJsonArray("results").get(i).getAsJsonObject().getAsJsonArray("media").get(0).getAsJsonObject().get("tinygif").getAsJsonObject().get("url").getAsString();
                                    }else if (resolution_temp==1){
                                        mm[data.length + i][2] = result.getAsJsonArray("results").get(i).getAsJsonObject().getAsJsonArray("media").get(0).getAsJsonObject().get("gif").getAsJsonObject().get("url").getAsString();
                                    }
                                    if (result.getAsJsonArray("results").get(i).getAsJsonObject().getAsJsonArray("media").get(0).getAsJsonObject().has("loopedmp4")){
                                        mm[data.length + i][3] = result.getAsJsonArray("results").get(i).getAsJsonObject().getAsJsonArray("media").get(0).getAsJsonObject().get("loopedmp4").getAsJsonObject().get("url").getAsString();
                                    }

                                    mm[data.length + i][7] = result.getAsJsonArray("results").get(i).getAsJsonObject().getAsJsonArray("media").get(0).getAsJsonObject().get("tinygif").getAsJsonObject().getAsJsonArray("dims").get(0).getAsString();
                                    mm[data.length + i][8] = result.getAsJsonArray("results").get(i).getAsJsonObject().getAsJsonArray("media").get(0).getAsJsonObject().get("tinygif").getAsJsonObject().getAsJsonArray("dims").get(1).getAsString();

                                    int k = result.getAsJsonArray("results").get(i).getAsJsonObject().getAsJsonArray("tags").size();
                                    mm[data.length + i][4]="";
                                    for (int s=0;s<k;s++){
                                        mm[data.length + i][4] += "#"+ result.getAsJsonArray("results").get(i).getAsJsonObject().getAsJsonArray("tags").get(s).getAsString()+" ";
                                    }
                                    mm[data.length + i][6] = result.getAsJsonArray("results").get(i).getAsJsonObject().get("url").getAsString();
                                }
                                // data is replaced by a fresh array holding the rows of mm, and
                                // the adapter is then pointed at it.
                                data = new String[mm.length][9];
                                for (int i = 0; i < data.length; i++) {
                                    System.arraycopy(mm[i], 0, data[i], 0, 9);
                                }
                                recycleAdapter.setData(data);
                                // A full refresh is sent because the whole array was replaced.
                                recycleAdapter.notifyDataSetChanged();
                                more_progressView.stop();
                            } else {
                                // On failure the cursor stays as it was, so the next scroll
                                // retries the same page.
                                more_progressView.stop();
                                try{
                                    Toast.makeText(getActivity(), R.string.network_error2, Toast.LENGTH_LONG).show();
                                }catch (Exception e1){}
                            }
                        }
                    });
        }
    }

    /**
     * Requests the first Giphy page asynchronously; the callback fills data and sets up the
     * adapter, grid and scroll listener only when meta.status is "200".
     */
    public void Giphy() {
        try{
            Ion.with(getActivity())
                    .load(ApiClient.url(giphy_api_link))
                    .asJsonObject().setCallback(new FutureCallback<JsonObject>() {
                @Override
                public void onCompleted(Exception e, JsonObject result) {
                    if (e == null) {
                        // The spinner stops before the status check, so a non-200 reply leaves an
                        // empty grid with no message.
                        progressView.stop();
                        String status = result.getAsJsonObject("meta").get("status").getAsString();
                        if (status.equals("200")) {
                            data = new String[result.getAsJsonArray("data").size()][9];
                            for (int i = 0; i < result.getAsJsonArray("data").size(); i++) {
                                // Giphy rows have no title, so column 0 is "".
                                data[i][0] = "";
                                data[i][1] = result.getAsJsonArray("data").get(i).getAsJsonObject().getAsJsonObject("images").get("fixed_width").getAsJsonObject().get("url").getAsString();
                                // Resolution 0 uses fixed_width for the GIF and fixed_height for
                                // the mp4; resolution 1 uses the original rendition for both.
                                if (resolution_temp==0){
                                    data[i][2] = result.getAsJsonArray("data").get(i).getAsJsonObject().getAsJsonObject("images").get("fixed_width").getAsJsonObject().get("url").getAsString();
                                    data[i][3] = result.getAsJsonArray("data").get(i).getAsJsonObject().getAsJsonObject("images").get("fixed_height").getAsJsonObject().get("mp4").getAsString();
                                }else if (resolution_temp==1){
                                    data[i][2] = result.getAsJsonArray("data").get(i).getAsJsonObject().getAsJsonObject("images").get("original").getAsJsonObject().get("url").getAsString();
                                    data[i][3] = result.getAsJsonArray("data").get(i).getAsJsonObject().getAsJsonObject("images").get("original").getAsJsonObject().get("mp4").getAsString();
                                }
                                // Dimensions always come from fixed_width, matching the preview in
                                // column 1.
                                data[i][7] = result.getAsJsonArray("data").get(i).getAsJsonObject().getAsJsonObject("images").get("fixed_width").getAsJsonObject().get("width").getAsString();
                                data[i][8] = result.getAsJsonArray("data").get(i).getAsJsonObject().getAsJsonObject("images").get("fixed_width").getAsJsonObject().get("height").getAsString();
                                // The page URL's slug becomes hashtags: for
                                // ".../gifs/funny-cat-abc123" the text between the last "/" and
                                // the last "-" is "funny-cat", which becomes "#funny #cat".
                                // Without both characters column 4 stays null.
                                String gif_slug_name = result.getAsJsonArray("data").get(i).getAsJsonObject().get("url").getAsString();
                                if (!gif_slug_name.isEmpty() && gif_slug_name.contains("/") && gif_slug_name.contains("-")) {
                                    data[i][4] = "#"+gif_slug_name.substring(gif_slug_name.lastIndexOf("/") + 1, gif_slug_name.lastIndexOf("-")).replace("-", " #");
                                }
                                // Column 6 holds the bitly_gif_url share link.
                                data[i][6] = result.getAsJsonArray("data").get(i).getAsJsonObject().get("bitly_gif_url").getAsString();
                            }
                            recycleAdapter = new RecycleAdapter(getActivity(), data);
                            recyclerView.setHasFixedSize(true);
                            recyclerView.setAdapter(recycleAdapter);
                            final StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                            gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
                            recyclerView.setLayoutManager(gridLayoutManager);
                            // Further pages for this list come from Giphy through
                            // LoadMoreFromGiphy.
                            EndlessScrollListener scrollListener = new EndlessScrollListener(gridLayoutManager) {
                                @Override
                                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                                    // Triggered only when new data needs to be appended to the list
                                    LoadMoreFromGiphy();
                                }
                            };
                            // Add the scroll listener to RecyclerView
                            recyclerView.addOnScrollListener(scrollListener);
                        }
                    } else {
                        progressView.stop();
                        try{
                            Toast.makeText(getActivity(), R.string.network_error2, Toast.LENGTH_LONG).show();
                        }catch (Exception e2){}
                    }
                }
            });
        }catch (Exception e1){}
    }


    /**
     * Fetches the next 100 Giphy results at the current offset and appends them to data in the
     * same way as the first page.
     */
    public void LoadMoreFromGiphy(){
            String link = "http://api.giphy.com/v1/gifs/search?q="+tag+"&offset="+offset+"&limit=100&api_key=YOUR_GIPHY_API_KEY";
            more_progressView.start();
            Ion.with(getActivity())
                    .load(ApiClient.url(link))
                    .asJsonObject()
                    .setCallback(new FutureCallback<JsonObject>() {
                        @Override
                        public void onCompleted(Exception e, JsonObject result) {
                            if (e == null) {
                                String status = result.getAsJsonObject("meta").get("status").getAsString();
                                if (status.equals("200")) {
                                    // The merged array holds old rows plus new ones; old rows are
                                    // copied first to keep their grid positions.
                                    String[][] mm = new String[data.length + result.getAsJsonArray("data").size()][9];
                                    for (int i = 0; i < data.length; i++) {
                                        System.arraycopy(data[i], 0, mm[i], 0, 9);
                                    }
                                    for (int i = 0; i < result.getAsJsonArray("data").size(); i++) {
                                        mm[data.length + i][0] = "";
                                        mm[data.length + i][1] = result.getAsJsonArray("data").get(i).getAsJsonObject().getAsJsonObject("images").get("fixed_width").getAsJsonObject().get("url").getAsString();
                                        if (resolution_temp==0){
                                            mm[data.length + i][2] = result.getAsJsonArray("data").get(i).getAsJsonObject().getAsJsonObject("images").get("fixed_width").getAsJsonObject().get("url").getAsString();
                                            mm[data.length + i][3] = result.getAsJsonArray("data").get(i).getAsJsonObject().getAsJsonObject("images").get("fixed_height").getAsJsonObject().get("mp4").getAsString();
                                        }else if (resolution_temp==1){
                                            mm[data.length + i][2] = result.getAsJsonArray("data").get(i).getAsJsonObject().getAsJsonObject("images").get("original").getAsJsonObject().get("url").getAsString();
                                            mm[data.length + i][3] = result.getAsJsonArray("data").get(i).getAsJsonObject().getAsJsonObject("images").get("original").getAsJsonObject().get("mp4").getAsString();
                                        }
                                        mm[data.length + i][7] = result.getAsJsonArray("data").get(i).getAsJsonObject().getAsJsonObject("images").get("fixed_width").getAsJsonObject().get("width").getAsString();
                                        mm[data.length + i][8] = result.getAsJsonArray("data").get(i).getAsJsonObject().getAsJsonObject("images").get("fixed_width").getAsJsonObject().get("height").getAsString();
                                        String gif_slug_name = result.getAsJsonArray("data").get(i).getAsJsonObject().get("url").getAsString();
                                        if (!gif_slug_name.isEmpty() && gif_slug_name.contains("/") && gif_slug_name.contains("-")) {
                                            mm[data.length + i][4] = "#"+gif_slug_name.substring(gif_slug_name.lastIndexOf("/") + 1, gif_slug_name.lastIndexOf("-")).replace("-", " #");
                                        }
                                        mm[data.length + i][6] = result.getAsJsonArray("data").get(i).getAsJsonObject().get("bitly_gif_url").getAsString();
                                    }
                                    // The offset advances only after a successful page, so a
                                    // failed page is requested again on the next scroll.
                                    offset += 100;
                                    // data is replaced by a fresh array with the rows of mm before
                                    // the adapter receives it.
                                    data = new String[mm.length][9];
                                    for (int i = 0; i < data.length; i++) {
                                        System.arraycopy(mm[i], 0, data[i], 0, 9);
                                    }
                                    recycleAdapter.setData(data);
                                    recycleAdapter.notifyDataSetChanged();
                                    more_progressView.stop();
                                } else {
                                    // A non-200 reply only stops the spinner: no toast and no
                                    // change to offset.
                                    more_progressView.stop();
                                }
                            } else {
                                // A network error stops the spinner and attempts a toast; offset
                                // is unchanged.
                                more_progressView.stop();
                                try{
                                    Toast.makeText(getActivity(), R.string.network_error2, Toast.LENGTH_LONG).show();
                                }catch (Exception e1){}
                            }
                        }
                    });
    }

    @Override
    public void onStart() {
        try{
            super.onStart();
            // Reports the start to analytics; any exception here, including one from
            // super.onStart, is caught and ignored.
            GoogleAnalytics.getInstance(getActivity()).reportActivityStart(getActivity());
        }catch (Exception e){}
    }

    @Override
    public void onStop() {
        try{
            super.onStop();
            // Pairs with the start report in onStart; exceptions are ignored in the same way.
            GoogleAnalytics.getInstance(getActivity()).reportActivityStop(getActivity());
        }catch (Exception e){}
    }
}
