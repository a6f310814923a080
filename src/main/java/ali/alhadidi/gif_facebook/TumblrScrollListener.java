/*
 * Asks SearchByTag to load its next page of Tumblr photos each time EndlessScrollListener calls
 * onLoadMore on the Tumblr grid.
 */
package ali.alhadidi.gif_facebook;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.category.EndlessScrollListener;

class TumblrScrollListener extends EndlessScrollListener {
    final SearchByTag searchByTag;


    TumblrScrollListener(SearchByTag searchByTag, StaggeredGridLayoutManager layoutManager) {
        super(layoutManager);
        this.searchByTag = searchByTag;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        searchByTag.loadMoreTumblrPhotos();
    }
}
