/*
 * Binds a BrazeGeofenceManager instance and a kind code into a zero-argument Kotlin function;
 * invoke passes the stored manager to one of four static methods of BrazeGeofenceManager and
 * returns what that method returns.
 */
package app.braze.dispatch;

import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;

public final class BrazeGeofenceManagerCall implements Function0 {
    public final int kind;
    public final BrazeGeofenceManager manager;

    public BrazeGeofenceManagerCall(BrazeGeofenceManager brazeGeofenceManager, int i) {
        this.kind = i;
        this.manager = brazeGeofenceManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 calls n, 1 calls a, 2 calls p, and every other value calls r.
        switch (this.kind) {
            case 0:
                return BrazeGeofenceManager.n(this.manager);
            case 1:
                return BrazeGeofenceManager.a(this.manager);
            case 2:
                return BrazeGeofenceManager.p(this.manager);
            default:
                return BrazeGeofenceManager.r(this.manager);
        }
    }
}
