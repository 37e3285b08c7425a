/*
 * Unchecked exception that carries startup failures, HTTP error responses or plain messages.
 */
package app.startup;

import retrofit2.Response;

public class InitializationException extends RuntimeException {
    public InitializationException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }

    /**
     * Example: a raw response with code 404 and message Not Found gives "HTTP 404 Not Found".
     */
    public InitializationException(Response response) {
        super("HTTP " + response.raw().code() + " " + response.raw().message());
    }

    public InitializationException(Throwable cause) {
        super(cause);
    }

    /**
     * Leaves the message and cause null; the int argument is not stored.
     */
    public InitializationException(int x) {
    }
    public InitializationException(String message) {
        super(message);
    }

    public InitializationException(String message, Throwable cause) {
        super(message, cause);
    }
}
