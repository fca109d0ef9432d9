/*
 * Wraps a status, a message and a list of scheduled matches, each a flat record whose every field,
 * scores and ranks included, is held as a string.
 */
package com.company.altarball.bean.basketball;

import com.company.altarball.base.BaseBean;

import java.util.List;

/**
 * Describe:赛程bean
 */
public class BasketBallMatchSchedule extends BaseBean {

    public int status;
    public String msg;
    public List<DataBean> data;

    /**
     * Every value is text, so numeric work such as adding section scores needs parsing first, and
     * an unset field stays null rather than zero. The entry has many of the same field names as
     * the immediate-score entry, but it has none of that entry's client-side flags, its refresh
     * logic or its fifth-section fields. Each side has first to third _score fields and first to
     * fourth _section fields.
     */
    public static class DataBean {
        public String state;
        public String size;
        public String tv_live;
        public String note;
        public String color;
        public String medium_position;
        public String match_subcategories;
        public String let_the_ball;
        public String type;
        public String is_technical_statistics;
        public String start_time;
        public String away_name;
        public String league_type;
        public String away_score;
        public String league_name;
        public String league_type_id;
        public String home_name;
        public String homeid;
        public String leagueid;
        public String away_rank;
        public String over_time;
        public String competition_score;
        public String competition_place;
        public String season;
        public String section;
        public String season_type;
        public String home_rank;
        public String away_first_score;
        public String away_second_score;
        public String away_third_score;
        public String home_score;
        public String away_fourth_section;
        public String away_second_section;
        public String away_first_section;
        public String home_third_section;
        public String home_second_section;
        public String home_first_section;
        public String away_third_section;
        public String home_first_score;
        public String awayid;
        public String home_second_score;
        public String home_third_score;
        public String home_fourth_section;
    }
}
