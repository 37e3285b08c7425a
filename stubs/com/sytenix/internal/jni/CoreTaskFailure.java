// Stand-in for the mapping SDK's failure of a native-core task, carrying the core error.
package com.sytenix.internal.jni;

public class CoreTaskFailure extends Exception {
    private final CoreError error;
    public CoreTaskFailure(CoreError error) { super(error.getMessage()); this.error = error; }
    public CoreError getError() { return error; }
}
