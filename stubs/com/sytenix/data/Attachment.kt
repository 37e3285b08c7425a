// Stand-in for the mapping SDK's Attachment: a file attached to a feature.
package com.sytenix.data

import com.sytenix.internal.jni.CoreElement

public class Attachment internal constructor(
    public val id: Long,
    public val name: String,
    public val contentType: String,
    private val loader: suspend () -> ByteArray
) {
    public val size: Long get() = cached?.size?.toLong() ?: -1

    private var cached: ByteArray? = null

    /** The attachment's bytes, fetched once. */
    public suspend fun fetchData(): Result<ByteArray> = runCatching { cached ?: loader().also { cached = it } }

    public companion object {
        public fun convertToPublic(element: CoreElement): Attachment? = element.value as Attachment?
    }

    public object Factory {
        public fun convertToPublic(value: Attachment?): Attachment? = value
    }
}
