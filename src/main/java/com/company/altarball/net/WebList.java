/*
 * Wraps the app's remote API as static one-shot request methods. Each builds an OkGo POST (two use
 * GET), adds fixed action values such as "dopost" along with the caller's arguments, and executes
 * it with the caller's callback. The response arrives asynchronously while the method returns at
 * once. The class keeps no state of its own; several methods read, at call time, the user id
 * stored under "userUid" through SPUtils and the device id from DeviceUtils. Some requests are
 * tagged with the calling Activity so they can be cancelled by tag through OkGo, and methods that
 * need a login show a toast and send nothing when no user id is stored.
 */
package com.company.altarball.net;

import android.app.Activity;

import com.company.altarball.application.BaseApplication;
import com.company.altarball.util.DeviceUtils;
import com.company.altarball.util.SPUtils;
import com.company.altarball.util.ToastUtil;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Holds only static methods and no fields, so calls may be made in any order; each result reaches
 * the caller only through the callback passed to that call.
 */
public class WebList
{
    /**
     * Takes no caller input: the fixed "dopost"="getlist" pair selects the list action. The
     * request carries no tag, so it cannot be cancelled through an Activity tag.
     */
    public static void getVideoList(BaseCallback dataCallback)
    {
        OkGo.post("http://203.0.113.10:8080/index.php?s=/Api/Video/videolist.html")
                .params("dopost", "getlist")
                .execute(dataCallback);
    }

    /**
     * Page size is fixed at 10 and the page number is sent as its decimal string, so page 3 goes
     * out as "p"="3" next to "pagesize"="10".
     */
    public static void getNewsList(String category, int page, BaseCallback dataCallback)
    {
        OkGo.post("http://api.example/index.php?s=/Api/News/NewsList.html")
                .params("cid",category)
                .params("pagesize","10")
                .params("p",page+"")
                .execute(dataCallback);
    }

    /**
     * Sends the article id and user id exactly as given; there is no login check, so an empty uid
     * is posted as an empty value.
     */
    public static void getNewsDateils(String id, String uid,BaseCallback dataCallback)
    {
        OkGo.post("http://api.example/index.php?s=/Api/News/NewsDateils.html")
                .params("id",id)
                .params("uid",uid)
                .execute(dataCallback);
    }

    /**
     * Registration sends the phone number under "username", next to password, nickname and code.
     * Tagging with the Activity lets the pending call be cancelled by that tag when the screen is
     * torn down.
     */
    public static void userReg(Activity mContext,String phone,String pwd,String name,String code,BaseCallback dataCallback)
    {
        OkGo.post("https://api.example/index.php?s=/Api/User/userReg.html")
                .tag(mContext)
                .params("username",phone)
                .params("password",pwd)
                .params("nickname",name)
                .params("code",code)
                .execute(dataCallback);
    }

    /**
     * The target URL comes from the caller instead of being fixed here. Phone and "type" are the
     * only parameters added, and the request is tagged with the Activity.
     */
    public static void RegCode(Activity mContext,String url,String phone,String type,BaseCallback dataCallback)
    {
        OkGo.post(url)
                .tag(mContext)
                .params("username",phone)
                .params("type",type)
                .execute(dataCallback);
    }

    /**
     * Unlike registration and login, this call sends the phone number under "mobile" rather than
     * "username", so the field names cannot be unified without matching the server's expectations.
     */
    public static void RetrieveThePassword(Activity mContext,String phone,String pwd,String code, BaseCallback dataCallback)
    {
        OkGo.post("https://api.example/index.php?s=/Api/User/RetrieveThePassword.html")
                .tag(mContext)
                .params("mobile",phone)
                .params("password",pwd)
                .params("code",code)
                .execute(dataCallback);
    }

    /**
     * Posts the phone as "username" with the password and keeps nothing locally; whatever the
     * server returns is handled only by dataCallback.
     */
    public static void userLogin(Activity mContext,String phone,String pwd, BaseCallback dataCallback)
    {
        OkGo.post("https://api.example/index.php?s=/Api/User/userLogin.html")
                .tag(mContext)
                .params("username",phone)
                .params("password",pwd)
                .execute(dataCallback);
    }

    /**
     * Only the uid is sent, and the request is tagged with the Activity for cancellation.
     */
    public static void UserScoreMessage(Activity mContext,String uid, BaseCallback dataCallback)
    {
        OkGo.post("http://api.example/index.php?s=/Api/User/UserScoreMessage.html")
                .tag(mContext)
                .params("uid",uid)
                .execute(dataCallback);
    }


