/*
 * Static argument checks that throw IllegalArgumentException or NullPointerException. The class
 * also holds two shared TypeFactory constants built with 1 and 2.
 */
package app.util;

import app.work.runtime.TypeFactory;

public abstract class Preconditions {

    public static final TypeFactory TYPE_ONE_FACTORY = new TypeFactory(1);
    public static final TypeFactory TYPE_TWO_FACTORY = new TypeFactory(2);

    /**
     * The message comes first and the condition second; the message is used only on failure.
     */
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Uses a fixed message; checkNotNullWithMessage lets the caller supply one.
     */
    public static void checkNotNull(Object object) {
        if (object == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }

    public static void checkNotNullWithMessage(Object object, String msg) {
        if (object == null) {
            throw new NullPointerException(msg);
        }
    }

}
