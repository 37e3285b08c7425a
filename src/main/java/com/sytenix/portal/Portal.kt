package com.sytenix.portal

import com.sytenix.ArcGISEnvironment
import com.sytenix.LicenseInfo
import com.sytenix.Loadable
import com.sytenix.exceptions.ServiceException
import com.sytenix.http.internal.portal.PortalGroupsSearchRequest
import com.sytenix.http.internal.portal.PortalInfoRequest
import com.sytenix.http.internal.portal.PortalItemsSearchRequest
import com.sytenix.internal.CoreTaskWrapper
import com.sytenix.internal.androidextensions.determineCultureWithNewIso
import com.sytenix.internal.io.decodePortalItemsSearchResults
import com.sytenix.internal.jni.CorePortal
import com.sytenix.internal.wrapping.WrapperCachingFactory
import com.sytenix.mapping.ArcGISAuthenticationMode
import com.sytenix.mapping.Basemap
import com.sytenix.mapping.PortalItem
import com.sytenix.portal.internal.PortalGroupSearchResults
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A portal identified by a url string. It is accessed either anonymously or with an
 * authenticated [Connection].
 */
public class Portal : Loadable {

    /**
     * The corePortal that this Portal decorates.
     */
    internal val corePortal: CorePortal

    /**
     * Provides access to loading the portal.
     */
    private val portalLoader: PortalLoader

    /**
     * Indicates whether authentication is required when the connection is authenticated.
     */
    internal var shouldForceArcGISAuthentication: AtomicBoolean = AtomicBoolean(false)

    /**
     * Initializes a Portal with a corePortal.
     */
    private constructor(
        corePortal: CorePortal,
        addToCache: Boolean,
        portalLoader: PortalLoader = PortalLoader(corePortal)
    ) {
        // The core portal and loader are assigned before anything is registered, because the cache
        // entry and the loader both hand out this instance as soon as they hold it.
        this.corePortal = corePortal
        this.portalLoader = portalLoader
        // Only the public constructor passes true. The Factory passes false, so an instance it
        // creates is not cached here a second time.
        if (addToCache) {
            // Registers this wrapper under its core portal, so later lookups of the same core
            // portal through Factory return this instance instead of a new one.
            Factory.cache(corePortal, this)
        }
        this.portalLoader.portal = this
        // The core portal calls back when it needs portal info. The fetch runs in
        // ArcGISEnvironment.scope, and whatever it produces, info or error, is handed back through
        // setPortalInfoOrError.
        this.corePortal.setPortalInfoRequestCallback {
            ArcGISEnvironment.scope.launch {
                // authenticationMode is read when the callback fires, not when it was registered.
                // A change to connection or shouldForceArcGISAuthentication made before then is
                // honored.
                val result = fetchPortalInfo(authenticationMode)
                setPortalInfoOrError(result.getOrNull(), result.exceptionOrNull())
            }
        }
    }

    /**
     * Initializes a Portal with the provided url and authentication type. This Portal may or may not be signed in.
     *
     * @param url the url to the server
     * @param connection type of connection for the portal
     */
    public constructor(url: String, connection: Connection = Connection.Anonymous) : this(CorePortal(url), true) {
        // These run after the private constructor has registered the callback. For a
        // Factory-created portal they never run, so url comes from the core portal and connection
        // stays Anonymous.
        this._url = url
        this._connection = connection
    }

    /**
     * The URL of the portal. If it was not given, it is taken from the core portal.
     */
    public val url: String
        get() {
            // A portal built through the Factory has no url of its own. It is read once from the
            // core portal, then kept.
            if (::_url.isInitialized) {
                return _url
            }
            _url = corePortal.url
            return _url
        }
    private lateinit var _url: String

    /**
     * The connection of the portal, either anonymous or authenticated.
     */
    public val connection: Connection
        get() = _connection
    /**
     * Stays Anonymous for instances created by the Factory, since only the public constructor sets
     * it.
     */
    private var _connection: Connection = Connection.Anonymous

    /**
     * The portal's info, or null if it has not been set.
     */
    public val portalInfo: PortalInfo?
        get() {
            return _portalInfo
        }
    private var _portalInfo: PortalInfo? = null

