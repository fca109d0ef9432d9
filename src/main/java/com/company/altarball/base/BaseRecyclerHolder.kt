/*
 * Wraps one RecyclerView item view so that adapters can inflate a layout through init and then
 * fetch child views by id. Each lookup is cached in a SparseArray keyed by view id. The two
 * listener setters go through that cache and return the holder, so calls can be chained.
 */
package com.company.altarball.base

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class BaseRecyclerHolder : RecyclerView.ViewHolder{
    /**
     * Per-holder cache from view id to child view, filled lazily by getView so that a found id is
     * not searched in the item view again.
     */
    private var mViews : SparseArray<View>
    lateinit private var mContext: Context //当前的上下文
    var mConvertView: View
    constructor(mConvertView: View) : super(mConvertView){
        this.mConvertView = mConvertView
        mViews = SparseArray();
    }
    private constructor(context: Context, itemView: View):this(itemView){
        this.mContext = context
    }


    companion object {
        @JvmStatic
        fun init(context: Context, parent: ViewGroup, layoutId: Int): BaseRecyclerHolder {
           // attachToRoot is false, so the parent only supplies layout params; RecyclerView adds
           // the view itself.
           val  itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            return  BaseRecyclerHolder(context, itemView);//返回当前的holder
        }

    }


    fun getConvertView(): View {
        return mConvertView
    }

    /**
     * 通过viewId获取控件
     *
     * @param viewId
     * @return
     */
    fun <T : View> getView(viewId: Int): T {
        var view: View? = mViews.get(viewId)
        if (view == null) {
            view = mConvertView.findViewById(viewId)
            mViews.put(viewId, view)
        }
        return view as T
    }

    fun setOnClickListener(viewId: Int, listener: View.OnClickListener): BaseRecyclerHolder  {
        var view = getView<View>(viewId);
        view!!.setOnClickListener(listener);
        return this;
    }

    fun setOnLongClickListener(viewId: Int, listener: View.OnLongClickListener): BaseRecyclerHolder  {
        var view = getView<View>(viewId);
        view!!.setOnLongClickListener(listener);
        return this;
    }

}
