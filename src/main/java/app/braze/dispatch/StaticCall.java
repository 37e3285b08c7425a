/*
 * Dispatches on a stored kind code alone: invoke runs one of thirty static no-argument methods on
 * m_2, n_2, n0_2, o_2, p_2, q_2, r_2, s_2, s0_2, t_2 and t0_2 and returns the value it gives.
 * Nothing else is captured, so two instances with the same kind make the same call.
 */
package app.braze.dispatch;

import com.braze.managers.n0_2;
import com.braze.managers.s0_2;
import com.braze.managers.t0_2;

import kotlin.jvm.functions.Function0;

public final class StaticCall implements Function0 {
    /**
     * Any int is accepted; 0 to 28 map to their own cases and all other values share the default.
     */
    public final int kind;

    public StaticCall(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ranges by class: 0–3 m_2, 4–5 n_2, 6–7 n0_2, 8 o_2, 9 p_2, 10 q_2, 11–15 r_2, 16 s_2,
        // 17–22 s0_2, 23–25 t_2, and 26 onward t0_2.
        switch (this.kind) {
            case 0:
                return com.braze.managers.m_2.k();
            case 1:
                return com.braze.managers.m_2.l();
            case 2:
                return com.braze.managers.m_2.m();
            case 3:
                return com.braze.managers.m_2.g();
            case 4:
                return com.braze.managers.n_2.c();
            case 5:
                return com.braze.managers.n_2.d();
            case 6:
                return n0_2.a();
            case 7:
                return n0_2.b();
            case 8:
                return com.braze.managers.o_2.a();
            case 9:
                return com.braze.managers.p_2.a();
            case 10:
                return com.braze.managers.q_2.a();
            case 11:
                return com.braze.managers.r_2.e();
            case 12:
                return com.braze.managers.r_2.j();
            case 13:
                return com.braze.managers.r_2.b();
            case 14:
                return com.braze.managers.r_2.c();
            case 15:
                return com.braze.managers.r_2.m();
            case 16:
                return com.braze.managers.s_2.a();
            case 17:
                return s0_2.j();
            case 18:
                return s0_2.h();
            case 19:
                return s0_2.d();
            case 20:
                return s0_2.e();
            case 21:
                return s0_2.f();
            case 22:
                return s0_2.b();
            case 23:
                return com.braze.managers.t_2.g();
            case 24:
                return com.braze.managers.t_2.i();
            case 25:
                return com.braze.managers.t_2.a();
            case 26:
                return t0_2.a();
            case 27:
                return t0_2.b();
            case 28:
                return t0_2.c();
            // Kind 29 and every unmatched value land here, so an out-of-range code runs t0_2.d
            // rather than failing.
            default:
                return t0_2.d();
        }
    }
}
