/*
 * Binds an m_2 manager and a kind code into a zero-argument Kotlin function whose invoke passes
 * the manager to m_2.c for kind 0, m_2.b for kind 1 and m_2.a for any other kind, returning that
 * result.
 */
package app.braze.dispatch;

import kotlin.jvm.functions.Function0;

public final class ManagerCall implements Function0 {
    public final com.braze.managers.m_2 manager;
    public final int kind;

    public ManagerCall(com.braze.managers.m_2 manager, int i) {
        this.kind = i;
        this.manager = manager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return com.braze.managers.m_2.c(this.manager);
            case 1:
                return com.braze.managers.m_2.b(this.manager);
            default:
                return com.braze.managers.m_2.a(this.manager);
        }
    }
}
