// Stand-in for the mapping SDK's native-core feature form: edits the attributes of one feature. Its
// elements are the definition's field elements (or every editable field); finishing saves the feature
// to its table, discarding reads it back.
package com.sytenix.internal.jni

import com.sytenix.data.ArcGISFeature
import com.sytenix.mapping.featureforms.FormElement
import kotlinx.coroutines.runBlocking

/**
 * Builds its elements once, from the definition's field elements or else the table's editable
 * fields labelled by alias. markEdited, discardEdits and finishEditingAsync set hasEdits and tell
 * the registered listener; finishing blocks on the table update and throws its failure before
 * clearing hasEdits.
 */
public class CoreFeatureForm(public val feature: ArcGISFeature, public val definition: CoreFeatureFormDefinition?) {
    public constructor(feature: ArcGISFeature) : this(feature, null)

    public val elements: CoreVector = CoreVector(CoreElementType.FEATURE_FORM_ELEMENT).also { v ->
        val fields = definition?.fieldElements
            ?: feature.featureTable?.fields.orEmpty().filter { it.editable }.map { it.alias to it.name }
        fields.forEach { (label, name) -> v.add(CoreElement.fromValue(FormElement(label, name))) }
    }
    public val defaultAttachmentsElement: com.sytenix.mapping.featureforms.AttachmentsFormElement? = null
    public val description: String get() = definition?.description.orEmpty()
    public val preserveFieldValuesWhenHidden: Boolean = false
    public var hasEdits: Boolean = false
        private set
    public val title: String get() = definition?.title ?: feature.featureTable?.displayName.orEmpty()
    public val validationErrors: CoreDictionary = CoreDictionary(CoreElementType.STRING, CoreElementType.ARRAY)

    private var hasEditsChanged: CoreHasEditsChangedCallbackListener? = null
    private var titleChanged: CoreTitleChangedCallbackListener? = null
    private var validationErrorsChanged: CoreFeatureFormValidationErrorsChangedCallbackListener? = null

    public fun setHasEditsChangedCallback(l: CoreHasEditsChangedCallbackListener?) { hasEditsChanged = l }
    public fun setTitleChangedCallback(l: CoreTitleChangedCallbackListener?) { titleChanged = l }
    public fun setValidationErrorsChangedCallback(l: CoreFeatureFormValidationErrorsChangedCallbackListener?) { validationErrorsChanged = l }

    /** Marks the form edited (an input changed a value). */
    public fun markEdited() {
        hasEdits = true
        hasEditsChanged?.hasEditsChanged(true)
    }

    public fun discardEdits() {
        feature.refresh()
        hasEdits = false
        hasEditsChanged?.hasEditsChanged(false)
    }

    public fun evaluateExpressionsAsync(): CoreTask = CoreTask {
        CoreElement.fromValue(CoreArray(CoreElementType.FEATURE_FORM_ELEMENT, (0 until elements.size.toInt()).map { elements.at(it.toLong()) }), CoreElementType.ARRAY)
    }

    public fun finishEditingAsync(): CoreTask = CoreTask {
        runBlocking { feature.featureTable?.updateFeature(feature)?.getOrThrow() }
        hasEdits = false
        hasEditsChanged?.hasEditsChanged(false)
        CoreElement.fromBool(true)
    }
}
