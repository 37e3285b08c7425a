package reflect;

import kotlin.jvm.functions.Function0;

public interface KProperty0 extends KPropertyBase, Function0 {
    /**
     * Returns the value of this property.
     */
    Object get();

    Object getDelegate();

    /**
     * Returns the getter of this property.
     */
    @Override
    KGetterFunction0 getGetter();
}
