package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

/** Shows fragments in a plain AppCompatActivity and scrolls their grids. */
public final class Screens {
    private Screens() {
    }

    public static AppCompatActivity show(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** Scrolls the grid as far down as it goes, as a user's fling would. */
    public static void scrollToEnd(RecyclerView grid) {
        shadowOf(Looper.getMainLooper()).idle();
        grid.scrollBy(0, 100_000);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
