/*
 * Wraps one Banner and a kind code as a zero-argument Kotlin function, so a call on that banner
 * can be built now and run later; invoke passes the banner to one of four static h_2 methods and
 * returns the result.
 */
package app.braze.dispatch;

import com.braze.models.Banner;

import kotlin.jvm.functions.Function0;

public final class BannerCall implements Function0 {
    public final int kind;
    public final Banner banner;

    public BannerCall(Banner banner, int i) {
        this.kind = i;
        this.banner = banner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0, 1 and 2 call b, c and d; any other value, negatives included, falls through to
        // a.
        switch (this.kind) {
            case 0:
                return com.braze.managers.h_2.b(this.banner);
            case 1:
                return com.braze.managers.h_2.c(this.banner);
            case 2:
                return com.braze.managers.h_2.d(this.banner);
            default:
                return com.braze.managers.h_2.a(this.banner);
        }
    }
}
