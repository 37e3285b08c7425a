/*
 * Marker that adds nothing to KAnnotated beyond its own type.
 */
package reflect;

public interface KParameterOwner extends KAnnotated {
}
