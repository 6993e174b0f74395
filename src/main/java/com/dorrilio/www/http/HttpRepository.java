/*
 * Gives the app one shared object for its remote calls by implementing HttpDataSource and passing
 * each call, with its arguments unchanged, to another HttpDataSource supplied when the object is
 * built. Callers get the shared object through getInstance, which builds it once under a class
 * lock. destroyInstance drops it, so the next getInstance builds a fresh one around whatever
 * source it is then given. No method changes, caches, retries or schedules anything: each returns
 * the delegate's Observable of BaseResponse as it is. The only state is the static instance and
 * the final delegate it wraps.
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

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Query;

/**
 * Being both a BaseModel and an HttpDataSource lets this object serve as a view model's model, and
 * lets code typed against HttpDataSource use it in place of the source it wraps. Any abstract
 * method added to HttpDataSource needs a matching forwarder here, or this class stops compiling.
 */
public class HttpRepository extends BaseModel implements HttpDataSource {

    /**
     * Volatile so that a thread reading a non-null value outside the lock in getInstance also sees
     * a fully built object. Null means no instance has been built yet, or destroyInstance has run
     * since.
     */
    private volatile static HttpRepository INSTANCE = null;
    /**
     * Set once in the constructor and never reassigned, so an instance forwards to the same source
     * for its whole life, even after destroyInstance replaces the shared one. It is not checked
     * for null, so a repository built over null throws NullPointerException on its first forwarded
     * call.
     */
    private final HttpDataSource mHttpDataSource;

