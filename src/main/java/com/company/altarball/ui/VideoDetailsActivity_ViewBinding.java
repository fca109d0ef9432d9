/*
 * Binds the video details screen's views to the activity's fields and sends taps on the comment,
 * back and collect icons to the activity's single onViewClicked method, and unbind undoes all of
 * it. The constructor must run after the activity's content view is set. Every lookup is required
 * and fails with an exception naming the field if its view is absent. Unbind may be called only
 * once.
 */
package com.company.altarball.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.altarball.R;
import com.company.altarball.view.MyJZVideoPlayerStandard;

public class VideoDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs; a null value marks the bindings as already cleared.
     */
    private VideoDetailsActivity target;

    /**
     * The clicked views are kept so that unbind can detach their listeners later.
     */
    private View view2131755436;
    private View view2131755305;
    private View view2131755261;

    @UiThread
    public VideoDetailsActivity_ViewBinding(VideoDetailsActivity target) {
        // Uses the window's decor view as the root, so the lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoDetailsActivity_ViewBinding(final VideoDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", MyJZVideoPlayerStandard.class);
        target.rvComments = Utils.findRequiredViewAsType(source, R.id.rv_comments, "field 'rvComments'", RecyclerView.class);
        // The description text appears in the exception message if no view with this id exists.
        view = Utils.findRequiredView(source, R.id.comment, "field 'comment' and method 'onViewClicked'");
        target.comment = Utils.castView(view, R.id.comment, "field 'comment'", ImageView.class);
        view2131755436 = view;
        // The debouncing listener drops taps that arrive before the previous click was handled, so
        // a quick double tap reaches onViewClicked once. All three listeners call the same method,
        // which has to tell the icons apart by the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131755305 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
        target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
        view2131755261 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoDetailsActivity target = this.target;
        // A second call fails here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoplayer = null;
        target.rvComments = null;
        target.comment = null;
        target.etComment = null;
        target.ivBack = null;
        target.ivCollect = null;

        // The listeners capture the activity, so removing them stops the views from holding on to
        // it.
        view2131755436.setOnClickListener(null);
        view2131755436 = null;
        view2131755305.setOnClickListener(null);
        view2131755305 = null;
        view2131755261.setOnClickListener(null);
        view2131755261 = null;
    }
}
