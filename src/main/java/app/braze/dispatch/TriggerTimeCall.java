/*
 * Captures three long values and a kind code as a zero-argument Kotlin function; invoke passes
 * them in the order first, second, third to n_2.a when kind is 0 and to the triggers-package c_2.a
 * for any other kind.
 */
package app.braze.dispatch;

import kotlin.jvm.functions.Function0;

public final class TriggerTimeCall implements Function0 {
    public final int kind;
    public final long first;
    public final long second;
    public final long third;

    public TriggerTimeCall(long first, long second, long third, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The fields are copied into locals before the switch; both branches then read the same
        // three values in the same order.
        int kind = this.kind;
        long third = this.third;
        long second = this.second;
        long first = this.first;
        switch (kind) {
            case 0:
                return com.braze.managers.n_2.a(first, second, third);
            default:
                return com.braze.triggers.managers.c_2.a(first, second, third);
        }
    }
}
