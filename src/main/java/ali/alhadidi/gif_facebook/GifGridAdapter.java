/*
 * Shows rows of GIF data in a RecyclerView, one image per row. Each image is half the screen wide,
 * its height is scaled from the row's stored width and height, and it gets a random background
 * colour while Ion loads the preview. The constructor and setGifs copy the first 8 entries of each
 * row. Each bind points the holder at the adapter's current array, and a click on a holder reads
 * its row from that array to start the SHOWGIF action.
 */
package ali.alhadidi.gif_facebook;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Random;

import app.api.ApiClient;

import com.koushikdutta.ion.Ion;

class GifGridAdapter extends RecyclerView.Adapter<GifGridAdapter.GifViewHolder>{
    private Context context;
    /**
     * Each row is used as follows: index 0 is the title, 1 the preview, 2 the gif, 3 the mp4, 4
     * the tags, 6 the width and 7 the height.
     */
    String[][] gifs;

    GifGridAdapter(Context c,String[][] gifs){
        // Copying the rows means later changes to the caller's arrays do not reach the adapter.
        // Every source row needs at least 8 entries, or arraycopy throws.
        this.gifs = new String[gifs.length][8];
        for (int i = 0 ; i < gifs.length ; i++){
            System.arraycopy(gifs[i], 0, this.gifs[i], 0, 8);
        }
        this.context = c;
    }

    private int randomColor() {
        Random rnd = new Random();
        // Alpha is fixed at 255, so the colour is always opaque, and a new Random is made on each
        // call.
        return Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
    }

    /**
     * Replaces only the adapter's rows; holders get them when next bound, and nothing is notified
     * here.
     */
    void setGifs(String[][] gifArray){
        gifs = new String[gifArray.length][8];
        for (int i = 0 ; i < gifArray.length ; i++){
            System.arraycopy(gifArray[i], 0, gifs[i], 0, 8);
        }
    }

    /**
     * The height keeps the row's aspect ratio at the given width, using integer division that
     * truncates. For example, width "480", height "270" and half width 540 give 270*540/480 = 303.
     * If either value is null, both are taken as "300", which gives a square.
     */
    private int scaledHeight(String width,String height, int screen_half_width){
        if (height == null || width == null){
            width = "300";
            height = "300";
        }
        return Integer.parseInt(height) * screen_half_width /Integer.parseInt(width);
    }

    private int halfScreenWidth(Context c){
        WindowManager wm = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Returns half the width, in pixels, of the default display. For example, 1080 gives 540.
        return size.x/2;
    }

    @NonNull
    @Override
    public GifViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //inflate view layout
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_image,parent,false);

        GifViewHolder viewHolder = new GifViewHolder(view);
        //set context
        viewHolder.context = parent.getContext();

        //set gifs data
        viewHolder.gifs = new String[gifs.length][8];
        // Each holder snapshots all rows at creation; onBindViewHolder hands it the current rows.
        for (int i = 0 ; i < gifs.length ; i++){
            System.arraycopy(gifs[i], 0, viewHolder.gifs[i], 0, 8);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull GifViewHolder holder, int position) {
        // Shares the adapter's array rather than copying it, so a click reads the rows that were
        // current at this holder's last bind.
        holder.gifs = gifs;
        int screen_half = halfScreenWidth(holder.image.getContext());
        // The width and height strings come from indices 6 and 7 of the bound row.
        holder.image.setLayoutParams(new LinearLayout.LayoutParams(screen_half,scaledHeight(gifs[position][6],gifs[position][7],screen_half)));
        holder.image.setBackgroundColor(randomColor());
        Ion.with(context).load(ApiClient.url(gifs[position][1])).intoImageView(holder.image);
    }

    @Override
    public int getItemCount() {
        return gifs.length;
    }

    public static class GifViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private Context context;
        public ImageView image;
        String[][] gifs;

        public GifViewHolder(@NonNull View itemView) {
            super(itemView);
            image =(ImageView)itemView.findViewById(R.id.image);
            itemView.setOnClickListener(this);
        }

        /**
         * getAdapterPosition returns -1 when the holder has no position, and a position can also
         * exceed the holder's array. Either case throws ArrayIndexOutOfBoundsException, which is
         * caught and shown as a toast instead of a crash.
         */
        @Override
        public void onClick(View view) {
            try {
                Intent intent = new Intent("com.example.gif_facebook.SHOWGIF");
                // Unlike the favorites grid, no gif_id extra is sent, and the row's index 0 is the
                // title.
                intent.putExtra("title",gifs[getAdapterPosition()][0]);
                intent.putExtra("gif_preview",gifs[getAdapterPosition()][1]);
                intent.putExtra("gif",gifs[getAdapterPosition()][2]);
                intent.putExtra("gif_mp4",gifs[getAdapterPosition()][3]);
                intent.putExtra("tags",gifs[getAdapterPosition()][4]);

                context.startActivity(intent);
            }catch (ArrayIndexOutOfBoundsException ar) {
                Toast.makeText(context, R.string.get_scroll, Toast.LENGTH_LONG).show();
            }
        }
    }
}
