// Stand-in for part of MPAndroidChart, which no registry here serves: only the members the app
// calls, under the library's public names.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/** Draws its data's bars from a zero base line, labelled along the x axis by its formatter. */
public class BarChart extends View {
    public BarData data;
    public boolean drawBarShadow;
    public boolean drawValueAboveBar;
    public int maxVisibleValueCount;
    public boolean pinchZoom;
    public boolean drawGridBackground;
    public float phaseY = 1f;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BarData data) {
        this.data = data;
    }

    public BarData getData() {
        return data;
    }

    /**
     * Only stored: this stub's onDraw draws no bar shadows and no value texts, and it offers no
     * pinch zoom, while MPAndroidChart acts on each of these four settings.
     */
    public void setDrawBarShadow(boolean drawBarShadow) {
        this.drawBarShadow = drawBarShadow;
    }

    public void setDrawValueAboveBar(boolean drawValueAboveBar) {
        this.drawValueAboveBar = drawValueAboveBar;
    }

    public void setMaxVisibleValueCount(int maxVisibleValueCount) {
        this.maxVisibleValueCount = maxVisibleValueCount;
    }

    public void setPinchZoom(boolean pinchZoom) {
        this.pinchZoom = pinchZoom;
    }

    public void setDrawGridBackground(boolean drawGridBackground) {
        this.drawGridBackground = drawGridBackground;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    /**
     * This stub never draws the right axis, while MPAndroidChart draws it unless it is disabled.
     */
    public YAxis getAxisRight() {
        return axisRight;
    }

    /** Grows the bars from the base line over the given time. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(animation -> {
            phaseY = (Float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawGridBackground) {
            canvas.drawColor(Color.rgb(240, 240, 240));
        }
        // With no data, this stub draws nothing but the background, where MPAndroidChart shows its
        // no-data text.
        if (data == null) {
            return;
        }
        float maxX = 0;
        float maxY = 0;
        for (BarDataSet set : data.dataSets) {
            for (BarEntry entry : set.entries) {
                maxX = Math.max(maxX, entry.x);
                maxY = Math.max(maxY, entry.y);
            }
        }
        float textSize = 12 * getResources().getDisplayMetrics().density;
        paint.setTextSize(textSize);
        float bottom = getHeight() - textSize * 1.5f;
        float slot = getWidth() / (maxX + 1);
        int sets = data.dataSets.size();
        float barWidth = slot * data.barWidth / Math.max(1, sets);
        for (int s = 0; s < sets; s++) {
            BarDataSet set = data.dataSets.get(s);
            paint.setColor(set.color);
            for (BarEntry entry : set.entries) {
                float left = entry.x * slot + (slot - barWidth * sets) / 2 + s * barWidth;
                float top = maxY <= 0 ? bottom : bottom - (bottom - textSize) * entry.y / maxY * phaseY;
                canvas.drawRect(left, top, left + barWidth, bottom, paint);
            }
        }
        if (xAxis.enabled && xAxis.valueFormatter != null) {
            paint.setColor(Color.DKGRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            // A label goes at every whole index here, and granularity is ignored, while the
            // library spaces labels by it.
            for (int x = 0; x <= maxX; x++) {
                canvas.drawText(xAxis.valueFormatter.getFormattedValue(x), (x + 0.5f) * slot, getHeight() - textSize * 0.3f, paint);
            }
        }
    }
}
