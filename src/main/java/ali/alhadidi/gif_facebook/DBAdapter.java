/*
 * Keeps a local SQLite table of keywords, each tagged "islamic" or "adult", and answers whether a
 * given text contains any keyword of one tag. DatabaseHelper creates the single table on first use
 * and drops and recreates it when the version changes. open() stores a writable handle in db,
 * which both search methods read. InsertData seeds the table with a fixed word list in one
 * transaction and then closes that handle, so open() has to run again before SearchIslam or
 * SearchAdult. Each search does the substring matching inside SQL and reports only whether any row
 * matched.
 */
package ali.alhadidi.gif_facebook;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

/**
 * Wraps one SQLiteOpenHelper. The db field stays null until open() or InsertData runs, and both
 * search methods dereference it, so one of those calls must come first.
 */
class DBAdapter
{

	/*************fields from datatabse*******************/

	private static final int DATABASE_VERSION = 1;
	/**
	 * The helper opens or creates a file with this name in the app's database directory; a
	 * different name starts from an empty table that needs InsertData again.
	 */
	private static final String DATABASE_NAME = "alhadidigifsdb.db";// database name

	/*************fields from datatabse column*******************/


	private static final String DATABASE_TABLE = "giftable";//table name
	/**
	 * Only requested as a query column; the searches never read it, they just count the rows
	 * returned.
	 */
	private static final String ID = "_id";//id or primary key
	/**
	 * Holds the keyword. In a search this column becomes the middle of a LIKE pattern, so any % or
	 * _ stored in it would act as a wildcard rather than a literal.
	 */
	private static final String Word_text = "wordtext";
	/**
	 * The searches test this column with '=', which uses SQLite's default binary collation, so
	 * only the exact lowercase strings "islamic" and "adult" written by InsertData are found.
	 */
	private static final String Word_type = "wordtype";//islamic or adult


	/**
	 * Shared by open(), InsertData and both searches; InsertData overwrites it and closes it at
	 * the end.
	 */
	private SQLiteDatabase db;
	/**
	 * Kept so the helper can be built with it.
	 */
	final Context context;
	/**
	 * Created once per adapter; every getWritableDatabase call and close() goes through this one
	 * helper.
	 */
	private DatabaseHelper DBHelper;
	/**
	 * Builds the helper but touches no file; the database is created or opened lazily on the first
	 * getWritableDatabase call.
	 */
	DBAdapter(Context cnx)
	{
		this.context = cnx;
		DBHelper = new DatabaseHelper(context);
	}