    /**
     * The locale of the portal. A value that is set is normalized with [determineCultureWithNewIso].
     */
    public var locale: Locale?
        get() {
            return _local
        }
        set(value) {
            // A null value clears the locale. Any other value is replaced by a new Locale built
            // from the culture string that determineCultureWithNewIso returns.
            _local = value?.let { Locale(determineCultureWithNewIso(it)) }
        }
    /**
     * Starts from the device's default locale, normalized the same way as the setter does it.
     */
    private var _local: Locale? = Locale(determineCultureWithNewIso(Locale.getDefault()))

    /**
     * The user from the portal info, or null if there is none.
     */
    public val user: PortalUser?
        get() {
            return portalInfo?.user
        }

    /**
     * The version from the portal info, or null if there is none.
     */
    public val version: PortalVersion?
        get() {
            return portalInfo?.version
        }

    /**
     * Gets the preferred authentication mode for this portal.
     */
    internal val authenticationMode: ArcGISAuthenticationMode
        get() = when (connection) {
            is Connection.Authenticated -> {
                // An authenticated connection allows authentication by default, and requires it
                // only once the flag is set. Anonymous connections map to ConditionallyAllowed.
                if (shouldForceArcGISAuthentication.get()) {
                    ArcGISAuthenticationMode.Required
                } else {
                    ArcGISAuthenticationMode.Allowed
                }
            }
            is Connection.Anonymous -> ArcGISAuthenticationMode.ConditionallyAllowed
        }

    /**
     * Represents state of the Portal.
     */
    override val loadStatus
        get() = portalLoader.loadStatus

    /**
     * Cancels loading the portal.
     */
    override fun cancelLoad() = portalLoader.cancelLoad()

    /**
     * Loads the portal. Users can check the loadStatus for its current status.
     */
    override suspend fun load(): Result<Unit> {
        return portalLoader.load()
    }

    /**
     * Retries loading the portal.
     */
    override suspend fun retryLoad(): Result<Unit> {
        return portalLoader.retryLoad()
    }

    /**
     * Sets the portal info, or an error, on this portal and its core portal.
     */
    internal fun setPortalInfoOrError(portalInfo: PortalInfo?, userDefinedError: Throwable?) {
        // Without an error, a portal info that is already set is kept.
        if (userDefinedError == null && _portalInfo != null) {
            // Already set.
            return
        }
        // Reached when there is an error, or when no info has been set yet. An error therefore
        // always replaces the stored info with the given value, which may be null.
        _portalInfo = portalInfo
        // The core portal receives the same info or error, so both sides report the same state.
        corePortal.setPortalInfoOrError(portalInfo?.corePortalInfo, userDefinedError)
    }

