/*
 * Implements FeatureFormSource over a CoreFeatureFormSource and converts its form definition to
 * the public type on first read.
 */
package com.sytenix.mapping.featureforms

import com.sytenix.internal.jni.CoreFeatureFormSource

internal class FeatureFormSourceImpl(
    internal val coreFeatureFormSource: CoreFeatureFormSource
) : FeatureFormSource {

    /**
     * A null conversion result is stored but fails the elvis check, so later reads retry the
     * conversion until it yields a definition.
     */
    override val featureFormDefinition: FeatureFormDefinition?
        get() = _featureFormDefinition ?: FeatureFormDefinition.Factory.convertToPublic(
            coreFeatureFormSource.featureFormDefinition
        ).also { _featureFormDefinition = it }

    private var _featureFormDefinition: FeatureFormDefinition? = null
}