    /**
     * The device id is read on every call and sent as "usernumber". The caller's lastId goes out
     * under the key "companyid".
     */
    public static void getTodayMatchLists(String lastId, BaseCallback dataCallback)
    {
        OkGo.post("http://api.example/index.php?s=/Api/FootballRace/TodayMatchLists")
                .params("usernumber", DeviceUtils.getDeviceId())
                .params("companyid",lastId)
                .execute(dataCallback);
    }


    /**
     * The date string is posted without any format check, so its format must already match what
     * the server accepts.
     */
    public static void FixturesResultsSearch(String date, BaseCallback dataCallback)
    {
        OkGo.post("http://api.example//index.php?s=/Api/FootballRace/FixturesResultsSearch")
                .params("date", date)
                .execute(dataCallback);
    }


    /**
     * The request carries only the fixed "type"="android" pair and is tagged with the activity.
     */
    public static void SclassList(Activity activity, int pageNo, BaseCallback dataCallback)
    {
        OkGo.post("http://api.example/index.php?s=/Api/News/SclassList.html")
                .tag(activity)
                .params("type","android")
                .execute(dataCallback);
    }

    /**
     * Sends no parameters; the activity tag is the only thing attached besides the callback.
     */
    public static void LeagueCup(Activity activity,  BaseCallback dataCallback)
    {
        OkGo.post("http://api.example/index.php?s=/Api/FootballRace/LeagueCup")
                .tag(activity)
                .execute(dataCallback);
    }

    /**
     * The companyId argument is used as the whole request URL and fetched by GET with no
     * parameters. The tag is a freshly created WeakReference around the activity rather than the
     * activity itself, so the tag does not keep the activity reachable.
     */
    public static void FootballInstantIndex(Activity activity, String companyId, BaseCallback dataCallback)
    {
        WeakReference<Activity> reference=new WeakReference<>(activity);
        OkGo.get(companyId)
                .tag(reference)
                .execute(dataCallback);
    }

    /**
     * Same GET pattern as FootballInstantIndex: companyId is the full URL, and the tag is a new
     * weak reference to the activity.
     */
    public static void BasketballInstantIndex(Activity activity,String companyId, BaseCallback dataCallback)
    {
        WeakReference<Activity> reference=new WeakReference<>(activity);
        OkGo.get(companyId)
                .tag(reference)
                .execute(dataCallback);
    }

    /**
     * Sends the id as given, with no tag and no device id.
     */
    public static void ScoreSearch(String id, BaseCallback dataCallback)
    {
        OkGo.post("http://api.example/index.php?s=/Api/FootballRace/ScoreSearch")
                .params("id",id)
                .execute(dataCallback);
    }


    /**
     * The id is posted under "companyid". This overload and the next one send the same request and
     * differ only in callback type.
     */
    public static void InstantChangeData(String id, BaseCallback dataCallback)
    {
        OkGo.post("http://api.example/index.php?s=/Api/FootballRace/InstantChangeData")
                .params("companyid",id)
                .execute(dataCallback);

    }

    /**
     * Java picks this overload when the callback's static type is HttpCallback; the request itself
     * matches the BaseCallback version.
     */
    public static void InstantChangeData(String id, HttpCallback dataCallback)
    {
        OkGo.post("http://api.example/index.php?s=/Api/FootballRace/InstantChangeData")
                .params("companyid",id)
                .execute(dataCallback);
    }


    /**
     * Sends the match id together with the device id, which is read afresh on each call.
     */
    public static void FootballInfo(String id, BaseCallback dataCallback)
    {
        OkGo.post("http://api.example/index.php?s=/Api/FootballOdds/FootballInfo")
                .params("id",id)
                .params("usernumber",DeviceUtils.getDeviceId())
                .execute(dataCallback);
    }


    /**
     * Both values are passed through unchanged under the keys "leagueId" and "pamer_time".
     */
    public static void FootballOdds(String leagueId, String pamer_time, BaseCallback dataCallback)
    {
        OkGo.post("http://api.example/index.php?s=/Api/FootballOdds/FootballOdds")
                .params("leagueId",leagueId)
                .params("pamer_time",pamer_time)
                .execute(dataCallback);
    }


    /**
     * Posts the game id and company id as given; no tag is set.
     */
    public static void LiveData(String gameid, String companyid, BaseCallback dataCallback)
    {
        OkGo.post("http://api.example/index.php?s=/Api/FootballOdds/LiveData")
                .params("gameid",gameid)
                .params("companyid",companyid)
                .execute(dataCallback);
    }


