package app.flow;

import java.io.IOException;

/**
 * IOException subtype carrying a message together with its underlying cause.
 */
public final class StorageException extends IOException {
    public StorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
