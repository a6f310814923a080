package app.category;

import android.content.Context;
import android.content.SharedPreferences;

import ali.alhadidi.gif_facebook.WordFilterDatabase;

/**
 * Puts the word filter's data in place once: while the "dataisdownload" flag of
 * "check_data_gifs" is unset it fills WordFilterDatabase with its default words, then sets the
 * flag.
 */
public class AppSetup {

    public static void init(Context context) {
        SharedPreferences flags = context.getSharedPreferences("check_data_gifs", Context.MODE_PRIVATE);
        if (!flags.getBoolean("dataisdownload", false)) {
            new WordFilterDatabase(context).insertDefaultWords();
            flags.edit().putBoolean("dataisdownload", true).apply();
        }
    }
}
