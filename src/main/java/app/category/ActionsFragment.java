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
 * Shows a grid to display all actions GIFs. Number of grid items are enclosed in a String array.
 * Clicking on an item opens the GIF grid for its tag.
 *
 */
public class ActionsFragment extends Fragment {

    //The grid contains the hash tag and link for display and consists of
    // linkTagPairs[i][0] is url, linkTagPairs[i][1] is tag
    String[][] linkTagPairs;
    GridView gridView;


    /**
     * Opens the tag's GIF grid through an implicit action string, passing column 1 (the tag) as
     * "type_key". The position indexes linkTagPairs directly, because grid cells follow array
     * order.
     */
    private void onActionClicked(AdapterView<?> parent, View view, int position, long id) {

        Intent intent = new Intent("com.example.gif_facebook.TypeGridShow");
        intent.putExtra("type_key", linkTagPairs[position][1]);
        startActivity(intent);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        ViewGroup rootView = (ViewGroup) inflater
                .inflate(R.layout.actions_fragment, container, false);
        // Logs this screen with Firebase Analytics
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Actions");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "Actions", null);
        gridView= (GridView) rootView.findViewById(R.id.grid_actions);

        String[] actionLinkArray = getResources().getStringArray(R.array.actions_links);

        //Converted the R.array.actions_links and R.array.actions_tags from string array to 2D array linkTagPairs
        String[] actionTagArray = getResources().getStringArray(R.array.actions_tags);
        // The row count follows the tags array. The links array must be at least as long: 12 tags
        // with 10 links throws ArrayIndexOutOfBoundsException at i = 10. Extra links are ignored.
        linkTagPairs = new String[actionTagArray.length][2];
        for (int i = 0; i < actionTagArray.length; i++) {
            linkTagPairs[i][0] = actionLinkArray[i];
            linkTagPairs[i][1] = actionTagArray[i];
        }

        // Set only after linkTagPairs is filled, since getCount and getView read it.
        gridView.setAdapter(new ActionsAdapter(getActivity()));
        gridView.setOnItemClickListener((parent, view, position, id) -> onActionClicked(parent, view, position, id));
        return rootView;
    }

    /**
     * An adapter which shows an image and a tag for each grid item
     */
    private class ActionsAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private Context context;


        ActionsAdapter(Context context) {
            inflater = LayoutInflater.from(context);
            this.context = context;
        }

        @Override
        public int getCount() {
            return linkTagPairs.length;
        }

        @Override
        public Object getItem(int position) {
            // Always null. The click handler works from position, not from getItem.
            return null;
        }

        @Override
        public long getItemId(int position) {
            // The id is the position, matching the row index in linkTagPairs.
            return position;
        }

        /**
         * Loads the item's image from its link and shows its tag
         * @return a View for GridView to populate itself
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A fresh cell looks up its children once and stores them in a holder on the view tag.
            // Recycled cells read the holder back instead of searching again.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.items_hashtag, parent, false);
                holder = new ViewHolder();
                holder.image = (ImageView) convertView.findViewById(R.id.image);
                holder.tagsText = (TextView) convertView.findViewById(R.id.text_view_tags);
                // Limit the image size
                holder.image.setMaxHeight(80);
                // These limits are in pixels, not dp.
                holder.image.setMaxWidth(80);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            Ion.with(context).load(ApiClient.url(linkTagPairs[position][0])).intoImageView(holder.image);
            // Load the image from the item's link

            holder.tagsText.setText(linkTagPairs[position][1]);

            return convertView;
        }

    }
    /**
     * Static, so it keeps no reference to the fragment. StickerFragment also uses this holder
     * type.
     */
    static class ViewHolder {
        ImageView image;
        TextView tagsText;
    }
}
