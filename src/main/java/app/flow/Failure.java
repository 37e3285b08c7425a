/*
 * Result variant that carries the Throwable of a failed operation.
 */
package app.flow;

public final class Failure extends Result {

    public final Throwable error;

    public Failure(Throwable error) {
        this.error = error;
    }
}
