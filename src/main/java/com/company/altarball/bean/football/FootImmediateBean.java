package com.company.altarball.bean.football;

import java.io.Serializable;

/**
 * 足球即时比分(也用于关注、赛程列表和联赛筛选)
 * Server fields are named as their JSON keys. The fields after them hold list state kept on the
 * client. Serializable because the trend screen receives a row as the "bean" extra.
 */
public class FootImmediateBean implements Serializable {
    //比赛ID
    private String ID;
    //联赛ID(即时列表的联赛筛选)
    private String LeagueID;
    //走势页面使用的比赛ID(点击时由ID复制而来)
    private String leagueid;
    //联赛名称,逗号分隔,第一段显示
    private String league;
    //联赛颜色 #RRGGBB
    private String color;
    //电视直播
    private String tv;
    //开赛时间
    private String time;
    //比赛状态时间
    private String statetime;
    //比赛状态颜色
    private String statecolor;
    //比赛状态 ""或"0"表示未开赛
    private String state;
    //主队
    private String home;
    //客队
    private String away;
    //主队比分
    private String HomeScore;
    //客队比分
    private String AwayScore;
    //角球
    private String corner1;
    private String corner2;
    //半场比分
    private String bc1;
    private String bc2;
    //黄红牌
    private String Yellow1;
    private String Red1;
    private String Yellow2;
    private String Red2;
    //排名
    private String order1;
    private String order2;
    //亚盘
    private String yafu;
    //大小
    private String size;
    //欧赔
    private String ecom;
    //是否关注 "0"未关注 "1"已关注
    private String is_at;
    //"1"表示广告
    private String status;
    //广告图片
    private String imgurl;
    //广告链接
    private String url;

    //是否置顶
    private boolean zhiding;
    //联赛筛选是否选中(默认全选)
    private boolean checked = true;
    //该联赛的赛事数
    private int leagueCount = 1;
    //赔率是否有变化
    private boolean isInstant;
    //亚盘颜色
    private String yafuColor;
    //大小颜色
    private String sizeColor;
    //欧赔颜色
    private String ecomColor;
    //比分、红牌、黄牌是否有变化
    private boolean scoreChanged;
    private boolean redChanged;
    private boolean yellowChanged;

    public String getID() {
        return ID;
    }

    public String getLeagueID() {
        return LeagueID;
    }

    public String getLeagueid() {
        return leagueid;
    }

    public void setLeagueid(String leagueid) {
        this.leagueid = leagueid;
    }

    public String getLeague() {
        return league;
    }

    public String getColor() {
        return color;
    }

    public String getTv() {
        return tv;
    }

    public String getTime() {
        return time;
    }

    public String getStatetime() {
        return statetime;
    }

    public String getStatecolor() {
        return statecolor;
    }

    public String getState() {
        return state;
    }

    public String getHome() {
        return home;
    }

    public String getAway() {
        return away;
    }

    public String getHomeScore() {
        return HomeScore;
    }

    public String getAwayScore() {
        return AwayScore;
    }

    public String getCorner1() {
        return corner1;
    }

    public String getCorner2() {
        return corner2;
    }

    public String getBc1() {
        return bc1;
    }

    public String getBc2() {
        return bc2;
    }

    public String getYellow1() {
        return Yellow1;
    }

    public String getRed1() {
        return Red1;
    }

    public String getYellow2() {
        return Yellow2;
    }

    public String getRed2() {
        return Red2;
    }

    public String getOrder1() {
        return order1;
    }

    public String getOrder2() {
        return order2;
    }

    public String getYafu() {
        return yafu;
    }

    public String getSize() {
        return size;
    }

    public String getEcom() {
        return ecom;
    }

    public String getIs_at() {
        return is_at;
    }

    public void setIs_at(String is_at) {
        this.is_at = is_at;
    }

