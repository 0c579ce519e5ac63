/*
 * Prints what two calls send and receive instead of asserting anything. Each reply is queued
 * before its call runs, and show takes the recorded request and prints its request line, form body
 * and the class of the parsed reply.
 */
package com.eltevio.api;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;

/**
 * The README's example, left out of the test run: the host starts the app, and one call through its
 * CommunityApi and one through its PostApi go to MockWebServer, the stand-in for the app's server.
 */
public class Example extends ServerTest {
    private void show(Object reply) throws Exception {
        RecordedRequest request = server.takeRequest();
        System.out.println(request.getRequestLine());
        System.out.println("  form:  " + request.getBody().readUtf8());
        System.out.println("  reply: " + reply.getClass().getName());
    }

    @Test
    public void run() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"ret\":true}"));
        // Both replies are queued up front, and the server hands them out in order, one per call.
        server.enqueue(new MockResponse().setBody("{\"ret\":true}"));
        show(communityApi.loginWebsite("13800000000", "secret", "ibuger_shijiazhuangtongcheng", "imei1", "mac1")
                .toBlocking().single());
        show(postApi.getPostReplys("p1", 0, 20).toBlocking().single());
    }
}
