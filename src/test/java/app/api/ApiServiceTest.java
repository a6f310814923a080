/*
 * Calls ApiService, created from ApiClient.getClient(), directly against the StandInApi rule, with
 * await blocking on each call's answer. The tests check trending paging, tag search paging,
 * sticker search and suggestions. Paging follows the "next" value of each response until it reads
 * "0".
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.StandInApi.await;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ali.alhadidi.gif_facebook.model.GifResponse;
import ali.alhadidi.gif_facebook.model.Media;
import ali.alhadidi.gif_facebook.model.Result;
import ali.alhadidi.gif_facebook.model.StickerResponse;
import ali.alhadidi.gif_facebook.model.StickerResult;
import testsupport.StandInApi;

@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {
    @Rule
    public StandInApi api = new StandInApi();

    private ApiService service;

    @Before
    public void createService() {
        // A new service is created before each test from the client that ApiClient.getClient()
        // returns.
        service = ApiClient.getClient().create(ApiService.class);
    }

    @Test
    public void trendingHasANextPage() {
        GifResponse first = await(service.getTrending("key", "50", "minimal", "en")).body();
        assertEquals(50, first.getResults().size());
        // The next value "50" is passed back as the position of the second page.
        assertEquals("50", first.getNext());

        GifResponse second = await(service.getTrendingNext("key", "50", "minimal", "en", first.getNext())).body();
        // The second page holds the remaining 35 of 85, starting with the id that follows the
        // first page.
        assertEquals(35, second.getResults().size());
        assertEquals("1051", second.getResults().get(0).getId());
        assertEquals("0", second.getNext());
    }

    @Test
    public void searchForATagPagesToTheEndWithThatTagOnly() {
        GifResponse page = await(service.searchGifs("key", "2", "minimal", "en", "off", "dance")).body();
        List<Result> found = new ArrayList<>(page.getResults());
        // With a page size of "2", the three dance GIFs need at least two requests, so the loop
        // also exercises searchMoreGifs.
        while (!page.getNext().equals("0")) {
            page = await(service.searchMoreGifs("key", "2", "dance", "minimal", "en", "off", page.getNext())).body();
            found.addAll(page.getResults());
        }
        assertEquals(3, found.size());
        for (Result gif : found) assertTrue(gif.getTags().contains("dance"));

        Media media = found.get(0).getMedia().get(0);
        assertEquals(Arrays.asList(220, 220), media.getTinygif().getDims());
        // Media addresses are checked to point under the server's base URL, so image loads go to
        // the same server as the API.
        assertTrue(media.getTinygif().getUrl().startsWith(api.baseUrl() + "/"));
        assertTrue(media.getGiflist().getUrl().endsWith("480x480.gif"));
        assertTrue(media.getMp4gif().getUrl().endsWith(".mp4"));
    }

    @Test
    public void stickerSearchGivesStickersOnly() {
        StickerResponse stickers = await(service.searchStickers("key", "50", "sticker", "en", "off", "cat")).body();
        assertEquals(4, stickers.getResults().size());
        for (StickerResult sticker : stickers.getResults()) {
            // Each sticker must carry both the searched tag and the "sticker" tag.
            assertTrue(sticker.getTags().containsAll(Arrays.asList("cat", "sticker")));
        }
        assertEquals("0", stickers.getNext());
    }

    @Test
    public void suggestionsAndAutocompleteForAPrefix() {
        // Autocomplete for "sp" returns two words and suggestions for "cat" three; both are
        // compared as ordered lists.
        assertEquals(Arrays.asList("sports", "space"),
                await(service.autocomplete("key", "50", "sp", "en")).body().getResults());
        assertEquals(Arrays.asList("animals", "happy", "wow"),
                await(service.getSuggestions("key", "50", "cat", "en")).body().getResults());
    }
}
