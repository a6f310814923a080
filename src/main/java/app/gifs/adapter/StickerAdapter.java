/*
 * Shows sticker results in a RecyclerView grid the same way the GIF grid does, but without a
 * background colour. Each cell is half the screen wide, and its height keeps the proportions of
 * the first media entry's tiny GIF. onCreateViewHolder gives each holder the adapter's sticker
 * list, media type, query and the parent's context. Because the list is the same object, stickers
 * appended through addStickers can also be tapped. Binding sizes the cell and has Ion load the
 * tiny GIF. A tap packs the tapped sticker's fields into a SHOWGIF intent.
 */
package app.gifs.adapter;

import ali.alhadidi.gif_facebook.R;
import ali.alhadidi.gif_facebook.model.StickerMedia;
import ali.alhadidi.gif_facebook.model.StickerResult;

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

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.api.ApiClient;

import com.koushikdutta.ion.Ion;

public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerViewHolder> {
    /**
     * This list object is shared with every holder, and addStickers appends to it in place.
     */
    private List<StickerResult> stickers;
    private Context context;
    /**
     * Selects the "gif" extra on tap: 0 sends the tiny GIF URL and 1 sends the gif list URL. Any
     * other value sends neither.
     */
    private int mediaType;
    private String query;

    public StickerAdapter(List<StickerResult> stickers, Context context, int mediaType, String query) {
        this.stickers = stickers;
        this.context = context;
        this.mediaType = mediaType;
        this.query = query;
    }

    // Height that keeps the image's aspect ratio at the given width
    private int scaledHeight(int imageWidth, int imageHeight, int newWidth) {
        // For example, a 200 by 300 sticker at a width of 540 gets 540*300/200 = 810. The result
        // is truncated, and an imageWidth of zero throws ArithmeticException.
        return (newWidth * imageHeight) / imageWidth;
    }

    private int halfScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // For example, a 720-pixel-wide display gives cells 360 pixels wide.
        return size.x / 2;
    }

    private void addSticker(StickerResult result) {
        stickers.add(result);
        // Adding first makes size()-1 the new item's index for the notice.
        notifyItemInserted(stickers.size() - 1);
    }

    public void addStickers(List<StickerResult> results) {
        // Appends one item at a time, with one insertion notice for each.
        for (StickerResult result : results) addSticker(result);
    }

    @Override
    public void onBindViewHolder(StickerViewHolder holder, int position) {
        int measuredWidth = halfScreenWidth(holder.image.getContext());
        // The params are set afresh on each bind so a reused view never keeps a height from an
        // earlier sticker.
        holder.image.setLayoutParams(new LinearLayout.LayoutParams(measuredWidth,
                scaledHeight(stickers.get(position).getMedia().get(0).getTinygif().getDims().get(0),
                        stickers.get(position).getMedia().get(0).getTinygif().getDims().get(1),
                        measuredWidth)));
        // The image arrives asynchronously through Ion. The URL passes through ApiClient.url
        // before loading.
        Ion.with(context)
                .load(ApiClient.url(stickers.get(position).getMedia().get(0).getTinygif().getUrl()))
                .intoImageView(holder.image);
    }

    @Override
    public StickerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_grid_image, viewGroup, false);
        StickerViewHolder viewHolder = new StickerViewHolder(view);
        // The holder keeps the parent's context for startActivity.
        viewHolder.context = viewGroup.getContext();
        viewHolder.stickers = stickers;
        viewHolder.mediaType = mediaType;
        viewHolder.query = query;
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return stickers.size();
    }

    public static class StickerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView image;
        List<StickerResult> stickers;
        int mediaType;
        String query;
        private Context context;

        StickerViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.image);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // If an ArrayIndexOutOfBoundsException occurs while the intent is built, the catch
            // shows a long operation_fail toast and no activity is started.
            try {
                // The activity is resolved by this action string, not by a class.
                Intent intent = new Intent("com.example.gif_facebook.SHOWGIF");
                // Every read uses the holder's current adapter position in the shared list.
                intent.putExtra("title", stickers.get(getAdapterPosition()).getTitle());
                intent.putExtra("gif_preview", stickers.get(getAdapterPosition()).getMedia().get(0).getTinygif().getUrl());
                // 0: tiny gif, 1: gif list rendition
                if (mediaType == 0)
                    intent.putExtra("gif", stickers.get(getAdapterPosition())
                            .getMedia().get(0).getTinygif().getUrl());
                else if (mediaType == 1)
                    intent.putExtra("gif", stickers.get(getAdapterPosition())
                            .getMedia().get(0).getGiflist().getUrl());
                intent.putExtra("gif_mp4", stickers.get(getAdapterPosition()).getMedia().get(0).getMp4gif().getUrl());
                // The tags travel as their toString() text.
                intent.putExtra("tags", stickers.get(getAdapterPosition()).getTags().toString());
                intent.putExtra("gifid", stickers.get(getAdapterPosition()).getId());
                intent.putExtra("query", query);
                context.startActivity(intent);
            } catch (ArrayIndexOutOfBoundsException exp) {
                Toast.makeText(v.getContext(), R.string.operation_fail, Toast.LENGTH_LONG).show();
            }
        }
    }
}
