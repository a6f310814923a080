package app.category;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * A scroll listener for RecyclerView to load more items as you approach the end.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    private static final int VISIBLE_THRESHOLD = 5;

    /**
     * Starting as true means the first growth in item count is only recorded and does not request
     * a page.
     */
    private boolean loading = true;
    private int startingPageIndex = 0;
    private int currentPage = 0;
    private int previousTotal = 0;
    RecyclerView.LayoutManager layoutManager;
    private int visibleThreshold = VISIBLE_THRESHOLD;

    public EndlessScrollListener(StaggeredGridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // The base threshold is multiplied by getSpanCount(); for example, 5 × 2 gives 10.
        visibleThreshold = VISIBLE_THRESHOLD * layoutManager.getSpanCount();
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        // If the layout manager matches none of the branches, this stays 0.
        int lastVisibleItemPosition = 0;

        if (layoutManager instanceof StaggeredGridLayoutManager) {

            int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);

            // Takes the largest of the returned positions.
            lastVisibleItemPosition = findMax(lastVisibleItemPositions);

        } else if (layoutManager instanceof GridLayoutManager) {

            lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();

        } else if (layoutManager instanceof LinearLayoutManager) {

            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();

        }



        // If the total item count dropped below the previous one, assume the
        // list is invalidated and should be reset back to initial state
        if (totalItemCount < previousTotal) {
            currentPage = startingPageIndex;
            previousTotal = totalItemCount;
            // A list emptied to 0 goes back to waiting, so the next non-empty count counts as the
            // first load again.
            if (totalItemCount == 0) {
                loading = true;
            }
        }

        // Any growth while loading ends the load, for example previousTotal 20 and total 40 sets
        // previousTotal to 40.
        if (loading && (totalItemCount > previousTotal)) {
            loading = false;
            previousTotal = totalItemCount;
        }

        // If it's still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the current page
        // number and total item count.
        // If it isn't currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        boolean nearEnd=lastVisibleItemPosition + visibleThreshold > totalItemCount;

        if (!loading &&  nearEnd) {
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
            // Set after the callback, so further scrolls do nothing until the item count grows
            // past previousTotal.
            loading = true;
        }
    }

    public int findMax(int[] lastVisibleItemPositions) {
        // An empty array returns 0. Otherwise the first element seeds max, so an array of all
        // negative values returns the largest negative.
        int max = 0;
        for (int i = 0; i < lastVisibleItemPositions.length; i++) {
            if (i == 0) {
                max = lastVisibleItemPositions[i];
            } else if (lastVisibleItemPositions[i] > max) {
                max = lastVisibleItemPositions[i];
            }
        }
        return max;
    }




    /**
     * Defines the process for actually loading more data.
     */
    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);

}
