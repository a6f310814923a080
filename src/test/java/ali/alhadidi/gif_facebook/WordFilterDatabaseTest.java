package ali.alhadidi.gif_facebook;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WordFilterDatabaseTest {

    @Test
    public void ratesTextThatContainsAStoredWord() {
        WordFilterDatabase db = new WordFilterDatabase(RuntimeEnvironment.getApplication());
        db.insertDefaultWords();
        db.open();

        assertTrue(db.isIslamicWord("allah"));
        assertTrue(db.isIslamicWord("allah gif")); // a phrase holding a stored word
        assertFalse(db.isIslamicWord("مك")); // only part of a stored word
        assertFalse(db.isAdultWord("allah"));

        assertTrue(db.isAdultWord("bdsm")); // stored as "BDSM": ASCII case is ignored
        assertFalse(db.isIslamicWord("bdsm"));

        assertFalse(db.isIslamicWord("cat"));
        assertFalse(db.isAdultWord("cat"));
        // empty text and LIKE's wildcards hold no stored word
        assertFalse(db.isAdultWord(""));
        assertFalse(db.isIslamicWord("%"));
        assertFalse(db.isAdultWord("_"));
        db.close();
    }
}
