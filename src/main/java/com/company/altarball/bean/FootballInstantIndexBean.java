/*
 * Holds the instant odds page: the matches in source, and the company and league lists behind the
 * two filters. Each match keeps its raw odds strings. Once setItems is called with them, it also
 * holds one Item row per string. A flat list for a multi-type adapter places a match (type 0)
 * followed by its Item rows (type 1). CompanyBean and LeagueBean are Serializable and carry an
 * isSelected flag with a setter, so a filter can mark choices on the beans themselves.
 */
package com.company.altarball.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 即时指数(InstantIndex): matches with their odds rows, plus the companies and leagues the two
 * filters offer.
 */
public class FootballInstantIndexBean {
    private List<SourceBean> source;
    private List<CompanyBean> company;
    private List<LeagueBean> league;
    private String is_history;

    public List<SourceBean> getSource() {
        return source;
    }

    public List<CompanyBean> getCompany() {
        return company;
    }

    public List<LeagueBean> getLeague() {
        return league;
    }

    public String getIs_history() {
        return is_history;
    }

    /**
     * 比赛(列表中的标题行,类型0)
     */
    public static class SourceBean implements MultiItemEntity {
        private String gameid;
        private String league_name;
        private String game_time;
        private String home_cn;
        private String away_cn;
        private String leagueid;
        private List<String> odds;

        public String getGameid() {
            return gameid;
        }

        public String getLeague_name() {
            return league_name;
        }

        public String getGame_time() {
            return game_time;
        }

        public String getHome_cn() {
            return home_cn;
        }

        public String getAway_cn() {
            return away_cn;
        }

        public String getLeagueid() {
            return leagueid;
        }

        public List<String> getOdds() {
            return odds;
        }
        /**
         * Stays null until setItems runs, so getItems returns null for a match whose rows were
         * never built.
         */
        private List<Item> items;

        public List<Item> getItems() {
            return items;
        }

        /**
         * Wraps each odds string ("公司,v1,...,v6") in a row of its own. The rows are not
         * expandable sub-items: the list holds them directly after the match.
         */
        public void setItems(List<String> odds) {
            // A new list on each call, so calling setItems twice replaces the rows instead of
            // doubling them; a null odds list throws a NullPointerException in the loop.
            items = new ArrayList<>();
            for (String s : odds) {
                // One Item per string, in order and kept whole: two odds strings give two rows,
                // and neither string is split at its commas.
                items.add(new Item(s));
            }
        }

        @Override
        public int getItemType() {
            // 0 here and 1 in Item let an adapter over the flat list pick the match layout or the
            // odds layout for each row.
            return 0;
        }

        /**
         * 赔率行(类型1)
         */
        public static class Item implements MultiItemEntity {
            private String itemBena;

            public Item(String itemBena) {
                this.itemBena = itemBena;
            }

            public String getItemBena() {
                return itemBena;
            }

            @Override
            public int getItemType() {
                return 1;
            }
        }
    }

    /**
     * 公司(公司筛选)
     */
    public static class CompanyBean implements Serializable {
        private String id;
        private String company;
        /**
         * Starts false and changes only through setSelected.
         */
        private boolean isSelected;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }
    }

    /**
     * 联赛(赛事筛选)
     */
    public static class LeagueBean implements Serializable {
        private String leagueid;
        private String league;
        /**
         * Starts false like the company flag, so a fresh league list shows nothing selected.
         */
        private boolean isSelected;

        public String getLeagueid() {
            return leagueid;
        }

        public String getLeague() {
            return league;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }
    }
}
