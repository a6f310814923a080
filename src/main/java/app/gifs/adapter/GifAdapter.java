/*
 * Fills a RecyclerView grid with GIF results, each cell an image half the screen wide and as tall
 * as the first media entry's tiny GIF requires at that width. onCreateViewHolder inflates a cell
 * and hands the holder the adapter's own results list, media type and query, so rows appended
 * later through addResults are visible to every holder. onBindViewHolder sizes the cell, paints a
 * random opaque background and has Ion load the tiny GIF into it. A tap builds an intent for the
 * SHOWGIF action from the tapped result and starts it.
 */
package app.gifs.adapter;

import ali.alhadidi.gif_facebook.R;
import ali.alhadidi.gif_facebook.model.Media;
import ali.alhadidi.gif_facebook.model.Result;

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

import java.util.List;
import java.util.Random;

import app.api.ApiClient;

import com.koushikdutta.ion.Ion;

public class GifAdapter extends RecyclerView.Adapter<GifAdapter.GifViewHolder> {
    /**
     * The holders get this same list object, so items that addResults appends are visible to them
     * as well.
     */
    private List<Result> results;
    private Context context;
    /**
     * Chooses which rendition goes into the "gif" extra on tap; any value other than 0 or 1 leaves
     * that extra out.
     */
    private int mediaType;
    private String query;

    public GifAdapter(List<Result> results, Context context, int mediaType, String query) {
        this.results = results;
        this.context = context;
        this.mediaType = mediaType;
        this.query = query;
    }

    private int randomColor() {
        Random rand = new Random();
        // Alpha is fixed at 255, so the colour is opaque; red, green and blue are each drawn from
        // 0 to 255.
        return Color.argb(255, rand.nextInt(256), rand.nextInt(256), rand.nextInt(256));
    }

    // Height that keeps the image's aspect ratio at the given width
    private int scaledHeight(int imageWidth, int imageHeight, int newWidth) {
        // Integer division truncates: a 220 by 150 image at a new width of 540 gives 540*150/220 =
        // 368. An imageWidth of zero throws ArithmeticException.
        return (newWidth * imageHeight) / imageWidth;
    }

    private int halfScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Half the default display's width in pixels, rounded down: 1080 gives 540, and 1081 also
        // gives 540.
        return size.x / 2;
    }

    private void addResult(Result result) {
        results.add(result);
        // The item is added before the notice is sent, so size()-1 is already its index.
        notifyItemInserted(results.size() - 1);
    }

    public void addResults(List<Result> results) {
        // Each appended item sends its own insertion notice rather than one notice for the whole
        // range.
        for (Result result : results) addResult(result);
    }

    @Override
    public void onBindViewHolder(GifViewHolder holder, int position) {
        int measuredWidth = halfScreenWidth(holder.image.getContext());
        // The layout params are replaced on every bind because a recycled view may still hold
        // another result's height. Dims index 0 is passed as the width and index 1 as the height.
        holder.image.setLayoutParams(new LinearLayout.LayoutParams(measuredWidth,
                scaledHeight(results.get(position).getMedia().get(0).getTinygif().getDims().get(0),
                        results.get(position).getMedia().get(0).getTinygif().getDims().get(1),
                        measuredWidth)));
        holder.image.setBackgroundColor(randomColor());
        // Ion loads in the background, so the random colour shows in the cell until the GIF is
        // drawn over it.
        Ion.with(context)
                .load(ApiClient.url(results.get(position).getMedia().get(0).getTinygif().getUrl()))
                .intoImageView(holder.image);
    }

    @Override
    public GifViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_grid_image, viewGroup, false);
        GifViewHolder viewHolder = new GifViewHolder(view);
        // The holder starts activities with the parent's context, while Ion loads with the
        // adapter's context.
        viewHolder.context = viewGroup.getContext();
        viewHolder.results = results;
        viewHolder.mediaType = mediaType;
        viewHolder.query = query;
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    public static class GifViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView image;
        List<Result> results;
        int mediaType;
        String query;
        private Context context;

        public GifViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.image);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Any ArrayIndexOutOfBoundsException while reading the tapped result is caught below
            // and becomes a long operation_fail toast, so no activity starts.
            try {
                // This is an implicit intent, so the target activity is resolved by this action
                // string rather than by a class.
                Intent intent = new Intent("com.example.gif_facebook.SHOWGIF");
                // getAdapterPosition() gives the holder's current index, so the data is read from
                // the same shared list the adapter binds from.
                intent.putExtra("title", results.get(getAdapterPosition()).getTitle());
                intent.putExtra("gif_preview", results.get(getAdapterPosition()).getMedia().get(0).getTinygif().getUrl());
                // 0: tiny gif, 1: gif list rendition
                if (mediaType == 0)
                    intent.putExtra("gif", results.get(getAdapterPosition())
                            .getMedia().get(0).getTinygif().getUrl());
                else if (mediaType == 1)
                    intent.putExtra("gif", results.get(getAdapterPosition())
                            .getMedia().get(0).getGiflist().getUrl());
                intent.putExtra("gif_mp4", results.get(getAdapterPosition()).getMedia().get(0).getMp4gif().getUrl());
                // The tags are sent as the text of their toString(), not as a list.
                intent.putExtra("tags", results.get(getAdapterPosition()).getTags().toString());
                intent.putExtra("gifid", results.get(getAdapterPosition()).getId());
                intent.putExtra("query", query);
                context.startActivity(intent);
            } catch (ArrayIndexOutOfBoundsException exp) {
                Toast.makeText(v.getContext(), R.string.operation_fail, Toast.LENGTH_LONG).show();
            }
        }
    }

}
