package widget.scroll;

import android.content.Context;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

/**
 * @abstract Fling and scroll animation scroller
 */
public class FlingScroller {
    /**
     * This is ln(0.78) / ln(0.9), about 2.358. It is public and not final, so changing it changes
     * every fling's duration and distance.
     */
    public static float DECELERATION_RATE = (float) (Math.log(0.78) / Math.log(0.9));
    private static final int FLING_MODE = 1;
    private static final int SCROLL_MODE = 0;
    public static final float[] sSplinePosition;
    public static final float[] sSplineTime;
    public final Interpolator mInterpolator;
    public final float mPpi;
    public float mCurrVelocity;
    public float mCurrVelocityMagnitude;
    public float mDeceleration;
    public float mDeltaX;
    public float mDeltaY;
    public int mDuration;
    public float mDurationReciprocal;
    public int mFinalX;
    public int mFinalY;
    public int mFinalDistance;
    public boolean mFlywheel;
    public boolean mFinished;
    public int mMode;
    public float mPhysicalCoeff;
    public long mStartTime;
    public float mScrollFriction;
    public int mStartX;
    public int mStartY;
    public int mCurrX;
    public int mCurrY;
    public int mMinX;
    public int mMaxX;
    public int mMinY;
    public int mMaxY;

    /**
     * Precomputes the spline position and time tables by bisection.
     */
    static {
        // xMin and yMin are not reset for each i. Targets t only increase, so each root lies at or
        // above the previous one, and the old lower bound stays valid.
        float xMin = 0.0F;
        float yMin = 0.0F;
        sSplinePosition = new float[101];
        sSplineTime = new float[101];
        // Only 0..99 are solved here; index 100 is pinned to 1.0 after the loop.
        for (int i = 0; i < 100; i++) {
            float x_max = 1.0F;
            float x = 0.0F;
            float t = i / 100.0F;
            for (; ; ) {
                x = xMin + (x_max - xMin) / 2.0F;
                float coef = 1.0F - x;
                // This is a cubic Bezier in x with inner control values 0.175 and 0.35. Bisection
                // finds the x where it equals t within 1e-5.
                float y = 3 * x * coef * (0.175F * coef + 0.35000002F * x) + x * x * x;
                if (Math.abs(y - t) < 1.0E-005) {
                    sSplinePosition[i] = 3 * x * coef * (0.5F * coef + x) + x * x * x;
                    break;
                }
                if (y > t) {
                    x_max = x;
                } else {
                    xMin = x;
                }
            }
            float y_max = 1.0F;
            float y = 0.0F;
            for (; ; ) {
                y = yMin + (y_max - yMin) / 2.0F;
                x = 1.0F - y;
                float dy = 3 * y * x * (0.5F * x + y) + y * y * y;
                if (Math.abs(dy - t) < 1.0E-005) {
                    sSplineTime[i] = 3 * y * x * (0.175F * x + 0.35000002F * y) + y * y * y;
                    break;
                }
                if (dy > t) {
                    y_max = y;
                } else {
                    yMin = y;
                }
            }
        }
        // Both curves end at 1 when the parameter is 1, so the last entry is set exactly instead
        // of being solved.
        sSplinePosition[100] = 1.0F;
        sSplineTime[100] = 1.0F;
    }

    /**
     * Construct a Scroller
     *
     * @param context The context used to compute the screen density.
     */
    public FlingScroller(Context context, Interpolator interpolator, boolean flywheel) {
        mFinished = true;
        mScrollFriction = ViewConfiguration.getScrollFriction();
        mInterpolator = interpolator == null ? new ViscousFluidInterpolator() : interpolator;
        // This is pixels per inch at 160 dpi per density unit; for example, density 2.0 gives 320.
        mPpi = context.getResources().getDisplayMetrics().density * 160.0f;
        mDeceleration = mPpi * 386.0878f * ViewConfiguration.getScrollFriction();
        mFlywheel = flywheel;
        mPhysicalCoeff = mPpi * 386.0878f * 0.84f;
    }

    /*
     * Log of the velocity relative to the friction-scaled physical coefficient.
     */
    public final double getSplineDeceleration(float velocity) {
        // A zero velocity gives log(0) = -Infinity. The duration and distance formulas then yield
        // 0, so a zero fling ends at its start.
        return Math.log(Math.abs(velocity) * 0.35F / (mScrollFriction * mPhysicalCoeff));
    }

