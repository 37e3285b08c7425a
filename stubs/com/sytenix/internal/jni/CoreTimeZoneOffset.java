// Stand-in for the mapping SDK's native-core CoreTimeZoneOffset, held as its ISO-8601 text.
package com.sytenix.internal.jni;

public class CoreTimeZoneOffset {
    private final String text;
    public CoreTimeZoneOffset(String text) { this.text = text; }
    @Override public String toString() { return text; }
}
