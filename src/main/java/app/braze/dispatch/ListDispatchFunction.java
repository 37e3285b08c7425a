/*
 * Captures a List and a kind code as a zero-argument Kotlin function; invoke passes the same list
 * to one of five static methods in different packages and returns the result. Only the reference
 * is stored, so changes made to the list before invoke runs are seen by the call.
 */
package app.braze.dispatch;

import com.braze.managers.i0_2;
import com.braze.managers.z_2;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ListDispatchFunction implements Function0 {
    public final int kind;
    public final List list;

    public ListDispatchFunction(List list, int i) {
        this.kind = i;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0–3 reach g_2, i0_2, z_2 and the outgoing e_2; any other value reaches the
        // triggers-package f_2.
        switch (this.kind) {
            case 0:
                return com.braze.managers.g_2.b(this.list);
            case 1:
                return i0_2.a(this.list);
            case 2:
                return z_2.a(this.list);
            case 3:
                return com.braze.models.outgoing.e_2.a(this.list);
            default:
                return com.braze.triggers.managers.f_2.b(this.list);
        }
    }
}
