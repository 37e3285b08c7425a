/*
 * Wraps a CoreFeatureFormDefinition, exposing its description and title and delegating JSON
 * serialization to JsonSerializableImpl over the same core object. Wrappers come from Factory, a
 * WrapperCachingFactory, and can register themselves in its cache when built; fromJsonOrNull
 * parses JSON into the core type and converts it through Factory.
 */
package com.sytenix.mapping.featureforms

import com.sytenix.internal.jni.CoreFeatureFormDefinition
import com.sytenix.internal.wrapping.WrapperCachingFactory
import com.sytenix.io.JsonSerializable
import com.sytenix.io.JsonSerializableImpl

/**
 * A form definition defines the layout and behavior of a feature form.
 */
public class FeatureFormDefinition internal constructor(
    internal val coreFeatureFormDefinition: CoreFeatureFormDefinition,
    addToCache: Boolean
) : JsonSerializable by JsonSerializableImpl(coreFeatureFormDefinition) {

    init {
        // The wrapper is recorded against its core object only when addToCache is true; otherwise
        // construction registers nothing.
        if (addToCache) {
            Factory.cache(coreFeatureFormDefinition, this)
        }
    }

    /**
     * The description of the form definition.
     */
    public val description: String
        get() = coreFeatureFormDefinition.description

    /**
     * The title of the form definition.
     */
    public val title: String
        get() = coreFeatureFormDefinition.title

    public companion object {
        public fun fromJsonOrNull(json: String): FeatureFormDefinition? {
            return try {
                Factory.convertToPublic(CoreFeatureFormDefinition.fromJSON(json))
            } catch (e: Throwable) {
                // Any Throwable from parsing or conversion, not only a parse error, turns into a
                // null result.
                null
            }
        }
    }

    internal object Factory : WrapperCachingFactory<
            CoreFeatureFormDefinition,
            FeatureFormDefinition>(::FeatureFormDefinition)
}
