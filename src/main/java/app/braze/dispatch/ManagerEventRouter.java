/*
 * Lets an m_2 manager receive events through IEventSubscriber: trigger casts the event according
 * to kind and forwards manager and event to the m_2.a overload for that event type.
 */
package app.braze.dispatch;

import com.braze.events.IEventSubscriber;
import com.braze.events.internal.u_2;
import com.braze.events.internal.v_2;

public final class ManagerEventRouter implements IEventSubscriber {
    public final com.braze.managers.m_2 manager;
    public final int kind;

    public ManagerEventRouter(com.braze.managers.m_2 manager, int i) {
        this.kind = i;
        this.manager = manager;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        // Kind 1 casts to u_2 and every kind other than 0 and 1 casts to v_2; a mismatched event
        // type throws ClassCastException before m_2 is called.
        switch (this.kind) {
            case 0:
                // This event type is never instantiated, so only null is accepted
                if (obj != null) {
                    throw new ClassCastException();
                }
                // The explicit null cast picks the s_2 overload of m_2.a among the methods sharing
                // that name.
                com.braze.managers.m_2.a(this.manager, (com.braze.events.internal.s_2) null);
                return;
            case 1:
                com.braze.managers.m_2.a(this.manager, (u_2) obj);
                return;
            default:
                com.braze.managers.m_2.a(this.manager, (v_2) obj);
                return;
        }
    }
}
