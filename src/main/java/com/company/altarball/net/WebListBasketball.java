/*
 * Wraps each basketball API endpoint in a static method that builds one OkGo GET or POST request,
 * attaches its parameters and starts it with execute. The response reaches the given BaseCallback
 * asynchronously, and the methods return nothing. No state is kept between calls, and URLs come
 * from NetConstant. Calls that identify the user send a device id as usernumber, either read from
 * DeviceUtils inside the method or passed in by the caller.
 */
package com.company.altarball.net;

import com.company.altarball.util.DeviceUtils;
import com.lzy.okgo.OkGo;

public class WebListBasketball {

    /**
     * 及时比分
     */
    public static void getImmediately(BaseCallback callback) {
        // As a GET, usernumber goes into the query string; the device id is read fresh on every
        // call.
        OkGo.get(NetConstant.basketballImmediately)
                .params("usernumber", DeviceUtils.getDeviceId())
                .execute(callback);
    }

    /**
     * 比赛详情
     */
    public static void getMatchDetail(String id,BaseCallback callback){
        // As a POST, id is sent in the form body, unlike the GET calls, which put their parameters
        // in the URL.
        OkGo.post(NetConstant.basketbalMatchDetail)
                .params("id", id)
                .execute(callback);
    }
    /**
     * 赛程
     */
    public static void getMatchSchedule(BaseCallback callback, String time) {
        // time is joined onto a route ending in /time/, so it forms the last path segment and no
        // query parameters are sent.
        OkGo.get(NetConstant.basketballSchedule + time)
                .execute(callback);
    }
    /**
     * 球队信息
     */
    public static void getTeamInfo(String id,BaseCallback callback){
        // The parameter name here is teamid, whereas the match calls send id.
        OkGo.get(NetConstant.getTeamInfo)
                .params("teamid", id)
                .execute(callback);

    }
    /**
     * 球员列表
     */
    public static void getPlayerStatistics(String id,BaseCallback callback){
        OkGo.post(NetConstant.getPlayerStatistics)
                .params("id", id)
                .execute(callback);

    }
    /**
     * 赛事分析
     */
    public static void getMatchAnalyse(String sclassid,String homeid,String awayid,String leagueid,BaseCallback callback){
        // Forwards the four ids unchanged as form fields; none are checked here.
        OkGo.post(NetConstant.getMatchAnalyse)
                .params("sclassid", sclassid)
                .params("homeid", homeid)
                .params("awayid", awayid)
                .params("leagueid", leagueid)
                .execute(callback);
    }

    /**
     * 欧赔
     */
    public static void getRaceOdds(String type,String id,String date,BaseCallback callback){
        // type picks among the odds kinds this one route serves (European, Asian handicap,
        // over/under per NetConstant's note) and is passed through unchecked.
        OkGo.post(NetConstant.getRaceOdds)
                .params("type", type)
                .params("id", id)
                .params("date", date)
                .execute(callback);

    }

    /**
     * 收藏
     */
    public static void getRaceAttention(String id,String usernumber,BaseCallback callback){
        // type is fixed to basketball on this shared Event route. usernumber comes from the
        // caller, so a value other than the device id files the follow under an identity that
        // getAttentionList does not query.
        OkGo.post(NetConstant.RaceAttention)
                .params("gameid", id)
                .params("type", "basketball")
                .params("usernumber", usernumber)
                .execute(callback);

    }
    /**
     * 取消收藏
     */
    public static void getCancelAttention(String id,String usernumber,BaseCallback callback){
        // Sends the same three fields as getRaceAttention, but to the cancel route.
        OkGo.post(NetConstant.CancelAttention)
                .params("gameid", id)
                .params("type", "basketball")
                .params("usernumber", usernumber)
                .execute(callback);

    }
    /**
     * 收藏列表
     */
    public static void getAttentionList(BaseCallback callback) {
        // No type field is sent; the route itself is the basketball-specific list.
        OkGo.post(NetConstant.getAttentionList)
                .params("usernumber", DeviceUtils.getDeviceId())
                .execute(callback);
    }

    /**
     * 每日异动
     */
    public static void getInstantChanges(BaseCallback callback){
        // GET with no parameters, so every call requests the same resource.
        OkGo.get(NetConstant.getInstantChanges)
                .execute(callback);
    }

    /**
     * 积分排名
     */
    public static void getIntegralRanking(String sclassid,String season,BaseCallback callback){
        // Takes the same sclassid and season pair as getTeamSchedule and getTeamTeahnic, so a
        // caller can reuse one pair across all three calls.
        OkGo.post(NetConstant.getIntegralRanking)
                .params("sclassid",sclassid)
                .params("season",season)
                .execute(callback);
    }

    /**
     * 球队赛程
     */
    public static void getTeamSchedule(String sclassid,String season,String date,BaseCallback callback){
        // type is fixed to schedule, and date is added on top of the sclassid and season pair.
        OkGo.post(NetConstant.getTeamSchedule)
                .params("sclassid",sclassid)
                .params("season",season)
                .params("type","schedule")
                .params("date",date)
                .execute(callback);
    }

    /**
     * 技术统计
     */
    public static void getTeamTeahnic(String sclassid,String season,BaseCallback callback){
        OkGo.post(NetConstant.getTeamTeahnic)
                .params("sclassid",sclassid)
                .params("season",season)
                .execute(callback);
    }

    /**
     * 底部即时比分
     */

    public static void getSingleMatchToday(String gameid,BaseCallback callback){
        // Identifies the game by gameid, the same field name the attention calls use.
        OkGo.post(NetConstant.getSingleMatchToday)
                .params("gameid",gameid)
                .execute(callback);
    }


    /**
     * 数据库列表
     */
    public  static void BasketballDatabaseFirstMenu(BaseCallback callback){
        // POST with no parameters.
        OkGo.post(NetConstant.BasketballDatabaseFirstMenu)
                .execute(callback);
    }

    /**
     * 数据库列表详情
     */
    public  static void BasketballAreaRaceMenu(String countryid,BaseCallback callback){
        OkGo.post(NetConstant.BasketballAreaRaceMenu)
                .params("countryid",countryid)
                .execute(callback);

    }
    /**
     * 隔天收藏
     */
    public static void CheckBackAttention(String date,BaseCallback callback){
        // Reads the device id itself, like getAttentionList, and adds a date so follows can be
        // checked for a given day; type is fixed to basketball, as on the other Event routes.
        OkGo.post(NetConstant.CheckBackAttention)
                .params("usernumber",DeviceUtils.getDeviceId())
                .params("type","basketball")
                .params("date",date)
                .execute(callback);
    }

}
