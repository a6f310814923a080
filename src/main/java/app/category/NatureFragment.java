/*
 * Shows a grid of nature categories built from two parallel string-array resources, one of image
 * links and one of tags, and opens a tag's GIF grid when a cell is tapped. onCreateView logs a
 * Firebase select-content event and the screen name, pairs the arrays into the entries table, then
 * attaches the inner GridAdapter and the click handler. Both read entries by position, so the
 * table has to be complete before either is attached.
 */
package app.category;

import ali.alhadidi.gif_facebook.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.koushikdutta.ion.Ion;

import app.api.ApiClient;

import com.google.firebase.analytics.FirebaseAnalytics;

public class NatureFragment extends Fragment {

    GridView gridView;
    /**
     * Each row is [image link, tag], indexed by grid position.
     */
    String[][] entries;

    public NatureFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.nature_fragment, container, false);

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME,"Nature");

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        String screenName = "Nature";
        firebaseAnalytics.setCurrentScreen(getActivity(),screenName,null);


        gridView = rootView.findViewById(R.id.grid_nature);

        String[] images_links = getResources().getStringArray(R.array.nature_links);
        String[] tags = getResources().getStringArray(R.array.nature_tags);

        // The tag count sets the row count; images_links must be at least as long, or
        // ArrayIndexOutOfBoundsException is thrown below.
        entries = new String[tags.length][2];

        for (int i = 0; i < tags.length; i++) {

            entries[i][0] = images_links[i];
            entries[i][1] = tags[i];

        }

        gridView.setAdapter(new GridAdapter(getActivity()));

        gridView.setOnItemClickListener(this::openTypeGrid);


        return rootView;
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private class GridAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private Context context;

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

            final ViewHolder holder;

            // With no recycled cell, one is inflated and its two child views are cached in a
            // ViewHolder attached by setTag, so recycled cells reuse them without another lookup.
            if (view == null) {

                view = inflater.inflate(R.layout.items_hashtag,
                        viewGroup, false);

                holder = new ViewHolder();

                holder.image = view.findViewById(R.id.image);
                holder.tagsView = view.findViewById(R.id.text_view_tags);

                // Limits the icon to 80 pixels in each direction, set only when the cell is
                // created.
                holder.image.setMaxHeight(80);
                holder.image.setMaxWidth(80);

                view.setTag(holder);

            } else {

                holder = (ViewHolder) view.getTag();

            }

            // Rebinding image and tag on every call stops a recycled cell from showing a previous
            // row.
            Ion.with(context).load(ApiClient.url(entries[i][0]))
                    .intoImageView(holder.image);

            holder.tagsView.setText(entries[i][1]);

            return view;
        }
    }

    private void openTypeGrid(AdapterView<?> parent, View view, int i, long id) {

        // Resolved by action string; the receiving screen gets the tapped row's tag under
        // "type_key".
        Intent intent = new Intent("com.example.gif_facebook.TypeGridShow");

        intent.putExtra("type_key", entries[i][1]);

        startActivity(intent);
    }

    static class ViewHolder {

        ImageView image;
        TextView tagsView;
    }


}
