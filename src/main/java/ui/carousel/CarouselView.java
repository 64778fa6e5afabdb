package ui.carousel;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.Scroller;

/**
 * Pages through an adapter one page width at a time. AutoScrollRunnable, OffsetUpdateListener and
 * SettleAnimatorListener move it through the static accessors below.
 */
public class CarouselView extends View {

    public Adapter adapter;
    /**
     * Created once with the view's context; getScroller hands this same instance to the scrolling
     * helpers.
     */
    private final Scroller scroller;
    private boolean dragging;
    private int scrollOffset;
    private int currentPosition;

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
    }

    /**
     * Called with each page shown while scrolling and with the page a scroll settles on.
     */
    public void onPageChanged(int position, Object item) {
    }

    public static Scroller getScroller(CarouselView view) {
        return view.scroller;
    }

    public static boolean isDragging(CarouselView view) {
        return view.dragging;
    }

    /**
     * A page is the full view width, padding included.
     */
    public static int getPageWidth(CarouselView view) {
        return view.getWidth();
    }

    public static int getScrollOffset(CarouselView view) {
        return view.scrollOffset;
    }

    public static void setScrollOffset(CarouselView view, int scrollOffset) {
        view.scrollOffset = scrollOffset;
    }

    public static int getCurrentPosition(CarouselView view) {
        return view.currentPosition;
    }

    public static void setCurrentPosition(CarouselView view, int currentPosition) {
        view.currentPosition = currentPosition;
    }

    /**
     * The settled page sits with no offset and is reported to onPageChanged.
     */
    public static void onPositionSettled(CarouselView view) {
        // The offset is zeroed before onPageChanged, so a listener reading getScrollOffset sees
        // the settled page.
        view.scrollOffset = 0;
        // adapter must be set here and currentPosition must be a valid item index.
        view.onPageChanged(view.currentPosition, view.adapter.getItem(view.currentPosition));
        view.invalidate();
    }

    /**
     * Nothing reads a scroll state, so there is none to keep.
     */
    public static void updateScrollState(CarouselView view) {
    }

    public static void onScrollChanged(CarouselView view) {
        view.invalidate();
    }

    /**
     * View.getHandler is null while the view is not attached, so callers must check it before
     * posting.
     */
    public static Handler getHandler(CarouselView view) {
        return view.getHandler();
    }
}
