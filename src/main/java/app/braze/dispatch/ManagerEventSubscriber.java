/*
 * Routes events to an a0_2 manager as an IEventSubscriber: trigger casts the object to the event
 * type that kind names and calls the a0_2.a overload for that type with the stored manager.
 */
package app.braze.dispatch;

import com.braze.events.IEventSubscriber;
import com.braze.managers.a0_2;

public final class ManagerEventSubscriber implements IEventSubscriber {
    public final a0_2 manager;
    public final int kind;

    public ManagerEventSubscriber(a0_2 manager, int i) {
        this.kind = i;
        this.manager = manager;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        // Kinds 0–3 expect r_2, q_2, k_2 and j; any other value expects d_2. A wrong pairing of
        // kind and event fails with ClassCastException, while null passes any cast and reaches
        // a0_2.a.
        switch (this.kind) {
            case 0:
                a0_2.a(this.manager, (com.braze.events.internal.r_2) obj);
                return;
            case 1:
                a0_2.a(this.manager, (com.braze.events.internal.q_2) obj);
                return;
            case 2:
                a0_2.a(this.manager, (com.braze.events.internal.k_2) obj);
                return;
            case 3:
                a0_2.a(this.manager, (com.braze.events.internal.j) obj);
                return;
            default:
                a0_2.a(this.manager, (com.braze.events.internal.d_2) obj);
                return;
        }
    }
}
