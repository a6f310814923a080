/*
 * Shows trending GIFs in a two-column staggered grid, fetched page by page through the Retrofit
 * ApiService. onCreateView logs the screen and reads the locale language and resolution preference
 * into fields, then calls loadTrendingGifs. That method's callback builds the adapter and attaches
 * a scroll listener that calls loadMoreGifs. The nextPage field carries the paging position from
 * each response into the next request. The retry button reruns the first-page load after a
 * failure.
 */
package app.category;

import ali.alhadidi.gif_facebook.R;
import ali.alhadidi.gif_facebook.model.GifResponse;
import ali.alhadidi.gif_facebook.model.Result;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.api.ApiClient;
import app.api.ApiService;
import app.gifs.adapter.GifAdapter;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rey.material.widget.ProgressView;

import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrendsFragment extends Fragment {

    private RecyclerView gifRecyclerView;
    private GifAdapter gifAdapter;
    private ProgressView loadingProgress;
    private ProgressView moreProgress;
    private LinearLayout noGifLayout;

    /**
     * Set in onCreateView before the first request and handed to every GifAdapter built
     * afterwards.
     */
    private int resolution;
    private String language = "en";
    /**
     * Holds the next value from the latest successful response; "0" stops further page loads.
     */
    private String nextPage = "";




    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {

        ViewGroup rootView = (ViewGroup) inflater
                .inflate(R.layout.all_fragment, container, false);

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Trends");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "Trends", null);


        gifRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        loadingProgress = (ProgressView) rootView.findViewById(R.id.trends_loading_progressview);
        moreProgress = (ProgressView) rootView.findViewById(R.id.trends_more_progressview);
        noGifLayout =(LinearLayout) rootView.findViewById(R.id.linear_no_gif);
        Button retryBtn = (Button)rootView.findViewById(R.id.error_btn_retry);

        AppSetup.init(getActivity());
        // Language passed to the API calls
        language = Locale.getDefault().getLanguage();

        // Resolution setting from shared preferences
        if(getActivity().getSharedPreferences("settings_data", Context.MODE_PRIVATE)
                .getString("resolution_pref", "")
                .equals("normal")){
            // Example: a stored "normal" gives 1, while any other stored value, or none at all,
            // gives 0.
            resolution = 1;
        }
        else {
            resolution = 0;
        }

        retryBtn.setOnClickListener(v -> onRetryClicked(v));
        loadTrendingGifs();

        return rootView;
    }

    /**
     * Make Retrofit API call
     * Loads the first page of trending GIFs and sets up the grid
     * @see ApiService
     */
    private void loadTrendingGifs(){

        // Creating an instance of Retrofit API interface
        ApiService apiService = ApiClient.getClient().create(ApiService.class);
        // Checking the success of Retrofit API response and setting the recycler view
        apiService.getTrending(getString(R.string.riffsy_api_key), "50", "minimal", language).enqueue(new Callback<GifResponse>() {
            // A network failure stops the spinner and shows the no-GIF layout, whose retry button
            // calls onRetryClicked.
            @Override
            public void onFailure(Call<GifResponse> call, Throwable t) {
                loadingProgress.stop();
                noGifLayout.setVisibility(View.VISIBLE);
            }
            @Override
            public void onResponse(Call<GifResponse> call, Response<GifResponse> response) {
                loadingProgress.stop();

                // Error responses carry no body
                if (response.body() == null) {
                    noGifLayout.setVisibility(View.VISIBLE);
                    return;
                }
                final List<Result> results = response.body()
                        .getResults();
                // An empty or missing result list returns with the spinner stopped, no adapter and
                // no scroll listener, so paging never starts.
                if (results == null || results.isEmpty()) {
                    return;
                }
                // Saved before the listener exists, so the first scroll-triggered load already has
                // the position for page two.
                nextPage = response.body().getNext();
                gifAdapter = new GifAdapter(results, getActivity(), resolution, "trending");
                gifRecyclerView.setHasFixedSize(true);
                gifRecyclerView.setAdapter(gifAdapter);
                // Two vertical columns; the gap strategy lets items shift between columns to fill
                // holes left by GIFs of different heights.
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
                gifRecyclerView.setLayoutManager(layoutManager);
                // Paging follows the nextPage field rather than the page argument passed here.
                EndlessScrollListener scrollListener = new EndlessScrollListener(layoutManager) {
                    @Override
                    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

                        // Load the next page of GIFs
                        loadMoreGifs();
                    }
                };
                gifRecyclerView.addOnScrollListener(scrollListener);
            }
        });

    }
    /**
     * Hides the error layout and restarts the spinner, since onFailure stopped it; a successful
     * reload then sets a new adapter and layout manager on the same RecyclerView.
     */
    private void onRetryClicked(View v) {
        noGifLayout.setVisibility(View.GONE);
        loadingProgress.start();
        loadTrendingGifs();
    }

    /**
     * Loads the next page of trending GIFs and appends it to the adapter
     *
     */
    private void loadMoreGifs(){

        // Skip when the next position is "0"
        if (!nextPage.equals("0")) {
            // Shown only while this request is in flight; both callbacks stop it.
            moreProgress.start();

            ApiService apiService = ApiClient.getClient().create(ApiService.class);
            // Sends the same key, "50", "minimal" and language as the first page, plus the saved
            // nextPage position.
            apiService.getTrendingNext(getString(R.string.riffsy_api_key), "50", "minimal", language, nextPage).enqueue(new Callback<GifResponse>() {
                @Override
                public void onFailure(Call<GifResponse> call, Throwable t) {
                    moreProgress.stop();
                }

                @Override
                public void onResponse(Call<GifResponse> call, Response<GifResponse> response) {
                    moreProgress.stop();
                    // Error responses carry no body
                    if (response.body() == null) {
                        // nextPage is left unchanged on a missing body or failure, so a later call
                        // asks for the same position again.
                        return;
                    }
                    final List<Result> results = response.body().getResults();
                    if (results == null || results.isEmpty()) {

                        return;
                    }
                    nextPage = response.body().getNext();
                    // gifAdapter is non-null here because this callback can only follow the scroll
                    // listener, which is added after the adapter is set.
                    gifAdapter.addResults(results);
                    // Full refresh after appending, on top of addResults' own insert notices.
                    gifAdapter.notifyDataSetChanged();
                }
            });


        }

    }

}
