package ali.alhadidi.gif_facebook.model;

import java.util.List;

/** Tenor v1 search_suggestions answer: the suggested search terms. */
public class SuggestionSearch {
    private List<String> results;

    public List<String> getResults() { return results; }
}
