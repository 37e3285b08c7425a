// Stand-in for the mapping SDK's ServiceImageTiledLayer: an image tiled layer whose tiles come from a service.
package com.sytenix.mapping.layers

import com.sytenix.internal.jni.CoreImageTiledLayer

public abstract class ServiceImageTiledLayer internal constructor(core: CoreImageTiledLayer) : ImageTiledLayer(core)
