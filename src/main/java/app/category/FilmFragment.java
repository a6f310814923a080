/*
 * Lays out film tags as a grid, each cell pairing an image from film_links with the tag at the
 * same index in film_tags, and sends a tapped tag to the TypeGridShow action. onCreateView records
 * the screen in Firebase Analytics and builds the entries table. It then attaches the adapter and
 * the click listener, both of which read entries by position. Cells reuse NatureFragment's holder,
 * and images load through ApiClient.url.
 */
package app.category;

import ali.alhadidi.gif_facebook.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.koushikdutta.ion.Ion;

import app.api.ApiClient;

/**
 * Shows the film tags as grid cells with their images; tapping a cell opens the TypeGridShow
 * action for that tag.
 */
public class FilmFragment extends Fragment {

    GridView gridView;
    // entries[i][0] is the image link, entries[i][1] the tag
    String[][] entries;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.film_fragment, container, false);

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Film");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        firebaseAnalytics.setCurrentScreen(getActivity(), "Film", null);

        gridView = rootView.findViewById(R.id.grid_film);

        String[] links = getResources().getStringArray(R.array.film_links);
        String[] tags = getResources().getStringArray(R.array.film_tags);
        // Row count comes from tags alone. A shorter film_links makes links[i] throw
        // ArrayIndexOutOfBoundsException, and a longer one is partly unused.
        entries = new String[tags.length][2];
        for (int i = 0; i < tags.length; i++) {
            entries[i][0] = links[i];
            entries[i][1] = tags[i];
        }

        gridView.setAdapter(new GridAdapter(getActivity()));
        // i indexes entries directly; getItem returns null, so the listener cannot take its tag
        // from the adapter's items.
        gridView.setOnItemClickListener((parent, view, i, id) -> {
            Intent intent = new Intent("com.example.gif_facebook.TypeGridShow");
            intent.putExtra("type_key", entries[i][1]);
            startActivity(intent);
        });
        return rootView;
    }

    private class GridAdapter extends BaseAdapter {
        private final LayoutInflater inflater;
        private final Context context;

        GridAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
            this.context = context;
        }

        @Override
        public int getCount() {
            return entries.length;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            NatureFragment.ViewHolder holder;
            // Inflating and tagging a holder happens once per view; later reuse reads the holder
            // back from the tag.
            if (view == null) {
                view = inflater.inflate(R.layout.items_hashtag, viewGroup, false);
                holder = new NatureFragment.ViewHolder();
                holder.image = view.findViewById(R.id.image);
                holder.tagsView = view.findViewById(R.id.text_view_tags);
                holder.image.setMaxHeight(80);
                holder.image.setMaxWidth(80);
                view.setTag(holder);
            } else {
                holder = (NatureFragment.ViewHolder) view.getTag();
            }
            // Image and text are rebound on every call, since a reused cell still holds the
            // previous row's content; the link is rewritten when gif.api.host is set.
            Ion.with(context).load(ApiClient.url(entries[i][0])).intoImageView(holder.image);
            holder.tagsView.setText(entries[i][1]);
            return view;
        }
    }
}
