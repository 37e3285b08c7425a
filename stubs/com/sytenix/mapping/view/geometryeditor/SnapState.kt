// Stand-in for the mapping SDK's class SnapState.
package com.sytenix.mapping.view.geometryeditor

public open class SnapState
