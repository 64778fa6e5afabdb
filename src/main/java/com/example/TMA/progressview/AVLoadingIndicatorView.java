package com.example.TMA.progressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import app.anim.flip.FlipDrawable;
import ui.loading.DelayedHideTask;
import ui.loading.DelayedShowTask;

/**
 * Loading indicator: draws the flipping square of FlipDrawable and runs its animation while the
 * view is visible and attached. DelayedShowTask and DelayedHideTask are its delayed show and hide.
 */
public class AVLoadingIndicatorView extends View {

    /**
     * A requested show waits this long before DelayedShowTask makes the view visible.
     */
    private static final int MIN_DELAY = 500;

    /**
     * -1 stands for no recorded start; show() puts it back to -1.
     */
    private long startTime = -1;
    private boolean postedHide;
    private boolean postedShow;
    private boolean dismissed;
    private final DelayedShowTask delayedShow = new DelayedShowTask(this);
    private final DelayedHideTask delayedHide = new DelayedHideTask(this);
    public final FlipDrawable indicator = new FlipDrawable();

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Lets the drawable's invalidations reach this view; verifyDrawable must accept it for
        // them to cause a redraw.
        indicator.setCallback(this);
    }

    public void setIndicatorColor(int color) {
        indicator.paint.setColor(color);
        invalidate();
    }

    /**
     * Shows the indicator: a pending hide is dropped and DelayedShowTask makes the view visible
     * after MIN_DELAY ms.
     */
    public void show() {
        startTime = -1;
        dismissed = false;
        removeCallbacks(delayedHide);
        postedHide = false;
        // A show already pending keeps its task, so repeated calls do not push the MIN_DELAY wait
        // back.
        if (!postedShow) {
            postDelayed(delayedShow, MIN_DELAY);
            postedShow = true;
        }
    }

    public static boolean setPostedHide(AVLoadingIndicatorView view, boolean postedHide) {
        return view.postedHide = postedHide;
    }

    public static long setStartTime(AVLoadingIndicatorView view, long startTime) {
        return view.startTime = startTime;
    }

    public static boolean setPostedShow(AVLoadingIndicatorView view, boolean postedShow) {
        return view.postedShow = postedShow;
    }

    public static boolean isDismissed(AVLoadingIndicatorView view) {
        return view.dismissed;
    }

    private void startAnimation() {
        // Only a visible view animates; onVisibilityChanged starts it when the view turns visible.
        if (getVisibility() == VISIBLE) {
            indicator.start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopped before super, so no animation keeps running for a detached view.
        indicator.stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            startAnimation();
        } else {
            indicator.stop();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The drawable draws from (0, 0); onDraw moves it inside the padding.
        indicator.setBounds(0, 0, w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // Without this the drawable's invalidateSelf would not redraw the view.
        return who == indicator || super.verifyDrawable(who);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Save and restore keep the padding translation from leaking into later drawing on the
        // canvas.
        int saveCount = canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        indicator.draw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
