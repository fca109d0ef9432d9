/*
 * Wraps a home-side list of MatchStatisticsBean rows as a level-1 expandable entry for a
 * multi-item adapter with view type 1; the type field is stored as given and read by nothing here.
 */
package com.company.altarball.bean.basketball;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MatchStatisticsBean02 extends AbstractExpandableItem implements MultiItemEntity {

	public int type;

	public List<MatchStatisticsBean.DataBean.HomelistBean> homelist ;


	public MatchStatisticsBean02(List<MatchStatisticsBean.DataBean.HomelistBean> homelist,int type) {

		this.type = type;
		this.homelist = homelist;
	}

	@Override
	public int getItemType() {
		return 1;
	}

	@Override
	public int getLevel() {
		return 1;
	}
}
