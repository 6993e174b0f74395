/*
 * Declares the app's server operations as one interface whose methods each return an RxJava
 * Observable wrapping its payload in the mvvmhabit BaseResponse envelope. Most reads take their
 * filters as parameters marked with Retrofit @Query keys. Most writes send a request entity marked
 * @Body or separate @Field values, and file upload takes an OkHttp MultipartBody. The interface
 * holds no state and sets no call order: an implementing class decides how each call reaches the
 * server, and callers subscribe to the returned Observable and unwrap BaseResponse for the typed
 * result.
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
import retrofit2.http.Query;

/**
 * Paging, ids and dates are typed as String throughout, so callers format numbers themselves; for
 * example, page 2 of 20 rows is passed as "2" and "20". Only olduser, order and the four-argument
 * articlelist take int or Integer values.
 */
public interface HttpDataSource {
    /**
     * 初始化
     */
    Observable<BaseResponse<String>> index();

    /**
     * The result is a bare list inside the envelope rather than a paged bean, so there is no page
     * or page_size, and the name key is the only filter.
     */
    Observable<BaseResponse<List<SearchStockBean>>> searchstock(@Query("name") String name);

    /**
     * 获取详细榜单
     */
    Observable<BaseResponse<RankListBean>> rankList(@Query("id") String id, @Query("stock_date") String stock_date, @Query("page") String page, @Query("page_size") String page_size, @Query("order_by") String order_by);


    /**
     * Takes the same id and stock_date pair as rankList but no paging or ordering, and yields a
     * RankBean instead of a RankListBean.
     */
    Observable<BaseResponse<RankBean>> rank(String id, String stock_date);


    /**
     * 用户登录
     */
    Observable<BaseResponse<UserLoginBean>> login(LoginEntity loginEntity);

    /**
     * 用户登录
     */
    Observable<BaseResponse<UserLoginBean>> loginauth();

    /**
     * 用户登录
     */
    Observable<BaseResponse<UserLoginBean>> loginauth(
            @Query("phone") String phone,
            @Query("phcode") String open_id,
            @Query("unionid") String union_id);

    /**
     * The whole ReFundEntity goes as the body, and the payload is typed Object, so callers get
     * nothing typed back and can rely only on the BaseResponse envelope itself.
     */
    Observable<BaseResponse<Object>> refund(@Body ReFundEntity reFundEntity);

    /**
     * As with refund, the payload is typed Object; markscorecheck is the separate read that
     * returns an Integer for a stock_date.
     */
    Observable<BaseResponse<Object>> markscore(@Body MarkScoreEntity markScoreEntity);

    /**
     * Takes the same RecordEntity as addrecord, but this variant returns an untyped Object,
     * whereas addrecord returns a RecordResponseBean.
     */
    Observable<BaseResponse<Object>> noonRecord(@Body RecordEntity recordEntity);

    /**
     * Answers a single stock_date with a boxed Integer rather than a bean.
     */
    Observable<BaseResponse<Integer>> markscorecheck(@Query("stock_date") String stock_date);

    Observable<BaseResponse<AiOcrBean>> aiOcr(@Body AiOcrEntity aiOcrEntity);

    /**
     * This method and getminelateNew take no arguments and share the MineLateBean result type, so
     * callers choose between them by name alone.
     */
    Observable<BaseResponse<MineLateBean>> getminelate();

    Observable<BaseResponse<MineLateBean>> getminelateNew();

    /**
     * Returns one MyMatchBean for a user_id, whereas myMatch returns a list of the same type for
     * the same key.
     */
    Observable<BaseResponse<MyMatchBean>> usermatch(@Query("user_id") String user_id);

    Observable<BaseResponse<EnumBean>> enumlist();

    /**
     * 获取比赛统计信息
     */
    Observable<BaseResponse<StatisticBean>> statistic(@Query("match_id") String match_id);

    /**
     * 老用户续期报名
     */
    Observable<BaseResponse<Object>> olduser(
            @Field("id") String id,
            @Field("signup_type") int signup_type,
            @Field("match_group") String match_group,
            @Field("player_type") int player_type,
            @Field("role_type") int role_type);

    Observable<BaseResponse<SignUpBean>> signup();

    Observable<BaseResponse<VersionBean>> version();


    /**
     * 选手列表
     */
    Observable<BaseResponse<PlayerBean>> playerlist(@Query("page") String page, @Query("page_size") String page_size, @Query("name") String name, @Query("match_id") String match_id);

    /**
     * 选手详情
     */
    Observable<BaseResponse<SharePlayerBean>> getplayers(@Query("id") String id, @Query("stock_date") String stock_date);