	/**
	 * Returns this so construction and opening can chain, e.g. new
	 * DBAdapter(ctx).open().SearchAdult(text). On the very first call the helper runs onCreate, so
	 * the table exists but stays empty until InsertData fills it.
	 */
	public DBAdapter open()//open the database when you want to read/write from it
	{
		// getWritableDatabase throws SQLiteException when the file cannot be opened or created,
		// and then db keeps its previous value.
		db = DBHelper.getWritableDatabase();
		return this;
	}
	/**
	 * Closes whatever database the helper opened. db still holds the old reference afterwards, so
	 * open() is needed before another search.
	 */
	void close()
	{
		// The helper closes its own cached database; a handle already closed by InsertData is not
		// touched again.
		DBHelper.close();
	}
	/**
	 * Holds the schema: three columns, with the keyword and its type both NOT NULL, so binding a
	 * missing value would fail the insert.
	 */
	private static class DatabaseHelper extends SQLiteOpenHelper
	{
		/**
		 * Passes the fixed name and version up to SQLiteOpenHelper; the context decides which
		 * app's database directory is used.
		 */
		DatabaseHelper(Context context)
		{
			// The null argument selects the default cursor factory. Version 1 is compared with the
			// version stored in the file to choose between onCreate, onUpgrade or neither.
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		/**
		 * The literal column names here must match Word_text and Word_type, because the insert and
		 * the searches build their statements from those constants; renaming in one place alone
		 * breaks those statements.
		 */
		private static final String DATABASE_TABLE_CREATE = "create table "+ DATABASE_TABLE +
				" (_id integer primary key autoincrement, wordtext text not null, wordtype text not null);";

		/**
		 * Runs only when the file has no stored version, which means on the first open.
		 */
		@Override
		public void onCreate(SQLiteDatabase db)
		{
			// Creates the empty table only; no rows are added here, so InsertData is the only
			// source of keywords.
			db.execSQL(DATABASE_TABLE_CREATE);
		}
		/**
		 * Called when DATABASE_VERSION is raised above the version stored in the file.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldversion, int newversion)
		{
			// A version bump throws away every stored row and migrates nothing, so InsertData has
			// to run again to refill the new table.
			db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
			// Reuses the creation statement, so the recreated table matches a fresh install.
			onCreate(db);
		}
	}

	// fills the table with the keyword list in one transaction
	void InsertData()
	{
		// The two ? placeholders take the keyword and its type in that order, and _id is left out
		// so SQLite assigns it. Calling this method twice appends a second copy of every row; the
		// searches tolerate that because they only check for a non-zero count.
		String sql = "INSERT  INTO " + DATABASE_TABLE + " ( " + Word_text +", " + Word_type + " ) VALUES ( ?, ? )";//where we insert data

		// Reassigns db even if open() already did, so this method works without a prior open().
		db = DBHelper.getWritableDatabase(); // Open it as writable

		// Wrapping every insert in one transaction writes all the rows in a single commit instead
		// of one commit per row.
		db.beginTransaction();

		// Compiled once and reused for every row; only the bound values change between executions.
		SQLiteStatement stmt = db.compileStatement(sql);//compile our statement

		// Index 1 is the wordtext placeholder and index 2 the wordtype placeholder, following the
		// column order in sql.
		stmt.bindString(1, "لله");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings(); // clear the bound values before binding the next row

		stmt.bindString(1, "allah");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "mohammad");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "muhammad");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "mohammed");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "muhammed");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "macca");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "mecca");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "محمد");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "مكة");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "صلاة");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "muslim");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "islam");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "اسلام");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "hadith");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "حديث");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "sunnah");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "جمعة");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "quran");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "hijab");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "قران");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "قرأن");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "زكاة");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "صدقة");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "حج");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "عمرة");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "pray");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "quote");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "duaa");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "دعاء");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "zakaa");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "fajr");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "eid");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "عيد");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "مدينة");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "madina");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "medina");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "مسجد");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "mosque");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "prophet");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "بكر");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "عمر");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "حرم");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "مكي");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "مكة");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "طواف");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "اضحى");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "فطر");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "تكبير");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "mekke");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "pbuh");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "سورة");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "مصحف");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "صحابة");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "اللهم");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "جنة");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "نار");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "رب");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "يتيم");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "عثمان");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "بلال");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "arab");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "عرب");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "خالد");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "خديجة");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "عائشة");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "حمزة");
		stmt.bindString(2, "islamic");
		stmt.executeInsert();
		stmt.clearBindings();


/************************Adults************************/

		stmt.bindString(1, "lip");
		// From here on each row is tagged "adult", so these words are reachable only through
		// SearchAdult.
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "kiss");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "girl");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "naked");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "صاحب العصر");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "المهدي");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "الامام");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "wom");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "booty");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "breast");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "xnxx");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "brazzer");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "kim");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "kar");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "porn");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "cock");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "suck");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "xx");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "شيعة");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "shia");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "bitch");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "milf");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "fart");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "gay");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "blowjob");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "butt");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "cum");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "cunt");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "hot");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "dick");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "damn");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "fag");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "finger");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "fuk");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "gangbang");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "hell");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "horny");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "jiz");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "knob");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "kum");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "masturb");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "nigga");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "orgasim");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "penis");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "shag");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "shit");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "slut");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "teen");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "tit");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "vagina");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "whore");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "anal");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "mouth");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "nob");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "حب");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "love");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "عير");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "كس");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "سكس");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "قضيب");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "خصية");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "جنس");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "صدر");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "نيك");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "بوس");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "لحس");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "كيم");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "كاردشيان");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "طيز");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "رضع");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "عارية");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "زب");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "مص");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "بنات");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "بنت");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "رقص");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "غن");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "dance");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "music");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "fuck");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "sex");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "ass");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "boob");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "puss");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		// Upper or mixed case in a stored word still matches lowercase input, because SQLite's
		// LIKE ignores ASCII letter case by default; SearchAdult("bdsm") is true through this row.
		stmt.bindString(1, "BDSM");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "babysitter");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "bbw");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "beach");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "underwear");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "bondage");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "blond");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "brunette");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "chubby");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "creampie");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "ebony");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "gagging");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "handjob");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "lesbian");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "massage");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "bangbros");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "tushy");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		// Stored keywords can contain a space. A two-word row matches only when the input holds
		// both words in this order with exactly one space between them.
		stmt.bindString(1, "lisa ann");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "sophie dee");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "shyla stylez");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "nikki benz");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "selena gome");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "اغاني");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "kardashian");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "justin");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "adele");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "perry");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "taylor swift");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "britney spears");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "song");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "lyric");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "minaj");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "sin");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "lee");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "hug");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "celeb");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "adult");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "nurse");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "oiled");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "orgy");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "shemale");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "Squirt");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		// This keyword is a single plus sign, so SearchAdult returns true for any input containing
		// '+', e.g. "c++".
		stmt.bindString(1, "+");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();

		stmt.bindString(1, "naught");
		stmt.bindString(2, "adult");
		stmt.executeInsert();
		stmt.clearBindings();
		// The compiled statement is released before committing; the rows it inserted already
		// belong to the open transaction.
		stmt.close();

		// Marks the transaction for commit; without this call endTransaction would roll back every
		// insert above.
		db.setTransactionSuccessful();

		// Commits here, and the rows become visible to later queries from this point on.
		db.endTransaction();

		// Leaves db pointing at a closed handle, so open() must be called before SearchIslam or
		// SearchAdult.
		db.close();
	}


	/**
	 * Returns true when the given word contains at least one "islamic" row's text anywhere in it.
	 * The match runs one way only: SearchIslam("praying") finds the row "pray", and
	 * SearchIslam("mecc") finds nothing, because it contains no stored word.
	 */
	Boolean SearchIslam(String word)
	{
		// Receives the number of matching rows. The selection puts the input on the left of LIKE
		// and builds the pattern from each row as %wordtext%, so a row matches when its keyword
		// appears anywhere inside the input. Because LIKE ignores ASCII case, SearchIslam("Quran")
		// matches the row "quran".
		int a;
		//set the name of colummn you want to return from the databse
		Cursor c = db.query(DATABASE_TABLE,new String[] {ID,Word_type},"? LIKE '%' || "+Word_text+" || '%' AND "+Word_type+"='islamic' ",new String[] {word},
				null, null, null); 
		// The word is the text searched, not the pattern, so an empty word matches no row and % and
		// _ inside it are plain characters.
		a = c.getCount();
		// Closed right after counting. Only the count leaves this method, so no column values are
		// ever read.
		c.close();
		// The result is built from a primitive comparison and boxed, so the returned Boolean is
		// never null.
		return a != 0;//return true if found one more matches, a != 0, o.w. a==0 which false
	}

	/**
	 * Same matching rules as SearchIslam, limited to "adult" rows: SearchAdult("classic") is true
	 * through "ass", and a single letter matches no stored word longer than it.
	 */
	Boolean SearchAdult(String word)
	{
		// Runs the same query as SearchIslam except for the type filter. Inputs that differ only
		// in ASCII case give the same answer, e.g. SearchAdult("Beach day") is true through
		// "beach".
		int a;
		//set the name of colummn you want to return from the databse
		Cursor c = db.query(DATABASE_TABLE,new String[] {ID,Word_type},"? LIKE '%' || "+Word_text+" || '%' AND "+Word_type+"='adult' ",new String[] {word},
				null, null, null);
		// With duplicate rows from repeated InsertData calls the count can exceed one; only zero
		// versus non-zero matters here.
		a = c.getCount();
		// Closed before returning, so the cursor's window is released on every call.
		c.close();
		// Returns false only when no adult keyword occurs anywhere in the input.
		return a != 0;//return true if found one more matches, a != 0, o.w. a==0 which false
	}



}
