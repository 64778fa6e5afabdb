package com.example.TMA.flipViewAds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

import app.flipview.EdgeEffectType;

/**
 * Shows one adapter page at a time; flipTo switches the page at once.
 */
public class FlipView extends FrameLayout {

    private ListAdapter adapter;
    private int currentPage;

    public FlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Pages change only through flipTo, which is always allowed, so there is nothing to switch.
     */
    public void enableFlipping(boolean enabled) {
    }

    /**
     * flipTo wraps around, so no edge effect is ever drawn.
     */
    public void setOverFlipMode(EdgeEffectType mode) {
    }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        // Builds page 0 at once, so an adapter must be set before flipTo and must not be empty.
        flipTo(0);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Shows page page % count, so a page past the last one wraps to the start (the ad scrollers
     * step one page further forever).
     */
    public void flipTo(int page) {
        // With 7 pages, flipTo(7) shows page 0 and flipTo(9) page 2. A count of 0 throws
        // ArithmeticException. A negative page gives a negative index.
        currentPage = page % adapter.getCount();
        // Holds at most one child, which the click listener reads as getChildAt(0).
        removeAllViews();
        addView(adapter.getView(currentPage, null, this));
    }

    /**
     * A tap anywhere on the view reports the page shown and its position.
     */
    public void setOnClickListener(final OnItemClickListener listener) {
        // An overload: passing a plain View.OnClickListener still reaches View's own method, not
        // this wrapper.
        super.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(getChildAt(0), currentPage);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
