/*
 * Shows one circle's header (title, image, fan and post counts, follow state) above two tabs that
 * swap a DynamicFragment and a CommunityFragment in the same container. initView reads the ids
 * from the arguments, builds the tabs and the child fragments, shows the dynamic tab first, wires
 * the listeners and requests the circle info. The response is kept in mBean, which the follow
 * button later reads and updates, so a follow tap is refused with a message until that request has
 * succeeded. Both children receive this fragment's own argument bundle and so load data for the
 * same circle.
 */
package com.company.altarball.ui.information;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.company.altarball.R;
import com.company.altarball.application.BaseApplication;
import com.company.altarball.base.BaseFragment;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.tools.UShape;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.SPUtils;
import com.company.altarball.util.StringUtils;
import com.company.altarball.util.ToastUtil;
import com.company.altarball.util.glide.GlideUtils;
import com.company.altarball.view.CircleImageView;

import org.jetbrains.annotations.NotNull;

public class ExpertsPredictFragment extends BaseFragment {
    @BindView(R.id.civ_header)
    CircleImageView civHeader;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_attent)
    TextView tvAttent;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    private CommunityFragment communityFragment;
    private DynamicFragment dynamicFragment;
    /**
     * Stays 0 when no user id is stored, while the child fragments fall back to 1.
     */
    private int mUserId;
    private int mCircleId = 53;
    /**
     * Sent only with the follow request. It becomes 12 when the bundle lacks the key, but stays 0
     * if there is no bundle at all.
     */
    private int mCid;

    /**
     * Stores both ids under the keys that initView and both child fragments read.
     */
    public static ExpertsPredictFragment newInstance(int i, int cid) {
        ExpertsPredictFragment fragment = new ExpertsPredictFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("circle_id", i);
        bundle.putInt("cid", cid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_experts_predict;
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mCircleId = arguments.getInt("circle_id", 53);
            mCid = arguments.getInt("cid", 12);
        }

        String userId = (String) SPUtils.get(BaseApplication.getInstance(), "userUid", "");
        if (!StringUtils.isEmpty(userId)) {
            mUserId = Integer.parseInt(userId);
        }
        // Tabs are added in this order so that position 0 is the dynamic list and position 1 the
        // community list, matching the switch in setListener.
        tabLayout.addTab(tabLayout.newTab().setText("动态"));
        tabLayout.addTab(tabLayout.newTab().setText("社区"));
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        dynamicFragment = new DynamicFragment();
        communityFragment = new CommunityFragment();
        // Both children share this bundle and so read the same circle_id; when it is null they use
        // their own default of 53.
        communityFragment.setArguments(arguments);
        dynamicFragment.setArguments(arguments);
        // The dynamic tab is the one selected by default, so its fragment is shown first.
        smartReplaceFragment(R.id.fl_container, dynamicFragment);
        UShape.setBackgroundDrawable(tvAttent, UShape.getPressedDrawable(R.color.c7, R.color.c10, 20));
        setListener();
        loadData();
    }

    private void setListener() {
        tvAttent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubscibe();
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        smartReplaceFragment(R.id.fl_container, dynamicFragment);
                        break;
                    case 1:
                        smartReplaceFragment(R.id.fl_container, communityFragment);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void onSubscibe() {
        if (mBean == null) {
            ToastUtil.showToast("数据异常,请检查网络后重试!");
            return;
        }
        int isattention = mBean.getIsattention();
        // isattention is 0 when not following and 1 when following. Each successful call flips the
        // local flag and the button text, so the next tap sends the opposite request.
        if (isattention == 0) {//未关注
            WebList.circle_attention(mCid, mCircleId, 0, new BaseCallback(getActivity(), true) {
                @Override
                public void onSuccess(@NotNull String responseStr) {
                    ToastUtil.showToast("关注成功");
                    tvAttent.setText("已关注");
                    mBean.setIsattention(1);
                }
            });
        } else {
            // The cancel request takes only the circle id, not mCid.
            WebList.circle_cancel(mCircleId, 0, new BaseCallback(getActivity(), true) {
                @Override
                public void onSuccess(@NotNull String responseStr) {
                    ToastUtil.showToast("取消关注");
                    tvAttent.setText("关注");
                    mBean.setIsattention(0);
                }
            });
        }
    }

    private int returnInt(String id) {
        return Integer.valueOf(id);
    }

    private void loadData() {
        WebList.circle_info(mUserId, mCircleId, new BaseCallback(mActivity, false) {
            @Override
            public void onSuccess(@NotNull String responseStr) {
                // Replaces any earlier bean. Until this runs, mBean is null and onSubscibe only
                // shows the error toast.
                mBean = GsonUtils.parseJsonWithGson(responseStr, Circle_infoBean.class);
                tvTitle.setText(mBean.getTitile());
                GlideUtils.loadImg(mActivity, "http://www.ballnews.example/" + mBean.getImg(), civHeader);
                // Example: fans "120" and pnum 8 give the two lines 关注: 120 and 帖子: 8.
                tvInfo.setText(String.format("关注: %s\n帖子: %s", mBean.getFans(), mBean.getPnum()));
                if (mBean.getIsattention() == 1) {//已关注 0未关注
                    tvAttent.setText("已关注");
                } else {
                    tvAttent.setText("关注");
                }
            }
        });
    }

    /**
     * Gson fills these fields by name from the circle info response, so the field names, including
     * titile, must match the JSON keys.
     */
    class Circle_infoBean {

        private String img;
        private String titile;
        private String fans;
        private String cid;
        private int pnum;
        private int isattention;

        public String getTitile() {
            return titile;
        }

        public void setTitile(String titile) {
            this.titile = titile;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getFans() {
            return fans;
        }

        public void setFans(String fans) {
            this.fans = fans;
        }

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public int getPnum() {
            return pnum;
        }

        public void setPnum(int pnum) {
            this.pnum = pnum;
        }

        public int getIsattention() {
            return isattention;
        }

        public void setIsattention(int isattention) {
            this.isattention = isattention;
        }

    }

    /**
     * Written by loadData's success callback and flipped by the callbacks in onSubscibe.
     */
    private Circle_infoBean mBean;
}
