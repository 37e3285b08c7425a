// Stand-in for the mapping SDK's FeatureFormSource: something that has a feature form definition.
package com.sytenix.mapping.featureforms

public interface FeatureFormSource {
    public val featureFormDefinition: FeatureFormDefinition?
}
