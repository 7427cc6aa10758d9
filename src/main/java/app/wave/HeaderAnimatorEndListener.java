/*
 * Sets the header's animator field to null once the animation ends, so the header no longer holds
 * a finished animator.
 */
package app.wave;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.melnenor.watertrackerdrinktimer.Lib.MultiWaveHeader;

public class HeaderAnimatorEndListener extends AnimatorListenerAdapter {
    public final MultiWaveHeader header;

    public HeaderAnimatorEndListener(MultiWaveHeader header) {
        this.header = header;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        header.animator = null;
    }
}
