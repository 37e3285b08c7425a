/*
 * Joins KFunctionExtras with Function2, so it is invocable with two arguments.
 */
package reflect;

import kotlin.jvm.functions.Function2;

public interface KGetterFunction2 extends KFunctionExtras, Function2 {
}
