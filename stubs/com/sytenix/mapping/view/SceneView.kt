// Stand-in for the mapping SDK's class SceneView.
package com.sytenix.mapping.view

public open class SceneView