    /**
     * Fetches 3D basemaps from the portal.
     * Returns an empty list if portal does not have configured 3D basemaps.
     *
     * @return a list of basemaps.
     */
    public suspend fun fetch3DBasemaps(): Result<List<Basemap>> {
        // Every fetch loads the portal first, because the gallery and group queries come from
        // portalInfo, which loading fills in.
        return try {
            load().getOrThrow()
            val query = portalInfo?.basemap3DGalleryGroupQuery
            // A portal without this gallery query yields an empty list, not a failure.
            if (query == null) {
                Result.success(emptyList())
            } else {
                val groupQueryParameters = PortalQueryParameters(query)
                val queryParameters = PortalQueryParameters.items(listOf(PortalItemType.WebScene))
                mapItemsFromQueries(groupQueryParameters, queryParameters) {
                    Basemap(it)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Fetches a list of [Basemap] from the portal.
     * Returns an empty list if portal does not have configured basemaps.
     *
     * @return a list of basemaps.
     */
    public suspend fun fetchBasemaps(): Result<List<Basemap>> {
        return try {
            load().getOrThrow()
            val query = portalInfo?.basemapGalleryGroupQuery
            if (query == null) {
                Result.success(emptyList())
            } else {
                val groupQueryParameters = PortalQueryParameters(query)
                val queryParameters = PortalQueryParameters.items(listOf(PortalItemType.WebMap))
                mapItemsFromQueries(groupQueryParameters, queryParameters) {
                    Basemap(it)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Fetches a list of [Basemap] from the portal.
     * Returns an empty list if portal does not have configured developer basemaps.
     *
     * @return a list of basemaps.
     */
    public suspend fun fetchDeveloperBasemaps(): Result<List<Basemap>> {
        return try {
            load().getOrThrow()
            val query = portalInfo?.developerBasemapGalleryGroupQuery
            if (query == null) {
                Result.success(emptyList())
            } else {
                val groupQueryParameters = PortalQueryParameters(query)
                val queryParameters = PortalQueryParameters.items(listOf(PortalItemType.WebMap))
                mapItemsFromQueries(groupQueryParameters, queryParameters) {
                    Basemap(it)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Fetches a list of featured groups from the portal, found with the featured groups
     * queries of the portal info. Returns an empty list if portal does not have configured
     * featured groups.
     *
     * @return a list of featured portal groups
     */
    public suspend fun fetchFeaturedGroups(): Result<List<PortalGroup>> {
        return try {
            load().getOrThrow()
            // After a successful load portalInfo is expected to be set. If it is still null, the
            // exception is caught below and returned as a failure.
            val featuredGroupQueries = portalInfo!!.featuredGroupsQueries
            val groups = mutableListOf<PortalGroup>()
            // Queries run one after another. The first one that fails ends the loop, and groups
            // already collected are dropped along with it.
            for (parameters in featuredGroupQueries) {
                val queryParameters = PortalQueryParameters(parameters)
                // Calls the private search directly, because the portal is already loaded at this
                // point.
                val groupQueryResult = findGroupsWithQueryParameters(queryParameters).getOrThrow()
                // Groups matched by more than one query are added once per query, without removing
                // duplicates.
                groups.addAll(groupQueryResult.results)
            }
            Result.success(groups)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Fetches a list of featured items from the portal, found with the featured groups
     * queries of the portal info. Returns an empty list if portal does not have configured
     * featured groups.
     *
     * @return a list of featured portal item
     */
    public suspend fun fetchFeaturedItems(): Result<List<PortalItem>> {
        return try {
            load().getOrThrow()
            val queries = portalInfo!!.featuredGroupsQueries
            val items = mutableListOf<PortalItem>()
            queries.forEach { queryParameters ->
                val portalQueryParameters = PortalQueryParameters(queryParameters)
                // Each query finds a group, and the items of the first matching group are taken.
                itemsFromQueries(portalQueryParameters, PortalQueryParameters()).getOrThrow().let {
                    items.addAll(it)
                }
            }
            Result.success(items)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Fetch the items of portal items marked as "Home Page Featured Content".
     *
     * @return a list of portal items
     */
    public suspend fun fetchHomePageFeaturedContent(): Result<List<PortalItem>> {
        return try {
            load().getOrThrow()
            val homePageFeaturedContentGroupQuery = portalInfo!!.homePageFeaturedContentGroupQuery
            if (homePageFeaturedContentGroupQuery == null) {
                Result.success(emptyList())
            } else {
                val portalQueryParameters = PortalQueryParameters(homePageFeaturedContentGroupQuery)
                // The query finds a group, and the items of the first matching group are returned.
                itemsFromQueries(portalQueryParameters, PortalQueryParameters())
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Fetch license information from the portal.
     *
     * @return Portal license information.
     */
    public suspend fun fetchLicenseInfo(): Result<LicenseInfo> {
        return try {
            load().getOrThrow()
            // Both conversions are asserted non-null. A null here becomes a failure through the
            // catch below.
            val result = CoreTaskWrapper.Factory.convertToPublic(corePortal.fetchLicenseInfoAsync())!!
                .await { coreElement ->
                    LicenseInfo.Factory.convertToPublic(coreElement.valueAsLicenseInfo)!!
                }
            Result.success(result)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Gets the portal info at [url] and creates an instance of [PortalInfo]. Fails if the
     * response cannot be deserialized.
     */
    internal suspend fun fetchPortalInfo(authenticationMode: ArcGISAuthenticationMode): Result<PortalInfo> {
        return try {
            // Uses the mode the caller passes, not the current authenticationMode property, so the
            // core portal's callback decides the mode.
            val response = PortalInfoRequest(url, connection).response(authenticationMode).getOrThrow()
            Result.success(
                PortalInfo.fromJsonOrNull(response, this)
                    ?: throw SerializationException("failed to deserialize PortalInfo")
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Fetch a list of styles from the portal.
     *
     * @return a list of portal items
     */
    public suspend fun fetchStyles(): Result<List<PortalItem>> {
        return try {
            load().getOrThrow()
            val stylesGroupQuery = portalInfo?.stylesGroupQuery
            if (stylesGroupQuery == null) {
                Result.success(emptyList())
            } else {
                val groupQueryParameters = PortalQueryParameters(stylesGroupQuery)
                // Starts empty because itemsFromQueries adds the group ID before searching.
                val queryParameters = PortalQueryParameters()
                itemsFromQueries(groupQueryParameters, queryParameters)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Fetches a list of symbol sets from the portal.
     *
     * @return a list of portal items
     */
    public suspend fun fetchSymbolSets(): Result<List<PortalItem>> {
        return try {
            load().getOrThrow()
            val symbolSetsGroupQuery = portalInfo?.symbolSetsGroupQuery
            if (symbolSetsGroupQuery == null) {
                Result.success(emptyList())
            } else {
                val groupQueryParameters = PortalQueryParameters(symbolSetsGroupQuery)
                val queryParameters = PortalQueryParameters()
                itemsFromQueries(groupQueryParameters, queryParameters)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Fetches a list of vector basemaps from the portal.
     * Returns an empty list if portal does not have configured vector basemaps.
     *
     * @return a list of basemaps.
     */
    public suspend fun fetchVectorBasemaps(): Result<List<Basemap>> {
        return try {
            load().getOrThrow()
            val groupQuery = portalInfo?.vectorBasemapGalleryGroupQuery
            if (groupQuery == null) {
                Result.success(emptyList())
            } else {
                val groupQueryParameters = PortalQueryParameters(groupQuery)
                val queryParameters = PortalQueryParameters.items(listOf(PortalItemType.WebMap))
                mapItemsFromQueries(groupQueryParameters, queryParameters) {
                    Basemap(it)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Adds all the items satisfying the [PortalQueryParameters] query parameters to [foundItems].
     * Iterates through all the pages and adds all the items found until there are no further pages.
     * Example:
     * query: "item that you are looking for"
     * limit: 20
     * total: 30
     * nextQueryParameters: a second query to be executed
     *
     * the nextQueryParameters would also have the same query parameter of "item that you are looking for"
     * and will continue until there are no more next page.
     * @param queryParameters Query parameters to be passed
     * @param limit how many items to get in a page
     * @param foundItems list where the items are stored.
     */
    internal suspend fun findAllItems(
        queryParameters: PortalQueryParameters,
        foundItems: MutableList<PortalItem>,
        limit: Int = 100
    ): Result<Unit> {
        return try {
            // Add a limit to how many items to get in a page.
            queryParameters.limit = limit

            // Find items for the query parameters.
            var results = findItems(queryParameters).getOrThrow()

            // Add those items to the main set.
            foundItems.addAll(results.results)

            // Check if there are more items.
            var nextQuery = results.nextQueryParameters

            // continue to find items until the next page has no more items.
            while (nextQuery != null) {
                // Each next page gets the same page size. With limit 20 and total 30, the first
                // page returns 20, the second returns 10, and then nextQueryParameters is null.
                nextQuery.limit = limit
                // A failing page ends paging with a failure. Items from earlier pages stay in
                // foundItems.
                results = findItems(nextQuery).getOrThrow()
                foundItems.addAll(results.results)
                nextQuery = results.nextQueryParameters
            }
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Returns a [PortalQueryResultSet] of [PortalGroup]s satisfying the provided
     * query.
     *
     * @param queryParameters query parameters which the portal group must satisfy in order to be returned
     */
    public suspend fun findGroups(queryParameters: PortalQueryParameters): Result<PortalQueryResultSet<PortalGroup>> {
        return try {
            load().getOrThrow()
            findGroupsWithQueryParameters(queryParameters)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Returns a [PortalQueryResultSet] of [PortalItem]s satisfying
     * the provided query.
     *
     * @param queryParameters query parameters which the portal item must satisfy in order to be returned
     */
    public suspend fun findItems(queryParameters: PortalQueryParameters): Result<PortalQueryResultSet<PortalItem>> {
        return try {
            load().getOrThrow()
            val response = PortalItemsSearchRequest(
                url,
                queryParameters.getRequestParameters()
            ).response(authenticationMode).getOrThrow()
            // Decoding uses the shared json, which ignores fields it does not know.
            val searchResults = with(json) {
                decodePortalItemsSearchResults(response, this@Portal)
            }
            // Builds the next page's parameters from nextStart, reported by the server.
            val nextRequestParams = queryParameters.nextRequestParameters(searchResults.nextStart)
            Result.success(
                PortalQueryResultSet(
                    queryParameters,
                    nextRequestParams,
                    searchResults.total,
                    searchResults.results
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Searches for a set of groups given a set of query parameters.
     *
     * Unless the parameters search public groups, the organization ID from `portalInfo`
     * is passed with the request, or an empty one if it is not available.
     *
     * @param queryParameters the parameters to search for groups
     * @return a result containing a set of groups whether the operation has succeeded or failed
     */
    private suspend fun findGroupsWithQueryParameters(queryParameters: PortalQueryParameters): Result<PortalQueryResultSet<PortalGroup>> {
        return try {
            val orgId = when {
                // Public searches send an empty organization ID. Other searches send the portal's
                // ID, or an empty one when portalInfo has none.
                queryParameters.searchPublic -> ""
                else -> portalInfo?.organizationId ?: ""
            }
            val response = PortalGroupsSearchRequest(
                url,
                queryParameters.getRequestParameters(false, orgId)
            ).response(authenticationMode).getOrThrow()

            Result.success(
                json.decodeFromString(PortalGroupSearchResults.serializer(), response)
                    .toPortalQueryResultSet(queryParameters, this@Portal)
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Returns the portal items gathered through search from `groupQueryParameters`
     * and `queryParameters`.
     *
     * This method takes a pair of [PortalQueryParameters] to obtain a list of [PortalItem]s.
     * The first [PortalQueryParameters] must be used to obtain a group by a search. If
     * successful, the first group result in the search will be used to populate the
     * [PortalQueryParameters.groupIds] in the second [PortalQueryParameters]. A second search will then be executed and
     * the items it found will be returned to the caller.
     */
    private suspend fun itemsFromQueries(
        groupQueryParameters: PortalQueryParameters,
        queryParameters: PortalQueryParameters
    ): Result<List<PortalItem>> {
        return try {
            load().getOrThrow()
            val portalGroupSearchResultSet = findGroups(groupQueryParameters).getOrThrow()
            // Only the first matching group is used. Any further groups are ignored, and no group
            // at all gives an empty list.
            val portalItems: List<PortalItem> = if (portalGroupSearchResultSet.results.isNotEmpty()) {
                val groupID = portalGroupSearchResultSet.results.first().id
                // This mutates queryParameters. A caller that reuses them keeps the added group
                // ID.
                queryParameters.addGroupId(groupID)
                mutableListOf<PortalItem>().also {
                    // Collects every page, using findAllItems' default of 100 items per page.
                    findAllItems(queryParameters, it).getOrThrow()
                }
            } else {
                emptyList()
            }
            Result.success(portalItems)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Gets all the items from `groupQueryParameters` and `queryParameters` and maps
     * them using the mapping function [mapping]. The final result is then wrapped inside [Result].
     */
    private suspend fun <T> mapItemsFromQueries(
        groupQueryParameters: PortalQueryParameters,
        queryParameters: PortalQueryParameters,
        mapping: (PortalItem) -> T
    ): Result<List<T>> {
        return try {
            val items = itemsFromQueries(groupQueryParameters, queryParameters).getOrThrow()

            // The mapping runs once per item, in the order the search returned them.
            Result.success(items.map {
                mapping(it)
            })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    public companion object {
        /**
         * Creates a Portal instance for ArcGIS Online.
         *
         * @param connection Provides information to describe how the Portal is connected.
         * @return the created portal
         */
        public fun arcGISOnline(connection: Connection): Portal {
            // Fixed URL of ArcGIS Online, so callers choose only the connection.
            return Portal("https://www.arcgis.com", connection)
        }

        /**
         * Json used to decode the portal's search responses.
         */
        private val json = Json { ignoreUnknownKeys = true }

        /**
         * Utility function to create [ServiceException]
         */
        internal fun createServiceException(
            message: String,
            code: Int? = null,
            additionalMsg: String? = null
        ): ServiceException {
            // With message "Request failed" and additionalMsg "timeout", the result is "Request
            // failed: timeout". Without additionalMsg, the message is used unchanged.
            val errorMessage = if (additionalMsg != null) {
                "$message: $additionalMsg"
            } else {
                message
            }
            return ServiceException(code, errorMessage)
        }
    }

    /**
     * Describes the connection as either having anonymous or authenticated connection status.
     */
    public sealed class Connection {
        /**
         * The app is connecting to the portal with user credentials.
         */
        public object Authenticated : Connection()

        /**
         * The app is connecting to the portal anonymously.
         */
        public object Anonymous : Connection()
    }

    /**
     * A factory object to get or create a Portal instance.
     */
    internal object Factory : WrapperCachingFactory<CorePortal, Portal>({ Portal(it, false) })
}
