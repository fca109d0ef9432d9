/*
 * Shows the signed-in user's avatar, nickname and intro read from SPUtils, and routes taps on the
 * menu rows to other screens. initView and onResume both call initUserData. Before that, onResume
 * resets the header to a signed-out look when the stored isUser flag is false. On API 23 and
 * above, initView requests the listed permissions if any is missing, and it fetches share data
 * into mBean for the share row. Most rows open the login screen instead of their target while
 * isUser is false. The cache row confirms in a dialog and then clears the cache.
 */
package com.company.altarball.ui.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.company.altarball.R;
import com.company.altarball.base.BaseFragment;
import com.company.altarball.bean.ShareItAPPBean;
import com.company.altarball.global.ShareUtils;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.ui.personal.activity.AboutAdvertisingActivity;
import com.company.altarball.ui.personal.activity.FeedbacksActivity;
import com.company.altarball.ui.personal.activity.LoginActivity;
import com.company.altarball.ui.personal.activity.MyAttentionActivit;
import com.company.altarball.ui.personal.activity.MyCollectionActivity;
import com.company.altarball.ui.personal.activity.MyPointsActivity;
import com.company.altarball.ui.personal.activity.PersonalActivity;
import com.company.altarball.ui.personal.activity.PlayHistoryActivity;
import com.company.altarball.ui.personal.activity.ScoreActivity;
import com.company.altarball.ui.personal.activity.SystemMessagesActivity;
import com.company.altarball.util.ClearCacheUtil;
import com.company.altarball.util.DialogUtil;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.MyLogger;
import com.company.altarball.util.SPUtils;
import com.company.altarball.util.StringUtils;
import com.company.altarball.util.ToastUtil;
import com.company.altarball.util.glide.ImageUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.permission.Action;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeThreeFragment extends BaseFragment implements Action {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_message)
    ImageView mIvMessage;
    @BindView(R.id.my_head)
    ImageView mMyHead;
    @BindView(R.id.tv_Resume)
    TextView mTvResume;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.ll_login)
    LinearLayout mLlLogin;
    @BindView(R.id.tv_title02)
    TextView mTvTitle02;
    @BindView(R.id.rl_01)
    LinearLayout mRl01;
    @BindView(R.id.tv_title03)
    TextView mTvTitle03;
    @BindView(R.id.ll_02)
    LinearLayout mLl02;
    @BindView(R.id.tv_title04)
    TextView mTvTitle04;
    @BindView(R.id.ll_03)
    LinearLayout mLl03;
    @BindView(R.id.ll_04)
    LinearLayout mLl04;
    @BindView(R.id.rl_02)
    LinearLayout mRl02;
    @BindView(R.id.rl_03)
    LinearLayout mRl03;
    @BindView(R.id.rl_04)
    LinearLayout mRl04;
    @BindView(R.id.rl_05)
    LinearLayout mRl05;
    @BindView(R.id.rl_06)
    LinearLayout mRl06;
    @BindView(R.id.rl_07)
    LinearLayout mRl07;
    private String mTitle;
    private String mUrl;
    private String mLogo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_three;
    }

    Unbinder unbinder;
    /**
     * Requested together in initView, and only when ischeck finds at least one of them not
     * granted.
     */
    String[] mPermissionList     = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.GET_ACCOUNTS};
    @BindView(R.id.tv_cache)
    TextView     mTvCache;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @Override
    public void initView() {
        initUserData();
        if (Build.VERSION.SDK_INT >= 23) {
            // Request code 123 identifies this request in the permission result. Below API 23
            // nothing is requested, since those versions grant these permissions at install.
            if (!ischeck(mPermissionList)) ActivityCompat.requestPermissions(getActivity(), mPermissionList, 123);
        }
        initNetWorkShare();
    }

    private void initNetWorkShare() {
        // The share row uses mBean. Until a response has been parsed into it, tapping that row
        // shows an error toast instead of sharing.
        WebList.ShareItAPP(new BaseCallback(getActivity(), false) {
            @Override
            public void onSuccess(@NotNull String json) {
                mBean = GsonUtils.parseJsonWithGson(json, ShareItAPPBean.class);
            }
        });
    }

    /**
     * Returns false at the first permission that is not granted and true only when every entry is
     * granted; an empty array yields true.
     */
    private boolean ischeck(String[] permission) {
        for (String per : permission) {
            int aaa = ContextCompat.checkSelfPermission(getActivity(), per);
            if (aaa != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    @OnClick({R.id.iv_message, R.id.ll_login, R.id.rl_01, R.id.ll_04, R.id.rl_02, R.id.rl_03
            , R.id.rl_04, R.id.rl_05, R.id.rl_06, R.id.ll_02, R.id.ll_03, R.id.rl_07})
    public void onViewClicked(View view) {
        // Read once per click. A missing value defaults to false, so a user with nothing stored is
        // treated as signed out.
        Boolean isUser = (Boolean) SPUtils.get(getActivity(), "isUser", false);
        switch (view.getId()) {
            case R.id.iv_message:
                if (!isUser) LoginActivity.newInstance(getActivity());
                else SystemMessagesActivity.newInstance(getActivity());
                break;
            case R.id.ll_login:
                if (!isUser) LoginActivity.newInstance(getActivity());
                else PersonalActivity.newInstance(getActivity());
                break;
            case R.id.rl_01:
                if (!isUser) LoginActivity.newInstance(getActivity());
                else MyPointsActivity.newInstance(getActivity());
                break;
            case R.id.ll_02:
                if (!isUser) {
                    LoginActivity.newInstance(getActivity());
                } else {
                    MyCollectionActivity.newInstance(getActivity());
                }
                break;
            case R.id.ll_03:
                if (!isUser) LoginActivity.newInstance(getActivity());
                else MyAttentionActivit.newInstance(getActivity());
                break;
            case R.id.rl_02:
                if (!isUser) LoginActivity.newInstance(getActivity());
                else FeedbacksActivity.newInstance(getActivity());
                break;
            case R.id.rl_03:
                if (mBean != null) {
                    ShareUtils.getInstance().initShare(getActivity(), mBean).showOpen();
                } else ToastUtil.showToast("网络出错,请稍后再试!");
                break;
            case R.id.rl_04:
                showDelete();
                break;
            // These two rows open the same activity, told apart by the argument 1 or 2.
            case R.id.rl_05:
                AboutAdvertisingActivity.newInstance(getActivity(), 1);
                break;
            case R.id.rl_06:
                AboutAdvertisingActivity.newInstance(getActivity(), 2);
                break;
            // Like rl_03 to rl_06, this row opens without any sign-in check.
            case R.id.rl_07:
                ScoreActivity.newInstance(getActivity());
                break;
            // Gated on the stored userUid rather than isUser. When StringUtils.checkString rejects
            // it, the click does nothing and shows no login prompt.
            case R.id.ll_04:
                if (StringUtils.checkString((String) SPUtils.get(mActivity, "userUid", ""))) {
                    Intent intent = new Intent(mActivity, PlayHistoryActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only resets the signed-out look. initUserData below refills the header when isUser is
        // true, so a change of that flag made elsewhere shows when the fragment resumes.
        Boolean isuser = (Boolean) SPUtils.get(getActivity(), "isUser", false);
        if (!isuser) {
            ImageUtils.setImage(getContext(), R.mipmap.my_touxing, mMyHead);
            mTvName.setText("登录");
            mTvResume.setText("");
            mTvResume.setVisibility(View.GONE);
        }
        initUserData();
    }

    private void initUserData() {
        // Everything below, including the cache size and the message icon, is updated only while
        // isUser is true.
        Boolean user = (Boolean) SPUtils.get(getActivity(), "isUser", false);
        if (user) {
            String userHeadimg = (String) SPUtils.get(getActivity(), "userHeadimg", "");
            String userNickname = (String) SPUtils.get(getActivity(), "userNickname", "");
            String intro = (String) SPUtils.get(getActivity(), "intro", "");
            ImageUtils.setImage(getContext(), userHeadimg, mMyHead);
            mTvName.setText(userNickname);
            mTvResume.setText(intro);
            mTvResume.setVisibility(View.VISIBLE);
            // If computing the cache size fails, the error is logged and the label keeps its
            // previous text.
            try {
                String totalCacheSize1 = ClearCacheUtil.getTotalCacheSize(getContext());
                mTvCache.setText(totalCacheSize1);
            } catch (Exception e) {
                e.printStackTrace();
            }

            String isunread = (String) SPUtils.get(getContext(), "isunread", "");
            // The message icon is selected for any stored value other than "0", including the
            // empty default, so both "1" and "" select it.
            if (isunread.equals("0")) {
                mIvMessage.setSelected(false);
            } else {
                mIvMessage.setSelected(true);
            }
        }
    }

    private void showDelete() {
        try {
            // Recomputed before each dialog. If this throws, the dialog text uses the value from
            // the last successful computation.
            totalCacheSize = ClearCacheUtil.getTotalCacheSize(getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        DialogUtil.showTwoDialog(getContext(), "确定要删除缓存" + totalCacheSize + "吗?", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清除缓存
                ClearCacheUtil.clearAllCache(getContext());
                ToastUtil.showToast("清除成功");
                // After clearing, the size label is blanked rather than recomputed.
                mTvCache.setText("");
            }
        });
    }

    private String  totalCacheSize;
    private ShareUtils mShareUtils;
    private ShareItAPPBean mBean;

    /**
     * Implements the Action callback: it initialises ShareUtils for the activity into mShareUtils
     * and logs each permission in the list.
     */
    @Override
    public void onAction(List<String> permissions) {
        mShareUtils = ShareUtils.getInstance().initShare(getActivity());
        for (String s : permissions) {
            MyLogger.i("tagss","permissions=="+s);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after super.onCreateView has produced the view, and keeps the Unbinder so
        // onDestroyView can release these bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called once per created view. Calling unbind twice on the same binding throws an
        // exception.
        unbinder.unbind();
    }
}
