/*
 * Drives the ShowGif detail screen under Robolectric with the StandInApi rule in place. Each test
 * opens it with the extras a grid cell sends and checks one of three things: the picture and texts
 * shown, the favourite toggle, or the share intent. Favourites are kept in FavoriteDb, so a save
 * or removal made in ShowGif is checked by building a new FavoriteFragment screen afterwards and
 * reading its grid and empty-state views.
 */
package ali.alhadidi.gif_facebook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Screens;
import testsupport.StandInApi;

@RunWith(RobolectricTestRunner.class)
public class ShowGifTest {
    /**
     * Two tests compare this address with the "gif" extra of an intent started later, so it must
     * match the value put in cellIntent() and in the inserted favourite row.
     */
    private static final String GIF_URL = "https://media.tenor.com/media/1001-48x27.gif";

    @Rule
    public final StandInApi api = new StandInApi();

    /** The intent a grid cell starts for one GIF. */
    private static Intent cellIntent() {
        // Only the action names the target here; open() resolves it to an activity class before
        // building, so the manifest must declare this action for ShowGif.
        Intent intent = new Intent("com.example.gif_facebook.SHOWGIF");
        intent.putExtra("title", "Happy cat");
        intent.putExtra("gif_preview", "https://media.tenor.com/media/1001-24x13.gif");
        intent.putExtra("gif", GIF_URL);
        intent.putExtra("gif_mp4", "https://media.tenor.com/videos/abc/mp4");
        intent.putExtra("tags", "[cat, happy]");
        return intent;
    }

    private static ShowGif open(Intent intent) {
        // If no manifest entry matches the intent, resolveActivity returns null and the field
        // access throws NullPointerException rather than giving a clear assertion failure.
        intent.setClassName(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication()
                .getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        return Robolectric.buildActivity(ShowGif.class, intent).setup().get();
    }

    private static View favourites() {
        // Each call builds a new FavoriteFragment, so the grid it returns reflects the favourites
        // as stored after the test's own clicks, not a view built earlier.
        return Screens.show(new FavoriteFragment()).findViewById(android.R.id.content);
    }

    @Test
    public void openedGifShowsPictureTitleAndTags() {
        ShowGif activity = open(cellIntent());
        ImageView image = activity.findViewById(R.id.gif_image);
        // Ion starts an ImageView load when its drawable is first drawn.
        activity.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888)));
        // The load completes asynchronously, so the test polls until the drawable reports a
        // non-zero width before checking it.
        StandInApi.waitUntil(() -> image.getDrawable().getIntrinsicWidth() > 0);
        assertEquals(48, image.getDrawable().getIntrinsicWidth());
        assertEquals("Happy cat", ((TextView) activity.findViewById(R.id.gif_title)).getText().toString());
        assertEquals("[cat, happy]", ((TextView) activity.findViewById(R.id.gif_tags)).getText().toString());
    }

    @Test
    public void savedGifAppearsInFavourites() {
        ShowGif activity = open(cellIntent());
        // With nothing stored yet, this click saves the GIF; the removal test clicks the same item
        // on an already stored GIF to delete it.
        shadowOf(activity).clickMenuItem(R.id.action_favorite);

        GridView grid = favourites().findViewById(R.id.grid_favorite);
        assertEquals(View.VISIBLE, grid.getVisibility());
        // Exactly one adapter entry shows that a single click stored a single row.
        assertEquals(1, grid.getAdapter().getCount());
    }

    @Test
    public void removingFromFavouritesEmptiesTheList() {
        // The row is written straight to the database so the test starts with one favourite
        // without going through ShowGif.
        FavoriteDb db = new FavoriteDb(RuntimeEnvironment.getApplication()).open();
        db.insertFavorite("Happy cat", "https://media.tenor.com/media/1001-24x13.gif", GIF_URL, "https://media.tenor.com/videos/abc/mp4");
        db.close();
        GridView grid = favourites().findViewById(R.id.grid_favorite);
        // Clicking position 0 with a null view starts the detail screen for the first favourite;
        // the started intent is read from the application shadow.
        grid.performItemClick(null, 0, 0);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GIF_URL, opened.getStringExtra("gif"));

        // The intent built by the favourites grid is reused, so this checks that its extras are
        // enough for ShowGif to recognise the GIF as stored.
        ShowGif activity = open(opened);
        shadowOf(activity).clickMenuItem(R.id.action_favorite);

        View screen = favourites();
        assertEquals(View.GONE, screen.findViewById(R.id.grid_favorite).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.linear_no_gif).getVisibility());
    }

    @Test
    public void sharingSendsTheAddress() {
        ShowGif activity = open(cellIntent());
        shadowOf(activity).clickMenuItem(R.id.action_share_gif);

        // The started activity is a chooser; the actual send intent is the one carried in its
        // EXTRA_INTENT extra.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(GIF_URL, share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
