/*
 * Declares the app's HTTP endpoints as a Retrofit interface: Retrofit builds the implementation,
 * and each method sends one request when its RxJava Observable is subscribed to. Every result is
 * wrapped in BaseResponse, and its type parameter decides how the data part is parsed, so changing
 * a generic here changes parsing for every caller. Reads pass arguments as @Query strings, form
 * PUTs use @Field, and other writes send an entity with @Body, which the Retrofit instance's
 * converter serializes. DELETE calls that need a body use @HTTP with hasBody = true, because
 * Retrofit rejects a body on a plain @DELETE. Paths starting with "/" resolve from the host root,
 * while those without it resolve against the base URL's path, so the two forms differ only when
 * the base URL has a path.
 */
package com.dorrilio.www.http;

import com.dorrilio.www.bean.AiOcrBean;
import com.dorrilio.www.bean.AllContactBean;
import com.dorrilio.www.bean.AllMatchBean;
import com.dorrilio.www.bean.ArticleDetailBean;
import com.dorrilio.www.bean.ArticleListBean;
import com.dorrilio.www.bean.BaikeDetailBean;
import com.dorrilio.www.bean.BaikeListBean;
import com.dorrilio.www.bean.BaikeRandomBean;
import com.dorrilio.www.bean.BaikeTypeBean;
import com.dorrilio.www.bean.CalendarBean;
import com.dorrilio.www.bean.ChoiceBean;
import com.dorrilio.www.bean.CommentBean;
import com.dorrilio.www.bean.ConsultBean;
import com.dorrilio.www.bean.CurRecordBean;
import com.dorrilio.www.bean.DetectBean;
import com.dorrilio.www.bean.EnumBean;
import com.dorrilio.www.bean.ExperienceBean;
import com.dorrilio.www.bean.FollowListBean;
import com.dorrilio.www.bean.GroupRankBean;
import com.dorrilio.www.bean.HideBean;
import com.dorrilio.www.bean.HomeArticleBean;
import com.dorrilio.www.bean.HotPlayerBean;
import com.dorrilio.www.bean.HotSharesBean;
import com.dorrilio.www.bean.MarkScoreListBean;
import com.dorrilio.www.bean.MatchBean;
import com.dorrilio.www.bean.MineLateBean;
import com.dorrilio.www.bean.ModifyBean;
import com.dorrilio.www.bean.MyFollowBean;
import com.dorrilio.www.bean.MyMatchBean;
import com.dorrilio.www.bean.NbCommentBean;
import com.dorrilio.www.bean.NiuCommentBean;
import com.dorrilio.www.bean.NoonDataBean;
import com.dorrilio.www.bean.NoonRankListBean;
import com.dorrilio.www.bean.NoticeBean;
import com.dorrilio.www.bean.OpModeListBean;
import com.dorrilio.www.bean.OpModeWinLossListBean;
import com.dorrilio.www.bean.OrderBean;
import com.dorrilio.www.bean.PerCapitaPositionBean;
import com.dorrilio.www.bean.PlayerBean;
import com.dorrilio.www.bean.PlayerMatchBean;
import com.dorrilio.www.bean.PointBean;
import com.dorrilio.www.bean.ProfitRankBean;
import com.dorrilio.www.bean.RankBean;
import com.dorrilio.www.bean.RankListBean;
import com.dorrilio.www.bean.RecordBean;
import com.dorrilio.www.bean.RecordResponseBean;
import com.dorrilio.www.bean.SearchStockBean;
import com.dorrilio.www.bean.SharePlayerBean;
import com.dorrilio.www.bean.SignUpBean;
import com.dorrilio.www.bean.StatisticBean;
import com.dorrilio.www.bean.StockBean;
import com.dorrilio.www.bean.StockWinLostBean;
import com.dorrilio.www.bean.UploadBean;
import com.dorrilio.www.bean.UserDataBean;
import com.dorrilio.www.bean.UserInfoBean;
import com.dorrilio.www.bean.UserLoginBean;
import com.dorrilio.www.bean.VersionBean;
import com.dorrilio.www.bean.WinBean;
import com.dorrilio.www.bean.WinlostBean;
import com.dorrilio.www.bean.WxPayBean;
import com.dorrilio.www.entity.AiOcrEntity;
import com.dorrilio.www.entity.ArticleCommentEntity;
import com.dorrilio.www.entity.ArticleZanEntity;
import com.dorrilio.www.entity.ChoiceEntity;
import com.dorrilio.www.entity.CommentEntity;
import com.dorrilio.www.entity.ConsultEntity;
import com.dorrilio.www.entity.DelCommentEntity;
import com.dorrilio.www.entity.DelWorkEntity;
import com.dorrilio.www.entity.DetectEntity;
import com.dorrilio.www.entity.FollowEntity;
import com.dorrilio.www.entity.HideEntity;
import com.dorrilio.www.entity.LoginEntity;
import com.dorrilio.www.entity.MarkScoreEntity;
import com.dorrilio.www.entity.ReFundEntity;
import com.dorrilio.www.entity.RecordEntity;
import com.dorrilio.www.entity.ReplyEntity;
import com.dorrilio.www.entity.WxPayEntity;
import com.dorrilio.www.entity.ZanEntity;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * @Description: API 服务
 */
