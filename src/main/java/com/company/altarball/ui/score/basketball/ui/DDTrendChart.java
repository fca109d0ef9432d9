package com.company.altarball.ui.score.basketball.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.company.altarball.R;
import com.company.altarball.bean.MyBean;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * The team statistics table drawn by a LottoTrendView: a header row, then one row per team with
 * its name, games played and the nine figures of the chosen period. A tap on a team row selects
 * it or clears it again.
 */
public class DDTrendChart {

    private static final String[] HEADERS = {"球队", "赛次", "胜", "负", "胜率", "主场得分", "场均得分",
            "主场失分", "场均失分", "近10场胜", "近10场负"};

    private final LottoTrendView mView;
    private final Paint mHeaderPaint = new Paint();
    private final Paint mRowPaint = new Paint();
    private final Paint mEvenRowPaint = new Paint();
    private final Paint mSelectedPaint = new Paint();
    private final Paint mLinePaint = new Paint();
    private final Paint mHeaderTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mRowHeight;
    private final int mTeamColumnWidth;
    private final int mColumnWidth;

    private boolean mShowYilou;
    private boolean mDrawLine;
    private ISelectedChangeListener mSelectedChangeListener;
    private final List<MyBean> mRows = new ArrayList<>();
    /**
     * Index into each row's list of periods; "01" is the first.
     */
    private int mPeriod;
    private final TreeSet<Integer> mSelected = new TreeSet<>();

    public DDTrendChart(Context context, LottoTrendView view) {
        mView = view;
        float density = context.getResources().getDisplayMetrics().density;
        mRowHeight = (int) (36 * density);
        mTeamColumnWidth = (int) (96 * density);
        mColumnWidth = (int) (64 * density);
        mHeaderPaint.setColor(context.getResources().getColor(R.color.c2));
        mRowPaint.setColor(context.getResources().getColor(R.color.white));
        mEvenRowPaint.setColor(context.getResources().getColor(R.color.c15));
        mSelectedPaint.setColor(context.getResources().getColor(R.color.babyblue));
        mLinePaint.setColor(context.getResources().getColor(R.color.c10));
        mHeaderTextPaint.setColor(context.getResources().getColor(R.color.white));
        mTextPaint.setColor(context.getResources().getColor(R.color.c3));
        float textSize = 12 * context.getResources().getDisplayMetrics().scaledDensity;
        mHeaderTextPaint.setTextSize(textSize);
        mTextPaint.setTextSize(textSize);
        mHeaderTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Whether the figures are written in the cells. Team names and games are always shown.
     */
    public void setShowYilou(boolean showYilou) {
        mShowYilou = showYilou;
        mView.invalidate();
    }

    /**
     * Whether the grid lines between the cells are drawn.
     */
    public void setDrawLine(boolean drawLine) {
        mDrawLine = drawLine;
        mView.invalidate();
    }

    public void setSelectedChangeListener(ISelectedChangeListener listener) {
        mSelectedChangeListener = listener;
    }

    /**
     * Replaces the rows and clears the selection. type names the period as a two-digit number,
     * "01" being the first of each row's periods.
     */
    public void updateData(String type, ArrayList<MyBean> rows) {
        mPeriod = Integer.parseInt(type) - 1;
        mRows.clear();
        mRows.addAll(rows);
        mSelected.clear();
        mView.requestLayout();
        mView.invalidate();
    }

    int getContentWidth() {
        return mTeamColumnWidth + (HEADERS.length - 1) * mColumnWidth;
    }

    int getContentHeight() {
        return (mRows.size() + 1) * mRowHeight;
    }

    void draw(Canvas canvas) {
        int width = getContentWidth();
        canvas.drawRect(0, 0, width, mRowHeight, mHeaderPaint);
        for (int column = 0; column < HEADERS.length; column++) {
            drawCell(canvas, HEADERS[column], column, 0, mHeaderTextPaint);
        }
        for (int i = 0; i < mRows.size(); i++) {
            int top = (i + 1) * mRowHeight;
            Paint background = mSelected.contains(i) ? mSelectedPaint : (i % 2 == 0 ? mRowPaint : mEvenRowPaint);
            canvas.drawRect(0, top, width, top + mRowHeight, background);
            MyBean row = mRows.get(i);
            drawCell(canvas, row.qiudui, 0, top, mTextPaint);
            drawCell(canvas, row.saici, 1, top, mTextPaint);
            if (mShowYilou) {
                MyBean.MyBean2 figures = row.list.get(mPeriod);
                String[] values = {figures.pjdf, figures.pjsf, figures.tlmz, figures.sfmz, figures.fqmz,
                        figures.pjlb, figures.pjzg, figures.pjgm, figures.pjqd};
                for (int j = 0; j < values.length; j++) {
                    drawCell(canvas, values[j], j + 2, top, mTextPaint);
                }
            }
        }
        if (mDrawLine) {
            int height = getContentHeight();
            for (int i = 1; i <= mRows.size() + 1; i++) {
                canvas.drawLine(0, i * mRowHeight, width, i * mRowHeight, mLinePaint);
            }
            for (int column = 1; column < HEADERS.length; column++) {
                int x = columnLeft(column);
                canvas.drawLine(x, 0, x, height, mLinePaint);
            }
        }
    }

    /**
     * A tap at content coordinates x, y. A tap on a team row flips its selection and reports the
     * change; taps elsewhere are ignored.
     */
    void onTap(float x, float y) {
        int row = (int) (y / mRowHeight) - 1;
        if (row < 0 || row >= mRows.size() || x < 0 || x >= getContentWidth()) {
            return;
        }
        TreeSet<Integer> add = new TreeSet<>();
        TreeSet<Integer> remove = new TreeSet<>();
        if (mSelected.remove(row)) {
            remove.add(row);
        } else {
            mSelected.add(row);
            add.add(row);
        }
        mView.invalidate();
        if (mSelectedChangeListener != null) {
            mSelectedChangeListener.onSelectedChange(add, remove);
        }
    }

    private int columnLeft(int column) {
        return column == 0 ? 0 : mTeamColumnWidth + (column - 1) * mColumnWidth;
    }

    private void drawCell(Canvas canvas, String text, int column, int top, Paint paint) {
        if (text == null) {
            return;
        }
        int cellWidth = column == 0 ? mTeamColumnWidth : mColumnWidth;
        float centerX = columnLeft(column) + cellWidth / 2f;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baseline = top + mRowHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(text, centerX, baseline, paint);
    }

    public interface ISelectedChangeListener {
        /**
         * add holds the team rows (0 = first team) just selected, remove those just cleared.
         */
        void onSelectedChange(TreeSet<Integer> add, TreeSet<Integer> remove);
    }
}
