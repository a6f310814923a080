package app.api;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

public class ApiClientTest {
    @After
    public void clearHost() {
        System.clearProperty(ApiClient.HOST_PROPERTY);
    }

    @Test
    public void urlMovesTheAddressToTheHostKeepingPathAndQuery() {
        String tumblr = "https://api.tumblr.com/v2/tagged?tag=cat&before=5";
        assertEquals(tumblr, ApiClient.url(tumblr));

        System.setProperty(ApiClient.HOST_PROPERTY, "http://127.0.0.1:8089/");
        assertEquals("http://127.0.0.1:8089/v2/tagged?tag=cat&before=5", ApiClient.url(tumblr));
        assertEquals("http://127.0.0.1:8089/", ApiClient.url("http://api.giphy.com"));
    }
}
