/*
 * A zero-argument Kotlin function whose only captured state is a kind code; invoke uses that code
 * to pick one of thirty no-argument static calls across several manager classes and returns that
 * call's result. Two instances with the same kind make the same call, because nothing else is
 * stored.
 */
package app.braze.dispatch;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.managers.a0_2;
import com.braze.managers.b0_2;

import kotlin.jvm.functions.Function0;

public final class BrazeCallDispatcher implements Function0 {
    /**
     * Fixed at construction: 0 to 28 each have their own case, and every other value, including
     * negatives, runs the default branch.
     */
    public final int kind;

    public BrazeCallDispatcher(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BrazeGeofenceManager.Companion companion = null;
        // Cases are grouped by target: 0–4 on BrazeGeofenceManager, 5–9 on its Companion, 10 on a,
        // 11–15 on a0_2, 16 on b_2, 17–26 on b0_2, and 27 onward on h_2.
        switch (this.kind) {
            case 0:
                return BrazeGeofenceManager.h();
            case 1:
                return BrazeGeofenceManager.g();
            case 2:
                return BrazeGeofenceManager.i();
            case 3:
                return BrazeGeofenceManager.u();
            case 4:
                return BrazeGeofenceManager.o();
            case 5:
                return companion.h();
            case 6:
                return companion.a();
            case 7:
                return companion.b();
            case 8:
                return companion.c();
            case 9:
                return companion.f();
            case 10:
                return com.braze.managers.a.b();
            case 11:
                return a0_2.i();
            case 12:
                return a0_2.j();
            case 13:
                return a0_2.b();
            case 14:
                return a0_2.e();
            case 15:
                return a0_2.d();
            case 16:
                return com.braze.managers.b_2.b();
            case 17:
                return b0_2.c();
            case 18:
                return b0_2.f();
            case 19:
                return b0_2.g();
            case 20:
                return b0_2.h();
            case 21:
                return b0_2.i();
            case 22:
                return b0_2.d();
            case 23:
                return b0_2.e();
            case 24:
                return b0_2.b();
            case 25:
                return b0_2.j();
            case 26:
                return b0_2.k();
            case 27:
                return com.braze.managers.h_2.h();
            case 28:
                return com.braze.managers.h_2.i();
            // Reached by kind 29 and by every unmatched code, so an out-of-range kind runs h_2.g
            // instead of failing.
            default:
                return com.braze.managers.h_2.g();
        }
    }
}
