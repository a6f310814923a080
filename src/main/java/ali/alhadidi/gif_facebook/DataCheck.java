package ali.alhadidi.gif_facebook;

import android.app.Activity;
import android.os.Bundle;

import app.category.AppSetup;

/**
 * The data check screen (action com.example.gif_facebook.DATACHECK): puts the word filter's data
 * in place and closes.
 */
public class DataCheck extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppSetup.init(this);
        finish();
    }
}
