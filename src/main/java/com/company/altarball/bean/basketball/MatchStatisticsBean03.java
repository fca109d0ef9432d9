/*
 * Guest-side counterpart of MatchStatisticsBean02: holds a GuestlistBean list as a level-1
 * expandable entry and reports view type 2, so an adapter can tell it from the type-1 home entry.
 */
package com.company.altarball.bean.basketball;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MatchStatisticsBean03 extends AbstractExpandableItem implements MultiItemEntity {

	public int type;

	public List<MatchStatisticsBean.DataBean.GuestlistBean> guestlistBeans ;


	public MatchStatisticsBean03(List<MatchStatisticsBean.DataBean.GuestlistBean> guestlistBeans,int type) {

		this.type = type;
		this.guestlistBeans = guestlistBeans;
	}

	@Override
	public int getItemType() {
		return 2;
	}

	@Override
	public int getLevel() {
		return 1;
	}
}
