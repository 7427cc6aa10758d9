/*
 * Checks HistoryActivity's drink list and its ad area. One test stores two drinks and reads their
 * amounts back from the laid-out rows. The other waits until the ad container holds a single g
 * banner after the native ad fails. It then feeds a load event through HistoryAdListener and
 * checks that the native ad layout is filled in and registered on the container.
 */
package com.melnenor.watertrackerdrinktimer.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.Await;
import app.ads.HistoryAdListener;
import app.model.DailyDetail;
import app.viewmodel.DailyDetailViewModel;
import c.f.b.a.a.g;

import com.facebook.ads.NativeAdLayout;
import com.melnenor.watertrackerdrinktimer.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    @After
    public void close() {
        Await.closeDatabase();
    }

    @Test
    public void listsTheLoggedDrinks() {
        DailyDetailViewModel model = new DailyDetailViewModel(RuntimeEnvironment.getApplication());
        model.insert(new DailyDetail(System.currentTimeMillis(), 250));
        model.insert(new DailyDetail(System.currentTimeMillis(), 150));
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();

        RecyclerView list = activity.findViewById(R.id.recycle);
        // Polls until the adapter reports two items; returning null keeps Await.until waiting.
        Await.until(() -> list.getAdapter().getItemCount() == 2 ? true : null);
        // A RecyclerView has no child rows until it is measured and laid out, so without these
        // calls getChildAt(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals("Daily Log", activity.getSupportActionBar().getTitle());
        // Rows appear in insertion order, 250 then 150, each shown with the ml unit.
        assertEquals("250 ml", ((TextView) list.getChildAt(0).findViewById(R.id.log_amount)).getText().toString());
        assertEquals("150 ml", ((TextView) list.getChildAt(1).findViewById(R.id.log_amount)).getText().toString());
    }

    @Test
    public void showsTheNativeAdWhenLoadedAndFallsBackToTheBannerOnError() {
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();

        // Offline the native ad fails, and the banner manager's AdMob banner takes its place.
        LinearLayout adContainer = Await.until(() -> {
            LinearLayout container = activity.findViewById(R.id.ad_container);
            // The container is handed back only when its sole child is the g banner view.
            return container.getChildCount() == 1 && container.getChildAt(0) instanceof g ? container : null;
        });
        assertEquals(1, adContainer.getChildCount());

        // Calling onAdLoaded directly with the activity's banner acts as the native ad arriving.
        // Afterwards the native ad layout has one child and the container holds a title TextView.
        new HistoryAdListener(activity).onAdLoaded(activity.adBanner);
        NativeAdLayout adLayout = activity.findViewById(R.id.native_banner_ad_container);
        assertEquals(1, adLayout.getChildCount());
        assertTrue(activity.adContainer.findViewById(R.id.native_ad_title) instanceof TextView);
        // The banner's registeredView must be the whole ad container.
        assertEquals(activity.adContainer, activity.adBanner.registeredView);
    }
}
