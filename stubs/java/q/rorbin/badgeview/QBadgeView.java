// Stand-in for QBadgeView (not served): a red count badge drawn over the top-right corner of a target view.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/** The badge lives in the overlay of the target's parent, so the target stays where it is. */
public class QBadgeView extends View implements Badge {
    private final Paint mBadgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View mTarget;
    private int mNumber;

    public QBadgeView(Context context) {
        super(context);
        mBadgePaint.setColor(0xFFE84E40);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        setBadgeTextSize(11, true);
        setShowShadow(true);
    }

    public Badge setShowShadow(boolean showShadow) {
        if (showShadow) {
            mBadgePaint.setShadowLayer(2f, 0f, 1f, 0x55000000);
        } else {
            mBadgePaint.clearShadowLayer();
        }
        invalidate();
        return this;
    }

    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        mTextPaint.setTextSize(isSpValue ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()) : size);
        place();
        return this;
    }

    public Badge bindTarget(View target) {
        if (mTarget != target) {
            mTarget = target;
            ((ViewGroup) target.getParent()).getOverlay().add(this);
            target.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> place());
        }
        place();
        return this;
    }

    /** 0 hides the badge, a negative number shows a dot, above 99 shows "99+". */
    @Override
    public Badge setBadgeNumber(int badgeNum) {
        mNumber = badgeNum;
        place();
        return this;
    }

    private String text() {
        return mNumber > 99 ? "99+" : String.valueOf(mNumber);
    }

    private void place() {
        if (mTarget == null) {
            return;
        }
        int height = (int) (mTextPaint.getTextSize() * 1.6f);
        int width = mNumber < 0 ? height / 2 : Math.max(height, (int) (mTextPaint.measureText(text()) + height * 0.6f));
        if (mNumber < 0) {
            height = width;
        }
        // The badge sits flush in the target's top-right corner; this stub offers none of the
        // library's settable badge gravity or offset.
        layout(mTarget.getRight() - width, mTarget.getTop(), mTarget.getRight(), mTarget.getTop() + height);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mNumber == 0) {
            return;
        }
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, mBadgePaint);
        if (mNumber > 0) {
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            canvas.drawText(text(), getWidth() / 2f, radius - (fm.ascent + fm.descent) / 2f, mTextPaint);
        }
    }
}
