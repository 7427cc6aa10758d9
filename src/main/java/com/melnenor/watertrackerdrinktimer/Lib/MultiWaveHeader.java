package com.melnenor.watertrackerdrinktimer.Lib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import app.util.DensityUtil;
import app.wave.HeaderAnimatorEndListener;
import app.wave.ShapeType;
import app.wave.WaveAnimatorUpdateListener;
import app.wave.WavePath;

/**
 * Water that fills the view from the bottom up to its progress, from 0 to 1, drawn as a few wave
 * layers and clipped to its shape. setProgress animates to the new value.
 */
public class MultiWaveHeader extends View {
    /** Back to front: light, middle and deep water. */
    private static final int[] COLORS = {0x6090CAF9, 0x9042A5F5, 0xFF1E88E5};
    /**
     * One for each color: the back wave moves the most and the front one the least.
     */
    private static final float[] AMPLITUDES = {1f, 0.7f, 0.4f};

    public ValueAnimator animator;
    public float progress;
    public ShapeType shape = ShapeType.Rect;
    private final WavePath[] waves = new WavePath[COLORS.length];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();

    public MultiWaveHeader(Context context) {
        this(context, null);
    }

    public MultiWaveHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < waves.length; i++) {
            waves[i] = new WavePath(0, 0, 0, 1f, AMPLITUDES[i], DensityUtil.dpToPx(12));
        }
    }

    /** Animates the water to the given fraction of the view's height. */
    public void setProgress(float progress) {
        // A running animation is stopped so two animators never set the level at once.
        if (animator != null) {
            animator.cancel();
        }
        // Starts from the level shown now, so a change in mid-animation carries on from there.
        animator = ValueAnimator.ofFloat(this.progress, progress);
        // One second, in milliseconds.
        animator.setDuration(1000);
        animator.addUpdateListener(new WaveAnimatorUpdateListener(this));
        animator.addListener(new HeaderAnimatorEndListener(this));
        animator.start();
    }

    public void applyAnimatedValue(Float value) {
        progress = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        clip.reset();
        if (shape == ShapeType.Oval) {
            clip.addOval(0, 0, width, height, Path.Direction.CW);
        } else if (shape == ShapeType.RoundRect) {
            float radius = DensityUtil.dpToPx(16);
            clip.addRoundRect(0, 0, width, height, radius, radius, Path.Direction.CW);
        } else {
            clip.addRect(0, 0, width, height, Path.Direction.CW);
        }
        // Restored below, so the clip and the flip do not reach anything drawn later.
        canvas.save();
        canvas.clipPath(clip);
        // The wave paths hang down from y = 0: flipped, they fill up from the bottom.
        canvas.translate(0, height);
        canvas.scale(1, -1);
        // Kept within 0 to 1: a view 400 px high at progress 0.25 fills 100 px, and anything from
        // 1 up fills it all.
        int level = Math.round(Math.max(0, Math.min(1, progress)) * height);
        for (int i = 0; i < waves.length; i++) {
            paint.setColor(COLORS[i]);
            canvas.drawPath(waves[i].buildPath(width, level, true, 0.9f), paint);
        }
        canvas.restore();
    }
}
