/*
 * A screen with a back icon, a title and a list that has a vertical layout manager. Its layout is
 * activity_europe_odds.
 */
package com.company.altarball.ui.score.basketball;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.company.altarball.R;
import com.company.altarball.base.BaseActivity;

public class EuropeOddsActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected void initView() {
        // The back icon just finishes the activity.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only the layout manager is set here; no adapter is attached in this class, so the list
        // shows no rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public int setLayoutID() {
        // The base activity inflates this layout and binds the annotated fields before initView
        // uses them.
        return R.layout.activity_europe_odds;
    }
}
