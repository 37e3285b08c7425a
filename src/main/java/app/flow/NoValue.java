package app.flow;

/**
 * Singleton Result variant for the case where no value exists.
 */
public final class NoValue extends Result {

    public static final NoValue INSTANCE = new NoValue();
}
