package com.sytenix.portal

import com.sytenix.geometry.Envelope
import com.sytenix.geometry.GeometryTransformingSerializer
import com.sytenix.internal.io.InstantMillisecondsSerializer
import com.sytenix.internal.io.LoadableImageSerializer
import com.sytenix.internal.jni.CorePortalInfo
import com.sytenix.io.JsonSerializable
import com.sytenix.mapping.Basemap
import com.sytenix.mapping.BasemapTransformingSerializer
import java.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json

/**
 * Provides information that describes the portal and is retrieved from the root portal resource.
 *
 * @see Portal
 */
@Serializable
public data class PortalInfo(
    /**
     * Specifies who can access data on the portal.
     */
    @Serializable(with = PortalAccessSerializer::class)
    public val access: PortalAccess = PortalAccess.Public,

    /**
     * The required security policy of the portal. If `true`, the portal's ssl flag was set.
     * This means SSL is required for all content.
     */
    @SerialName("allSSL")
    public val requiresSSL: Boolean = false,

    /**
     * The group query to which the 3D basemap gallery belongs.
     */
    @SerialName("3DBasemapGalleryGroupQuery")
    public val basemap3DGalleryGroupQuery: String? = null,

    /**
     * The group specifying basemaps in the basemaps gallery.
     */
    public val basemapGalleryGroupQuery: String? = null,

    /**
     * The client API key used to access Bing content such as basemaps, geocoding, and routing
     * services.
     */
    public val bingKey: String? = null,

    /**
     * Indicates whether the portal can be searched anonymously.
     */
    public val canSearchPublic: Boolean = true,

    /**
     * Indicates whether publicly created Bing Map web maps can be shared.
     */
    public val canShareBingPublic: Boolean = false,

    /**
     * Indicates whether the portal's shared content can be viewed anonymously.
     */
    public val canSharePublic: Boolean = true,

    /**
     * Specifies whether users can add comments to items and groups on the portal.
     */
    public val commentsEnabled: Boolean = true,

    /**
     * The date and time that the portal was created.
     */
    @Serializable(with = InstantMillisecondsSerializer::class)
    public val created: Instant? = null,

    /**
     * The culture corresponding to the portal language, for example, "en-us".
     */
    public val culture: String? = null,

    /**
     * The custom base domain for the portal, which is used to access the portal REST API for
     * clients outside of the portal's network.
     */
    @SerialName("customBaseUrl")
    public val customBaseDomain: String? = null,

    /**
     * The group query to which the default 3D basemap gallery belongs.
     */
    public val default3DBasemapQuery: String? = null,

    /**
     * The default basemap for the portal.
     */
    @Serializable(with = BasemapTransformingSerializer::class)
    public val defaultBasemap: Basemap? = null,

    /**
     * The default extent for portal-wide search.
     */
    @Serializable(with = GeometryTransformingSerializer::class)
    public val defaultExtent: Envelope? = null,

    /**
     * The default vector basemap for the portal.
     */
    @Serializable(with = BasemapTransformingSerializer::class)
    public val defaultVectorBasemap: Basemap? = null,

    /**
     * The group query to which the developer basemap gallery belongs.
     */
    @SerialName("devBasemapGalleryGroupQuery")
    public val developerBasemapGalleryGroupQuery: String? = null,

    /**
     * A list of [GroupQueryInfo] to access featured groups that are searched via queries.
     * Note: This may be empty if the property was not retrieved from the portal.
     */
    internal val featuredGroups: List<GroupQueryInfo> = listOf(),

    /**
     * The group query for featured items.
     */
    public val featuredItemsGroupQuery: String? = null,

    /**
     * The location for geoanalytics, geocoding, routing, printing, and tiling services.
     */
    public val helperServices: PortalHelperServices? = null,

    /**
     * The home page's number of featured content at a time.
     */
    public val homePageFeaturedContentCount: Int = 0,

    /**
     * The group query that searches for content that appears on the home page.
     * Organizations can provide links to their content that appears on the home page.
     */
    @SerialName("homePageFeaturedContent")
    public val homePageFeaturedContentGroupQuery: String? = null,

    /**
     * The portal hostname.
     */
    @SerialName("portalHostname")
    public val hostname: String? = null,

    /**
     * The portal's derived country code.
     */
    public val ipCountryCode: String? = null,

    /**
     * Indicates whether E.U. End-User Identification is enabled for the portal.
     */
    @SerialName("eueiEnabled")
    public val isEueiEnabled: Boolean = false,

    /**
     * Indicates whether the portal is on-premises.
     */
    public val isPortal: Boolean = false,

    /**
     * Indicates whether the portal has enabled read-only mode. In a read-only mode, the portal
     * supports limited resource creation.
     */
    public val isReadOnly: Boolean = false,

    /**
     * The group query to which the Living Atlas content belongs.
     */
    public val livingAtlasGroupQuery: String? = null,

    /**
     * The date and time that the portal was modified.
     */
    @Serializable(with = InstantMillisecondsSerializer::class)
    public val modified: Instant? = null,

    /**
     * The organization's image for banners.
     */
    @Serializable(with = LoadableImageSerializer::class)
    public val organizationBanner: LoadableImage? = null,

    /**
     * The organization's description.
     */
    @SerialName("description")
    public val organizationDescription: String? = null,

    /**
     * The organization's unique identifier.
     */
    @SerialName("id")
    public val organizationId: String? = null,

    /**
     * The organization's name.
     */
    @SerialName("name")
    public val organizationName: String? = null,

    /**
     * The organization's subdomain.
     */
    @SerialName("subdomain")
    public val organizationSubdomain: String? = null,

    /**
     * Specifies whether the portal has deployment characteristics similar to ArcGIS Online.
     */
    @Serializable(with = PortalModeSerializer::class)
    public val portalMode: PortalMode = PortalMode.SingleTenant,

    /**
     * The customized name of the portal.
     */
    public val portalName: String? = null,

    /**
     * The relative or fully-qualified URL of the default portal thumbnail image.
     */
    @SerialName("portalThumbnail")
    internal val portalThumbnailUri: String? = null,

    /**
     * The portal's message template for read-only mode.
     */
    public val readOnlyMessage: String? = null,

    /**
     * Instructs the client to display the portal's description on the home page of a customized
     * client.
     *
     * @see organizationDescription
     */
    public val showHomePageDescription: Boolean = false,

    /**
     * The group query that provides information about styles that can be used
     * for app creation or visualization.
     */
    public val stylesGroupQuery: String? = null,

    /**
     * Properties of the portal's organization subscription.
     */
    public val subscriptionInfo: SubscriptionInfo? = null,

    /**
     * Indicates whether the portal supports oauth.
     */
    @SerialName("supportsOAuth")
    public val supportsOauth: Boolean = false,

    /**
     * Group query that returns as many symbol set items as meet the criteria.
     */
    public val symbolSetsGroupQuery: String? = null,

    /**
     * The relative or fully-qualified URL of the default thumbnail image.
     */
    @SerialName("thumbnail")
    internal val thumbnailUri: String? = null,

    /**
     * [PortalUserLoadableData] representing the `user` response returned with the portal info.
     */
    @SerialName("user")
    internal val userLoadableData: PortalUserLoadableData? = null,

    /**
     * Indicates whether 3D basemaps should be used for this portal.
     */
    @SerialName("use3dBasemaps")
    public val use3DBasemaps: Boolean = false,

    /**
     * Indicates whether the default 3D basemap gallery should be used.
     */
    @SerialName("useDefault3dBasemap")
    public val useDefault3DBasemap: Boolean = false,

    /**
     * Indicates whether vector basemaps should be used when users of this portal use classic
     * Map Viewer.
     */
    public val useVectorBasemaps: Boolean = false,

    /**
     * The portal version number.
     */
    @SerialName("currentVersion")
    @Serializable(PortalVersionTransformingSerializer::class)
    public val version: PortalVersion? = null,

    /**
     * The group query to which the vector basemap gallery belongs.
     */
    public val vectorBasemapGalleryGroupQuery: String? = null
): JsonSerializable {

    /**
     * The portal associated with this info. This is set when the info is created with
     * [fromJsonOrNull].
     */
    @Transient
    private lateinit var _portal: Portal
    // Set only by fromJsonOrNull. Reading it on an instance built with the constructor or copy()
    // throws UninitializedPropertyAccessException, because the lateinit backing field is never
    // assigned there.
    public val portal: Portal
        get() = _portal

    /**
     * Returns a [List] of [String]s corresponding to [featuredGroups] queries, that
     * can be used to find content.
     *
     * @see [featuredGroups]
     */
    public val featuredGroupsQueries: List<String>
        get() = featuredGroups.map { it.queryString }

    /**
     * [LoadableImage] representing the default portal thumbnail image.
     */
    @Transient
    private var _portalThumbnail: LoadableImage? = null
    // Built on first access from portalThumbnailUri. The @Transient cache is not serialized and is
    // not part of the data class equals/hashCode.
    public val portalThumbnail: LoadableImage?
        get() {
            // Only a non-null result is cached. If getThumbnailImage returns null, later reads
            // call it again.
            if (_portalThumbnail == null) {
                // Passes this instance so the image can be resolved against this portal info, e.g.
                // for a relative URI.
                _portalThumbnail = getThumbnailImage(this, portalThumbnailUri)
            }
            return _portalThumbnail
        }

    /**
     * [LoadableImage] representing the default thumbnail image.
     */
    @Transient
    private var _thumbnail: LoadableImage? = null
    // Same lazy pattern as portalThumbnail, but built from thumbnailUri.
    public val thumbnail: LoadableImage?
        get() {
            // A null result is not cached, so a missing or unresolved thumbnailUri is retried on
            // every read.
            if (_thumbnail == null) {
                _thumbnail = getThumbnailImage(this, thumbnailUri)
            }
            return _thumbnail
        }

    /**
     * The [PortalUser] created from [userLoadableData] returned alongside portal info.
     */
    @Transient
    private var _user: PortalUser? = null
    // Returns null, and caches nothing, when the response had no "user" object.
    public val user: PortalUser?
        get() = _user ?: userLoadableData?.let {
            // Reads portal, so this getter carries the same precondition: the instance must come
            // from fromJsonOrNull.
            _user = it.toPortalUser(portal)
            // Later reads return this same PortalUser instance through the elvis check.
            _user
        }

    // @Transient, so it is neither written by toJson nor read during decoding. It is only assigned
    // in fromJsonOrNull.
    @Transient
    internal lateinit var corePortalInfo: CorePortalInfo

    // Uses the default Json configuration. Its encodeDefaults is false, so properties still equal
    // to their constructor defaults are left out, and transient state such as portal or cached
    // images is never written.
    override fun toJson(): String {
        return Json.encodeToString(PortalInfo.serializer(), this)
    }

    // fromJsonOrNull is the only shown path that sets portal and corePortalInfo.
    public companion object {
        /**
         * The portal root response carries keys with no matching property here. Without
         * ignoreUnknownKeys, decoding would fail on the first such key.
         */
        private val jsonSerializer = Json { ignoreUnknownKeys = true }

        /**
         * Creates a [PortalInfo] object from a given string of serialized JSON and associates it with
         * the given [Portal].
         */
        public fun fromJsonOrNull(json: String, portal: Portal): PortalInfo {
            // Keys absent from the JSON take the constructor defaults, e.g. a response without
            // "access" yields PortalAccess.Public and without "canSearchPublic" yields true.
            return jsonSerializer.decodeFromString(serializer(), json).apply {
                // Assigned inside apply, before the instance is returned, so callers never observe
                // it without its portal.
                _portal = portal
                // Given the original JSON text rather than toJson output, so it receives every
                // key, including those ignored or dropped as defaults on the Kotlin side.
                corePortalInfo = CorePortalInfo(json)
            }
        }
    }
}
