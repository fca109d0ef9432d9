/*
 * Models one in-play match row and merges later updates into it. refreshData takes a fresher copy
 * of the same row. For each of yafu, size and ecom that arrived non-empty, it compares the new and
 * old comma-separated values to build a color string, then overwrites the field. getStringColor
 * checks that both sides have three parts, and setColorData compares one pair as floats. isInstant
 * ends true only when at least one of the three fields was updated in that call, and gameid is
 * always copied.
 */
package com.company.altarball.bean;

import com.company.altarball.base.BaseBean;

import java.io.Serializable;

//滚球
public class SBRollingball_allBean extends BaseBean implements Serializable {
    //时间
    private String time;
    //比赛类型
    private String league;
    //编号
    private String gameid;
    //状态
    private String state;
    //状态颜色
    private String statecolor;
    //状态时间
    private String statetime;
    //主队
    private String home;
    //客队
    private String away;
    /**
     * Scores are kept as strings, and refreshData leaves them untouched.
     */
    private String homescore;
    private String awayscore;
    //半场亚盘
    private String yafu_half;
    //半场盘头
    private String size_half;
    //半场大小
    private String ecom_half;
    //全场亚盘
    private String yafu;
    //全场盘头
    private String size;
    //全场大小
    private String ecom;
    //是否有变化
    private boolean isInstant;
    //联赛id
    private String leagueid;
    //亚盘颜色
    private String yafuColor;
    //大盘口颜色
    private String sizeColor;
    //大小颜色
    private String ecomColor;

    public String getYafu_half() {
        return yafu_half;
    }

    public void setYafu_half(String yafu_half) {
        this.yafu_half = yafu_half;
    }

    public String getSize_half() {
        return size_half;
    }

    public void setSize_half(String size_half) {
        this.size_half = size_half;
    }

    public String getEcom_half() {
        return ecom_half;
    }

    public void setEcom_half(String ecom_half) {
        this.ecom_half = ecom_half;
    }

    public String getYafuColor() {
        return yafuColor;
    }

    public void setYafuColor(String yafuColor) {
        this.yafuColor = yafuColor;
    }

    public String getSizeColor() {
        return sizeColor;
    }

    public void setSizeColor(String sizeColor) {
        this.sizeColor = sizeColor;
    }

    public String getEcomColor() {
        return ecomColor;
    }

    public void setEcomColor(String ecomColor) {
        this.ecomColor = ecomColor;
    }

    public boolean isInstant() {
        return isInstant;
    }

    public void setInstant(boolean instant) {
        isInstant = instant;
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

    public void setLeague(String league) {
        this.league = league;
    }

    public String getGameid() {
        return gameid;
    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStatecolor() {
        return statecolor;
    }

    public void setStatecolor(String statecolor) {
        this.statecolor = statecolor;
    }

    public String getStatetime() {
        return statetime;
    }

    public void setStatetime(String statetime) {
        this.statetime = statetime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public String getAway() {
        return away;
    }

    public void setAway(String away) {
        this.away = away;
    }

    public String getHomescore() {
        return homescore;
    }

    public void setHomescore(String homescore) {
        this.homescore = homescore;
    }

    public String getAwayscore() {
        return awayscore;
    }

    public void setAwayscore(String awayscore) {
        this.awayscore = awayscore;
    }

    public String getYafu() {
        return yafu;
    }

    public void setYafu(String yafu) {
        this.yafu = yafu;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getEcom() {
        return ecom;
    }

    public void setEcom(String ecom) {
        this.ecom = ecom;
    }

    /** 刷新并填充数据 */

    public void refreshData(SBRollingball_allBean newData){
        //新数据默认不是即时数据
        setInstant(false);
        //填充亚盘
        if (!newData.getYafu().equals("")){
            // The color must be computed before setYafu, because getYafu() here still returns the
            // previous value that the new one is compared with.
            setYafuColor(getStringColor(newData.getYafu().split(","),getYafu().split(",")));
            setYafu(newData.getYafu());
            // Any non-empty field marks the row as changed for this refresh. An empty one leaves
            // the field, its color and the flag as they were.
            setInstant(true);
        }
        //填充大盘口
        if (!newData.getSize().equals("")){
            // Follows the same pattern as yafu: compare against the old size first, then store the
            // new one.
            setSizeColor(getStringColor(newData.getSize().split(","),getSize().split(",")));
            setSize(newData.getSize());
            setInstant(true);
        }
        //填充大小
        if (!newData.getEcom().equals("")){
            // Again the old ecom is split before it is replaced, so the comparison sees both
            // values.
            setEcomColor(getStringColor(newData.getEcom().split(","),getEcom().split(",")));
            setEcom(newData.getEcom());
            setInstant(true);
        }
        //设置ID
        setGameid(newData.getGameid());
    }

    /**
     * Returns one code per part, joined by commas: 0 for unchanged, closed or unparsable, 1 when
     * the new value is lower and 2 when it is higher. s1 is the new split value and s2 the old
     * one.
     */
    private String getStringColor(String[] s1, String[] s2) {
        StringBuffer stringBuffer = new StringBuffer();
        try {
            // Only a three-against-three split is compared part by part. For example, new
            // "0.95,2.5,0.85" against old "0.90,2.5,0.90" yields "2,0,1," with a trailing comma.
            if (s1.length == 3 && s2.length == 3) {
                for (int i = 0; i < s1.length; i++) {
                    // A part equal to 封 is written as 0 without parsing, so a closed market never
                    // shows a rise or a fall.
                    if (s1[i].equals("封")) {
                        stringBuffer.append("0,");
                        continue;
                    }
                    stringBuffer = setColorData(stringBuffer, s1[i], s2[i]);
                }
            } else if (s1.length == 3 && s2.length != 3) {
                // A three-part new value with no matching three-part old one counts every part as
                // a rise. These fixed strings have no trailing comma.
                stringBuffer.append("2,2,2");
            } else {
                // Any other shape, such as a new value that does not split into three parts, is
                // reported as all unchanged.
                stringBuffer.append("0,0,0");
            }
        } catch (Exception e) {

        }

        // Exceptions above are swallowed, so the caller gets whatever codes were appended before
        // the failure.
        return stringBuffer.toString();
    }

    /**
     * Parses old1 and old2 as floats. old1 holds the new value and old2 the previous one, so now <
     * old means the value went up. Example: old1 0.95 and old2 0.90 give 2, while old1 0.85 and
     * old2 0.90 give 1.
     */
    private StringBuffer setColorData(StringBuffer data, String old1, String old2) {
        try {
            float old = 0, now = 0;
            old = Float.parseFloat(old1);
            now = Float.parseFloat(old2);
            if (now < old) {
                data.append("2" + ",");
            } else if (now > old) {
                data.append("1" + ",");
            } else if (now == old) {
                data.append("0" + ",");
            }
        } catch (NumberFormatException e) {
            // A part that is not a number counts as unchanged instead of cutting the row's codes
            // short.
            data.append("0" + ",");
        } catch (Exception e) {
            data.append("0" + ",");
        }

        // Returns the same buffer it was given, so getStringColor keeps appending to one builder.
        return data;
    }
}
