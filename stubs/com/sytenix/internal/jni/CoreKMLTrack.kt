// Stand-in for the mapping SDK's native-core class CoreKMLTrack.
package com.sytenix.internal.jni

public open class CoreKMLTrack
