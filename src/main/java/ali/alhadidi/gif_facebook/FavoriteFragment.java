/*
 * Shows the saved favorites as a grid of preview images. onCreateView records an analytics event,
 * copies every row from FavoriteDb into the favorites array, closes the cursor and database, and
 * gives the array to FavoriteImageAdapter. A tap builds an intent from the tapped row and starts
 * the SHOWGIF action. When there are no rows, the grid is hidden and the no-GIF layout is shown.
 * Rows are read only when the view is created, so changes appear the next time it is created.
 */
package ali.alhadidi.gif_facebook;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.koushikdutta.ion.Ion;

import app.api.ApiClient;

public class FavoriteFragment extends Fragment {
    /**
     * Holds one row per favorite, with indices 0 to 4 holding _id, title, gif_preview, gif_link
     * and mpfour_link in the query's column order.
     */
    String[][] favorites;

    /**
     * The grid position is used directly as the row index, because the adapter's count is the
     * array length and its item ids are positions.
     */
    private void openGif(AdapterView parent, View v, int position, long id){
        Intent intent = new Intent("com.example.gif_facebook.SHOWGIF");
        intent.putExtra("gif_id",favorites[position][0]);
        intent.putExtra("title",favorites[position][1]);
        intent.putExtra("gif_preview",favorites[position][2]);
        intent.putExtra("gif",favorites[position][3]);
        intent.putExtra("gif_mp4",favorites[position][4]);
        // The favorites table stores no tags, so an empty string is sent in their place.
        intent.putExtra("tags","");
        startActivity(intent);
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
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        ViewGroup root =(ViewGroup)inflater.inflate(R.layout.favorite_fragment,container,false);



        // Obtain the FirebaseAnalytics instance.
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(getActivity());

        // Each time the view is created, a select-content event named "Favorite" is logged and the
        // current screen name is set.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Favorite");
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        analytics.setCurrentScreen(getActivity(), "Favorite", null /* class override */);



        //get views
        LinearLayout noGifLinearLayout = (LinearLayout)root.findViewById(R.id.linear_no_gif);
        GridView gridView = (GridView)root.findViewById(R.id.grid_favorite);

        // The database is opened and closed within this method, so nothing here keeps a connection
        // open.
        FavoriteDb favoriteDb = new FavoriteDb(getActivity());
        favoriteDb.open();
        Cursor c = favoriteDb.queryFavorites();

        // Sizing the array from the cursor count keeps j in bounds. With 3 rows, j runs 0, 1, 2.
        favorites = new String[c.getCount()][6];
        int j = 0;
        // moveToFirst returns false on an empty table, so the loop is skipped and the array has
        // length 0, which later triggers the no-GIF view.
        if (c.moveToFirst()) {
            do {
                for(int k = 0 ; k < 5 ; k++){
                    // Column k of the query is read as text, so the integer _id arrives as a
                    // string such as "12".
                    favorites[j][k] = c.getString(k);
                }
                j++;
            } while (c.moveToNext());
        }
        // Every row is copied out before the cursor and the database are closed, so the adapter
        // reads from the array alone.
        c.close();
        favoriteDb.close();

        gridView.setAdapter(new FavoriteImageAdapter(getActivity()));
        gridView.setOnItemClickListener((parent, v, position, id) -> openGif(parent, v, position, id));
        //show nogifview
        if (favorites.length == 0){
            gridView.setVisibility(View.GONE);
            noGifLinearLayout.setVisibility(View.VISIBLE);
        }
        return root;
    }

    /**
     * The adapter reads the outer favorites field on each call, so getCount and getView always see
     * whatever array that field currently holds.
     */
    private class FavoriteImageAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private Context context;

        FavoriteImageAdapter(Context c){
            inflater = LayoutInflater.from(c);
            this.context = c;
        }

        @Override
        public int getCount() {
            return favorites.length;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * A recycled view reuses the ImageView cached in its tag, and a layout is inflated only
         * when no view is passed in.
         */
        @Override
        public View getView(int position, View view, ViewGroup view_group) {
            ImageHolder holder;
            //if view is null, create the view...
            if (view == null) {
                view = inflater.inflate(R.layout.fav_grid_image, view_group, false);

                holder = new ImageHolder();
                holder.image =(ImageView) view.findViewById(R.id.image);

                // Both size caps are given in pixels.
                holder.image.setMaxHeight(80);
                holder.image.setMaxWidth(80);
                view.setTag(holder);
            }else{
                holder = (ImageHolder)view.getTag();
            }

            //image loading
            String preview_gif = favorites[position][2];

            // Column 2 holds the preview link, which is passed through ApiClient.url before Ion
            // loads it into the cell.
            Ion.with(context).load(ApiClient.url(preview_gif)).intoImageView(holder.image);
            return view;
        }
    }

    static class ImageHolder {
        ImageView image;
    }

}
