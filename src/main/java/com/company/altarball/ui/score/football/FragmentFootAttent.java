/*
 * Shows the user's followed football matches in a pull-to-refresh list, with up to two banner ads
 * above it. A refresh fetches the list, replaces the local rows and reorders them so pinned
 * matches come first. Pinned IDs persist in preferences under "SPAttentZhiDingID" as one
 * comma-separated string, which the pin, unpin and unfollow paths rewrite. Unfollowing a row calls
 * the server, drops the row and posts an AttentMessageEvent with the new follow count, while an
 * incoming ImmediateMessageEvent triggers a fresh load. initView registers with EventBus, wires
 * the listeners and starts the first refresh, so it needs the bound views.
 */
package com.company.altarball.ui.score.football;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.company.altarball.R;
import com.company.altarball.adapter.football.AdapterFootImmediate;
import com.company.altarball.base.BaseFragment;
import com.company.altarball.bean.ImagUrlBean;
import com.company.altarball.bean.football.FootImmediateBean;
import com.company.altarball.event.AttentMessageEvent;
import com.company.altarball.event.ImmediateMessageEvent;
import com.company.altarball.global.ItmesOnClickListener;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.ui.AdvertisementActivity;
import com.company.altarball.ui.score.football.race.ActivityRaceHome;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.LogUtils;
import com.company.altarball.util.MyLogger;
import com.company.altarball.util.SPUtils;
import com.company.altarball.util.SnackbarUtils;
import com.company.altarball.util.glide.GlideUtils;
import com.company.altarball.view.DividerLinearItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 足球关注
 */

