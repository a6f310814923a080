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
 * Shows a grid to display all stickers. Number of grid items are enclosed in a String array.
 * Clicking on an item opens the sticker grid for its tag.
 */
public class StickerFragment extends Fragment {

    //The grid contains the hash tag and link for display and consists of
    // linkTagPairs[i][0] is url, linkTagPairs[i][1] is tag
    String[][] linkTagPairs;
    GridView gridView;


    /**
     * Same flow as the other tag grids, but it uses the StickerGridShow action, again passing
     * column 1 (the tag) as "type_key".
     */
    private void onStickerClicked(AdapterView<?> parent, View view, int position, long id) {

        Intent intent = new Intent("com.example.gif_facebook.StickerGridShow");
        intent.putExtra("type_key", linkTagPairs[position][1]);
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {

        // Reuses the actions layout, so the grid is looked up by the grid_actions id below.
        ViewGroup rootView = (ViewGroup) inflater
                .inflate(R.layout.actions_fragment, container, false);

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();
        // Logged as "Sticker" on every view creation.
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Sticker");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "Sticker", null);
        gridView = (GridView) rootView.findViewById(R.id.grid_actions);

        String[] actionLinkArray = getResources().getStringArray(R.array.stickers_links);

        // Converted the R.array.stickers_links and R.array.stickers_tags from string array to 2D array linkTagPairs
        String[] actionTagArray = getResources().getStringArray(R.array.stickers_tags);
        // Sized by the tags array. stickers_links must have at least as many entries, or the loop
        // throws ArrayIndexOutOfBoundsException.
        linkTagPairs = new String[actionTagArray.length][2];

        for (int i = 0; i < actionTagArray.length; i++) {
            linkTagPairs[i][0] = actionLinkArray[i];
            linkTagPairs[i][1] = actionTagArray[i];
        }

        // Installed after linkTagPairs is filled, because getCount reads its length.
        gridView.setAdapter(new StickerAdapter(getActivity()));
        gridView.setOnItemClickListener((parent, view, position, id) -> onStickerClicked(parent, view, position, id));
        return rootView;
    }


    /**
     * An adapter which shows an image and a tag for each grid item
     */
    private class StickerAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private Context context;

        StickerAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return linkTagPairs.length;
        }

        @Override
        public Object getItem(int position) {
            // Always null. Clicks are resolved by position.
            return null;
        }

        @Override
        public long getItemId(int position) {
            // Position doubles as id and as the row in linkTagPairs.
            return position;
        }

        /**
         * Loads the item's image from its link and shows its tag
         * @return a View for GridView to populate itself
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Uses ActionsFragment's static holder type, so both grids depend on its image and
            // tagsText fields.
            ActionsFragment.ViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.items_hashtag, parent, false);
                holder = new ActionsFragment.ViewHolder();
                holder.image = (ImageView) convertView.findViewById(R.id.image);
                holder.tagsText = (TextView) convertView.findViewById(R.id.text_view_tags);
                // Limit the image size
                holder.image.setMaxHeight(80);
                // Pixel limits, not dp.
                holder.image.setMaxWidth(80);
                // Holder stored on the tag so a recycled cell can skip the view lookups.
                convertView.setTag(holder);
            } else {
                holder = (ActionsFragment.ViewHolder) convertView.getTag();
            }

            Ion.with(context).load(ApiClient.url(linkTagPairs[position][0])).intoImageView(holder.image);
            // Load the image from the item's link
            holder.tagsText.setText(linkTagPairs[position][1]);

            return convertView;
        }


    }
}
