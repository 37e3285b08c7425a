/*
 * Adapts an h_2 manager to the IEventSubscriber callback: trigger casts the incoming object to the
 * event type chosen by kind and passes manager and event to the matching overload of h_2.a. The
 * kind must match the runtime type of what trigger receives, or the cast throws
 * ClassCastException; a null event passes any cast.
 */
package app.braze.dispatch;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.events.IEventSubscriber;

public final class BrazeUserEventSubscriber implements IEventSubscriber {
    public final com.braze.managers.h_2 manager;
    public final int kind;

    public BrazeUserEventSubscriber(com.braze.managers.h_2 manager, int i) {
        this.kind = i;
        this.manager = manager;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        // Kinds 0–3 select q_2, c_2, b_2 and BrazeUserChangeEvent; any other kind casts to d_2.
        switch (this.kind) {
            case 0:
                com.braze.managers.h_2.a(this.manager, (com.braze.events.internal.q_2) obj);
                return;
            case 1:
                com.braze.managers.h_2.a(this.manager, (com.braze.events.internal.c_2) obj);
                return;
            case 2:
                com.braze.managers.h_2.a(this.manager, (com.braze.events.internal.b_2) obj);
                return;
            case 3:
                com.braze.managers.h_2.a(this.manager, (BrazeUserChangeEvent) obj);
                return;
            default:
                com.braze.managers.h_2.a(this.manager, (com.braze.events.internal.d_2) obj);
                return;
        }
    }
}