    /**
     * Start scrolling based on a fling gesture. The distance travelled will
     * depend on the initial velocity of the fling.
     *
     * @param startX Starting point of the scroll (X)
     * @param startY Starting point of the scroll (Y)
     * @param velocityX Initial velocity of the fling (X)
     * @param velocityY Initial velocity of the fling (Y)
     * @param minX Minimum X value. The final X is clamped to it.
     * @param maxX Maximum X value. The final X is clamped to it.
     * @param minY Minimum Y value. The final Y is clamped to it.
     * @param maxY Maximum Y value. The final Y is clamped to it.
     */
    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY) {
        // Flywheel: a fling that starts while another is running can inherit the old speed.
        if (mFlywheel && !mFinished) {
            float oldVel;
            if (mMode == FLING_MODE) {
                oldVel = mCurrVelocity;
            } else {
                // In scroll mode the old speed is estimated from elapsed milliseconds and the
                // deceleration.
                oldVel = mCurrVelocityMagnitude - mDeceleration * (int) (AnimationUtils.currentAnimationTimeMillis() - mStartTime) / 2000.0F;
            }

            float dx = (float) (mFinalX - mStartX);
            float dy = (float) (mFinalY - mStartY);
            // If the previous start and final positions are equal, hyp is 0 and ndx and ndy become
            // NaN. NaN signums never compare equal, so no old velocity is added.
            float hyp = (float) Math.hypot(dx, dy);

            float ndx = dx / hyp;
            float ndy = dy / hyp;

            float oldVelocityX = ndx * oldVel;
            float oldVelocityY = ndy * oldVel;
            // Old velocity is added only when both axes keep the same direction.
            if (Math.signum(velocityX) == Math.signum(oldVelocityX) && Math.signum(velocityY) == Math.signum(oldVelocityY)) {
                velocityX += oldVelocityX;
                velocityY += oldVelocityY;
            }
        }

        mMode = FLING_MODE;
        mFinished = false;

        double totalDistance;

        mCurrVelocityMagnitude = (float) Math.hypot(velocityX, velocityY);

        // duration = 1000 * exp(l / (rate - 1)) ms, where l is the spline log value.
        mDuration = (int) (1000.0 * Math.exp(getSplineDeceleration(mCurrVelocityMagnitude) / (DECELERATION_RATE - 1.0)));
        mStartTime = AnimationUtils.currentAnimationTimeMillis();
        mStartX = startX;
        mStartY = startY;

        // With zero speed the direction falls back to 1.0. The distance is 0 anyway, so the final
        // position equals the start.
        float coeffX = mCurrVelocityMagnitude == 0 ? 1.0f : velocityX / mCurrVelocityMagnitude;
        float coeffY = mCurrVelocityMagnitude == 0 ? 1.0f : velocityY / mCurrVelocityMagnitude;

        // distance = friction * coeff * exp(rate / (rate - 1) * l) pixels, always non-negative;
        // coeffX and coeffY supply the sign.
        double totalDistanceMagnitude = mScrollFriction * mPhysicalCoeff * Math.exp((DECELERATION_RATE / (DECELERATION_RATE - 1.0)) * getSplineDeceleration(mCurrVelocityMagnitude));
        totalDistance = Math.signum(mCurrVelocityMagnitude) * totalDistanceMagnitude;
        // This stores the unclamped fling distance, truncated to int.
        mFinalDistance = (int) totalDistance;
        mMinX = minX;
        mMaxX = maxX;
        mMinY = minY;
        mMaxY = maxY;

        mFinalX = startX + (int) Math.round((double) coeffX * totalDistanceMagnitude);
        // min is applied before max, so if minX > maxX the result is minX.
        mFinalX = Math.min(mFinalX, mMaxX);
        mFinalX = Math.max(mFinalX, mMinX);

        mFinalY = startY + (int) Math.round((double) coeffY * totalDistanceMagnitude);
        mFinalY = Math.min(mFinalY, mMaxY);
        mFinalY = Math.max(mFinalY, mMinY);
    }

    /**
     * Start scrolling by providing a starting point and the distance to travel.
     *
     * @param startX Starting horizontal scroll offset in pixels.
     * @param startY Starting vertical scroll offset in pixels.
     * @param dx Horizontal distance to travel.
     * @param dy Vertical distance to travel.
     * @param duration Duration of the scroll.
     */
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        mMode = SCROLL_MODE;
        mFinished = false;
        mDuration = duration;
        mStartTime = AnimationUtils.currentAnimationTimeMillis();
        mStartX = startX;
        mStartY = startY;
        mFinalX = startX + dx;
        mFinalY = startY + dy;
        mDeltaX = dx;
        mDeltaY = dy;
        // A zero duration makes this Infinity, because float division does not throw.
        mDurationReciprocal = 1.0f / mDuration;
    }

    /**
     * Viscous fluid interpolator implementation
     */
    static class ViscousFluidInterpolator implements Interpolator {

        /**
         * This makes the normalized curve reach exactly 1 at input 1.
         */
        public static final float VISCOUS_FLUID_NORMALIZE = 1.0f / viscousFluid(1.0f);

        public static final float VISCOUS_FLUID_OFFSET = 1.0f - VISCOUS_FLUID_NORMALIZE * viscousFluid(1.0f);

        public ViscousFluidInterpolator() {
        }

        public static float viscousFluid(float x) {
            // Scaling by 8 means the exponential first branch covers only the first eighth of the
            // input.
            x *= 8.0f;
            if (x < 1.0f) {
                x -= (1.0f - (float) Math.exp(-x));
            } else {
                // At x = 1 the first branch yields exp(-1), and start equals that, so the two
                // pieces join without a jump.
                float start = 0.36787945f;
                x = 1.0f - (float) Math.exp(1.0f - x);
                x = x * 0.63212055f + start;
            }
            return x;
        }

        @Override
        public float getInterpolation(float input) {
            final float interpolated = VISCOUS_FLUID_NORMALIZE * viscousFluid(input);
            // The offset is skipped for non-positive values, so input 0 still maps to 0.
            if (interpolated > 0) {
                return interpolated + VISCOUS_FLUID_OFFSET;
            }
            return interpolated;
        }
    }
}