public interface ApiService {

    // /api/wx/v2/mine/style  增加用户档案
    @FormUrlEncoded
    @PUT("/api/wx/v2/mine/style")
    Observable<BaseResponse<Boolean>> style(
            @Field("avatar") String avatar, @Field("username") String username,
            @Field("join_time") String join_time, @Field("cw") String cw,
            @Field("df") String df, @Field("zq") String zq, @Field("pz") String pz
    );

    // /api/wx/v2/mine/latest 取当前比赛的档案和最新战绩
    @GET("/api/wx/v2/mine/latest")
    Observable<BaseResponse<MineLateBean>> getminelate();


    // /api/wx/v2/mine/latest/new 联赛新版档案
    @GET("/api/wx/v2/mine/latest/new")
    Observable<BaseResponse<MineLateBean>> getminelateNew();

    // /api/wx/v2/match/list  取比赛列表
    @GET("/api/wx/v2/match/list")
    Observable<BaseResponse<List<AllMatchBean>>> match();

    // /api/wx/group/rank/list  联赛比赛排行榜
    @GET("/api/wx/group/rank/list")
    Observable<BaseResponse<RankBean>> rank(
            @Query("match_id") String match_id, @Query("stock_date") String stock_date
    );

    // /api/wx/v3/group/rank  排行
    @GET("/api/wx/v3/group/rank")
    Observable<BaseResponse<GroupRankBean>> rankdeatail(
            @Query("id") String id, @Query("order_by") String order_by, @Query("stock_date") String stock_date
    );

    //api/wx/v3/match/group/winlose/allday  全天走势
    @GET("api/wx/v3/match/group/winlose/allday")
    Observable<BaseResponse<PointBean>> allday(
            @Query("match_id") String match_id, @Query("group_id") String group_id
    );

    //api/wx/v3/match/group/winlose/avg/allday 平均走势
    @GET("api/wx/v3/match/group/winlose/avg/allday")
    Observable<BaseResponse<PointBean>> alldayavg(
            @Query("match_id") String match_id
    );
    // api/wx/v3/match/cangwei/avg/allday  人均仓位
    @GET("api/wx/v3/match/cangwei/avg/allday")
    Observable<BaseResponse<PerCapitaPositionBean>> cangweiavg(
            @Query("match_id") String match_id
    );

    // api/wx/v3/match/group/winlose/statistic 胜负统计
    @GET("api/wx/v3/match/group/winlose/statistic")
    Observable<BaseResponse<StatisticBean>> statistic(
            @Query("match_id") String match_id
    );

    // api/wx/group/rank 比赛排行
    @GET("/api/wx/group/rank")
    Observable<BaseResponse<RankListBean>> rankList(
            @Query("id") String id,
            @Query("stock_date") String stock_date,
            @Query("page") String page,
            @Query("page_size") String page_size,
            @Query("order_by") String order_by
    );

    // /api/wx/player/record 当前交易
    @POST("/api/wx/player/record")
    Observable<BaseResponse<RecordResponseBean>> addrecord(@Body RecordEntity recordEntity);

    //api/wx/player/currecord 当前战况
    @GET("/api/wx/player/currecord")
    Observable<BaseResponse<CurRecordBean>> currecord();

    // api/wx/v2/player/list  选手榜
    @GET("/api/wx/v2/player/list")
    Observable<BaseResponse<PlayerBean>> playerlist(
            @Query("page") String page,
            @Query("page_size") String page_size,
            @Query("name") String name,
            @Query("match_id") String match_id
    );

