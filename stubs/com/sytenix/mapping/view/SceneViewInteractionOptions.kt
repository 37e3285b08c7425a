// Stand-in for the mapping SDK's class SceneViewInteractionOptions.
package com.sytenix.mapping.view

public open class SceneViewInteractionOptions
