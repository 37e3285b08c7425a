// Stand-in for the mapping SDK's AttachmentsPopupElement: the attachments of the pop-up's feature.
package com.sytenix.mapping.popup

import com.sytenix.data.ArcGISFeature

public class AttachmentsPopupElement(public var title: String = "") : PopupElement() {
    internal var feature: ArcGISFeature? = null

    public var attachments: List<PopupAttachment> = emptyList()
        private set

    public suspend fun fetchAttachments(): Result<Unit> = runCatching {
        attachments = feature?.fetchAttachments()?.getOrThrow().orEmpty().map { PopupAttachment(it) }
    }
}
