/*
 * Marker subtype of KTypeBase that declares no members of its own.
 */
package reflect;

public interface KTypeVariance extends KTypeBase {
}
