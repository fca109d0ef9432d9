/*
 * Describes one match row for a multi-item list: league, game id, game time, home and away name
 * and id fields, state and three odds string lists, plus child Item rows built by setItems. The
 * row itself reports view type 0 and each Item reports 1, so an adapter mixing them can choose a
 * layout for each entry. Both classes are Serializable, so a Source can be passed whole together
 * with its items wherever Java serialization is used.
 */
package com.company.altarball.bean.basketball;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Source implements MultiItemEntity, Serializable {

    private int Type = 0;
    private String league_name;
    private String gameid;
    private String leagueid;
    private String game_time;
    private String home_cn;
    private String away_cn;
    private String state;
    private String home_id;
    private String away_id;
    private List<String> handicap_odds;
    private List<String> bs_handicap_odds;
    private List<String> ecom_odds;


    public void setLeague_name(String league_name) {
        this.league_name = league_name;
    }

    public String getLeague_name() {
        return league_name;
    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }

    public String getGameid() {
        return gameid;
    }

    public void setLeagueid(String leagueid) {
        this.leagueid = leagueid;
    }

    public String getLeagueid() {
        return leagueid;
    }

    public String getGame_time() {
        return game_time;
    }

    public void setGame_time(String game_time) {
        this.game_time = game_time;
    }

    public void setHome_cn(String home_cn) {
        this.home_cn = home_cn;
    }

    public String getHome_cn() {
        return home_cn;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public void setAway_cn(String away_cn) {
        this.away_cn = away_cn;
    }

    public String getAway_cn() {
        return away_cn;
    }

    public void setHome_id(String home_id) {
        this.home_id = home_id;
    }

    public String getHome_id() {
        return home_id;
    }

    public void setAway_id(String away_id) {
        this.away_id = away_id;
    }

    public String getAway_id() {
        return away_id;
    }

    public void setHandicap_odds(List<String> handicap_odds) {
        this.handicap_odds = handicap_odds;
    }

    public List<String> getHandicap_odds() {
        return handicap_odds;
    }

    public void setBs_handicap_odds(List<String> bs_handicap_odds) {
        this.bs_handicap_odds = bs_handicap_odds;
    }

    public List<String> getBs_handicap_odds() {
        return bs_handicap_odds;
    }

    public void setEcom_odds(List<String> ecom_odds) {
        this.ecom_odds = ecom_odds;
    }

    public List<String> getEcom_odds() {
        return ecom_odds;
    }

    /**
     * Child rows: null until setItems runs, and each call replaces the whole list rather than
     * adding to it.
     */
    protected List<Item> mItems;

    public void setType(int type) {
        Type = type;
    }

    public List<Item> getItems() {
        return mItems;
    }


    /**
     * Builds a fresh list from the three strings in argument order and skips nulls, so it holds
     * zero to three Items. For example, setItems("a", null, "c") yields two Items, "a" then "c",
     * and setItems(null, null, null) stores an empty list, not null.
     */
    public void setItems(String item1, String item2, String item3) {
        List<Item> mItems = new ArrayList<>();
        if (item1 != null) {
            mItems.add(new Item(item1));
        }
        if (item2 != null) {
            mItems.add(new Item(item2));
        }
        if (item3 != null) {
            mItems.add(new Item(item3));
        }
        // The local list shadows the field of the same name; only this assignment replaces the
        // stored list.
        this.mItems = mItems;
    }


    @Override
    public int getItemType() {
        return 0;
    }


    /**
     * Inner, non-static class, so each Item keeps a reference to its enclosing Source and needs
     * one to be constructed. Serializing an Item therefore also serializes that Source.
     */
    public class Item implements MultiItemEntity, Serializable {
        private String itemBena;

        public String getItemBena() {
            return itemBena;
        }

        public void setItemBena(String itemBena) {
            this.itemBena = itemBena;
        }


        public Item(String itemBena) {
            this.itemBena = itemBena;
        }

        @Override
        public int getItemType() {
            return 1;
        }
    }
}
