/*
 * Drives the carousel from its scroller. When the scroller is idle and no drag is active, it turns
 * the scroll offset into whole pages and settles on the wrapped position. While the scroller still
 * moves, it copies its Y into the offset, reports the page under it, redraws and reposts itself.
 */
package ui.carousel;

public class AutoScrollRunnable implements Runnable {
    public final CarouselView view;

    public AutoScrollRunnable(CarouselView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (view.adapter == null) {
            return;
        }

        int itemCount = view.adapter.getCount();

        if (itemCount == 0) {
            return;
        }

        if (CarouselView.getScroller(view).isFinished() && !CarouselView.isDragging(view)) {
            if(CarouselView.getPageWidth(view) == 0) return;
            // Integer division truncates toward zero: an offset of -250 with pages 100 wide gives
            // 2 pages forward.
            int offset = - CarouselView.getScrollOffset(view) / CarouselView.getPageWidth(view);
            int position = CarouselView.getCurrentPosition(view) + offset;
            // With 5 items, position 6 gives 1, while position -1 gives -1, which the next check
            // turns into 4.
            int index = position % itemCount;
            if (index < 0) {
                index += itemCount;
            }

            CarouselView.setCurrentPosition(view,index);
            CarouselView.onPositionSettled(view);
            CarouselView.updateScrollState(view);
        }

        // Keep on drawing until the animation has finished.
        if (CarouselView.getScroller(view).computeScrollOffset()) {
            CarouselView.updateScrollState(view);
            CarouselView.setScrollOffset(view,CarouselView.getScroller(view).getCurrY());
            int offset = -CarouselView.getScrollOffset(view) / CarouselView.getPageWidth(view);

            int position = CarouselView.getCurrentPosition(view) + offset;
            // A negative remainder is wrapped as in the settle branch before it reaches getItem.
            int index = position % itemCount;
            if (index < 0) {
                index += itemCount;
            }

            CarouselView.onScrollChanged(view);
            view.onPageChanged(index, view.adapter.getItem(index));
            view.postInvalidate();
            // Reposting only while computeScrollOffset returns true ends the loop once the
            // scroller stops.
            CarouselView.getHandler(view).postDelayed(this, 16L);
        }
    }
}
