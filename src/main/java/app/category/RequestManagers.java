/*
 * Returns Glide's request manager for the activity cast to GlideRequests; the cast throws
 * ClassCastException if Glide.with returns another type.
 */
package app.category;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

public final class RequestManagers {
    public static GlideRequests get(FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

}
