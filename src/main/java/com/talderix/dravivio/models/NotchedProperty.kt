/*
 * Singleton mutable property reference for HarvestTag's notched flag, reading and writing it
 * directly and delegating other members to HarvestTag::notched.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

public object NotchedProperty2 : KMutableProperty1<HarvestTag, Boolean> by HarvestTag::notched {
    override fun get(receiver: HarvestTag): Boolean {
        return receiver.notched
    }

    override fun set(receiver: HarvestTag, value: Boolean) {
        receiver.notched = value
    }
}
