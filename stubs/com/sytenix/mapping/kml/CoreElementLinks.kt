// Stand-in for the mapping SDK's links from public types to native-core element values: each element simply carries the public value.
package com.sytenix.mapping.kml

import com.sytenix.internal.jni.CoreElement

internal val KmlGeometry.coreElementForKmlGeometry: CoreElement
    get() = CoreElement.fromValue(this)

internal val KmlNode.coreElementForKmlNode: CoreElement
    get() = CoreElement.fromValue(this)

internal val KmlSchema.coreElementForKmlSchema: CoreElement
    get() = CoreElement.fromValue(this)

internal val KmlSchemaData.coreElementForKmlSchemaData: CoreElement
    get() = CoreElement.fromValue(this)

internal val KmlSimpleField.coreElementForKmlSimpleField: CoreElement
    get() = CoreElement.fromValue(this)

internal val KmlTrack.coreElementForKmlTrack: CoreElement
    get() = CoreElement.fromValue(coreKmlTrack, com.sytenix.internal.jni.CoreElementType.KML_TRACK)

internal val KmlTrackElement.coreElementForKmlTrackElement: CoreElement
    get() = CoreElement.fromValue(this)

