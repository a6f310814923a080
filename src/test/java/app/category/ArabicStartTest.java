/*
 * Checks how the Islamic section behaves on first and later starts when the app runs in Arabic.
 * The first start launches DataCheck through an implicit action, and after DataCheck runs, the
 * dataisdownload flag is set and giftable in examplegifsdb.db has rows. Later starts launch
 * nothing and leave the row count unchanged. A content notice dialog shows from the second start
 * on, until its positive button is pressed. The ar qualifier sets Arabic for resources and
 * Locale.setDefault sets it for code that reads the JVM default; the StandInApi rule points the
 * API at a local server.
 */
package app.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

import ali.alhadidi.gif_facebook.DataCheck;
import testsupport.Screens;
import testsupport.StandInApi;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ar")
public class ArabicStartTest {
    @Rule
    public StandInApi api = new StandInApi();
    /**
     * Saved at construction so tearDown can restore the default that setUp replaces; the JVM
     * default is process-wide and would leak into later tests.
     */
    private final Locale locale = Locale.getDefault();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Locale.setDefault(new Locale("ar"));
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    @Test
    public void firstArabicStartFillsTheWordFilterOnceAndSetsTheFlag() {
        startIslamic();
        // Resolving the action through the package manager proves the manifest routes it to
        // DataCheck.
        Intent check = shadowOf(app).getNextStartedActivity();
        assertEquals("com.example.gif_facebook.DATACHECK", check.getAction());
        assertEquals(DataCheck.class.getName(),
                app.getPackageManager().resolveActivity(check, 0).activityInfo.name);
        // Robolectric doesn't run started activities, so DataCheck is built here with the same
        // intent; it finishes itself once setup completes.
        assertTrue(Robolectric.buildActivity(DataCheck.class, check).setup().get().isFinishing());
        assertTrue(app.getSharedPreferences("check_data_gifs", Context.MODE_PRIVATE)
                .getBoolean("dataisdownload", false));
        long words = wordCount();
        assertTrue(words > 0);

        // The second start, with the flag set, starts no activity and keeps the same count, so the
        // fill happens only once.
        startIslamic();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(words, wordCount());
    }

    @Test
    public void contentNoticeShowsFromTheSecondStartUntilAccepted() {
        startIslamic();
        // getShownDialogs counts every dialog shown during the test. The first start adds none,
        // and the second and third add one each, for 2 in all.
        assertEquals(0, ShadowDialog.getShownDialogs().size());
        startIslamic();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        startIslamic();
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, ShadowDialog.getShownDialogs().size());

        // The click plus an idle lets the dialog's handler run; the two starts that follow add
        // nothing, so the count stays at 2.
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(notice.isShowing());
        startIslamic();
        startIslamic();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    /**
     * Each call shows a new IslamicFragment in its own new activity, so it acts as a fresh start
     * of the section, then runs whatever work was posted.
     */
    private static void startIslamic() {
        Screens.show(new IslamicFragment());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the app's database read-only by its path and counts giftable rows; try-with-resources
     * closes it after each count.
     */
    private long wordCount() {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(
                app.getDatabasePath("examplegifsdb.db").getPath(), null, SQLiteDatabase.OPEN_READONLY)) {
            return DatabaseUtils.queryNumEntries(db, "giftable");
        }
    }
}
