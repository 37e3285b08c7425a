package app.stream;

import java.io.IOException;

/**
 * The stream that ErrorTrackingInputStream reads from; only read, skip and close may fail.
 */
public interface StreamSource {
    int available();

    void close() throws IOException;

    void mark(int readLimit);

    int read() throws IOException;

    int read(byte[] buffer) throws IOException;

    int read(byte[] buffer, int offset, int length) throws IOException;

    void reset();

    long skip(long byteCount) throws IOException;
}