    public String getStatus() {
        return status;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getUrl() {
        return url;
    }

    public boolean isZhiding() {
        return zhiding;
    }

    public void setZhiding(boolean zhiding) {
        this.zhiding = zhiding;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getLeagueCount() {
        return leagueCount;
    }

    public void setLeagueCount(int leagueCount) {
        this.leagueCount = leagueCount;
    }

    public boolean isInstant() {
        return isInstant;
    }

    public void setInstant(boolean instant) {
        isInstant = instant;
    }

    public String getYafuColor() {
        return yafuColor;
    }

    public String getSizeColor() {
        return sizeColor;
    }

    public String getEcomColor() {
        return ecomColor;
    }

    public boolean isScoreChanged() {
        return scoreChanged;
    }

    public boolean isRedChanged() {
        return redChanged;
    }

    public boolean isYellowChanged() {
        return yellowChanged;
    }

    /** 刷新并填充数据 */
    public void refreshData(FootInstantChangeBean newData) {
        // The live list calls this for every row with every change record, so a record of another
        // match leaves the row as it is.
        if (ID == null || !ID.equals(newData.getID())) {
            return;
        }
        // The highlights and odds colours describe this refresh only; an unchanged value clears
        // them.
        scoreChanged = isChanged(newData.getHomeScore(), HomeScore) || isChanged(newData.getAwayScore(), AwayScore);
        redChanged = isChanged(newData.getRed1(), Red1) || isChanged(newData.getRed2(), Red2);
        yellowChanged = isChanged(newData.getYellow1(), Yellow1) || isChanged(newData.getYellow2(), Yellow2);
        // A field missing from the record keeps the stored value.
        if (newData.getHomeScore() != null) HomeScore = newData.getHomeScore();
        if (newData.getAwayScore() != null) AwayScore = newData.getAwayScore();
        if (newData.getRed1() != null) Red1 = newData.getRed1();
        if (newData.getRed2() != null) Red2 = newData.getRed2();
        if (newData.getYellow1() != null) Yellow1 = newData.getYellow1();
        if (newData.getYellow2() != null) Yellow2 = newData.getYellow2();
        if (newData.getState() != null) state = newData.getState();
        if (newData.getStatetime() != null) statetime = newData.getStatetime();
        if (newData.getStatecolor() != null) statecolor = newData.getStatecolor();
        if (newData.getCorner1() != null) corner1 = newData.getCorner1();
        if (newData.getCorner2() != null) corner2 = newData.getCorner2();
        if (newData.getBc1() != null) bc1 = newData.getBc1();
        if (newData.getBc2() != null) bc2 = newData.getBc2();

        // Odds: an empty or equal string is no change. The colour codes are worked out against the
        // stored value before it is replaced. 亚盘 and 大小 colour their first and third parts
        // (the two odds around the line), 欧赔 all three.
        yafuColor = "";
        sizeColor = "";
        ecomColor = "";
        isInstant = false;
        if (isOddsChanged(newData.getYafu(), yafu)) {
            yafuColor = getStringColor(newData.getYafu(), yafu, new int[]{0, 2});
            yafu = newData.getYafu();
            isInstant = true;
        }
        if (isOddsChanged(newData.getSize(), size)) {
            sizeColor = getStringColor(newData.getSize(), size, new int[]{0, 2});
            size = newData.getSize();
            isInstant = true;
        }
        if (isOddsChanged(newData.getEcom(), ecom)) {
            ecomColor = getStringColor(newData.getEcom(), ecom, new int[]{0, 1, 2});
            ecom = newData.getEcom();
            isInstant = true;
        }
    }

    /**
     * Scores and cards: "" counts as "0", so "" against "0" is no change. A null new value is no
     * change.
     */
    private boolean isChanged(String newValue, String oldValue) {
        if (newValue == null) {
            return false;
        }
        String n = newValue.equals("") ? "0" : newValue;
        String o = oldValue == null || oldValue.equals("") ? "0" : oldValue;
        return !n.equals(o);
    }

    private boolean isOddsChanged(String newValue, String oldValue) {
        return newValue != null && !newValue.equals("") && !newValue.equals(oldValue);
    }

    /**
     * One code per chosen part: "2" rose, "1" fell, "0" equal or not a number. Example: stored
     * "0.85,0.5,1.05", new "0.90,0.5,1.00", parts {0,2} give "2,1".
     */
    private String getStringColor(String newValue, String oldValue, int[] parts) {
        String[] s1 = newValue.split(",");
        String[] s2 = oldValue == null ? new String[0] : oldValue.split(",");
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < parts.length; i++) {
            int p = parts[i];
            String code = "0";
            if (p < s1.length) {
                if (p >= s2.length) {
                    // Nothing stored to compare with: the new value counts as risen.
                    code = "2";
                } else {
                    try {
                        float now = Float.parseFloat(s1[p]);
                        float old = Float.parseFloat(s2[p]);
                        code = now > old ? "2" : now < old ? "1" : "0";
                    } catch (NumberFormatException e) {
                        code = "0";
                    }
                }
            }
            stringBuffer.append(i == 0 ? code : "," + code);
        }
        return stringBuffer.toString();
    }
}
