package r9;

import android.app.Activity;
import android.os.Bundle;

import com.mikepenz.materialdrawer.AccountHeaderBuilder;

/** Stand-in name for the navigation drawer's header builder: MaterialDrawer's AccountHeaderBuilder. */
public class b_2 {
    private final AccountHeaderBuilder builder = new AccountHeaderBuilder();

    /** withActivity */
    public b_2 q(Activity activity) {
        builder.withActivity(activity);
        return this;
    }

    /** withHeaderBackground */
    public b_2 s(int backgroundRes) {
        builder.withHeaderBackground(backgroundRes);
        return this;
    }

    /** withSelectionFirstLine */
    public b_2 u(String firstLine) {
        builder.withSelectionFirstLine(firstLine);
        return this;
    }

    /** withCompactStyle */
    public b_2 r(boolean compact) {
        builder.withCompactStyle(compact);
        return this;
    }

    /** withTranslucentStatusBar */
    public b_2 v(boolean translucent) {
        builder.withTranslucentStatusBar(translucent);
        return this;
    }

    /** withSavedInstance */
    public b_2 t(Bundle savedInstanceState) {
        builder.withSavedInstance(savedInstanceState);
        return this;
    }

    /** build */
    public a_2 c() {
        return new a_2(builder.build());
    }
}
