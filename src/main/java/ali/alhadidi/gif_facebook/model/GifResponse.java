package ali.alhadidi.gif_facebook.model;

import java.util.List;

/** A page of Tenor v1 GIF results; next is the cursor of the following page ("0" after the last). */
public class GifResponse {
    private List<Result> results;
    private String next;

    public List<Result> getResults() { return results; }

    public String getNext() { return next; }
}
