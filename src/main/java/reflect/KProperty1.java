package reflect;

import kotlin.jvm.functions.Function1;

public interface KProperty1 extends KPropertyBase, Function1 {
    /**
     * Returns the value of this property for the given receiver.
     */
    Object get(Object receiver);

    Object getDelegate(Object receiver);

    /**
     * Returns the getter of this property.
     */
    @Override
    KGetterFunction1 getGetter();
}
