/*
 * Gson fills these from the JSON keys tinygif, gif and mp4; SerializedName maps the last two onto
 * fields with different names.
 */
package ali.alhadidi.gif_facebook.model;

import com.google.gson.annotations.SerializedName;

/** The renditions of one Tenor v1 GIF. */
public class Media {
    private MediaFormat tinygif;
    @SerializedName("gif")
    private MediaFormat giflist;
    @SerializedName("mp4")
    private MediaFormat mp4gif;

    public MediaFormat getTinygif() { return tinygif; }

    public MediaFormat getGiflist() { return giflist; }

    public MediaFormat getMp4gif() { return mp4gif; }
}
