package ali.alhadidi.gif_facebook;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test helper: runs MainActivity as a display and a user do: frames, and its navigation drawer (MaterialDrawer's views). */
final class MainScreen {
    private MainScreen() {
    }

    /** The item names in drawer order: the list, then the sticky footer. */
    static List<String> names(Activity activity) {
        List<String> names = new ArrayList<>();
        find(activity, null, names);
        return names;
    }

    /** Opens the drawer with the toolbar's navigation button, as a user does. */
    static void open(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        settle(activity);
    }

    /** Opens the drawer and clicks the item with this name. */
    static void pick(Activity activity, String name) {
        open(activity);
        find(activity, name, new ArrayList<>()).performClick();
        settle(activity);
    }

    /** Runs 60 display frames: long enough for the drawer's slide and the sections' fades. */
    static void settle(Activity activity) {
        for (int frame = 0; frame < 60; frame++) frame(activity);
    }

    /** Runs display frames until the condition holds; fails after 10 seconds. */
    static void waitUntil(Activity activity, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            frame(activity);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * One display frame (with ShadowChoreographer paused, frames run only as the clock moves on, so a
     * spinner that runs on cannot hold the looper): the clock moves on 16 ms, the due messages and
     * the frame run, and the window is drawn, which moves the drawer's slide on.
     */
    private static void frame(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        View window = activity.getWindow().getDecorView();
        if (window.getWidth() == 0) return;
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    private static View find(Activity activity, String name, List<String> names) {
        RecyclerView list = activity.findViewById(R.id.material_drawer_recycler_view);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            View item = list.getLayoutManager().findViewByPosition(i);
            if (named(item, name, names)) return item;
        }
        ViewGroup footer = activity.findViewById(R.id.material_drawer_sticky_footer);
        for (int i = 0; i < footer.getChildCount(); i++) {
            if (named(footer.getChildAt(i), name, names)) return footer.getChildAt(i);
        }
        if (name != null) throw new AssertionError("no drawer item " + name + " in " + names);
        return null;
    }

    private static boolean named(View item, String name, List<String> names) {
        TextView text = item == null ? null : item.findViewById(R.id.material_drawer_name);
        if (text == null) return false;
        names.add(text.getText().toString());
        return text.getText().toString().equals(name);
    }
}
