package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.koushikdutta.async.util.HashList;
import com.koushikdutta.ion.Ion;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import app.api.ApiClient;
import gifapi.GifApiServer;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * JUnit rule: starts the stand-in GIF API (gifapi.GifApiServer) on a free port and points the app
 * at it through the gif.api.host property, cleared again after the test. Also bounded waits that
 * idle the main looper, where Ion and Retrofit (ApiClient) deliver.
 * <p>
 * Before the server stops, the rule waits until Ion's default instance, which outlives the test, has
 * no image load pending. Ion forgets a load only when its answer has run on the main looper, and
 * Robolectric drops what is still queued there when a test ends; with more than five such loads
 * left behind, Ion defers every later ImageView load for good.
 */
public class StandInApi extends ExternalResource {
    private GifApiServer server;
    private HttpServer limited;
    private final AtomicInteger refused = new AtomicInteger();

    @Override
    protected void before() {
        server = GifApiServer.start(0);
        System.setProperty(ApiClient.HOST_PROPERTY, server.baseUrl());
    }

    @Override
    protected void after() {
        waitUntil(() -> pendingImageLoads() == 0);
        System.clearProperty(ApiClient.HOST_PROPERTY);
        server.stop();
        if (limited != null) limited.stop(0);
    }

    /**
     * From now on the app's requests go to a host that refuses each one as a rate-limited API
     * does: HTTP 429 with an error body in the APIs' form.
     */
    public void rateLimit() throws IOException {
        byte[] body = "{\"meta\":{\"status\":429,\"msg\":\"Limit Exceeded\"},\"response\":[],\"error\":\"rate limit\"}"
                .getBytes(StandardCharsets.UTF_8);
        limited = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        limited.createContext("/", x -> {
            x.getResponseHeaders().set("Content-Type", "application/json");
            x.sendResponseHeaders(429, body.length);
            x.getResponseBody().write(body);
            x.close();
            if (!x.getRequestURI().getPath().startsWith("/media/")) refused.incrementAndGet();
        });
        limited.start();
        System.setProperty(ApiClient.HOST_PROPERTY, "http://127.0.0.1:" + limited.getAddress().getPort());
    }

    /** Waits until the rate-limited host has refused that many API requests (images left out) and its answers have had time to arrive. */
    public void awaitRefusals(int requests) {
        waitUntil(() -> refused.get() >= requests);
        long end = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    private static int pendingImageLoads() {
        try {
            Field pending = Ion.class.getDeclaredField("bitmapsPending");
            pending.setAccessible(true);
            return ((HashList<?>) pending.get(Ion.getDefault(RuntimeEnvironment.getApplication()))).keySet().size();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public String baseUrl() {
        return server.baseUrl();
    }

    /**
     * Runs the main looper, 10 ms of its clock at a time, until the condition holds; fails after
     * 10 seconds. Advancing the clock lets Ion's delayed steps run too.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Enqueues the call as the app does and waits for its response on the main looper. */
    public static <T> Response<T> await(Call<T> call) {
        Object[] result = new Object[1];
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                result[0] = response;
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                result[0] = t;
            }
        });
        waitUntil(() -> result[0] != null);
        if (result[0] instanceof Throwable) throw new AssertionError((Throwable) result[0]);
        @SuppressWarnings("unchecked") Response<T> response = (Response<T>) result[0];
        return response;
    }
}
