/*
 * Keeps the user's favorite GIFs in a local SQLite table, one row per entry with a title, a
 * preview, a GIF link and an MP4 link. The constructor only builds the helper, so open() must run
 * before insert, delete or query; until then db is null. The nested helper creates the table the
 * first time the database is opened. When the version number changes, it drops and rebuilds the
 * table.
 */
package ali.alhadidi.gif_facebook;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

@SuppressWarnings("UnusedDeclaration")
class DBAdapterFavorite {

    //fav columns
    private static final String ID = "_id";
    private static final String Title = "title";
    private static final String GIF_PREVIEW = "gif_preview";
    private static final String GIF_LINK = "gif_link";
    private static final String MPFOUR_LINK = "mpfour_link";

    private static final String DATABASE_NAME = "alhadidigifsfav.db";
    private static final String DATABASE_TABLE = "favoritetable";
    private static final int DATABASE_VERSION = 2;
    private static final String DATABASE_TABLE_CREATE =
            "create table " + DATABASE_TABLE + " ("
                    + ID + " integer primary key autoincrement, "
                    + Title + " text null, "
                    + GIF_PREVIEW + " text null, "
                    + GIF_LINK + " text null, "
                    + MPFOUR_LINK + " text null );";


    private DatabaseHelper DBHelper;
    private SQLiteDatabase db;
    final Context context;

    DBAdapterFavorite(Context cnx) {
        this.context = cnx;
        DBHelper = new DatabaseHelper(context);
    }

    /**
     * Returns this so creation and opening can be chained in one expression.
     */
    public DBAdapterFavorite open() {
        db = DBHelper.getWritableDatabase();
        return this;
    }

    void close() {
        DBHelper.close();
    }

    long InsertFavorite(String gif_title, String gif_preview, String gif_link, String mp4_link) {
        ContentValues initialValues = new ContentValues();
        initialValues.put(Title, gif_title);
        initialValues.put(GIF_PREVIEW, gif_preview);
        initialValues.put(GIF_LINK, gif_link);
        initialValues.put(MPFOUR_LINK, mp4_link);
        // SQLiteDatabase.insert gives the new row id, or -1 if the insert fails.
        return db.insert(DATABASE_TABLE, null, initialValues);
    }

    Boolean DeleteFavorite(int gif_id) {
        // The int id is concatenated straight into the WHERE clause, so the result is true only
        // when at least one row with that id was removed.
        return db.delete(DATABASE_TABLE, ID + "=" + gif_id, null) > 0;
    }

    /**
     * Returns every row in storage order, with no filter or sort; the caller owns the cursor and
     * must close it.
     */
    Cursor GetAllFavorite() {
        return db.query(DATABASE_TABLE, new String[]{
                        ID, Title, GIF_PREVIEW, GIF_LINK, MPFOUR_LINK},
                null, null, null, null, null);
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(DATABASE_TABLE_CREATE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // A version change throws away all saved favorites instead of migrating them.
            db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
            onCreate(db);
        }
    }

}
