/*
 * Models a live-score response: a status, a message and a list of match entries, and each entry
 * can absorb a newer copy of itself through refreshData. refreshData copies the state, section,
 * scores, quarter values, overtime, note and statistics flag from the newer entry. It also sets
 * flags that report which totals moved and marks the entry as changed. Names, start time and the
 * client-side fields keep their old values.
 */
package com.company.altarball.bean.basketball;

import android.text.TextUtils;

import com.company.altarball.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Describe:篮球即时比分bean
 */
public class BasketballImmediateBean extends BaseBean {

    public int status;
    public String msg;
    public List<DataBean> data;

    /**
     * Serializable, so an entry with its client-side fields can go through Java serialization;
     * every field is a String or a primitive.
     */
    public static class DataBean implements Serializable {

        public String leagueid;
        public String status;
        public String state;
        public String type;
        /**
         * Defaults to "0" on construction, and refreshData never touches it.
         */
        public String statu = "0";
        public String size;
        public String note;
        public String section;
        public String is_at;
        public String league_type;
        public String league_type_id;
        public String let_the_ball;
        public String start_time;
        public String away_name;
        public String away_fourth_section;
        public String color;
        public String away_score;
        public String away_second_section;
        public String competition_score;//剩余局数/大小分
        public String competition_place;
        public String tv_live;
        public String away_second_score;
        public String away_rank;
        public String match_subcategories;
        public String away_third_score;
        public String over_time;
        public String medium_position;
        public String league_name;
        public String homeid;
        public String season;
        public String away_third_section;
        public String imgurl;
        public String home_first_score;
        public String url;
        public String away_first_section;
        public String home_first_section;
        public String home_second_section;
        public String home_fourth_section;
        public String home_third_section;
        public String home_name;
        public String away_first_score;
        public String home_score;
        public String season_type;
        public String home_third_score;
        public String awayid;
        public String home_rank;
        public String is_technical_statistics;
        public String home_second_score;

        public String away_fifth_section;
        public String home_fifth_section;

        /**
         * Client-side state with non-null defaults: a count of 1, checked, and not changed. None
         * of these are read in the code here. refreshData only ever sets isChange, isHomeChange
         * and isAwayChange to true and never back to false.
         */
        public int leagueCount = 1;
        public boolean isCheck = true;
        public boolean isChange = false;
        public boolean isHomeChange;
        public boolean isAwayChange;

        /**
         * Merges the newer entry api into this one. Precondition: leagueid and api must be
         * non-null, or the first check throws NullPointerException.
         */
        public void refreshData(DataBean api) {

            // An entry from another league is ignored entirely, and no flags are set.
            if (!leagueid.equals(api.leagueid)) {
                return;
            }
            state = api.state;
            section = api.section;

            // TextUtils.equals is null-safe, so two null scores count as equal. Example:
            // home_score "80" and api.home_score "82" gives home_score "82" and isHomeChange true.
            // If away_score is "75" on both sides, away_score and isAwayChange keep their previous
            // values.
            if (!TextUtils.equals(home_score, api.home_score)) {
                home_score = api.home_score;
                isHomeChange = true;
            }

            if (!TextUtils.equals(away_score, api.away_score)) {
                away_score = api.away_score;
                isAwayChange = true;
            }

            // These are copied without comparison, so a null in api overwrites a present value
            // here. The fifth sections, competition_score and start_time are not copied.
            home_first_section = api.home_first_section;
            home_second_section = api.home_second_section;
            home_third_section = api.home_third_section;
            home_fourth_section = api.home_fourth_section;
            away_first_section = api.away_first_section;
            away_second_section = api.away_second_section;
            away_third_section = api.away_third_section;
            away_fourth_section = api.away_fourth_section;
            over_time = api.over_time;
            note = api.note;
            home_first_score = api.home_first_score;
            home_second_score = api.home_second_score;
            home_third_score = api.home_third_score;
            away_first_score = api.away_first_score;
            away_second_score = api.away_second_score;
            away_third_score = api.away_third_score;
            is_technical_statistics = api.is_technical_statistics;
            // Set on every merge that passes the league check, even when no field actually
            // differs.
            isChange = true;
        }
    }
}