    /**
     * 个股详情
     */
    Observable<BaseResponse<StockBean>> stock(@Query("id") String id, @Query("date") String date);

    /**
     * The argument order is id, order_by, stock_date, which differs from rankList, where
     * stock_date comes second. Because every argument is a String, a swapped pair still compiles.
     */
    Observable<BaseResponse<GroupRankBean>> rankdeatail(@Query("id") String id, @Query("order_by") String order_by, @Query("stock_date") String stock_date);

    /**
     * 比赛日历
     */
    Observable<BaseResponse<List<CalendarBean>>> calendar(@Query("match_id") String match_id, @Query("user_id") String user_id, @Query("month") String month);

    /**
     * Returns a list of AllMatchBean with no filter arguments; matchlatest returns a single
     * MatchBean instead.
     */
    Observable<BaseResponse<List<AllMatchBean>>> match();


    /**
     * Five String arguments in the order page, page_size, type, match_id, stock_date; a misplaced
     * value still compiles and only shows up as a wrong query key.
     */
    Observable<BaseResponse<ProfitRankBean>> profitrank(@Query("page") String page, @Query("page_size") String page_size, @Query("type") String type, @Query("match_id") String match_id, @Query("stock_date") String stock_date);

    /**
     * 添加到自选
     */
    Observable<BaseResponse<String>> addChoice(@Body ChoiceEntity choiceEntity);

    /**
     * 取消自选
     */
    Observable<BaseResponse<String>> delChoice(@Body ChoiceEntity choiceEntity);

    /**
     * 自选列表
     */
    Observable<BaseResponse<ChoiceBean>> choiceList();

    /**
     * Shares the HotSharesBean result with hotShares but takes stock_date before id, with no
     * paging.
     */
    Observable<BaseResponse<HotSharesBean>> stockSell(@Query("stock_date") String stock_date, @Query("id") String id);

    /**
     * Also keyed by stock_id, like commentsStock, but returns a NiuCommentBean rather than a
     * CommentBean.
     */
    Observable<BaseResponse<NiuCommentBean>> stockcomments(@Query("stock_id") String stock_id);

    /**
     * 最新仓位信息
     */
    Observable<BaseResponse<PointBean>> allday(@Query("match_id") String match_id, @Query("group_id") String group_id);

    /**
     * Returns the same PointBean as allday but filters only by match_id, with no group_id.
     */
    Observable<BaseResponse<PointBean>> alldayavg(@Query("match_id") String match_id);

    /**
     * 自选列表
     */
    Observable<BaseResponse<ChoiceBean>> choiceList(@Query("stock_id") String stock_id);

    /**
     * 最新比赛
     */
    Observable<BaseResponse<MatchBean>> matchlatest();

    /**
     * 获取选手详细信息比赛
     */
    Observable<BaseResponse<PlayerMatchBean>> playermatch(@Query("id") String id, @Query("user_id") String user_id, @Query("record_id") String record_id);

    /**
     * hot-players
     */
    Observable<BaseResponse<HotPlayerBean>> hotplayer(@Query("page") String page, @Query("page_size") String page_size, @Query("stock_date") String stock_date, @Query("name") String name);


    /**
     * 热门股票
     */
    Observable<BaseResponse<HotSharesBean>> hotShares(@Query("page") String page, @Query("page_size") String page_size, @Query("stock_date") String stock_date, @Query("name") String name, @Query("fund_rank") String fund_rank);

    /**
     * 添加评论
     */
    Observable<BaseResponse<String>> postcomments(CommentEntity commentEntity);

    //删除评论
    Observable<BaseResponse<String>> delcomments(@Body DelCommentEntity delCommentEntity);


    /**
     * Unlike noonRecord, which sends the same entity type, this call yields a typed
     * RecordResponseBean.
     */
    Observable<BaseResponse<RecordResponseBean>> addrecord(@Body RecordEntity entity);

    /**
     * Sends a ZanEntity body and returns a String. Article items use articleZan with its own
     * entity type instead.
     */
    Observable<BaseResponse<String>> toZan(@Body ZanEntity zanEntity);

    /**
     * 获取评论
     */
    Observable<BaseResponse<CommentBean>> comments(@Query("record_id") String record_id, @Query("match_id") String match_id, @Query("page") String page, @Query("page_size") String page_size);

    /**
     * Takes only stock_id, with no page or page_size, unlike comments and articleComments, which
     * return the same CommentBean type.
     */
    Observable<BaseResponse<CommentBean>> commentsStock(@Query("stock_id") String stock_id);

    /**
     * The result is typed String, so any numeric use requires the caller to parse it; for example,
     * "12" goes through Integer.parseInt to give 12.
     */
    Observable<BaseResponse<String>> articleCommentCount(@Query("article_id") String article_id);

