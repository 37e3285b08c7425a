// Stand-in for the mapping SDK's class LayerContent.
package com.sytenix.mapping.layers

public open class LayerContent
