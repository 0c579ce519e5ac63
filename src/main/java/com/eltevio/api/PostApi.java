/*
 * Declares the Retrofit endpoints for posts, replies, likes, channels and uploads. Each method
 * POSTs to the same relative path, and the action query parameter picks the server operation. Most
 * methods send @Field values as a form-encoded body. uploadFiles is the exception: it sends
 * multipart parts. Every method returns an RxJava Observable that emits the parsed body, so
 * nothing is sent until a subscriber subscribes. getAudio is marked @Streaming, so its
 * ResponseBody reaches the subscriber without being read into memory, and the subscriber must
 * consume and close it.
 */
package com.eltevio.api;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.eltevio.dgc.entity.ReplyList;
import com.eltevio.dgc.entity.api.LevelPointsResultApi;
import com.eltevio.dgc.entity.api.MoveChannelApi;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.PostsDetailsApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.api.SharePostApi;
import com.eltevio.dgc.entity.content.CommonResult;
import com.eltevio.dgc.entity.content.CreateChannelResult;
import com.eltevio.dgc.entity.content.CreateLimitResult;
import com.eltevio.dgc.entity.content.DownloadFileInfoResult;
import com.eltevio.dgc.entity.content.EditChannelInfoResult;
import com.eltevio.dgc.entity.content.PayHistory;
import com.eltevio.dgc.entity.content.PublicPostResult;
import com.eltevio.dgc.entity.content.ReplyCommentResult;
import com.eltevio.dgc.entity.content.ReplyPostResult;
import com.eltevio.dgc.entity.content.TemplateContentResult;
import com.eltevio.dgc.entity.content.UploadFileResult;
import com.eltevio.dgc.entity.content.UserActResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;

import rx.Observable;

/**
 * 更多功能Api
 */
public interface PostApi {

    /**
     * 获取频道分割结果
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=pindao/get_pindao_split")
    Observable<CreateLimitResult> fetchChannelSplit(@Field("k_status") int k_status);


    /**
     * Sends k_status, app_kind and kind_id to pindao/get_kind_by_kstatus and parses the reply as a
     * MoveChannelApi. Retrofit leaves a form field out of the body when its value is null, so a
     * null app_kind or kindId is not sent at all, rather than being sent as an empty value.
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=pindao/get_kind_by_kstatus")
    Observable<MoveChannelApi> fetchKindByStatus(@Field("k_status") int k_status, @Field("app_kind") String app_kind, @Field("kind_id") String kindId);

    /**
     * 获得上传文件的签名
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=upload/get_signa")
    Observable<DownloadFileInfoResult> getUploadSignature(@Field("data") String data);

    /**
     * 上传文件
     */
    @Multipart
    @POST("shijiazhuangtongcheng?action=upload/files")
    Observable<UploadFileResult> uploadFiles(@Part MultipartBody.Part file, @Part("app_kind") RequestBody APP_KIND, @Part("uid") RequestBody uid, @Part("file_name") RequestBody file_name, @Part("file_md5") RequestBody file_md5);

