/*
 * Tests each CommunityApi method end to end against MockWebServer. For each call it checks the
 * class the reply is parsed into and the POST that is sent: the action path or the caller's URL,
 * the common fields in the query, and the form or multipart body. Form fields follow parameter
 * order, null arguments are dropped, and uploads go as the caller's multipart part. A download is
 * read as raw bytes, and HTTP errors from either interface reach the subscriber as HttpException.
 */
package com.eltevio.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.eltevio.dgc.entity.ChatMsg;
import com.eltevio.dgc.entity.CustomChannelClass;
import com.eltevio.dgc.entity.OfficialChannelClass;
import com.eltevio.dgc.entity.ImHostInfoApi;
import com.eltevio.dgc.entity.TrendsInfo;
import com.eltevio.dgc.entity.api.ActsApi;
import com.eltevio.dgc.entity.api.AddFriendApi;
import com.eltevio.dgc.entity.api.CardApi;
import com.eltevio.dgc.entity.api.CommUpImgApi;
import com.eltevio.dgc.entity.api.GetCurrencyInfoApi;
import com.eltevio.dgc.entity.api.LoginAutoApi;
import com.eltevio.dgc.entity.api.MemberSearch;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.api.SectionMainApi;
import com.eltevio.dgc.entity.api.TipsApi;
import com.eltevio.dgc.entity.api.WithdrawSMSCodeApi;
import com.eltevio.dgc.entity.api.uploadAudioApi;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;

import okio.Buffer;

import org.junit.Test;

public class CommunityApiTest extends ServerTest {
    @Test
    public void signIn() throws Exception {
        assertEquals(LoginAutoApi.class, replyType(communityApi.loginWebsite("u1", "p1", "k1", "i1", "m1")));
        // The body follows parameter order, so reordering the method's parameters changes this
        // string and fails here.
        assertEquals("user=u1&pwd=p1&app_kind=k1&imei=i1&mac=m1", takeAction("c/login_website"));
    }

    @Test
    public void smsCodeGoesToTheCallersUrl() throws Exception {
        // The caller's full URL replaces BASE_URL, but the common fields are still appended to its
        // query.
        assertEquals(WithdrawSMSCodeApi.class, replyType(communityApi.sendSMSCodeApi("http://sms.example/send", "d1")));
        assertEquals("data=d1", takePost("http://sms.example/send"));
    }

    @Test
    public void deviceAndAppSetup() throws Exception {
        assertEquals(GetCurrencyInfoApi.class, replyType(communityApi.getCurrencyInfo("k1", "cny")));
        // No URL argument is given, yet the request goes to another host, so that full URL is
        // fixed by the method itself.
        assertEquals("app_kind=k1&currency_type=cny", takePost("http://cf.currency.example/currency/currency_info"));
        assertEquals(TipsApi.class, replyType(communityApi.fetchTips("http://tips.example/tips?t=1", "3")));
        // The URL's own query t=1 is kept, and the common fields follow it after "&".
        assertEquals("ver=3", takePost("http://tips.example/tips?t=1"));
        assertEquals(ImHostInfoApi.class, replyType(communityApi.getImHost("key1", "k1", "u1")));
        assertEquals("key=key1&app_kind=k1&uid=u1", takeAction("app/get_im_host"));
    }

    @Test
    public void channelListsWithoutFields() throws Exception {
        assertEquals(OfficialChannelClass.class, replyType(communityApi.fetchOfficialChannels()));
        // Methods without fields still POST, with an empty body.
        assertEquals("", takeAction("pindao/pindao_api"));
        assertEquals(CustomChannelClass.class, replyType(communityApi.fetchCustomChannelClasses()));
        assertEquals("", takeAction("pindao/pindao_class_api"));
    }

    @Test
    public void postLists() throws Exception {
        assertEquals(PostsCollectionApi.class, replyType(communityApi.fetchNewBbsPosts("7", 0, 20, "1", true, "0")));
        // Numbers and booleans are sent as their string forms, e.g. begin 0 becomes "0" and
        // need_flag true becomes "true".
        assertEquals("id=7&begin=0&plen=20&need_imgs=1&need_flag=true&need_whs=0", takeAction("lbbs/new_bbs_posts"));
    }

    @Test
    public void sectionInfo() throws Exception {
        assertEquals(SectionMainApi.class, replyType(communityApi.fetchSectionInfo("7", "u1", "114.5", "38.0")));
        assertEquals("id=7&uid=u1&gps_lng=114.5&gps_lat=38.0", takeAction("lbbs/bbs_info"));
    }

