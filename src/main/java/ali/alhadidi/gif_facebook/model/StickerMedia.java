package ali.alhadidi.gif_facebook.model;

/** The renditions of one Tenor v1 sticker: the same formats as a GIF's. */
public class StickerMedia extends Media {
}
