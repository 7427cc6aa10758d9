/*
 * Passes each frame's animated value to the header's applyAnimatedValue. The cast to Float means
 * the animator must produce float values, or every update throws.
 */
package app.wave;

import android.animation.ValueAnimator;

import com.melnenor.watertrackerdrinktimer.Lib.MultiWaveHeader;

public class WaveAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final MultiWaveHeader header;

    public WaveAnimatorUpdateListener(MultiWaveHeader header) {
        this.header = header;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

        header.applyAnimatedValue((Float) animation.getAnimatedValue());
    }

}
