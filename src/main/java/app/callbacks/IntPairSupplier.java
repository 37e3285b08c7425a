/*
 * A zero-argument Kotlin function that captures two ints and on invoke passes them, in stored
 * order, to one of seven static targets chosen by the case id.
 */
package app.callbacks;

import com.braze.managers.l0_2;
import com.braze.support.BrazeImageUtils;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$2;

import kotlin.jvm.functions.Function0;

public final class IntPairSupplier implements Function0 {
    public final int caseId;
    public final int first;
    public final int second;

    /**
     * The case id is the third constructor argument, after the two values. For example, new
     * IntPairSupplier(3, 7, 4) stores first=3 and second=7, and its invoke calls
     * BrazeImageUtils.v(3, 7).
     */
    public IntPairSupplier(int i, int i2, int i3) {
        this.caseId = i3;
        this.first = i;
        this.second = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return DefaultInAppMessageViewWrapper$open$2.a(this.first, this.second);
            case 1:
                return l0_2.a(this.first, this.second);
            case 2:
                return com.braze.requests.util.d_2.b(this.first, this.second);
            case 3:
                return BrazeImageUtils.g(this.first, this.second);
            case 4:
                return BrazeImageUtils.v(this.first, this.second);
            case 5:
                return BrazeImageUtils.h(this.first, this.second);
            // Id 6 and every id outside 0 to 5 fall through to ContentCardAdapter.d.
            default:
                return ContentCardAdapter.d(this.first, this.second);
        }
    }
}
