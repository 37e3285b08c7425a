/*
 * Holds a d_2 manager and a kind code as a zero-argument Kotlin function; invoke hands the stored
 * manager to one of six static methods spread over f_2, g_2 and h_2 and returns the result.
 */
package app.braze.dispatch;

import kotlin.jvm.functions.Function0;

public final class BrazeManagerFunction implements Function0 {
    public final int kind;
    public final com.braze.managers.d_2 manager;

    public BrazeManagerFunction(com.braze.managers.d_2 manager, int i) {
        this.kind = i;
        this.manager = manager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 and 1 go to f_2, 2 and 3 to g_2, 4 to h_2.a, and anything else to h_2.b.
        switch (this.kind) {
            case 0:
                return com.braze.managers.f_2.a(this.manager);
            case 1:
                return com.braze.managers.f_2.b(this.manager);
            case 2:
                return com.braze.managers.g_2.b(this.manager);
            case 3:
                return com.braze.managers.g_2.c(this.manager);
            case 4:
                return com.braze.managers.h_2.a(this.manager);
            default:
                return com.braze.managers.h_2.b(this.manager);
        }
    }
}
