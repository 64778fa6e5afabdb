/*
 * On each frame of a ValueAnimator, copies the animated value into the drawable's X rotation and
 * invalidates the drawable so its next draw uses the new angle.
 */
package app.anim.flip;

import android.animation.ValueAnimator;

public class FlipXUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final FlipDrawable drawable;

    public FlipXUpdateListener(FlipDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an animator that produces Float values; any other type throws
        // ClassCastException.
        FlipDrawable.setRotationX(drawable, (Float) animation.getAnimatedValue());
        drawable.invalidateSelf();
    }
}
