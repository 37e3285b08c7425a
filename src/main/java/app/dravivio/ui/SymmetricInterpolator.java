/*
 * Animation timing curve that goes up and then back down over one run.
 */
package app.dravivio.ui;

import android.animation.TimeInterpolator;

import com.talderix.dravivio.views.CustomBallTab;

public final class SymmetricInterpolator implements TimeInterpolator {
    public SymmetricInterpolator() {
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        // For f = 0.3 the result is 0.3 and for 0.8 it is 0.2; exactly 0.5 stays on the rising
        // side.
        int defaultValue = CustomBallTab.DEFAULT_VALUE;
        // rises to 0.5 and falls back to 0
        return ((double) f) > 0.5d ? Math.abs(f - 1.0f) : f;
    }
}
