package com.eltevio.api;

import android.text.TextUtils;

import b.ae;
import b.ag;
import b.ao;
import b.au;

import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.entity.Constants;
import com.eltevio.dgc.entity.event.ForbiddenEvent;
import com.eltevio.dgc.util.NetworkUtil;
import com.eltevio.dgc.util.device.DeviceInfo;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.waychel.tools.log.LogUtil;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

/**
 * 参数拦截器
 */
public class CommonParamsInterceptor implements ag {
    @Override
    public au a(ag.a_2 chain) throws IOException {
        ao request = chain.a();
        //统一处理公共入参
        ae formBody = request.a().o().a("secret_key", "YOUR_SECRET_KEY")
                .a("s_id", DeviceInfo.getInstance().getSId())
                .a("s_udid", DeviceInfo.getInstance().getUdid())
                .a("s_ibg_kind", DeviceInfo.getInstance().getIbgKind())
                .a("s_ibg_ver", "" + DeviceInfo.getInstance().getIbgVersion())
                .a("s_net_status", DeviceInfo.getInstance().getNetStatus())
                .a("s_client",Constants.XQ_INNER_VER)
                .c();

        ao newRequest;
        // Both branches attach the same common fields.
        if (!NetworkUtil.isNetworkAvailable()) {
            LogUtil.log("No Network request");
            newRequest = request.e()
                        .a(b.h.b_4)
                        .a(formBody)
                        .b();
        } else {
            newRequest = request.e().a(formBody).b();
        }
        au response = chain.a(newRequest);
        //请求失败时上报请求信息，成功时检查 auth_action
        if(!response.d()){
            CrashReport.setUserSceneTag(MainApplication.getAppContext(), 11407);
            CrashReport.putUserData(MainApplication.getAppContext(), "url", newRequest.a().a().toString());
            BuglyLog.i("Error_Code",response.c()+ "");
            // The logged body includes every common field added above.
            c.e buffer = new c.e();
            newRequest.d().writeTo(buffer);
            BuglyLog.e("Error_Request", buffer.q());
        }else{
            // Only successful responses are checked, and a missing or empty auth_action header
            // posts no event.
            String authAction = response.a("auth_action");
            if (!TextUtils.isEmpty(authAction)) {
                EventBus.getDefault().post(new ForbiddenEvent(authAction));
            }
        }
        // 28 days: 60*60*24*28 = 2,419,200 seconds, the longest a stale cached response may be
        // served while offline.
        int cacheTime = 60 * 60 * 24 * 28;
        if (NetworkUtil.isNetworkAvailable()) {
            return response.i()
                    .a("Cache-Control", "public, max-age=" + 30)
                    .b("Pragma")
                    .a();
        } else {
            return response.i()
                    .a("Cache-Control", "public, only-if-cached, max-stale=" + cacheTime)
                    .b("Pragma")
                    .a();
        }
    }
}
