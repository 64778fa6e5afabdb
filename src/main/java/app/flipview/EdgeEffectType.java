package app.flipview;

/**
 * How FlipView marks an attempt to flip past its first or last page.
 */
public enum EdgeEffectType {
    /**
     * The only value. FlipView.setOverFlipMode ignores it, since flipTo wraps around.
     */
    RUBBER_BAND
}
