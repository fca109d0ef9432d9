/*
 * Shows feedback pictures in a grid, with an add-photo slot after them while fewer than selectMax
 * pictures are held. getItemCount adds the extra position, getItemViewType marks the position
 * equal to the data size as that slot, and convert draws either the add button or a picture with a
 * delete box. Both buttons report to the single onAddPicClickListener given to the constructor:
 * type 0 means add and 1 means delete. Taps on a picture go to the optional OnItemClickListener.
 */
package com.company.altarball.adapter;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.util.MyLogger;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

/**
 *  反馈图片
 *
 */

public class FeedbacksAdapter extends BaseQuickAdapter<LocalMedia,BaseViewHolder> {

	private int TYPE_CAMERA = 1;
	private int TYPE_PICTURE = 2;
	/**
	 * Cap on pictures. Once the data holds 9, getItemCount stops adding the add slot.
	 */
	private int selectMax = 9;
	private onAddPicClickListener mOnAddPicClickListener;
	private List<LocalMedia> mList;
	public FeedbacksAdapter(onAddPicClickListener onAddPicClickListener) {
		super(R.layout.item_feedbacks);
		this.mOnAddPicClickListener = onAddPicClickListener;
	}

	/**
	 * 点击事件回调接口
	 *
	 */
	public interface OnItemClickListener {
		void onItemClick(int position, View v);
	}

	protected FeedbacksAdapter.OnItemClickListener mItemClickListener;

	/**
	 * Only rows bound after this call get the tap handler, because convert attaches it only when
	 * the listener is non-null.
	 */
	public void setOnItemClickListener(FeedbacksAdapter.OnItemClickListener listener) {
		this.mItemClickListener = listener;
	}


	@SuppressLint("WrongConstant")
	@Override
	protected void convert(BaseViewHolder helper, LocalMedia item) {

		MyLogger.i("tag", "item+====" + helper.getLayoutPosition());
		MyLogger.i("tag", "item+数量====" + getData().size());

		// The add slot shows no picture, so item is not used in this branch. INVISIBLE hides the
		// delete box but keeps its space in the layout.
		if (helper.getItemViewType() == TYPE_CAMERA) {
			ImageView img = helper.getView(R.id.fiv);
			img.setImageResource(R.mipmap.addphoto);
			img.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mOnAddPicClickListener.onAddPicClick(0, helper.getLayoutPosition());
				}
			});
			helper.getView(R.id.ll_del).setVisibility(View.INVISIBLE);
		} else {
			helper.getView(R.id.ll_del).setVisibility(View.VISIBLE);
			helper.getView(R.id.ll_del).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mOnAddPicClickListener.onAddPicClick(1, helper.getAdapterPosition());
				}
			});
			String path ;
			// Uses the compressed file when the picker produced one, and otherwise loads the
			// original path.
			if (item.isCompressed()) {
				path = item.getCompressPath();
			}else{
				path = item.getPath();
			}
			if (item.isCompressed()) {
				Log.i("compress image result:", new File(item.getCompressPath()).length() / 1024 + "k");
				Log.i("压缩地址::", item.getCompressPath());
			}

			Log.i("原图地址::", item.getPath());
			PictureMimeType.isPictureType(item.getPictureType());
			// Centre-crops into the cell, shows white while loading, and caches both the source
			// and the transformed image on disk.
			RequestOptions options = new RequestOptions()
					.centerCrop()
					.placeholder(R.color.white)
					.diskCacheStrategy(DiskCacheStrategy.ALL);
			Glide.with(helper.itemView.getContext())
					.load(path)
					.apply(options)
					.into((ImageView) helper.getView(R.id.fiv));
			if (mItemClickListener != null) {
				helper.getView(R.id.item_rl).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						mItemClickListener.onItemClick(helper.getLayoutPosition(), view);
					}
				});
			}
		}
	}

	@Override
	public int getItemViewType(int position) {
		if (isShowAddItem(position)) {
			return TYPE_CAMERA;
		} else {
			return TYPE_PICTURE;
		}
	}


	@Override
	public int getItemCount() {
		// Example: 3 pictures give 4 rows, the last being the add slot; 9 pictures give 9 rows and
		// no add slot.
		if (getData().size() < selectMax) {
			return getData().size() + 1;
		} else {
			return getData().size();
		}
	}


	/**
	 * True for the position just after the last picture, e.g. position 3 when 3 pictures are held.
	 */
	private boolean isShowAddItem(int position) {
		int size = getData().size() == 0 ? 0 : getData().size();
		return position == size;
	}

	public interface onAddPicClickListener {
		void onAddPicClick(int type, int position);
	}


	public void setList(List<LocalMedia> list) {
		this.mList = list;
	}
}
