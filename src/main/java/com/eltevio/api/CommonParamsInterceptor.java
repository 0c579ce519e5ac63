/*
 * Adds the device and client query parameters to every OkHttp call, and swaps in a cache-only
 * request while the device is offline. After the call it reports failed responses to Bugly, with
 * the full URL and the request body. On success it forwards any auth_action header through
 * EventBus. Last, it rewrites the response's Cache-Control header: 30 seconds of freshness online,
 * or up to 28 days of stale use offline.
 */
package com.eltevio.api;

import android.text.TextUtils;

import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.entity.Constants;
import com.eltevio.dgc.entity.event.ForbiddenEvent;
import com.eltevio.dgc.util.NetworkUtil;
import com.eltevio.dgc.util.device.DeviceInfo;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.waychel.tools.log.LogUtil;

import java.io.IOException;

import okio.Buffer;

import org.greenrobot.eventbus.EventBus;

/**
 * 参数拦截器
 */
public class CommonParamsInterceptor implements Interceptor {
    /**
     * Returns the response with the rewritten headers; an IOException from chain.proceed passes
     * straight to the caller.
     */
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // The chain's request is not changed; each change below goes into a new Request built from
        // it. addQueryParameter appends rather than replaces, so a parameter that is already in
        // the caller's URL appears twice. The s_id and s_udid form fields sent by deleteSubReply
        // are in the body, not the query.
        Request request = chain.request();
        //统一处理公共入参
        HttpUrl url = request.url().newBuilder().addQueryParameter("secret_key", "YOUR_SECRET_KEY")
                .addQueryParameter("s_id", DeviceInfo.getInstance().getSId())
                .addQueryParameter("s_udid", DeviceInfo.getInstance().getUdid())
                .addQueryParameter("s_ibg_kind", DeviceInfo.getInstance().getIbgKind())
                .addQueryParameter("s_ibg_ver", "" + DeviceInfo.getInstance().getIbgVersion())
                .addQueryParameter("s_net_status", DeviceInfo.getInstance().getNetStatus())
                .addQueryParameter("s_client",Constants.XQ_INNER_VER)
                .build();

        Request newRequest;
        // When offline, FORCE_CACHE makes OkHttp answer from its cache without touching the
        // network. If nothing is cached, OkHttp returns an unsuccessful 504 response, which goes
        // to the reporting branch below.
        if (!NetworkUtil.isNetworkAvailable()) {
            LogUtil.log("No Network request");
            newRequest = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .url(url)
                        .build();
        } else {
            newRequest = request.newBuilder().url(url).build();
        }
        Response response = chain.proceed(newRequest);
        //请求失败时上报请求信息，成功时检查 auth_action
        if(!response.isSuccessful()){
            // Both Bugly calls take the application context from MainApplication, so the
            // interceptor relies on it having been set up.
            CrashReport.setUserSceneTag(MainApplication.getAppContext(), 11407);
            CrashReport.putUserData(MainApplication.getAppContext(), "url", newRequest.url().url().toString());
            // Adding the int code to an empty string turns it into text for the log call.
            BuglyLog.i("Error_Code",response.code()+ "");
            // The logged url carries every common field added above; the body is the caller's form,
            // empty for a bodiless request such as a GET.
            Buffer buffer = new Buffer();
            // Requests without a body, such as a GET, have a null body and would throw here.
            if (newRequest.body() != null) {
                // writeTo copies the whole body into the in-memory buffer, multipart file parts
                // included, and readUtf8 then reads it back as text.
                newRequest.body().writeTo(buffer);
            }
            BuglyLog.e("Error_Request", buffer.readUtf8());
        }else{
            // header returns null when auth_action is absent; TextUtils.isEmpty treats null and ""
            // alike, so neither posts an event.
            String authAction = response.header("auth_action");
            if (!TextUtils.isEmpty(authAction)) {
                EventBus.getDefault().post(new ForbiddenEvent(authAction));
            }
        }
        // 60 × 60 × 24 × 28 = 2,419,200 seconds, so offline responses may be served up to 28 days
        // stale.
        int cacheTime = 60 * 60 * 24 * 28;
        // Connectivity is checked again rather than reusing the earlier result, so the header
        // reflects the state after the call returned.
        if (NetworkUtil.isNetworkAvailable()) {
            return response.newBuilder()
                    .header("Cache-Control", "public, max-age=" + 30)
                    .removeHeader("Pragma")
                    .build();
        } else {
            return response.newBuilder()
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + cacheTime)
                    .removeHeader("Pragma")
                    .build();
        }
    }
}
