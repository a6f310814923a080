/*
 * Displays a single GIF described by the launching intent's extras and offers menu actions on it.
 * onCreate copies the extras into fields, which onCreateOptionsMenu and onOptionsItemSelected read
 * later. Whether gif_id was given decides if the favourite item adds the GIF or deletes the stored
 * row. The image is fetched through ApiClient.url, so a set gif.api.host redirects the load.
 */
package ali.alhadidi.gif_facebook;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.koushikdutta.ion.Ion;

import app.api.ApiClient;

/**
 * Shows the GIF at the "gif" extra with its title and tags (action com.example.gif_facebook.SHOWGIF).
 * Its menu saves the GIF to favourites, or removes it when opened from favourites ("gif_id"), and
 * shares the GIF's address.
 */
public class ShowGif extends AppCompatActivity {
    String title;
    String gifPreview;
    String gif;
    String gifMp4;
    /**
     * Present only when the launcher passed gif_id; null means the GIF was not opened as a stored
     * favourite, and both menu callbacks branch on that.
     */
    String gifId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_gif);

        title = getIntent().getStringExtra("title");
        gifPreview = getIntent().getStringExtra("gif_preview");
        gif = getIntent().getStringExtra("gif");
        gifMp4 = getIntent().getStringExtra("gif_mp4");
        gifId = getIntent().getStringExtra("gif_id");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        ((TextView) findViewById(R.id.gif_title)).setText(title);
        ((TextView) findViewById(R.id.gif_tags)).setText(getIntent().getStringExtra("tags"));
        // When gif.api.host is set, only the part of the address from the first slash after the
        // scheme is kept and appended to that host; unset, the gif extra loads unchanged.
        Ion.with(this).load(ApiClient.url(gif)).intoImageView((ImageView) findViewById(R.id.gif_image));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.show_gif_menu, menu);
        if (gifId != null) {
            menu.findItem(R.id.action_favorite).setTitle(R.string.gif_remove_favorite);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        if (id == R.id.action_favorite) {
            FavoriteDb favoriteDb = new FavoriteDb(this);
            favoriteDb.open();
            if (gifId == null) {
                favoriteDb.insertFavorite(title, gifPreview, gif, gifMp4);
            } else {
                // gif_id must hold a decimal integer, since Integer.parseInt throws
                // NumberFormatException otherwise.
                favoriteDb.deleteFavorite(Integer.parseInt(gifId));
            }
            favoriteDb.close();
            return true;
        }
        if (id == R.id.action_share_gif) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            // The shared text is the gif extra as received, not the address ApiClient.url produced
            // for loading.
            share.putExtra(Intent.EXTRA_TEXT, gif);
            startActivity(Intent.createChooser(share, getString(R.string.gif_share)));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