    //api/wx/player/match 取选手的比赛、操盘手及分组信息
    @GET("/api/wx/player/match")
    Observable<BaseResponse<PlayerMatchBean>> playermatch(
            @Query("id") String id,
            @Query("user_id") String user_id,
            @Query("record_id") String record_id
    );

    //api/wx/player/match/record/list 操盘统计
    @GET("/api/wx/player/match/record/list")
    Observable<BaseResponse<RecordBean>> recordlist(
            @Query("id") String id,
            @Query("user_id") String user_id,
            @Query("page") String page,
            @Query("page_size") String page_size
    );

    //api/wx/v2/default/date 默认显示的日期
    @GET("/api/wx/v2/default/date")
    Observable<BaseResponse<String>> date(
            @Query("match_id") String match_id
    );


    //api/wx/v2/winrate/rank  胜率排行
    @GET("/api/wx/v2/winrate/rank")
    Observable<BaseResponse<WinBean>> winlist(
            @Query("page") String page,
            @Query("page_size") String page_size
    );

    //api/wx/v3/match/latest  取比赛
    @GET("/api/wx/v3/match/latest")
    Observable<BaseResponse<MatchBean>> matchlatest();


    // api/wx/stock/search  搜索个股
    @GET("/api/wx/stock/search")
    Observable<BaseResponse<List<SearchStockBean>>> searchstock(
            @Query("name") String name
    );


    // api/wx/uploadfile 上传文件
    @POST("/api/wx/uploadfile")
    Observable<BaseResponse<UploadBean>> uploadFile(@Body MultipartBody body);


    //api/wx/index 首页
    @GET("/api/wx/index")
    Observable<BaseResponse<String>> index();

    //api/wx/authinfo 用户信息
    @GET("/api/wx/authinfo")
    Observable<BaseResponse<UserInfoBean>> authinfo();

    // api/wx/user/info 用户数据
    @GET("api/wx/user/info")
    Observable<BaseResponse<UserDataBean>> userinfo(
            @Query("user_id") String user_id
    );

    // api/wx/v3/experience/list 经验集锦
    @GET("/api/wx/v3/experience/list")
    Observable<BaseResponse<ExperienceBean>> experiencelist(
            @Query("page") String page,
            @Query("page_size") String page_size
    );

    @GET("/api/wx/v3/experience/list")
    Observable<BaseResponse<ExperienceBean>> experiencelist(
            @Query("user_id") String user_id,
            @Query("page") String page,
            @Query("page_size") String page_size
    );

    // /api/wx/v2/user/follow   关注
    @POST("/api/wx/v2/user/follow")
    Observable<BaseResponse<String>> follow(@Body FollowEntity followEntity);

    //api/wx/v3/authinfo 用户登录
    @GET("/api/wx/v3/authinfo")
    Observable<BaseResponse<UserLoginBean>> loginauth();

    //api/wx/v3/authinfo 用户登录
    @GET("/api/wx/v3/authinfo")
    Observable<BaseResponse<UserLoginBean>> loginauth(
            @Query("phone") String phone,
            @Query("phcode") String phcode,
            @Query("unionid") String unionid
    );


    //api/wx/v3/login
    @POST("/api/wx/v3/login")
    Observable<BaseResponse<UserLoginBean>> login(@Body LoginEntity loginEntity);


    // /api/wx/v3/user/delete
    @HTTP(method = "DELETE", path = "/api/wx/v3/user/delete", hasBody = false)
    Observable<BaseResponse<String>> delUser();

    // /api/wx/v3/user/follower/list 粉丝列表
    @GET("/api/wx/v3/user/follower/list")
    Observable<BaseResponse<FollowListBean>> fanslist(
            @Query("page") String page,
            @Query("page_size") String page_size,
            @Query("user_id") String user_id
    );

    // /api/wx/v2/user/follow/list 关注列表
    @GET("/api/wx/v2/user/follow/list")
    Observable<BaseResponse<FollowListBean>> followlist(
            @Query("page") String page,
            @Query("page_size") String page_size,
            @Query("user_id") String user_id
    );

    // /api/wx/v3/user/follow/list
    @GET("/api/wx/v3/user/follow/list")
    Observable<BaseResponse<MyFollowBean>> myfollow(
            @Query("page") String page,
            @Query("page_size") String page_size
    );

