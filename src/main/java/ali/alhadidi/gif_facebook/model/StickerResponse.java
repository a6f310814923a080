package ali.alhadidi.gif_facebook.model;

import java.util.List;

/** A page of Tenor v1 sticker results; next is the cursor of the following page ("0" after the last). */
public class StickerResponse {
    private List<StickerResult> results;
    private String next;

    public List<StickerResult> getResults() { return results; }

    public String getNext() { return next; }
}
