/*
 * Binds rows of GIF metadata to a RecyclerView of images, each sized to half the screen width and
 * to the original aspect ratio held in columns 7 and 8. The constructor and setData copy the first
 * nine columns of every incoming row, so later changes to the caller's arrays do not reach the
 * adapter. Each ImageViewHolder keeps its own data reference, replaced on every bind, and onClick
 * reads the clicked row from it to start a SHOWGIF intent with the title, preview, gif, mp4, tags
 * and id columns.
 */
package app.category;

import ali.alhadidi.gif_facebook.R;

import android.content.Context;
import android.content.Intent;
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

class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ImageViewHolder> {

    String[][] data;
    private Context context;

    GridImageAdapter(Context context, String[][] data) {

        // Every incoming row needs at least nine items or arraycopy throws
        // IndexOutOfBoundsException; columns past index 8 are dropped.
        this.data = new String[data.length][9];

        for (int i = 0; i < data.length; i++) {

            java.lang.System.arraycopy(data[i], 0, this.data[i], 0, 9);
        }

        this.context = context;
    }

    private int randomColor() {

        Random mRandom = new Random();

        // An opaque color (alpha 255, each channel 0 to 255) set as the cell background behind the
        // image.
        return android.graphics.Color.argb(255, mRandom.nextInt(256), mRandom.nextInt(256), mRandom.nextInt(256));

    }

    private int scaleHeight(String w, String h, int width) {
        final int originalWidth = Integer.parseInt(w);
        final int originalHeight = Integer.parseInt(h);

        // Integer arithmetic keeps the aspect ratio: width 540 with an original 480 by 270 gives
        // 540 * 270 / 480 = 303, with 303.75 truncated. A zero original width throws
        // ArithmeticException and non-numeric text throws NumberFormatException.
        return width * originalHeight / originalWidth;

    }

    private int halfScreenWidth(Context context) {

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        Display display = wm.getDefaultDisplay();

        display.getSize(point);
        // Half the display width in pixels, for example 540 on a 1080-pixel-wide screen.
        return point.x / 2;

    }
    /**
     * Only replaces the array. Holders already created get it when next bound.
     */
    void setData(String[][] queryData) {

        this.data = new String[queryData.length][9];

        for (int i = 0; i < queryData.length; i++) {

            System.arraycopy(queryData[i], 0, this.data[i], 0, 9);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {


        // Replacing the holder's array on each bind keeps onClick in step with setData for every
        // holder bound after it.
        holder.data = data;
        ImageView imageView = holder.imageView;

        int imageViewWidth = halfScreenWidth(imageView.getContext());

        // Columns 7 and 8 hold the original width and height of the image
        imageView.setLayoutParams(new LinearLayout.LayoutParams(
                imageViewWidth, scaleHeight(data[position][7],
                data[position][8], imageViewWidth)));

        imageView.setBackgroundColor(randomColor());

        com.koushikdutta.ion.Ion.with(context).load(app.api.ApiClient.url(data[position][1]))
                .intoImageView(imageView);

    }

    @Override
    @NonNull
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(R.layout.item_grid_image, parent, false);

        ImageViewHolder imageViewHolder = new ImageViewHolder(view);

        imageViewHolder.context = parent.getContext();

        // Each holder copies the whole data set at creation; onBindViewHolder hands it the current
        // rows.
        imageViewHolder.data = new String[this.data.length][9];

        for (int i = 0; i < this.data.length; i++) {

            java.lang.System.arraycopy(this.data[i], 0, imageViewHolder.data[i], 0, 9);
        }

        return imageViewHolder;
    }

    @Override
    public int getItemCount() {

        // The count follows the adapter's own copy, so it changes only through setData.
        return data.length;
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView imageView;
        private Context context;
        String[][] data;

        public ImageViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.image);

            // The holder handles taps on the whole item view, not just the image.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

            // An index outside this holder's rows shows the get_scroll message instead of
            // crashing, for example NO_POSITION while the rows are being rebound.
            try {

                Intent intent = new Intent("com.example.gif_facebook.SHOWGIF");

                intent.putExtra("title", data[getAdapterPosition()][0]);
                intent.putExtra("gif_preview", data[getAdapterPosition()][1]);
                intent.putExtra("gif", data[getAdapterPosition()][2]);
                intent.putExtra("gif_mp4", data[getAdapterPosition()][3]);
                intent.putExtra("tags", data[getAdapterPosition()][4]);
                intent.putExtra("gifid", data[getAdapterPosition()][6]);
                // Taps from this adapter always send the fixed query "random".
                intent.putExtra("query", "random");

                context.startActivity(intent);

            }catch (ArrayIndexOutOfBoundsException e){

                Toast.makeText(context,R.string.get_scroll,Toast.LENGTH_LONG).show();
            }

        }
    }

}
