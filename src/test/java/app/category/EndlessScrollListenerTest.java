package app.category;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EndlessScrollListenerTest {

    /** A two-column grid whose item count and last visible position the test sets. */
    static class Grid extends StaggeredGridLayoutManager {
        int total, last;

        Grid() {
            super(2, VERTICAL);
        }

        @Override
        public int getItemCount() {
            return total;
        }

        @Override
        public int[] findLastVisibleItemPositions(int[] into) {
            return new int[]{last - 1, last};
        }
    }

    private final Grid grid = new Grid();
    private final List<Integer> pages = new ArrayList<>();
    private final EndlessScrollListener listener = new EndlessScrollListener(grid) {
        @Override
        public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
            pages.add(page);
        }
    };

    private void scroll(int total, int last) {
        grid.total = total;
        grid.last = last;
        listener.onScrolled(null, 0, 10);
    }

    @Test
    public void asksOnceWithinTenOfTheEndUntilTheListGrowsAndStartsOverWhenItShrinks() {
        scroll(50, 40);                 // 5 per column x 2 columns: 40 + 10 is not past 50
        assertEquals(0, pages.size());
        scroll(50, 41);
        scroll(50, 49);                 // still loading: no second request for the same count
        assertEquals(Arrays.asList(1), pages);

        scroll(85, 49);                 // the page arrived
        scroll(85, 80);
        assertEquals(Arrays.asList(1, 2), pages);

        scroll(0, 0);                   // emptied: back to the first page, waiting for items
        scroll(20, 5);
        scroll(20, 15);
        assertEquals(Arrays.asList(1, 2, 1), pages);
    }
}
