/*
 * Forwards every InputStream call to a StreamSource. For the read and skip calls, any IOException
 * is stored in lastError before it is rethrown, so callers can inspect the failure afterward.
 * Close, available, mark and reset are forwarded without recording. Nothing shown sets delegate,
 * so it must be assigned before any call.
 */
package app.util;

import app.stream.StreamSource;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class ErrorTrackingInputStream extends InputStream {

    public static final ArrayDeque pool;
    /**
     * Must be non-null before use; every method dereferences it directly.
     */
    public StreamSource delegate;
    /**
     * Holds only the most recent read or skip failure and is overwritten each time. A later
     * successful call does not clear it.
     */
    public IOException lastError;

    static {
        char[] chars = CharTables.table;
        pool = new ArrayDeque<>(0);
    }

    @Override
    public final int available() {
        StreamSource delegate = this.delegate;
        return delegate.available();
    }

    @Override
    public final void close() throws IOException {
        StreamSource delegate = this.delegate;
        delegate.close();
    }

    @Override
    public final void mark(int readLimit) {
        StreamSource delegate = this.delegate;
        delegate.mark(readLimit);
    }

    @Override
    public final boolean markSupported() {
        // Returns true without asking the delegate.
        return true;
    }

    @Override
    public final int read() throws IOException {
        int result;
        try {
            result = delegate.read();
        } catch (IOException readError) {
            // The same exception instance is both stored and rethrown, so the caller and lastError
            // see one object.
            lastError = readError;
            throw readError;
        }
        return result;
    }

    @Override
    public final synchronized void reset() {
        StreamSource delegate = this.delegate;
        delegate.reset();
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        long result;
        try {
            result = delegate.skip(byteCount);
        } catch (IOException skipError) {
            // Skip failures are recorded the same way as read failures.
            lastError = skipError;
            throw skipError;
        }
        return result;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        int result;
        try {
            result = delegate.read(buffer);
        } catch (IOException readError) {
            lastError = readError;
            throw readError;
        }
        return result;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int result;
        try {
            result = delegate.read(buffer, offset, length);
        } catch (IOException readError) {
            lastError = readError;
            throw readError;
        }
        return result;
    }
}
