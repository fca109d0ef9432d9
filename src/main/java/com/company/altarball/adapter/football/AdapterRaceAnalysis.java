/*
 * Binds a flat list of football match-analysis rows to a RecyclerView through the multi-item
 * adapter of BaseRecyclerViewAdapterHelper. Each item reports its own view type, the constructor
 * maps each type to a layout, and convert casts the item to the FootAnalysisBean class for that
 * type and fills the layout. Title rows act as collapsible group headers: a click calls the
 * library's expand or collapse for the title at its current position. The three section header
 * types share one branch that shows or hides their label.
 */
package com.company.altarball.adapter.football;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.company.altarball.R;
import com.company.altarball.bean.football.FootAnalysisBean;
import com.company.altarball.tools.UShape;
import com.company.altarball.util.StringUtils;

import java.util.List;

public class AdapterRaceAnalysis extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * View-type keys that items return from getItemType and that the constructor registers with
     * addItemType. They must stay distinct. The switch in convert has no default branch, so an
     * item with any other type gets no binding.
     */
    public static final int TYPE_TITLE = 11;
    public static final int TYPE_ODD = 21;                          //赔率
    public static final int TYPE_LEAGUE_SCORE = 22;                 //联赛积分
    public static final int TYPE_RECORD = 23;                       //比赛记录
    public static final int TYPE_RECOMMEND = 24;                    //推荐
    public static final int TYPE_INJURY = 25;                       //伤停
    public static final int TYPE_FUTURE = 26;                       //两队未来赛事

    public static final int TYPE_HEADER_LEAGUE_SCORE = 31;          //联赛积分-header
    public static final int TYPE_HEADER_RECORD = 32;                //比赛记录-header
    public static final int TYPE_HEADER_FUTURE = 33;                //两队未来赛事-header


    /**
     * 同时传入context和 multiItemEntityList
     *
     * @param multiItemEntityList  MultiItemEntity类型的list，使用具体子类时记得强制类型转换
     */
    public AdapterRaceAnalysis(Context context, List<MultiItemEntity> multiItemEntityList) {
        super(multiItemEntityList);
        // Assigns the library's inherited mContext field directly from the caller.
        this.mContext = context;
        // Every type handled in convert is registered here. The three header types get separate
        // layouts even though convert binds them the same way.
        addItemType(TYPE_TITLE, R.layout.item_race_live_title);
        addItemType(TYPE_ODD, R.layout.item_race_anal_odd);
        addItemType(TYPE_LEAGUE_SCORE, R.layout.item_race_anal_league_score);
        addItemType(TYPE_RECORD, R.layout.item_race_anal_record);
        addItemType(TYPE_RECOMMEND, R.layout.item_race_anal_recommend);
        addItemType(TYPE_INJURY, R.layout.item_race_anal_injury);
        addItemType(TYPE_FUTURE, R.layout.item_race_anal_future);
        addItemType(TYPE_HEADER_LEAGUE_SCORE, R.layout.item_race_anal_league_score_header);
        addItemType(TYPE_HEADER_RECORD, R.layout.item_race_anal_record_header);
        addItemType(TYPE_HEADER_FUTURE, R.layout.item_race_anal_future_header);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        // The holder's view type is the type the item reported, so each cast below holds only if
        // the bean returning that type is the class cast to. A mismatch throws ClassCastException.
        switch (helper.getItemViewType()) {
            case TYPE_TITLE:
                final FootAnalysisBean.Title title = (FootAnalysisBean.Title) item;
                helper.setText(R.id.tv_title_name, title.getTitle());
                UShape.setBackgroundDrawable(helper.getView(R.id.view_icon), UShape.getCornerDrawable(R.color.c14, 10));
                // The arrow shows bottomicon while the group is expanded and upper while it is
                // collapsed.
                helper.setImageResource(R.id.iv_arrow, title.isExpanded() ? R.mipmap.bottomicon : R.mipmap.upper);
                // A fresh listener is set on each bind, so it captures the title now bound to this
                // row. The position is read at click time because expanding or collapsing groups
                // above this row can shift it after binding.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = helper.getAdapterPosition();
                        // The branch follows the title's expanded flag rather than the arrow icon.
                        // That flag is what decides whether the click removes the children or
                        // inserts them.
                        if (title.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case TYPE_ODD:
                FootAnalysisBean.SbOddsBean splOdd = (FootAnalysisBean.SbOddsBean) item;
                helper.setText(R.id.tv_name, splOdd.getOdds_name())
                        .setText(R.id.tv_num1, splOdd.getInitial_home())
                        .setText(R.id.tv_num2, splOdd.getInitial_flat())
                        .setText(R.id.tv_num3, splOdd.getInitial_away())
                        .setText(R.id.tv_num4, splOdd.getImmediate_home())
                        .setText(R.id.tv_num5, splOdd.getImmediate_flat())
                        .setText(R.id.tv_num6, splOdd.getImmediate_away());
                break;
            case TYPE_LEAGUE_SCORE:
                FootAnalysisBean.LeagueScoreBean.TeamListBean leagueScore = (FootAnalysisBean.LeagueScoreBean.TeamListBean) item;
                helper.setText(R.id.tv_type_name, leagueScore.getName())
                        .setText(R.id.tv_num1, leagueScore.getPlay())
                        .setText(R.id.tv_num2, leagueScore.getWin())
                        .setText(R.id.tv_num3, leagueScore.getFlat())
                        .setText(R.id.tv_num4, leagueScore.getLoss())
                        .setText(R.id.tv_num5, leagueScore.getGoal())
                        .setText(R.id.tv_num6, leagueScore.getFumble())
                        .setText(R.id.tv_num7, leagueScore.getDifference())
                        .setText(R.id.tv_num8, leagueScore.getScore())
                        .setText(R.id.tv_num9, leagueScore.getOrder())
                        .setText(R.id.tv_num10,leagueScore.getWin_pro());
                break;
            case TYPE_RECORD:
                FootAnalysisBean.RecordBean recordBean = (FootAnalysisBean.RecordBean) item;
                // Year and month are stacked on two lines with a space on each side of the break.
                // For example, "a" and "b" give "a \n b".
                helper.setText(R.id.tv_date, String.format("%s \n %s", recordBean.getYear(), recordBean.getMonth()))
                        .setText(R.id.tv_league_name, recordBean.getLeague_name())
                        .setText(R.id.tv_home_name, recordBean.getHome_name())
                        .setText(R.id.tv_whole_score, recordBean.getScore())
                        .setText(R.id.tv_half_score, recordBean.getHalf_score())
                        .setText(R.id.tv_away_name, recordBean.getAway_name());
                break;
            case TYPE_RECOMMEND:
                FootAnalysisBean.Recommend recommend = (FootAnalysisBean.Recommend) item;
                WebView webView = helper.getView(R.id.webView);
                // The recommendation HTML is loaded as a string with a null base URL, so relative
                // links in it do not resolve against any host. The WebView reloads on every bind.
                webView.loadDataWithBaseURL(null, recommend.getRecommend(), "text/html", "utf-8", null);
                break;
            case TYPE_INJURY:
                FootAnalysisBean.InjuryBean injuryBean = (FootAnalysisBean.InjuryBean) item;
                // Place and name are joined with no separator between them.
                helper.setText(R.id.tv_number,injuryBean.getNumber())
                        .setText(R.id.tv_person,String.format("%s%s",injuryBean.getPlace(),injuryBean.getName()))
                        .setText(R.id.tv_info,injuryBean.getReason());
                break;
            case TYPE_FUTURE:
                FootAnalysisBean.NearlyThreeBean.TeamListBean future = (FootAnalysisBean.NearlyThreeBean.TeamListBean) item;
                // Year and month are joined with a hyphen here, unlike record rows, which stack
                // them on two lines.
                helper.setText(R.id.tv_date,String.format("%s-%s",future.getYear(), future.getMonth()))
                        .setText(R.id.tv_league_name,future.getLeague_name())
                        .setText(R.id.tv_home_name,future.getHome_name())
                        .setText(R.id.tv_away_name,future.getAway_name())
                        .setText(R.id.tv_interval,future.getInterval());
                break;
            // All three header types use the same Header bean and the same tv_header_name view.
            case TYPE_HEADER_FUTURE:
            case TYPE_HEADER_LEAGUE_SCORE:
            case TYPE_HEADER_RECORD:
                FootAnalysisBean.Header header = (FootAnalysisBean.Header) item;
                // In this library, setGone's second argument means "visible". The label is
                // therefore shown only when the header text is non-empty and hidden (GONE)
                // otherwise. The text is still set in both cases.
                helper.setGone(R.id.tv_header_name, !StringUtils.isEmpty(header.getHeader()))
                        .setText(R.id.tv_header_name, header.getHeader());
                break;
        }
    }
}
