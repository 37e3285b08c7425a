// Stand-in for the mapping SDK's conversion of native-core errors into public exceptions.
package com.sytenix.internal

import com.sytenix.internal.jni.CoreError

/** The core error as an exception carrying its code and messages. */
internal fun CoreError.convertToPublic(): Throwable = CoreErrorException(code, message, additionalMessage)

/** An error reported by the core. */
public class CoreErrorException internal constructor(
    public val errorCode: Int,
    message: String?,
    public val additionalMessage: String?
) : Exception(message)

/** A core array as a list of the public values it holds. */
internal fun com.sytenix.internal.jni.CoreArray.convertToPublic(): List<Any?> =
    com.sytenix.internal.collections.ListImpl(this)

/** A core dictionary as a map of the public values it holds. */
internal fun com.sytenix.internal.jni.CoreDictionary.convertToPublic(): Map<Any?, Any?> =
    com.sytenix.internal.collections.MutableDictionaryImpl(this)
