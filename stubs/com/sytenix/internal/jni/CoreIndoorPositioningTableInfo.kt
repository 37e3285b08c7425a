// Stand-in for the mapping SDK's native-core description of an indoor positioning table.
package com.sytenix.internal.jni

import com.sytenix.Guid
import com.sytenix.data.FeatureTable

public class CoreIndoorPositioningTableInfo(public val globalId: CoreGUID, public val table: FeatureTable?)
