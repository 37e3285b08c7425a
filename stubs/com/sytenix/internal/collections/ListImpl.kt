// Stand-in for the mapping SDK's ListImpl: a read-only list over a native-core array, converting
// each element to its public value.
package com.sytenix.internal.collections

import com.sytenix.internal.coreextensions.convertToPublic
import com.sytenix.internal.jni.CoreArray

public class ListImpl<E> internal constructor(internal val coreArray: CoreArray) : AbstractList<E>() {
    override val size: Int get() = coreArray.size.toInt()
    override fun get(index: Int): E = convertToPublic(coreArray.at(index.toLong()))
}

internal fun <E> CoreArray.convertToPublic(): List<E> = ListImpl(this)

/** The public value an element carries. */
internal fun <E> com.sytenix.internal.jni.CoreElement.convertToPublic(): E =
    com.sytenix.internal.coreextensions.convertToPublic(this)
