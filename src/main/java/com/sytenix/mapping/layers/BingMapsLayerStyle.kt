package com.sytenix.mapping.layers

import com.sytenix.internal.jni.CoreBingMapsLayerStyle

/**
 * Defines the visible appearance of the Bing basemaps.
 */
public sealed class BingMapsLayerStyle(internal val coreBingMapsLayerStyle: CoreBingMapsLayerStyle) {

  /**
   * The aerial style.
   */
  public object Aerial : BingMapsLayerStyle(CoreBingMapsLayerStyle.AERIAL)

  /**
   * The road style.
   */
  public object Road : BingMapsLayerStyle(CoreBingMapsLayerStyle.ROAD)

  /**
   * The hybrid style.
   */
  public object Hybrid : BingMapsLayerStyle(CoreBingMapsLayerStyle.HYBRID)

  /**
   * The Factory to convert core enum values to public enum values.
   */
  public object Factory {
    /**
     * Converts an internal [CoreBingMapsLayerStyle] value to a public [BingMapsLayerStyle] instance.
     *
     * @param coreBingMapsLayerStyle the internal value to convert.
     * @return the corresponding [BingMapsLayerStyle] instance.
     * @throws IllegalArgumentException if the internal value has no public representation.
     */
    fun convertToPublic(coreBingMapsLayerStyle: CoreBingMapsLayerStyle): BingMapsLayerStyle =
      when (coreBingMapsLayerStyle) {
        // Each object maps back to the core value it was built with, so converting
        // style.coreBingMapsLayerStyle returns the same object.
        CoreBingMapsLayerStyle.AERIAL -> Aerial
        CoreBingMapsLayerStyle.ROAD -> Road
        CoreBingMapsLayerStyle.HYBRID -> Hybrid
        // There is no public object for UNKNOWN, so reading BingMapsLayer.style throws instead of
        // falling back to a default.
        CoreBingMapsLayerStyle.UNKNOWN ->
          throw IllegalArgumentException("Could not convert internal BingMapsLayerStyle value to public type.")
        else ->
          throw IllegalArgumentException("Could not convert internal CoreBingMapsLayerStyle enum value to public type.")
      }
  }
}
