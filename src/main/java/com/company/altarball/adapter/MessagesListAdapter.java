/*
 * Lists system messages for the signed-in user, with unread ones in black and read ones in grey.
 * Tapping a row toggles its detail panel. On the first tap of an unread message, it also greys the
 * row, posts a details request and marks the item read locally. The delete button posts a delete
 * request and, once it succeeds, removes the row from the adapter data at the position captured at
 * tap time. Both request callbacks store a read flag in shared preferences under "isunread".
 */
package com.company.altarball.adapter;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.DeleteSystemMessageBean;
import com.company.altarball.bean.MessageInfoDetailsBean;
import com.company.altarball.bean.MessageListBean;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.util.CommonUtil;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.SPUtils;
import com.lzy.okgo.OkGo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 *  消息列表
 */

public class MessagesListAdapter extends BaseQuickAdapter<MessageListBean, BaseViewHolder> {
	private final String mUid;
	private final Activity mActivity;

	public MessagesListAdapter(Activity activity) {
		super(R.layout.item_message_list);
		this.mActivity = activity;
		// The user id is read once here, with an empty string as the fallback, and is sent with
		// every delete request.
		mUid = (String) SPUtils.get(mActivity, "userUid", "");
	}

	@RequiresApi(api = Build.VERSION_CODES.M)
	@Override
	protected void convert(BaseViewHolder helper, MessageListBean item) {
		helper.setText(R.id.item_tv_title, item.getTitle())
				.setText(R.id.item_tv_time, item.getStime())
				.setText(R.id.item_tv_content, item.getContent());

		final ImageView item_imag = helper.getView(R.id.item_imag);

		final ImageView select_img = helper.getView(R.id.item_select_img);
		final LinearLayout item_ll = helper.getView(R.id.item_ll);
		// The expanded state lives only in the views, so recycled rows are reset to collapsed on
		// every bind.
		select_img.setSelected(false);
		item_ll.setVisibility(View.GONE);

		// Status "0" means unread, and every other value is drawn as read.
		if(item.getStatus().equals("0")){
			helper.setTextColor(R.id.item_tv_title,CommonUtil.getColor(R.color.black))
					.setTextColor(R.id.item_tv_time,CommonUtil.getColor(R.color.black))
					.setTextColor(R.id.item_tv_content,CommonUtil.getColor(R.color.black));
			item_imag.setSelected(false);
		}else{
			helper.setTextColor(R.id.item_tv_title,CommonUtil.getColor(R.color.gray_cc))
					.setTextColor(R.id.item_tv_time,CommonUtil.getColor(R.color.gray_cc))
					.setTextColor(R.id.item_tv_content,CommonUtil.getColor(R.color.gray_cc));
			item_imag.setSelected(true);
		}

		helper.getView(R.id.content).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				boolean isSelected = select_img.isSelected();
				if(!isSelected) {
					item_ll.setVisibility(View.VISIBLE);
				} else {
					item_ll.setVisibility(View.GONE);
				}
				select_img.setSelected(!isSelected);

				if(item.getStatus().equals("0")){

					helper.setTextColor(R.id.item_tv_title,CommonUtil.getColor(R.color.gray_cc))
							.setTextColor(R.id.item_tv_time,CommonUtil.getColor(R.color.gray_cc))
							.setTextColor(R.id.item_tv_content,CommonUtil.getColor(R.color.gray_cc));
					item_imag.setSelected(true);
					NetWork(item.getId());
				}
				// Setting status to "1" keeps later taps, and later binds, from sending the
				// request again.
				item.setStatus("1");

			}
		});

		helper.getView(R.id.item_tv_delete).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The position is taken at the time of the tap and passed to the success callback,
				// which removes that index.
				int layoutPosition = helper.getLayoutPosition();
				DeleteData(item.getId(),layoutPosition);
			}
		});
	}

	private void NetWork(String id) {
		OkGo.<String>post("http://live.example/index.php?s=/Api/User/SystemMessageDetails.html")
				.params("id",id)
				.execute(new BaseCallback(mActivity,false) {
					@Override
					public void onSuccess(@NotNull String s) {
						MessageInfoDetailsBean messageInfoDetailsBean = GsonUtils.parseJsonWithGson(s, MessageInfoDetailsBean.class);
						//当前是否已经阅读
						SPUtils.put(mActivity,"isunread",messageInfoDetailsBean.getIsunread());

					}
				});
	}

	private void DeleteData(String id,int position) {
		// The id must be a decimal integer string. Otherwise Integer.valueOf throws
		// NumberFormatException before any request is sent.
		int mid = Integer.valueOf(id);
		OkGo.<String>post("http://live.example/index.php?s=/Api/User/DeleteSystemMessage.html")
				.params("uid",mUid)
				.params("id",mid)
				.execute(new BaseCallback(mActivity,true) {
					@Override
					public void onSuccess(@NotNull String s) {
						DeleteSystemMessageBean deleteSystemMessageBean = GsonUtils.parseJsonWithGson(s, DeleteSystemMessageBean.class);

						//当前是否已经阅读
						SPUtils.put(mActivity,"isunread",deleteSystemMessageBean.getIsread());
						List<MessageListBean> data = getData();
						data.remove(position);
						MessagesListAdapter.this.notifyItemRemoved(position);
						// Rows after the removed one shift up by one, so they are rebound to keep
						// their positions current for later clicks.
						MessagesListAdapter.this.notifyItemRangeChanged(position, data.size());
					}
				});


	}
}