    // /api/wx/v2/player/match/calendar 交易统计
    @GET("/api/wx/v2/player/match/calendar")
    Observable<BaseResponse<List<CalendarBean>>> calendar(
            @Query("match_id") String match_id,
            @Query("user_id") String user_id,
            @Query("month") String month
    );

    //API 热门个股榜 /api/wx/v2/hot/stock/buy/list
    @GET("/api/wx/v2/hot/stock/buy/list")
    Observable<BaseResponse<HotSharesBean>> hotShares(
            @Query("page") String page,
            @Query("page_size") String page_size,
            @Query("stock_date") String stock_date,
            @Query("name") String name,
            @Query("fund_rank") String fund_rank
    );

    //API /api/wx/v2/hot/stock/sell/players
    @GET("/api/wx/v2/hot/stock/sell/players")
    Observable<BaseResponse<HotSharesBean>> stockSell(
            @Query("stock_date") String stock_date,
            @Query("id") String id
    );

    // /api/wx/v2/hot/follow/list 热门牛股榜
    @GET("/api/wx/v2/hot/follow/list")
    Observable<BaseResponse<HotPlayerBean>> hotplayer(
            @Query("page") String page,
            @Query("page_size") String page_size,
            @Query("stock_date") String stock_date,
            @Query("name") String name
    );

    // /api/wx/v3/profit/rank/list 盈利榜
    @GET("/api/wx/v3/profit/rank/list")
    Observable<BaseResponse<ProfitRankBean>> profitrank(
            @Query("page") String page,
            @Query("page_size") String page_size,
            @Query("type") String type,
            @Query("match_id") String match_id,
            @Query("stock_date") String stock_date
    );

    // api/wx/v3/stock  操盘详情
    @GET("/api/wx/v3/stock")
    Observable<BaseResponse<StockBean>> stock(
            @Query("id") String id,
            @Query("date") String date
    );

    //api/wx/v2/champion/article/list 文章列表
    @GET("/api/wx/v2/champion/article/list")
    Observable<BaseResponse<ArticleListBean>> articlelist(
            @Query("page") String page,
            @Query("page_size") String page_size,
            @Query("category") String category
    );

    // api/wx/v2/champion/article/list 文章列表 isbanner
    @GET("/api/wx/v2/champion/article/list")
    Observable<BaseResponse<ArticleListBean>> articlelist(
            @Query("page") String page,
            @Query("page_size") String page_size,
            @Query("category") String category,
            @Query("isbanner") Integer isbanner
    );

    // api/wx/v3/article/type/list 文章类型
    @GET("/api/wx/v3/article/type/list")
    Observable<BaseResponse<List<String>>> articleType();

    //api/wx/v3/article/detail 文章详情
    @GET("/api/wx/v3/article/detail")
    Observable<BaseResponse<ArticleDetailBean>> articledetail(
            @Query("id") String id
    );

    // /api/wx/v3/baike/category/list 百科分类
    @GET("/api/wx/v3/baike/category/list")
    Observable<BaseResponse<List<BaikeTypeBean>>> baikecategory();

    // /api/wx/v3/baike/list 百科列表
    @GET("/api/wx/v3/baike/list")
    Observable<BaseResponse<BaikeListBean>> baikecategory(
            @Query("category_id") String category_id,
            @Query("page") String page,
            @Query("page_size") String page_size
    );

    // /api/wx/v3/baike/detail 百科详情
    @GET("/api/wx/v3/baike/detail")
    Observable<BaseResponse<BaikeDetailBean>> baikedetail(
            @Query("category_id") String category_id
    );

    // api/wx/v3/baike/random
    @GET("api/wx/v3/baike/random")
    Observable<BaseResponse<List<BaikeRandomBean>>> baikerandom();

    /////////////////////////////////////////////////////////////////////
    // /api/wx/v3/user/comments
    @POST("/api/wx/v3/user/comments")
    Observable<BaseResponse<String>> postcomments(@Body CommentEntity commentEntity);

    // /api/wx/v3/user/comments
    @HTTP(method = "DELETE", path = "/api/wx/v3/user/comments", hasBody = true)
    Observable<BaseResponse<String>> delcomments(@Body DelCommentEntity delCommentEntity);

    /////////////////////////////////////////////////////////////////////
    // /api/wx/v3/user/comments/list
    @GET("/api/wx/v3/user/comments/list")
    Observable<BaseResponse<CommentBean>> comments(
            @Query("record_id") String record_id,
            @Query("match_id") String match_id,
            @Query("page") String page,
            @Query("page_size") String page_size
    );

