/*
 * Records every address Ion's default HTTP client requests during a test. It inserts a middleware
 * before the test and removes that same one after, since the Ion instance outlives the test.
 * apiCalls trims those addresses to API paths for comparison.
 */
package testsupport;

import com.koushikdutta.async.http.SimpleMiddleware;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/** JUnit rule: records the addresses that Ion requests during the test. */
public class IonRequests extends ExternalResource {
    /**
     * Synchronized because requests may be recorded off the test thread; streaming it still needs
     * the lock taken in apiCalls.
     */
    private final List<String> addresses = Collections.synchronizedList(new ArrayList<>());
    private final SimpleMiddleware recorder = new SimpleMiddleware() {
        @Override
        public void onRequest(OnRequestData data) {
            addresses.add(data.request.getUri().toString());
        }
    };

    @Override
    protected void before() {
        // Each rule instance installs its own recorder, and after removes exactly that object.
        Ion.getDefault(RuntimeEnvironment.getApplication()).getHttpClient().insertMiddleware(recorder);
    }

    @Override
    protected void after() {
        Ion.getDefault(RuntimeEnvironment.getApplication()).getHttpClient().getMiddleware().remove(recorder);
    }

    /** The API addresses asked so far (image loads left out), path and query only. */
    public List<String> apiCalls() {
        synchronized (addresses) {
            return addresses.stream().map(a -> a.replaceFirst("^http://[^/]+", ""))
                    .filter(a -> a.startsWith("/v1/")).collect(Collectors.toList());
        }
    }

    /**
     * Empties the record only; the recorder stays installed.
     */
    public void clear() {
        addresses.clear();
    }
}
