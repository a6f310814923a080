package ali.alhadidi.gif_facebook.model;

import java.util.List;

/** Tenor v1 autocomplete answer: the suggested search terms. */
public class AutocompleteSearch {
    private List<String> results;

    public List<String> getResults() { return results; }
}
