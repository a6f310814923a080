/*
 * Gson-filled fields of one GIF; each media entry carries the tinygif, gif and mp4 renditions
 * exposed by Media's getters.
 */
package ali.alhadidi.gif_facebook.model;

import java.util.List;

/** One Tenor v1 GIF. */
public class Result {
    private String id;
    private String title;
    private List<String> tags;
    private List<Media> media;

    public String getId() { return id; }

    public String getTitle() { return title; }

    public List<String> getTags() { return tags; }

    public List<Media> getMedia() { return media; }
}
