package com.sytenix.mapping.layers

import com.sytenix.internal.androidextensions.determineCultureWithNewIso
import com.sytenix.internal.jni.CoreBingMapsLayer
import com.sytenix.internal.jni.CorePortalCreatedCallbackListener
import com.sytenix.internal.wrapping.WrapperCachingFactory
import com.sytenix.portal.Portal
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import java.util.Locale

/**
 * A layer that displays tiles from Bing Maps.
 *
 * @param coreBingMapsLayer underlying [CoreBingMapsLayer]
 */
public class BingMapsLayer internal constructor(
  internal val coreBingMapsLayer: CoreBingMapsLayer,
  addToCache: Boolean
) : ServiceImageTiledLayer(coreBingMapsLayer) {

  /**
   * A mutable flow of the portals created for the key; keeps every emitted value for replay.
   */
  private val _keyPortalCreated = MutableSharedFlow<Portal>(
    replay = Int.MAX_VALUE,
    onBufferOverflow = BufferOverflow.DROP_OLDEST,
    extraBufferCapacity = 1
  )

  /**
   * A flow of the portals the core layer creates for its key.
   */
  internal val keyPortalCreated: SharedFlow<Portal> = _keyPortalCreated.asSharedFlow()

  /**
   * A [CorePortalCreatedCallbackListener] that emits each new portal to [keyPortalCreated].
   * The new portal is converted into a Kotlin native Portal
   */
  private val keyPortalCreatedCallbackListener = CorePortalCreatedCallbackListener { portal ->
    _keyPortalCreated.tryEmit(Portal.Factory.convertToPublic(portal)!!)
  }

  /**
   * Properties run in declaration order, so this block must stay below the listener and flow
   * properties; moved above, it would register a listener that is still null.
   */
  init {
    // Only the public constructors pass true.
    if(addToCache) {
      // associates public object with core object
      Factory.cache(coreBingMapsLayer, this)
    }
    // forward portals created by the core layer to keyPortalCreated
    coreBingMapsLayer.setKeyPortalCreatedCallback(keyPortalCreatedCallbackListener)
  }

  /**
   * Creates a Bing Maps layer based on the provided [portal] and [style].
   *
   * @param portal the portal used to obtain the key for the layer
   * @param style the Bing Maps style for the layer
   */
  public constructor(portal: Portal, style: BingMapsLayerStyle) : this(
    CoreBingMapsLayer(portal.corePortal, style.coreBingMapsLayerStyle),
    true
  ) {
    // set the internal portal property with the provided portal
    _portal = portal
  }

  /**
   * Creates a Bing Maps Layer from the given Bing Maps key and style.
   *
   * @param bingMapsKey the Bing Maps key for the layer
   * @param style the Bing Maps style for the layer
   */
  public constructor(bingMapsKey: String, style: BingMapsLayerStyle) : this(
    CoreBingMapsLayer(bingMapsKey, style.coreBingMapsLayerStyle),
    true
  )

  /**
   * Caches the public wrapper created for each [CoreBingMapsLayer].
   */
  public object Factory : WrapperCachingFactory<CoreBingMapsLayer, BingMapsLayer>(
    { coreBingMapsLayer, addToCache -> BingMapsLayer(coreBingMapsLayer, addToCache) }
  )

  /**
   * The Bing Maps key of the layer.
   */
  public var key: String
    get() = coreBingMapsLayer.key
    set(value) {
      // The key is not cached here, so the getter always reads the current value back from the
      // core layer.
      coreBingMapsLayer.key = value
    }

  /**
   * Represents the [Locale] displayed on the Bing Maps layer.
   */
  public var locale: Locale
    get() {
      // use the cached locale if available
      if (::_locale.isInitialized) return _locale
      // otherwise derive it from the core culture and cache it
      return Locale.forLanguageTag(coreBingMapsLayer.culture).also {
        // Once cached, later changes to the core culture made elsewhere are no longer reflected by
        // this getter.
        _locale = it
      }
    }
    set(value) {
      // cache the locale
      _locale = value
      // pass the matching culture to the core layer
      coreBingMapsLayer.culture = determineCultureWithNewIso(value)
    }

  /**
   * An internal variable to cache the locale once it has been set.
   */
  private lateinit var _locale : Locale

  /**
   * The portal of the layer, or null if there is none.
   */
  public val portal : Portal?
    get() {
      // use the cached portal if available, if not then derive it
      return if (_portal == null) {
        // A null result leaves _portal null, so the next access asks the core layer again.
        Portal.Factory.convertToPublic(coreBingMapsLayer.portal).also {
          _portal = it
        }
      } else {
        // For the portal constructor, this is the same instance that was passed in, not a new
        // wrapper.
        _portal
      }
    }

  /**
   * The cached [Portal] for this [BingMapsLayer], set by the portal constructor or on first access.
   */
  private var _portal: Portal? = null

  /**
   * The display style for the layer.
   */
  public val style: BingMapsLayerStyle
    get() = BingMapsLayerStyle.Factory.convertToPublic(coreBingMapsLayer.style)

  /**
   * The clone gets a fresh wrapper with empty locale and portal caches, which it fills from its
   * own core layer. The !! throws if no wrapper comes back.
   */
  public override fun clone(): BingMapsLayer =
    Factory.convertToPublic(coreBingMapsLayer.clone() as CoreBingMapsLayer)!!

}
