/*
 * Joins KFunctionExtras with Function0, so it is invocable without arguments.
 */
package reflect;

import kotlin.jvm.functions.Function0;

public interface KGetterFunction0 extends KFunctionExtras, Function0 {
}
