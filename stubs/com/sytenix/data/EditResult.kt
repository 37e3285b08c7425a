// Stand-in for the mapping SDK's EditResult: the outcome of one edit sent to a service.
package com.sytenix.data

public open class EditResult internal constructor(
    public val objectId: Long,
    public val globalId: String?,
    public val editOperation: String,
    public val error: Throwable?
) {
    public val completedWithErrors: Boolean get() = error != null

    public object Factory {
        public fun convertToPublic(value: EditResult?): EditResult? = value
    }
}
