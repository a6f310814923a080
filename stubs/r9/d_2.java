package r9;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

/** Stand-in name for the navigation drawer builder: MaterialDrawer's DrawerBuilder. */
public class d_2 {
    private final DrawerBuilder builder = new DrawerBuilder();

    /** withActivity */
    public d_2 q(Activity activity) {
        builder.withActivity(activity);
        return this;
    }

    /** withToolbar */
    public d_2 v(Toolbar toolbar) {
        builder.withToolbar(toolbar);
        return this;
    }

    /** withAccountHeader */
    public d_2 o(a_2 accountHeader) {
        builder.withAccountHeader(accountHeader.header);
        return this;
    }

    /** addDrawerItems */
    public d_2 a(w9.a_2 item) {
        builder.addDrawerItems((IDrawerItem) item);
        return this;
    }

    /** addStickyDrawerItems */
    public d_2 b(w9.a_2 item) {
        builder.addStickyDrawerItems((IDrawerItem) item);
        return this;
    }

    /** withOnDrawerItemClickListener: the listener gets the clicked item. */
    public d_2 s(c_2.OnItemClickListener listener) {
        builder.withOnDrawerItemClickListener((view, position, item) ->
                listener.a(view, position, item instanceof w9.a_2 ? (w9.a_2) item : null));
        return this;
    }

    /** withOnDrawerListener */
    public d_2 t(c_2.c_3 listener) {
        builder.withOnDrawerListener(new Drawer.OnDrawerListener() {
            @Override
            public void onDrawerOpened(android.view.View drawerView) {
                listener.a(drawerView);
            }

            @Override
            public void onDrawerClosed(android.view.View drawerView) {
                listener.b(drawerView);
            }

            @Override
            public void onDrawerSlide(android.view.View drawerView, float slideOffset) {
                listener.c(drawerView, slideOffset);
            }
        });
        return this;
    }

    /** withSavedInstance */
    public d_2 u(Bundle savedInstanceState) {
        builder.withSavedInstance(savedInstanceState);
        return this;
    }

    /** build */
    public c_2 c() {
        return new c_2(builder.build());
    }
}
