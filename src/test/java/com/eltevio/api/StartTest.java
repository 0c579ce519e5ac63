/*
 * Checks that Robolectric starts MainApplication as the application, and that a CommunityApi call
 * made through it reaches the mock server with its form body.
 */
package com.eltevio.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.entity.api.LoginAutoApi;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends ServerTest {
    @Test
    public void hostStartsTheAppWhoseCommunityApiReachesTheServer() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        assertEquals(LoginAutoApi.class, replyType(communityApi.registerAutoNew("k1")));
        assertEquals("key=k1", takeAction("c/regist_auto_new"));
    }
}
