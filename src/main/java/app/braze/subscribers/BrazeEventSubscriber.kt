/*
 * Hands each fire-once event to one of two static Braze handlers, chosen by the kind fixed at
 * construction, along with the stored callback, both references and the Braze instance.
 */
package app.braze.subscribers

import com.braze.Braze
import com.braze.events.BannersUpdatedEvent
import com.braze.events.IFireOnceEventSubscriber
import com.braze.events.IValueCallback
import com.braze.events.internal.b_2
import kotlin.jvm.internal.A_2

class BrazeEventSubscriber(
    val callback: IValueCallback<*>,
    val firstRef: A_2,
    val secondRef: A_2,
    val braze: Braze,
    val kind: Int
) : IFireOnceEventSubscriber<Any> {
    override fun trigger(event: Any) {
        when (kind) {
            // Kind 0 casts the event to BannersUpdatedEvent and any other kind casts it to b_2, so
            // an event of the other type throws ClassCastException.
            0 -> Braze.K(callback, firstRef, secondRef, braze, event as BannersUpdatedEvent)
            else -> Braze.X0(callback, firstRef, secondRef, braze, event as b_2)
        }
    }
}
