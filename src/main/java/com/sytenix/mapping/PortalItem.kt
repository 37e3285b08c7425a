package com.sytenix.mapping

import com.sytenix.ArcGISEnvironment
import com.sytenix.LoadStatus
import com.sytenix.Loadable
import com.sytenix.LoadableImplWithCore
import com.sytenix.http.internal.portal.PortalItemAddCommentRequest
import com.sytenix.http.internal.portal.PortalItemAddRatingRequest
import com.sytenix.http.internal.portal.PortalItemCommentsRequest
import com.sytenix.http.internal.portal.PortalItemGroupsRequest
import com.sytenix.http.internal.portal.PortalItemInfoRequest
import com.sytenix.http.internal.portal.PortalItemShareRequest
import com.sytenix.http.internal.portal.PortalItemUnshareRequest
import com.sytenix.http.internal.portal.PortalUserAddItemWithFileRequest
import com.sytenix.http.internal.portal.PortalUserAddItemWithTextRequest
import com.sytenix.http.internal.portal.PortalUserAddItemWithUrlRequest
import com.sytenix.http.internal.portal.PortalUserItemRequest
import com.sytenix.http.internal.portal.PortalUserUpdateItemRequest
import com.sytenix.http.internal.portal.RelatedPortalItemsRequest
import com.sytenix.internal.checkIfEditingAllowed
import com.sytenix.internal.collections.MutableDictionaryImpl
import com.sytenix.internal.collections.convertToPublic
import com.sytenix.internal.io.decodeFromStringWithLockingStringSerializer
import com.sytenix.internal.jni.CorePortalItem
import com.sytenix.internal.wrapping.WrapperCachingFactory
import com.sytenix.io.JsonSerializable
import com.sytenix.io.JsonSerializableImpl
import com.sytenix.portal.Portal
import com.sytenix.portal.PortalAccess
import com.sytenix.portal.PortalGroup
import com.sytenix.portal.PortalItemComment
import com.sytenix.portal.PortalItemComments
import com.sytenix.portal.PortalItemContentParameters
import com.sytenix.portal.PortalItemFileContentParameters
import com.sytenix.portal.PortalItemGroups
import com.sytenix.portal.PortalItemJsonContentParameters
import com.sytenix.portal.PortalItemRelationship
import com.sytenix.portal.PortalItemRelationshipDirection
import com.sytenix.portal.PortalItemType
import com.sytenix.portal.PortalItemUrlContentParameters
import com.sytenix.portal.PortalUser
import com.sytenix.portal.internal.PortalItemAddCommentResult
import com.sytenix.portal.internal.PortalItemAddUpdateResult
import com.sytenix.portal.internal.PortalItemShareResult
import com.sytenix.portal.internal.PortalItemUnshareResult
import com.sytenix.portal.internal.PortalSuccessResponse
import com.sytenix.portal.internal.PortalUserItemSharingResult
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable(with = PortalItemSerializer::class)
public class PortalItem internal constructor(
    internal val corePortalItem: CorePortalItem,
    addToCache: Boolean
) : Item(corePortalItem), JsonSerializable by JsonSerializableImpl(corePortalItem), Loadable {

    // the implementation for checking if the PortalItem is loaded.
    private val loadableDelegate = LoadableImplWithCore(corePortalItem)

    /**
     * Portal responses carry more fields than the result classes declare, so unknown keys must not
     * fail decoding.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Public and JSON constructors register the new wrapper with Factory. Factory builds its
     * instances with addToCache = false, so this block never registers those.
     */
    init {
        if (addToCache) {
            Factory.cache(corePortalItem, this)
        }
    }

    /**
     * Creates a new [PortalItem] with the specified [type].
     */
    public constructor(portal: Portal, type: PortalItemType) : this(
        corePortalItem = CorePortalItem(portal.corePortal, type.corePortalItemType),
        addToCache = true
    ) {
        // Storing the portal here lets the portal getter skip converting it back from the core
        // item.
        _portal = portal
    }

    /**
     * Creates a new [PortalItem] with the specified [itemId].
     */
    public constructor(portal: Portal, itemId: String) : this(
        corePortalItem = CorePortalItem(portal.corePortal, itemId),
        addToCache = true
    ) {
        _portal = portal
    }

    /**
     * Creates a new [PortalItem] from the specified [json] string and [portal].
     */
    private constructor(json: String, portal: Portal) : this(
        corePortalItem = CorePortalItem(json, portal.corePortal),
        addToCache = true
    ) {
        _portal = portal
    }

    /**
     * Creates a new [PortalItem] with the specified [url].
     */
    public constructor(url: String) : this(
        corePortalItem = CorePortalItem(url),
        addToCache = true
    ) {
        _url = url
    }

    /**
     * The access of the item, as held by the underlying core item.
     */
    public var access: PortalAccess
        get() = PortalAccess.Factory.convertToPublic(corePortalItem.access)
        /**
         * Only server-driven refreshes in this class write access, and the write goes straight to
         * the core item.
         */
        private set(value) { corePortalItem.access = value.corePortalAccess }

    /**
     * The average of the ratings for the Portal Item.
     */
    public var averageRating: Float
        get() = corePortalItem.averageRating
        /**
         * Written only from fresh item info after a successful rating.
         */
        private set(value) { corePortalItem.averageRating = value }

    /**
     * Backing field for [portal].
     */
    private lateinit var _portal: Portal

    /**
     * The portal that hosts this item.
     */
    public val portal: Portal
        get() {
            // The portal comes from the core item only when no constructor supplied one, as with
            // the url constructor. The result is then kept. The !! throws if the core item has no
            // portal.
            if (this::_portal.isInitialized) {
                return _portal
            }
            return Portal.Factory.convertToPublic(corePortalItem.portal)!!.also { _portal = it }
        }

    /**
     * The number of comments for the Portal Item.
     */
    public var commentCount: Int
        get() = corePortalItem.commentCount
        /**
         * Written only from fresh item info after a successful comment.
         */
        private set(value) { corePortalItem.commentCount = value }

    /**
     * Determines if commenting should be enabled for the Portal Item. Configurable by the item's owner.
     */
    public val commentsEnabled: Boolean
        get() = corePortalItem.commentsEnabled

    /**
     * The locale the item is in.
     */
    public val culture: String
        get() = corePortalItem.culture

    /**
     * The folder's identifier where the item is stored.
     */
    public var folderId: String?
        get() = corePortalItem.folderId
        set(value) { corePortalItem.folderId = value }

    /**
     * The owner's username.
     */
    public var owner: String
        get() = corePortalItem.owner
        set(value) { corePortalItem.owner = value }

    /**
     * The number of ratings for the Portal Item.
     */
    public var ratingCount: Int
        get() = corePortalItem.ratingCount
        /**
         * Written only from fresh item info after a successful rating.
         */
        private set(value) { corePortalItem.ratingCount = value }

    /**
     * The URL for feature, map and image services or web application associated with the item.
     */
    public val serviceUrl: String
        get() {
            // The core value is read once and kept, so later changes on the core item are not seen
            // through this property.
            if (this::_serviceUrl.isInitialized) {
                return _serviceUrl
            }
            _serviceUrl = corePortalItem.serviceURL
            return _serviceUrl
        }

    /**
     * Backing field for [serviceUrl].
     */
    private lateinit var _serviceUrl: String

    /**
     * The size of the item in bytes.
     */
    public val size: Long
        get() = corePortalItem.size

    /**
     * The thumbnail file name.
     */
    internal val thumbnailFileName: String
        get() = corePortalItem.thumbnail.uri.substringAfterLast("/")

    /**
     * The item's type.
     */
    public var type: PortalItemType
        get() = PortalItemType.Factory.convertToPublic(corePortalItem.type)
        set(value) { corePortalItem.type = value.corePortalItemType }

    /**
     * The item's type name.
     */
    public val typeName: String
        get() = corePortalItem.typeName

    /**
     * Unknown JSON data. This is the data in the underlying JSON, which
     * was not recognized by the parser.
     */
    public val unknownJson: Map<String, Any>
        get() {
            // Built once from the core item and then reused, so every read returns the same map
            // instance.
            if (this::_unknownJson.isInitialized) {
                return _unknownJson
            }
            _unknownJson = corePortalItem.unknownJSON.convertToPublic(false)
            return _unknownJson
        }

    /**
     * Backing field for [unknownJson].
     */
    private lateinit var _unknownJson: MutableDictionaryImpl<String, Any>

    /**
     * JSON data of the item that is recognized but not supported.
     */
    public val unsupportedJson: Map<String, Any>
        get() {
            // Built once from the core item and then reused, so every read returns the same map
            // instance.
            if (this::_unsupportedJson.isInitialized) {
                return _unsupportedJson
            }
            _unsupportedJson = corePortalItem.unsupportedJSON.convertToPublic(false)
            return _unsupportedJson
        }

    /**
     * Backing field for [unsupportedJson].
     */
    private lateinit var _unsupportedJson: MutableDictionaryImpl<String, Any>

    /**
     * The URL of the item if any.
     */
    public val url: String
        get() {
            // The url constructor fills this field, so that item returns the string it was created
            // with and never reads the core item.
            if (this::_url.isInitialized) {
                return _url
            }
            _url = corePortalItem.url
            return _url
        }

    /**
     * Backing field for [url].
     */
    private lateinit var _url: String

    /**
     * The number of times the Portal Item has been viewed.
     */
    public val viewCount: Int
        get() = corePortalItem.viewCount

    /**
     * Shares the PortalItem with everyone and/or the organization.
     *
     * Checks whether the [PortalItem] is successfully loaded and whether
     * editing is allowed. After the check is passed, it shares the item.
     *
     * After the item is successfully shared, the access property is updated.
     *
     * @return A Result object that contains `Unit` if the operation is completed successfully;
     * or an exception if any error occurs.
     *
     * @see unshare
     */
    public suspend fun shareWith(
        everyone: Boolean,
        organization: Boolean = false
    ): Result<Unit> {
        return runCatching {
            // Check resource is loaded.
            load().getOrThrow()
            // Check that a valid license is found.
            checkIfEditingAllowed(ArcGISEnvironment.license)
            val responseString = PortalItemShareRequest(
                portalString = portal.url,
                item = this,
                everyone = everyone,
                organization = organization
            ).response(portal.authenticationMode).getOrThrow()
            // A response that does not decode as a share result throws here and turns into a
            // failed Result.
            json.decodeFromString(PortalItemShareResult.serializer(), responseString)
            // update the access property on PortalItem
            updateAccessProperty()
            // Makes Unit the block's value. Without it the last expression would be the Result
            // from updateAccessProperty, which does not match Result<Unit>.
            Unit
        }.onFailure { if (it is CancellationException) throw it }
    }

    /**
     * Shares the PortalItem with the specified groups.
     *
     * Checks that the PortalItem is successfully loaded and that the user is allowed to edit it.
     * After the check is passed, it shares the item with the requested groups.
     *
     * @return A Result object that contains the PortalGroup objects that the item could not be shared with
     * if the operation is completed successfully; or an exception if an error occurs.
     *
     * @see unshareGroups
     */
    public suspend fun shareWithGroups(
        groups: Iterable<PortalGroup>
    ): Result<List<PortalGroup>> {
        return runCatching {
            // Empty input succeeds at once with an empty list, with no load, license check or
            // request. The return leaves the whole function because runCatching is inline, so
            // onFailure is never reached on this path.
            if (groups.toList().isEmpty()) {
                return Result.success(emptyList())
            }

            // Check resource is loaded.
            load().getOrThrow()
            // Check that a valid license is found.
            checkIfEditingAllowed(ArcGISEnvironment.license)

            val responseString = PortalItemShareRequest(
                portalString = portal.url,
                item = this,
                groups = groups.map { it.id }
            ).response(portal.authenticationMode).getOrThrow()

            val result = json.decodeFromString(PortalItemShareResult.serializer(), responseString)
            // Keeps only the caller's groups whose id the server listed in notSharedWith, in input
            // order. For example, groups A, B and C with notSharedWith = [B] return [B], and an
            // empty notSharedWith returns an empty list.
            groups.filter { group -> result.notSharedWith.any { it == group.id } }
        }.onFailure { if (it is CancellationException) throw it }
    }

    /**
     * Sets the access of the PortalItem to private.
     *
     * Checks whether the [PortalItem] is successfully loaded. After the check is passed,
     * it removes access to the item for other users and unshares it from its groups.
     *
     * After the item is successfully unshared, the access property is updated.
     *
     * @return A Result object that contains `Unit` if the operation is completed successfully;
     * or an exception if any error occurs.
     *
     * @see shareWith
     */
    public suspend fun unshare(): Result<Unit> {
        return runCatching {
            // Check resource is loaded.
            load().getOrThrow()
            // Stop sharing with everyone and the organization.
            shareWith(everyone = false, organization = false).getOrThrow()

            // The current sharing state is fetched after the step above, so the group list below
            // reflects the server after everyone and organization access were cleared.
            val responseString = PortalUserItemRequest(portalString = portal.url, item = this)
                .response(portal.authenticationMode)
                .getOrThrow()

            val portalItemSharing = json.decodeFromString(
                PortalUserItemSharingResult.serializer(),
                string = responseString
            ).sharing

            // When the response has no sharing block, access keeps the value that shareWith just
            // refreshed, and no groups are unshared.
            portalItemSharing?.let {
                // update the access property on PortalItem
                access = it.access
                if (it.groups.isNotEmpty()) {
                    val responseString = PortalItemUnshareRequest(
                        portalString = portal.url,
                        item = this,
                        groups = portalItemSharing.groups
                    ).response(portal.authenticationMode).getOrThrow()
                    // Decoding only checks the response shape: a malformed body throws and fails
                    // unshare. Groups listed in notUnsharedFrom are not reported here.
                    json.decodeFromString(PortalItemUnshareResult.serializer(), responseString)
                }
            }
            Unit
        }.onFailure { if (it is CancellationException) throw it }
    }

    /**
     * Stops sharing the PortalItem with the specified groups.
     *
     * Checks whether the [PortalItem] is successfully loaded and whether
     * editing is allowed. After the check is passed, it removes access to the item
     * for the groups.
     *
     * @return A Result object that contains the PortalGroup objects that the item could not be unshared from
     * if the operation is completed successfully; or an exception if any error occurs.
     *
     * @see shareWithGroups
     */
    public suspend fun unshareGroups(
        groups: Iterable<PortalGroup>
    ): Result<List<PortalGroup>> {
        return runCatching {
            // Empty input succeeds at once with an empty list, with no load, license check or
            // request.
            if (groups.toList().isEmpty()) {
                return Result.success(emptyList())
            }

            // Check resource is loaded.
            load().getOrThrow()
            // Check that a valid license is found.
            checkIfEditingAllowed(ArcGISEnvironment.license)

            val responseString = PortalItemUnshareRequest(
                portalString = portal.url,
                item = this,
                groups = groups.map { it.id }
            ).response(portal.authenticationMode).getOrThrow()

            val result = json.decodeFromString(PortalItemUnshareResult.serializer(), responseString)
            // Same filtering as shareWithGroups, driven by notUnsharedFrom. Input A, B and C with
            // notUnsharedFrom = [A, C] return [A, C].
            groups.filter { group -> result.notUnsharedFrom.any { it == group.id } }
        }.onFailure { if (it is CancellationException) throw it }
    }

    /**
     * Updates properties of the PortalItem including its metadata in the portal.
     */
    override suspend fun updateItemProperties(): Result<Unit> {
        return runCatching {
            // Check resource is loaded.
            load().getOrThrow()
            // Check that a valid license is found.
            checkIfEditingAllowed(ArcGISEnvironment.license)

            val responseString = PortalUserUpdateItemRequest(
                portalString = portal.url,
                owner = owner,
                portalItem = this
            ).response(portal.authenticationMode).getOrThrow()

            // A response with success = false is turned into a service exception that carries the
            // returned item id.
            val portalAddUpdateResult = PortalUser.json.decodeFromString(
                deserializer = PortalItemAddUpdateResult.serializer(),
                string = responseString
            )
            if (!portalAddUpdateResult.success) {
                throw Portal.createServiceException(
                    message = "Failed to update the PortalItem with id ${portalAddUpdateResult.itemId}."
                )
            }
        }.onFailure { if (it is CancellationException) throw it }
    }

    /**
     * Updates the content of this [PortalItem] in its portal using the provided [contentParameters].
     */
    public suspend fun updateContent(
        contentParameters: PortalItemContentParameters
    ): Result<Unit> {
        return runCatching {
            // Check resource is loaded.
            load().getOrThrow()
            // Check that a valid license is found.
            checkIfEditingAllowed(ArcGISEnvironment.license)

            // The when has no else branch, so each new subtype of PortalItemContentParameters
            // needs its own branch here. All branches send isUpdate = true, which reuses the
            // add-item requests to replace existing content.
            val responseString = when (contentParameters) {
                is PortalItemFileContentParameters -> {
                    PortalUserAddItemWithFileRequest(
                        portalString = portal.url,
                        owner = owner,
                        portalItem = this,
                        contentParameters = contentParameters,
                        folderId = folderId,
                        isUpdate = true
                    ).response(portal.authenticationMode).getOrThrow()
                }
                is PortalItemJsonContentParameters -> {
                    PortalUserAddItemWithTextRequest(
                        portalString = portal.url,
                        owner = owner,
                        portalItem = this,
                        contentParameters = contentParameters,
                        folderId = folderId,
                        isUpdate = true
                    ).response(portal.authenticationMode).getOrThrow()
                }
                is PortalItemUrlContentParameters -> {
                    PortalUserAddItemWithUrlRequest(
                        portalString = portal.url,
                        owner = owner,
                        portalItem = this,
                        contentParameters = contentParameters,
                        folderId = folderId,
                        isUpdate = true
                    ).response(portal.authenticationMode).getOrThrow()
                }
            }

            // A response with success = false is turned into a service exception, the same as in
            // updateItemProperties.
            val portalAddUpdateResult = PortalUser.json.decodeFromString(
                deserializer = PortalItemAddUpdateResult.serializer(),
                string = responseString
            )
            if (!portalAddUpdateResult.success) {
                throw Portal.createServiceException(
                    message = "Failed to update the PortalItem with id ${portalAddUpdateResult.itemId}.}"
                )
            }
        }.onFailure { if (it is CancellationException) throw it }
    }

    public suspend fun addComment(comment: String): Result<Unit> {
        // This method uses try/catch with the same contract as runCatching: failures become
        // Result.failure and cancellation is rethrown.
        return try {
            // Check resource is loaded.
            load().getOrThrow()
            PortalItemAddCommentRequest(
                portalString = portal.url,
                itemId = itemId,
                comment = comment
            ).response(portal.authenticationMode).getOrThrow().let {
                // A decoded success flag of false is turned into a service exception that quotes
                // the item name and the comment text.
                if (json.decodeFromString(PortalItemAddCommentResult.serializer(), it).success) {
                    // If the comment was added successfully, update the comment count.
                    commentCount = fetchPortalItemInfo().getOrThrow().commentCount
                    Result.success(Unit)
                } else {
                    throw Portal.createServiceException(
                        message = "Failed to add comment for the portal item with name '$name': $comment"
                    )
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    public suspend fun addRating(rating: Float): Result<Unit> {
        return try {
            // Check resource is loaded.
            load().getOrThrow()
            // Constrain the rating value to the range of [1.0f, 5.0f].
            val validRating = if (rating < 1.0f) 1.0f else if (rating > 5.0f) 5.0f else rating
            PortalItemAddRatingRequest(
                portalString = portal.url,
                itemId = itemId,
                rating = validRating
            ).response(portal.authenticationMode).getOrThrow().let {
                // A decoded success flag of false becomes a service exception. Counts are
                // refreshed only on success.
                if (json.decodeFromString(PortalSuccessResponse.serializer(), it).success) {
                    // If the rating was added successfully, update the average rating and rating count.
                    fetchPortalItemInfo().getOrThrow().let { info ->
                        averageRating = info.averageRating
                        ratingCount = info.ratingCount
                    }
                    Result.success(Unit)
                } else {
                    throw Portal.createServiceException(
                        message = "Failed to add the rating $rating for the portal item with name '$name'"
                    )
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Comments are requested without loading the item first. Only portal and itemId are needed for
     * the request.
     */
    public suspend fun fetchComments(): Result<List<PortalItemComment>> {
        return try {
            // Fetch the comments for the portal item.
            PortalItemCommentsRequest(
                portalString = portal.url,
                itemId = itemId
            ).response(portal.authenticationMode).getOrThrow().let {
                // Decode the comments from the response.
                val portalItemComments = json.decodeFromString(PortalItemComments.serializer(), it)
                Result.success(portalItemComments.comments)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Groups are requested without loading the item first.
     */
    public suspend fun fetchGroups(): Result<PortalItemGroups> {
        return try {
            // Fetch the portal groups for the portal item.
            PortalItemGroupsRequest(
                portalString = portal.url,
                itemId = itemId
            ).response(portal.authenticationMode).getOrThrow().let {
                // Decode the portal groups from the response.
                val portalItemGroups = json.decodeFromString(PortalItemGroups.serializer(), it)
                // Ensure the correct reference to the portal is set.
                portalItemGroups.portal = _portal
                Result.success(portalItemGroups)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    internal suspend fun fetchPortalItemInfo(): Result<CorePortalItem> {
        return try {
            PortalItemInfoRequest(
                portalString = portal.url,
                itemId = itemId
            ).response(portal.authenticationMode).getOrThrow().let {
                // Builds a detached core item from the info response, used only to read counts. It
                // is not wrapped or cached.
                Result.success(CorePortalItem(it, portal.corePortal))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Fetches all the related items of a specific relationship and direction.
     *
     * @param relationship The [PortalItemRelationship] for which to fetch related items.
     * @param direction The [PortalItemRelationshipDirection] for which to fetch related items.
     * @return A Result object that contains a [List] of [PortalItem] if the operation is completed successfully;
     * or an exception if any error occurs.
     */
    public suspend fun fetchRelatedItems(
        relationship: PortalItemRelationship,
        direction: PortalItemRelationshipDirection
    ): Result<List<PortalItem>> = fetchRelatedItems(setOf(relationship), direction)

    /**
     * Fetches all the related items of the given relationships and direction.
     *
     * @param relationships The [PortalItemRelationship]s for which to fetch related items.
     * @param direction The [PortalItemRelationshipDirection] for which to fetch related items.
     * @return A Result object that contains a [List] of [PortalItem] if the operation is completed successfully;
     * or an exception if any error occurs.
     */
    public suspend fun fetchRelatedItems(
        relationships: Iterable<PortalItemRelationship>,
        direction: PortalItemRelationshipDirection
    ): Result<List<PortalItem>> {
        return runCatching {
            // A single relationship is wrapped in a one-element set by the overload above, so both
            // overloads send the same request.
            val request = RelatedPortalItemsRequest(
                portalString = portal.url,
                itemId = itemId,
                relationships = relationships,
                direction = direction
            )
            request.response(portal.authenticationMode).getOrThrow().let { responseString ->
                json.decodeFromStringWithLockingStringSerializer(
                    RelatedItemsData.serializer(),
                    responseString,
                    PortalItemStringSerializer
                ) {
                    // Decoded items are attached to this item's portal.
                    resource = _portal
                }.relatedItems
            }
        }.onFailure { if (it is CancellationException) throw it }
    }

    /**
     * Updates the access property of the PortalItem.
     *
     * @return `false` if the update fails; otherwise `true`.
     */
    internal suspend fun tryUpdateAccessProperty(): Boolean {
        // Any failure of the access refresh becomes false, and only cancellation escapes. The call
        // is built for callers that must not fail on this refresh.
        return runCatching {
            updateAccessProperty()
        }.onFailure { if (it is CancellationException) throw it }.isSuccess
    }

    /**
     * Updates the access property of the PortalItem.
     *
     * @throws Throwable if the request fails.
     */
    private suspend fun updateAccessProperty(): Result<String> {
        // The returned Result is always a success: a failure is thrown from onFailure instead of
        // being returned.
        return PortalUserItemRequest(
            portalString = portal.url,
            item = this
        ).response(portal.authenticationMode).onSuccess { responseString ->
            // parse the response data
            val portalItemSharing = json.decodeFromString(
                PortalUserItemSharingResult.serializer(),
                string = responseString
            ).sharing

            // update the access property on PortalItem
            access = portalItemSharing?.access ?: PortalAccess.unknownCase("Unknown")
        }.onFailure { throw it }
    }

    /**
     * The load status of the portal item indicating whether it has been loaded or is loading etc.
     */
    override val loadStatus: StateFlow<LoadStatus>
        get() = loadableDelegate.loadStatus

    /**
     * Cancels the current load operation.
     */
    override fun cancelLoad() {
        loadableDelegate.cancelLoad()
    }

    /**
     * Loads the PortalItem.
     *
     * @return a Result object that contains a `Unit` if the load was successful, or an exception
     * if the load failed
     * @see loadStatus
     * @see cancelLoad
     */
    override suspend fun load(): Result<Unit> {
        return loadableDelegate.load()
    }

    /**
     * Attempts to retry the previously failed load operation.
     *
     * @return a Result object that contains a `Unit` if the load was successful, or an exception
     * if the load failed
     * @see loadStatus
     * @see cancelLoad
     */
    override suspend fun retryLoad(): Result<Unit> {
        return loadableDelegate.retryLoad()
    }

    public companion object {

        /**
         * Any Throwable from parsing the JSON, not only a parse error, becomes null.
         */
        public fun fromJsonOrNull(json: String, portal: Portal): PortalItem? {
            return try {
                PortalItem(json, portal)
            } catch (exception: Throwable) {
                null
            }
        }
    }

    /**
     * A Factory for creating PortalItem objects.
     */
    internal object Factory : WrapperCachingFactory<CorePortalItem, PortalItem>({ PortalItem(it, false) })
}
