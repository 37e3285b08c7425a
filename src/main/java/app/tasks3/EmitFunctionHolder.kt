/*
 * Exposes EmitFunctionRef's emit reference cast to a three-argument function that takes its
 * continuation explicitly.
 */
package app.tasks3

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

object EmitFunctionHolder {
    @Suppress("UNCHECKED_CAST")
    val emitFunction: Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?> =
        EmitFunctionRef.emitRef as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>
}
