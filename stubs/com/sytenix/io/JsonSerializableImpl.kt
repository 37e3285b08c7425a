// Stand-in for the mapping SDK's JsonSerializableImpl: JSON writing delegated to a native-core object.
package com.sytenix.io

import com.sytenix.internal.jni.CoreJSONObject

public class JsonSerializableImpl internal constructor(private val core: CoreJSONObject) : JsonSerializable {
    override fun toJson(): String = core.toJSON()
}
