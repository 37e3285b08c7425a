/*
 * Joins KFunctionBase with Function1, so it is invocable with one argument.
 */
package reflect;

import kotlin.jvm.functions.Function1;

public interface KSetterFunction1  extends KFunctionBase, Function1 {
}
