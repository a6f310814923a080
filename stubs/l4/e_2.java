package l4;

import android.content.Context;

/**
 * Stand-in for the Play services availability check, which is not rebuilt here: the services the
 * app uses are stand-ins themselves, so they count as available (0, success).
 */
public class e_2 {
    private static final e_2 INSTANCE = new e_2();

    /** getInstance */
    public static e_2 n() {
        return INSTANCE;
    }

    /** isGooglePlayServicesAvailable: 0 when available. */
    public int g(Context context) {
        return 0;
    }
}
