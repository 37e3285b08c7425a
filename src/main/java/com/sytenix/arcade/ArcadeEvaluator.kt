package com.sytenix.arcade

import com.sytenix.Loadable
import com.sytenix.LoadableImplWithCore
import com.sytenix.data.FeatureTable
import com.sytenix.internal.CoreTaskWrapper
import com.sytenix.internal.collections.convertToPublic
import com.sytenix.internal.jni.CoreArcadeEvaluator
import com.sytenix.internal.jni.CoreElementType
import com.sytenix.internal.platformextensions.createCoreDictionary
import com.sytenix.internal.wrapping.WrappingFactory
import com.sytenix.mapping.GeoElement
import com.sytenix.mapping.coreElement
import kotlinx.coroutines.CancellationException

/**
 * An efficient, reusable evaluator for a given compiled Arcade expression.
 */
public class ArcadeEvaluator internal constructor(
    internal val coreArcadeEvaluator: CoreArcadeEvaluator
) : Loadable by LoadableImplWithCore(coreArcadeEvaluator) {

    /**
     * Creates an ArcadeEvaluator.
     *
     * @param expression the ArcadeExpression object.
     * @param profile the ArcadeProfile object that may be associated with the ArcadeExpression.
     */
    public constructor(
        expression: ArcadeExpression,
        profile: ArcadeProfile
    ) : this(CoreArcadeEvaluator(expression.coreArcadeExpression, profile.coreArcadeProfile)) {
        // Keeps the caller's own expression object, so the expression getter returns this same
        // instance instead of building a new wrapper from the core object.
        _expression = expression
    }

    // Cached public wrapper of the evaluator's expression.
    private lateinit var _expression: ArcadeExpression

    /**
     * Evaluates the ArcadeExpression asynchronously.
     *
     * @param profileVariables the key-value pairs of variables that may be needed for the evaluation.
     */
    public suspend fun evaluate(profileVariables: Map<String, Any?>): Result<ArcadeEvaluationResult> {
        // runCatching would also catch coroutine cancellation. The also block rethrows
        // CancellationException so cancellation still reaches the caller; every other error comes
        // back as Result.failure.
        return runCatching {
            // If either conversion yields null, the !! throws, and runCatching returns that as a
            // failure rather than throwing it.
            CoreTaskWrapper.Factory.convertToPublic(
                coreArcadeEvaluator.evaluateAsync(profileVariables.createCoreDictionary(
                    CoreElementType.STRING,
                    CoreElementType.VARIANT
                ))
            )!!.await { coreElement ->
                ArcadeEvaluationResult.Factory.convertToPublic(coreElement.valueAsArcadeEvaluationResult)!!
            }
        }.also { result ->
            result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        }
    }

    /**
     * Returns a list of new attribute maps that are the result of evaluating the ArcadeExpression using the provided
     * feature table as the new attribute name source.
     *
     * @param variableName the variable name that has been assigned to the NaturalAttributes object in profileVariables.
     * Typically, this variable is "$feature".
     * @param attributeNameSource the FeatureTable to use for generating the new attributes.
     */
    public suspend fun getAttributes(variableName: String, attributeNameSource: FeatureTable): Result<List<Any?>> {
        // Same error handling as evaluate: cancellation is rethrown, and any other error becomes
        // Result.failure.
        return runCatching {
            CoreTaskWrapper.Factory.convertToPublic(
                coreArcadeEvaluator.getAttributesUsingFeatureTableAsync(
                    variableName,
                    attributeNameSource.coreFeatureTable
                )
            )!!.await { coreElement ->
                coreElement.valueAsArray.convertToPublic<Any?>()
            }
        }.also { result ->
            result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        }
    }

    /**
     * Returns a list of new attribute maps that are the result of evaluating the ArcadeExpression using the provided
     * GeoElement as the new attribute name source.
     *
     * @param variableName the variable name that has been assigned to the NaturalAttributes object in profileVariables.
     * Typically, this variable is "$feature".
     * @param attributeNameSource the GeoElement to use for generating the new attributes.
     */
    public suspend fun getAttributes(variableName: String, attributeNameSource: GeoElement): Result<List<Any?>> {
        // Same as the FeatureTable overload, with the GeoElement's core element as the name
        // source.
        return runCatching {
            CoreTaskWrapper.Factory.convertToPublic(
                coreArcadeEvaluator.getAttributesUsingGeoElementAsync(
                    variableName,
                    attributeNameSource.coreElement
                )
            )!!.await { coreElement ->
                coreElement.valueAsArray.convertToPublic<Any?>()
            }
        }.also { result ->
            result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        }
    }

    /**
     * The ArcadeExpression used by this evaluator.
     */
    public val expression: ArcadeExpression
        get() {
            // Instances made through Factory start with no cached expression. The first read wraps
            // the core expression and stores it, and later reads return that same object.
            if (this::_expression.isInitialized) return _expression
            return ArcadeExpression.Factory.convertToPublic(coreArcadeEvaluator.expression)!!.also { _expression = it }
        }

    /**
     * The profile with associated helper variables for evaluation.
     */
    public val profile: ArcadeProfile
        get() = ArcadeProfile.Factory.convertToPublic(coreArcadeEvaluator.profile)

    /**
     * Gets the profile variables that must be provided during evaluation.
     */
    public val profileVariablesUsed: List<String>
        get() = coreArcadeEvaluator.profileVariablesUsed.convertToPublic()

    /**
     * Whether the ArcadeExpression will evaluate to the same result each time it is evaluated.
     */
    public val isStable: Boolean
        get() = coreArcadeEvaluator.isStable

    /**
     * Builds wrappers with the internal constructor, so _expression stays unset until the
     * expression getter first fills it.
     */
    public object Factory : WrappingFactory<CoreArcadeEvaluator, ArcadeEvaluator>(::ArcadeEvaluator)
}
