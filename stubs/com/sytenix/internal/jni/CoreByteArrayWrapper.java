// Stand-in for the mapping SDK's native-core byte buffer handed out with images.
package com.sytenix.internal.jni;

public class CoreByteArrayWrapper {
    private final byte[] bytes;
    public CoreByteArrayWrapper(byte[] bytes) { this.bytes = bytes; }
    public byte[] getByteArray() { return bytes; }
}
