/*
 * Draws a white square inset in its bounds and turns it in 3D about the X and Y axes, reading the
 * angles from a FlipDrawable view of itself. The first start() builds two endless animators and
 * attaches the listeners kept in the listener map. draw() turns rotationX and rotationY into a
 * camera matrix. stop() detaches the listeners and ends the animators, which are kept for the next
 * start().
 */
package ui.loading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import app.anim.flip.FlipDrawable;
import app.anim.flip.FlipXUpdateListener;
import app.anim.flip.FlipYUpdateListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public abstract class AnimatedIndicatorDrawable extends Drawable implements Animatable {

    public static final Rect EMPTY_RECT = new Rect();
    /**
     * Entries survive stop(), so a later start() attaches the same listeners again; a second put
     * for one animator replaces the first.
     */
    public HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener> listeners = new HashMap<>();
    public int alpha = 255;
    /**
     * Until onBoundsChange runs, centre, width and height read as 0, so draw() fills a zero-size
     * rect.
     */
    public Rect bounds = EMPTY_RECT;
    public Paint paint = new Paint();
    /**
     * Null until the first start(); isRunning() and stop() treat null as nothing running.
     */
    public ArrayList<ValueAnimator> animators;
    public boolean started;

    public AnimatedIndicatorDrawable() {
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    public int getCenterX() {
        return bounds.centerX();
    }

    public int getCenterY() {
        return bounds.centerY();
    }

    public int getWidth() {
        return bounds.width();
    }

    public int getHeight() {
        return bounds.height();
    }

    @Override
    public void draw(Canvas canvas) {
        Paint paint = this.paint;
        // Every instance must be a FlipDrawable; any other subclass throws ClassCastException on
        // this cast and in start().
        FlipDrawable flip = (FlipDrawable) this;
        // Rotate a centered square around X and Y with the camera
        flip.matrix.reset();
        flip.camera.save();
        flip.camera.rotateX(flip.rotationX);
        flip.camera.rotateY(flip.rotationY);
        flip.camera.getMatrix(flip.matrix);
        flip.camera.restore();
        // Moving the centre to the origin before the rotation and back after makes the square turn
        // about the bounds centre, not the top-left corner.
        flip.matrix.preTranslate(-flip.getCenterX(), -flip.getCenterY());
        flip.matrix.postTranslate(flip.getCenterX(), flip.getCenterY());
        canvas.concat(flip.matrix);
        // Integer division insets a fifth on each side: 100x100 bounds give the rect 20,20 to
        // 80,80.
        canvas.drawRect(new RectF(flip.getWidth() / 5, flip.getHeight() / 5, flip.getWidth() * 4 / 5, flip.getHeight() * 4 / 5), paint);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Copied, so later changes to the caller's Rect don't move the drawing.
        this.bounds = new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setProgress(float progress) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    @Override
    public boolean isRunning() {
        if (animators == null) {
            return false;
        }
        Iterator<ValueAnimator> iterator = this.animators.iterator();

        // Only the first animator is checked, since start() starts both together.
        if (iterator.hasNext()) {
            ValueAnimator animator = iterator.next();
            return animator.isRunning();
        }

        return false;
    }

    public void registerListener(ValueAnimator animator, ValueAnimator.AnimatorUpdateListener listener) {
        listeners.put(animator, listener);
    }

    @Override
    public void start() {
        // started stays true after stop(), so the animators are built once and reused.
        if (!started) {
            // Build the X and Y flip animators once
            FlipDrawable flip = (FlipDrawable) this;
            ArrayList<ValueAnimator> list = new ArrayList<>();
            // Five values give four equal 625 ms steps: X turns 0 to 180, holds while Y turns 0 to
            // 180, returns to 0, then holds while Y returns.
            ValueAnimator flipX = ValueAnimator.ofFloat(0.0F, 180.0F, 180.0F, 0.0F, 0.0F);
            flip.registerListener(flipX, new FlipXUpdateListener(flip));
            flipX.setInterpolator(new LinearInterpolator());
            flipX.setRepeatCount(ValueAnimator.INFINITE);
            flipX.setDuration(2500L);
            ValueAnimator flipY = ValueAnimator.ofFloat(0.0F, 0.0F, 180.0F, 180.0F, 0.0F);
            flip.registerListener(flipY, new FlipYUpdateListener(flip));
            flipY.setInterpolator(new LinearInterpolator());
            flipY.setRepeatCount(ValueAnimator.INFINITE);
            flipY.setDuration(2500L);
            list.add(flipX);
            list.add(flipY);
            animators = list;
            started = true;
        }
        if (animators == null) {
            return;
        }

        Iterator<ValueAnimator> iterator = animators.iterator();
        // An already started first animator ends the call, so repeated start() calls neither
        // restart nor add listeners twice.
        if (iterator.hasNext()) {
            ValueAnimator animator = iterator.next();
            if (animator.isStarted()) {
                return;
            }
        }

        for (int i = 0; i < animators.size(); ++i) {
            ValueAnimator animator = animators.get(i);
            ValueAnimator.AnimatorUpdateListener listener = listeners.get(animator);
            if (listener != null) {
                animator.addUpdateListener(listener);
            }
            animator.start();
        }

        invalidateSelf();
    }

    @Override
    public void stop() {
        if (animators != null) {
            Iterator<ValueAnimator> iterator = animators.iterator();

            ValueAnimator animator;
            while (iterator.hasNext()) {
                animator = iterator.next();
                if (animator != null && animator.isStarted()) {
                    // Listeners are removed first, so the final value end() sets is not passed to
                    // them.
                    animator.removeAllUpdateListeners();
                    animator.end();
                }
            }
        }
    }
}
