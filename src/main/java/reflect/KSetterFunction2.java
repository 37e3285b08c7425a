/*
 * Joins KFunctionBase with Function2, so it is invocable with two arguments.
 */
package reflect;

import kotlin.jvm.functions.Function2;

public interface KSetterFunction2 extends KFunctionBase, Function2 {
}
