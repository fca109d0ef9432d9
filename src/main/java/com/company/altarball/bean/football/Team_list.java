/*
 * Describes one followed match row as server strings plus a client tick. check is a primitive
 * boolean, so it starts false and is the only field with a setter.
 */
package com.company.altarball.bean.football;

/**
 * One followed match of the check-back list. check is the row's tick, kept on the client.
 */
public class Team_list {

	private String ID;
	private String home;
	private String away;
	private String league;
	private String league_color;
	private String time;
	private String statetime;
	private String statecolor;
	private String HomeScore;
	private String AwayScore;
	private String bc1;
	private String bc2;
	/**
	 * The tick lives on this object, so rows rebuilt from fresh data come back unticked unless it
	 * is copied over.
	 */
	private boolean check;

	public String getID() {
		return ID;
	}

	public String getHome() {
		return home;
	}

	public String getAway() {
		return away;
	}

	public String getLeague() {
		return league;
	}

	public String getLeague_color() {
		return league_color;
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

	public String getHomeScore() {
		return HomeScore;
	}

	public String getAwayScore() {
		return AwayScore;
	}

	public String getBc1() {
		return bc1;
	}

	public String getBc2() {
		return bc2;
	}

	public boolean isCheck() {
		return check;
	}

	public void setCheck(boolean check) {
		this.check = check;
	}

}
