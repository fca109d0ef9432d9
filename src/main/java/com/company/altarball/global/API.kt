/*
 * Holds the client's endpoint addresses as compile-time string constants in a companion object, so
 * callers read them as API.NAME without an instance. Most are built by appending an index.php path
 * to one of three base hosts: URL for plain HTTP, SECURE_URL for HTTPS, and newURL for a separate
 * host. VIDEO_LIST is written out in full. Because each one is const, every concatenation is
 * resolved at compile time and the value is inlined at each use site, so changing a base host
 * requires recompiling the callers.
 */
package com.company.altarball.global

/**
 * All values live in the companion, and an API instance carries no state.
 */
class API {
    companion object {
    /**
     * Base for the plain-HTTP endpoints; it ends in a slash, so every path appended to it starts
     * directly with index.php.
     */
    const val URL = "http://live.sportsapp.example/"
    /**
     * Same host over HTTPS, used only by the account endpoints for login, registration,
     * verification code, password recovery and profile changes.
     */
    const val SECURE_URL = "https://live.sportsapp.example/"

    //视频路径地址
    const val VIDEO_LIST = "http://203.0.113.10:8080/index.php?s=/Api/Video/videolist.html"

    /**查询最新现场即时欧赔功能 以及 查询赛果查询功能 */
    const val FixturesResultsSearch = URL + "index.php?s=/Api/FootballRace/FixturesResultsSearch"

    /**查询今日赛事列表功能（订阅，未订阅）*/
    const val FootballAreaRaceMenu = URL + "index.php?s=/Api/FootballRace/FootballAreaRaceMenu"

    /**查询足彩即将结束资料库（订阅，未订阅）*/
    const val FootballDatabaseFirstMenu = URL + "index.php?s=/Api/FootballRace/FootballDatabaseFirstMenu"

    /**查询足彩指数总览（订阅，未订阅）*/
    const val FootballInstantIndex = URL + "index.php?s=/Api/FootballRace/InstantIndex"

    /**查询篮彩指数总览（订阅，未订阅）*/
    const val BasketballInstantIndex = URL + "index.php?s=/Api/BasketballRace/InstantIndex"

    /**查询足彩的积分（订阅，未订阅）*/
    const val FootballPointsSchedule = URL + "index.php?s=/Api/FootballRace/PointsSchedule"

    /** 查询足彩的得分榜（订阅，未订阅） */
    const val ShooterList = URL + "index.php?s=/Api/FootballRace/ShooterList"

    /** 查询足彩的更新变盘 （订阅，未订阅） */
    const val InstantChangeData = URL + "index.php?s=/Api/FootballRace/InstantChangeData"

    /** 查询足彩（订阅，未订阅）的联赛杯 */
    const val LeagueCup = URL + "index.php?s=/Api/FootballRace/LeagueCup"

    /** 查询足彩（订阅，未订阅）的大小欧赔详情 */
    const val FootballSizeOdds = URL + "index.php?s=/Api/FootballRace/FootballSizeOdds"

    /**
     * Shares the FootballRace path with FootballSizeOdds above and differs only in its final
     * segment.
     */
    const val FootballYafuOdds = URL + "index.php?s=/Api/FootballRace/FootballYafuOdds"

    /** 查询足彩（订阅，未订阅）的联赛的排期比分 */
    const val ScoreSearch = URL + "index.php?s=/Api/FootballRace/ScoreSearch"

    /** 查询足彩（订阅，未订阅）中，关联的球队 */
    const val TeamIndex = URL + "index.php?s=/Api/FootballRace/TeamIndex"

    /**赛事详情列表*/
    const val EventAnalysis = URL + "index.php?s=/Api/FootballOdds/EventAnalysis"
    /**足球详情列表---现场、完场详情----亚市盘尔均盘、大小盘----球赛比分*/
    const val FootballOdds = URL + "index.php?s=/Api/FootballOdds/FootballOdds"
    /**查询 足球详情列表--现场、完场详情----亚市盘尔均盘    数据走势  */
    const val SBDataTrend = URL + "index.php?s=/Api/FootballOdds/SBDataTrend"

    /**顶级菜单界面---即时页面 */
    const val SBimmediate = URL + "index.php?s=/Api/FootballOdds/SBimmediate"

    /**底部菜单界面---即时页面---【0不订阅，1订阅】*/
    const val SBleague = URL + "index.php?s=/Api/FootballOdds/SBleague"

    /**底部菜单界面---滚球页面---让球*/
    const val SBRollingball_all = URL + "index.php?s=/Api/FootballOdds/SBRollingball_all"

    /**底部菜单界面---滚球页面---半场*/
    const val SBRollingball_half = URL + "index.php?s=/Api/FootballOdds/SBRollingball_half"

    /**底部菜单界面---滚球页面---独赢*/
    const val SBRollingball_odds = URL + "index.php?s=/Api/FootballOdds/SBRollingball_odds"

    /**
     * Like the other FootballOdds paths it has no .html suffix, whereas most User paths below add
     * one.
     */
    const val LiveData = URL + "index.php?s=/Api/FootballOdds/LiveData"


    /**个人中心接口*/
    const val userLogin = SECURE_URL + "index.php?s=/Api/User/userLogin.html"//用戶登录
    const val userReg = SECURE_URL + "index.php?s=/Api/User/userReg.html"//用戶注册
    const val sendCode = SECURE_URL + "index.php?s=/Api/User/sendCode.html"//獲取驗證碼
    const val RetrieveThePassword = SECURE_URL + "index.php?s=/Api/User/RetrieveThePassword.html"//密碼找回
    const val UserScoreMessage = URL + "index.php?s=/Api/User/UserScoreMessage.html"//用戶得分消息 footballId  參數指定頁面是在足球還是籃球
    const val UserSystemMessage = URL + "index.php?s=/Api/User/UserSystemMessage.html"//用戶系統消息
    const val SystemMessageDetails = URL + "index.php?s=/Api/User/SystemMessageDetails.html"//通過中獎消息的ID獲取消息的詳情
    /**
     * Sits in the same User path family as SystemMessageDetails, and both go over plain URL rather
     * than SECURE_URL.
     */
    const val DeleteSystemMessage = URL + "index.php?s=/Api/User/DeleteSystemMessage.html"
    const val userinfo_change = SECURE_URL + "index.php?s=/Api/User/userinfo_change.html"//修改用戶資料 type=1 修改用戶昵稱,

//    2 修改用戶密碼  3  修改用戶的品牌

//    4 修改用戶的頭像    5 修改用戶生日   6 修改手机号
    const val freeBack = URL + "index.php?s=/Api/User/freeBack.html"//用戶意見反馈
    const val todayMatchLists = URL + "index.php?s=/Api/FootballRace/TodayMatchLists"//查询足彩（订阅，未订阅）的联赛的今日赛事列表
    const val CheckBackAttention = URL + "index.php?s=/Api/Event/CheckBackAttention"//查询用戶所有在关注列表里面的赛事ID

    /**APP客户端新增接口*/
    const val protocol = URL + "index.php?s=/Home/Index/protocol.html"//用戶協議接口
    /**
     * Unlike protocol just above, aboutapp and aboutad omit the .html suffix.
     */
    const val aboutapp = URL + "index.php?s=/Home/Index/aboutapp"//關于APP
    const val aboutad = URL + "index.php?s=/Home/Index/aboutad"//關于广告
    const val UserPushSwitch = URL + "index.php?s=/Api/Event/UserPushSwitch"//用戶接手推送开关接口
    const val FootballInfo = URL + "index.php?s=/Api/FootballOdds/FootballInfo"//查询资料库的比赛数据信息
    const val FootballAttentionList = URL + "index.php?s=/Api/Event/FootballAttentionList"//关注列表到资料库
    const val RaceAttention = URL + "index.php?s=/Api/Event/RaceAttention"//用戶关注推送赛事
    const val CancelAttention = URL + "index.php?s=/Api/Event/CancelAttention"//用戶取消赛事关注
    const val IndexAd = URL + "index.php?s=/Api/Event/IndexAd"//首页接口
    const val ShareItAPP = URL + "index.php?s=/Api/Event/ShareItAPP"//分享给朋友
    const val getAdList = URL + "index.php?s=/Api/Event/getAdList"//获取阅读广告列表


    //===============================旧接口地址=======================================================//
    //获取最新资讯分类信息接口
    const val SclassList = URL + "index.php?s=/Api/News/SclassList.html"
    //获取最新资讯列表接口
    const val NewsList = URL + "index.php?s=/Api/News/NewsList.html"
    //获取资讯详情接口
    const val NewsDateils = URL + "index.php?s=/Api/News/NewsDateils.html"

    //================================以下是新地址接口==============================//
    const val newURL = "http://www.sportscircle.example/"
    //    圈子  圈子帖子列表展示页地址
    const val circle = newURL + "index.php?s=/Api/Community/circle"
    //    关注的圈子列表地址
    const val circle_attention = newURL + "index.php?s=/Api/Circle/circle_attention"
    //    圈子信息
    const val circle_info = newURL + "index.php?s=/Api/Circle/circle_info"
    //    圈子的热门帖子
    const val circle_posts = newURL + "index.php?s=/Api/Circle/circle_posts"
    //    圈子的关注动态
    const val my_dynamic = newURL + "index.php?s=/Api/User/my_dynamic"
    //    圈子动态的详情  详情内容
    const val AllDetails = newURL + "index.php?s=/Api/Circle/dynamic_details"
    //    圈子的评论
    const val comment = newURL + "index.php?s=/Api/Community/comment"
    //    圈子的回复
    const val reply_send = newURL + "index.php?s=/Api/Community/reply_send"
    //    发表帖子
    const val send_posts = newURL + "index.php?s=/Api/Info/send_posts"
    //    点赞
    const val like = newURL + "index.php?s=/Api/Community/like"
    //    取消关注
    const val cancle_attuser = newURL + "index.php?s=/Api/User/cancle_attuser"
    //    圈子的退出
    const val circle_cancel = newURL + "index.php?s=/Api/Circle/circle_cancel"


    //    资讯也是圈子  获取资讯
    const val news_list = newURL + "index.php?s=/Api/Index/news_list"
    /**
     * Sits beside news_list under the same Index controller on newURL.
     */
    const val info_list = newURL + "index.php?s=/Api/Index/info_list"
//  圈子  详情  地址为
    const val posts_details = newURL + "index.php?s=/Api/Info/posts_details_an"
//    投票
    const val user_vote = newURL + "index.php?s=/Api/Info/user_vote"
    /**
     * Ends in the _an suffix, as posts_details does, while the other Info paths here have no
     * suffix.
     */
    const val posts_list = newURL + "index.php?s=/Api/Info/posts_list_an"
//收藏
    const val collection = newURL + "index.php?s=/Api/Community/collection"
//    取消收藏
    const val cancel_collection = newURL + "index.php?s=/Api/Community/cancel_collection"
    /**
     * Differs from cancel_collection above: the final segment is the same, but it sits under the
     * User controller instead of Community, so the two addresses are distinct and not
     * interchangeable.
     */
    const val UserCancelCollection = newURL + "index.php?s=/Api/User/cancel_collection"
//     个人中心 我的发贴  列表
    const val collection_list = newURL + "index.php?s=/Api/User/collection_list"
//    usercenter  关注列表
    const val usercenter = newURL + "index.php?s=/Api/User/usercenter"
//         用戶个人主页的 关注 地址
    const val att_user = newURL + "index.php?s=/Api/User/att_user"


//================以下是视频新版接口============================
    const val getVideoList = newURL + "index.php?s=/Api/Video/video_list"

    /**
     * The video endpoints here are built on newURL, whereas VIDEO_LIST near the top is a complete
     * address on a different host.
     */
    const val getVideoDetials = newURL + "index.php?s=/Api/Video/video_details"

    const val getVideoComments = newURL + "index.php?s=/Api/Video/video_comment"


    /**
     * Resolves to the same string as collection, since both join newURL with the identical
     * Community/collection path; they are separate constants, so editing one leaves the other
     * unchanged.
     */
    const val videoCollection = newURL + "index.php?s=/Api/Community/collection"

    /**
     * Likewise equal in value to comment, so a change to that path must be made in both constants.
     */
    const val videoComment = newURL + "index.php?s=/Api/Community/comment"

    /**
     * Points at a User controller path on newURL rather than a Video path.
     */
    const val videoHistory = newURL + "index.php?s=/Api/User/uservideo_recode"
    }
}
