package com.example.TMA.ypwaveview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Water level: fills the share progress/max of its height from the bottom.
 */
public class YPWaveView extends View {

    /**
     * Written directly, these fields skip the invalidate that the setters do.
     */
    public int max;
    public int progress;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public YPWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#4FC3F7"));
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Progress is clamped to 0..max; with no goal (max 0) nothing is filled.
        float share = max == 0 ? 0 : Math.max(0, Math.min(progress, max)) / (float) max;
        // The top edge is height × (1 − share): height 200 with progress 500 of max 2000 gives
        // share 0.25 and a fill from y 150 to 200.
        canvas.drawRect(0, getHeight() * (1 - share), getWidth(), getHeight(), paint);
    }
}