public class FragmentFootAttent extends BaseFragment implements View.OnClickListener, ItmesOnClickListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Backing list handed to the adapter at construction; loadData and add rebuild it in place
     * instead of replacing the reference.
     */
    private List<FootImmediateBean> mData;
    private AdapterFootImmediate mAdapter;

    /**
     * Ad banner slots, made visible only when the matching ad entry has status "1".
     */
    private ImageView include01, include02;
    /**
     * Ad entries from the last ad load; onClick reads index 0 or 1 from it.
     */
    private ArrayList<ImagUrlBean> mBeans;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_footattent;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so refresh events arrive between those
        // two calls.
        EventBus.getDefault().register(this);
        //设置是否可以加载更多
        refreshLayout.setEnableLoadmore(false);
        //固定尺寸
        recyclerView.setHasFixedSize(true);
        //设置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        //设置分割线
        recyclerView.addItemDecoration(new DividerLinearItemDecoration());
        //设置适配器
        mData = new ArrayList<>();
        // The fragment is passed as the ItmesOnClickListener, so the adapter's pin and unpin
        // actions come back through add and delete below.
        mAdapter = new AdapterFootImmediate(getActivity(), mData, this);
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setEmptyView(R.layout.empty_follow);//关注的空状态
        recyclerView.setAdapter(mAdapter);
        setListener();
        // setListener has already run, so this automatic refresh reaches the listener that calls
        // loadData.
        refreshLayout.autoRefresh();
    }

    private void setListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });

        /**
         * item点击
         */
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, ActivityRaceHome.class);
                intent.putExtra("id", mData.get(position).getID());
                mActivity.startActivity(intent);
            }
        });

        /**
         * item子控件点击监听
         */
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from mData at the clicked position; any child click on a
                // followed row unfollows it, and a row whose Is_at is "0" is ignored.
                final FootImmediateBean footImmediateBean = mData.get(position);
                //已经是关注状态则取消关注
                if (!"0".equals(footImmediateBean.getIs_at())) {
                    WebList.CancelAttention(footImmediateBean.getID(), true, new BaseCallback(mActivity, true) {
                        @Override
                        public void onSuccess(@NotNull String string) {
                            SnackbarUtils.showSnackbar(rootView, "取消关注成功");
                            // Marked unfollowed locally and dropped from the stored pinned IDs, so
                            // the pin list keeps no match that is no longer followed.
                            footImmediateBean.setIs_at("0");

                            //点击取消关注置顶之后，从置顶ID中删除spId
                            onIsDeleteSpId(footImmediateBean.getID());
                            // The row is removed before the count is parsed, so a missing or
                            // non-numeric atcount only skips the badge event; optString gives an
                            // empty string for a missing key, which parseInt rejects with
                            // NumberFormatException.
                            try {
                                //刷新界面
                                mAdapter.remove(position);
                                //发送事件
                                JSONObject object = new JSONObject(string);
                                String strCount = object.optString("atcount");
                                // FragmentFootball subscribes to this event and shows the count as
                                // the badge on its 关注 tab.
                                EventBus.getDefault().post(new AttentMessageEvent(Integer.parseInt(strCount)));
                            } catch (JSONException | NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        });

        initNetWork();
    }

    /**
     * Finds the two banner views in the fragment's root view, so getView must already return the
     * inflated view, then requests the "fattention" ad list.
     */
    private void initNetWork() {
        include01 = (ImageView) getView().findViewById(R.id.include01);
        include02 = (ImageView) getView().findViewById(R.id.include02);
        include01.setOnClickListener(this);
        include02.setOnClickListener(this);

        WebList.getAdList("fattention", new BaseCallback(mActivity, false) {
            @Override
            public void onSuccess(@NotNull String response) {
                mBeans = GsonUtils.parseJsonArrayWithGson(response, ImagUrlBean.class);
                if (null != mBeans && mBeans.size() > 0) {
                    // Slot one is shown only when the first entry's status is "1"; otherwise its
                    // visibility is left as the layout set it.
                    if (mBeans.get(0).getStatus().equals("1")) {
                        GlideUtils.loadImg(getActivity(), mBeans.get(0).getImgurl(), R.mipmap.zhanwei, include01);
                        include01.setVisibility(View.VISIBLE);
                    }
                    // The size check keeps a one-entry list from reaching index 1.
                    if (mBeans.size() > 1 && mBeans.get(1).getStatus().equals("1")) {
                        GlideUtils.loadImg(getActivity(), mBeans.get(1).getImgurl(), R.mipmap.zhanwei, include02);
                        include02.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * 足球关注列表数据
     */
    private void loadData() {
        //获取数据
        WebList.FootballAttentionList(new BaseCallback(mActivity, refreshLayout, true) {
            @Override
            public void onSuccess(@NotNull String response) {
                LogUtils.e("足球关注", response);
                //每次刷新都是新获取的数据，所以先加载到本地集合，然后在加载至adapter,这样可以保证不会出现数据重复的情况
                List<FootImmediateBean> tempBeans = GsonUtils.parseJsonArrayWithGson(response, FootImmediateBean.class);
                // A null reply leaves the current rows and empty view as they are.
                if (null != tempBeans) {
                    // An empty array still passes the null check, so it clears the rows and lets
                    // the empty view show.
                    mData.clear();
                    mData.addAll(tempBeans);
                    // onZhiDingData reorders mData in place and returns that same list, with
                    // pinned rows first.
                    mAdapter.setNewData(onZhiDingData(mData));
                    mAdapter.setEmptyView(R.layout.empty_follow);//关注空状态
                }
            }
        });
    }

    /*事件处理*/
    @Subscribe
    public void onEvent(ImmediateMessageEvent event) {
        // Any ImmediateMessageEvent, whatever its count, reloads the followed list.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 广告点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.include01:
                AdvertisementActivity.newInstance(getContext(), mBeans.get(0).getUrl());
                break;

            case R.id.include02:
                AdvertisementActivity.newInstance(getContext(), mBeans.get(1).getUrl());
                break;
        }
    }

    /**
     * 置顶
     */
    @Override
    public void add(FootImmediateBean bean, int position) {
        //保存置顶ID
        onIsAddSpId(bean.getID());

        //刷新界面
        List<FootImmediateBean> data = mAdapter.getData();
        // The pinned row leaves its old position, the rest is copied aside and the list is rebuilt
        // with the pinned row at index 0. The copy comes before the clear because the adapter's
        // list may be mData itself, which clearing would otherwise empty.
        data.remove(position);
        ArrayList<FootImmediateBean> tempBeans = new ArrayList<>();
        tempBeans.addAll(data);
        mData.clear();
        mData.add(bean);
        mData.addAll(tempBeans);
        mAdapter.setNewData(mData);
    }

    /**
     * 对置顶的数据进行重排序
     *
     * @param mData
     */
    private List<FootImmediateBean> onZhiDingData(List<FootImmediateBean> mData) {
        // Walks the stored IDs in order and moves each matching row out of the list; the inner
        // loop stops at its first match, so each ID pulls at most one row and unmatched IDs are
        // skipped. Pinned rows are reversed so the most recently pinned, which onIsAddSpId appends
        // last, comes first. Example: stored "a,b" with rows [b, x, a] gives pinned [a, b],
        // reversed [b, a], result [b, a, x]. An empty stored string returns the list untouched.
        String strZhiDingID = (String) SPUtils.get(getActivity(), "SPAttentZhiDingID", "");
        ArrayList<FootImmediateBean> strValues = new ArrayList<>();
        ArrayList<FootImmediateBean> mTempBeans = new ArrayList<>();
        MyLogger.i("ZhiDing", "ZhiDing==" + strZhiDingID);
        if (!strZhiDingID.equals("")) {
            String[] IDs = strZhiDingID.split(",");
            for (String ID : IDs) {
                //循环当前数据集合
                for (int i = 0; i < mData.size(); i++) {
                    String spID = mData.get(i).getID();
                    //如果相等，表示是之前的置顶的
                    if (ID.equals(spID)) {
                        // Removing at i does not disturb the scan, because the loop breaks right
                        // after.
                        mData.get(i).setZhiding(true);//传给适配器,显示标志用
                        MyLogger.i("ZhiDing", "ZhiDing=002=" + ID);
                        //先把置顶的放起来
                        strValues.add(mData.get(i));
                        //然后把该条置顶的数据移除
                        mData.remove(i);
                        break;
                    }
                }
            }
            //把非置顶的先存起来
            mTempBeans.addAll(mData);
            //清空
            mData.clear();
            //翻转置顶数据
            Collections.reverse(strValues);
            mData.addAll(strValues);
            mData.addAll(mTempBeans);
        }
        return mData;
    }

    /**
     * 是否添置顶是添加对应的Id
     *
     * @param spID
     */
    private void onIsAddSpId(String spID) {
        //取数据
        String strZhiDingID = (String) SPUtils.get(getActivity(), "SPAttentZhiDingID", "");
        // Appends the ID unless it is already stored. Example: an empty value becomes "7", pinning
        // 9 turns "7" into "7,9", and pinning 7 again keeps "7,9".
        StringBuffer buffer = new StringBuffer();
        //判断是否为空
        ArrayList<String> mData = new ArrayList<>();
        if (!strZhiDingID.equals("")) {
            String[] idValues = strZhiDingID.split(",");
            //先存储原来的数据
            for (String ID : idValues) {
                mData.add(ID);
            }
            if (!mData.contains(spID)) {
                mData.add(spID);
                buffer.append(strZhiDingID);
                buffer.append("," + spID);
            } else {
                //已存在则保持原数据
                buffer.append(strZhiDingID);
            }
        } else {
            //直接存
            buffer.append(spID);
        }
        //回存数据
        SPUtils.put(getActivity(), "SPAttentZhiDingID", buffer.toString());
    }

    /**
     * 删除置顶ID并移除该条数据
     */
    @Override
    public void delete(FootImmediateBean bean, int position) {
        //删除置顶ID
        onIsDeleteSpId(bean.getID());

        //刷新界面
        List<FootImmediateBean> data = mAdapter.getData();
        data.remove(position);
        mAdapter.setNewData(data);
    }

    private void onIsDeleteSpId(String spID) {
        String strZhiDingID = (String) SPUtils.get(getActivity(), "SPAttentZhiDingID", "");
        // A LinkedHashMap keyed by ID keeps the stored order and collapses duplicate IDs; the
        // remaining IDs are then joined back with commas. Example: "7,9,12" without 9 becomes
        // "7,12", and removing the only ID stores an empty string.
        StringBuffer buffer = new StringBuffer();
        //判断是否为空
        HashMap<String, String> mData = new LinkedHashMap<>();
        if (!strZhiDingID.equals("")) {
            String[] idValues = strZhiDingID.split(",");
            //先存储到map集合
            for (String ID : idValues) {
                mData.put(ID, ID);
            }
            //从集合里面移除
            if (mData.containsKey(spID)) {
                mData.remove(spID);
            }
        }

        //在存回去
        int index = 1;
        Iterator iterator = mData.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String val = (String) entry.getValue();
            // index marks the first value so the joined string gets no leading comma.
            if (index == 1) {
                buffer.append(val);
            } else {
                buffer.append("," + val);
            }
            index++;
        }
        //回存数据
        SPUtils.put(getActivity(), "SPAttentZhiDingID", buffer.toString());
    }
}
