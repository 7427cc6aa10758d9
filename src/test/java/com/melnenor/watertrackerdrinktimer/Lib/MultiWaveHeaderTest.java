/*
 * Draws MultiWaveHeader into bitmaps at two progress values and counts the pixels it paints,
 * checking that a higher progress fills more of the view. Native graphics mode is used so drawing
 * actually writes pixels into the bitmap.
 */
package com.melnenor.watertrackerdrinktimer.Lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MultiWaveHeaderTest {

    @Test
    public void showsMoreWaterAtAHigherProgress() {
        MultiWaveHeader header = new MultiWaveHeader(RuntimeEnvironment.getApplication());
        // Measured and laid out at exactly 200 × 400, so the view covers the same 80,000 pixels as
        // the bitmap.
        header.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        header.layout(0, 0, 200, 400);

        int low = waterPixels(header, 0.2f);
        int high = waterPixels(header, 0.8f);

        assertEquals(0.8f, header.progress, 0f);
        // After two seconds of looper time, progress has reached 0.8 and the animator field is
        // null.
        assertNull(header.animator);
        // The 0.8 drawing must paint more than twice as many pixels as the 0.2 drawing, and the
        // 0.2 drawing must paint some.
        assertTrue(low + " < " + high, low > 0 && high > 2 * low);
    }

    private static int waterPixels(MultiWaveHeader header, float progress) {
        header.setProgress(progress);
        // Advancing the looper two seconds lets any progress animation run to its end before
        // drawing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Bitmap bitmap = Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888);
        header.draw(new Canvas(bitmap));
        int count = 0;
        for (int y = 0; y < 400; y++) {
            for (int x = 0; x < 200; x++) {
                // A new ARGB_8888 bitmap starts fully transparent, so any pixel with alpha above
                // zero was painted by the header.
                if (Color.alpha(bitmap.getPixel(x, y)) > 0) {
                    count++;
                }
            }
        }
        return count;
    }
}
