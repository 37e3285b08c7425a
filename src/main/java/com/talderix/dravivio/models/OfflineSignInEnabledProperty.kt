/*
 * Reusable mutable property reference that reads and writes offlineSignInEnabled on a
 * WMAEventsSettings receiver.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object OfflineSignInEnabledProperty : MutablePropertyReference1Impl(
    WMAEventsSettings::class, "offlineSignInEnabled", "getOfflineSignInEnabled()Z"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as WMAEventsSettings).offlineSignInEnabled
    }

    /**
     * A null or non-Boolean value fails the cast and throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as WMAEventsSettings).offlineSignInEnabled = value as Boolean
    }
}
