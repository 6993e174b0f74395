/*
 * Adapts an ApiService to the HttpDataSource interface by forwarding each call to the ApiService
 * method of the same name, with its arguments unchanged and in the same order. Each method returns
 * that Observable of BaseResponse as it is, adding no threading, caching, retries, validation or
 * error handling, so all of that lies with the ApiService and with whoever subscribes. One shared
 * instance is created lazily through getInstance and can be dropped with destroyInstance. The
 * ApiService captured at creation is the only state and serves every call.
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
import retrofit2.http.Query;

public class HttpDataSourceImpl implements HttpDataSource {

    /**
     * Set only in the constructor and never reassigned, so every request made through one instance
     * goes through the same ApiService.
     */
    private ApiService apiService;
    /**
     * volatile is what makes the double-checked locking in getInstance correct: without it, a
     * thread could see a non-null INSTANCE before the constructor's write to apiService is visible
     * to it.
     */
    private static volatile HttpDataSourceImpl INSTANCE = null;

    /**
     * The argument is used only on the call that creates the instance. For example, getInstance(a)
     * followed by getInstance(b) returns the object built with a, and b is ignored until
     * destroyInstance clears the reference.
     */
    public static HttpDataSourceImpl getInstance(ApiService apiService) {
        // The first check lets callers skip the lock once the instance exists, which is the common
        // path.
        if (INSTANCE == null) {
            synchronized (HttpDataSourceImpl.class) {
                // Checked again under the lock because another thread may have created the
                // instance between the first check and acquiring the monitor; without this, two
                // instances could be built.
                if (INSTANCE == null) {
                    INSTANCE = new HttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Only the static reference is cleared: callers that already hold the old object keep using it
     * and its ApiService, and the next getInstance builds a new object with the ApiService passed
     * at that time.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Private, so getInstance is the only way to obtain an object and the single-instance rule
     * holds.
     */
    private HttpDataSourceImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<BaseResponse<List<AllMatchBean>>> match() {
        return apiService.match();
    }

    @Override
    public Observable<BaseResponse<UserLoginBean>> login(LoginEntity loginEntity) {
        return apiService.login(loginEntity);
    }

    @Override
    public Observable<BaseResponse<String>> date(String date) {
        return apiService.date(date);
    }

    @Override
    public Observable<BaseResponse<String>> index() {
        return apiService.index();
    }

    @Override
    public Observable<BaseResponse<UserInfoBean>> authinfo() {
        return apiService.authinfo();
    }

    @Override
    public Observable<BaseResponse<RankBean>> rank(String groupId, String date) {
        return apiService.rank(groupId, date);
    }

    /**
     * Paging values stay strings all the way through. For example, page "2" and pageSize "20"
     * reach apiService.rankList as those same strings; nothing here parses them, checks their
     * range or rejects null.
     */
    @Override
    public Observable<BaseResponse<RankListBean>> rankList(String groupId, String day, String point, String page, String pageSize) {
        return apiService.rankList(groupId, day, point, page, pageSize);
    }

    @Override
    public Observable<BaseResponse<PlayerMatchBean>> playermatch(String player, String page, String pageSize) {
        return apiService.playermatch(player, page, pageSize);
    }

    /**
     * The order is objectId, page, pageSize, type; articleComments and commentsStock return the
     * same CommentBean type with different parameters, so pick the method by what identifies the
     * comments.
     */
    @Override
    public Observable<BaseResponse<CommentBean>> comments(String objectId, String page, String pageSize, String type) {
        return apiService.comments(objectId, page, pageSize, type);
    }

    @Override
    public Observable<BaseResponse<StockBean>> stock(String stockId, String type) {
        return apiService.stock(stockId, type);
    }

    /**
     * Takes the same (stockId, type) pair as stock but yields HotSharesBean, the same result type
     * as hotShares.
     */
    @Override
    public Observable<BaseResponse<HotSharesBean>> stockSell(String stockId, String type) {
        return apiService.stockSell(stockId, type);
    }

    /**
     * Overloaded with the no-argument choiceList further down; the compiler picks the ApiService
     * overload by argument count, and both return ChoiceBean.
     */
    @Override
    public Observable<BaseResponse<ChoiceBean>> choiceList(String type) {
        return apiService.choiceList(type);
    }

    @Override
    public Observable<BaseResponse<CommentBean>> commentsStock(String stockId) {
        return apiService.commentsStock(stockId);
    }

    /**
     * addChoice and delChoice take the same ChoiceEntity type, so one entity built by the caller
     * can be sent to either.
     */
    @Override
    public Observable<BaseResponse<String>> addChoice(ChoiceEntity choiceEntity) {
        return apiService.addChoice(choiceEntity);
    }

    @Override
    public Observable<BaseResponse<String>> delChoice(ChoiceEntity choiceEntity) {
        return apiService.delChoice(choiceEntity);
    }

    @Override
    public Observable<BaseResponse<HotPlayerBean>> hotplayer(String type, String group, String page, String pageSize) {
        return apiService.hotplayer(type, group, page, pageSize);
    }

    @Override
    public Observable<BaseResponse<WinBean>> winlist(String group, String day) {
        return apiService.winlist(group, day);
    }

    @Override
    public Observable<BaseResponse<List<MyMatchBean>>> myMatch(String user) {
        return apiService.myMatch(user);
    }

    /**
     * Shares its name and ExperienceBean result with the two-argument experiencelist(objectId,
     * player); Java picks the overload by count, so a call with three strings always comes here.
     */
    @Override
    public Observable<BaseResponse<ExperienceBean>> experiencelist(String user, String page, String pageSize) {
        return apiService.experiencelist(user, page, pageSize);
    }

    @Override
    public Observable<BaseResponse<CurRecordBean>> currecord() {
        return apiService.currecord();
    }

    @Override
    public Observable<BaseResponse<List<SearchStockBean>>> searchstock(String keyword) {
        return apiService.searchstock(keyword);
    }

    @Override
    public Observable<BaseResponse<RecordResponseBean>> addrecord(RecordEntity bean) {
        return apiService.addrecord(bean);
    }

    /**
     * The five-argument form adds userId and fileId; the three-argument form below sends only
     * nickName, sign and pic. The pic list is passed on as the same reference, so its contents are
     * whatever the caller holds when ApiService reads it.
     */
    @Override
    public Observable<BaseResponse<ModifyBean>> modify(String userId, String nickName, String sign,  List<String> pic, String fileId) {
        return apiService.modify(userId, nickName, sign, pic, fileId);
    }

    @Override
    public Observable<BaseResponse<String>> modify(String nickName, String sign,  List<String> pic) {
        return apiService.modify(nickName, sign, pic);
    }

    @Override
    public Observable<BaseResponse<UploadBean>> uploadFile(@Body MultipartBody file) {
        return apiService.uploadFile(file);
    }

    @Override
    public Observable<BaseResponse<ChoiceBean>> choiceList() {
        return apiService.choiceList();
    }

    @Override
    public Observable<BaseResponse<ConsultBean>> consultList(String player, String opmode, String page, String pageSize) {
        return apiService.consultList(player, opmode, page, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> postConsult(ConsultEntity consultEntity) {
        return apiService.postConsult(consultEntity);
    }

    /**
     * Reuses ConsultEntity, the same type postConsult sends, so one entity class feeds both calls.
     */
    @Override
    public Observable<BaseResponse<String>> getyzm(ConsultEntity consultEntity) {
        return apiService.getyzm(consultEntity);
    }

    @Override
    public Observable<BaseResponse<MineLateBean>> getminelate() {
        return apiService.getminelate();
    }

    /**
     * Has the same MineLateBean result type as getminelate, so callers can switch between the two
     * without changing how they read the response.
     */
    @Override
    public Observable<BaseResponse<MineLateBean>> getminelateNew() {
        return apiService.getminelateNew();
    }

    @Override
    public Observable<BaseResponse<MyFollowBean>> myfollow(String page, String pageSize) {
        return apiService.myfollow(page, pageSize);
    }

    @Override
    public Observable<BaseResponse<MatchBean>> matchlatest() {
        return apiService.matchlatest();
    }

    /**
     * The name is spelled the same way in HttpDataSource and ApiService, so renaming it means
     * changing all three places together.
     */
    @Override
    public Observable<BaseResponse<GroupRankBean>> rankdeatail(String groupId, String day, String point) {
        return apiService.rankdeatail(groupId, day, point);
    }

    @Override
    public Observable<BaseResponse<SharePlayerBean>> getplayers(String group, String day) {
        return apiService.getplayers(group, day);
    }

    @Override
    public Observable<BaseResponse<ProfitRankBean>> profitrank(String operate, String group, String month, String page, String pageSize) {
        return apiService.profitrank(operate, group, month, page, pageSize);
    }

    @Override
    public Observable<BaseResponse<List<String>>> articleType() {
        return apiService.articleType();
    }

    /**
     * Of three articlelist overloads, this one adds the Integer locked, which may be null as a
     * boxed value and is passed on as is. The three-string form below omits it, and the
     * no-argument form returns a List of HomeArticleBean instead of ArticleListBean.
     */
    @Override
    public Observable<BaseResponse<ArticleListBean>> articlelist(String article, String page, String pageSize, Integer locked) {
        return apiService.articlelist(article, page, pageSize, locked);
    }

    @Override
    public Observable<BaseResponse<ArticleListBean>> articlelist(String article, String page, String pageSize) {
        return apiService.articlelist( article, page, pageSize);
    }

    /**
     * The no-argument overload returns a List of BaikeTypeBean, while baikecategory(category,
     * page, pageSize) returns BaikeListBean; argument count alone decides which request is made.
     */
    @Override
    public Observable<BaseResponse<List<BaikeTypeBean>>> baikecategory() {
        return apiService.baikecategory();
    }

    @Override
    public Observable<BaseResponse<BaikeDetailBean>> baikedetail(String baikeId) {
        return apiService.baikedetail(baikeId);
    }

    @Override
    public Observable<BaseResponse<UserDataBean>> userinfo(String user) {
        return apiService.userinfo(user);
    }

    @Override
    public Observable<BaseResponse<MyMatchBean>> usermatch(String objectId) {
        return apiService.usermatch(objectId);
    }

    /**
     * The three-string loginauth and the no-argument loginauth further down both yield
     * UserLoginBean, the same type login returns.
     */
    @Override
    public Observable<BaseResponse<UserLoginBean>> loginauth(String infoId, String recordId, String type) {
        return apiService.loginauth(infoId, recordId, type);
    }

    @Override
    public Observable<BaseResponse<PlayerBean>> playerlist(String kind, String name, String page, String pageSize) {
        return apiService.playerlist(kind, name, page, pageSize);
    }

    @Override
    public Observable<BaseResponse<VersionBean>> version() {
        return apiService.version();
    }

    @Override
    public Observable<BaseResponse<ArticleDetailBean>> articledetail(String article) {
        return apiService.articledetail(article);
    }

    @Override
    public Observable<BaseResponse<AllContactBean>> consultlist(String objectId, String page, String pageSize) {
        return apiService.consultlist(objectId, page, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> reply(ReplyEntity bean) {
        return apiService.reply(bean);
    }

    @Override
    public Observable<BaseResponse<EnumBean>> enumlist() {
        return apiService.enumlist();
    }

    /**
     * All seven parameters are Strings passed by position, so swapping two arguments at a call
     * site still compiles and sends the values into the wrong slots.
     */
    @Override
    public Observable<BaseResponse<Boolean>> style(String objectId, String flag, String background, String style, String stamp, String buy, String sign) {
        return apiService.style(objectId, flag, background, style, stamp, buy, sign);
    }

    /**
     * Takes no argument, so the account affected is not chosen by anything in this method.
     */
    @Override
    public Observable<BaseResponse<String>> delUser() {
        return apiService.delUser();
    }

    @Override
    public Observable<BaseResponse<List<NoticeBean>>> noticeslist() {
        return apiService.noticeslist();
    }

    @Override
    public Observable<BaseResponse<List<WinlostBean>>> winlost(String word) {
        return apiService.winlost(word);
    }

    @Override
    public Observable<BaseResponse<List<HomeArticleBean>>> articlelist() {
        return apiService.articlelist();
    }

    @Override
    public Observable<BaseResponse<List<BaikeRandomBean>>> baikerandom() {
        return apiService.baikerandom();
    }

    @Override
    public Observable<BaseResponse<BaikeListBean>> baikecategory(String category, String page, String pageSize) {
        return apiService.baikecategory(category, page, pageSize);
    }

    @Override
    public Observable<BaseResponse<NiuCommentBean>> stockcomments(String stockId) {
        return apiService.stockcomments(stockId);
    }

    @Override
    public Observable<BaseResponse<WxPayBean>> wxPay(WxPayEntity entity) {
        return apiService.wxPay(entity);
    }

    @Override
    public Observable<BaseResponse<SignUpBean>> signup() {
        return apiService.signup();
    }

    @Override
    public Observable<BaseResponse<DetectBean>> detect(DetectEntity entity) {
        return apiService.detect(entity);
    }

    /**
     * addHide and delHide send the same HideEntity type, and blacklist reads the resulting list
     * back as HideBean.
     */
    @Override
    public Observable<BaseResponse<String>> delHide(HideEntity entity) {
        return apiService.delHide(entity);
    }

    @Override
    public Observable<BaseResponse<String>> addHide(HideEntity entity) {
        return apiService.addHide(entity);
    }

    @Override
    public Observable<BaseResponse<HideBean>> blacklist() {
        return apiService.blacklist();
    }

    @Override
    public Observable<BaseResponse<List<CalendarBean>>> calendar(String objectId, String year, String month) {
        return apiService.calendar(objectId,year,month);
    }

    @Override
    public Observable<BaseResponse<ExperienceBean>> experiencelist(String objectId, String player) {
        return apiService.experiencelist(objectId,player);
    }

    /**
     * Five positional Strings, passed as period, point, group, day, datetime, in exactly this
     * order.
     */
    @Override
    public Observable<BaseResponse<HotSharesBean>> hotShares(String period, String point, String group, String day, String datetime) {
        return apiService.hotShares(period,point,group,day,datetime);
    }

    @Override
    public Observable<BaseResponse<String>> zancount(String user, String weibo) {
        return apiService.zancount(user, weibo);
    }

    @Override
    public Observable<BaseResponse<String>> postcomments(CommentEntity entity) {
        return apiService.postcomments(entity);
    }

    /**
     * DelCommentEntity also serves delArticleComment, so both deletions take the same entity
     * shape.
     */
    @Override
    public Observable<BaseResponse<String>> delcomments(DelCommentEntity delCommentEntity) {
        return apiService.delcomments(delCommentEntity);
    }

    @Override
    public Observable<BaseResponse<String>> toZan(ZanEntity zanEntity) {
        return apiService.toZan(zanEntity);
    }

    /**
     * followlist and fanslist have identical signatures and both return FollowListBean; only the
     * ApiService method called differs.
     */
    @Override
    public Observable<BaseResponse<FollowListBean>> followlist(String objectId, String page, String size) {
        return apiService.followlist(objectId, page, size);
    }

    @Override
    public Observable<BaseResponse<FollowListBean>> fanslist(String objectId, String page, String size) {
        return apiService.fanslist(objectId, page, size);
    }

    @Override
    public Observable<BaseResponse<RecordBean>> recordlist(String objectId, String page, String pageSize, String date) {
        return apiService.recordlist(objectId, page, pageSize, date);
    }

    @Override
    public Observable<BaseResponse<String>> follow(FollowEntity followEntity) {
        return apiService.follow(followEntity);
    }

    @Override
    public Observable<BaseResponse<UserLoginBean>> loginauth() {
        return apiService.loginauth();
    }

    @Override
    public Observable<BaseResponse<NbCommentBean>> nbcomments(@Query("page") String page, @Query("page_size") String pageSize,
            @Query("date") String day) {
        return apiService.nbcomments(page, pageSize, day);
    }

    @Override
    public Observable<BaseResponse<AiOcrBean>> aiOcr(AiOcrEntity entity) {
        return apiService.aiOcr(entity);
    }

    @Override
    public Observable<BaseResponse<StatisticBean>> statistic(String userId) {
        return apiService.statistic(userId);
    }

    /**
     * allday, alldayavg and opmodelWinLossAllday all produce PointBean, so one reader of that type
     * can handle each response.
     */
    @Override
    public Observable<BaseResponse<PointBean>> allday(String country, String day) {
        return apiService.allday(country, day);
    }

    @Override
    public Observable<BaseResponse<PointBean>> alldayavg(String country) {
        return apiService.alldayavg(country);
    }

    @Override
    public Observable<BaseResponse<List<StockWinLostBean>>> winlossrank(String user, String period, String stockId) {
        return apiService.winlossrank(user,period,stockId);
    }

    /**
     * The payload is typed as Object, so callers get no typed data from this response without
     * casting.
     */
    @Override
    public Observable<BaseResponse<Object>> markscore(MarkScoreEntity bean) {
        return apiService.markscore(bean);
    }

    /**
     * The payload is a boxed Integer, which can be null when BaseResponse carries no data.
     */
    @Override
    public Observable<BaseResponse<Integer>> markscorecheck(String userId) {
        return apiService.markscorecheck(userId);
    }

    @Override
    public Observable<BaseResponse<List<MarkScoreListBean>>> markscoreweekavg() {
        return apiService.markscoreweekavg();
    }

    /**
     * type is a primitive int here, so unlike the String parameters elsewhere it can never be null
     * and has no absent value.
     */
    @Override
    public Observable<BaseResponse<OrderBean>> order(String userId, int type) {
        return apiService.order(userId, type);
    }

    @Override
    public Observable<BaseResponse<Object>> refund(ReFundEntity entity) {
        return apiService.refund(entity);
    }

    /**
     * Mixes Strings with ints: country, page and pageSize are primitives passed unchanged, so a
     * page value of 0 is sent as 0 rather than being replaced.
     */
    @Override
    public Observable<BaseResponse<Object>> olduser(String key, int country, String start, int page, int pageSize) {
        return apiService.olduser(key, country, start,page,pageSize);
    }

    @Override
    public Observable<BaseResponse<PerCapitaPositionBean>> cangweiavg(String countryId) {
        return apiService.cangweiavg(countryId);
    }

    @Override
    public Observable<BaseResponse<String>> delWork(DelWorkEntity entity) {
        return apiService.delWork(entity);
    }

    @Override
    public Observable<BaseResponse<String>> noonDate() {
        return apiService.noonDate();
    }

    @Override
    public Observable<BaseResponse<NoonRankListBean>> noonRankList(String user, String period, String date) {
        return apiService.noonRankList(user, period, date);
    }

    @Override
    public Observable<BaseResponse<NoonDataBean>> noonData(String date) {
        return apiService.noonData(date);
    }

    /**
     * Sends the same RecordEntity type as addrecord, but the payload comes back as an untyped
     * Object instead of RecordResponseBean.
     */
    @Override
    public Observable<BaseResponse<Object>> noonRecord(RecordEntity bean) {
        return apiService.noonRecord(bean);
    }

    @Override
    public Observable<BaseResponse<OpModeListBean>> opmodelList() {
        return apiService.opmodelList();
    }

    @Override
    public Observable<BaseResponse<OpModeWinLossListBean>> opmodelWinLossRank(String stockId) {
        return apiService.opmodelWinLossRank(stockId);
    }

    @Override
    public Observable<BaseResponse<PointBean>> opmodelWinLossAllday(String stockId) {
        return apiService.opmodelWinLossAllday(stockId);
    }

    /**
     * Parameters come in the order article, page, pageSize and return the same CommentBean that
     * comments produces.
     */
    @Override
    public Observable<BaseResponse<CommentBean>> articleComments(String article, String page, String pageSize) {
        return apiService.articleComments(article, page, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> postArticleComment(ArticleCommentEntity entity) {
        return apiService.postArticleComment(entity);
    }

    @Override
    public Observable<BaseResponse<String>> delArticleComment(DelCommentEntity entity) {
        return apiService.delArticleComment(entity);
    }

    @Override
    public Observable<BaseResponse<String>> articleZan(ArticleZanEntity entity) {
        return apiService.articleZan(entity);
    }

    /**
     * articleZanCount and articleCommentCount each take one String named text and return a String;
     * any numeric count arrives as text, and converting it is left to the caller.
     */
    @Override
    public Observable<BaseResponse<String>> articleZanCount(String text) {
        return apiService.articleZanCount(text);
    }

    @Override
    public Observable<BaseResponse<String>> articleCommentCount(String text) {
        return apiService.articleCommentCount(text);
    }

}
