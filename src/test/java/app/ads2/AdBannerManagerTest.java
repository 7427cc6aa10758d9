/*
 * Checks that loading an ad into an empty layout ends, once the main looper has run its queued
 * work, with exactly one child: a banner view of type g that carries the AdMob unit id from the
 * app's string resources.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.LinearLayout;

import org.robolectric.RuntimeEnvironment;

import c.f.b.a.a.g;

import com.melnenor.watertrackerdrinktimer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdBannerManagerTest {

    @Test
    public void fallsBackToTheAdMobBannerWhenTheFacebookBannerFails() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout container = new LinearLayout(context);

        new AdBannerManager(context).loadAd(container);
        // Runs the main looper's pending tasks, so callbacks posted while loading have finished
        // before the layout is inspected.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof g);
        assertEquals(context.getString(R.string.admob_banner_id), ((g) container.getChildAt(0)).adUnitId);
    }
}
