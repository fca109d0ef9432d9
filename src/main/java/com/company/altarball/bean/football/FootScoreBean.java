/*
 * Holds one league standings response. There are four lists of Score rows, one per table, and a
 * list of Color entries that label each colour used to mark zones. A row's color string matches
 * the legend entry with the same colour string. Unset lists are null, not empty, since the getters
 * return the fields as stored.
 */
package com.company.altarball.bean.football;

import java.util.List;

/**
 * 联赛积分(ScoreSearch): total, half, home and away tables plus the colour legend.
 */
public class FootScoreBean {
    private List<Score> totalScore;
    private List<Score> halfScore;
    private List<Score> homeScore;
    private List<Score> guestScore;
    private List<Color> color;

    public List<Score> getTotalScore() {
        return totalScore;
    }

    public List<Score> getHalfScore() {
        return halfScore;
    }

    public List<Score> getHomeScore() {
        return homeScore;
    }

    public List<Score> getGuestScore() {
        return guestScore;
    }

    public List<Color> getColor() {
        return color;
    }

    /**
     * 积分榜一行; color is the legend colour of the row's zone ("#RRGGBB").
     */
    public static class Score {
        /**
         * Rank is a string, so sorting on it as text puts "10" before "2".
         */
        private String order;
        private String team_cn;
        private String play;
        private String win;
        private String flat;
        private String loss;
        private String goal;
        private String fumble;
        private String score;
        /**
         * Passing this to UShape.getCornerDrawable(String, int) goes through Color.parseColor,
         * which throws IllegalArgumentException for a blank or malformed value.
         */
        private String color;

        public String getOrder() {
            return order;
        }

        public String getTeam_cn() {
            return team_cn;
        }

        public String getPlay() {
            return play;
        }

        public String getWin() {
            return win;
        }

        public String getFlat() {
            return flat;
        }

        public String getLoss() {
            return loss;
        }

        public String getGoal() {
            return goal;
        }

        public String getFumble() {
            return fumble;
        }

        public String getScore() {
            return score;
        }

        public String getColor() {
            return color;
        }
    }

    /**
     * 颜色说明
     */
    public static class Color {
        /**
         * The same "#RRGGBB" form as Score.color, with the same parseColor limits.
         */
        private String color;
        private String lename;

        public String getColor() {
            return color;
        }

        public String getLename() {
            return lename;
        }
    }
}
