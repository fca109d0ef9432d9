/*
 * Holds the score service's endpoint URLs as constants, each built by joining one base host with
 * an index.php?s= route. Interface fields are implicitly public, static and final, and these joins
 * of constants are compile-time constants. The compiler therefore copies their values into every
 * class that reads them, so changing host also means recompiling those classes.
 */
package com.company.altarball.net;

 public interface NetConstant {
    /**
     * Ends with a slash, since every route below is appended to it directly without one.
     */
    public static final String host = "http://live.scoreservice.example/";
    //首页足球
    public static final String todayMatchLists = host + "index.php?s=/Api/FootballRace/TodayMatchLists";
    public static final String Odds = host + "index.php?s=/Api/FootballRace/Odds";
    //篮球
    public static final String basketbalMatchDetail = host+ "index.php?s=/Api/BasketballRace/LqTeahnicCount";
    /**
     * Returns the basketball follow list, though it sits under the Event routes rather than
     * BasketballRace.
     */
    public static final String getAttentionList = host + "index.php?s=/Api/Event/BasketBallAttentionList";

    //首页篮球
    public static final String basketballImmediately=host+ "index.php?s=/Api/BasketballRace/BasketballToday";
    /**
     * Ends in /time/ with no value, so the caller must append the time as the final path segment.
     */
    public static final String basketballSchedule=host+ "index.php?s=/Api/BasketballRace/LqSchedule/time/";
    //比赛详情
    public static final String getTeamInfo=host+ "index.php?s=/Api/BasketballRace/LqTeam_Xml";//球队
    public static final String getPlayerStatistics=host+ "index.php?s=/Api/BasketballRace/PlayerStatistics";//球员
    public static final String getMatchAnalyse=host+ "index.php?s=/Api/BasketballRace/EventAnalysis";//分析
    public static final String getRaceOdds=host+ "index.php?s=/Api/BasketballRace/LqRaceOdds";//欧赔，亚盘，大小
    public static final String getSingleMatchToday=host+ "index.php?s=/Api/BasketballRace/BasketballSingleMatchToday";//单场技术
    //收藏赛事
    public static final String RaceAttention=host+ "index.php?s=/Api/Event/RaceAttention";
    public static final String CancelAttention=host+ "index.php?s=/Api/Event/CancelAttention";
    //列表菜单
    public static final String BasketballDatabaseFirstMenu=host+ "index.php?s=/Api/BasketballRace/BasketballDatabaseFirstMenu";
    public static final String BasketballAreaRaceMenu=host+ "index.php?s=/Api/BasketballRace/BasketballAreaRaceMenu";
    public static final String CheckBackAttention=host+ "index.php?s=/Api/Event/CheckBackAttention";
    //动态
    public static final String getInstantChanges=host+ "index.php?s=/Api/BasketballRace/InstantChanges";
    public static final String getIntegralRanking=host+ "index.php?s=/Api/BasketballRace/LqRanking_Complex";
    public static final String getTeamSchedule=host+ "index.php?s=/Api/BasketballRace/TeamSchedule";
    public static final String getTeamTeahnic=host+ "index.php?s=/Api/BasketballRace/TeamTeahnic";//技术统计
}
