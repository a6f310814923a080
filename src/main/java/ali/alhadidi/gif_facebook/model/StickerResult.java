/*
 * Mirrors Result field for field, except that media holds StickerMedia, which adds nothing to
 * Media, so the same rendition getters apply.
 */
package ali.alhadidi.gif_facebook.model;

import java.util.List;

/** One Tenor v1 sticker. */
public class StickerResult {
    private String id;
    private String title;
    private List<String> tags;
    private List<StickerMedia> media;

    public String getId() { return id; }

    public String getTitle() { return title; }

    public List<String> getTags() { return tags; }

    public List<StickerMedia> getMedia() { return media; }
}
