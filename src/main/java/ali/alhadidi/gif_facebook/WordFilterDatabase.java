/*
 * Keeps a local SQLite table of filter words and answers whether a piece of text contains any
 * stored word with a given tag. The seeded rows are tagged 'islamic' or 'adult'.
 * insertDefaultWords fills the table in one transaction through a single reused compiled
 * statement, then closes its handle, so open() must run before the two check methods; all three
 * read and write the shared database field. Each check runs a reversed LIKE: the input is the text
 * searched and each stored word, wrapped in %, is the pattern, so a row matches when its word
 * appears anywhere inside the input. A private SQLiteOpenHelper creates the table the first time
 * the database is opened, and drops and recreates it when the version number changes.
 */
package ali.alhadidi.gif_facebook;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

/**
 * Pairs one helper with the most recently opened database handle. insertDefaultWords and open()
 * each replace that handle, and the two checks query whichever handle was stored last.
 */
public class WordFilterDatabase {
	/**
	 * Created once in the constructor and never replaced. Every database handle this class uses
	 * comes from this helper, and close() goes through it.
	 */
	private WordDbHelper dbHelper;
    /**
     * Null until insertDefaultWords or open() assigns it. isAdultWord and isIslamicWord
     * dereference it without a check, so calling them first throws a NullPointerException.
     * insertDefaultWords closes the handle it leaves here, so open() must follow it before any
     * check.
     */
    private SQLiteDatabase database;
    final Context context;

    /**
     * Building the helper does not touch the file; with SQLiteOpenHelper the database is opened,
     * and created if missing, only at the first getWritableDatabase call.
     */
    public WordFilterDatabase(Context context) {
		this.context = context;
		this.dbHelper = new WordDbHelper(context);
	}
	
	/**
	 * Appends the full default word list to giftable in one transaction and closes the database
	 * afterwards. Nothing checks for existing rows, so each call adds the whole list again. The
	 * checks only compare the match count with zero, so repeated rows do not change their answers;
	 * they only raise the count.
	 */
	public void insertDefaultWords() {
		// On the very first open this call makes the helper run onCreate, so the table exists
		// before the insert below is compiled.
		this.database = dbHelper.getWritableDatabase();


        // Two placeholders, the first for wordtext and the second for wordtype. _id is left out so
        // the autoincrement column assigns it.
        final String sql = "INSERT  INTO giftable ( wordtext, wordtype ) VALUES ( ?, ? )";
        // Wrapping every insert in one transaction makes the whole list a single commit, instead
        // of one commit for each executeInsert.
        database.beginTransaction();
        // Compiled once and reused for every row below. It must be compiled after beginTransaction
        // so its inserts belong to that transaction.
        final SQLiteStatement statement = database.compileStatement(sql);

        // Each row repeats the same four steps: bind the word to the first placeholder, bind the
        // tag to the second, run the insert, then clearBindings so no value carries into the next
        // row. Every row from here down to the adult block is tagged 'islamic'.
        statement.bindString(1, "لله");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "allah");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "mohammad");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "muhammad");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "mohammed");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "muhammed");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "macca");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "mecca");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "محمد");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "مكة");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "صلاة");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "muslim");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "islam");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "اسلام");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "hadith");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "حديث");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "sunnah");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();
		
		statement.bindString(1, "جمعة");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        // Any input containing this two-word phrase also contains the single word stored just
        // above it. For isIslamicWord such input already returns true, and this row only adds one
        // to the count.
        statement.bindString(1, "جمعة مباركة");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "عيد الفطر");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "عيد الاضحى");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "quran");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "hijab");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "قران");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "قرأن");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "زكاة");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "صدقة");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "حج");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "عمرة");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        // Matching is by substring, so this row also catches "prayer" and "praying". For example,
        // isIslamicWord("prayer time") returns true.
        statement.bindString(1, "pray");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        // This row is tagged 'islamic' like its neighbours, so any input containing "quote", such
        // as "funny quotes", makes isIslamicWord return true.
        statement.bindString(1, "quote");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "duaa");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "دعاء");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "zakaa");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "fajr");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        // A three-letter ASCII entry matches wherever those letters appear in a row, so "eider"
        // also hits it, and so does "EID" because LIKE ignores ASCII case.
        statement.bindString(1, "eid");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "عيد");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "مدينة");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "madina");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "medina");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "مسجد");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "mosque");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "prophet");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "بكر");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "عمر");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "حرم");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "مكي");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "مكة");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "طواف");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "اضحى");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "فطر");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "تكبير");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "mekke");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "pbuh");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "سورة");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "مصحف");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "صحابة");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "اللهم");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "الله");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "جنة");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "نار");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "رب");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "يتيم");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "عثمان");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "بلال");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        // Substring matching also makes "arabic" and "Arabia" hit this row.
        statement.bindString(1, "arab");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "عرب");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "خالد");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "خديجة");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "عائشة");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "حمزة");
        statement.bindString(2, "islamic");
        statement.executeInsert();
        statement.clearBindings();

