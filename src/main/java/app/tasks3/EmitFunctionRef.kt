/*
 * Holds FlowCollector.emit as a suspend function value.
 */
package app.tasks3

import kotlinx.coroutines.flow.FlowCollector

object EmitFunctionRef {
    val emitRef: suspend (FlowCollector<Any?>, Any?) -> Unit = FlowCollector<Any?>::emit
}
