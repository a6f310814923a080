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

/**
 * Shows a grid to display all animals GIFs. Number of grid items are enclosed in a String array.
 * Clicking on an item opens the GIF grid for its tag.
 *
 */

public class AnimalsFragment extends Fragment {

    //The grid contains the hash tag and link for display and consists of
    // linkTagPairs[i][0] is url, linkTagPairs[i][1] is tag
    String[][] linkTagPairs;
    GridView gridView;


    /**
     * Opens the GIF grid for the tapped tag (column 1) through the TypeGridShow action, the same
     * one ActionsFragment uses.
     */
    private void onAnimalClicked(AdapterView<?> parent, View view, int position, long id) {

        Intent intent = new Intent("com.example.gif_facebook.TypeGridShow");
        intent.putExtra("type_key", linkTagPairs[position][1]);
        startActivity(intent);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        ViewGroup rootView = (ViewGroup) inflater
                .inflate(R.layout.animals_fragment, container, false);

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Animals");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "Animals", null);
        // The grid id matches the animals_fragment layout inflated above.
        gridView = (GridView) rootView.findViewById(R.id.grid_animals);

        String[] actionLinkArray = getResources().getStringArray(R.array.animals_links);
        String[] actionTagArray = getResources().getStringArray(R.array.animals_tags);
        // Converted the R.array.animals_links and R.array.animals_tags from string array to 2D array linkTagPairs
        linkTagPairs = new String[actionTagArray.length][2];

        for (int i = 0; i < actionTagArray.length; i++) {
            linkTagPairs[i][0] = actionLinkArray[i];
            linkTagPairs[i][1] = actionTagArray[i];
        }

        // Set after linkTagPairs is filled, since getCount reads its length.
        gridView.setAdapter(new AnimalsAdapter(getActivity()));
        gridView.setOnItemClickListener((parent, view, position, id) -> onAnimalClicked(parent, view, position, id));
        return rootView;
    }

    /**
     * An adapter which shows an image and a tag for each grid item
     */
    private class AnimalsAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private Context context;

        AnimalsAdapter(Context context) {
            inflater = LayoutInflater.from(context);
            this.context = context;
        }

        @Override
        public int getCount() {
            return linkTagPairs.length;
        }

        @Override
        public Object getItem(int position) {
            // Always null. The click handler uses position instead.
            return null;
        }

        @Override
        public long getItemId(int position) {
            // Position serves as the id and as the row in linkTagPairs.
            return position;
        }

        /**
         * Loads the item's image from its link and shows its tag
         * @return a View for GridView to populate itself
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // New cells look up children once and keep them in a holder on the tag. Recycled cells
            // read the holder back.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.items_hashtag, parent, false);
                holder = new ViewHolder();
                holder.image = (ImageView) convertView.findViewById(R.id.image);
                holder.tagsText = (TextView) convertView.findViewById(R.id.text_view_tags);
                // Limit the image size
                holder.image.setMaxHeight(80);
                // Both limits are pixels, not dp.
                holder.image.setMaxWidth(80);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Load the image from the item's link
            Ion.with(context).load(ApiClient.url(linkTagPairs[position][0])).intoImageView(holder.image);
            holder.tagsText.setText(linkTagPairs[position][1]);

            return convertView;
        }

    }
    /**
     * Static holder, the same shape as ActionsFragment's. It keeps no reference to the fragment.
     */
    static class ViewHolder {
        ImageView image;
        TextView tagsText;
    }
}
