/*
 * Joins KFunctionExtras with Function1, so it is invocable with one argument.
 */
package reflect;

import kotlin.jvm.functions.Function1;

public interface KGetterFunction1 extends KFunctionExtras, Function1 {
}
