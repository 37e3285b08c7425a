/*
 * Pairs a long value with an i_2 manager as a zero-argument Kotlin function; invoke passes both,
 * value first, to i_2.b when kind is 0 and to i_2.a for every other kind.
 */
package app.braze.dispatch;

import kotlin.jvm.functions.Function0;

public final class LongManagerCall implements Function0 {
    public final int kind;
    public final com.braze.managers.i_2 manager;
    public final long value;

    /**
     * Parameters come in the order value, manager, kind, which differs from the field declaration
     * order.
     */
    public LongManagerCall(long value, com.braze.managers.i_2 manager, int i) {
        this.kind = i;
        this.value = value;
        this.manager = manager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return com.braze.managers.i_2.b(this.value, this.manager);
            default:
                return com.braze.managers.i_2.a(this.value, this.manager);
        }
    }
}
