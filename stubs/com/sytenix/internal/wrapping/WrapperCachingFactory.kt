// Stand-in for the mapping SDK's WrapperCachingFactory: like WrappingFactory, but hands out the same
// public wrapper for the same native-core object.
package com.sytenix.internal.wrapping

import java.util.WeakHashMap

public open class WrapperCachingFactory<C, P>(creator: (C) -> P) : WrappingFactory<C, P>(creator) {
    private val wrappers = WeakHashMap<C, P>()

    /** Builds wrappers with a constructor that also takes addToCache; the factory passes false and caches them itself. */
    public constructor(creator: (C, Boolean) -> P, unused: Unit = Unit) : this({ core: C -> creator(core, false) })

    /** Registers [wrapper] as the public object for [core]. */
    public fun cache(core: C, wrapper: P) {
        synchronized(wrappers) { wrappers[core] = wrapper }
    }

    override fun convertToPublic(core: C?): P? {
        if (core == null) return null
        synchronized(wrappers) { wrappers[core]?.let { return it } }
        val created = super.convertToPublic(core) ?: return null
        synchronized(wrappers) { return wrappers.getOrPut(core) { created } }
    }
}