    /**
     * Paged by page and page_size and keyed by article_id; the CommentBean shape is shared with
     * comments and commentsStock.
     */
    Observable<BaseResponse<CommentBean>> articleComments(@Query("article_id") String article_id, @Query("page") String page, @Query("page_size") String page_size);

    /**
     * Like articleCommentCount, this returns a String that callers must parse before using it as a
     * number.
     */
    Observable<BaseResponse<String>> articleZanCount(@Query("article_id") String article_id);

    /**
     * 关注列表
     */
    Observable<BaseResponse<FollowListBean>> followlist(@Query("page") String page, @Query("page_size") String page_size, @Query("user_id") String user_id);

    /**
     * 用户关注
     */
    Observable<BaseResponse<String>> follow(@Body FollowEntity followEntity);

    /**
     * 粉丝列表
     */
    Observable<BaseResponse<FollowListBean>> fanslist(@Query("page") String page, @Query("page_size") String page_size, @Query("user_id") String user_id);

    Observable<BaseResponse<Boolean>> style(@Field("avatar") String avatar, @Field("username") String username, @Field("join_time") String join_time, @Field("cw") String cw, @Field("df") String df, @Field("zq") String zq, @Field("pz") String pz);

    /**
     * Filters by a key named date rather than stock_date, which most other dated reads use.
     */
    Observable<BaseResponse<NbCommentBean>> nbcomments(@Query("page") String page, @Query("page_size") String page_size, @Query("date") String date);

    /**
     * Takes no arguments and returns a String, whereas noonData takes a stock_date and returns a
     * typed NoonDataBean.
     */
    Observable<BaseResponse<String>> noonDate();

    Observable<BaseResponse<NoonDataBean>> noonData(@Query("stock_date") String stock_date);


    /**
     * 赞
     */
    Observable<BaseResponse<String>> zancount(@Query("record_id") String record_id, @Query("match_id") String match_id);

    /**
     * Paged like followlist and fanslist but takes no user_id, so the result depends only on what
     * the implementing class sends with the request.
     */
    Observable<BaseResponse<MyFollowBean>> myfollow(@Query("page") String page, @Query("page_size") String page_size);

    Observable<BaseResponse<NoonRankListBean>> noonRankList(@Query("page") String page, @Query("page_size") String page_size, @Query("stock_date") String stock_date);

    /**
     * rank_type is passed as a String alongside match_id and user_id, and the payload is a list of
     * StockWinLostBean with no paging.
     */
    Observable<BaseResponse<List<StockWinLostBean>>> winlossrank(@Query("match_id") String match_id, @Query("user_id") String user_id, @Query("rank_type") String rank_type);

    /**
     * Takes no arguments and yields a UserInfoBean, whereas userinfo takes a user_id and yields a
     * UserDataBean.
     */
    Observable<BaseResponse<UserInfoBean>> authinfo();

    /**
     * 获取用户信息
     */
    Observable<BaseResponse<UserDataBean>> userinfo(@Query("user_id") String user_id);

    Observable<BaseResponse<WinBean>> winlist(@Query("page") String page, @Query("page_size") String page_size);

    /**
     * The query key is "new", but the parameter is named new_order because new is a reserved word
     * in Java and cannot be a parameter name.
     */
    Observable<BaseResponse<List<WinlostBean>>> winlost(@Query("new")String new_order);


    /**
     * Sends a DetectEntity body and gets back a typed DetectBean.
     */
    Observable<BaseResponse<DetectBean>> detect(@Body DetectEntity detectEntity);

    //今日交割资金，出金，入金
    Observable<BaseResponse<ModifyBean>> modify(@Field("today_fund") String today_fund, @Field("out_fund") String out_fund, @Field("in_fund") String in_fund, @Field("account_img") List<String> accountImg, @Field("trycalc") String trycalc);

    //今日交割资金，出金，入金
    Observable<BaseResponse<String>> modify(@Field("out_fund") String out_fund, @Field("in_fund") String in_fund, @Field("account_img") List<String> accountImg);

    //预约咨询
    Observable<BaseResponse<AllContactBean>> consultlist(@Query("page") String page, @Query("page_size") String page_size, @Query("reply_status") String reply_status);

    /**
     * Sends the same ConsultEntity type as getyzm, and both return a plain String, so the method
     * name is what selects the operation.
     */
    Observable<BaseResponse<String>> postConsult(@Body ConsultEntity consultEntity);

    //经验列表
    Observable<BaseResponse<ExperienceBean>> experiencelist(@Query("page") String page, @Query("page_size") String pagesize);

    //通知列表
    Observable<BaseResponse<List<NoticeBean>>> noticeslist();

