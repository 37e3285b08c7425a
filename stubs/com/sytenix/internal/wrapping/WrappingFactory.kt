// Stand-in for the mapping SDK's WrappingFactory: builds the public wrapper for a native-core object.
package com.sytenix.internal.wrapping

public open class WrappingFactory<C, P>(private val creator: (C) -> P) {
    /** Wraps [core] in a new public object, or returns null for a null core object. */
    public open fun convertToPublic(core: C?): P? = core?.let(creator)
}
