/*
 * Gives the same half-width image grid as the nine-column adapter, but for rows of eight string
 * columns. Column 1 is loaded as the preview, and columns 6 and 7 are the image width and height
 * used to size each cell. Tapping a cell starts the show-GIF intent with the row's first five
 * fields only. setData replaces the rows without notifying the view.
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

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;

import com.koushikdutta.ion.Ion;

import java.util.Random;

@SuppressWarnings("ALL")
class RecycleAdapterTumblr
        extends RecyclerView.Adapter<RecycleAdapterTumblr.ViewHolder> {
    String[][]data;
    private Context acontext;

    /**
     * Each row is cut to its first eight entries; a row with fewer than eight makes arraycopy
     * throw.
     */
    RecycleAdapterTumblr(Context context, String[][]alldata) {
        data = new String[alldata.length][8];
        for (int i=0;i<alldata.length;i++){
            System.arraycopy(alldata[i],0,data[i],0,8);
        }

        acontext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View recycleView = inflater.inflate(R.layout.item_grid_image, parent, false);
        ViewHolder viewHolder = new ViewHolder(recycleView);
        viewHolder.context = parent.getContext();
        // The holder starts with a snapshot of data; onBindViewHolder hands it the current rows.
        viewHolder.Viewdata = new String[data.length][8];
        for (int i=0;i<data.length;i++){
            System.arraycopy(data[i],0,viewHolder.Viewdata[i],0,8);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Set item views based on the data model
        holder.Viewdata = data;
        ImageView image = holder.imageView;

        int halfWidth = halfScreenWidth(image.getContext());
        // Example: halfWidth 360 and a row with width "500" and height "250" give a height of
        // 250*360/500 = 180.
        image.setLayoutParams(new LinearLayout.LayoutParams(halfWidth,scaledHeight(data[position][6],data[position][7],halfWidth)));
        image.setBackgroundColor(randomColor());
        // Ion loads column 1 asynchronously; until it arrives, the random background color fills
        // the sized cell.
        Ion.with(acontext).load(ApiClient.url(data[position][1])).intoImageView(image);

    }

    /**
     * Rebuilds the copy with eight columns per row; holders keep the previous array until their
     * next bind.
     */
    void setData( String[][]alldata)
    {
        data=new String[alldata.length][8];
        for (int i=0;i<alldata.length;i++){
            System.arraycopy(alldata[i],0,data[i],0,8);
        }

    }




    @Override
    public int getItemCount() {
        // One cell per row of the current copy; an empty table gives an empty grid.
        return data.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView imageView;
        String[][] Viewdata ;
        private Context context;

        public ViewHolder(View itemView) {
            super(itemView);

            imageView = (ImageView) itemView.findViewById(R.id.image);

            // listen for clicks
            itemView.setOnClickListener(this);

        }

        /**
         * Only columns 0 to 4 become extras, and no Facebook link is sent. A position of -1, or
         * one past the end of a stale Viewdata, lands in the catch and shows the scroll toast.
         */
        @Override
        public void onClick(View v) {
            // the view that triggered the event has the getAdapterPosition()
            // passed in from the adapter that we can grab the actual objects from the array data
            try {
                Intent myintent = new Intent("com.example.gif_facebook.SHOWGIF");
                myintent.putExtra("title", Viewdata[getAdapterPosition()][0]);
                myintent.putExtra("gif_preview", Viewdata[getAdapterPosition()][1]);
                myintent.putExtra("gif", Viewdata[getAdapterPosition()][2]);
                myintent.putExtra("gif_mp4", Viewdata[getAdapterPosition()][3]);
                myintent.putExtra("tags", Viewdata[getAdapterPosition()][4]);
                context.startActivity(myintent);
                return;
            } catch (ArrayIndexOutOfBoundsException e) {
                Toast.makeText(context, R.string.get_scroll, Toast.LENGTH_LONG).show();
            }
        }
    }


    private int halfScreenWidth(Context context) {

        @SuppressWarnings("deprecation")
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Half of the default display's width in pixels, rounded down.
        return size.x / 2;
    }

    private int scaledHeight(String gif_width, String gif_high, int new_width) {
        // The gif_high value is scaled by new_width over gif_width in integer math. Non-numeric
        // strings or a zero width make this throw.
        return Integer.parseInt(gif_high) * new_width / Integer.parseInt(gif_width);
    }
    private int randomColor() {
        // Gives an opaque color with random red, green and blue channels from 0 to 255.
        Random rnd = new Random();
        return Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
    }

}