    ///////////////////////////////////////////////////////////////////////
    //api/wx/v3/user/consult
    @POST("/api/wx/v3/user/consult")
    Observable<BaseResponse<String>> postConsult(@Body ConsultEntity consultEntity);

    //api/wx/v3/user/consult/list
    @GET("/api/wx/v3/user/consult/list")
    Observable<BaseResponse<ConsultBean>> consultList(
            @Query("user_id") String user_id,
            @Query("page") String page,
            @Query("page_size") String page_size,
            @Query("sort") String sort
    );

    //api/wx/v3/consult/list
    @GET("/api/wx/v3/consult/list")
    Observable<BaseResponse<AllContactBean>> consultlist(
            @Query("page") String page,
            @Query("page_size") String page_size,
            @Query("reply_status") String reply_status
    );

    //api/wx/v3/consult/reply 回复咨询
    @POST("/api/wx/v3/consult/reply")
    Observable<BaseResponse<String>> reply(@Body ReplyEntity replyEntity);

    ////////////////////////////////////////////////////////////////////////////
    // api/wx/v3/signup/wxpay 微信支付
    @POST("/api/wx/v3/signup/wxpay")
    Observable<BaseResponse<WxPayBean>> wxPay(@Body WxPayEntity wxPayEntity);

    ///////////////////////////////////////////////////////////////////////
    // /api/wx/v3/stock/players/list
    @GET("/api/wx/v3/stock/players/list")
    Observable<BaseResponse<SharePlayerBean>> getplayers(
            @Query("id") String id,
            @Query("stock_date") String stock_date
    );

    ////////////////////////////////////////////////////////////////////////
    // api/wx/v3/user/choice
    @POST("/api/wx/v3/user/choice")
    Observable<BaseResponse<String>> addChoice(@Body ChoiceEntity choiceEntity);

    // api/wx/v3/user/choice
    @HTTP(method = "DELETE", path = "/api/wx/v3/user/choice", hasBody = true)
    Observable<BaseResponse<String>> delChoice(@Body ChoiceEntity choiceEntity);// 删除自选

    // api/wx/v3/user/choice/list
    @GET("/api/wx/v3/user/choice/list")
    Observable<BaseResponse<ChoiceBean>> choiceList();

    /**
     * Same GET as the no-argument choiceList, narrowed by stock_id. A null stock_id drops the
     * parameter and asks for the full list, as the no-argument overload does. A caller can use a
     * non-empty result for a given stock_id to tell whether that stock is already in the user's
     * choice list before calling addChoice or delChoice.
     */
    @GET("/api/wx/v3/user/choice/list")
    Observable<BaseResponse<ChoiceBean>> choiceList(@Query("stock_id") String stock_id);
    //////////////////////////////////////////////////////////////////////

    // /api/wx/v3/user/zancount  点赞量
    @GET("/api/wx/v3/user/zancount")
    Observable<BaseResponse<String>> zancount(
            @Query("record_id") String record_id,
            @Query("match_id") String match_id
    );

    // /api/wx/v3/user/zan  点赞
    @POST("/api/wx/v3/user/zan")
    Observable<BaseResponse<String>> toZan(@Body ZanEntity zanEntity);


    // api/wx/v3/signup/info 获取报名信息
    @GET("api/wx/v3/signup/info")
    Observable<BaseResponse<SignUpBean>> signup();

    // api/wx/v3/user/fund/modify PUT
    @FormUrlEncoded
    @PUT("/api/wx/v3/user/fund/modify")
    Observable<BaseResponse<ModifyBean>> modify(
            @Field("today_fund") String today_fund,
            @Field("out_fund") String out_fund,
            @Field("in_fund") String in_fund,
            @Field("account_img") List<String> account_img,
            @Field("trycalc") String trycalc
    );

    @FormUrlEncoded
    @PUT("/api/wx/v3/user/fund/modify")
    Observable<BaseResponse<String>> modify(
            @Field("out_fund") String out_fund,
            @Field("in_fund") String in_fund,
            @Field("account_img") List<String> account_img
    );

    /**
     * pay_status is a primitive int, so it is always sent; passing 0 sends pay_status=0 instead of
     * omitting the key. The String user_id, by contrast, is dropped when it is null. The path has
     * no leading slash, so it resolves against the base URL's path and not the host root.
     */
    @GET("api/wx/v3/user/signup/order")
    Observable<BaseResponse<OrderBean>> order(
            @Query("user_id") String user_id,
            @Query("pay_status") int pay_status
    );

