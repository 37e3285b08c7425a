package com.sytenix.utilitynetworks

import com.sytenix.internal.jni.CoreUtilityTraversabilityScope

/**
 * A sealed class that represents all possible traversability scopes.
 */
public sealed class UtilityTraversabilityScope private constructor(coreUtilityTraversabilityScope: CoreUtilityTraversabilityScope) {

  /**
   * The traversability scope of [JunctionsAndEdges] is traversable.
   */
  public object JunctionsAndEdges: UtilityTraversabilityScope(CoreUtilityTraversabilityScope.JUNCTIONSANDEDGES)

  /**
   * The traversability scope of [Junctions] is traversable.
   */
  public object Junctions : UtilityTraversabilityScope(CoreUtilityTraversabilityScope.JUNCTIONS)

  /**
   * The traversability scope of [Edges] is traversable.
   */
  public object Edges : UtilityTraversabilityScope(CoreUtilityTraversabilityScope.EDGES)


  /**
   * The internal representation of the [UtilityTraversabilityScope].
   */
  internal val coreUtilityTraversabilityScope = coreUtilityTraversabilityScope

  /**
   * Each internal value maps to a singleton object, so the same value always yields the same
   * instance and identity comparison holds.
   */
  public object Factory {

    /**
     * Creates an instance of [UtilityTraversabilityScope] from the given internal
     * coreUtilityTraversabilityScope enum representation.
     */
    public fun convertToPublic(coreUtilityTraversabilityScope: CoreUtilityTraversabilityScope): UtilityTraversabilityScope {
      // An unknown internal value throws rather than falling back to a default, so each new
      // internal value needs its own branch here.
      return when (coreUtilityTraversabilityScope) {
        CoreUtilityTraversabilityScope.JUNCTIONSANDEDGES -> JunctionsAndEdges
        CoreUtilityTraversabilityScope.JUNCTIONS -> Junctions
        CoreUtilityTraversabilityScope.EDGES -> Edges
        else -> throw IllegalArgumentException("Could not convert internal CoreUtilityTraversabilityScope enum value to public type.")
      }
    }
  }
}
