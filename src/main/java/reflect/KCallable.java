package reflect;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

public interface KCallable extends KTypeBase {
    /**
     * This is varargs: a call with no arguments passes an empty array, not null.
     */
    Object call(Object... args);

    /**
     * Unlike call, callBy declares checked exceptions. Java callers must catch or rethrow each
     * one, including CloneNotSupportedException and InstantiationException.
     */
    Object callBy(Map args) throws IllegalAccessException, CloneNotSupportedException, InstantiationException, InvocationTargetException;

    /**
     * Returns the name of the callable.
     *
     * @return the name of the callable.
     */
    String getName();

    /**
     * Returns the list of parameters of the callable.
     *
     * @return the list of parameters of the callable.
     */
    List getParameters();

    /**
     * Returns the return type of the callable.
     *
     * @return the return type of the callable.
     */
    KTypeVariance getReturnType();

    /**
     * Returns the list of type parameters of the callable.
     *
     * @return the list of type parameters of the callable.
     */
    List getTypeParameters();

    /**
     * Returns the visibility of the callable.
     *
     * @return the visibility of the callable.
     */
    Visibility getVisibility();

    boolean isOpen();

    boolean isAbstract();

    boolean isSuspend();

    boolean isFinal();
}