    /**
     * Sends five caller values without validation, so every one must already be in the form the
     * server expects.
     */
    public static void EventAnalysis(String gameid, String date, String leagueid, String homeid, String awayid, BaseCallback dataCallback)
    {
        OkGo.post("http://api.example/index.php?s=/Api/FootballOdds/EventAnalysis")
                .params("gameid",gameid)
                .params("date",date)
                .params("leagueid",leagueid)
                .params("homeid",homeid)
                .params("awayid",awayid)
                .execute(dataCallback);
    }



    /**
     * The boolean chooses the sport: true sends "type"="football", false sends "basketball". For
     * example, RaceAttention("123", false, cb) posts game 123 as basketball with
     * "platform"="android" and the current device id.
     */
    public static void RaceAttention(String gameid, boolean isfocus, BaseCallback dataCallback)
    {
        OkGo.post("http://api.example/index.php?s=/Api/Event/RaceAttention")
                .params("gameid",gameid)
                .params("type",isfocus ? "football" : "basketball")
                .params("platform","android")
                .params("usernumber",DeviceUtils.getDeviceId())
                .execute(dataCallback);
    }

    /**
     * Uses the same true/false to football/basketball mapping as RaceAttention but sends no
     * "platform" field; the device id identifies whose follow is removed.
     */
    public static void CancelAttention(String gameid, boolean isfocus, BaseCallback dataCallback)
    {
        OkGo.post("http://api.example/index.php?s=/Api/Event/CancelAttention")
                .params("gameid",gameid)
                .params("type",isfocus? "football" : "basketball")
                .params("usernumber",DeviceUtils.getDeviceId())
                .execute(dataCallback);
    }

    /**
     * Follows are looked up by device id only, not by the stored user id, so the list is per
     * device.
     */
    public static void FootballAttentionList(BaseCallback dataCallback)
    {
        OkGo.post("http://api.example/index.php?s=/Api/Event/FootballAttentionList")
                .params("usernumber",DeviceUtils.getDeviceId())
                .execute(dataCallback);
    }

    /**
     * The leagueId argument is used as the entire URL and posted with no parameters.
     */
    public static void SBRollingball_all(String leagueId,BaseCallback dataCallback)
    {
        OkGo.post(leagueId)
                .execute(dataCallback);
    }

    /**
     * The caller's day value goes out under the key "type".
     */
    public static void SBRollingball_odds(String day,BaseCallback dataCallback)
    {
        OkGo.post("http://api.example/index.php?s=/Api/FootballOdds/SBRollingball_odds")
                .params("type",day)
                .execute(dataCallback);
    }

    /**
     * Only the team id is sent.
     */
    public static void TeamIndex(String teamid, BaseCallback dataCallback)
    {
        OkGo.post("http://api.example/index.php?s=/Api/FootballRace/TeamIndex")
                .params("teamid",teamid)
                .execute(dataCallback);
    }

    /**
     * Parameterless POST; everything the response holds is chosen by the server.
     */
    public static void SBleague(BaseCallback dataCallback)
    {
        OkGo.post("http://api.example/index.php?s=/Api/FootballOdds/SBleague")
                .execute(dataCallback);
    }


    /**
     * As in SBRollingball_odds, the day value is sent as "type".
     */
    public static void SBimmediate(String day,BaseCallback dataCallback)
    {
        OkGo.post("http://api.example/index.php?s=/Api/FootballOdds/SBimmediate")
                .params("type",day)
                .execute(dataCallback);
    }

    /**
     * Sends type and game id unchanged.
     */
    public static void SBDataTrend(String type,String gameid, BaseCallback dataCallback)
    {
        OkGo.post("http://api.example/index.php?s=/Api/FootballOdds/SBDataTrend")
                .params("type",type)
                .params("gameid",gameid)
                .execute(dataCallback);
    }

    /**
     * Parameterless POST to the top-level menu action.
     */
    public static void FootballDatabaseFirstMenu(BaseCallback dataCallback)
    {
        OkGo.post("http://api.example/index.php?s=/Api/FootballRace/FootballDatabaseFirstMenu")
                .execute(dataCallback);
    }

