/*
 * Dispatches on a stored kind code alone: invoke maps it to one of thirty static no-argument calls
 * on h_2, i_2, k_2, l0_2 and m_2 and returns that call's value. No target object is captured and
 * the field is final, so an instance can be kept and invoked repeatedly; its result depends only
 * on kind and on whatever state those static methods read.
 */
package app.braze.dispatch;

import com.braze.managers.l0_2;

import kotlin.jvm.functions.Function0;

public final class BrazeStaticCall implements Function0 {
    /**
     * Any int is accepted; 0 to 28 are explicit cases and every other value runs the default
     * branch.
     */
    public final int kind;

    public BrazeStaticCall(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ranges by class: 0–6 on h_2, 7–8 on i_2, 9 on k_2, 10 on l0_2, and 11 onward on m_2.
        // Case numbers do not follow the method letters, so look a kind up by its case label.
        switch (this.kind) {
            case 0:
                return com.braze.managers.h_2.f();
            case 1:
                return com.braze.managers.h_2.d();
            case 2:
                return com.braze.managers.h_2.n();
            case 3:
                return com.braze.managers.h_2.b();
            case 4:
                return com.braze.managers.h_2.c();
            case 5:
                return com.braze.managers.h_2.l();
            case 6:
                return com.braze.managers.h_2.k();
            case 7:
                return com.braze.managers.i_2.a();
            case 8:
                return com.braze.managers.i_2.b();
            case 9:
                return com.braze.managers.k_2.c();
            case 10:
                return l0_2.a();
            case 11:
                return com.braze.managers.m_2.r();
            case 12:
                return com.braze.managers.m_2.s();
            case 13:
                return com.braze.managers.m_2.t();
            case 14:
                return com.braze.managers.m_2.b();
            case 15:
                return com.braze.managers.m_2.y();
            case 16:
                return com.braze.managers.m_2.c();
            case 17:
                return com.braze.managers.m_2.a();
            case 18:
                return com.braze.managers.m_2.p();
            case 19:
                return com.braze.managers.m_2.q();
            case 20:
                return com.braze.managers.m_2.n();
            case 21:
                return com.braze.managers.m_2.h();
            case 22:
                return com.braze.managers.m_2.i();
            case 23:
                return com.braze.managers.m_2.v();
            case 24:
                return com.braze.managers.m_2.e();
            case 25:
                return com.braze.managers.m_2.E();
            case 26:
                return com.braze.managers.m_2.A();
            case 27:
                return com.braze.managers.m_2.D();
            case 28:
                return com.braze.managers.m_2.x();
            // Reached by kind 29 and by every unmatched code; a new call needs its own case label,
            // because an unused number would otherwise land here and run m_2.j.
            default:
                return com.braze.managers.m_2.j();
        }
    }
}
