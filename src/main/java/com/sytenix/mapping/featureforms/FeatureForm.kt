package com.sytenix.mapping.featureforms

import com.sytenix.data.ArcGISFeature
import com.sytenix.internal.CoreTaskWrapper
import com.sytenix.internal.collections.convertToPublic
import com.sytenix.internal.jni.CoreElement
import com.sytenix.internal.jni.CoreFeatureForm
import com.sytenix.internal.jni.CoreFeatureFormValidationErrorsChangedCallbackListener
import com.sytenix.internal.jni.CoreHasEditsChangedCallbackListener
import com.sytenix.internal.jni.CoreTitleChangedCallbackListener
import com.sytenix.internal.wrapping.WrappingFactory
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Represents the form for a feature.
 */
public class FeatureForm internal constructor(
    internal val coreFeatureForm: CoreFeatureForm
) {

    /**
     * Creates a feature form for [feature].
     *
     * @param feature the feature to be inspected
     */
    public constructor(
        feature: ArcGISFeature
    ) : this(CoreFeatureForm(feature.coreArcGISFeature)) {
        // set the internal feature
        this._feature = feature
    }

    /**
     * Creates a feature form for [feature] using the provided [definition].
     *
     * @param feature the feature to be inspected
     * @param definition the form definition
     */
    public constructor(
        feature: ArcGISFeature,
        definition: FeatureFormDefinition
    ) : this(CoreFeatureForm(feature.coreArcGISFeature, definition.coreFeatureFormDefinition)) {
        // set the internal version of the fields
        this._feature = feature
        // Keeping the caller's instance makes definition return it, not a fresh wrapper of the
        // core definition.
        this._definition = definition
    }

    /**
     * The feature associated with this form.
     */
    public val feature: ArcGISFeature
        get() {
            // Forms built from a public constructor already hold the caller's feature; forms
            // wrapped from a core object build it once here and reuse it.
            if (::_feature.isInitialized) return _feature
            // Throws if the core form reports no feature.
            return ArcGISFeature.Factory.convertToPublic(coreFeatureForm.feature)!!.also { _feature = it }
        }

    private lateinit var _feature: ArcGISFeature

    /**
     * The form definition of this form.
     */
    public val definition: FeatureFormDefinition
        get() {
            if (::_definition.isInitialized) return _definition
            // Throws if the core form reports no definition; otherwise cached like feature.
            return FeatureFormDefinition.Factory.convertToPublic(coreFeatureForm.definition)!!
                .also { _definition = it }
        }

    private lateinit var _definition: FeatureFormDefinition

    /**
     * The elements of the form.
     */
    public val elements: List<FormElement>
        get() = coreFeatureForm.elements.convertToPublic()

    /**
     * Evaluates the expressions of the form.
     *
     * @return [Result] with the evaluated list, or the failure of the operation
     */
    public suspend fun evaluateExpressions(): Result<List<FormElement>> {
        val result = runCatching {
            // A null task wrapper throws inside runCatching, so it comes back as a failed Result
            // rather than escaping.
            val taskWrapper = CoreTaskWrapper.Factory.convertToPublic(coreFeatureForm.evaluateExpressionsAsync())!!
            taskWrapper.await { coreElement: CoreElement -> coreElement.convertToPublic<List<FormElement>>() }
        }
        // a cancellation is rethrown instead of being returned as a failure
        val exception = result.exceptionOrNull()
        // runCatching would otherwise swallow it and stop the caller's coroutine cancellation from
        // propagating.
        if (exception is CancellationException) throw exception
        return result
    }

    /**
     * The default attachment element for this form.
     */
    public val defaultAttachmentsElement: AttachmentsFormElement?
        get() = _defaultAttachmentsElement
            ?: AttachmentsFormElement.Factory.convertToPublic(coreFeatureForm.defaultAttachmentsElement)
                .also { _defaultAttachmentsElement = it }

    /**
     * Null is never cached, so while the core has no default element every read asks the core
     * again; the first non-null wrapper is kept.
     */
    private var _defaultAttachmentsElement: AttachmentsFormElement? = null

    /**
     * The description of the form.
     */
    public val description: String
        get() = coreFeatureForm.description

    /**
     * Whether field values are preserved when fields are hidden.
     */
    public val preserveFieldValuesWhenHidden: Boolean
        get() = coreFeatureForm.preserveFieldValuesWhenHidden

    /**
     * Seeded from the core at construction; later changes arrive only through the listener
     * registered in init.
     */
    private val _hasEdits: MutableStateFlow<Boolean> = MutableStateFlow(coreFeatureForm.hasEdits)

    /**
     * Whether the form has edits.
     */
    public val hasEdits: StateFlow<Boolean> = _hasEdits.asStateFlow()

    /**
     * Updates [hasEdits] when the form's hasEdits changes.
     */
    private val hasEditsChangedCallbackListener = CoreHasEditsChangedCallbackListener {
        // StateFlow drops values equal to the current one, so repeated identical notifications
        // emit nothing.
        _hasEdits.value = it
    }

    private val _title: MutableStateFlow<String> = MutableStateFlow(coreFeatureForm.title)

    /**
     * The title shown at the top of the form.
     */
    public val title: StateFlow<String> = _title.asStateFlow()

    /**
     * Updates [title] when the form's title changes.
     */
    private val titleChangedCallbackListener = CoreTitleChangedCallbackListener {
        _title.value = it
    }

    /**
     * Each update replaces the whole map with a fresh conversion of the core dictionary.
     */
    private val _validationErrors: MutableStateFlow<Map<String, List<Throwable>>> =
        MutableStateFlow(coreFeatureForm.validationErrors.convertToPublic())

    /**
     * The validation errors of the form.
     */
    public val validationErrors: StateFlow<Map<String, List<Throwable>>> = _validationErrors.asStateFlow()

    /**
     * Updates [validationErrors] when the form's validation errors change.
     */
    private val validationErrorsChangedCallbackListener =
        CoreFeatureFormValidationErrorsChangedCallbackListener { dictionary ->
            _validationErrors.value = dictionary.convertToPublic()
        }

    // set the Underlying callbacks
    init {
        // This init must stay below the flow and listener declarations: initializers run in
        // textual order, so moving it up would pass null listeners.
        coreFeatureForm.setHasEditsChangedCallback(hasEditsChangedCallbackListener)
        coreFeatureForm.setTitleChangedCallback(titleChangedCallbackListener)
        coreFeatureForm.setValidationErrorsChangedCallback(validationErrorsChangedCallbackListener)
    }

    /**
     * Discard any edits done in the form.
     */
    public fun discardEdits() {
        coreFeatureForm.discardEdits()
    }

    /**
     * Finishes editing the form.
     *
     * @return [Result] indicating the success or failure of the operation.
     */
    public suspend fun finishEditing(): Result<Unit> {
        val result = runCatching {
            // As in evaluateExpressions, a null wrapper or a failed await becomes a failed Result.
            CoreTaskWrapper.Factory.convertToPublic(coreFeatureForm.finishEditingAsync())!!.await()
        }
        // a cancellation is rethrown instead of being returned as a failure
        val exception = result.exceptionOrNull()
        // Rethrown so coroutine cancellation still reaches the caller.
        if (exception is CancellationException) throw exception
        return result
    }

    internal object Factory : WrappingFactory<
            CoreFeatureForm,
            FeatureForm>(::FeatureForm)
}
