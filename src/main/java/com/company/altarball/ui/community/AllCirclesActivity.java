/*
 * Shows the circles as tabs, one CircleFragment per circle. initView reads the "type" extra to
 * choose the title, sets up the back arrow and then requests the circle list for the stored user.
 * Each result row adds a fragment and a tab title, and the pager is shown from the first tab.
 * toActivity is how another screen opens it with a type.
 */
package com.company.altarball.ui.community;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.company.altarball.R;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.bean.shequ.CircleBean;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AllCirclesActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private String type;
    private ArrayList<CircleBean> data;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initView() {
        // Callers must pass a "type" extra, since equals is called on it directly; "2" switches to
        // the publishing title and any other value keeps the layout's title.
        type = getIntent().getStringExtra("type");
        if (type.equals("2")) {
            tvTitle.setText("选择要发布的圈子");
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getData();
    }

    private void getData() {
        // SPUtils gives the saved user uid, or "" when none is stored.
        String uid = (String) SPUtils.get(this, "userUid", "");
        WebList.getAllCircle(uid, new BaseCallback(this, false) {
            @Override
            public void onSuccess(@NotNull String response) {
                data = GsonUtils.parseJsonArrayWithGson(response, CircleBean.class);
                // A null parse result returns at once, leaving no tabs or fragments.
                if (data == null) return;
                List<String> title = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    // Each fragment gets its list index as a string, not a circle id, so fragment
                    // i lines up with data.get(i) and with tab title i.
                    fragments.add(CircleFragment.newInstance(i + ""));
                    title.add(data.get(i).getTitle());
                    showViewPager(tabLayout, viewpager, title, fragments, 0, true);
                }
            }

            @Override
            public void onFailed(int code, @NotNull String error, @NotNull String errorMessage) {
                super.onFailed(code, error, errorMessage);
            }
        });
    }


    /**
     * Passes the type through as the extra that initView reads.
     */
    public void toActivity(Activity activity, String type) {
        Intent intent = new Intent(activity, AllCirclesActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    public int setLayoutID() {
        return R.layout.activity_all_circles;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
