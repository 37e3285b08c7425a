// Stand-in for the mapping SDK's native-core CoreTimestampOffset, held as its ISO-8601 text.
package com.sytenix.internal.jni;

public class CoreTimestampOffset {
    private final String text;
    public CoreTimestampOffset(String text) { this.text = text; }
    @Override public String toString() { return text; }
}