    /**
     * The argument is sent as "areaid".
     */
    public static void FootballAreaRaceMenu(String mType, BaseCallback dataCallback)
    {
        OkGo.post("http://api.example/index.php?s=/Api/FootballRace/FootballAreaRaceMenu")
                .params("areaid",mType)
                .execute(dataCallback);
    }


    /**
     * Posts to the same action as FootballAreaRaceMenu but sends the argument as "countryid"
     * instead of "areaid".
     */
    public static void FootballThreeRaceMenu(String mType,BaseCallback dataCallback)
    {
        OkGo.post("http://api.example/index.php?s=/Api/FootballRace/FootballAreaRaceMenu")
                .params("countryid",mType)
                .execute(dataCallback);
    }


    /**
     * Mind the mapping: cDay is sent as "type" and mType as "date", so callers must pass the
     * arguments in this order for each value to land under the intended key.
     */
    public static void CheckBackAttention(String cDay,String mType, BaseCallback dataCallback)
    {
        OkGo.post("http://api.example/index.php?s=/Api/Event/CheckBackAttention")
                .params("usernumber",DeviceUtils.getDeviceId())
                .params("type",cDay)
                .params("date",mType)
                .execute(dataCallback);
    }


    /**
     * 积分赛程
     */
    public static void FootballPointsSchedule(String sclassId, String rounds, BaseCallback dataCallback)
    {
        // The league id goes out as "sclassid" and the round string as "rounds", both unchanged.
        OkGo.post("http://api.example/index.php?s=/Api/FootballRace/PointsSchedule")
                .params("sclassid",sclassId)
                .params("rounds",rounds)
                .execute(dataCallback);
    }

    /**
     * Only the league id is sent, under "sclassid".
     */
    public static void FootballYafuOdds(String sclassId, BaseCallback dataCallback)
    {
        OkGo.post("http://api.example/index.php?s=/Api/FootballRace/FootballYafuOdds")
                .params("sclassid",sclassId)
                .execute(dataCallback);
    }

    /**
     * Same single-parameter shape as FootballYafuOdds, aimed at a different action.
     */
    public static void FootballSizeOdds(String sclassId, BaseCallback dataCallback)
    {
        OkGo.post("http://api.example/index.php?s=/Api/FootballRace/FootballSizeOdds")
                .params("sclassid",sclassId)
                .execute(dataCallback);
    }

    /**
     * Sends the league id as "sclassid".
     */
    public static void ShooterList(String sclassId, BaseCallback dataCallback)
    {
        OkGo.post("http://api.example/index.php?s=/Api/FootballRace/ShooterList")
                .params("sclassid",sclassId)
                .execute(dataCallback);
    }


    /**
     * The caller's type is passed through unchanged.
     */
    public static void getAdList(String type, BaseCallback dataCallback)
    {
        OkGo.post("http://api.example/index.php?s=/Api/Event/getAdList")
                .params("type",type)
                .execute(dataCallback);
    }


    /**
     * The platform value "android" is hard-coded as the type.
     */
    public static void getSplashPic(BaseCallback dataCallback)
    {
        OkGo.post("http://api.example/index.php?s=/Api/Event/IndexAd")
                .params("type","android")
                .execute(dataCallback);
    }


    /**
     * Parameterless POST.
     */
    public static void ShareItAPP(BaseCallback dataCallback)
    {
        OkGo.post("http://api.example/index.php?s=/Api/Event/ShareItAPP")
                .execute(dataCallback);
    }


    /**
     * Sport and platform are fixed at "football" and "android"; the caller sets only the status
     * value, and the device id ties the setting to this device.
     */
    public static void UserPushSwitch(int status, BaseCallback dataCallback)
    {
        OkGo.post("http://api.example/index.php?s=/Api/Event/UserPushSwitch")
                .params("type","football")
                .params("platform","android")
                .params("status",status)
                .params("usernumber",DeviceUtils.getDeviceId())
                .execute(dataCallback);
    }




    /**
     * Like getVideoList it sends "dopost"="getlist", but to the video_list action.
     */
    public static void videoList(BaseCallback dataCallback)
    {
        OkGo.post("http://app.example/index.php?s=/Api/Video/video_list")
                .params("dopost", "getlist")
                .execute(dataCallback);
    }


    /**
     * Uses "dopost"="details"; the id and uid are sent as given, with no login check.
     */
    public static void videoDetials(String id,String uid, BaseCallback dataCallback)
    {
        OkGo.post("http://app.example/index.php?s=/Api/Video/video_details")
                .params("dopost", "details")
                .params("id",id)
                .params("uid",uid)
                .execute(dataCallback);
    }


