package com.company.altarball.bean.football;

/**
 * One month with followed matches, e.g. "2018-06"; it is also sent back as the date filter.
 */
public class Date_list {

	private String time;

	public String getTime() {
		return time;
	}

}
