/*
 * A row of three labels: two optional counts on rounded coloured backgrounds, yellow and red cards
 * per the comments, and a default text. Every initSelf overload leads to the five-argument one.
 * That one shows each count only when its text is non-empty, parses to a nonzero int and its
 * visibility flag allows it. The flags must be set before initSelf is called to have any effect.
 */
package com.company.altarball.view;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.company.altarball.R;
import com.company.altarball.tools.UShape;
import com.company.altarball.util.StringUtils;

import org.jetbrains.annotations.NotNull;

public class ViewLeftScore extends LinearLayout {

    private TextView textView1,textView2,textView3;
    /**
     * Both flags start true, and changing them does not touch the views until the next initSelf
     * call.
     */
    private boolean tv1_visible = true,tv2_visible = true;
    public ViewLeftScore(Context context) {
        this(context,null);
    }

    public ViewLeftScore(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ViewLeftScore(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated with this view as its root, so its children attach directly and
        // findViewById finds them here.
        LayoutInflater.from(context).inflate(R.layout.view_left_score, this);
        textView1 = (TextView) findViewById(R.id.textView1);
        textView2 = (TextView) findViewById(R.id.textView2);
        textView3 = (TextView) findViewById(R.id.textView3);
    }
    public void initSelf(@ColorRes  int color_yellow, @ColorRes  int color_red,CharSequence cs_yellow, CharSequence cs_red,  @NotNull CharSequence cs_def){
        // The emptiness test runs first, so parsing happens only on non-empty text. A non-numeric
        // count such as "x" throws NumberFormatException, "0" hides the label, and "2" shows "2"
        // on the yellow background.
        if (!StringUtils.isEmpty(cs_yellow)&&Integer.parseInt(cs_yellow.toString()) != 0&&tv1_visible) {//黄牌
            textView1.setVisibility(VISIBLE);
            UShape.setBackgroundDrawable(textView1, UShape.getCornerDrawable(color_yellow, 2));//背景颜色
            textView1.setText(cs_yellow);
        } else {
            textView1.setVisibility(GONE);
        }
        if (!StringUtils.isEmpty(cs_red)&&Integer.parseInt(cs_red.toString()) != 0&&tv2_visible) {//红牌
            textView2.setVisibility(VISIBLE);
            UShape.setBackgroundDrawable(textView2, UShape.getCornerDrawable(color_red, 2));//背景颜色
            textView2.setText(cs_red);
        } else {
            textView2.setVisibility(GONE);
        }
        // The default text is set on every call, whatever the counts are.
        textView3.setText(cs_def);
    }
    public void initSelf(@ColorRes  int color_red, CharSequence cs_red,  @NotNull CharSequence cs_def){
        // This passes 0 for the yellow colour and null for its text, so the yellow label is always
        // hidden.
        initSelf(0, color_red,null,cs_red,cs_def);
    }
    public void initSelf(@NotNull CharSequence cs_def){
        // The red text is null too, so both count labels hide and only cs_def shows.
        initSelf(0,null,cs_def);
    }
    /**
     * 黄牌是否显示 默认为显示
     */
    public void setYellowVisible(boolean visible){
        // The flag is read only inside initSelf.
        tv1_visible = visible;
    }
    /**
     * 红牌是否显示 默认为显示
     */
    public void setRedVisible(boolean visible){
        tv2_visible = visible;
    }

}