    //api/wx/v3/default/noon/date
    @GET("/api/wx/v3/default/noon/date")
    Observable<BaseResponse<String>> noonDate();

    /**
     * Takes stock_date as a plain string, which is sent as given. A caller can pass the date
     * string returned by noonDate, but nothing in this interface enforces that order. If
     * stock_date is null, the request goes out with no date parameter.
     */
    @GET("/api/wx/v3/user/stock/noon/data")
    Observable<BaseResponse<NoonDataBean>> noonData(
            @Query("stock_date") String stock_date
    );


    // /api/wx/v3/phone/code
    @POST("/api/wx/v3/phone/code")
    Observable<BaseResponse<String>> getyzm(@Body ConsultEntity consultEntity);

    //////////////////////////////////////////////////////////////////////
    // api/wx/v3/signup/olduser
    @PUT("api/wx/v3/signup/olduser")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> olduser(
            @Field("id") String id,
            @Field("signup_type") int signup_type,
            @Field("match_group") String match_group,
            @Field("player_type") int player_type,
            @Field("role_type") int role_type
    );

    // api/wx/v3/wxpay/refund 微信退款
    @POST("api/wx/v3/wxpay/refund")
    Observable<BaseResponse<Object>> refund(@Body ReFundEntity reFundEntity);

    //api/wx/v2/notices/list 滚动公告
    @GET("api/wx/v2/notices/list")
    Observable<BaseResponse<List<NoticeBean>>> noticeslist();

    //api/wx/v3/user/stock/noon/rank/list 换仓排行榜
    @GET("/api/wx/v3/user/stock/noon/rank/list")
    Observable<BaseResponse<NoonRankListBean>> noonRankList(
            @Query("page") String page,
            @Query("page_size") String page_size,
            @Query("stock_date") String stock_date
    );

    // api/wx/v3/user/record/noon 换仓
    @POST("/api/wx/v3/user/record/noon")
    Observable<BaseResponse<Object>> noonRecord(@Body RecordEntity recordEntity);

    // api/wx/v2/enum/list 枚举值
    @GET("api/wx/v2/enum/list")
    Observable<BaseResponse<EnumBean>> enumlist();


    // api/wx/v3/user/black/list 黑名单列表
    @GET("api/wx/v3/user/black/list")
    Observable<BaseResponse<HideBean>> blacklist();

    //api/wx/v3/user/black 隐藏黑名单
    @POST("api/wx/v3/user/black")
    Observable<BaseResponse<String>> addHide(@Body HideEntity hideEntity);

    //api/wx/v3/user/black 移出黑名单
    @HTTP(method = "DELETE", path = "api/wx/v3/user/black", hasBody = true)
    Observable<BaseResponse<String>> delHide(@Body HideEntity hideEntity);

    // api/wx/v3/user/match/stock/winlossrank/list
    @GET("api/wx/v3/user/match/stock/winlossrank/list")
    Observable<BaseResponse<List<StockWinLostBean>>> winlossrank(
            @Query("match_id") String match_id,
            @Query("user_id") String user_id,
            @Query("rank_type") String rank_type);

    // API 牛股点位和怎么操作/api/wx/v3/stock/nbcomments/list
    @GET("api/wx/v3/stock/nbcomments/list")
    Observable<BaseResponse<NbCommentBean>> nbcomments(
            @Query("page") String page,
            @Query("page_size") String page_size,
            @Query("date") String date
    );

    // API 为你推荐/api/wx/v3/stock/comments/list
    @GET("api/wx/v3/stock/comments/list")
    Observable<BaseResponse<NiuCommentBean>> stockcomments(
            @Query("stock_id") String stock_id
    );

    // API 版本检测 /api/wx/v3/app/version
    @GET("/api/wx/v3/app/version")
    Observable<BaseResponse<VersionBean>> version();

    // API AI 文本检测 /api/wx/v3/ai/detect/txt
    @POST("api/wx/v3/ai/detect/txt")
    Observable<BaseResponse<DetectBean>> detect(@Body DetectEntity detectEntity);

    // API 文章评论/api/wx/v3/user/article/comments
    @POST("/api/wx/v3/user/article/comments")
    Observable<BaseResponse<String>> postArticleComment(@Body ArticleCommentEntity articleCommentEntity);

