/*
 * Scroll listener for the Giphy grid. Each load-more event from the parent class asks the fragment
 * for its next Giphy page, ignoring the page and count arguments.
 */
package app.category;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

class GiphyLoadMoreListener extends EndlessScrollListener {
    final VarietyFragment fragment;

    GiphyLoadMoreListener(VarietyFragment fragment,StaggeredGridLayoutManager layoutManager) {
        super(layoutManager);
        this.fragment = fragment;
    }
    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        fragment.loadGiphyNextPage();
    }
}
