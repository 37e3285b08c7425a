/*
 * Reads a ByteBuffer as an InputStream by moving the buffer's own position. Any other holder of
 * the same buffer therefore sees that position change. Mark saves the position and reset restores
 * it, for as long as the buffer lives.
 */
package app.util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {
    public final ByteBuffer buffer;
    public int markPosition = -1;

    public ByteBufferInputStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int read() {
        // Masking with 0xFF maps signed bytes to 0–255, so -1 stays reserved for end of stream.
        // For example, byte -1 is returned as 255.
        return !buffer.hasRemaining() ? -1 : buffer.get() & 0xFF;
    }

    @Override
    public int read(byte[] bytes, int offset, int length) {
        // -1 is returned only when nothing remains. A length of 0 with data left returns 0.
        if (!buffer.hasRemaining()) return -1;

        int bytesToRead = Math.min(length, buffer.remaining());
        buffer.get(bytes, offset, bytesToRead);
        return bytesToRead;
    }

    @Override
    public long skip(long bytesToSkip) {
        if (!buffer.hasRemaining()) return 0;

        long bytes = Math.min(bytesToSkip, buffer.remaining());
        ((Buffer) buffer).position((int) (buffer.position() + bytes));
        return bytes;
    }

    @Override
    public int available() {
        return buffer.remaining();
    }

    @Override
    public synchronized void mark(int readLimit) {
        // readLimit is ignored; the mark stays valid no matter how much is read afterward.
        markPosition = buffer.position();
    }

    @Override
    public synchronized void reset() throws IOException {
        // -1 means mark was never called.
        if (markPosition == -1) {
            throw new IOException("Cannot reset to unset mark position");
        }
        ((Buffer) buffer).position(markPosition);
    }

    @Override
    public boolean markSupported() {
        return true;
    }
}
