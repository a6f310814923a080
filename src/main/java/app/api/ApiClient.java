package app.api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for the GIF API, and points every address the app requests at the
 * host named by the JVM system property {@value #HOST_PROPERTY} (for example
 * http://127.0.0.1:8089) when it is set; unset, addresses stay as they are.
 */
public class ApiClient {
    public static final String BASE_URL = "https://g.tenor.com/v1/";
    public static final String HOST_PROPERTY = "gif.api.host";
    private static Retrofit retrofit;

    public static Retrofit getClient() {
        String baseUrl = url(BASE_URL);
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            Handler mainThread = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainThread::post)
                    .build();
        }
        return retrofit;
    }

    /**
     * The address to request for the given one: the same path and query on the host of the
     * setting, or the address itself while the setting is unset.
     */
    public static String url(String address) {
        String host = System.getProperty(HOST_PROPERTY);
        if (host == null || host.isEmpty() || address == null) {
            return address;
        }
        int scheme = address.indexOf("://");
        int path = address.indexOf('/', scheme < 0 ? 0 : scheme + 3);
        return host.replaceAll("/+$", "") + (path < 0 ? "/" : address.substring(path));
    }
}
