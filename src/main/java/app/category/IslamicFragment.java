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

import java.util.Locale;

/**
 * Shows a grid to display all islamic GIFs. Number of grid items are enclosed in a String array.
 * Clicking on an item opens the Islamic GIF screen for its blog.
 *
 */

public class IslamicFragment extends Fragment{

    //The grid contains the hash tag and link for display and consists of
    // linkTagPairs[i][0] is url, linkTagPairs[i][1] is tag, linkTagPairs[i][2] is blog
    String[][] linkTagPairs;
    GridView gridView;


    @Override
    public void onStart() {
        super.onStart();
    }



    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Unlike the other grids, this passes column 2 (the blog entry), not the tag, as "type_key".
     */
    private void onIslamicClicked(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent("com.example.gif_facebook.IslamicFragmentShow");
        intent.putExtra("type_key", linkTagPairs[position][2]);
        startActivity(intent);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        ViewGroup rootView = (ViewGroup) inflater
                .inflate(R.layout.islamic_fragment, container, false);

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Islamic");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "Islamic", null);
        // Only when the device language code is "ar". If the "dataisdownload" flag is unset (read
        // as false), the data check screen is launched. startActivity does not wait, so
        // AppSetup.init and AppNoticeHelper.checkContentNotify run right away either way.
        if (Locale.getDefault().getLanguage().equals("ar")){
            // Open the data check screen while the data is not downloaded yet
            if (!getActivity().getSharedPreferences("check_data_gifs", Context.MODE_PRIVATE).getBoolean("dataisdownload", false)) {
                startActivity(new Intent("com.example.gif_facebook.DATACHECK"));
            }
            AppSetup.init(getActivity());
            AppNoticeHelper.checkContentNotify(getActivity());
        }

        gridView = (GridView) rootView.findViewById(R.id.grid_islamic);

        String[] actionLinkArray = getResources().getStringArray(R.array.islamic_links);
        String[] actionTagArray = getResources().getStringArray(R.array.islamic_tags);
        String [] actionBlogArray=getResources().getStringArray(R.array.islamic_blog);

        // Converted the R.array.islamic_links, R.array.islamic_tags and R.array.islamic_blog from string array to 2D array linkTagPairs
        linkTagPairs = new String[actionTagArray.length][3];

        for (int i = 0; i < actionTagArray.length; i++) {
            linkTagPairs[i][0] = actionLinkArray[i];
            linkTagPairs[i][1] = actionTagArray[i];
            linkTagPairs[i][2] = actionBlogArray[i];
        }

        // Set only after linkTagPairs is filled, since getCount reads its length.
        gridView.setAdapter(new IslamicAdapter(getActivity()));
        gridView.setOnItemClickListener((parent, view, position, id) -> onIslamicClicked(parent, view, position, id));
        return rootView;
    }

    /**
     * An adapter which shows an image and a tag for each grid item
     */
    private class IslamicAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private Context context;

        IslamicAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return linkTagPairs.length;
        }

        @Override
        public Object getItem(int position) {
            // Always null. Clicks use the position directly.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Loads the item's image from its link and shows its tag
         * @return a View for GridView to populate itself
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Holder type borrowed from NatureFragment. Its text field is named tagsView, unlike
            // the tagsText of ActionsFragment's holder.
            NatureFragment.ViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.items_hashtag, parent, false);
                holder = new NatureFragment.ViewHolder();
                holder.image = (ImageView) convertView.findViewById(R.id.image);
                holder.tagsView = (TextView) convertView.findViewById(R.id.text_view_tags);
                // Limit the image size
                holder.image.setMaxHeight(80);
                // Both limits are pixels, not dp.
                holder.image.setMaxWidth(80);
                // Kept on the tag so recycled cells reuse the looked-up children.
                convertView.setTag(holder);
            } else {
                holder = (NatureFragment.ViewHolder) convertView.getTag();
            }
            Ion.with(context).load(ApiClient.url(linkTagPairs[position][0])).intoImageView(holder.image);
            // Load the image from the item's link
            holder.tagsView.setText((linkTagPairs[position][1]));

            return convertView;
        }


    }

}
