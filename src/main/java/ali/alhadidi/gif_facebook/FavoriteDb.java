/*
 * Stores favorite GIF entries in one local SQLite table and lets callers delete, list and insert
 * them. The nested helper creates the table on first use, and on a schema version change it drops
 * and recreates the table. open() must be called before any query, insert or delete, and close()
 * releases the helper's connection afterwards.
 */
package ali.alhadidi.gif_facebook;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class FavoriteDb {

    final Context context;

    private FavoriteDbHelper ourHelper;
    /**
     * Null until open() runs, so each data method called before open() throws
     * NullPointerException.
     */
    private SQLiteDatabase ourDB;

    FavoriteDb(Context context) {
        this.context = context;
        ourHelper = new FavoriteDbHelper(context);

    }

    void close() {
        ourHelper.close();
    }

    public FavoriteDb open() {
        ourDB = ourHelper.getWritableDatabase();
        return this;
    }

    /**
     * The where clause is built by appending the int id, giving for example "_id=7"; the result is
     * true when at least one row was removed and false when no row has that id.
     */
    Boolean deleteFavorite(int id) {
        return ourDB.delete("favoritetable", "_id" + "=" +id, null) > 0;
    }


    Cursor queryFavorites() {
        // FavoriteFragment reads the columns by index 0 to 4, so it depends on this order. The
        // caller owns the returned cursor and must close it.
        String[] columns = new String[] {"_id", "title", "gif_preview", "gif_link", "mpfour_link"};
        return ourDB.query("favoritetable", columns, null, null,
                null, null, null);
    }

    /**
     * The _id is assigned by autoincrement, and every text column accepts null. The returned row
     * id is -1 when the insert fails.
     */
    long insertFavorite(String title, String gif_preview, String gif_link, String mpfour_link){
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("gif_preview", gif_preview);
        cv.put("gif_link", gif_link);
        cv.put("mpfour_link", mpfour_link);
        return ourDB.insert("favoritetable",null,cv);
    }



    private static class FavoriteDbHelper extends SQLiteOpenHelper {

        FavoriteDbHelper(Context context) {
            // Raising the version number above the one stored on the device makes onUpgrade run on
            // the next open.
            super(context, "examplegifsfav.db", null, 2);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            String sqlCode = "create table " + "favoritetable" + " (" +
                    "_id" + " integer primary key autoincrement, " +
                    "title" + " text null, " +
                    "gif_preview" + " text null, " +
                    "gif_link" + " text null, " +
                    "mpfour_link" + " text null " +
                    ");";
            db.execSQL(sqlCode);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // An upgrade discards every saved favorite and leaves a new empty table.
            db.execSQL("DROP TABLE IF EXISTS favoritetable");
            onCreate(db);
        }
    }

}
