package com.eltevio.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.entity.Constants;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Observable;

/**
 * Runs the app that the host starts against MockWebServer, the stand-in for the app's server,
 * reached as the proxy of every call.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    static final String ACTION = Constants.BASE_URL + "shijiazhuangtongcheng?action=";

    final MockWebServer server = new MockWebServer();
    final CommunityApi communityApi = MainApplication.getCommunityApi();
    final PostApi postApi = MainApplication.getPostApi();

    @Before
    public void startServer() throws Exception {
        server.start();
        System.setProperty("http.proxyHost", server.getHostName());
        System.setProperty("http.proxyPort", "" + server.getPort());
    }

    @After
    public void stopServer() throws Exception {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.shutdown();
    }

    /** Serves an empty JSON reply to the call and gives the class that the reply was parsed into. */
    Class<?> replyType(Observable<?> call) {
        server.enqueue(new MockResponse().setBody("{}"));
        return call.toBlocking().single().getClass();
    }

    /** Takes the next request: a POST to the url, with this body; the url's query goes on with the common fields. */
    RecordedRequest takePost(String url, String body) throws Exception {
        RecordedRequest request = server.takeRequest();
        assertTrue(request.getRequestLine(), request.getRequestLine()
                .startsWith("POST " + url + (url.contains("?") ? "&" : "?") + "secret_key="));
        assertEquals(body, request.getBody().readUtf8());
        return request;
    }

    RecordedRequest takeAction(String action, String form) throws Exception {
        return takePost(ACTION + action, form);
    }
}
