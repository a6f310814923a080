/*
 * Shows the photo posts of one Tumblr blog, named by the launching intent, as a two-column
 * staggered grid that grows as the user scrolls. onCreate reads the resolution setting, logs an
 * analytics event and starts an asynchronous Ion request whose JSON reply goes to showFirstPage.
 * That method turns each post into an eight-column String row in photoRows, creates the
 * GifGridAdapter and attaches an IslamicScrollListener, which later calls loadMore. loadMore asks
 * for the next page at the current offset, and appendPosts puts the new rows after the existing
 * ones and hands the larger table to the same adapter. offset, totalPosts, photoRows and
 * resolutionIndex are shared by these callbacks.
 */
package ali.alhadidi.gif_facebook;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.category.AppNoticeHelper;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.rey.material.widget.ProgressView;

import com.koushikdutta.ion.Ion;

import app.api.ApiClient;

public class IslamicFragmentShow extends androidx.appcompat.app.AppCompatActivity {

    RecyclerView recyclerView;
    GifGridAdapter adapter;
    ProgressView searchLoadingView, moreLoadingView;
    LinearLayout noGifLayout;
    String blogName;
    // One row of 8 columns per post: 1 preview url, 2 full url, 4 tags, 6 width, 7 height
    String[][] photoRows;
    /**
     * URL of the first page only; loadMore builds its own URL with an offset parameter.
     */
    String requestUrl;
    /**
     * Either 0 or 1; it picks which alt_sizes entry fills the full-size URL column.
     */
    int resolutionIndex;
    /**
     * Position of the next page to request, advanced by 20 after each page that loads
     * successfully.
     */
    int offset;
    /**
     * Taken from the first reply only; loadMore stops requesting once offset reaches it.
     */
    int totalPosts;

