/*
 * Checks two things about LookupInterpolator: an input in 0..1 is mapped linearly between table
 * entries spread evenly over 0..1, and an input outside 0..1 gives exactly 0 or 1.
 */
package ui.interpolator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LookupInterpolatorTest {

    private static LookupInterpolator table(float... values) {
        // An empty anonymous subclass overrides nothing, so the tests exercise
        // LookupInterpolator's own code.
        return new LookupInterpolator(values) {
        };
    }

    @Test
    public void interpolatesLinearlyBetweenTableEntries() {
        LookupInterpolator interpolator = table(0f, 0.8f, 1f);
        // The three entries sit at 0, 0.5 and 1. The input 0.25 is halfway from 0 to 0.8, giving
        // 0.4, and 0.75 is halfway from 0.8 to 1, giving 0.9.
        assertEquals(0.4f, interpolator.getInterpolation(0.25f), 1e-6f);
        assertEquals(0.8f, interpolator.getInterpolation(0.5f), 1e-6f);
        assertEquals(0.9f, interpolator.getInterpolation(0.75f), 1e-6f);
    }

    @Test
    public void inputsOutsideZeroToOneAreClamped() {
        LookupInterpolator interpolator = table(0.2f, 0.3f);
        // The results are 0 and 1, not the first and last entries 0.2 and 0.3.
        assertEquals(0f, interpolator.getInterpolation(-0.5f), 0f);
        assertEquals(1f, interpolator.getInterpolation(1.5f), 0f);
    }
}
