// Stand-in for MPAndroidChart's XAxis (not served by the registry): the horizontal axis, labelled below the bars.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
