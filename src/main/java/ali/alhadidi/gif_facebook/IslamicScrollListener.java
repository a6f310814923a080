/*
 * Connects endless scrolling to the grid: when the base listener asks for more items, it calls
 * loadMore on the activity it was built with.
 */
package ali.alhadidi.gif_facebook;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

class IslamicScrollListener extends app.category.EndlessScrollListener {

    final IslamicFragmentShow owner;

    IslamicScrollListener(IslamicFragmentShow activity, StaggeredGridLayoutManager layoutManager) {
        super(layoutManager);
        this.owner = activity;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        owner.loadMore();
    }
}
