/*
 * Declares the GET requests that Retrofit turns into calls. Each path is resolved against the base
 * address ApiClient.getClient uses, and every @Query argument becomes a query pair; Retrofit
 * leaves out a pair whose value is null. limit is passed as text. The Next and More variants
 * repeat a first request and add pos, the next cursor from the page before. GIF and sticker
 * searches share the search path and differ in filter parameter and response type.
 */
package app.api;

import ali.alhadidi.gif_facebook.model.AutocompleteSearch;
import ali.alhadidi.gif_facebook.model.GifResponse;
import ali.alhadidi.gif_facebook.model.StickerResponse;
import ali.alhadidi.gif_facebook.model.SuggestionSearch;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Tenor v1 endpoints the app calls, relative to {@link ApiClient#BASE_URL}. */
public interface ApiService {
    @GET("trending")
    Call<GifResponse> getTrending(@Query("key") String key, @Query("limit") String limit,
                                  @Query("media_filter") String mediaFilter, @Query("locale") String locale);

    @GET("trending")
    Call<GifResponse> getTrendingNext(@Query("key") String key, @Query("limit") String limit,
                                      @Query("media_filter") String mediaFilter, @Query("locale") String locale,
                                      @Query("pos") String pos);

    @GET("search")
    Call<GifResponse> searchGifs(@Query("key") String key, @Query("limit") String limit,
                                 @Query("media_filter") String mediaFilter, @Query("locale") String locale,
                                 @Query("contentfilter") String contentFilter, @Query("q") String q);

    /**
     * Argument order differs from searchGifs: q comes third here, so callers must pass values in
     * this signature's order, not the first search's.
     */
    @GET("search")
    Call<GifResponse> searchMoreGifs(@Query("key") String key, @Query("limit") String limit, @Query("q") String q,
                                     @Query("media_filter") String mediaFilter, @Query("locale") String locale,
                                     @Query("contentfilter") String contentFilter, @Query("pos") String pos);

    /**
     * Both suggestion calls take the same four parameters and parse to a bare list of strings.
     */
    @GET("search_suggestions")
    Call<SuggestionSearch> getSuggestions(@Query("key") String key, @Query("limit") String limit,
                                          @Query("q") String q, @Query("locale") String locale);

    @GET("autocomplete")
    Call<AutocompleteSearch> autocomplete(@Query("key") String key, @Query("limit") String limit,
                                          @Query("q") String q, @Query("locale") String locale);

    @GET("search")
    Call<StickerResponse> searchStickers(@Query("key") String key, @Query("limit") String limit,
                                         @Query("searchfilter") String searchFilter, @Query("locale") String locale,
                                         @Query("contentfilter") String contentFilter, @Query("q") String q);

    /**
     * As in searchMoreGifs, q is third; searchfilter takes the place of media_filter, and the
     * answer parses as StickerResponse.
     */
    @GET("search")
    Call<StickerResponse> searchMoreStickers(@Query("key") String key, @Query("limit") String limit, @Query("q") String q,
                                             @Query("searchfilter") String searchFilter, @Query("locale") String locale,
                                             @Query("contentfilter") String contentFilter, @Query("pos") String pos);
}
