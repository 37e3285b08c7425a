// Stand-in for the mapping SDK's PopupDefinition: the title (with {field} placeholders) and elements
// of the pop-ups of a layer.
package com.sytenix.mapping.popup

import com.sytenix.data.ArcGISFeatureTable
import com.sytenix.data.FeatureTable

public class PopupDefinition(
    public var title: String = "",
    public val elements: MutableList<PopupElement> = mutableListOf()
) {
    /** The fields of the definition's fields element(s). */
    public val fields: List<PopupField>
        get() = elements.filterIsInstance<FieldsPopupElement>().flatMap { it.fields }

    internal companion object {
        /** A definition listing every field of [table], and its attachments if it has any. */
        fun forTable(table: FeatureTable): PopupDefinition = PopupDefinition(
            "{${(table as? ArcGISFeatureTable)?.layerInfo?.displayFieldName?.ifEmpty { null } ?: table.objectIdField}}",
            mutableListOf<PopupElement>(FieldsPopupElement(table.fields.map { PopupField(it.name, it.alias, true, it.editable) })).also {
                if ((table as? ArcGISFeatureTable)?.hasAttachments == true) it.add(AttachmentsPopupElement())
            }
        )
    }
}
