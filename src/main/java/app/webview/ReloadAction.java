/*
 * Wraps WebPageFragment.openLicensePageAfterPurchase as a no-argument Kotlin function returning
 * Unit, so it can be passed wherever a Function0 callback is expected.
 */
package app.webview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReloadAction implements Function0 {
    public final int type;
    public final WebPageFragment fragment;

    public ReloadAction(WebPageFragment webPageFragment, int i) {
        this.type = i;
        this.fragment = webPageFragment;
    }

    @Override
    public final Object invoke() {
        // Every type value, including ones other than 0 and 1, ends in the same call; type only
        // chooses the branch.
        switch (this.type) {
            case 0:
                this.fragment.openLicensePageAfterPurchase();
                return Unit.INSTANCE;
            case 1:
                this.fragment.openLicensePageAfterPurchase();
                return Unit.INSTANCE;
            default:
                this.fragment.openLicensePageAfterPurchase();
                return Unit.INSTANCE;
        }
    }
}