//////////////// Adult Words ///////////////
        statement.bindString(1, "lip");
        // Tagged 'adult', as is every row from here to the end of the method. The short fragment
        // just bound, "lip", matches "clip" and "tulip", so isAdultWord("funny clip") returns
        // true.
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "kiss");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "girl");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "naked");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "صاحب العصر");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "المهدي");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "الامام");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        // As a fragment, this row matches "woman", "women" and "wombat" alike.
        statement.bindString(1, "wom");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "booty");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "breast");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "xnxx");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "brazzer");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        // Short fragments like this one and the next match inside longer words: "skim" contains
        // this row's text, and "karate" contains the next one's.
        statement.bindString(1, "kim");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "kar");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "porn");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "cock");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "suck");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        // This row matches any input with two x characters side by side, in either case, for
        // example "XXL".
        statement.bindString(1, "xx");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "شيعة");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "shia");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "bitch");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "milf");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "fart");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "gay");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "blowjob");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "butt");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "cum");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "cunt");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        // This row also matches "shot" and "photo", so isAdultWord("photo") returns true.
        statement.bindString(1, "hot");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "dick");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "damn");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "fag");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "finger");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "fuk");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "gangbang");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        // Because matching is by substring, isAdultWord("hello") returns true through this row.
        statement.bindString(1, "hell");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "horny");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "jiz");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "knob");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "kum");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "masturb");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "nigga");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "orgasim");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "penis");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "shag");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "shit");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "slut");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "teen");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "tit");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "vagina");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "whore");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "anal");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "mouth");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        // This row also hits "noble" and "snob".
        statement.bindString(1, "nob");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "حب");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "love");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "عير");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "كس");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "سكس");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "قضيب");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "خصية");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "جنس");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "صدر");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "نيك");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "بوس");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "لحس");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "كيم");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "كاردشيان");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "طيز");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "رضع");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "عارية");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "زب");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "مص");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "بنات");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "بنت");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "رقص");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "غن");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "dance");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "music");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "fuck");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "sex");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "ass");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "boob");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "puss");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        // Stored in capitals, but LIKE ignores ASCII case, so the input "bdsm clip" still matches.
        // Stored case does not matter for ASCII entries.
        statement.bindString(1, "BDSM");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "babysitter");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "bbw");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        // Any input containing "beach", such as "beach day", returns true from isAdultWord.
        statement.bindString(1, "beach");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "underwear");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "bondage");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "blond");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "brunette");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "chubby");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "creampie");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "ebony");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "gagging");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "handjob");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "lesbian");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "massage");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "bangbros");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "tushy");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        // Multi-word entries match an input that contains the whole phrase: "watch lisa ann" matches
        // this row; "lisa" and "lisa  ann" with two spaces do not.
        statement.bindString(1, "lisa ann");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "sophie dee");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "shyla stylez");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "nikki benz");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "selena gome");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "اغاني");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "kardashian");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "justin");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "adele");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "perry");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "taylor swift");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "britney spears");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "song");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "lyric");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "minaj");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        // This row matches inside "using", "single" and "raising", so those inputs also return
        // true from isAdultWord.
        statement.bindString(1, "sin");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        // This row matches inside "sleep" and "fleet".
        statement.bindString(1, "lee");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        // This row also matches "huge" and "hugs".
        statement.bindString(1, "hug");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "celeb");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "adult");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "nurse");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "oiled");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "orgy");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        statement.bindString(1, "shemale");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        // The capital S does not matter: an input of "squirt" matches, because LIKE ignores ASCII
        // case.
        statement.bindString(1, "Squirt");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        // '+' is not a LIKE wildcard, so this row matches any input that contains a '+'; the empty
        // string does not match.
        statement.bindString(1, "+");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();

        // The last row. Being a fragment, it also matches "naughty".
        statement.bindString(1, "naught");
        statement.bindString(2, "adult");
        statement.executeInsert();
        statement.clearBindings();
        // Released once the final row is inserted. The statement is not needed for the commit
        // below.
        statement.close();

        // Marks the transaction for commit. Without this call, endTransaction would roll back
        // every row inserted above.
        database.setTransactionSuccessful();
        // Commits every row at once. Until this call, no row from this method is written to the
        // table.
        database.endTransaction();
		
        // Closes the same handle kept in the database field. The field is not cleared, so open()
        // must run before isAdultWord or isIslamicWord can query.
        database.close();


    } // ------------------------------ End insert default word list into db ------------------------



	
	/**
	 * Returns true when at least one row tagged 'adult' has a word contained in wordToCheck. It
	 * reads the database field, so open() must have run after any insertDefaultWords call.
	 */
	Boolean isAdultWord(String wordToCheck) {
		// Matches rows whose stored wordtext is contained in wordToCheck. For example,
		// isAdultWord("classic") matches "ass", while isAdultWord("as") matches nothing. The input
		// is the text searched, not the pattern, so % and _ in it are plain characters. SQLite LIKE
		// ignores case only for ASCII letters, so "ASS" also matches, while Arabic text must match
		// character for character.
		Cursor cursor = 
            database.query("giftable", 
                    new String[] {"_id", "wordtype"}, 
                    "? LIKE '%' || wordtext || '%' " +
                    "AND wordtype='adult' ", 
                    new String[] {wordToCheck}, null, null, null);
		
		// Counts every matching row, not just the first. For example, "hot sex" hits both "hot"
		// and "sex", so num is 2.
		int num = cursor.getCount();
		
		// The cursor is closed before returning, once the count has been read, so no cursor stays
		// open between calls.
		cursor.close();
		
		// Only zero versus nonzero matters, so num values of 1 and 5 both give true. The method
		// never returns null.
		if (num != 0) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Same contract as isAdultWord, limited to rows tagged 'islamic'. For example,
	 * isIslamicWord("allah gif") matches "allah", and isIslamicWord("مك") matches nothing.
	 */
	Boolean isIslamicWord(String wordToCheck) {
		// Same reversed LIKE as in isAdultWord: wordToCheck is bound to the placeholder as the
		// text, and each stored word wrapped in % is the pattern. Only the tag filter differs.
		Cursor cursor = 
            database.query("giftable", 
                    new String[] {"_id", "wordtype"}, 
                    "? LIKE '%' || wordtext || '%' " +
                    "AND wordtype='islamic' ", 
                    new String[] {wordToCheck}, null, null, null);
		
		// Several rows can match one input, for example "muslim" and "islam" both hit "muslims",
		// so num may exceed 1.
		int num = cursor.getCount();
		
		cursor.close();
		
		// Any nonzero count means a match; the boxed result is always true or false, never null.
		if (num != 0) {
			return true;
		} else {
			return false;
		}
		
	}
	
	/**
	 * Closes the database the helper opened. The database field still refers to that closed
	 * handle, so open() must run again before either check is used.
	 */
	void close() {
		dbHelper.close();
	}
	
	/**
	 * Assigns a writable handle from the helper to the shared field and returns this so creation
	 * can be chained, as in new WordFilterDatabase(context).open(). It creates the table if the
	 * file is new, but adds no words.
	 */
	public WordFilterDatabase open() {
		this.database = dbHelper.getWritableDatabase();
		return this;

	}
	
	/**
	 * Owns the database file and its schema. It creates the single giftable table and rebuilds it
	 * whenever the stored version differs from DATABASE_VERSION.
	 */
	private static class WordDbHelper extends SQLiteOpenHelper {
		
		/**
		 * File name under the app's database directory. Changing it opens a new, empty database,
		 * and insertDefaultWords must run again to refill it.
		 */
		private static final String DATABASE_NAME = "examplegifsdb.db";
		/**
		 * Raising this number makes onUpgrade run on existing installs. That drops every stored
		 * word, so insertDefaultWords must run again afterwards.
		 */
		private static final int DATABASE_VERSION = 1;
		/**
		 * Used only when building the helper's SQL. The insert and the queries in the outer class
		 * write "giftable" as a literal, so all of them must stay equal to this name.
		 */
		private static final String TABLE_NAME = "giftable";
		
		 /**
		  * Both text columns reject null, and there is no unique constraint, so the same word and
		  * tag can be stored more than once.
		  */
		 private static final String CREATE_TABLE =
	              "create table "
	                  + TABLE_NAME
	                  + " (_id integer primary key autoincrement, wordtext text not null, wordtype text not null);";

		 /**
		  * IF EXISTS lets the drop succeed even when the table was never created.
		  */
		 private static final String DROP_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;
		 
	    /**
	     * Passing null as the factory makes queries return the default cursor type.
	     */
	    WordDbHelper(Context context) {
	        super(context, DATABASE_NAME, null, DATABASE_VERSION);
	    }
	    
	    /**
	     * Runs only when the database file has no schema yet, inside the first getWritableDatabase
	     * call. It creates the empty table and inserts no rows.
	     */
	    @Override
	    public void onCreate(SQLiteDatabase db) {
	        db.execSQL(CREATE_TABLE);
	    }
	      
	    /**
	     * Rows are not migrated. Dropping and recreating leaves an empty table, so every stored
	     * word is lost on a version change.
	     */
	    @Override  
	    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {  
	        db.execSQL(DROP_TABLE);  
	        onCreate(db);  
	    }  
	     
	}
}