    @Test
    public void moderation() throws Exception {
        assertEquals(ResultApi.class, replyType(communityApi.appUserShutUp("k1", "a1", "u1", "n1", 86400000L, "m1")));
        // The long 86400000L is sent as plain digits, with no suffix or formatting.
        assertEquals("app_kind=k1&app_uid=a1&uid=u1&user_name=n1&disable_time=86400000&msg=m1",
                takeAction("app/app_user_shutup"));
    }

    @Test
    public void feeds() throws Exception {
        assertEquals(TrendsInfo.class, replyType(communityApi.fetchFriendFeeds("u1", 0, 20)));
        assertEquals("uid=u1&begin=0&plen=20", takeAction("c/user_friend_feeds_sec"));
    }

    @Test
    public void chatDropsLocationLeftNull() throws Exception {
        assertEquals(ChatMsg.class, replyType(communityApi.sendChatMsg("u1", "u2", "hi", "x1", 12L, "voice", null, null, null)));
        // The three trailing nulls add no fields, since Retrofit leaves null form values out, so
        // the body ends at xkind.
        assertEquals("uid=u1&to_uid=u2&msg=hi&xid=x1&xlen=12&xkind=voice", takeAction("sns/send_msg"));
    }

    @Test
    public void friendRequestAnswer() throws Exception {
        assertEquals(AddFriendApi.class, replyType(communityApi.respFriendRequest("u1", "r1", 1)));
        assertEquals("uid=u1&mf_id=r1&check=1", takeAction("sns/rsp_mkf_req"));
    }

    @Test
    public void card() throws Exception {
        assertEquals(CardApi.class, replyType(communityApi.queryCard("u1")));
        assertEquals("uid=u1", takeAction("circle/query_card"));
    }

    @Test
    public void communitySearch() throws Exception {
        assertEquals(MemberSearch.class, replyType(communityApi.appShequnSearch("k1", "s1", 0, 20)));
        assertEquals("app_kind=k1&search=s1&begin=0&plen=20", takeAction("app/app_shequn_search"));
    }

    @Test
    public void acts() throws Exception {
        assertEquals(ActsApi.class, replyType(communityApi.bbsActs("u1", 1, "2", 0, 20)));
        // This action names its paging fields index and size, where the list actions use begin and
        // plen.
        assertEquals("uid=u1&op=1&act_kind=2&index=0&size=20", takeAction("lbbs/bbs_acts"));
    }

    @Test
    public void uploadsSendTheCallersPartAsMultipart() throws Exception {
        RequestBody image = RequestBody.create(MediaType.parse("image/png"), "png-bytes");
        assertEquals(CommUpImgApi.class, replyType(communityApi.uploadImg(MultipartBody.Part.createFormData("img", "a.png", image))));
        // This upload action has app_kind inside its path, ahead of the common fields.
        String body = takeAction("comm/comm_up_img&app_kind=ibuger_shijiazhuangtongcheng");
        // The part keeps the caller's name, filename and type; OkHttp adds charset=utf-8 to a
        // String body, and Content-Length is 9 for "png-bytes".
        assertTrue(body, body.contains("Content-Disposition: form-data; name=\"img\"; filename=\"a.png\"\r\n"
                + "Content-Type: image/png; charset=utf-8\r\nContent-Length: 9\r\n\r\npng-bytes\r\n"));

        RequestBody audio = RequestBody.create(MediaType.parse("audio/amr"), "amr-bytes");
        assertEquals(uploadAudioApi.class, replyType(communityApi.uploadAudio(MultipartBody.Part.createFormData("audio", "a.amr", audio))));
        body = takeAction("comm/up_audio");
        assertTrue(body, body.contains("name=\"audio\"; filename=\"a.amr\"\r\n"
                + "Content-Type: audio/amr; charset=utf-8\r\nContent-Length: 9\r\n\r\namr-bytes\r\n"));
    }

    @Test
    public void voiceFileIsStreamedFromTheCallersUrl() throws Exception {
        // The 0xff byte checks that the stream is passed through as raw bytes, with no text
        // decoding.
        byte[] voice = {0, 1, 2, (byte) 0xff};
        server.enqueue(new MockResponse().setBody(new Buffer().write(voice)));
        assertArrayEquals(voice, readStreamed(communityApi.downloadVoiceFile("http://files.example/v.amr")));
        // The download is a POST with an empty body to the caller's URL, with the common fields
        // added.
        assertEquals("", takePost("http://files.example/v.amr"));
    }

    @Test
    public void httpErrorReachesTheSubscriberOfBothInterfaces() {
        server.enqueue(new MockResponse().setResponseCode(404));
        // A 404 reaches the subscriber as HttpException, not as a parse error of an empty body.
        assertFails(404, communityApi.queryCard("u1"));
        server.enqueue(new MockResponse().setResponseCode(500));
        assertFails(500, postApi.getBbsInfo("7"));
    }
}