    /**
     * Page size is the fixed string "20" while the page number is sent as the int argument.
     */
    public static void getVideoComments(String id,int p, BaseCallback dataCallback)
    {
        OkGo.post("http://app.example/index.php?s=/Api/Video/video_comment")
                .params("dopost", "vclist")
                .params("id",id)
                .params("pagesize","20")
                .params("p",p)
                .execute(dataCallback);
    }

    /**
     * Posts to the same reply action as sendReply but with "dopost"="reply" rather than "send",
     * and takes uid and ids from the caller instead of stored login data.
     */
    public static void replySendComment(String uid,String nid,String cid,String content, BaseCallback dataCallback)
    {
        OkGo.post("http://app.example/index.php?s=/Api/Community/reply_send")
                .params("dopost", "reply")
                .params("uid",uid)
                .params("nid",nid)
                .params("cid",cid)
                .params("content",content)
                .execute(dataCallback);
    }

    /**
     * Content type is fixed at "4" here, whereas sendComment posts to the same comment action with
     * a caller-supplied type.
     */
    public static void videoComment(String nid,String uid,String content, BaseCallback dataCallback)
    {
        OkGo.post("http://app.example/index.php?s=/Api/Community/comment")
                .params("dopost", "send")
                .params("nid",nid)
                .params("uid",uid)
                .params("type","4")
                .params("content",content)
                .execute(dataCallback);
    }


    /**
     * Same action as collection(int,int,...), but with type fixed at "4" and ids passed as strings
     * with no login check.
     */
    public static void videoCollection(String nid,String uid,BaseCallback dataCallback)
    {
        OkGo.post("http://app.example/index.php?s=/Api/Community/collection")
                .params("dopost", "collection")
                .params("nid",nid)
                .params("uid",uid)
                .params("type","4")
                .execute(dataCallback);
    }

    /**
     * Mirrors videoCollection: type is fixed at "4", with "dopost"="cancel".
     */
    public static void VideoCancelCollection(String uid,String nid,BaseCallback dataCallback)
    {
        OkGo.post("http://app.example/index.php?s=/Api/Community/cancel_collection")
                .params("dopost", "cancel")
                .params("uid",uid)
                .params("nid",nid)
                .params("type","4")
                .execute(dataCallback);
    }


    /**
     * Pages of 20; the page number is sent as the int argument.
     */
    public static void getVideoHistory(String uid,int page, BaseCallback dataCallback)
    {
        OkGo.post("http://app.example/index.php?s=/Api/User/uservideo_recode")
                .params("dopost", "getvlist")
                .params("uid",uid)
                .params("pagesize","20")
                .params("p",page)
                .execute(dataCallback);
    }


    /**
     * Page size is sent as the int 20 here, not as a string.
     */
    public static void news_list(int page, BaseCallback dataCallback)
    {
        OkGo.post("http://app.example/index.php?s=/Api/Index/news_list")
                .params("dopost", "getlist")
                .params("pagesize",20)
                .params("p",page)
                .execute(dataCallback);
    }

    /**
     * Same shape as news_list, but calls the info_list action.
     */
    public static void info_list(int page, BaseCallback dataCallback) {
        OkGo.post("http://app.example/index.php?s=/Api/Index/info_list")
                .params("dopost", "getlist")
                .params("pagesize",20)
                .params("p",page)
                .execute(dataCallback);
    }


    public static void collection_list( BaseCallback dataCallback) {
        // Reads the stored login id, falling back to "" when none is saved.
        String uid = (String) SPUtils.get(BaseApplication.getInstance(),"userUid","");
        int _uid = 0;
        // An empty id means not logged in, and 0 is sent instead of aborting. A stored "1024"
        // becomes 1024, while a non-numeric value makes Integer.valueOf throw
        // NumberFormatException, so nothing is sent.
        if (!uid.equals("")) _uid = Integer.valueOf(uid);

        OkGo.post("http://app.example/index.php?s=/Api/User/collection_list")
                .params("dopost", "collectionlist")
                .params("uid",_uid)
                .execute(dataCallback);
    }

    public static void my_dynamic(String type,int pageNo, BaseCallback dataCallback) {
        // Same lookup as collection_list: "" when logged out.
        String uid = (String) SPUtils.get(BaseApplication.getInstance(),"userUid","");
        int _uid = 0;
        // Falls back to uid 0 when logged out rather than stopping.
        if (!uid.equals("")) _uid = Integer.valueOf(uid);
        // Page size is fixed at 20, and the type string is passed through.
        OkGo.post("http://app.example/index.php?s=/Api/User/my_dynamic")
                .params("dopost", "mydynamic")
                .params("uid",_uid)
                .params("type",type)
                .params("pagesize",20)
                .params("p",pageNo)
                .execute(dataCallback);
    }


