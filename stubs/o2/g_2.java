package o2;

import android.app.Application;

/** Stand-in for the app-events logger's activation call (activateApp): there is no logger here, nothing is sent. */
public class g_2 {

    /** activateApp */
    public static void a(Application application) {
    }
}
