/*
 * Declares the Retrofit contract for the app's HTTP backend: each method maps to one POST, and the
 * action it performs is picked by the query string in its path. Retrofit generates the
 * implementation from these annotations. Relative paths resolve against the base URL given to the
 * Retrofit builder; one method carries an absolute URL, and three take their URL at call time.
 * Most calls send application/x-www-form-urlencoded bodies built from their @Field parameters, and
 * two send multipart uploads. Every method returns an RxJava 1 Observable, so an RxJava call
 * adapter and a converter able to build the response types must be registered, and no request goes
 * out until something subscribes.
 */
package com.eltevio.api;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import com.eltevio.dgc.entity.AddressBookApi;
import com.eltevio.dgc.entity.AuthInfoApi;
import com.eltevio.dgc.entity.AuthenticationApi;
import com.eltevio.dgc.entity.ChannelDetail;
import com.eltevio.dgc.entity.ChatMsg;
import com.eltevio.dgc.entity.CreditScoreApi;
import com.eltevio.dgc.entity.CreditScoreInfoApi;
import com.eltevio.dgc.entity.CustomChannelClass;
import com.eltevio.dgc.entity.FriendRequestList;
import com.eltevio.dgc.entity.ImHostInfoApi;
import com.eltevio.dgc.entity.MakeFriendsApi;
import com.eltevio.dgc.entity.ManageApi;
import com.eltevio.dgc.entity.OfficialChannelClass;
import com.eltevio.dgc.entity.PushCountApi;
import com.eltevio.dgc.entity.SearchFriendApi;
import com.eltevio.dgc.entity.SystemInfoApi;
import com.eltevio.dgc.entity.TrendsInfo;
import com.eltevio.dgc.entity.api.ActsApi;
import com.eltevio.dgc.entity.api.AddFriendApi;
import com.eltevio.dgc.entity.api.AppInfoData;
import com.eltevio.dgc.entity.api.CardApi;
import com.eltevio.dgc.entity.api.ChannelClassListApi;
import com.eltevio.dgc.entity.api.ChatMsgApi;
import com.eltevio.dgc.entity.api.ChatRecord;
import com.eltevio.dgc.entity.api.CloudPinDaoApi;
import com.eltevio.dgc.entity.api.CommUpImgApi;
import com.eltevio.dgc.entity.api.CommunityPageApi;
import com.eltevio.dgc.entity.api.DiscoverApi;
import com.eltevio.dgc.entity.api.DynamicMsgApi;
import com.eltevio.dgc.entity.api.GetActsApi;
import com.eltevio.dgc.entity.api.GetAppSettingsApi;
import com.eltevio.dgc.entity.api.GetCurrencyInfoApi;
import com.eltevio.dgc.entity.api.HomeImgsApi;
import com.eltevio.dgc.entity.api.KindsSearchListApi;
import com.eltevio.dgc.entity.api.LoginAutoApi;
import com.eltevio.dgc.entity.api.MemberSearch;
import com.eltevio.dgc.entity.api.MemberTab;
import com.eltevio.dgc.entity.api.NativePinDaoListApi;
import com.eltevio.dgc.entity.api.NearUsersApi;
import com.eltevio.dgc.entity.api.PersonalMainApi;
import com.eltevio.dgc.entity.api.PinDaoListApi;
import com.eltevio.dgc.entity.api.PmApi;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.PostsSearchListApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.api.SearchApi;
import com.eltevio.dgc.entity.api.SectionMainApi;
import com.eltevio.dgc.entity.api.SectionMemsApi;
import com.eltevio.dgc.entity.api.SectionNewsApi;
import com.eltevio.dgc.entity.api.SessionIdApi;
import com.eltevio.dgc.entity.api.TipsApi;
import com.eltevio.dgc.entity.api.UDIDInfoApi;
import com.eltevio.dgc.entity.api.UploadChannelResultApi;
import com.eltevio.dgc.entity.api.WithdrawSMSCodeApi;
import com.eltevio.dgc.entity.api.uploadAudioApi;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface CommunityApi {
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=c/regist_auto_new")
    Observable<LoginAutoApi> registerAutoNew(@Field("key") String key);

    /**
     * The reply uses the LoginAutoApi type shared with registerAutoNew, loginAppComm2 and
     * fetchUserInfo, so changing that entity changes what all four calls can read.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=c/login_website")
    Observable<LoginAutoApi> loginWebsite(@Field("user") String user, @Field("pwd") String pwd, @Field("app_kind") String appKind, @Field("imei") String imei, @Field("mac") String mac);

    /**
     * Returns the generic ResultApi used by many write-style calls here, so the caller reads the
     * outcome from that entity's fields rather than from a dedicated type.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=c/is_registed")
    Observable<ResultApi> checkRegistered(@Field("phone") String phone, @Field("app_kind") String appKind);

    /**
     * Posts to the same sms/send_c_sms action as sendSms but adds the from field and parses the
     * reply as WithdrawSMSCodeApi; if the action path changes, both methods must change together.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=sms/send_c_sms")
    Observable<WithdrawSMSCodeApi> sendSmsWithSource(@Field("phone") String phone, @Field("ibg_kind") String ibgKind, @Field("type") String type, @Field("s_secret_key") String secretKey, @Field("from") String from);

    /**
     * Same action as sendSmsWithSource without the from field; only what ResultApi models is
     * available to the caller of this variant.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=sms/send_c_sms")
    Observable<ResultApi> sendSms(@Field("phone") String phone, @Field("ibg_kind") String ibgKind, @Field("type") String type, @Field("s_secret_key") String secretKey);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=c/reback_user_pwd")
    Observable<ResultApi> resetUserPassword(@Field("phone") String phone, @Field("is_self") String isSelf, @Field("new_pwd") String newPwd, @Field("app_kind") String appKind, @Field("sms_code") String smsCode);

    /**
     * Like registerAutoNew, the whole request is a single key field, and the reply is parsed as
     * LoginAutoApi.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=c/login_app_comm2")
    Observable<LoginAutoApi> loginAppComm2(@Field("key") String key);

    /**
     * all_info is a String, so whatever text the caller passes is sent verbatim; the reply reuses
     * LoginAutoApi rather than a separate user type.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=c/get_user_info")
    Observable<LoginAutoApi> fetchUserInfo(@Field("phone_uid") String phoneUid, @Field("all_info") String allInfo);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=c/mod_user_pwd")
    Observable<ResultApi> changePassword(@Field("pwd") String pwd, @Field("new_pwd") String newPwd, @Field("phone_uid") String phoneUid);

    /**
     * All five arguments are Strings and phone_uid sits between name and code, so an
     * argument-order mistake compiles silently and sends values under the wrong keys.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=c/mod_user_info")
    Observable<ResultApi> updateUserInfo(@Field("phone") String phone, @Field("name") String name, @Field("phone_uid") String phoneUid, @Field("code") String code, @Field("app_kind") String appKind);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=c/user_phone_mod")
    Observable<ResultApi> modifyUserPhone(@Field("key") String key, @Field("uid") String uid, @Field("app_kind") String appKind);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=comm/get_udid_info")
    Observable<UDIDInfoApi> getUDIDInfo(@Field("ibg_kind") String ibgKind, @Field("imei") String imei, @Field("imsi") String imsi, @Field("serial_num") String serialNum, @Field("android_id") String androidId, @Field("mac") String mac, @Field("ibg_ver") int ibgVer, @Field("m") String m, @Field("model") String model, @Field("sdk_ver") String sdkVer, @Field("moudle") String module);

    @POST("http://cf.currency.example/currency/currency_info")
    @FormUrlEncoded
    Observable<GetCurrencyInfoApi> getCurrencyInfo(@Field("app_kind") String appKind, @Field("currency_type") String currencyType);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=app/app_main_img_post")
    Observable<HomeImgsApi> getHomeImgs(@Field("s_ibg_kind") String ibgKind);

    /**
     * Shares pindao/pindao_api with fetchOfficialChannels, which posts no fields; here op,
     * k_status and the begin/plen pair are sent and the reply is parsed as ChannelDetail rather
     * than OfficialChannelClass.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=pindao/pindao_api")
    Observable<ChannelDetail> getChannelDetailList(@Field("begin") int begin, @Field("plen") int plen, @Field("op") String op, @Field("k_status") String kindStatus);

    /**
     * ver is an int sent as decimal text next to uid; the reply type CloudPinDaoApi differs from
     * the SectionNewsApi returned by getUserCloudPinDaoV2.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=pindao/user_pindaolist")
    Observable<CloudPinDaoApi> getUserCloudPinDao(@Field("uid") String uid, @Field("ver") int ver);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=pindao/get_tj_huashuo_pd")
    Observable<NativePinDaoListApi> getRecommendPinDao(@Field("s_ibg_kind") String ibgKind);

    /**
     * setManager and deleteManager send identical fields to paired actions; phone_uid and uid are
     * distinct String keys, so swapping the two arguments compiles but sends different values.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=pindao/pd_manager_set")
    Observable<ResultApi> setManager(@Field("phone_uid") String phoneUid, @Field("uid") String uid, @Field("kind_id") String kindId);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=pindao/pd_manager_del")
    Observable<ResultApi> deleteManager(@Field("phone_uid") String phoneUid, @Field("uid") String uid, @Field("kind_id") String kindId);

    /**
     * The list field is one String, so the caller must serialize the whole channel list into a
     * single value before calling; Retrofit applies form URL encoding to it.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=pindao/save_user_pindaolist")
    Observable<UploadChannelResultApi> setUserCloudPinDao(@Field("uid") String uid, @Field("list") String list);

    /**
     * Pages with the begin and plen ints, sent as decimal text; the reply is parsed as
     * AuthenticationApi.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=pindao/get_auth_pindao")
    Observable<AuthenticationApi> fetchAuthPinDao(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    @POST("shijiazhuangtongcheng?action=pindao/pindao_class_api")
    Observable<CustomChannelClass> fetchCustomChannelClasses();

    /**
     * Same empty-body POST pattern as fetchCustomChannelClasses, on the pindao_api action that
     * getChannelDetailList also calls with fields.
     */
    @POST("shijiazhuangtongcheng?action=pindao/pindao_api")
    Observable<OfficialChannelClass> fetchOfficialChannels();

    /**
     * Adds class_id to the pindao_class_api action, making it the field-carrying counterpart of
     * fetchCustomChannelClasses; the reply shares the ChannelDetail type with
     * getChannelDetailList.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=pindao/pindao_class_api")
    Observable<ChannelDetail> fetchCustomChannelDetail(@Field("begin") int begin, @Field("plen") int plen, @Field("op") String op, @Field("class_id") String classId);

    /**
     * Sends everything in a single key field, while sms/send_c_sms takes phone, type and the rest
     * as separate fields.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=sms/send_c_sms2")
    Observable<ResultApi> sendSmsCodeV2(@Field("key") String key);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=app/app_info")
    Observable<AppInfoData> fetchAppInfo(@Field("app_kind") String appKind);

    /**
     * is_app_req is a String, not a boolean, so the caller chooses its exact text.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=cbm/get_app_cb_info")
    Observable<ResultApi> fetchAppCbInfo(@Field("phone_uid") String phoneUid, @Field("app_kind") String appKind, @Field("is_app_req") String isAppReq);

    /**
     * The str field carries the whole payload as one String, which the caller must build before
     * the call.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=app/update_app_count")
    Observable<ResultApi> updateAppCount(@Field("app_kind") String appKind, @Field("str") String str);

    /**
     * searchPosts and searchKinds share one signature but hit different actions and parse
     * different list types; begin and plen carry the paging.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/post_search2")
    Observable<PostsSearchListApi> searchPosts(@Field("title") String title, @Field("app_kind") String appKind, @Field("begin") int begin, @Field("plen") int plen);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/kind_search")
    Observable<KindsSearchListApi> searchKinds(@Field("title") String title, @Field("app_kind") String appKind, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * The six methods from here through fetchHotBbsPostsImages take the identical parameter list
     * and return PostsCollectionApi, differing only in action. need_flag is a boolean sent as the
     * text true or false, while need_imgs and need_whs are Strings passed through unchanged.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/new_bbs_posts")
    Observable<PostsCollectionApi> fetchNewBbsPosts(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String needImgs, @Field("need_flag") boolean needFlag, @Field("need_whs") String needWhs);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/new_bbs_posts2")
    Observable<PostsCollectionApi> fetchNewBbsPostsV2(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String needImgs, @Field("need_flag") boolean needFlag, @Field("need_whs") String needWhs);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/new_bbs_posts2_img")
    Observable<PostsCollectionApi> fetchNewBbsPostsImages(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String needImgs, @Field("need_flag") boolean needFlag, @Field("need_whs") String needWhs);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/hot_and_good_bbs_posts")
    Observable<PostsCollectionApi> fetchHotAndGoodPosts(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String needImgs, @Field("need_flag") boolean needFlag, @Field("need_whs") String needWhs);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/hot_bbs_posts2")
    Observable<PostsCollectionApi> fetchHotBbsPosts(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String needImgs, @Field("need_flag") boolean needFlag, @Field("need_whs") String needWhs);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/hot_bbs_posts2_img")
    Observable<PostsCollectionApi> fetchHotBbsPostsImages(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String needImgs, @Field("need_flag") boolean needFlag, @Field("need_whs") String needWhs);

    /**
     * fetchNewPostsAction and fetchHotPostsAction share one signature; day is an int sent as
     * decimal text, and the String flag is a separate field from the boolean need_flag.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/new_posts_action2")
    Observable<PostsCollectionApi> fetchNewPostsAction(@Field("app_kind") String appKind, @Field("day") int day, @Field("flag") String flag, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String needImgs, @Field("need_flag") boolean needFlag, @Field("need_whs") String needWhs);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/hot_posts2")
    Observable<PostsCollectionApi> fetchHotPostsAction(@Field("app_kind") String appKind, @Field("day") int day, @Field("flag") String flag, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String needImgs, @Field("need_flag") boolean needFlag, @Field("need_whs") String needWhs);

    /**
     * tag is an int, while kind_id stays a String; this call sends no need_imgs or need_whs
     * fields, unlike the other post lists.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/bbs_tag_post2")
    Observable<PostsCollectionApi> fetchTagPostsAction(@Field("app_kind") String appKind, @Field("kind_id") String kindId, @Field("tag") int tag, @Field("begin") int begin, @Field("plen") int plen, @Field("need_flag") boolean needFlag);

    /**
     * Coordinates are Strings, so the caller controls their formatting and precision and Retrofit
     * sends them exactly as given; the same holds for every gps_lng and gps_lat field below.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/bbs_info")
    Observable<SectionMainApi> fetchSectionInfo(@Field("id") String id, @Field("uid") String uid, @Field("gps_lng") String gpsLng, @Field("gps_lat") String gpsLat);

    /**
     * getSectionVisitors and getSectionMem share this signature and the SectionMemsApi reply,
     * differing only in action.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/bbs_index_visitors")
    Observable<SectionMemsApi> getSectionVisitors(@Field("id") String id, @Field("gps_lng") String gpsLng, @Field("gps_lat") String gpsLat, @Field("addr") String addr, @Field("begin") int begin, @Field("plen") int plen);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/user_posts")
    Observable<PostsCollectionApi> fetchUserPosts(@Field("uid") String uid, @Field("gps_lng") String gpsLng, @Field("gps_lat") String gpsLat, @Field("addr") String addr, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String needImgs);

    /**
     * reason and auth_status are both Strings, and the outcome comes back only as ResultApi.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/auth_post")
    Observable<ResultApi> auditPost(@Field("post_id") String postId, @Field("app_kind") String appKind, @Field("uid") String uid, @Field("reason") String reason, @Field("auth_status") String authStatus);

    /**
     * Unlike most calls here, every flag is a boolean and paging uses index and size instead of
     * begin and plen; each boolean is sent as true or false.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/get_new_hots2")
    Observable<PostsCollectionApi> fetchNewHots(@Field("ibg_kind") String ibgKind, @Field("need_img") boolean needImg, @Field("need_imgs") boolean needImgs, @Field("need_whs") boolean needWhs, @Field("index") int index, @Field("size") int size);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/bbs_auth_notice_post")
    Observable<AuthInfoApi> fetchAuthNoticePosts(@Field("id") String id, @Field("app_kind") String appKind, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * The argument order is uid, app_kind, id, while fetchAuthNoticePosts starts with id; all are
     * Strings, so a swapped call still compiles.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/bbs_auth_posts")
    Observable<AuthInfoApi> fetchAuthPosts(@Field("uid") String uid, @Field("app_kind") String appKind, @Field("id") String id, @Field("begin") int begin, @Field("plen") int plen);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/around_bbs_post")
    Observable<PostsCollectionApi> fetchAroundPosts(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * Sender and receiver go in uid and to_uid; because post_id, subject and content are all
     * Strings, their order must match the declaration exactly.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=im_push/post_im_push")
    Observable<ResultApi> postImPush(@Field("post_id") String postId, @Field("subject") String subject, @Field("content") String content, @Field("app_kind") String appKind, @Field("uid") String uid, @Field("to_uid") String toUid);

    /**
     * The six calls through fetchPraiseAware share the uid/begin/plen signature and the TrendsInfo
     * type, differing only in action, so a caller can switch feeds by choosing a different method.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=c/user_friend_feeds_sec")
    Observable<TrendsInfo> fetchFriendFeeds(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=c/user_feeds_me")
    Observable<TrendsInfo> fetchUserFeedsMe(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=c/user_feeds_sec")
    Observable<TrendsInfo> fetchUserFeedsSec(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=c/user_feeds_src")
    Observable<TrendsInfo> fetchUserFeedsSrc(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=c/user_reply_aware")
    Observable<TrendsInfo> fetchReplyAware(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=c/user_praise_aware")
    Observable<TrendsInfo> fetchPraiseAware(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * Only app_kind is sent; the reply is parsed as ManageApi.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=c/app_user_manage")
    Observable<ManageApi> fetchAppUserManage(@Field("app_kind") String appKind);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=c/nearby_users")
    Observable<NearUsersApi> fetchNearbyUsers(@Field("uid") String uid, @Field("app_kind") String appKind, @Field("begin") int begin, @Field("plen") int plen);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=c/user_pm")
    Observable<PmApi> fetchUserPm(@Field("uid") String uid);

    /**
     * As with setUserCloudPinDao, list is a single pre-serialized String carrying the whole
     * address list.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=c/telephony_import")
    Observable<ResultApi> uploadAddressList(@Field("uid") String uid, @Field("app_kind") String appKind, @Field("list") String list);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=c/verification_pwd")
    Observable<ResultApi> verifyPassword(@Field("app_kind") String appKind, @Field("user") String user, @Field("pwd") String pwd);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=im_push/app_push_count")
    Observable<PushCountApi> fetchAppPushCount(@Field("app_kind") String appKind);

    /**
     * The app key here is sent as app, not app_kind as in most other calls.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=comm/user_status_all")
    Observable<DynamicMsgApi> fetchUserStatusAll(@Field("app") String app, @Field("uid") String uid);

    /**
     * Pages with begin and plen; getMessageItem narrows the same kind of listing to one to_uid.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=sns/user_msgs")
    Observable<ChatMsgApi> getMessageList(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * xlen is a long sent as decimal text. Null String fields are dropped from the form, but the
     * primitive xlen is always sent, so a zero still appears as xlen=0.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=sns/send_msg")
    Observable<ChatMsg> sendChatMsg(@Field("uid") String uid, @Field("to_uid") String toUid, @Field("msg") String msg, @Field("xid") String xid, @Field("xlen") long xlen, @Field("xkind") String xkind, @Field("gps_lng") String gpsLng, @Field("gps_lat") String gpsLat, @Field("addr") String addr);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=sns/get_msgs")
    Observable<ChatRecord> getMessageItem(@Field("uid") String uid, @Field("to_uid") String toUid, @Field("begin") int begin, @Field("plen") int plen);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=sns/get_user_info_xq")
    Observable<PersonalMainApi> fetchUserInfoDetail(@Field("uid") String uid, @Field("to_uid") String toUid, @Field("gps_lng") String gpsLng, @Field("gps_lat") String gpsLat, @Field("addr") String addr);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=sns/get_visitors")
    Observable<SectionMemsApi> fetchVisitors(@Field("to_uid") String toUid, @Field("gps_lng") String gpsLng, @Field("gps_lat") String gpsLat, @Field("addr") String addr, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * flag is an int sent as decimal text; the reply type MakeFriendsApi differs from the
     * AddFriendApi returned by respFriendRequest.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=sns/make_friend_req")
    Observable<MakeFriendsApi> makeFriends(@Field("uid") String uid, @Field("to_uid") String toUid, @Field("flag") int flag);

    /**
     * The Java parameter requestId is sent under the key mf_id; check is an int sent as decimal
     * text.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=sns/rsp_mkf_req")
    Observable<AddFriendApi> respFriendRequest(@Field("uid") String uid, @Field("mf_id") String requestId, @Field("check") int check);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=sns/save_tx_imgid")
    Observable<ResultApi> saveTxImageId(@Field("uid") String uid, @Field("img_id") String imgId);

    /**
     * Same sns/search_users action as searchMembers, which omits app_kind and parses
     * SectionMemsApi; paging here uses begin and len, not plen.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=sns/search_users")
    Observable<SearchFriendApi> searchUsers(@Field("key") String key, @Field("begin") int begin, @Field("len") int len, @Field("app_kind") String appKind);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=sns/get_user_mission")
    Observable<CreditScoreApi> fetchUserMission(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=circle/query_card")
    Observable<CardApi> queryCard(@Field("uid") String uid);

    /**
     * All eight values are Strings in a fixed positional order; any passed as null is left out of
     * the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=circle/save_card")
    Observable<ResultApi> upLoadCard(@Field("uid") String uid, @Field("name") String name, @Field("qq") String qq, @Field("weixin") String weixin, @Field("phone") String phone, @Field("email") String email, @Field("home_addr") String homeAddr, @Field("desc") String desc);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=sns/del_friend")
    Observable<ResultApi> deleteFriend(@Field("uid") String uid, @Field("to_uid") String toUid);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/bbs_index_mems2")
    Observable<SectionMemsApi> getSectionMem(@Field("id") String id, @Field("gps_lng") String gpsLng, @Field("gps_lat") String gpsLat, @Field("addr") String addr, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * Both values are Strings supplied by the caller; the reply is parsed as SessionIdApi.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=comm/get_udid_session")
    Observable<SessionIdApi> getUdidSession(@Field("udid") String udid, @Field("safe_md5") String safeMd5);

    /**
     * Paging uses index and size, and need_imgs and need_whs are Strings here, although
     * fetchNewHots sends the same keys as booleans.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/get_acts")
    Observable<GetActsApi> getActs(@Field("ibg_kind") String ibgKind, @Field("index") int index, @Field("size") int size, @Field("need_imgs") String needImgs, @Field("need_whs") String needWhs);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=app/get_app_settings")
    Observable<GetAppSettingsApi> getAppSettings(@Field("app_kind") String appKind, @Field("is_app") String isApp, @Field("imei") String imei);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=sns/get_user_credit")
    Observable<CreditScoreInfoApi> fetchUserCredit(@Field("uid") String uid);

    /**
     * The longest signature here mixes int, boolean and String fields in a fixed order: begin and
     * plen sit between the coordinates and need_imgs, and addr comes last, so mixing up adjacent
     * String arguments compiles silently.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/new_posts_imgs")
    Observable<PostsCollectionApi> getNewPostsImgs(@Field("app_kind") String appKind, @Field("day") int day, @Field("flag") String flag, @Field("gps_lng") String gpsLng, @Field("gps_lat") String gpsLat, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String needImgs, @Field("need_flag") boolean needFlag, @Field("need_whs") String needWhs, @Field("addr") String addr);

    /**
     * Shares lbbs/new_class_api with getClassList, which sends op with app_kind instead of
     * class_id and paging and parses ChannelClassListApi.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/new_class_api")
    Observable<PinDaoListApi> fetchPinDaoList(@Field("op") String op, @Field("class_id") String classId, @Field("begin") int begin, @Field("plen") int plen);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/new_class_api")
    Observable<ChannelClassListApi> getClassList(@Field("op") String op, @Field("app_kind") String appKind);

    /**
     * Posts a reply with location fields; like other writes it returns only ResultApi.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/new_reply_plus")
    Observable<ResultApi> newReplyPlus(@Field("post_id") String postId, @Field("content") String content, @Field("uid") String uid, @Field("gps_lng") String gpsLng, @Field("gps_lat") String gpsLat, @Field("addr") String addr);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=app/app_link_list")
    Observable<DiscoverApi> getAppLinks(@Field("app_kind") String appKind);

    /**
     * getFollowKinds, getInterestKinds and getUserCloudPinDaoV2 all parse SectionNewsApi but key
     * their request on uid or app_kind differently.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/follow_kind_list")
    Observable<SectionNewsApi> getFollowKinds(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=pindao/get_interest_kind")
    Observable<SectionNewsApi> getInterestKinds(@Field("app_kind") String appKind);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=pindao/user_pindaolist2")
    Observable<SectionNewsApi> getUserCloudPinDaoV2(@Field("uid") String uid);

    /**
     * Uses the same action as searchUsers but sends no app_kind and reads the reply as
     * SectionMemsApi.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=sns/search_users")
    Observable<SectionMemsApi> searchMembers(@Field("key") String key, @Field("begin") int begin, @Field("len") int len);

    /**
     * The three friend lists and fetchAddFriends page with begin and len rather than plen.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=sns/good_friends")
    Observable<AddressBookApi> getGoodFriends(@Field("uid") String uid, @Field("begin") int begin, @Field("len") int len);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=sns/unkown_friends")
    Observable<AddressBookApi> getUnkownFriends(@Field("uid") String uid, @Field("begin") int begin, @Field("len") int len);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=sns/get_mkf_reqs")
    Observable<FriendRequestList> fetchAddFriends(@Field("uid") String uid, @Field("begin") int begin, @Field("len") int len);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=sns/net_friends")
    Observable<AddressBookApi> getNetFriends(@Field("uid") String uid, @Field("begin") int begin, @Field("len") int len);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=app/app_shutup_cancel")
    Observable<ResultApi> appShutUpCancel(@Field("app_kind") String appKind, @Field("app_uid") String appUid, @Field("uid") String uid);

    /**
     * disable_time is a long sent as decimal text; its unit is whatever the caller computes,
     * because the interface does no conversion.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=app/app_user_shutup")
    Observable<ResultApi> appUserShutUp(@Field("app_kind") String appKind, @Field("app_uid") String appUid, @Field("uid") String uid, @Field("user_name") String userName, @Field("disable_time") long disableTime, @Field("msg") String msg);

    /**
     * Uses ibg_kind with a title String and parses SearchApi.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=app/app_search")
    Observable<SearchApi> appSearch(@Field("ibg_kind") String ibgKind, @Field("title") String title);

    /**
     * The Java parameter managerUid is sent under m_uid; delAppManager sends the same three fields
     * to its own action.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=app/app_set_manager")
    Observable<ResultApi> setAppManager(@Field("app_kind") String appKind, @Field("uid") String uid, @Field("m_uid") String managerUid);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=app/app_del_manager")
    Observable<ResultApi> delAppManager(@Field("app_kind") String appKind, @Field("uid") String uid, @Field("m_uid") String managerUid);

    /**
     * Pages with begin and plen; appShequnSearch adds the search String and returns MemberSearch
     * instead of MemberTab.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=app/app_shequn_list")
    Observable<MemberTab> appShequnList(@Field("app_kind") String appKind, @Field("begin") int begin, @Field("plen") int plen);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=app/app_shequn_search")
    Observable<MemberSearch> appShequnSearch(@Field("app_kind") String appKind, @Field("search") String search, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * Sends key, app_kind and uid together; the reply is parsed as ImHostInfoApi.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=app/get_im_host")
    Observable<ImHostInfoApi> getImHost(@Field("key") String key, @Field("app_kind") String appKind, @Field("uid") String uid);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=app/app_shequn_page")
    Observable<CommunityPageApi> appShequnPage(@Field("app_kind") String appKind);

    /**
     * Same location-and-paging shape as the section visitor calls, but keyed by post_id.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/post_visitors")
    Observable<SectionMemsApi> postVisitors(@Field("post_id") String postId, @Field("gps_lng") String gpsLng, @Field("gps_lat") String gpsLat, @Field("addr") String addr, @Field("begin") int begin, @Field("plen") int plen);

    @FormUrlEncoded
    @POST
    Observable<TipsApi> fetchTips(@Url String url, @Field("ver") String ver);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/bbs_kinds_query2")
    Observable<PinDaoListApi> bbsKindsQuery(@Field("key") String key, @Field("app_kind") String appKind, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * op and act_kind are ints here, while bbsActs sends act_kind as a String, so the two calls do
     * not share a type for that key.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/bbs_act_del")
    Observable<ResultApi> delBbsAct(@Field("post_id") String postId, @Field("uid") String uid, @Field("op") int op, @Field("act_kind") int actKind);

    /**
     * Pages with index and size; op is an int sent as decimal text.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/bbs_acts")
    Observable<ActsApi> bbsActs(@Field("uid") String uid, @Field("op") int op, @Field("act_kind") String actKind, @Field("index") int index, @Field("size") int size);

    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=sys_info/user_sys_info_list")
    Observable<SystemInfoApi> getSysInfoList(@Field("uid") String uid, @Field("app_kind") String appKind, @Field("begin") int begin, @Field("plen") int plen);

    @Streaming
    @POST
    Observable<ResponseBody> downloadVoiceFile(@Url String url);

    /**
     * The whole payload goes in one data field to a URL chosen at call time; the reply is parsed
     * as WithdrawSMSCodeApi, like sendSmsWithSource.
     */
    @FormUrlEncoded
    @POST
    Observable<WithdrawSMSCodeApi> sendSMSCodeApi(@Url String url, @Field("data") String data);

    @Multipart
    @POST("shijiazhuangtongcheng?action=comm/comm_up_img&app_kind=ibuger_shijiazhuangtongcheng")
    Observable<CommUpImgApi> uploadImg(@Part MultipartBody.Part part);

    /**
     * Unlike uploadImg, no app_kind appears in the URL; the caller builds the MultipartBody.Part
     * in the same way.
     */
    @Multipart
    @POST("shijiazhuangtongcheng?action=comm/up_audio")
    Observable<uploadAudioApi> uploadAudio(@Part MultipartBody.Part part);
}