    private FirebaseAnalytics analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.islamic_show);
        // The intent must carry extras with "type_key"; that value is the title, part of the
        // analytics label and the blog path in every request URL.
        blogName = getIntent().getExtras().getString("type_key");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(blogName);

        analytics = FirebaseAnalytics.getInstance(this);

        Bundle bundle = new Bundle();
        // The same label is reported as the screen name in onResume.
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Islamic Show -" + blogName);
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        AppNoticeHelper.checkStaticNote(this);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        searchLoadingView = (ProgressView) findViewById(R.id.search_loading_progressview);
        moreLoadingView = (ProgressView) findViewById(R.id.search_more_progressview);
        noGifLayout = (LinearLayout) findViewById(R.id.linear_no_gif);

        // A missing preference reads as "", so every value other than "normal", including unset,
        // gives index 0.
        if(getSharedPreferences("settings_data", MODE_PRIVATE)
                .getString("resolution_pref", "").equals("normal"))
            resolutionIndex = 1;
        else resolutionIndex = 0;

        // No offset parameter here, so this request returns the blog's first page.
        requestUrl = "https://api.tumblr.com/v2/blog/" + blogName +
                "/posts/photo?api_key=YOUR_TUMBLR_API_KEY";

        // The request runs asynchronously and the callback gets either an exception or the parsed
        // object; showFirstPage is the only place the adapter and scroll listener are created.
        Ion.with(this).load(ApiClient.url(requestUrl))
                .asJsonObject()
                .setCallback((exception, result) -> showFirstPage(exception, result));
    }

    private void showFirstPage(Exception e, JsonObject result) {

        // On failure the empty-state layout and a toast are shown and no adapter or listener is
        // set, so paging never starts.
        if (e != null) {
            searchLoadingView.stop();
            Toast.makeText(this,
                    R.string.network_error2,
                    Toast.LENGTH_LONG).show();
            noGifLayout.setVisibility(View.VISIBLE);
        }
        else {
            searchLoadingView.stop();

            // On any status other than "200" the spinner stops and nothing else happens, and the
            // scroll listener is not attached.
            if (result.getAsJsonObject("meta").get("status").getAsString().equals("200")) {

                totalPosts = result.getAsJsonObject("response").get("total_posts").getAsInt();
                // The next page starts at post 20, and later successful pages move it on by 20
                // each.
                offset = 20;

                // One row per post in this reply, eight columns, every entry starting as null.
                photoRows = new String[result.getAsJsonObject("response").getAsJsonArray("posts").size()][8];
                for (int i = 0; i < result.getAsJsonObject("response").getAsJsonArray("posts").size(); i++) {
                    // Only posts that have a photos array are filled, and only their first photo
                    // is used.
                    if (result.getAsJsonObject("response").getAsJsonArray("posts").get(i).getAsJsonObject().getAsJsonArray("photos") != null) {
                        photoRows[i][0] = "";
                        // Taken from alt_sizes index 2; columns 6 and 7 come from that same entry,
                        // so they give the size of this preview image.
                        photoRows[i][1] = result.getAsJsonObject("response").getAsJsonArray("posts").get(i).getAsJsonObject()
                                .getAsJsonArray("photos").get(0).getAsJsonObject().getAsJsonArray("alt_sizes").get(2).getAsJsonObject()
                                .get("url").getAsString();
                        // Index 0 takes alt_sizes[1] and index 1 takes alt_sizes[0]; for example
                        // the "normal" preference gives index 1 and so alt_sizes[0].
                        if (resolutionIndex == 0)
                            photoRows[i][2] = result.getAsJsonObject("response").getAsJsonArray("posts").get(i).getAsJsonObject()
                                    .getAsJsonArray("photos").get(0).getAsJsonObject().getAsJsonArray("alt_sizes").get(1).getAsJsonObject()
                                    .get("url").getAsString();
                        else if (resolutionIndex == 1)
                            photoRows[i][2] = result.getAsJsonObject("response").getAsJsonArray("posts").get(i).getAsJsonObject()
                                    .getAsJsonArray("photos").get(0).getAsJsonObject().getAsJsonArray("alt_sizes").get(0).getAsJsonObject()
                                    .get("url").getAsString();
                        photoRows[i][3] = "";
                        photoRows[i][6] = result.getAsJsonObject("response").getAsJsonArray("posts").get(i).getAsJsonObject()
                                .getAsJsonArray("photos").get(0).getAsJsonObject().getAsJsonArray("alt_sizes").get(2).getAsJsonObject()
                                .get("width").getAsString();
                        photoRows[i][7] = result.getAsJsonObject("response").getAsJsonArray("posts").get(i).getAsJsonObject()
                                .getAsJsonArray("photos").get(0).getAsJsonObject().getAsJsonArray("alt_sizes").get(2).getAsJsonObject()
                                .get("height").getAsString();
                        // Tags are joined as "#tag " pieces, so ["dua","quran"] becomes "#dua
                        // #quran " with a trailing space; column 4 stays null when a post has no
                        // tags.
                        if (result.getAsJsonObject("response").getAsJsonArray("posts").get(i).getAsJsonObject().getAsJsonArray("tags").size() != 0) {
                            int tagsSize = result.getAsJsonObject("response").getAsJsonArray("posts").get(i).getAsJsonObject().getAsJsonArray("tags").size();
                            photoRows[i][4] = "";
                            for (int j = 0; j < tagsSize; j++) {
                                photoRows[i][4] +=
                                        "#" + result.getAsJsonObject("response").getAsJsonArray("posts").get(i).getAsJsonObject().getAsJsonArray("tags")
                                                .get(j).getAsString() + " ";
                            }
                        }
                    }
                }
                // The adapter keeps this array until appendPosts passes it a larger one through
                // setGifs.
                adapter = new GifGridAdapter(getBaseContext(), photoRows);
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(adapter);

                // Two columns that scroll vertically.
                final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                // Lets items move between the two columns to close gaps left by items of different
                // heights.
                layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
                recyclerView.setLayoutManager(layoutManager);

                // The listener needs this activity so it can call loadMore, and it needs the same
                // layout manager the RecyclerView uses.
                IslamicScrollListener scrollListener = new IslamicScrollListener(this, layoutManager);
                recyclerView.addOnScrollListener(scrollListener);
            }
        }
    }

    public void loadMore() {

        // Example: with totalPosts 45, requests go out at offset 20 and then 40; after the second
        // succeeds offset is 60 and paging stops.
        if (offset < totalPosts) {
            moreLoadingView.start();
            // The current offset goes in as a query parameter, and the reply is handled by
            // appendPosts.
            Ion.with(this)
                    .load(ApiClient.url(
                            "https://api.tumblr.com/v2/blog/" + blogName +
                                    "/posts/photo?api_key=YOUR_TUMBLR_API_KEY" +
                                    "&offset=" + offset
                    ))
                    .asJsonObject()
                    .setCallback((exception, result) -> appendPosts(exception, result));
        }
    }

    private void appendPosts(Exception e, JsonObject object) {

        // An error reply (status other than "200") is handled as a failed request.
        if (e == null && object.getAsJsonObject("meta").get("status").getAsString().equals("200")) {

            // Advanced only on success, so after a failure the next trigger asks for the same
            // offset again.
            offset += 20;

            // Sized to hold every old row plus one row per post in the new reply.
            String[][] returnCalculatedGifs =
                    new String[photoRows.length +
                            object.getAsJsonObject("response").getAsJsonArray("posts").size()][8];

            // Copies the eight entries of each old row so existing items keep their positions.
            for (int i = 0; i < photoRows.length; i++) {
                System.arraycopy(photoRows[i], 0, returnCalculatedGifs[i], 0, 8);
            }

            for (int i = 0; i < object.getAsJsonObject("response").getAsJsonArray("posts").size(); i++) {
                if (object.getAsJsonObject("response").getAsJsonArray("posts").get(i).getAsJsonObject().getAsJsonArray("photos") != null) {
                    // New rows start at index photoRows.length, so photoRows must keep its old
                    // value until this loop ends; it is only replaced afterwards.
                    returnCalculatedGifs[photoRows.length + i][0] = "";
                    returnCalculatedGifs[photoRows.length + i][1] =
                            object.getAsJsonObject("response").getAsJsonArray("posts").get(i).getAsJsonObject()
                                    .getAsJsonArray("photos").get(0).getAsJsonObject().getAsJsonArray("alt_sizes").get(2).getAsJsonObject()
                                    .get("url").getAsString();
                    // The same resolution choice as on the first page: index 0 takes alt_sizes[1],
                    // index 1 takes alt_sizes[0].
                    if (resolutionIndex == 0)
                        returnCalculatedGifs[photoRows.length + i][2] =
                                object.getAsJsonObject("response").getAsJsonArray("posts").get(i).getAsJsonObject()
                                        .getAsJsonArray("photos").get(0).getAsJsonObject().getAsJsonArray("alt_sizes").get(1).getAsJsonObject()
                                        .get("url").getAsString();
                    else if (resolutionIndex == 1)
                        returnCalculatedGifs[photoRows.length + i][2] =
                                object.getAsJsonObject("response").getAsJsonArray("posts").get(i).getAsJsonObject()
                                        .getAsJsonArray("photos").get(0).getAsJsonObject().getAsJsonArray("alt_sizes").get(0).getAsJsonObject()
                                        .get("url").getAsString();
                    returnCalculatedGifs[photoRows.length + i][3] = "";
                    returnCalculatedGifs[photoRows.length + i][6] =
                            object.getAsJsonObject("response").getAsJsonArray("posts").get(i).getAsJsonObject()
                                    .getAsJsonArray("photos").get(0).getAsJsonObject().getAsJsonArray("alt_sizes").get(2).getAsJsonObject()
                                    .get("width").getAsString();
                    returnCalculatedGifs[photoRows.length + i][7] =
                            object.getAsJsonObject("response").getAsJsonArray("posts").get(i).getAsJsonObject()
                                    .getAsJsonArray("photos").get(0).getAsJsonObject().getAsJsonArray("alt_sizes").get(2).getAsJsonObject()
                                    .get("height").getAsString();

                    // The same "#tag " format as on the first page; column 4 stays null when there
                    // are no tags.
                    if (object.getAsJsonObject("response").getAsJsonArray("posts").get(i).getAsJsonObject().getAsJsonArray("tags").size() != 0) {
                        int tagsSize = object.getAsJsonObject("response").getAsJsonArray("posts").get(i).getAsJsonObject().getAsJsonArray("tags").size();
                        returnCalculatedGifs[photoRows.length + i][4] = "";
                        for (int j = 0; j < tagsSize; j++) {
                            returnCalculatedGifs[photoRows.length + i][4] +=
                                    "#" + object.getAsJsonObject("response").getAsJsonArray("posts").get(i).getAsJsonObject()
                                            .getAsJsonArray("tags").get(j).getAsString() + " ";
                        }
                    }
                }
            }
            // The merged rows become photoRows, so the next append uses the larger length as its
            // base.
            photoRows = new String[returnCalculatedGifs.length][8];
            for (int j = 0; j < returnCalculatedGifs.length; j++) {
                System.arraycopy(returnCalculatedGifs[j], 0, photoRows[j], 0, 8);
            }
            adapter.setGifs(photoRows);
            // Redraws the whole list, because the adapter now holds a different array.
            adapter.notifyDataSetChanged();
            moreLoadingView.stop();
        }
        else {
            // On failure the spinner stops and a toast is shown; photoRows, offset and the adapter
            // are left unchanged.
            moreLoadingView.stop();
            Toast.makeText(
                    IslamicFragmentShow.this,
                    R.string.network_error2,
                    Toast.LENGTH_LONG
            ).show();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any menu items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen on every resume, under the same label as the SELECT_CONTENT event.
        analytics.setCurrentScreen(this, "Islamic Show -" + blogName, null);
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
