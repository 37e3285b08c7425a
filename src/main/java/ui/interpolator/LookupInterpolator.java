/*
 * Interpolator driven by a table of evenly spaced samples. Input is clamped to the range 0 to 1,
 * the segment that contains it is located, and its two end samples are blended by
 * LabelFormatter.interpolate.
 */
package ui.interpolator;

import android.view.animation.Interpolator;

import app.solar.LabelFormatter;

public abstract class LookupInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public LookupInterpolator(float[] values) {
        this.values = values;
        // This is the input width of one segment: with 5 values, step is 0.25. The table needs at
        // least two values for the segment lookup to stay in range.
        this.step = 1.0f / (values.length - 1);
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        float[] table = this.values;
        // The cap at length - 2 keeps min + 1 inside the table. With 5 values and input 0.6, min
        // is (int) 2.4 = 2 and the fraction within the segment is (0.6 - 0.5) / 0.25 = 0.4.
        int min = Math.min((int) ((table.length - 1) * input), table.length - 2);
        float step = this.step;
        return LabelFormatter.interpolate(this.values[min + 1], this.values[min], (input - (min * step)) / step, this.values[min]);
    }
}
