/*
 * Holds string keys for values the app stores and reads through SPUtils, grouped under the Chinese
 * comments. The groups cover remembered profile fields, the unread count, first-launch and
 * purchase flags, football live and pre-match filters, push and vibration settings, and basketball
 * settings. Most values equal their constant names, but userIntro is stored as intro, so code that
 * reads it by literal must use that string.
 */
package com.company.altarball.constant;

public class Constants {

    /**
     * Fixed tag string, not a stored key like the rest of this class.
     */
    public static final String TAG = "ceshi";

    //记住用户名
    public static final String isUser = "isUser";
    /**
     * Profile keys: AmendPersonal writes headimg, nickname, username, uid, intro and sex under
     * these after a successful change, and sets isUser to true.
     */
    public static final String userSex = "userSex";
    public static final String userHeadimg = "userHeadimg";
    public static final String userNickname = "userNickname";
    public static final String userIntro = "intro";
    public static final String userName = "userName";
    public static final String userUid = "userUid";
    //未读消息数
    public static final String isunread = "isunread";

    //app是否购买引导页
    public static final String isPay = "isPay";

    //是否是第一次启动
    public static final String isFirstLoad = "isFirstLoad";

    //足球进行中数据过滤
    public static final String isRankingShow = "isRankingShow";
    /**
     * Further in-progress football filter switches after isRankingShow; each has its own key, so
     * each toggle is stored on its own.
     */
    public static final String isYellowShow = "isYellowShow";
    public static final String isRed = "isRed";
    public static final String isSize = "isSize";
    public static final String isGoal = "isGoal";
    public static final String isHalf = "isHalf";
    public static final String isSeconds = "isSeconds";
    //足球赛前数据过滤
    public static final String isAttention = "isAttention";
    /**
     * Pre-match football filter keys, following isAttention.
     */
    public static final String isBefore = "isBefore";
    public static final String isFootball = "isFootball";
    //过滤比赛 进行中
    public static final String indexType = "indexType";
    //过滤比赛 赛前
    public static final String indexTypeB = "indexTypeB";
    //赛程过滤
    public static final String isSort = "isSort";
    //赛事过滤进行中和赛前
    public static final String SPScreen = "SPScreen";
    /**
     * The B suffix marks the pre-match counterpart of the in-progress key above it, as the comment
     * on SPScreen says; SPCompanyB and SPLeagueB follow the same pairing.
     */
    public static final String SPScreenB = "SPScreenB";
    //进行中公司临时保存的数据和赛前
    public static final String SPCompany = "SPCompany";
    public static final String SPCompanyB = "SPCompanyB";
    //首页公司详情ID
    public static final String SPHomeCompanyID = "SPHomeCompanyID";
    //指定赛事进行中和赛前
    public static final String SPLeague = "SPLeague";
    public static final String SPLeagueB = "SPLeagueB";
    //详情临时保存的指定赛事ID
    public static final String SPZhiDingID = "SPZhiDingID";
    //详情临时保存的公司ID
    public static final String SPGameId = "SPGameId";
    //筛选用到的清空或者全部选择
    public static final String SPFilter = "SPFilter";
    //详情赛事指定关注
    public static final String SPAttentZhiDingID = "SPAttentZhiDingID";
    //详情详情接收点击刷新数据
    public static final String DetailsID = "DetailsID";
    //侧边栏接收点击刷新数据
    public static final String iSZhiDingData = "iSZhiDingData";
    //    首次进入推送界面不在轮播
    public static final String isPop = "isPop";

    //    开额外推送
    public static final String isPush = "isPush";
    //    推送震动
    //    进球
    public static final String isShock01 = "isShock01";
    //    进球
    public static final String isShock = "isShock";
    //    限制分钟数
    public static final String isVoice01 = "isVoice01";
    //    限制分钟数
    public static final String isVoice = "isVoice";
    //    是否进球弹出
    public static final String isPop01 = "isPop01";
    //    数据计时未读的消息数
    public static final String CustomerVoucie = "CustomerVoucie";
    /**
     * Second unread-count key beside CustomerVoucie, so the two counts are stored apart.
     */
    public static final String MainVoucie = "MainVoucie";

    //------------------------------------------球界面
    //足球进行中数据过滤
    public static final String isBallSeconds = "isBallSeconds";
    /**
     * Ball-screen switches with keys separate from isSeconds, isShock and isVoice, so the two
     * screens keep independent settings.
     */
    public static final String isBallShock = "isBallShock";
    public static final String isBallVoice = "isBallVoice";
    public static final String isBall = "isBall";
//------------------------------------------------------------------球
    public static final String isBasketAttention = "isBasketAttention";
    /**
     * Basketball keys are kept apart from the football ones above, so changing one sport's push or
     * badge setting leaves the other alone.
     */
    public static final String isBasketPush = "isBasketPush";
    public static final String basketBadge = "basketBadge";
    //    公司排序
    public static final String isBasketSort = "isBasketSort";
    //    数据隐藏
    public static final String isBasketYellowShow = "isBasketYellowShow";
    //    排序
    public static final String isBasketRankingShow = "isBasketRankingShow";
}
