/*
 * Lists search suggestion strings as tappable text cells, each given a random background colour
 * when bound. Tapping a cell opens SearchByTag with that suggestion as the "tag" extra. When
 * created, the holder receives the adapter's list object and the parent's context. On a tap it
 * reads the string at its current adapter position from that list.
 */
package app.gifs.adapter;

import ali.alhadidi.gif_facebook.R;
import ali.alhadidi.gif_facebook.SearchByTag;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Random;

public class SuggestionAdapter extends RecyclerView.Adapter<SuggestionAdapter.SuggestionViewHolder> {
    private List<String> suggestions;
    private Context context;

    public SuggestionAdapter(List<String> suggestions, Context context) {
        this.suggestions = suggestions;
        this.context = context;
    }

    private int randomColor() {
        Random rand = new Random();
        // Each channel is drawn from 0 to 199, so none reaches full brightness. Alpha 255 keeps
        // the colour opaque.
        return Color.argb(255, rand.nextInt(200), rand.nextInt(200), rand.nextInt(200));
    }

    @Override
    public void onBindViewHolder(SuggestionViewHolder holder, int position) {
        holder.text.setText(suggestions.get(position));
        // A new colour is drawn on every bind, so a cell that scrolls back into view can change
        // colour.
        holder.text.setBackgroundColor(randomColor());
    }

    @Override
    public SuggestionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_suggestion, viewGroup, false);
        SuggestionViewHolder viewHolder = new SuggestionViewHolder(view);
        viewHolder.context = viewGroup.getContext();
        // This is the adapter's list object itself, not a separate list, so the holder reads the
        // same strings the adapter binds.
        viewHolder.suggestions = suggestions;
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return suggestions.size();
    }

    public static class SuggestionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView text;
        List<String> suggestions;
        private Context context;

        public SuggestionViewHolder(View view) {
            super(view);
            text = (TextView) view.findViewById(R.id.suggestion_text);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // An explicit intent naming SearchByTag directly, started with the parent's context.
            Intent intent = new Intent(context, SearchByTag.class);
            intent.putExtra("tag", suggestions.get(getAdapterPosition()));
            context.startActivity(intent);
        }
    }

}
