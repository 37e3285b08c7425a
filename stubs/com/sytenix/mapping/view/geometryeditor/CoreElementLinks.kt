// Stand-in for the mapping SDK's links from public types to native-core element values: each element simply carries the public value.
package com.sytenix.mapping.view.geometryeditor

import com.sytenix.internal.jni.CoreElement

internal val GeometryEditorElement.coreElementForGeometryEditorElement: CoreElement
    get() = CoreElement.fromValue(this)

internal val SnapRules.coreElementForSnapRules: CoreElement
    get() = CoreElement.fromValue(this)

internal val SnapSourceSettings.coreElementForSnapSourceSettings: CoreElement
    get() = CoreElement.fromValue(this)

@JvmName("coreElementFunctionForGeometryEditorElement")
internal fun getCoreElementForGeometryEditorElement(value: GeometryEditorElement): CoreElement = value.coreElementForGeometryEditorElement

