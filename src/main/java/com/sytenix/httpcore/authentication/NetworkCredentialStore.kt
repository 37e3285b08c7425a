package com.sytenix.httpcore.authentication

import com.sytenix.internal.kotlinextensions.createSupervisorScope
import com.sytenix.io.JsonSerializable
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import java.io.Closeable
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * The NetworkCredentialStore stores acceptable credentials and provides methods to retrieve them.
 *
 * You can provide a PersistentNetworkCredentialStore to give your user a private store that
 * persists across application launches.
 *
 * @property scope The scope in which to create the credential store
 * @property persistentStore An Optional PersistentNetworkCredentialStore that can be used to
 * persist credentials across application launches.
 */
public class NetworkCredentialStore(
    private val scope: CoroutineScope,
    internal val persistentStore: PersistentNetworkCredentialStore? = null
) : Closeable {

    /**
     * Creates an empty credential store in its own supervisor scope.
     */
    public constructor() : this(createSupervisorScope())

    /**
     * The StoreChangedEvent enumerates the possible changes that can occur to the contents of the credential
     * store.
     */
    public data class StoreChangedEvent(
        val action: Action
    ) {
        // Action is sealed so the when in update covers every case without an else branch.
        public sealed class Action {
            public object AllCredentialsRemoved : Action()
            public data class CredentialAdded(val key: Key, val addedCredential: NetworkCredential) : Action()
            public data class CredentialUpdated(val key: Key, val updatedCredential: NetworkCredential) : Action()
        }
    }

    /**
     * The Key identifies credentials by host name and authentication type.
     */
    @Serializable
    public data class Key private constructor(
        val hostname: String,
        val type: NetworkAuthenticationType
    ) : JsonSerializable {

        override fun toJson(): String {
            return Json.encodeToString(Key.serializer(), this)
        }

        public companion object {
            /**
             * Static factory method to construct a Key. The hostname is lowercased with the
             * default locale.
             */
            public fun create(hostname:String, type: NetworkAuthenticationType): Key {
                // Keys depend on the default locale; the same hostname lowercased under a
                // different locale can produce a different key.
                return Key(hostname.lowercase(Locale.getDefault()), type)
            }

            /**
             * Static factory method to construct a Key from a JSON string. Returns null if the JSON
             * is invalid.
             */
            public fun fromJsonOrNull(json:String): Key? {
                // Any decoding failure, including malformed JSON or an unknown type, yields null.
                return try {
                    Json.decodeFromString(Key.serializer(), json)
                } catch (e:Throwable) {
                    null
                }
            }
        }
    }

    /**
     * This private class represents the messages that can be sent to the background actor
     * to perform operations.
     */
    private sealed class StoreMsg {
        /**
         * Each message carries a CompletableDeferred that the actor completes, letting the
         * suspending caller wait for the result.
         */
        data class Propose(
            val credential: NetworkCredential,
            val key: Key,
            val response: CompletableDeferred<Unit>
        ) : StoreMsg()


        data class PutValid(
            val credential: NetworkCredential,
            val key: Key,
            val response: CompletableDeferred<Unit>
        ) : StoreMsg()


        data class GetCredential(
            val challenge: NetworkAuthenticationChallenge, val  response: CompletableDeferred<NetworkCredential?>,
            val credentialStoreType: CredentialStoreType
        ) : StoreMsg()


        data class GetCredentials(
            val hostname: String,
            val response: CompletableDeferred<List<NetworkCredential>>
        ) : StoreMsg()


        data class RemoveAll(
            val response: CompletableDeferred<Unit>
        ) : StoreMsg()

        data class GetSize(
            val response: CompletableDeferred<Int>,
            val credentialStoreType: CredentialStoreType
        ) : StoreMsg()

        /**
         * Runs [block] in the actor loop, so a validation watcher's result touches the maps
         * between messages, never while the actor handles one.
         */
        class Run(val block: () -> Unit) : StoreMsg()

        /**
         * Selects which of the two maps a GetCredential or GetSize message reads.
         */
        sealed class CredentialStoreType {
            object Valid : CredentialStoreType()
            object  Proposed : CredentialStoreType()
        }
    }

    /**
     * replay = Int.MAX_VALUE keeps every event, so a collector that starts late still receives all
     * earlier changes in order. With DROP_OLDEST, tryEmit never suspends and always succeeds.
     */
    private val _credentialStoreChanged: MutableSharedFlow<StoreChangedEvent> = MutableSharedFlow(
        replay = Int.MAX_VALUE,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * A hot flow of credential store events. Emits an event when the contents have changed. It can be
     * used by callers to watch for changes to the store so that the storing of credentials by the user
     * will result in the stored credentials being usable for future authentications.
     */
    public val credentialStoreChanged: SharedFlow<StoreChangedEvent> = _credentialStoreChanged.asSharedFlow()

    /**
     * This must run on the actor's side, since it mutates a map owned by the actor.
     */
    private fun addCredentialAndNotify(
        credentials: MutableMap<Key, NetworkCredential>,
        key: Key,
        credential: NetworkCredential
    ) {
        // Membership is read before the assignment so the event can tell a new key from a replaced
        // one.
        val containedKey = credentials.containsKey(key)
        credentials[key] = credential
        val action = if (containedKey) {
            StoreChangedEvent.Action.CredentialUpdated(key, credential)
        } else {
            StoreChangedEvent.Action.CredentialAdded(key, credential)
        }
        // tryEmit is used because this runs inside the actor loop; a suspending emit would stall
        // every store operation behind slow collectors.
        _credentialStoreChanged.tryEmit(StoreChangedEvent(action))
    }


    /**
     * This coroutine actor processes messages sent from the exposed methods of NetworkCredentialStore.
     * It processes the messages one at a time, which makes the StoreCredential operations thread-safe.
     */
    @OptIn(ObsoleteCoroutinesApi::class)
    private val storeActor: SendChannel<StoreMsg> = scope.actor(start = CoroutineStart.LAZY) {
        // The map of credentials stored in the trusted store
        val valid = mutableMapOf<Key, NetworkCredential>()
        // The map of credentials stored in the proposed store
        val proposed = mutableMapOf<Key, NetworkCredential>()

        // When the actor is canceled, all of the settling credentials get canceled at the same time,
        // together with the resulting processing
        val parentJob = coroutineContext[Job]
        // The actor coroutine always carries a Job; check throws IllegalStateException if it does
        // not.
        check(parentJob != null)
        // Validation watchers run in this child scope rather than the actor's own, so RemoveAll
        // can cancel them as a group, and cancelling the actor cancels them too.
        val actorCancellationSupervisor = createSupervisorScope(parentJob)

        // Messages are handled one at a time in arrival order, so each reply reflects every
        // message sent before it.
        for (msg in channel) {
            when (msg) {
                is StoreMsg.Propose -> {
                    // ServerTrust credentials skip validation and go straight into the valid map.
                    if (msg.credential is ServerTrust) {
                        addCredentialAndNotify(valid, msg.key, msg.credential)
                    } else {
                        // A new proposal for the same key replaces the earlier one in the proposed
                        // map.
                        proposed[msg.key] = msg.credential

                        // Once the credential has settled, the convert function determines whether
                        // to move the credential from the proposed store to the valid store, or
                        // whether to simply discard it.
                        val convert : (NetworkCredential.ValidationStatus) -> Unit = { _ ->
                            proposed.remove(msg.key)
                            if (msg.credential.validationStatus.value == NetworkCredential.ValidationStatus.Valid) {
                                addCredentialAndNotify(valid, msg.key, msg.credential)
                            }
                        }

                        // The first status other than NotValidated triggers convert. Convert
                        // ignores the emitted value and rereads validationStatus.value, so only a
                        // credential that is Valid at that moment is moved.
                        // Convert is sent back to run in the actor loop, which owns the maps.
                        actorCancellationSupervisor.launch {
                            msg.credential.validationStatus.dropWhile {
                                it == NetworkCredential.ValidationStatus.NotValidated
                            }.first().also { channel.send(StoreMsg.Run { convert(it) }) }
                        }
                    }
                    // The reply is sent as soon as the proposal is recorded, so propose() returns
                    // before validation has settled.
                    msg.response.complete(Unit)
                }
                is StoreMsg.PutValid -> {
                    addCredentialAndNotify(valid, msg.key, msg.credential)
                    msg.response.complete(Unit)
                }
                is StoreMsg.GetCredential -> {
                    // Key.create lowercases the hostname the same way stored keys were built, so
                    // lookup is case-insensitive.
                    val key = Key.create(msg.challenge.hostname, msg.challenge.networkAuthenticationType)
                    val credential = when (msg.credentialStoreType) {
                        StoreMsg.CredentialStoreType.Valid -> valid[key]
                        StoreMsg.CredentialStoreType.Proposed -> proposed[key]
                    }
                    msg.response.complete(credential)
                }
                is StoreMsg.GetCredentials -> { // find all the credentials for the host name
                    // Only the valid map is searched; proposed credentials are never returned
                    // here.
                    val matchingCredentials = valid
                        .filter { it.key.hostname.equals(msg.hostname, ignoreCase = true) }
                        .values.toList()
                    // No filter by auth type, the list will contain all credentials matching the hostname
                    msg.response.complete(matchingCredentials)
                }
                is StoreMsg.RemoveAll -> {
                    // Maps are cleared and watchers cancelled before the callback and event, so no
                    // pending validation can re-add a credential after the clear is reported.
                    valid.clear()
                    proposed.clear()

                    // Cancel on-going credential validation coroutines
                    actorCancellationSupervisor.coroutineContext.cancelChildren()

                    // The callback runs inside the actor loop; any work it does delays all other
                    // store operations.
                    onStoreCleared()
                    _credentialStoreChanged.tryEmit(StoreChangedEvent(StoreChangedEvent.Action.AllCredentialsRemoved))
                    msg.response.complete(Unit)
                }
                is StoreMsg.Run -> msg.block()
                is StoreMsg.GetSize -> {
                    when (msg.credentialStoreType) {
                        StoreMsg.CredentialStoreType.Valid -> msg.response.complete(valid.size)
                        StoreMsg.CredentialStoreType.Proposed -> msg.response.complete(proposed.size)
                    }
                }
            }
        }
    }


    /**
     * The onStoreCleared event property is invoked whenever the credentials in the store get cleared.
     */
    internal var onStoreCleared: () -> Unit = {}

    /**
     * Releases all resources and stops any in-progress operations associated with the credential store.
     */
    override fun close() {
        // This cancels the whole scope given to the constructor, including the actor and the
        // persistence collector, and any other work sharing that scope.
        scope.coroutineContext.cancel()
    }

    /**
     * Adds a credential directly to the valid store, without validation.
     */
    private suspend fun putValid(key:Key, credential: NetworkCredential) {
        val res= CompletableDeferred<Unit>()
        // The actor is started lazily, so the first send starts it. send suspends until the actor
        // takes the message, and await waits until it has been handled.
        storeActor.send(StoreMsg.PutValid(credential, key, res))
        res.await()
    }


    /**
     * Get a validated credential for the challenge, if available. If a suitable credential was not
     * found, null will be returned.
     * @param challenge The NetworkAuthenticationChallenge to retrieve a credential for.
     * @throws CancellationException when the coroutine is canceled
     */
    internal suspend fun getCredential(challenge: NetworkAuthenticationChallenge): NetworkCredential? {
        val response = CompletableDeferred<NetworkCredential?>()
        storeActor.send(StoreMsg.GetCredential(challenge, response, StoreMsg.CredentialStoreType.Valid))
        return response.await()
    }

    /**
     * Get all valid credentials for the specified hostname. A hostname may have multiple
     * credentials of the same type. The list returned is empty if no matching credentials are found
     * for the hostname.
     *
     * @param hostname The hostname to return credentials for, compared ignoring case.
     * @throws CancellationException when the coroutine is canceled
     */
    public suspend fun getCredentials(hostname: String): Result<List<NetworkCredential>> = runCatching {
        // runCatching turns failures into a Result, but CancellationException is rethrown so
        // cancellation still reaches the caller.
        val response = CompletableDeferred<List<NetworkCredential>>()
        storeActor.send(StoreMsg.GetCredentials(hostname, response))
        response.await()
    }.onFailure { if (it is CancellationException) throw it }

    /**
     * Get a proposed credential for the challenge, if available, or null.
     */
    internal suspend fun getProposedCredential(challenge: NetworkAuthenticationChallenge): NetworkCredential? {
        val response = CompletableDeferred<NetworkCredential?>()
        storeActor.send(StoreMsg.GetCredential(challenge, response, StoreMsg.CredentialStoreType.Proposed))
        return response.await()
    }

    /**
     * The size of the proposed credentials store.
     *
     * @throws CancellationException when the coroutine is canceled
     */
    internal suspend fun getProposedCredentialsSize():Int {
        val response = CompletableDeferred<Int>()
        storeActor.send(StoreMsg.GetSize(response, StoreMsg.CredentialStoreType.Proposed))
        return response.await()
    }

    /**
     * The size of the valid (trusted) credential store.
     *
     * @throws CancellationException when the coroutine is canceled
     */
    internal suspend fun getSize(): Int {
        val response = CompletableDeferred<Int>()
        storeActor.send(StoreMsg.GetSize(response, StoreMsg.CredentialStoreType.Valid))
        return response.await()
    }


    /**
     * Adds an acceptable NetworkCredential into the `CredentialStore` so that it can be matched
     * to a challenge.
     *
     * @param hostname The hostname to which the provided credential can be applied.
     * @param credential The credential to be added to the store after validation.
     * @throws CancellationException when the coroutine is canceled
     */
    internal suspend fun propose(hostname: String, credential: NetworkCredential) {
        // The key's type is taken from the credential itself, so one hostname can hold one
        // credential per authentication type.
        val keyType = credential.toNetworkAuthenticationType()
        val response = CompletableDeferred<Unit>()
        storeActor.send(
            StoreMsg.Propose(
            credential,
            Key.create(hostname, keyType), response)
        )
        response.await()
    }

    /**
     * Remove all of the credentials in the store.
     */
    public suspend fun removeAll(): Result<Unit> = runCatching {
        val response = CompletableDeferred<Unit>()
        storeActor.send(StoreMsg.RemoveAll(response))
        response.await()
    }.onFailure { if (it is CancellationException) throw it }

    /**
     * Add a credential to the provided persistent store for every change in the credential store.
     */
    private fun subscribeCredentialStoreChanged() {
        // Without a persistent store nothing collects the flow; events only accumulate in the
        // replay buffer.
        if (persistentStore !== null) {
            scope.launch {
                credentialStoreChanged.collect { storeChanged ->
                    update(persistentStore, storeChanged)
                }
            }
        }
    }

    public companion object {
        /**
         * Creates a `NetworkCredentialStore` with an optional `PersistentNetworkCredentialStore`.
         * The call will trigger a load of the credentials from the persistent store.
         * If the persistent store is present, its credentials will be added into the `NetworkCredentialStore`.
         *
         * @param scope The scope in which to create the credential store
         * @param persistentStore An Optional PersistentNetworkCredentialStore that can be used to
         * persist credentials across application launches.
         * @return A [Result] wrapping the new `NetworkCredentialStore`.
         */
        internal suspend fun createWithPersistence(
            scope: CoroutineScope,
            persistentStore: PersistentNetworkCredentialStore?
        ): Result<NetworkCredentialStore> =
            runCatching {
                // Persisted credentials are loaded through putValid, so they land in the valid map
                // without revalidation.
                val credentialStore = NetworkCredentialStore(scope, persistentStore)
                // A null result from the persistent store loads nothing.
                persistentStore?.getCredentials()?.forEach{
                    credentialStore.putValid(it.key, it.credential)
                }
                // Subscribing happens after loading, but because the flow replays everything, this
                // collector also receives the CredentialAdded events produced by the load.
                credentialStore.subscribeCredentialStoreChanged()
                credentialStore
            }.onFailure { if (it is CancellationException) throw it }

        /**
         * Creates a `NetworkCredentialStore` in a new supervisor scope with an optional persistent store.
         */
        internal suspend fun createWithPersistence(
            persistentStore: PersistentNetworkCredentialStore? = null
        ): Result<NetworkCredentialStore> =
            createWithPersistence(createSupervisorScope(), persistentStore)

        /**
         * Creates a `NetworkCredentialStore` backed by an encrypted persistent store.
         */
        public suspend fun createWithPersistence(): Result<NetworkCredentialStore> {
            // A failure to create the encrypted store is returned as a failed Result instead of
            // being thrown.
            val persistentStore = try {
                EncryptedPersistentNetworkCredentialStore.create()
            } catch (e: Throwable) {
                return Result.failure(e)
            }
            return createWithPersistence(persistentStore)
        }
    }
}

/**
 * Update the credential and key in the specified persistent store.
 */
private suspend fun update(
    persistentStore: PersistentNetworkCredentialStore,
    storeChanged: NetworkCredentialStore.StoreChangedEvent
) {
    when (val action = storeChanged.action) {
        is NetworkCredentialStore.StoreChangedEvent.Action.AllCredentialsRemoved -> {
            persistentStore.removeCredentials()
        }
        is NetworkCredentialStore.StoreChangedEvent.Action.CredentialAdded -> {
            persistentStore.addCredential(action.key, action.addedCredential)
        }
        is NetworkCredentialStore.StoreChangedEvent.Action.CredentialUpdated -> {
            // An update is written as a remove followed by an add for the same key.
            persistentStore.removeCredential(action.key)
            persistentStore.addCredential(action.key, action.updatedCredential)
        }
    }
}