    Observable<BaseResponse<String>> getyzm(@Body ConsultEntity consultEntity);

    /**
     * Sends a ReplyEntity body and returns a String.
     */
    Observable<BaseResponse<String>> reply(@Body ReplyEntity replyEntity);

    //大赛回顾分类
    Observable<BaseResponse<List<String>>> articleType();
    //大赛回顾列表
    Observable<BaseResponse<List<HomeArticleBean>>> articlelist();

    //大赛回顾列表
    Observable<BaseResponse<ArticleListBean>> articlelist(@Query("page") String string, @Query("page_size") String nothing, @Query("category") String category);

    //大赛回顾列表
    Observable<BaseResponse<ArticleListBean>> articlelist(@Query("page") String page, @Query("page_size") String page_size, @Query("category") String category, @Query("isbanner") Integer isbanner);

    /**
     * 获取用户比赛信息
     */
    Observable<BaseResponse<List<MyMatchBean>>> myMatch(@Query("user_id") String user_id);

    //添加评论
    Observable<BaseResponse<String>> postArticleComment(@Body ArticleCommentEntity articleCommentEntity);

    //点赞
    Observable<BaseResponse<String>> articleZan(@Body ArticleZanEntity articleZanEntity);

    //删除评论
    Observable<BaseResponse<String>> delArticleComment(@Body DelCommentEntity page);

    //加入黑名单
    Observable<BaseResponse<String>> addHide(@Body HideEntity hideEntity);


    //获取黑名单列表
    Observable<BaseResponse<HideBean>> blacklist();


    //移除黑名单
    Observable<BaseResponse<String>> delHide(@Body HideEntity hideEntity);


    //获取经验的详情
    Observable<BaseResponse<ExperienceBean>> experiencelist(@Query("user_id") String user_id, @Query("page") String pagesize, @Query("page_size") String nothing);

    /**
     * Sends a DelWorkEntity body and returns a String, like the other removal calls here.
     */
    Observable<BaseResponse<String>> delWork(@Body DelWorkEntity delWorkEntity);

    //获取基础知识分类
    Observable<BaseResponse<List<BaikeTypeBean>>> baikecategory();

    //获取基础知识分类
    Observable<BaseResponse<BaikeListBean>> baikecategory(@Query("category_id") String category_id, @Query("page") String page, @Query("page_size") String page_size);

    //随机获取基础知识
    Observable<BaseResponse<List<BaikeRandomBean>>> baikerandom();

    //获取基础知识详情
    Observable<BaseResponse<BaikeDetailBean>> baikedetail(@Query("category_id") String category_id);

    //交易记录
    Observable<BaseResponse<CurRecordBean>> currecord();

    //历史交易记录
    Observable<BaseResponse<RecordBean>> recordlist(@Query("id") String id, @Query("user_id") String user_id, @Query("page") String page, @Query("page_size") String page_size);

    //平均仓位
    Observable<BaseResponse<PerCapitaPositionBean>> cangweiavg(@Query("match_id") String match_id);


    /**
     * Takes no arguments and returns a list of MarkScoreListBean.
     */
    Observable<BaseResponse<List<MarkScoreListBean>>> markscoreweekavg();

    //获取大赛回顾详情
    Observable<BaseResponse<ArticleDetailBean>> articledetail(@Query("id") String id);


    /**
     * Takes one String with no annotation and answers with a String.
     */
    Observable<BaseResponse<String>> date(String nothing);

    //咨询列表
    Observable<BaseResponse<ConsultBean>> consultList(@Query("user_id") String user_id, @Query("page") String page, @Query("page_size") String page_size, String nothing);

    /**
     * Takes no arguments; its entries pair with opmodelWinLossAllday, which takes an opmode_id.
     */
    Observable<BaseResponse<OpModeListBean>> opmodelList();

    /**
     * The Java parameter is named date, but its query key is stock_date.
     */
    Observable<BaseResponse<OpModeWinLossListBean>> opmodelWinLossRank(@Query("stock_date") String date);

    /**
     * Returns the same PointBean shape as allday and alldayavg, but keyed by opmode_id instead of
     * match_id.
     */
    Observable<BaseResponse<PointBean>> opmodelWinLossAllday(@Query("opmode_id") String opmode_id);

    //订单列表
    Observable<BaseResponse<OrderBean>> order(@Query("user_id") String user_id, @Query("pay_status") int pay_status);

    //注销用户
    Observable<BaseResponse<String>> delUser();

    //上传文件
    Observable<BaseResponse<UploadBean>> uploadFile(@Body MultipartBody body);

    //微信支付
    Observable<BaseResponse<WxPayBean>> wxPay(@Body WxPayEntity wxPayEntity);
}
