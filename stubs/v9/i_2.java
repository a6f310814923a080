package v9;

import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;

/** Stand-in name for a primary navigation drawer item: MaterialDrawer's PrimaryDrawerItem. */
public class i_2 extends PrimaryDrawerItem implements w9.a_2 {

    /** withName */
    public i_2 T(String name) {
        withName(name);
        return this;
    }

    /** withIcon */
    public i_2 R(int iconRes) {
        withIcon(iconRes);
        return this;
    }

    /** withIconTintingEnabled */
    public i_2 S(boolean tinted) {
        withIconTintingEnabled(tinted);
        return this;
    }

    /** withIdentifier */
    public i_2 l(long identifier) {
        withIdentifier(identifier);
        return this;
    }

    /** getIdentifier */
    @Override
    public long c() {
        return getIdentifier();
    }
}
