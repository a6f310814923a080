/*
 * Shows one-time notice dialogs, using SharedPreferences to decide when each one appears. Each
 * check method reads its own preferences file and returns at once if that file's dontshowagain
 * flag is set. Otherwise it increments launch_count and, once the count reaches a threshold, opens
 * the matching dialog, passing along the same editor. Tapping the positive button stores the flag
 * and commits it, so later checks return early. Closing the dialog any other way leaves the flag
 * unset, and the notice appears again on a later call. Any exception is reported with a generic
 * toast.
 */
package app.category;

import ali.alhadidi.gif_facebook.R;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

public class AppNoticeHelper {

    /**
     * Builds and shows the content notice. The editor comes from checkContentNotify, so the flag
     * is written to the content_notify file.
     */
    public static void showContentNotify(final Context context, final SharedPreferences.Editor editor) {
       try {
            new MaterialDialog.Builder(context).title("تنوية").content(R.string.ar_content_notify).positiveText(R.string.ok)
                            .positiveColorRes(R.color.primary)
                            .contentColor(Color.BLACK).cancelable(true).callback(new MaterialDialog.ButtonCallback() {
                        @Override
                        public void onPositive(MaterialDialog dialog) {
                            super.onPositive(dialog);
                            // Only the positive button sets the flag. commit writes it
                            // synchronously, along with any edits still pending on this shared
                            // editor.
                            editor.putBoolean("dontshowagain", true);
                            editor.commit();
                            dialog.dismiss();
                        }
                    }).show();
        } catch (Exception e) {
            Toast.makeText(context, "Error!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Uses the same dialog flow as showContentNotify, but with the app name as title and the
     * editor of the static_note file.
     */
    public static void showStaticNote(final Context context, final SharedPreferences.Editor editor) {
        try {
            new MaterialDialog.Builder(context).title(R.string.app_name).content(R.string.static_image_note).positiveText(R.string.ok)
                    .positiveColorRes(R.color.primary)
                    .contentColor(Color.BLACK).cancelable(true).callback(new MaterialDialog.ButtonCallback() {
                @Override
                public void onPositive(MaterialDialog dialog) {
                    super.onPositive(dialog);
                    editor.putBoolean("dontshowagain", true);
                    editor.commit();
                    dialog.dismiss();
                }
            }).show();
        } catch (Exception e) {
            Toast.makeText(context, "Error!", Toast.LENGTH_LONG).show();
        }
    }

    public static void checkContentNotify(final Context context) {
        try {
        // The count and the flag are kept in their own file, separate from the static_note one.
        final SharedPreferences preferences = context.getSharedPreferences("content_notify", Context.MODE_PRIVATE);
        if (preferences.getBoolean("dontshowagain", false)) {
            return;
        }
        final SharedPreferences.Editor editor = preferences.edit();
        long launchcount = preferences.getLong("launch_count", 0);
        // The count is incremented before the test. A stored 0 becomes 1 and shows nothing. A
        // stored 1 becomes 2 and opens the dialog, as does every later call until the flag is set.
        launchcount++ ;
        editor.putLong("launch_count", launchcount);
        if (launchcount >= 2) {
            showContentNotify(context, editor);
        }
        // Persists the new count asynchronously. By now the dialog is on screen, and it writes the
        // flag through this same editor when confirmed.
        editor.apply();
        } catch (Exception e) {
            Toast.makeText(context, "Error!", Toast.LENGTH_LONG).show();
        }
    }
    public static void checkStaticNote(final Context context) {
        try {
            final SharedPreferences preferences = context.getSharedPreferences("static_note", Context.MODE_PRIVATE);
            if (preferences.getBoolean("dontshowagain", false)) {
                return;
            }
            final SharedPreferences.Editor editor = preferences.edit();
            long launchcount = preferences.getLong("launch_count", 0);
            launchcount++;
            editor.putLong("launch_count", launchcount);
            // The count is at least 1 after the increment, so the note opens on every call until
            // the flag is set.
            if (launchcount >= 1) {
                showStaticNote(context, editor);
            }
            editor.apply();
        } catch (Exception e) {
            Toast.makeText(context, "Error!", Toast.LENGTH_LONG).show();
        }
    }
}
