// Stand-in for the mapping SDK's native-core CoreImage: an encoded (PNG/JPEG) image.
package com.sytenix.internal.jni;

public class CoreImage {
    private final CoreByteArrayWrapper encodedBuffer;
    public CoreImage(byte[] encoded) { this.encodedBuffer = new CoreByteArrayWrapper(encoded); }
    public CoreByteArrayWrapper getEncodedBuffer() { return encodedBuffer; }
}
