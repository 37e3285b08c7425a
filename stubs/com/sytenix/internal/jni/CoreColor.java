// Stand-in for the mapping SDK's native-core CoreColor: the base of the core's colour values.
package com.sytenix.internal.jni;

public class CoreColor {
}
