/*
 * Tests each PostApi method in the same way as CommunityApiTest: the reply class, the action path,
 * and the form body in parameter order. The multipart upload is checked part by part, and audio is
 * read back as raw bytes.
 */
package com.eltevio.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.eltevio.dgc.entity.api.MoveChannelApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.content.CommonResult;
import com.eltevio.dgc.entity.content.UploadFileResult;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;

import okio.Buffer;

import org.junit.Test;

public class PostApiTest extends ServerTest {
    /**
     * OkHttp appends charset=utf-8 to this part's type, as the upload check below expects.
     */
    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    @Test
    public void channelKinds() throws Exception {
        assertEquals(MoveChannelApi.class, replyType(postApi.fetchKindByStatus(1, "k1", "7")));
        assertEquals("k_status=1&app_kind=k1&kind_id=7", takeAction("pindao/get_kind_by_kstatus"));
    }

    @Test
    public void movePost() throws Exception {
        assertEquals(ResultApi.class, replyType(postApi.movePost("p1", "7", "k1", "8")));
        assertEquals("post_id=p1&old_kind_id=7&app_kind=k1&new_kind_id=8", takeAction("lbbs/post_move"));
    }

    @Test
    public void repliesParseIntoCommonResult() throws Exception {
        assertEquals(CommonResult.class, replyType(postApi.getPostReplys("p1", 0, 20)));
        // Here the count field is named len, where the CommunityApi lists use plen.
        assertEquals("post_id=p1&begin=0&len=20", takeAction("lbbs/post_replys"));
    }

    @Test
    public void praise() throws Exception {
        assertEquals(ResultApi.class, replyType(postApi.addPraise("s1", "u2", "u1", 1, "a1", "114.5", "38.0")));
        assertEquals("support_id=s1&be_praised_uid=u2&praise_uid=u1&praise_kind=1&addr=a1&gps_lng=114.5&gps_lat=38.0",
                takeAction("lbbs/bbs_praise_add"));
    }

    @Test
    public void postFlag() throws Exception {
        assertEquals(ResultApi.class, replyType(postApi.setPostFlag("u1", "p1", 2)));
        assertEquals("uid=u1&post_id=p1&flag=2", takeAction("lbbs/bbs_post_set_flag"));
    }

    @Test
    public void fileUploadSendsTheFileAndItsTextPartsAsMultipart() throws Exception {
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", "f.txt", text("file-bytes"));
        assertEquals(UploadFileResult.class, replyType(postApi.uploadFiles(file, text("k1"), text("u1"), text("f.txt"), text("md5"))));
        String body = takeAction("upload/files");
        // The caller-built file part is checked only for its disposition and its body bytes.
        assertTrue(body, body.contains("name=\"file\"; filename=\"f.txt\"\r\n"));
        assertTrue(body, body.contains("\r\n\r\nfile-bytes\r\n"));
        for (String[] part : new String[][] {{"app_kind", "k1"}, {"uid", "u1"}, {"file_name", "f.txt"}, {"file_md5", "md5"}}) {
            // Each text part must appear whole, with a Content-Length equal to the value's length,
            // e.g. 2 for "k1" and 5 for "f.txt".
            assertTrue(body, body.contains("Content-Disposition: form-data; name=\"" + part[0] + "\"\r\n"
                    + "Content-Transfer-Encoding: binary\r\nContent-Type: text/plain; charset=utf-8\r\n"
                    + "Content-Length: " + part[1].length() + "\r\n\r\n" + part[1] + "\r\n"));
        }
    }

    @Test
    public void audioIsStreamed() throws Exception {
        byte[] audio = {0, 1, 2, (byte) 0xff};
        server.enqueue(new MockResponse().setBody(new Buffer().write(audio)));
        assertArrayEquals(audio, readStreamed(postApi.getAudio("p1")));
        // Audio is fetched by post id through the action path, with id=p1 as its only form field.
        assertEquals("id=p1", takeAction("sns/get_audio"));
    }
}
