/*
 * Feeds each animated value into the carousel's scroll offset and redraws, so the animator drives
 * scrolling frame by frame.
 */
package ui.carousel;

import android.animation.ValueAnimator;

public class OffsetUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CarouselView view;
    public OffsetUpdateListener(CarouselView view){
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires an animator that produces Integer values.
        CarouselView.setScrollOffset(view, (Integer) animation.getAnimatedValue());
        view.invalidate();
    }
}
