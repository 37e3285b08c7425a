/*
 * Delivers events to an s0_2 manager through IEventSubscriber: with kind 0 trigger casts the event
 * to q_2, with any other kind to t_2, and then calls the s0_2.a overload for that type.
 */
package app.braze.dispatch;

import com.braze.events.IEventSubscriber;
import com.braze.managers.s0_2;

public final class SessionEventSubscriber implements IEventSubscriber {
    public final s0_2 manager;
    public final int kind;

    public SessionEventSubscriber(s0_2 manager, int i) {
        this.kind = i;
        this.manager = manager;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        switch (this.kind) {
            case 0:
                s0_2.a(this.manager, (com.braze.events.internal.q_2) obj);
                return;
            default:
                s0_2.a(this.manager, (com.braze.events.internal.t_2) obj);
                return;
        }
    }
}
