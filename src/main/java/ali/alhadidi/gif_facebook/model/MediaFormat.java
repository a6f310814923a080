package ali.alhadidi.gif_facebook.model;

import java.util.List;

/** One rendition of a Tenor v1 GIF or sticker: its address and dims [width, height]. */
public class MediaFormat {
    private String url;
    private List<Integer> dims;

    public String getUrl() { return url; }

    public List<Integer> getDims() { return dims; }
}
