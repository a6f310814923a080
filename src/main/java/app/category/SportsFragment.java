/*
 * Shows a grid of "Sports" category tiles built from two parallel string-array resources.
 * onCreateView logs a select-content event and the screen name to Firebase Analytics, fills
 * entries, then attaches the adapter and click listener. Both read the fragment's entries field.
 * Each tile's image is loaded by Ion from ApiClient.url of its link, and a tap starts an activity
 * by action string carrying the tile's tag.
 */
package app.category;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.koushikdutta.ion.Ion;

import app.api.ApiClient;

import ali.alhadidi.gif_facebook.R;

import com.google.firebase.analytics.FirebaseAnalytics;

public class SportsFragment extends Fragment {

    GridView gridView ;
    /**
     * One row per tile, with the link at index 0 and the tag at index 1. It is null before
     * onCreateView, so the adapter must only be attached after the loop fills it.
     */
    String[][] entries;

    /**
     * Kept as the row view's tag so a recycled row is rebound without findViewById.
     */
    static class SportsViewHolder {
        ImageView imageView;
        TextView textView;
    }


    private class SportsAdapter extends BaseAdapter {
        private LayoutInflater inflater ;
        private Context context ;

        SportsAdapter(Context c) {
            inflater = LayoutInflater.from(c) ;
            this.context  = c ;
        }

        @Override
        public int getCount() {
            // Matches the tag count, since entries is sized from the tag array.
            return entries.length ;
        }

        @Override
        public Object getItem(int i) {
            // Rows are taken from entries by position instead of through this method.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i ;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            SportsViewHolder viewHolder ;
            // Only a fresh row is inflated and given a holder. A recycled row keeps the holder
            // tagged on it earlier, which the cast below relies on.
            if(view == null) {
                view =  inflater.inflate(R.layout.items_hashtag, viewGroup, false) ;
                viewHolder = new SportsViewHolder() ;
                viewHolder.imageView = view.findViewById(R.id.image);
                viewHolder.textView = view.findViewById(R.id.text_view_tags) ;
                viewHolder.imageView.setMaxHeight(80);
                viewHolder.imageView.setMaxWidth(80);
                view.setTag(viewHolder);
            } else {
                viewHolder = (SportsViewHolder)view.getTag();
            }

            // Runs on every bind, recycled rows too, so the image is replaced with the current
            // position's link.
            Ion.with(context)
                    .load(ApiClient.url(entries[i][0]))
                    .intoImageView(viewHolder.imageView);

            viewHolder.textView.setText(entries[i][1]);

            return view;
        }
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView  = (ViewGroup)inflater.inflate(R.layout.sports_fragment, container, false) ;
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle1 = new Bundle();
        bundle1.putString(FirebaseAnalytics.Param.ITEM_NAME, "Sports");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle1);

        mFirebaseAnalytics.setCurrentScreen(getActivity(), "Sports", null);

        gridView = (GridView) rootView.findViewById(R.id.grid_sports) ;

        String[] linksArray  = getResources().getStringArray(R.array.sport_links) ;
        String[] tagArray = getResources().getStringArray(R.array.sport_tags) ;
        // Sized by the tag count, so linksArray must be at least as long. With 4 tags and 3 links,
        // i = 3 throws ArrayIndexOutOfBoundsException; extra links go unused.
        entries = new String[tagArray.length][2] ;
        for(int i=0; i<tagArray.length; i++) {
            entries[i][0] = linksArray[i] ;
            entries[i][1] = tagArray[i] ;
        }
        gridView.setAdapter(new SportsAdapter(getActivity()));

        gridView.setOnItemClickListener(
                (adapterView, view, i, l) -> {
                    Intent intent = new Intent("com.example.gif_facebook.TypeGridShow");
                    intent.putExtra("type_key", entries[i][1]);
                    startActivity(intent);

                });

        return rootView;
    }
}