    /**
     * Private so that getInstance is the only way to obtain an instance, which keeps a single
     * shared object until destroyInstance clears it.
     */
    private HttpRepository(HttpDataSource httpDataSource) {
        this.mHttpDataSource = httpDataSource;
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each building one. The argument is only
     * used when an instance is built. For example, getInstance(a) then getInstance(b) returns one
     * object that still forwards to a, and b is ignored.
     */
    public static HttpRepository getInstance(HttpDataSource httpDataSource){
        if (INSTANCE == null){
            synchronized (HttpRepository.class){
                if (INSTANCE == null){
                    INSTANCE = new HttpRepository(httpDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Clears the shared reference without taking the lock, so the next getInstance call builds a
     * new repository around the source passed to it. Objects already handed out are untouched and
     * keep forwarding to their original source.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Like every method below, this forwards to the wrapped source and returns that source's
     * Observable untouched. Request work, thread choice and error reporting therefore come from
     * the source and from how the caller subscribes.
     */
    @Override
    public Observable<BaseResponse<String>> index() {
        return mHttpDataSource.index();
    }

    @Override
    public Observable<BaseResponse<List<AllMatchBean>>> match() {
        return mHttpDataSource.match();
    }

    /**
     * The LoginEntity reference itself is handed on, not a copy, and the repository does not
     * validate any of its fields.
     */
    @Override
    public Observable<BaseResponse<UserLoginBean>> login(LoginEntity loginEntity) {
        return mHttpDataSource.login(loginEntity);
    }

    @Override
    public Observable<BaseResponse<String>> date(String flag) {
        return mHttpDataSource.date(flag);
    }

    @Override
    public Observable<BaseResponse<UserInfoBean>> authinfo() {
        return mHttpDataSource.authinfo();
    }

    @Override
    public Observable<BaseResponse<RankBean>> rank(String flag, String day) {
        return mHttpDataSource.rank(flag, day);
    }

    /**
     * All five parameters are Strings forwarded by position, so a call that swaps, say, date and
     * day still compiles and reaches the delegate in the wrong slots; the order here must match
     * the delegate's.
     */
    @Override
    public Observable<BaseResponse<RankListBean>> rankList(String flag, String type, String date, String page, String day) {
        return mHttpDataSource.rankList(flag, type, date, page, day);
    }

    @Override
    public Observable<BaseResponse<PlayerMatchBean>> playermatch(String flag, String match_id, String type) {
        return mHttpDataSource.playermatch(flag, match_id, type);
    }

    @Override
    public Observable<BaseResponse<CommentBean>> comments(String flag, String page, String day, String match_id) {
        return mHttpDataSource.comments(flag, page, day, match_id);
    }

    @Override
    public Observable<BaseResponse<String>> zancount(String id, String type) {
        return mHttpDataSource.zancount(id, type);
    }

    @Override
    public Observable<BaseResponse<String>> postcomments(CommentEntity commentEntity) {
        return mHttpDataSource.postcomments(commentEntity);
    }

    /**
     * The same DelCommentEntity type is also used by delArticleComment further down. Which delete
     * the delegate performs depends on the method called, not on the entity.
     */
    @Override
    public Observable<BaseResponse<String>> delcomments(DelCommentEntity delCommentEntity) {
        return mHttpDataSource.delcomments(delCommentEntity);
    }

    @Override
    public Observable<BaseResponse<String>> toZan(ZanEntity zanEntity) {
        return mHttpDataSource.toZan(zanEntity);
    }

    @Override
    public Observable<BaseResponse<FollowListBean>> fanslist(String id, String page, String day) {
        return mHttpDataSource.fanslist(id, page, day);
    }

    @Override
    public Observable<BaseResponse<FollowListBean>> followlist(String id, String page, String day) {
        return mHttpDataSource.followlist(id, page, day);
    }

    @Override
    public Observable<BaseResponse<RecordBean>> recordlist(String id, String page, String day, String date) {
        return mHttpDataSource.recordlist(id, page, day, date);
    }

    @Override
    public Observable<BaseResponse<String>> follow(FollowEntity followEntity) {
        return mHttpDataSource.follow(followEntity);
    }

    @Override
    public Observable<BaseResponse<List<CalendarBean>>> calendar(String type, String date, String day) {
        return mHttpDataSource.calendar(type, date, day);
    }

    /**
     * Overload chosen by argument count: two Strings (info, page) select this one, three Strings
     * (flag, keyword, type) select the other. Both return ExperienceBean.
     */
    @Override
    public Observable<BaseResponse<ExperienceBean>> experiencelist(String info, String page) {
        return mHttpDataSource.experiencelist(info, page);
    }

    @Override
    public Observable<BaseResponse<HotSharesBean>> hotShares(String type, String date, String page, String pageSize, String sort) {
        return mHttpDataSource.hotShares(type, date, page, pageSize, sort);
    }

    @Override
    public Observable<BaseResponse<StockBean>> stock(String flag, String year) {
        return mHttpDataSource.stock(flag, year);
    }

    @Override
    public Observable<BaseResponse<HotSharesBean>> stockSell(String flag, String year) {
        return mHttpDataSource.stockSell(flag, year);
    }

    /**
     * Overload with a phone argument; the no-argument choiceList below is a separate delegate call
     * with the same ChoiceBean result type.
     */
    @Override
    public Observable<BaseResponse<ChoiceBean>> choiceList(String phone) {
        return mHttpDataSource.choiceList(phone);
    }

    @Override
    public Observable<BaseResponse<CommentBean>> commentsStock(String stockCode) {
        return mHttpDataSource.commentsStock(stockCode);
    }

    @Override
    public Observable<BaseResponse<String>> addChoice(ChoiceEntity choiceEntity) {
        return mHttpDataSource.addChoice(choiceEntity);
    }

    @Override
    public Observable<BaseResponse<String>> delChoice(ChoiceEntity choiceEntity) {
        return mHttpDataSource.delChoice(choiceEntity);
    }

    @Override
    public Observable<BaseResponse<HotPlayerBean>> hotplayer(String type, String date, String type_t, String page) {
        return mHttpDataSource.hotplayer(type, date, type_t, page);
    }

    @Override
    public Observable<BaseResponse<WinBean>> winlist(String pageSize, String page) {
        return mHttpDataSource.winlist(pageSize, page);
    }

    @Override
    public Observable<BaseResponse<List<MyMatchBean>>> myMatch(String type) {
        return mHttpDataSource.myMatch(type);
    }

    @Override
    public Observable<BaseResponse<ExperienceBean>> experiencelist(String flag, String keyword, String type) {
        return mHttpDataSource.experiencelist(flag, keyword, type);
    }

    @Override
    public Observable<BaseResponse<CurRecordBean>> currecord() {
        return mHttpDataSource.currecord();
    }

    @Override
    public Observable<BaseResponse<List<SearchStockBean>>> searchstock(String keyword) {
        return mHttpDataSource.searchstock(keyword);
    }

    /**
     * Takes the same RecordEntity type as noonRecord but is a different delegate call with a typed
     * RecordResponseBean result, where noonRecord yields only Object.
     */
    @Override
    public Observable<BaseResponse<RecordResponseBean>> addrecord(RecordEntity recordEntity) {
        return mHttpDataSource.addrecord(recordEntity);
    }

    /**
     * The five-argument modify returns a ModifyBean while the three-argument overload below
     * returns a String. The images list is handed on as the same reference, so changes the caller
     * makes to it are visible to the delegate.
     */
    @Override
    public Observable<BaseResponse<ModifyBean>> modify(String nickname, String introduce, String avatar, List<String> images, String profession) {
        return mHttpDataSource.modify(nickname, introduce, avatar, images, profession);
    }

    @Override
    public Observable<BaseResponse<String>> modify(String nickname, String introduce, List<String> images) {
        return mHttpDataSource.modify(nickname, introduce, images);
    }

    @Override
    public Observable<BaseResponse<UploadBean>> uploadFile(@Body MultipartBody files) {
        return mHttpDataSource.uploadFile(files);
    }

    @Override
    public Observable<BaseResponse<ChoiceBean>> choiceList() {
        return mHttpDataSource.choiceList();
    }

    /**
     * Differs from consultlist further down only by letter case and by taking match_id. The two
     * are distinct methods with different result types, ConsultBean and AllContactBean, so the
     * exact spelling decides which one is called.
     */
    @Override
    public Observable<BaseResponse<ConsultBean>> consultList(String name, String mobile, String captcha, String match_id) {
        return mHttpDataSource.consultList(name, mobile, captcha, match_id);
    }

    @Override
    public Observable<BaseResponse<String>> postConsult(ConsultEntity consultEntity) {
        return mHttpDataSource.postConsult(consultEntity);
    }

    @Override
    public Observable<BaseResponse<String>> getyzm(ConsultEntity consultEntity) {
        return mHttpDataSource.getyzm(consultEntity);
    }

    @Override
    public Observable<BaseResponse<MineLateBean>> getminelate() {
        return mHttpDataSource.getminelate();
    }

    @Override
    public Observable<BaseResponse<MineLateBean>> getminelateNew() {
        return mHttpDataSource.getminelateNew();
    }

    @Override
    public Observable<BaseResponse<MyFollowBean>> myfollow(String info, String type) {
        return mHttpDataSource.myfollow(info, type);
    }

    @Override
    public Observable<BaseResponse<MatchBean>> matchlatest() {
        return mHttpDataSource.matchlatest();
    }

    @Override
    public Observable<BaseResponse<GroupRankBean>> rankdeatail(String name, String month, String type) {
        return mHttpDataSource.rankdeatail(name, month, type);
    }

    @Override
    public Observable<BaseResponse<SharePlayerBean>> getplayers(String type, String key) {
        return mHttpDataSource.getplayers(type, key);
    }

    @Override
    public Observable<BaseResponse<ProfitRankBean>> profitrank(String type, String month, String page, String pageSize, String key) {
        return mHttpDataSource.profitrank(type, month, page, pageSize, key);
    }

    @Override
    public Observable<BaseResponse<List<String>>> articleType() {
        return mHttpDataSource.articleType();
    }

    /**
     * Three articlelist overloads exist: this four-argument one with a boxed Integer is_banner,
     * the three-argument one below, and a no-argument one returning a list of HomeArticleBean. A
     * null is_banner is passed on as null; no default is substituted here.
     */
    @Override
    public Observable<BaseResponse<ArticleListBean>> articlelist(String type, String page, String pageSize, Integer is_banner) {
        return mHttpDataSource.articlelist(type, page, pageSize, is_banner);
    }

    @Override
    public Observable<BaseResponse<ArticleListBean>> articlelist(String type, String page, String pageSize) {
        return mHttpDataSource.articlelist(type, page, pageSize);
    }

    /**
     * The no-argument baikecategory returns a list of BaikeTypeBean, while the three-argument
     * overload further down returns a paged BaikeListBean. Argument count decides which one runs.
     */
    @Override
    public Observable<BaseResponse<List<BaikeTypeBean>>> baikecategory() {
        return mHttpDataSource.baikecategory();
    }

    @Override
    public Observable<BaseResponse<BaikeDetailBean>> baikedetail(String id) {
        return mHttpDataSource.baikedetail(id);
    }

    @Override
    public Observable<BaseResponse<UserDataBean>> userinfo(String id) {
        return mHttpDataSource.userinfo(id);
    }

    @Override
    public Observable<BaseResponse<MyMatchBean>> usermatch(String id) {
        return mHttpDataSource.usermatch(id);
    }

    /**
     * The three-argument loginauth and the no-argument one further down both yield UserLoginBean,
     * but they are separate delegate calls.
     */
    @Override
    public Observable<BaseResponse<UserLoginBean>> loginauth(String code, String shop_code, String is_consult) {
        return mHttpDataSource.loginauth(code, shop_code, is_consult);
    }

    @Override
    public Observable<BaseResponse<PlayerBean>> playerlist(String type, String category, String play_type, String page) {
        return mHttpDataSource.playerlist(type, category, play_type, page);
    }

    @Override
    public Observable<BaseResponse<VersionBean>> version() {
        return mHttpDataSource.version();
    }

    @Override
    public Observable<BaseResponse<ArticleDetailBean>> articledetail(String id) {
        return mHttpDataSource.articledetail(id);
    }

    /**
     * The name, mobile and captcha Strings are forwarded by position, so their order must match
     * the delegate's.
     */
    @Override
    public Observable<BaseResponse<AllContactBean>> consultlist(String name, String mobile, String captcha) {
        return mHttpDataSource.consultlist(name, mobile, captcha);
    }

    @Override
    public Observable<BaseResponse<String>> reply(ReplyEntity replyEntity) {
        return mHttpDataSource.reply(replyEntity);
    }

    @Override
    public Observable<BaseResponse<EnumBean>> enumlist() {
        return mHttpDataSource.enumlist();
    }

    /**
     * Seven String arguments are forwarded by position. A mix-up between any two, for example id
     * and type, compiles silently, so callers must follow this exact order. The result is wrapped
     * as a Boolean.
     */
    @Override
    public Observable<BaseResponse<Boolean>> style(String mobile, String is_tips, String bg_color, String type, String is_share, String id, String show_content) {
        return mHttpDataSource.style(mobile, is_tips, bg_color, type, is_share, id, show_content);
    }

    @Override
    public Observable<BaseResponse<String>> delUser() {
        return mHttpDataSource.delUser();
    }

    @Override
    public Observable<BaseResponse<List<NoticeBean>>> noticeslist() {
        return mHttpDataSource.noticeslist();
    }

    @Override
    public Observable<BaseResponse<List<WinlostBean>>> winlost(String type) {
        return mHttpDataSource.winlost(type);
    }

    @Override
    public Observable<BaseResponse<List<HomeArticleBean>>> articlelist() {
        return mHttpDataSource.articlelist();
    }

    @Override
    public Observable<BaseResponse<List<BaikeRandomBean>>> baikerandom() {
        return mHttpDataSource.baikerandom();
    }

    @Override
    public Observable<BaseResponse<NiuCommentBean>> stockcomments(String stock_code) {
        return mHttpDataSource.stockcomments(stock_code);
    }

    /**
     * The paged BaikeListBean overload, taking category_id, keyword and page in that order.
     */
    @Override
    public Observable<BaseResponse<BaikeListBean>> baikecategory(String category_id, String keyword, String page) {
        return mHttpDataSource.baikecategory(category_id, keyword, page);
    }

    @Override
    public Observable<BaseResponse<WxPayBean>> wxPay(WxPayEntity wxPayEntity) {
        return mHttpDataSource.wxPay(wxPayEntity);
    }

    @Override
    public Observable<BaseResponse<SignUpBean>> signup() {
        return mHttpDataSource.signup();
    }

    @Override
    public Observable<BaseResponse<DetectBean>> detect(DetectEntity detectEntity) {
        return mHttpDataSource.detect(detectEntity);
    }

    /**
     * addHide and delHide take the same HideEntity type and differ only in which delegate call
     * they make; the parameter keeps the name detectEntity even though its type is HideEntity.
     */
    @Override
    public Observable<BaseResponse<String>> delHide(HideEntity detectEntity) {
        return mHttpDataSource.delHide(detectEntity);
    }

    @Override
    public Observable<BaseResponse<String>> addHide(HideEntity detectEntity) {
        return mHttpDataSource.addHide(detectEntity);
    }

    @Override
    public Observable<BaseResponse<HideBean>> blacklist() {
        return mHttpDataSource.blacklist();
    }

    @Override
    public Observable<BaseResponse<UserLoginBean>> loginauth() {
        return mHttpDataSource.loginauth();
    }

    @Override
    public Observable<BaseResponse<NbCommentBean>> nbcomments(@Query("page") String page, @Query("page_size") String pageSize, @Query("date") String date) {
        return mHttpDataSource.nbcomments(page, pageSize, date);
    }

    @Override
    public Observable<BaseResponse<AiOcrBean>> aiOcr(AiOcrEntity image) {
        return mHttpDataSource.aiOcr(image);
    }

    @Override
    public Observable<BaseResponse<StatisticBean>> statistic(String mobile) {
        return mHttpDataSource.statistic(mobile);
    }

    /**
     * allday, alldayavg and opmodelWinLossAllday all yield PointBean. Only allday and
     * opmodelWinLossAllday take a mobile argument.
     */
    @Override
    public Observable<BaseResponse<PointBean>> allday(String stock_time, String mobile) {
        return mHttpDataSource.allday(stock_time, mobile);
    }

    @Override
    public Observable<BaseResponse<PointBean>> alldayavg(String stock_time) {
        return mHttpDataSource.alldayavg(stock_time);
    }

    @Override
    public Observable<BaseResponse<List<StockWinLostBean>>> winlossrank(String month, String type, String type_t) {
        return mHttpDataSource.winlossrank(month, type, type_t);
    }

    @Override
    public Observable<BaseResponse<List<MarkScoreListBean>>> markscoreweekavg() {
        return mHttpDataSource.markscoreweekavg();
    }

    /**
     * The response payload is a boxed Integer, so it may be null. Callers that unbox it into an
     * int would throw NullPointerException in that case.
     */
    @Override
    public Observable<BaseResponse<Integer>> markscorecheck(String mobile) {
        return mHttpDataSource.markscorecheck(mobile);
    }

    /**
     * The payload type is Object, so callers get no typed fields and must cast or ignore the body.
     */
    @Override
    public Observable<BaseResponse<Object>> markscore(MarkScoreEntity markScoreEntity) {
        return mHttpDataSource.markscore(markScoreEntity);
    }

    /**
     * captcha is a primitive int, so callers must convert any text input to a number first, null
     * cannot be passed, and values are limited to the int range.
     */
    @Override
    public Observable<BaseResponse<OrderBean>> order(String name, int captcha) {
        return mHttpDataSource.order(name, captcha);
    }

    @Override
    public Observable<BaseResponse<Object>> refund(ReFundEntity reFundEntity) {
        return mHttpDataSource.refund(reFundEntity);
    }

    /**
     * mobile, captcha and shop_code are primitive ints while name and page are Strings. The same
     * int-range and non-null limits apply, and callers must convert those three values before
     * calling.
     */
    @Override
    public Observable<BaseResponse<Object>> olduser(String name, int mobile, String page, int captcha, int shop_code) {
        return mHttpDataSource.olduser(name, mobile, page, captcha, shop_code);
    }

    @Override
    public Observable<BaseResponse<PerCapitaPositionBean>> cangweiavg(String avg_date) {
        return mHttpDataSource.cangweiavg(avg_date);
    }

    @Override
    public Observable<BaseResponse<String>> delWork(DelWorkEntity delWorkEntity) {
        return mHttpDataSource.delWork(delWorkEntity);
    }

    @Override
    public Observable<BaseResponse<String>> noonDate() {
        return mHttpDataSource.noonDate();
    }

    /**
     * month, type and page are forwarded in that order. The result is a NoonRankListBean rather
     * than a list, so paging data comes from the bean itself.
     */
    @Override
    public Observable<BaseResponse<NoonRankListBean>> noonRankList(String month, String type, String page) {
        return mHttpDataSource.noonRankList(month, type, page);
    }

    @Override
    public Observable<BaseResponse<NoonDataBean>> noonData(String play_date) {
        return mHttpDataSource.noonData(play_date);
    }

    /**
     * Reuses RecordEntity with an untyped Object payload, unlike addrecord.
     */
    @Override
    public Observable<BaseResponse<Object>> noonRecord(RecordEntity recordEntity) {
        return mHttpDataSource.noonRecord(recordEntity);
    }

    @Override
    public Observable<BaseResponse<OpModeListBean>> opmodelList() {
        return mHttpDataSource.opmodelList();
    }

    /**
     * The day string is the only input; the delegate's OpModeWinLossListBean comes back unchanged.
     */
    @Override
    public Observable<BaseResponse<OpModeWinLossListBean>> opmodelWinLossRank(String day) {
        return mHttpDataSource.opmodelWinLossRank(day);
    }

    @Override
    public Observable<BaseResponse<PointBean>> opmodelWinLossAllday(String mobile) {
        return mHttpDataSource.opmodelWinLossAllday(mobile);
    }

    // 资讯评论相关API实现
    @Override
    public Observable<BaseResponse<CommentBean>> articleComments(String article_id, String lastPage, String pageSize) {
        // article_id, lastPage and pageSize are forwarded by position with the same names, and the
        // result reuses CommentBean, the type the match comment list also returns.
        return mHttpDataSource.articleComments(article_id, lastPage, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> postArticleComment(ArticleCommentEntity commentEntity) {
        // The ArticleCommentEntity reference is passed on as is; like postcomments, the result is
        // only a String payload.
        return mHttpDataSource.postArticleComment(commentEntity);
    }

    @Override
    public Observable<BaseResponse<String>> delArticleComment(DelCommentEntity delCommentEntity) {
        // Uses the same DelCommentEntity type as delcomments, so the chosen method, not the
        // entity, decides which comment list is affected.
        return mHttpDataSource.delArticleComment(delCommentEntity);
    }

    @Override
    public Observable<BaseResponse<String>> articleZan(ArticleZanEntity articleZanEntity) {
        // Separate from toZan: it takes an ArticleZanEntity rather than a ZanEntity, and it goes
        // through its own delegate call.
        return mHttpDataSource.articleZan(articleZanEntity);
    }

    @Override
    public Observable<BaseResponse<String>> articleZanCount(String article_id) {
        // The count arrives as a String inside the response, so callers must parse it before doing
        // arithmetic on it.
        return mHttpDataSource.articleZanCount(article_id);
    }

    @Override
    public Observable<BaseResponse<String>> articleCommentCount(String article_id) {
        // Also returns the count as a String, matching articleZanCount, so the same parsing
        // applies to both.
        return mHttpDataSource.articleCommentCount(article_id);
    }
}
