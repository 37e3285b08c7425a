/*
 * Single-method contract deciding whether two u9.L_2 values count as equal.
 */
package reflect.types;

import u9.L_2;

public interface TypeEqualityChecker {
    boolean checkEquality(L_2 a, L_2 b);
}
