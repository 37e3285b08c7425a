// Stand-in for the mapping SDK's native-core objects that read and write themselves as JSON.
package com.sytenix.internal.jni;

public interface CoreJSONObject {
    String toJSON();
}
