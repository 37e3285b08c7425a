// Stand-in for the mapping SDK's links from public types to native-core element values: each element simply carries the public value.
package com.sytenix.mapping.layers.vectortiles

import com.sytenix.internal.jni.CoreElement

internal val VectorTileCache.coreElementForVectorTileCache: CoreElement
    get() = CoreElement.fromValue(this)

