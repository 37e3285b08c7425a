/*
 * Produces values for a CustomBallTab on demand through Kotlin's Function0, with the variant
 * chosen at construction picking the result. Variant 0, and any unlisted value, copies the tab's
 * current selected index into lastSelectedIndex and returns Unit. Variants 1 to 4 each build a
 * fresh Paint from one of the tab's colour fields. The colour is read when invoke runs, so a Paint
 * made earlier keeps the colour it had at that time.
 */
package app.dravivio.ui;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.talderix.dravivio.views.CustomBallTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BallTabCallback implements Function0 {
    /**
     * Fixed per instance: 0 to 4 pick a branch in invoke, and anything else behaves like 0.
     */
    public final int variant;
    public final CustomBallTab tab;

    public BallTabCallback(CustomBallTab customBallTab, int variant) {
        this.variant = variant;
        this.tab = customBallTab;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                int defaultValue = CustomBallTab.DEFAULT_VALUE;
                // Snapshots the index so a later selection can be compared with it; the result is
                // Unit, not the index.
                this.tab.lastSelectedIndex = this.tab.getSelectedTabIndex();
                return Unit.INSTANCE;
            }
            case 1: {
                int defaultValue = CustomBallTab.DEFAULT_VALUE;
                // Each call allocates a new Paint, so two invocations never share one.
                Paint paint = new Paint();
                paint.setColor(this.tab.ballColor);
                return paint;
            }
            case 2: {
                int defaultValue = CustomBallTab.DEFAULT_VALUE;
                Paint paint = new Paint();
                paint.setColor(this.tab.tabColor);
                return paint;
            }
            case 3: {
                int defaultValue = CustomBallTab.DEFAULT_VALUE;
                Paint paint = new Paint();
                // -1 is opaque white as an ARGB int, used here as the SRC_IN filter colour before
                // the tint colour is set.
                paint.setColorFilter(new PorterDuffColorFilter(-1, PorterDuff.Mode.SRC_IN));
                paint.setColor(this.tab.ballTintColor);
                return paint;
            }
            case 4: {
                int defaultValue = CustomBallTab.DEFAULT_VALUE;
                Paint paint = new Paint();
                paint.setColorFilter(new PorterDuffColorFilter(-1, PorterDuff.Mode.SRC_IN));
                paint.setColor(this.tab.tabTintColor);
                return paint;
            }
            default: {
                int defaultValue = CustomBallTab.DEFAULT_VALUE;
                this.tab.lastSelectedIndex = this.tab.getSelectedTabIndex();
                return Unit.INSTANCE;
            }
        }
    }
}
