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
