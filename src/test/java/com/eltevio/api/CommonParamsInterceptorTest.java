/*
 * Tests CommonParamsInterceptor through real calls: every URL gets the common device fields, and
 * an offline request is forced onto the cache so it fails with 504 and is never sent. Each failed
 * reply leaves four crash-report log lines. A successful reply with a non-empty auth_action header
 * posts a ForbiddenEvent, and caching headers on replies are rewritten. Network state is driven
 * through Robolectric's ConnectivityManager shadow, and crash-report output is read back from
 * ShadowLog, where BuglyLog writes.
 */
package com.eltevio.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.entity.event.ForbiddenEvent;
import com.eltevio.dgc.util.device.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

public class CommonParamsInterceptorTest extends ServerTest {
    /**
     * Filled by onForbidden only while this instance is registered with EventBus.
     */
    private final List<ForbiddenEvent> events = new ArrayList<>();
    /** A client with only the interceptor, for requests that the service interfaces never make. */
    private final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new CommonParamsInterceptor()).build();

    /**
     * EventBus calls this on the posting thread by default, so the event is recorded before the
     * blocking call hands back its result.
     */
    @Subscribe
    public void onForbidden(ForbiddenEvent event) {
        events.add(event);
    }

    private static void setActiveNetwork(NetworkInfo info) {
        ConnectivityManager manager = (ConnectivityManager) MainApplication.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // NetworkUtil reads this shadowed value on each request; null makes every later request
        // offline.
        shadowOf(manager).setActiveNetworkInfo(info);
    }

    private static void goOffline() {
        setActiveNetwork(null);
    }

    /** What the crash reporter was given, one line a call. */
    private static List<String> reported() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Keeps only crash-report tags, giving lines such as "Error_Code: 500"; other log
            // output is ignored.
            if (item.tag.startsWith("CrashReport") || item.tag.startsWith("Error_")) {
                lines.add(item.tag + ": " + item.msg);
            }
        }
        return lines;
    }

    private static void assertCommonFields(HttpUrl url, String netStatus) {
        assertEquals("YOUR_SECRET_KEY", url.queryParameter("secret_key"));
        assertEquals("sid7", url.queryParameter("s_id"));
        assertEquals("udid7", url.queryParameter("s_udid"));
        assertEquals("ibuger_shijiazhuangtongcheng", url.queryParameter("s_ibg_kind"));
        assertEquals("12", url.queryParameter("s_ibg_ver"));
        // Offline the field is still present but empty, because getNetStatus gives "" when there
        // is no active network.
        assertEquals(netStatus, url.queryParameter("s_net_status"));
        assertEquals("xq_android_1", url.queryParameter("s_client"));
    }

    @Test
    public void commonFieldsTravelInTheUrlOnlineAndOffline() throws Exception {
        // Stores the session id that DeviceInfo.getSId reads when the request is built, so s_id
        // becomes "sid7".
        MainApplication.getAppContext().getSharedPreferences(DeviceInfo.PREFS, Context.MODE_PRIVATE)
                .edit().putString(DeviceInfo.KEY_SID, "sid7").commit();
        Settings.Secure.putString(MainApplication.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID, "udid7");
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // Sets the private type name so getTypeName() returns "WIFI", the value expected in
        // s_net_status.
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        setActiveNetwork(wifi);
        replyType(communityApi.sendSmsCodeV2("k"));
        // Through the proxy the request line is "POST <absolute url> HTTP/1.1", so its second word
        // is the full URL with the common fields.
        assertCommonFields(HttpUrl.get(server.takeRequest().getRequestLine().split(" ")[1]), "WIFI");

        goOffline();
        // Nothing reaches the server offline, so the URL is recovered from the second crash-report
        // line, "CrashReport: url=<full url>".
        assertFails(504, communityApi.sendSmsCodeV2("k"));
        String url = reported().get(1);
        // Adding 4 skips the "url=" marker itself, leaving only the URL to parse.
        assertCommonFields(HttpUrl.get(url.substring(url.indexOf("url=") + 4)), "");
    }

    @Test
    public void offlineRequestIsForcedToTheCacheAndNeverSent() {
        goOffline();
        server.enqueue(new MockResponse().setBody("{}"));
        // The 504 comes from the cache-only rewrite, because OkHttp answers only-if-cached with
        // 504 when no cached reply exists.
        assertFails(504, postApi.getBbsInfo("7"));
        // The queued reply is left untaken, which shows the request never left the client.
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void failedResponsesAreReported() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        assertFails(500, postApi.deleteReply("r1", "u1"));
        // Four lines per failure, in this order: the scene tag, the full URL, the HTTP status,
        // then the form body.
        assertEquals(List.of("CrashReport: scene tag 11407", "CrashReport: url=" + ACTION + "lbbs/del_reply&" + COMMON_FIELDS,
                "Error_Code: 500", "Error_Request: reply_id=r1&uid=u1"), reported());

        ShadowLog.clear();
        server.enqueue(new MockResponse().setResponseCode(404));
        // A GET has no body, so the fourth line carries an empty request text.
        try (Response bodiless = client.newCall(new Request.Builder().url("http://get.example/").build()).execute()) {
            assertEquals(404, bodiless.code());
        }
        assertEquals("Error_Request: ", reported().get(3));

        ShadowLog.clear();
        goOffline();
        assertFails(504, postApi.deleteReply("r2", "u2"));
        // Offline failures are reported too, with 504 and the form body, although nothing was
        // sent.
        assertEquals("Error_Code: 504", reported().get(2));
        assertEquals("Error_Request: reply_id=r2&uid=u2", reported().get(3));
    }

    @Test
    public void nonEmptyAuthActionOnSuccessPostsForbiddenEvent() {
        // EventBus.getDefault() is process-wide, so the finally unregisters even when an assertion
        // fails, and other tests see no stale subscriber.
        EventBus.getDefault().register(this);
        try {
            server.enqueue(new MockResponse().setBody("{}").addHeader("auth_action", "logout"));
            server.enqueue(new MockResponse().setBody("{}").addHeader("auth_action", ""));
            server.enqueue(new MockResponse().setBody("{}"));
            // Four replies: a non-empty header, an empty one, none, and a 403 with the header;
            // only the first one may post an event.
            server.enqueue(new MockResponse().setResponseCode(403).addHeader("auth_action", "logout"));
            for (int i = 0; i < 3; i++) {
                // The three successful calls take the first three replies in queue order.
                communityApi.fetchUserPm("u").toBlocking().single();
            }
            assertFails(403, communityApi.fetchUserPm("u"));
            // A single event means an empty value, a missing header and a failed reply all post
            // nothing.
            assertEquals(1, events.size());
            assertEquals("logout", events.get(0).getAuthAction());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void responseCacheHeadersOnlineAndOffline() throws Exception {
        Request request = new Request.Builder().url("http://cache.example/").post(RequestBody.create(null, "a=1")).build();
        // The server's own no-cache headers show that the interceptor replaces them rather than
        // keeping them.
        server.enqueue(new MockResponse().addHeader("Pragma", "no-cache").addHeader("Cache-Control", "no-store"));
        try (Response online = client.newCall(request).execute()) {
            assertEquals("public, max-age=30", online.header("Cache-Control"));
            assertNull(online.header("Pragma"));
        }
        goOffline();
        try (Response offline = client.newCall(request).execute()) {
            // Offline the response allows stale cache up to 2419200 seconds, which is 28 days (28
            // × 86400).
            assertEquals("public, only-if-cached, max-stale=2419200", offline.header("Cache-Control"));
            assertNull(offline.header("Pragma"));
        }
    }
}