    public static void cancleAttuser(int passiveuid, BaseCallback dataCallback) {

        // Reads the follower's id from storage; passiveuid is the user being unfollowed.
        String uid = (String) SPUtils.get(BaseApplication.getInstance(),"userUid","");
        int userUid = 0;
        // With no stored id, userUid stays 0 and the request still goes out.
        if (!uid.equals("")) userUid = Integer.valueOf(uid);
        OkGo.post("http://app.example/index.php?s=/Api/User/cancle_attuser")
                .params("dopost", "cancle")
                .params("uid",userUid)
                .params("passiveuid",passiveuid)
                .execute(dataCallback);
    }


    public static void allDetails(String id, int p, BaseCallback dataCallback) {
        // The stored id is optional here; the device id is also sent as "us".
        String uid = (String) SPUtils.get(BaseApplication.getInstance(),"userUid","");
        int _uid = 0;
        // Empty stored id sends 0, so the details load for a logged-out viewer too.
        if (!uid.equals("")) _uid = Integer.valueOf(uid);
        OkGo.post("http://app.example/index.php?s=/Api/Circle/dynamic_details")
                .params("dopost", "getdetails")
                .params("id",id)
                .params("uid",_uid)
                .params("pagesize",10)
                .params("p",p)
                .params("us", DeviceUtils.getDeviceId())
                .execute(dataCallback);
    }

    public static void circle_attention(int cid, int sid,int pid, BaseCallback dataCallback) {
        // Unlike the calls above, this one needs a stored login id.
        String uid = (String) SPUtils.get(BaseApplication.getInstance(),"userUid","");
        int _uid = 0;
        // With no stored id, a toast is shown and the method returns before building a request, so
        // dataCallback is never called and the caller gets no failure callback.
        if (uid.equals("")) {
            ToastUtil.showToast("用户未登录,请先登录");
            return;
        } else {
            _uid = Integer.valueOf(uid);
        }
        // Reached only with a numeric stored id; cid, sid and pid are sent as ints.
        OkGo.post("http://app.example/index.php?s=/Api/Circle/circle_attention")
                .params("dopost","attention")
                .params("uid",_uid)
                .params("cid",cid)
                .params("sid",sid)
                .params("pid",pid)
                .execute(dataCallback);
    }

    public static void circle_cancel(int id,int pid,BaseCallback dataCallback) {
        // Same login guard as circle_attention.
        String uid = (String) SPUtils.get(BaseApplication.getInstance(),"userUid","");
        int _uid = 0;
        // An empty id shows the login toast and returns without calling dataCallback.
        if (uid.equals("")) {
            ToastUtil.showToast("用户未登录,请先登录");
            return;
        } else {
            _uid = Integer.valueOf(uid);
        }
        OkGo.post("http://app.example/index.php?s=/Api/Circle/circle_cancel")
                .params("dopost","cancel")
                .params("id",id)
                .params("uid",_uid)
                .params("pid",pid)
                .execute(dataCallback);
    }


    //收藏
    public static void collection(int nid,int type, BaseCallback dataCallback) {
        // Login is required to collect; the id is read fresh on each call.
        String uid = (String) SPUtils.get(BaseApplication.getInstance(),"userUid","");
        int _uid = 0;
        // Logged out: the toast is shown and no request or callback follows.
        if (uid.equals("")) {
            ToastUtil.showToast("用户未登录,请先登录");
            return;
        } else {
            _uid = Integer.valueOf(uid);
        }
        OkGo.post("http://app.example/index.php?s=/Api/Community/collection")
                .params("dopost","collection")
                .params("uid",_uid)
                .params("nid",nid)
                .params("type",type)
                .execute(dataCallback);
    }

    //取消收藏
    public static void  cancel_collection(int nid,int type,BaseCallback dataCallback) {
        // Same guard as collection: no stored id means no request.
        String uid = (String) SPUtils.get(BaseApplication.getInstance(),"userUid","");
        int _uid = 0;
        // Returns early with a toast when logged out, so the callback never runs.
        if (uid.equals("")) {
            ToastUtil.showToast("用户未登录,请先登录");
            return;
        } else {
            _uid = Integer.valueOf(uid);
        }
        OkGo.post("http://app.example/index.php?s=/Api/Community/cancel_collection")
                .params("dopost","cancel")
                .params("uid",_uid)
                .params("nid",nid)
                .params("type",type)
                .execute(dataCallback);
    }

