// Stand-in for the mapping SDK's native-core CoreDateTime: an instant in Unix milliseconds.
package com.sytenix.internal.jni;

public class CoreDateTime {
    private final long millis;
    public CoreDateTime(long millis) { this.millis = millis; }
    public static CoreDateTime fromUnixMilliseconds(long millis) { return new CoreDateTime(millis); }
    public long toUnixMilliseconds() { return millis; }
}
