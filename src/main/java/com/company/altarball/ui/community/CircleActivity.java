/*
 * Hosts a community circle page. It reads the "circle_id" and "cid" extras, titles the toolbar,
 * wires the back arrow to finish, and adds an ExpertsPredictFragment built from both ids into the
 * content frame. toActivity supplies the two extras.
 */
package com.company.altarball.ui.community;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.company.altarball.R;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.ui.information.ExpertsPredictFragment;

public class CircleActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    private String circle_id;
    private String mCid;

    @Override
    protected void initView() {
        // Both extras go through Integer.parseInt when the fragment is created, so each must be
        // present and numeric; a null or non-numeric value throws NumberFormatException.
        circle_id = getIntent().getStringExtra("circle_id");
        mCid = getIntent().getStringExtra("cid");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("社区主页");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both values are parsed into the ints the fragment factory takes, and the fragment is
        // placed in the fl_content frame.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, ExpertsPredictFragment.newInstance(Integer.parseInt(circle_id), Integer.parseInt(mCid)))
                .commit();
    }


    /**
     * The first argument becomes the "circle_id" extra and the second becomes "cid".
     */
    public void toActivity(Activity activity, String id, String cid) {
        Intent intent = new Intent(activity, CircleActivity.class);
        intent.putExtra("circle_id", id);
        intent.putExtra("cid", cid);
        activity.startActivity(intent);
    }

    @Override
    public int setLayoutID() {
        return R.layout.activity_circle; //设置布局
    }

}
