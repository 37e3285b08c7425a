/*
 * Pairs a line chart with a list of Highlight objects. minDistance measures how close a vertical
 * touch value comes to the highlights on one given axis.
 */
package chart.highlight;

import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;

import chart.axis.ProviderInit;

public final class HighlightSelector implements HighlightSource {
    public LineChart chart;
    public ArrayList highlights;

    public static float minDistance(ArrayList list, float value, ProviderInit axis) {
        // If the list is empty or no highlight is on the axis, Float.MAX_VALUE is returned.
        float minimum = Float.MAX_VALUE;
        for (int i = 0; i < list.size(); i++) {
            Highlight highlight = (Highlight) list.get(i);
            // Axes are compared by identity, not with equals. For example, matching touchY values
            // 10 and 25 against value 20 return 5.
            if (highlight.axis == axis) {
                float abs = Math.abs(highlight.touchY - value);
                if (abs < minimum) {
                    minimum = abs;
                }
            }
        }
        return minimum;
    }
}
