// Stand-in for the mapping SDK's class FeatureLayer.
package com.sytenix.mapping.layers

public open class FeatureLayer