    /**
     * 获取频道的频金创建规则
     *
     * @param app_kind 接入字符串
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=pindao/get_create_kind_limit")
    Observable<CreateLimitResult> getCreateKindLimit(@Field("app_kind") String app_kind, @Field("k_status") int k_status);

    /**
     * 获取帖子评论
     *
     * @param post_id 帖子id
     * @param begin   开始数目
     * @param len     请求个数
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/post_replys")
    Observable<CommonResult<List<ReplyList>>> getPostReplys(@Field("post_id") String post_id, @Field("begin") int begin, @Field("len") int len);

    /**
     * 删除帖子
     *
     * @param post_id 帖子id
     * @param uid     用户id
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/del_post")
    Observable<ResultApi> deletePost(@Field("post_id") String post_id, @Field("uid") String uid);

    /**
     * 获得用户对帖子的关注、点赞、赞赏情况
     *
     * @param post_id  帖子id
     * @param uid      用户id
     * @param act_kind 类型
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/get_user_acts")
    Observable<UserActResult> getUserActs(@Field("post_id") String post_id, @Field("uid") String uid, @Field("act_kind") int act_kind);

    /**
     * 删除关注、点赞、赞赏
     *
     * @param post_id  帖子id
     * @param uid      用户id
     * @param act_kind 类型
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/bbs_act_del")
    Observable<ResultApi> deleteBbsAct(@Field("post_id") String post_id, @Field("uid") String uid, @Field("op") int op, @Field("act_kind") int act_kind);

    /**
     * 帖子置顶、推荐
     *
     * @param post_id    帖子Id
     * @param uid        用户id
     * @param type       类型
     * @param sort_num   序号
     * @param subject    标题
     * @param begin_time 生效时间
     * @param end_time   失效时间
     * @param tips       备注
     * @param url        链接
     * @param img_id     图片id
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/top_post_recommend_and_set")
    Observable<ResultApi> setTopPostRecommend(@Field("post_id") String post_id, @Field("uid") String uid, @Field("type") int type, @Field("top_flag") int top_flag, @Field
            ("sort_num") int sort_num, @Field("subject") String subject, @Field("begin_time") String begin_time, @Field("end_time") String end_time, @Field("tips") String tips, @Field("url") String url, @Field("img_id") String img_id);

    /**
     * 置顶、推荐帖子排序
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/top_post_sort")
    Observable<ResultApi> sortTopPost(@Field("post_id") String post_id, @Field("uid") String uid, @Field("type") int type, @Field("op") String op, @Field("sort_num") int sort_num, @Field("top_flag") int top_flag);

    /**
     * 删除点赞、赞赏
     *
     * @param be_praised_uid 被点赞人id
     * @param praise_uid     点赞人id
     * @param praise_kind    类型
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/bbs_praise_del")
    Observable<ResultApi> deletePraise(@Field("support_id") String support_id, @Field("be_praised_uid") String be_praised_uid, @Field("praise_uid") String praise_uid, @Field("praise_kind") int praise_kind);

    /**
     * 添加关注、点赞、赞赏
     *
     * @param post_id   帖子id
     * @param owner_uid 发帖人Id
     * @param reason    备注
     * @param act_kind  类型
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/bbs_act_add")
    Observable<ResultApi> addBbsAct(@Field("post_id") String post_id, @Field("uid") String uid, @Field("owner_uid") String owner_uid, @Field("op") int op, @Field("reason") String reason, @Field("act_kind") int act_kind);

    /**
     * 添加点赞，赞赏
     *
     * @param be_praised_uid 被赞赏人ID
     * @param praise_kind    类型
     * @param addr           地点描述
     * @param gps_lng        经度
     * @param gps_lat        纬度
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/bbs_praise_add")
    Observable<ResultApi> addPraise(@Field("support_id") String support_id, @Field("be_praised_uid") String be_praised_uid, @Field("praise_uid") String praise_uid, @Field("praise_kind") int praise_kind, @Field("addr") String addr, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat);

    /**
     * 设置频道默认模板
     *
     * @param app_kind 站点标示
     * @param uid      用户id
     * @param kindId   频道id
     * @param post_id  模板id
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/bbs_kind_post_set_temp")
    Observable<ResultApi> setKindPostTemp(@Field("app_kind") String app_kind, @Field("uid") String uid, @Field("kind_id") String kindId, @Field("post_id") String post_id);

    /**
     * 删除子评论
     *
     * @param sub_id   子评论ID
     * @param uid      评论人
     * @param reply_id 评论id
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/del_sub_reply")
    Observable<ResultApi> deleteSubReply(@Field("sub_id") String sub_id, @Field("reply_id") String reply_id, @Field("uid") String uid, @Field("s_id") String s_id, @Field("s_udid") String s_udid);

    /**
     * @param uid       分享人
     * @param app_kind  接入字符串
     * @param kindId    频道id
     * @param postId    帖子id
     * @param postUid   发帖人的id
     * @param shareFlag 分享类型
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=c/share_post")
    Observable<LevelPointsResultApi> sharePost(@Field("uid") String uid, @Field("app_kind") String app_kind, @Field("kind_id") String kindId, @Field("post_id") String postId, @Field("post_uid") String postUid, @Field("flag") int shareFlag);


    /**
     * 创建频道
     *
     * @param appKind     接入字符串
     * @param userId      用户id
     * @param kind_name   频道名称
     * @param kind_desc   频道描述
     * @param icon_img_id 头像id
     * @param type        频道状态
     * @param rates       频金信息
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=pindao/new_create_huashuo_pd")
    Observable<CreateChannelResult> createChannel(@Field("app_kind") String appKind, @Field("uid") String userId,
                                           @Field("name") String kind_name, @Field("desc") String kind_desc,
                                           @Field("img_id") String icon_img_id, @Field("k_status") int type,
                                           @Field("rates") String rates, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field
                                                   ("loc_addr") String loc_addr, @Field
                                                   ("label_name") String label_name, @Field
                                                   ("label_color") String label_color, @Field
                                                   ("kind_auth") int kind_auth, @Field
                                                   ("refund_time") int refund_days, @Field
                                                   ("remittance_time") int remittance_days, @Field
                                                   ("approves") String approves, @Field
                                                   ("groups") String groups, @Field
                                                   ("credit_level") String credit_level,@Field
                                                   ("permit") int permit);

    /**
     * 添加回复
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/new_reply_plus")
    Observable<ReplyPostResult> addReplyPlus(@Field("post_id") String post_id, @Field("content") String content, @Field("uid") String uid, @Field("xid") String xId, @Field("xkind") String xKind, @Field("xlen") long xLen, @Field
            ("gps_lng") String gpsLng, @Field("gps_lat") String gpsLat, @Field("addr") String addr);

    /**
     * 添加评论的回复
     *
     * @param reply_id 评论id
     * @param content  内容
     * @param uid      用户id
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/post_sub_reply")
    Observable<ReplyCommentResult> addSubReply(@Field("reply_id") String reply_id, @Field("content") String content, @Field("uid") String uid, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr);

    /**
     * 修改帖子
     *
     * @param user_id 用户ID
     * @param uid     用户ID
     * @param subject 标题
     * @param content 内容
     * @param post_id 帖子id
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/edit_post_plus")
    Observable<PublicPostResult> editPost(@Field("user_id") String user_id, @Field("uid") String uid, @Field("subject") String subject, @Field("content") String content, @Field
            ("post_id") String post_id, @Field("xid") String xId, @Field("xkind") String xKind,
                                   @Field("xlen") long xLen, @Field("simple") String simple, @Field
                                           ("pay_value") String pay_value, @Field("preImgs") String
                                           preImgs, @Field("post_num") int post_num);

    /**
     * 发帖
     *
     * @param kind_id 频道id
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/new_post_plus")
    Observable<PublicPostResult> newPost(@Field("uid") String uid, @Field("subject") String subject, @Field("content") String content, @Field("kind_id") String kind_id, @Field("gps_lng") String gpsLng, @Field
            ("gps_lat") String gpsLat, @Field("addr") String addr, @Field("img_id") String img_id,
                                  @Field("xid") String xId, @Field("xkind") String xKind, @Field("xlen") long xLen, @Field("nm_post") String nmPost, @Field
                                          ("simple") String simple, @Field("pay_value") String pay_value, @Field("img_ids") String img_ids, @Field("post_num") int post_num);

    /**
     * 修改频道
     *
     * @param id       频道id
     * @param uid      用户id
     * @param name     频道名称
     * @param desc     频道描述
     * @param img_id   频道头像
     * @param gps_edit 频道地址是否修改
     * @param gps_lng  经度
     * @param gps_lat  纬度
     * @param addr     频道地址
     * @param rates    频金信息
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=pindao/edit_huashuo_pd")
    Observable<ResultApi> editChannel(@Field("id") String id, @Field("uid") String uid, @Field("name") String name, @Field("desc") String desc, @Field("img_id") String img_id,
                               @Field("gps_edit") boolean gps_edit, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat,
                               @Field("addr") String addr, @Field("k_status") int k_status, @Field("rates") String rates, @Field("label_name") String label_name,
                               @Field("label_color") String label_color, @Field("kind_auth") int kind_auth, @Field("refund_time") int refund_time,
                               @Field("remittance_time") int remittance_time, @Field("approves") String approves, @Field("groups") String groups,
                               @Field("credit_level") String credit_level,@Field("permit") int permit);

    /**
     * 获取帖子详情
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/post_info2")
    Observable<PostsDetailsApi> getPostDetails(@Field("post_id") String post_id, @Field("uid") String uid, @Field("need_pm") boolean need_pm,
                                        @Field("begin") int begin, @Field("len") int len,
                                        @Field("need_flag") boolean need_flag,
                                        @Field("need_imgs") String need_imgs, @Field("need_whs") String need_whs, @Field("need_file") String need_file, @Field("post_view") String post_view);


    /**
     * 获取频道中设置的模板帖子内容
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/bbs_kind_post_temp")
    Observable<TemplateContentResult> getKindPostTemplate(@Field("kind_id") String kind_id);

    /**
     * 获得最新回复及回复数
     *
     * @param post_id 帖子id
     * @param begin   开始数目
     * @param len     请求个数
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/post_last_replys")
    Observable<CommonResult<List<ReplyList>>> getLastPostReplys(@Field("post_id") String post_id, @Field("begin") int begin, @Field("len") int len);

    /**
     * 删除评论
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/del_reply")
    Observable<ResultApi> deleteReply(@Field("reply_id") String reply_id, @Field("uid") String uid);

    /**
     * 取消热门
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/hot_cancel")
    Observable<ResultApi> cancelHot(@Field("hot_id") String hot_id, @Field("uid") String uid, @Field("hot_kind") int hot_kind);

    /**
     * 获取惠购物帖子
     *
     * @param id 频道id
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/shopping_bbs_post")
    Observable<PostsCollectionApi> getShoppingPosts(@Field("app_kind") String appKind, @Field("id") String id, @Field("begin") int begin, @Field("plen") int len);

    /**
     * 换频道
     *
     * @param post_id     帖子id
     * @param old_kind_id 原频道
     * @param app_kind    站点字符串
     * @param new_kind_id 更换后的频道id
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/post_move")
    Observable<ResultApi> movePost(@Field("post_id") String post_id, @Field("old_kind_id") String old_kind_id, @Field("app_kind") String app_kind, @Field
            ("new_kind_id") String new_kind_id);

    /**
     * 获取音频文件
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=sns/get_audio")
    @Streaming
    Observable<ResponseBody> getAudio(@Field("id") String postId);

    /**
     * 打赏历史
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/post_pay_list")
    Observable<PayHistory> getPostPayList(@Field("post_id") String post_id, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 分享帖子
     *
     * @param app_kind 接入字符串
     * @param post_id  帖子id
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=post_wap/share_post")
    Observable<SharePostApi> getSharePost(@Field("app_kind") String app_kind, @Field("post_id") String post_id);

    /**
     * 取消置顶或推荐
     *
     * @param post_id 帖子id
     * @param uid     用户id
     * @param type    类型
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/top_post_cancel")
    Observable<ResultApi> cancelTopPost(@Field("post_id") String post_id, @Field("uid") String uid, @Field("type") int type);

    /**
     * 获取频道信息
     *
     * @param id 频道id
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/get_bbs_info")
    Observable<EditChannelInfoResult> getBbsInfo(@Field("id") String id);

    /**
     * 设置帖子标记
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/bbs_post_set_flag")
    Observable<ResultApi> setPostFlag(@Field("uid") String uid, @Field("post_id") String post_id, @Field("flag") int flag);


    /**
     * 清除帖子标记
     */
    @FormUrlEncoded
    @POST("shijiazhuangtongcheng?action=lbbs/bbs_post_clear_flag")
    Observable<ResultApi> clearPostFlag(@Field("uid") String uid, @Field("post_id") String post_id, @Field("flag") int flag);
}
