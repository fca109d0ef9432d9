/*
 * Binds the author header's avatar, intro text and follow button into an
 * AuthorIndexActivity.ViewHolder. The holder's constructor starts this through ButterKnife.bind,
 * passing the inflated header as the root. unbind clears the three fields and may run only once.
 */
package com.company.altarball.ui.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.altarball.R;
import com.company.altarball.view.CircleImageView;

public class AuthorIndexActivity$ViewHolder_ViewBinding implements Unbinder {
  private AuthorIndexActivity.ViewHolder target;

  @UiThread
  public AuthorIndexActivity$ViewHolder_ViewBinding(AuthorIndexActivity.ViewHolder target, View source) {
    this.target = target;

    // Required lookups throw if a view is missing or of the wrong type, naming the field.
    target.civPic = Utils.findRequiredViewAsType(source, R.id.civ_pic, "field 'civPic'", CircleImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorIndexActivity.ViewHolder target = this.target;
    // A repeated unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civPic = null;
    target.tvContent = null;
    target.tvStar = null;
  }
}
