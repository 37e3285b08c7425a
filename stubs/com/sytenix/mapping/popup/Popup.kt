// Stand-in for the mapping SDK's Popup: what a pop-up shows for one geo element, with {field}
// placeholders of its title and text replaced by the element's attribute values.
package com.sytenix.mapping.popup

import com.sytenix.data.ArcGISFeature
import com.sytenix.mapping.GeoElement

public class Popup(public val geoElement: GeoElement?, public val popupDefinition: PopupDefinition?) {
    public val title: String
        get() = substitute(popupDefinition?.title.orEmpty())

    public var evaluatedElements: List<PopupElement> = emptyList()
        private set

    /** Fills the elements for this pop-up's geo element. */
    public suspend fun evaluateExpressions(): Result<List<PopupExpressionEvaluation>> = runCatching {
        evaluatedElements = popupDefinition?.elements.orEmpty().map { element ->
            when (element) {
                is TextPopupElement -> TextPopupElement(substitute(element.text))
                is FieldsPopupElement -> FieldsPopupElement(element.fields.filter { it.isVisible }, element.title).also { e ->
                    e.formattedValues = e.fields.map { f -> value(f.fieldName)?.toString().orEmpty() }
                }
                is AttachmentsPopupElement -> AttachmentsPopupElement(element.title).also { it.feature = geoElement as? ArcGISFeature }
                else -> element
            }
        }
        emptyList()
    }

    private fun value(field: String): Any? = geoElement?.attributes?.entries?.firstOrNull { it.key.equals(field, true) }?.value

    private fun substitute(text: String): String =
        Regex("\\{([^{}]+)\\}").replace(text) { m -> value(m.groupValues[1])?.toString().orEmpty() }

    public object Factory {
        public fun convertToPublic(value: Popup?): Popup? = value
    }
}
