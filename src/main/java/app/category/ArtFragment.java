/*
 * Shows a grid of art categories and opens a tag listing when one is tapped. Each category is an
 * image and a tag text, read from two parallel string-array resources. onCreateView logs the
 * screen to Firebase Analytics, pairs the two arrays into tagData and installs the inner adapter.
 * The adapter loads each row's image URL through Ion and sets its tag as text. A tap sends the
 * tapped row's tag to whatever activity answers a custom intent action.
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

public class ArtFragment extends Fragment {
    /**
     * Rows of {image link, tag}, indexed by grid position; filled in onCreateView before the
     * adapter is set.
     */
    String[][] tagData;
    GridView gridView;

    private void onGridItemClicked(AdapterView<?> parent, View view, int position, long id) {
        // Implicit intent on a custom action string; the receiving screen gets the tag under the
        // type_key extra.
        Intent taggedGifShow = new Intent("com.example.gif_facebook.TypeGridShow");
        taggedGifShow.putExtra("type_key", tagData[position][1]);
        startActivity(taggedGifShow);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.art_fragment, container, false);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Art");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        firebaseAnalytics.setCurrentScreen(getActivity(), "Art", null /* class override */);

        gridView = (GridView) rootView.findViewById(R.id.grid_art);

        String[] links = this.getResources().getStringArray(R.array.art_links);
        String[] tags = this.getResources().getStringArray(R.array.art_tags);
        // The row count follows tags, so art_links needs at least as many entries or the copy loop
        // throws.
        tagData = new String[tags.length][2];

        for (int i = 0; i < tags.length; i++) {
            tagData[i][0] = links[i];
            tagData[i][1] = tags[i];
        }

        gridView.setAdapter(new ArtAdapter(getActivity()));

        gridView.setOnItemClickListener((parent, v, position, id) -> onGridItemClicked(parent, v, position, id));
        return rootView;
    }

    /**
     * Caches a row's two child views, so findViewById runs only when that row is first inflated.
     */
    static class ViewHolder {
        ImageView image;
        TextView tagsView;
    }


    private class ArtAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private Context context;
        ArtAdapter(Context context) {
            inflater = LayoutInflater.from(context);
            this.context = context;
        }

        @Override
        public int getCount() {
            // One cell per tagData row, so the grid size is the length of the art_tags array.
            return tagData.length;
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
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View vi = convertView;
            // A null convertView means there is no recycled row to reuse, so a new one is inflated
            // and given a holder. Otherwise the stored holder is reused.
            if (vi == null) {
                vi = inflater.inflate(R.layout.items_hashtag, parent, false);
                holder = new ViewHolder();
                holder.image = (ImageView) vi.findViewById(R.id.image);
                holder.tagsView = (TextView) vi.findViewById(R.id.text_view_tags);
                // Limits the image view to 80 pixels in each direction.
                holder.image.setMaxHeight(80);
                holder.image.setMaxWidth(80);
                vi.setTag(holder);
            } else {
                holder = (ViewHolder) vi.getTag();
            }

            // Image and text are set again on every call, because a recycled view still shows its
            // previous row.
            Ion.with(context).load(ApiClient.url(tagData[position][0])).intoImageView(holder.image);
            holder.tagsView.setText(tagData[position][1]);
            return vi;
        }
    }
}
