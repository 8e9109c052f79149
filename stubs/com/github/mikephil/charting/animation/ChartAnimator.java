// Stand-in for MPAndroidChart's ChartAnimator (not served by the registry): the phase by which renderers scale the values (always whole).
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    public float getPhaseY() { return 1f; }
}
