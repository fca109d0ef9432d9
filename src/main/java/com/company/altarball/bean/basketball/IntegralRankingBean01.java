/*
 * Wraps the team rows of one league's ranking table as an expandable item for a multi-type list
 * adapter.
 */
package com.company.altarball.bean.basketball;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class IntegralRankingBean01 extends AbstractExpandableItem implements MultiItemEntity {

    public List<IntergralRankingBean.DataBean.LeagueDataBean> leagueDataBeans;
    public int type;

    public IntegralRankingBean01(List<IntergralRankingBean.DataBean.LeagueDataBean> leagueDataBeans, int type) {
        this.type = type;
        this.leagueDataBeans = leagueDataBeans;
    }

    /**
     * Always view type 1, whatever the type field holds; MatchAnalyseBean02 reports the same
     * value.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * Fixed level 1, which the expandable adapter reads when expanding and collapsing.
     */
    @Override
    public int getLevel() {
        return 1;
    }
}