    // API 删除文章评论/api/wx/v3/user/article/comments
    @HTTP(method = "DELETE", path = "/api/wx/v3/user/article/comments", hasBody = true)
    Observable<BaseResponse<String>> delArticleComment(@Body DelCommentEntity delCommentEntity);

    // /api/wx/v3/user/article/comments/list
    @GET("/api/wx/v3/user/article/comments/list")
    Observable<BaseResponse<CommentBean>> articleComments(
            @Query("article_id") String article_id,
            @Query("page") String page,
            @Query("page_size") String page_size
    );

    /**
     * Returns the comment count for one article as BaseResponse<String>, like articleZanCount and
     * zancount, so callers must parse the number themselves. It uses the same article_id key as
     * articleComments, which lets a screen fetch a count and a page of comments for one article
     * with a single id.
     */
    @GET("/api/wx/v3/user/article/comments/count")
    Observable<BaseResponse<String>> articleCommentCount(
            @Query("article_id") String article_id
    );

    // /api/wx/v3/user/article/zan  文章点赞
    @POST("/api/wx/v3/user/article/zan")
    Observable<BaseResponse<String>> articleZan(@Body ArticleZanEntity articleZanEntity);

    // /api/wx/v3/user/article/zancount  文章点赞量
    @GET("/api/wx/v3/user/article/zancount")
    Observable<BaseResponse<String>> articleZanCount(
            @Query("article_id") String article_id
    );

    // /api/wx/v3/user/comments/list
    @GET("/api/wx/v3/user/comments/list")
    Observable<BaseResponse<CommentBean>> commentsStock(
            @Query("stock_id") String stock_id
    );

    ///////////////////////////////////////////////////////////////////////
    // api/wx/v3/userstock/delete
    @HTTP(method = "DELETE", path = "api/wx/v3/userstock/delete", hasBody = true)
    Observable<BaseResponse<String>> delWork(@Body DelWorkEntity delWorkEntity);// 删除存盘

    // api/wx/v3/type/article/top5 文章排行
    @GET("api/wx/v3/type/article/top5")
    Observable<BaseResponse<List<HomeArticleBean>>> articlelist();

    // api/wx/v3/match/winlost/top5 胜负点位
    @GET("api/wx/v3/match/winlost/top5")
    Observable<BaseResponse<List<WinlostBean>>> winlost(
            @Query("new") String isnew
    );

    // api/wx/v3/user/markscore/check 0:没打分 1:打过分
    @GET("api/wx/v3/user/markscore/check")
    Observable<BaseResponse<Integer>> markscorecheck(
            @Query("stock_date") String stock_date
    );

    //api/wx/v3/user/markscore/weekavg
    @GET("api/wx/v3/user/markscore/weekavg")
    Observable<BaseResponse<List<MarkScoreListBean>>> markscoreweekavg();

    //api/wx/v3/user/markscore
    @POST("api/wx/v3/user/markscore")
    Observable<BaseResponse<Object>> markscore(@Body MarkScoreEntity markScoreEntity);

    //api/wx/v3/ai/ocr
    @POST("api/wx/v3/ai/ocr")
    Observable<BaseResponse<AiOcrBean>> aiOcr(@Body AiOcrEntity aiOcrEntity);

    //操盘胜负  api/wx/v3/user/match/list
    @GET("api/wx/v3/user/match/list")
    Observable<BaseResponse<MyMatchBean>> usermatch(
            @Query("user_id") String user_id
    );

    //api/wx/player/match/list
    @GET("/api/wx/player/match/list")
    Observable<BaseResponse<List<MyMatchBean>>> myMatch(
            @Query("user_id") String user_id
    );

    //api/wx/v3/match/opmodel/list
    @GET("/api/wx/v3/match/opmodel/list")
    Observable<BaseResponse<OpModeListBean>> opmodelList();

    //api/wx/v3/match/opmodel/winloss/rank/list
    @GET("/api/wx/v3/match/opmodel/winloss/rank/list")
    Observable<BaseResponse<OpModeWinLossListBean>> opmodelWinLossRank(
            @Query("stock_date") String stock_date
    );

    // /api/wx/v3/match/opmodel/winloss/rank/list/allday  全天走势
    @GET("/api/wx/v3/match/opmodel/winloss/rank/list/allday")
    Observable<BaseResponse<PointBean>> opmodelWinLossAllday(
            @Query("opmode_id") String opmode_id
    );


}
