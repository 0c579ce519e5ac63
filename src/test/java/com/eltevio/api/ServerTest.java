/*
 * Base class for the API tests. Each test gets a fresh MockWebServer set as the JVM's HTTP proxy,
 * so requests to BASE_URL or to any other plain-HTTP host reach it. It also takes both service
 * interfaces from the running MainApplication. The helpers queue replies, run Observables
 * blocking, and compare the recorded request line with the URL plus the common fields that every
 * request carries in its query.
 */
package com.eltevio.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.entity.Constants;

import java.io.IOException;

import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.adapter.rxjava.HttpException;
import rx.Observable;
import rx.exceptions.Exceptions;

/**
 * Runs the app that the host starts against MockWebServer, the stand-in for the app's server,
 * reached as the proxy of every call.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    /**
     * Every action goes to one path with the action name as the first query value, e.g.
     * takeAction("c/login_website") expects BASE_URL +
     * "shijiazhuangtongcheng?action=c/login_website&" followed by the common fields.
     */
    static final String ACTION = Constants.BASE_URL + "shijiazhuangtongcheng?action=";
    /** The common fields on a new device with no session and an unnamed network. */
    static final String COMMON_FIELDS = "secret_key=YOUR_SECRET_KEY&s_id=&s_udid"
            + "&s_ibg_kind=ibuger_shijiazhuangtongcheng&s_ibg_ver=12&s_net_status&s_client=xq_android_1";

    /**
     * JUnit builds a new instance for each test, so every test starts with its own server and an
     * empty reply queue.
     */
    final MockWebServer server = new MockWebServer();
    final CommunityApi communityApi = MainApplication.getCommunityApi();
    final PostApi postApi = MainApplication.getPostApi();

    @Before
    public void startServer() throws Exception {
        server.start();
        // As a proxy the server receives every host's requests with absolute URLs in the request
        // line, which takePost compares in full.
        System.setProperty("http.proxyHost", server.getHostName());
        System.setProperty("http.proxyPort", "" + server.getPort());
    }

    @After
    public void stopServer() throws Exception {
        // Cleared before shutdown so that no later request is routed to a closed port.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.shutdown();
    }

    /** Serves an empty JSON reply to the call and gives the class that the reply was parsed into. */
    Class<?> replyType(Observable<?> call) {
        // Queued before subscribing, because toBlocking sends the request at once; "{}" is enough
        // because these reply types have no fields.
        server.enqueue(new MockResponse().setBody("{}"));
        return call.toBlocking().single().getClass();
    }

    /** Reads a streamed reply in onNext: once the call completes, the subscription's end closes it. */
    static byte[] readStreamed(Observable<ResponseBody> call) {
        return call.map(body -> {
            try {
                return body.bytes();
            } catch (IOException e) {
                // Exceptions.propagate wraps the checked IOException so it can leave the lambda
                // and reach the blocking caller.
                throw Exceptions.propagate(e);
            }
        }).toBlocking().single();
    }

    /** Runs the call, which is to fail with this HTTP status. */
    static void assertFails(int code, Observable<?> call) {
        try {
            call.toBlocking().single();
            // fail comes after the call so a call that succeeds fails the test; its AssertionError
            // is not an HttpException, so the catch below lets it through.
            fail("no error");
        } catch (HttpException e) {
            // Any error other than HttpException, e.g. an IOException, is not caught and errors
            // the test.
            assertEquals(code, e.code());
        }
    }

    /** Takes the next request, a POST to the url with the common fields after its query, and gives its body. */
    String takePost(String url) throws Exception {
        RecordedRequest request = server.takeRequest();
        assertEquals("POST " + url + (url.contains("?") ? "&" : "?") + COMMON_FIELDS + " HTTP/1.1",
                request.getRequestLine());
        return request.getBody().readUtf8();
    }

    String takeAction(String action) throws Exception {
        return takePost(ACTION + action);
    }
}