    //点赞
    public static void like(int pid, int type ,BaseCallback dataCallback) {
        // No login check: likes are identified by device id ("us"), so logged-out users can still
        // like.
        OkGo.post("http://app.example/index.php?s=/Api/Community/like")
                .params("dopost","setlike")
                .params("pid",pid)
                .params("us", DeviceUtils.getDeviceId())
                .params("type",type)
                .execute(dataCallback);
    }

    //reply_send

    public static void sendReply(int nid,int cid,String content,BaseCallback dataCallback) {
        // Needs a stored login id, unlike replySendComment, which takes the uid from its caller.
        String uid = (String) SPUtils.get(BaseApplication.getInstance(),"userUid","");
        int _uid = 0;
        // Empty id: toast, return, no callback.
        if (uid.equals("")) {
            ToastUtil.showToast("用户未登录,请先登录");
            return;
        } else {
            _uid = Integer.valueOf(uid);
        }
        // Uses "dopost"="send" on the reply action.
        OkGo.post("http://app.example/index.php?s=/Api/Community/reply_send")
                .params("dopost","send")
                .params("nid",nid)
                .params("uid",_uid)
                .params("cid",cid)
                .params("content",content)
                .execute(dataCallback);
    }

    public static void sendComment(int nid,int type,String content, BaseCallback dataCallback) {
        // Same login guard as sendReply.
        String uid = (String) SPUtils.get(BaseApplication.getInstance(),"userUid","");
        int _uid = 0;
        // Logged out means a toast and an early return.
        if (uid.equals("")) {
            ToastUtil.showToast("用户未登录,请先登录");
            return;
        } else {
            _uid = Integer.valueOf(uid);
        }
        // The content type comes from the caller, unlike videoComment's fixed "4".
        OkGo.post("http://app.example/index.php?s=/Api/Community/comment")
                .params("dopost","send")
                .params("nid",nid)
                .params("uid",_uid)
                .params("type",type)
                .params("content",content)
                .execute(dataCallback);

    }

    /**
     * Page size and page number are both sent as strings, so page 2 goes out as "p"="2"; the
     * device id goes as "us".
     */
    public static void getShequAllData(String uid,int p, BaseCallback dataCallback) {
        OkGo.post("http://app.example/index.php?s=/Api/Info/posts_list_an")
                .params("dopost","getlist")
                .params("uid",uid)
                .params("pagesize","10")
                .params("p",p+"")
                .params("us",DeviceUtils.getDeviceId())
                .execute(dataCallback);
    }

    /**
     * Both ids are sent as ints, and the uid comes from the caller rather than storage.
     */
    public static void circle_info(int uid,int id, BaseCallback dataCallback) {
        OkGo.post("http://app.example/index.php?s=/Api/Circle/circle_info")
                .params("dopost","getcircleinfo")
                .params("uid",uid)
                .params("id",id)
                .execute(dataCallback);
    }

    /**
     * Pages of 20, with the page number taken from the caller.
     */
    public static void circle_dynamic(int uid, int id,int page,BaseCallback dataCallback) {
        OkGo.post("http://app.example/index.php?s=/Api/Circle/circle_dynamic")
                .params("dopost","getdynamicinfo")
                .params("uid",uid)
                .params("id",id)
                .params("pagesize",20)
                .params("p",page)
                .execute(dataCallback);
    }


    /**
     * Like circle_dynamic, but it also sends the device id as "us".
     */
    public static void circle_posts(int uid,int id,int p,BaseCallback dataCallback) {
        OkGo.post("http://app.example/index.php?s=/Api/Circle/circle_posts")
                .params("dopost","getpostsinfo")
                .params("uid",uid)
                .params("id",id)
                .params("pagesize",20)
                .params("p",p)
                .params("us",DeviceUtils.getDeviceId())
                .execute(dataCallback);
    }

    /**
     * The device id is sent first as "us", then the post id, uid and paging values.
     */
    public static void posts_details(int id, int uid, int pageNo, BaseCallback dataCallback) {
        OkGo.post("http://app.example/index.php?s=/Api/Info/posts_details_an")
                .params("dopost","getdetails")
                .params("us",DeviceUtils.getDeviceId())
                .params("id",id)
                .params("uid",uid)
                .params("pagesize",20)
                .params("p",pageNo)
                .execute(dataCallback);
    }

