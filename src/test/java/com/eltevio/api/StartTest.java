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
        String line = takeAction("c/regist_auto_new", "key=k1").getRequestLine();
        assertTrue(line, line.contains("&s_ibg_kind=ibuger_shijiazhuangtongcheng&s_ibg_ver=12&"));
    }
}
