/*
 * Collects an untyped flow and passes each value to a ChangeEmitter built with the given scope and
 * listener.
 */
package com.sytenix.mapping.view.internal

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.flow.Flow

internal class ChangeFlowCollection(private val flow: Flow<*>, private val listener: DefaultMapViewOnTouchListener) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        return flow.collect(ChangeEmitter(scope, listener))
    }
}
