// Stand-in for the mapping SDK's links from public types to native-core element values: each element simply carries the public value.
package com.sytenix.mapping.labeling

import com.sytenix.internal.jni.CoreElement

internal val LabelDefinition.coreElementForLabelDefinition: CoreElement
    get() = CoreElement.fromValue(this)

internal val LabelStackSeparator.coreElementForLabelStackSeparator: CoreElement
    get() = CoreElement.fromValue(this)

internal val LabelingInfo.coreElementForLabelingInfo: CoreElement
    get() = CoreElement.fromValue(this)

