package v9;

import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;

/** Stand-in name for a secondary navigation drawer item: MaterialDrawer's SecondaryDrawerItem. */
public class k_2 extends SecondaryDrawerItem implements w9.a_2 {

    /** withName */
    public k_2 T(String name) {
        withName(name);
        return this;
    }

    /** withIcon */
    public k_2 R(int iconRes) {
        withIcon(iconRes);
        return this;
    }

    /** withIconTintingEnabled */
    public k_2 S(boolean tinted) {
        withIconTintingEnabled(tinted);
        return this;
    }

    /** withIdentifier */
    public k_2 l(long identifier) {
        withIdentifier(identifier);
        return this;
    }

    /** getIdentifier */
    @Override
    public long c() {
        return getIdentifier();
    }
}
