package r9;

import android.os.Bundle;
import android.view.View;

import com.mikepenz.materialdrawer.Drawer;

/** Stand-in name for the navigation drawer: MaterialDrawer's Drawer. */
public class c_2 {
    private final Drawer drawer;

    c_2(Drawer drawer) {
        this.drawer = drawer;
    }

    /** isDrawerOpen */
    public boolean i() {
        return drawer.isDrawerOpen();
    }

    /** closeDrawer */
    public void a() {
        drawer.closeDrawer();
    }

    /** setSelection: selects the item with this identifier and runs the click listener. */
    public void r(long identifier) {
        drawer.setSelection(identifier);
    }

    /** saveInstanceState */
    public Bundle l(Bundle outState) {
        return drawer.saveInstanceState(outState);
    }

    /** Drawer.OnDrawerItemClickListener: true when the click was handled. */
    public interface OnItemClickListener {
        boolean a(View view, int position, w9.a_2 drawerItem);
    }

    /** Drawer.OnDrawerListener: opened (a), closed (b), slide (c). */
    public interface c_3 {
        void a(View drawerView);

        void b(View drawerView);

        void c(View drawerView, float slideOffset);
    }
}
