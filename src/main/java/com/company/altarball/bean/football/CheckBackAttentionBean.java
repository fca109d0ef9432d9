/*
 * Holds a date_list and a team_list behind plain getters and setters; unlike the sibling response
 * beans, it extends no base class and has no status or msg.
 */
package com.company.altarball.bean.football;

import java.util.List;

public class CheckBackAttentionBean {

	private List<Date_list> date_list;
	private List<Team_list> team_list;

	public void setDate_list(List<Date_list> date_list) {
		this.date_list = date_list;
	}

	public List<Date_list> getDate_list() {
		return date_list;
	}

	public void setTeam_list(List<Team_list> team_list) {
		this.team_list = team_list;
	}

	public List<Team_list> getTeam_list() {
		return team_list;
	}

}
