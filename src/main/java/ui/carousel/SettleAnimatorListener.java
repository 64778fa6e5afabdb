/*
 * Commits a fixed target position to the carousel when an animation ends, then lets the view react
 * to the settled position.
 */
package ui.carousel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class SettleAnimatorListener extends AnimatorListenerAdapter {
    public final CarouselView view;
    public final int position;

    public SettleAnimatorListener(CarouselView view,int position){
        this.view = view;
        this.position = position;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Animator also calls onAnimationEnd after a cancel, so a cancelled animation still
        // commits this position.
        CarouselView.setCurrentPosition(view,position);
        CarouselView.onPositionSettled(view);
    }
}
