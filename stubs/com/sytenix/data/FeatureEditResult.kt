// Stand-in for the mapping SDK's FeatureEditResult: an edit of a feature and of its attachments.
package com.sytenix.data

public class FeatureEditResult internal constructor(
    objectId: Long,
    globalId: String?,
    editOperation: String,
    error: Throwable?,
    public val attachmentResults: List<EditResult> = emptyList()
) : EditResult(objectId, globalId, editOperation, error) {
    public object Factory {
        public fun convertToPublic(value: FeatureEditResult?): FeatureEditResult? = value
    }
}
