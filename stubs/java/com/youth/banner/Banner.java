// Stand-in for youth Banner (not served): a ViewPager of pictures with circle indicators and timed auto-play.
package com.youth.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final ViewPager mPager;
    private final LinearLayout mIndicator;
    private final List<ImageView> mViews = new ArrayList<>();
    private List<?> mImages = new ArrayList<>();
    private ImageLoader mImageLoader;
    private OnBannerListener mListener;
    private int mStyle = BannerConfig.CIRCLE_INDICATOR;
    private int mDelayTime = 2000;
    private boolean mAutoPlay = true;
    /**
     * Touching the pager does not pause this loop here, unlike the library, whose
     * dispatchTouchEvent stops auto-play on a press and starts it again on release.
     */
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            if (mViews.size() > 1) {
                // From the last page this animates back across every page to the first, where the
                // library pads the pager with a copy at each end so it keeps moving forward.
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mViews.size());
                postDelayed(this, mDelayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(-1, -1));
        mIndicator = new LinearLayout(context);
        mIndicator.setGravity(Gravity.CENTER);
        int pad = dp(8);
        mIndicator.setPadding(pad, pad, pad, pad);
        addView(mIndicator, new LayoutParams(-1, -2, Gravity.BOTTOM));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < mIndicator.getChildCount(); i++) {
                    mIndicator.getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
                }
            }
        });
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public Banner setBannerStyle(int bannerStyle) {
        mStyle = bannerStyle;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            mPager.setPageTransformer(true, transformer.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        mAutoPlay = isAutoPlay;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    /** BannerConfig.RIGHT puts the dots at the right; other values centre them. */
    public Banner setIndicatorGravity(int type) {
        mIndicator.setGravity(type == BannerConfig.RIGHT ? Gravity.END | Gravity.CENTER_VERTICAL : Gravity.CENTER);
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        mImages = imageUrls;
        return this;
    }

    /** Builds one page per image through the ImageLoader, the dots, and starts auto-play if on. */
    public Banner start() {
        mViews.clear();
        mIndicator.removeAllViews();
        for (int i = 0; i < mImages.size(); i++) {
            final int position = i;
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.OnBannerClick(position);
                }
            });
            mImageLoader.displayImage(getContext(), mImages.get(i), view);
            mViews.add(view);
            View dot = new View(getContext());
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(0xFFFFFFFF);
            dot.setBackground(circle);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.setMargins(dp(3), 0, dp(3), 0);
            dot.setAlpha(i == 0 ? 1f : 0.4f);
            mIndicator.addView(dot, lp);
        }
        // Only CIRCLE_INDICATOR with two or more pictures shows dots; the library's number and
        // title indicator styles show nothing in this stub.
        mIndicator.setVisibility(mStyle == BannerConfig.CIRCLE_INDICATOR && mViews.size() > 1 ? VISIBLE : GONE);
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(mViews.get(position));
                return mViews.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        if (mAutoPlay) {
            startAutoPlay();
        }
        return this;
    }

    public void startAutoPlay() {
        removeCallbacks(mNext);
        postDelayed(mNext, mDelayTime);
    }

    public void stopAutoPlay() {
        removeCallbacks(mNext);
    }
}