    /**
     * The caller's uid string is sent unchanged with "dopost"="circle".
     */
    public static void getAllCircle(String uid, BaseCallback dataCallback) {
        OkGo.post("http://app.example/index.php?s=/Api/Community/circle")
                .params("uid",uid)
                .params("dopost","circle")
                .execute(dataCallback);
    }

    /**
     * Builds exactly the same request as getAllCircle, to the same action with the same two
     * fields. It overloads cancel_collection(int,int,...) only by parameter types.
     */
    public static void cancel_collection(String uid, BaseCallback dataCallback) {
        OkGo.post("http://app.example/index.php?s=/Api/Community/circle")
                .params("uid",uid)
                .params("dopost","circle")
                .execute(dataCallback);
    }

    public static void UserCancelCollection(String nid,String type,BaseCallback dataCallback) {
        // Same login guard as the other write calls.
        String uid = (String) SPUtils.get(BaseApplication.getInstance(),"userUid","");
        int _uid = 0;
        // Empty id: toast, early return, no callback.
        if (uid.equals("")) {
            ToastUtil.showToast("用户未登录,请先登录");
            return;
        } else {
            _uid = Integer.valueOf(uid);
        }
        // Posts to the User cancel action, while cancel_collection(int,int,...) uses the Community
        // one; nid and type go as strings.
        OkGo.post("http://app.example/index.php?s=/Api/User/cancel_collection")
                .params("dopost","cancel")
                .params("uid",_uid)
                .params("nid",nid)
                .params("type",type)
                .execute(dataCallback);
    }

    public static void user_vote(int vid, String answer, BaseCallback dataCallback) {
        // Votes are keyed by device id, and the answer string is passed through as given.
        OkGo.post("http://app.example/index.php?s=/Api/Info/user_vote")
                .params("dopost","vote")
                .params("us",DeviceUtils.getDeviceId())
                .params("vid",vid)
                .params("answer",answer)
                .execute(dataCallback);
    }

    /**
     * 发帖
     * @param uid     用户ID
     * @param title   发帖标题
     * @param content 发帖内容
     * @param fid     板块ID
     * @param sid     分类ID
     * @param option  投票选项
     * @param day     投票天数
     * @param multiplechoice   是否多选
     * @param files 图片文件，单个时以“file”上传，多个时以“file[]”上传
     */
    public static void publishPost(String uid, String title, String content, String fid, String sid, String option,
                                   String day, String multiplechoice, List<File> files,  BaseCallback baseCallback) {
        // The file field name depends on list size: one file goes as "file", while two or more, or
        // an empty list, go as "file[]". A null list throws NullPointerException at size(), before
        // execute is reached, so nothing is sent.
        OkGo.post("http://app.example/index.php?s=/Api/Info/send_posts")
                .params("uid",uid)
                .params("dopost","sendposts")
                .params("title",title)
                .params("content",content)
                .params("fid",fid)
                .params("sid",sid)
                .params("option",option)
                .params("day",day)
                .params("multiplechoice",multiplechoice)
                .addFileParams(files.size() == 1 ? "file" : "file[]",files)
                .execute(baseCallback);
    }

    public static void usercenter(int uid,BaseCallback dataCallback) {
        // Here the viewer id is sent as the raw stored string, "" when logged out, instead of
        // being converted to an int as in the other calls.
        OkGo.post("http://app.example/index.php?s=/Api/User/usercenter")
                .params("dopost","usercenter")
                .params("uid",uid)
                .params("viewer",(String) SPUtils.get(BaseApplication.getInstance(),"userUid",""))
                .execute(dataCallback);
    }
    public static void att_user(int passiveUid, BaseCallback dataCallback) {
        // The follower id comes from storage, and passiveUid names the user being followed.
        String uid = (String) SPUtils.get(BaseApplication.getInstance(),"userUid","");
        int _uid = 0;
        // Logged out falls back to uid 0 and still sends the request; a non-numeric stored id
        // throws NumberFormatException here.
        if (!uid.equals("")) _uid = Integer.valueOf(uid);
        OkGo.post("http://app.example/index.php?s=/Api/User/att_user")
                .params("dopost","attuser")
                .params("uid",_uid)
                .params("passiveuid",passiveUid)
                .execute(dataCallback);
    }
}
