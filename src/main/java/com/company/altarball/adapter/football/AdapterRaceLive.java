/*
 * Binds a live-match detail list to a RecyclerView: title rows, odds, technical statistics, events
 * and lineups, plus fixed odds-header and event-footer rows. It uses a plain BaseQuickAdapter with
 * a MultiTypeDelegate that asks each item for its type and maps that type to a registered layout.
 * convert casts each item to the FootLiveBean class for its type and fills the views. The
 * odds-header and event-footer rows take all their content from their layouts. The constructor
 * passes no data, so callers supply items later through the library's data setters.
 */
package com.company.altarball.adapter.football;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.company.altarball.R;
import com.company.altarball.bean.football.FootLiveBean;
import com.company.altarball.tools.UShape;
import com.company.altarball.util.StringUtils;
import com.company.altarball.util.glide.ImageUtils;

/**
 * 即时赛事
 */

public class AdapterRaceLive extends BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Keys that items must return from getItemType. Each one is registered to a layout in the
     * constructor.
     */
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_ODD_HEADER = 11;                   //固定顶部OddsHeader
    public static final int TYPE_ITEM_EVENT_FOOTER = 21;            //固定尾部EventFooter
    public static final int TYPE_ITEM_ODD = 31;                     //赛事赔率
    public static final int TYPE_ITEM_TECHNIC = 32;                 //技术统计
    public static final int TYPE_ITEM_EVENT = 33;                   //赛事事件
    public static final int TYPE_ITEM_LINEUP = 34;                  //赛事阵容


    public AdapterRaceLive(){
        super(null);
        // The delegate has to be set before getMultiTypeDelegate is chained below. Otherwise there
        // is no delegate to register the types on.
        setMultiTypeDelegate(new MultiTypeDelegate<MultiItemEntity>() {
            @Override
            protected int getItemType(MultiItemEntity entity) {
                // The view type is taken straight from the item, so each item alone decides which
                // layout and which convert branch it gets.
                return entity.getItemType();
            }
        });

        getMultiTypeDelegate()
                .registerItemType(TYPE_TITLE,R.layout.item_race_live_title)
                .registerItemType(TYPE_ODD_HEADER,R.layout.item_race_live_odd_header)
                .registerItemType(TYPE_ITEM_EVENT_FOOTER,R.layout.item_race_live_event_footer)
                .registerItemType(TYPE_ITEM_ODD, R.layout.item_race_live_odd)
                .registerItemType(TYPE_ITEM_TECHNIC,R.layout.item_race_live_technic)
                .registerItemType(TYPE_ITEM_EVENT,R.layout.item_race_live_event)
                .registerItemType(TYPE_ITEM_LINEUP,R.layout.item_race_live_lineup);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()){
            case TYPE_TITLE:
                FootLiveBean.Title title = (FootLiveBean.Title) item;
                helper.setText(R.id.tv_title_name,title.getTitle());
                UShape.setBackgroundDrawable(helper.getView(R.id.view_icon),UShape.getCornerDrawable(R.color.c14,10));
                break;
            // Header and footer rows are static layouts with nothing to bind.
            case TYPE_ODD_HEADER:
                break;
            case TYPE_ITEM_EVENT_FOOTER:
                break;
            case TYPE_ITEM_ODD:
                FootLiveBean.Odds odds = (FootLiveBean.Odds) item;
                helper.setText(R.id.tv_num1,odds.getState())
                        .setText(R.id.tv_num2,odds.getScore())
                        .setText(R.id.tv_num3,odds.getHome_initial_odds())
                        .setText(R.id.tv_num4,odds.getInitial_dish())
                        .setText(R.id.tv_num5,odds.getAway_initial_odds())
                        .setText(R.id.tv_num6,odds.getHome_immediate_odds())
                        .setText(R.id.tv_num7,odds.getHandicap())
                        .setText(R.id.tv_num8,odds.getAway_immediate_odds())
                        .setBackgroundColor(R.id.tv_num1, StringUtils.isEmpty(odds.getStatecolor())?mContext.getResources().getColor(R.color.color4):Color.parseColor(odds.getStatecolor()));
                break;
            case TYPE_ITEM_TECHNIC:
                FootLiveBean.Technic technic = (FootLiveBean.Technic) item;
                helper.setText(R.id.tv_num1,technic.getHome_info())
                        .setText(R.id.tv_num2,technic.getEvent())
                        .setText(R.id.tv_num3,technic.getAway_info());
                break;
            case TYPE_ITEM_EVENT:
                FootLiveBean.Event_list event = (FootLiveBean.Event_list) item;
                helper.setText(R.id.tv_time,event.getTime())
                        .setGone(R.id.view_show,"0".equals(event.getTeam()))
                        .setText(R.id.tv_name1,event.getPayero())
                        .setText(R.id.tv_name2,event.getPayert());
                // The event logo loads through ImageUtils, with the home-team default icon as the
                // fallback image.
                ImageUtils.setImage(mContext,event.getEvent_logo(),R.mipmap.icon_default_foot_team_home,helper.getView(R.id.imageView));
                break;
            case TYPE_ITEM_LINEUP:
                FootLiveBean.Lineup lineup = (FootLiveBean.Lineup) item;
                helper.setText(R.id.tv_home_number,lineup.getHome_number())
                        .setText(R.id.tv_home_name,lineup.getHome_name())
                        .setText(R.id.tv_away_number,lineup.getAway_number())
                        .setText(R.id.tv_away_name,lineup.getAway_name());

                break;
        }
    }
}
