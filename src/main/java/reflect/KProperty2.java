package reflect;

import kotlin.jvm.functions.Function2;

/**
 * Declares no get method of its own. Values are read through Function2's invoke or through the
 * getter.
 */
public interface KProperty2 extends KPropertyBase, Function2 {
    /**
     * Returns the getter of this property.
     */
    @Override
    KGetterFunction2 getGetter();
}
