/*
 * On each frame of a ValueAnimator, copies the animated value into the drawable's Y rotation and
 * invalidates the drawable so its next draw uses the new angle.
 */
package app.anim.flip;

import android.animation.ValueAnimator;

public class FlipYUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final FlipDrawable drawable;

    public FlipYUpdateListener(FlipDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an animator that produces Float values; any other type throws
        // ClassCastException.
        FlipDrawable.setRotationY(drawable, (Float) animation.getAnimatedValue());
        drawable.invalidateSelf();
    }
}
