// Stand-in for the mapping SDK's interface CoreRouteTracker.
package com.sytenix.internal.jni

public interface CoreRouteTracker
