/*
 * Marker over KCallableExtras that adds no members of its own.
 */
package reflect;

public interface KFunctionExtras extends KCallableExtras {
}
