/*
 * A tab item that inflates one item layout holding a title and a round count badge; the badge
 * hides for an empty or "0" count, and the title colour follows the selected state.
 */
package com.company.altarball.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.company.altarball.R;
import com.company.altarball.tools.UShape;
import com.company.altarball.util.StringUtils;

public class TabView extends LinearLayout {

    private TextView tv_num;
    private TextView tv_content;

    public TabView(Context context) {
        this(context,null);
    }

    public TabView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The layout is inflated with no parent and then added as this view's only child, so
        // tv_num and tv_content point into that child.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_tablayout_item, null, false);
        tv_num = (TextView) view.findViewById(R.id.tv_num);
        tv_content = (TextView) view.findViewById(R.id.tv_content);
        UShape.setBackgroundDrawable(tv_num,UShape.getCircleDrawable(R.color.color4));//设置背景
        addView(view);
    }


    /**
     * Only the exact text "0" hides the badge: setNum(0) becomes "0" and hides it, while "00" or
     * "-3" stay visible.
     */
    public void setNum(CharSequence text){
        if (StringUtils.isEmpty(text)||("0").equals(text)) {
            tv_num.setVisibility(GONE);
        }else{
            tv_num.setVisibility(VISIBLE);
            tv_num.setText(text);
        }
    }
    public void setNum(int num){
        setNum(String.valueOf(num));
    }
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // The colour is applied only when setSelected runs, so until the first call the title
        // keeps the colour given in the layout.
        tv_content.setTextColor(getResources().getColor(selected?R.color.c2:R.color.c6));//设置字体颜色
    }
}
