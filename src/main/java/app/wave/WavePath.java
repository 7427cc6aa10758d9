package app.wave;

import android.graphics.Path;

import app.util.DensityUtil;

/**
 * Holds the settings of one wave layer and rebuilds its closed outline on demand.
 */
public class WavePath {
    public int baseOffset;
    //波浪振幅
    public int amplitude;
    //振幅基准值
    public int amplitudeScale;
    //振幅系数
    public float amplitudeRatio;
    //波浪周期（波长）
    public float waveLength;
    public float padding;
    //当前路径表示的形状的宽高
    public float width;
    public float height;
    public Path path;

    /**
     * @param width      当前路径表示的图形的宽
     * @param height     当前路径表示的图形的高
     * @param baseOffset 基线偏移值
     * @param waveLength 波长因子
     * @param amplitude  振幅因子
     * @param scale      振幅基准值
     */
    public WavePath(int width, int height, int baseOffset, float waveLength, float amplitude, int scale) {
        amplitudeScale = scale;
        this.waveLength = waveLength;
        amplitudeRatio = amplitude;
        this.width = width;
        this.height = height;
        // The base offset is stored as padding; baseOffset itself stays 0 here.
        this.padding = baseOffset;
        path = new Path();
    }

    public Path buildPath(int width, int height, boolean clamp, float overlayRatio) {
        // Step length between sampled points, at least 1 so the loop below always advances.
        int stepLen = DensityUtil.dpToPx(1f);
        if (stepLen < 1) {
            stepLen = 1;
        }
        //current amplitude
        int amplitude = (int) (amplitudeRatio * amplitudeScale);
        // avoid too big waves
        if (clamp) {
            // With overlayRatio 0.75 and height 400, amplitude is capped at 100; a ratio of 1 or
            // more caps it at 0.
            float clampMax = Math.max(0, 1 - overlayRatio) * height;
            if (amplitude > clampMax)
                amplitude = (int) clampMax;
        }
        this.amplitude = amplitude;

        path.reset();
        path.moveTo(0, 0);
        // The wave's mid line sits one amplitude below the height, so crests reach height minus
        // twice the amplitude.
        path.lineTo(0, height - amplitude);

        if (amplitude > 0) {
            // The sine argument spans 4π across the width, giving exactly two full waves.
            for (int i = stepLen; i < width; i += stepLen) {
                path.lineTo(i, (height - amplitude) - amplitude * (float) Math.sin((double) i * 4 * Math.PI / width));
            }
        }
        // Ends at the mid line so the path also closes cleanly when the amplitude is 0 and the
        // loop is skipped.
        path.lineTo(width, height - amplitude); // to get line back in phase
        // close path
        path.lineTo(width, 0);
        path.close();
        return path;
    }
}
