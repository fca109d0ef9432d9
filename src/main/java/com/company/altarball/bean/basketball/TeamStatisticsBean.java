/*
 * Response shape holding status, msg and a list of per-team statistic rows; every figure, averages
 * included, arrives as a String and must be parsed before any arithmetic.
 */
package com.company.altarball.bean.basketball;

import com.company.altarball.base.BaseBean;

import java.util.List;

public class TeamStatisticsBean extends BaseBean {

	public int status;
	public String msg;
	public List<DataBean> data;

	public static class DataBean {

		public String team_name;
		public String play_conut;
		public String win;
		public String loss;
		public String winscale;
		public String average_score;
		public String average_lossscore;
		public String near10win;
		public String near10loss;
		public String home_score;
		public String home_loss_score;
	}
}
