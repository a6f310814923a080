package ali.alhadidi.gif_facebook;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import testsupport.StandInApi;

/**
 * The start command (README): starts the stand-in GIF API, points gif.api.host at it, launches
 * MainActivity under Robolectric in the language -Dapp.locale names (default en), waits until the
 * first section shows its grid, prints the title, the drawer items and the grid's items, and writes
 * the screen to target/screen-LANGUAGE.png. Run: mvn -B -q test -Dtest=StartApp -Dapp.locale=ar
 * (its name keeps it out of the normal test run).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Rule
    public final StandInApi api = new StandInApi();

    @Test
    public void start() throws Exception {
        String language = System.getProperty("app.locale", "en");
        RuntimeEnvironment.setQualifiers("+" + language);
        Locale.setDefault(new Locale(language));
        ShadowChoreographer.setPaused(true); // frames run in MainScreen
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View section = activity.findViewById(R.id.main);
        MainScreen.waitUntil(activity, () -> count(grid(section)) > 0);
        long imagesDue = System.currentTimeMillis() + 1000; // let the first images arrive
        MainScreen.waitUntil(activity, () -> System.currentTimeMillis() > imagesDue);

        System.out.println("Title: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        System.out.println("Drawer: " + String.join(" | ", MainScreen.names(activity)));
        ViewGroup grid = grid(section);
        System.out.println("Grid: " + count(grid) + " items; on screen:");
        for (int i = 0; i < grid.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            texts(grid.getChildAt(i), texts);
            System.out.println("  " + (texts.isEmpty() ? "(image)" : String.join(" ", texts)));
        }

        View window = activity.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        File png = new File("target", "screen-" + language + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
    }

    /** The section's grid: its first list view. */
    private static ViewGroup grid(View view) {
        if (view instanceof RecyclerView || view instanceof AdapterView) return (ViewGroup) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewGroup grid = grid(((ViewGroup) view).getChildAt(i));
            if (grid != null) return grid;
        }
        return null;
    }

    private static int count(ViewGroup grid) {
        if (grid instanceof RecyclerView && ((RecyclerView) grid).getAdapter() != null) {
            return ((RecyclerView) grid).getAdapter().getItemCount();
        }
        return grid instanceof AdapterView ? ((AdapterView<?>) grid).getCount() : 0;
    }

    private static void texts(View view, List<String> texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE
                && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
