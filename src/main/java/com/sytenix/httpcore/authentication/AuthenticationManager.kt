package com.sytenix.httpcore.authentication

import com.sytenix.ArcGISEnvironment
import com.sytenix.internal.jni.CoreAuthenticationManager
import com.sytenix.internal.jni.CoreIssuedChallengeCallbackListener
import com.sytenix.internal.jni.CoreOAuthUserLoginCallbackListener
import com.sytenix.internal.jni.CoreOAuthUserLogoutCallbackListener
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

public class AuthenticationManager(
    internal val coreAuthenticationManager: CoreAuthenticationManager
) {

    /**
     * Creates its own core manager. The init block then registers this instance's callbacks on it.
     */
    public constructor() : this(CoreAuthenticationManager())

    /**
     * The current store where the ArcGIS credentials are saved.
     */
    public var arcGISCredentialStore: ArcGISCredentialStore = ArcGISCredentialStore.Factory.convertToPublic(
        coreAuthenticationManager.arcGISCredentialStore
    )!!
        set(value) {
            // The Kotlin field and the core store are updated together so the getter always
            // returns the store the core code is using.
            field = value
            coreAuthenticationManager.arcGISCredentialStore = value.coreArcGISCredentialStore
        }

    /**
     * The ArcGIS authentication challenge handler.
     */
    public var arcGISAuthenticationChallengeHandler: ArcGISAuthenticationChallengeHandler?
        get() = ArcGISEnvironment.arcGISHttpClient.authenticationDispatcher.arcGISAuthenticationChallengeHandler
        set(value) {
            // The handler lives on the shared HTTP client's dispatcher, not on this instance, so
            // every manager reads and writes the same value.
            ArcGISEnvironment.arcGISHttpClient.authenticationDispatcher.arcGISAuthenticationChallengeHandler = value
        }

    /**
     * The maximum number of times to retry an ArcGIS request that has been challenged for valid credentials.
     */
    internal val maxRequestRetryCount: Short
        get() = CoreAuthenticationManager.getRequestRetryCount()

    /**
     * The network authentication challenge handler.
     */
    public var networkAuthenticationChallengeHandler: NetworkAuthenticationChallengeHandler?
        get() = ArcGISEnvironment.arcGISHttpClient.authenticationDispatcher.networkAuthenticationChallengeHandler
        set(value) {
            // Stored on the shared dispatcher, like the ArcGIS handler, so it is common to all
            // managers.
            ArcGISEnvironment.arcGISHttpClient.authenticationDispatcher.networkAuthenticationChallengeHandler = value
        }

    /**
     * The current store where the network credentials are saved.
     */
    public var networkCredentialStore: NetworkCredentialStore
        get() = ArcGISEnvironment.arcGISHttpClient.authenticationDispatcher.networkCredentialStore
        set(value) {
            // The store is held by the shared dispatcher, so replacing it affects every manager.
            ArcGISEnvironment.arcGISHttpClient.authenticationDispatcher.networkCredentialStore = value
        }

    /**
     * The referer app ID used by the core authentication manager.
     */
    internal var refererAppId: String
        get() = coreAuthenticationManager.refererAppId
        set(value) {
            coreAuthenticationManager.refererAppId = value
        }


    /**
     * Stores the arcGISAuthenticationChallengeIssued.
     **/
     private val _arcGISAuthenticationChallengeIssued = MutableSharedFlow<ArcGISAuthenticationChallenge>(
        Int.MAX_VALUE,
        1,
        BufferOverflow.DROP_OLDEST
    )

    /**
     * Provides SharedFlow<ArcGISAuthenticationChallenge> object as hot flow.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    private val arcGISAuthenticationChallengeIssued: SharedFlow<ArcGISAuthenticationChallenge> =
        _arcGISAuthenticationChallengeIssued.asSharedFlow()


    /**
     * Listener for call back that needs to be triggered when an authentication challenge is issued.
     */
    private val arcGISAuthenticationChallengeIssuedCallbackListener = CoreIssuedChallengeCallbackListener { coreArcGISAuthenticationChallenge ->
        _arcGISAuthenticationChallengeIssued.tryEmit(
            ArcGISAuthenticationChallenge.Factory.convertToPublic(
                coreArcGISAuthenticationChallenge
            )!!
        )
    }

    /**
     * Stores the oAuthUserLogin.
     **/
    private val _oAuthUserLogin = MutableSharedFlow<OAuthUserLoginPrompt>(
        Int.MAX_VALUE,
        1,
        BufferOverflow.DROP_OLDEST
    )

    /**
     * Provides SharedFlow<OAuthUserLoginPrompt> object as hot flow.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    private val oAuthUserLogin: SharedFlow<OAuthUserLoginPrompt> =
        _oAuthUserLogin.asSharedFlow()

    /**
     * Listener for call back for OAuth user login.
     */
    private val oAuthUserLoginCallbackListener = CoreOAuthUserLoginCallbackListener {
        // Triggered when the core code wishes to show the Kotlin wrapper caller an OAuth user sign-in prompt.
        when (it.context) {
            is OAuthUserSignIn.Bundle -> {
                // The prompt is forwarded to the OAuth user login flow.
                _oAuthUserLogin.tryEmit(OAuthUserLoginPrompt.Factory.convertToPublic(it)!!)
            }

            is IapSignIn.Bundle -> {
                // The prompt is forwarded to the IAP login flow.
                _iapLoginPrompt.tryEmit(IapLoginPrompt.createFromCore(it))
            }

            else -> {
                // Only OAuthUserSignIn.Bundle and IapSignIn.Bundle contexts are accepted. Any
                // other context type throws here, inside the core callback, instead of being
                // dropped.
                throw IllegalStateException("Unknown context type for OAuth user login prompt: ${it.context}")
            }
        }
    }

    /**
     * Stores the IAP login prompt.
     **/
    private val _iapLoginPrompt = MutableSharedFlow<IapLoginPrompt>(
        Int.MAX_VALUE,
        1,
        BufferOverflow.DROP_OLDEST
    )

    /**
     * Provides SharedFlow<IapLoginPrompt> object as hot flow.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    private val iapLoginPrompt: SharedFlow<IapLoginPrompt> =
        _iapLoginPrompt.asSharedFlow()

    /**
     * Stores the IAP logout prompt.
     **/
    private val _iapLogoutPrompt = MutableSharedFlow<IapLogoutPrompt>(
        Int.MAX_VALUE,
        1,
        BufferOverflow.DROP_OLDEST
    )

    /**
     * Provides SharedFlow<IapLogoutPrompt> object as hot flow.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    private val iapLogoutPrompt: SharedFlow<IapLogoutPrompt> =
        _iapLogoutPrompt.asSharedFlow()

    /**
     * Listener for call back to produce a logout prompt.
     */
    private val coreOAuthUserLogoutCallbackListener = CoreOAuthUserLogoutCallbackListener {
        // Triggered when the core code wishes to show the Kotlin wrapper caller an OAuth user sign-out prompt.
        when (it.context) {
            is IapSignOut.Bundle -> {
                // The prompt is forwarded to the IAP logout flow.
                _iapLogoutPrompt.tryEmit(IapLogoutPrompt.createFromCore(it))
            }

            else -> {
                // IapSignOut.Bundle is the only logout context accepted. Any other context type
                // throws.
                throw IllegalStateException("Unknown context type for OAuth user logout prompt: ${it.context}")
            }
        }
    }

    /**
     * This block must stay after the flow and listener properties. Initializers run in declaration
     * order, so registering the listeners earlier would hand the core code callbacks that touch
     * flows not yet created.
     */
    init {

        // Callback listener that is triggered when an authentication challenge is issued.
        coreAuthenticationManager.setArcGISAuthenticationChallengeIssuedCallback(
            arcGISAuthenticationChallengeIssuedCallbackListener
        )

        // Callback listener that is triggered when an OAuth user login is issued.
        coreAuthenticationManager.setOAuthUserLoginCallback(oAuthUserLoginCallbackListener)

        // Callback listener that is triggered when an OAuth user logout is issued.
        coreAuthenticationManager.setOAuthUserLogoutCallback(coreOAuthUserLogoutCallbackListener)

        // sets up a coroutine to automatically handle any ArcGIS authentication challenges by
        // delegating to ArcGISEnvironment.arcGISHttpClient.authenticationDispatcher
        // no logic is implemented in this callback.
        ArcGISEnvironment.scope.run {
            // Each collector gets its own launch because collect on a SharedFlow never returns.
            // These flows replay every value they hold, so a prompt or challenge emitted before
            // its collector starts is still delivered.
            launch {
                arcGISAuthenticationChallengeIssued.collect {
                    _arcGISAuthenticationChallengeIssued.resetReplayCache()
                    // Challenges are taken in emission order, and the next one is collected only
                    // after this call returns.
                    ArcGISEnvironment.arcGISHttpClient.authenticationDispatcher.handleArcGISChallengeAsync(
                        it
                    )
                }
            }
            launch {
                // The cast holds because the login listener only emits OAuthUserSignIn.Bundle
                // prompts into this flow.
                oAuthUserLogin.collect { prompt ->
                    _oAuthUserLogin.resetReplayCache()
                    val context = prompt.context as OAuthUserSignIn.Bundle
                    context.startSignIn(
                        OAuthUserSignIn(
                            prompt.authorizeUrl,
                            context.oAuthUserConfiguration,
                            prompt
                        )
                    )
                }
            }

            launch {
                // The cast holds because the login listener only emits IapSignIn.Bundle prompts
                // into this flow.
                iapLoginPrompt.collect { prompt ->
                    _iapLoginPrompt.resetReplayCache()
                    val context = prompt.context as IapSignIn.Bundle
                    context.startSignIn(
                        IapSignIn(
                            prompt.authorizeUrl,
                            context.iapConfiguration,
                            prompt
                        )
                    )
                }
            }

            launch {
                // The cast holds because the logout listener only emits IapSignOut.Bundle prompts
                // into this flow.
                iapLogoutPrompt.collect { prompt ->
                    _iapLogoutPrompt.resetReplayCache()
                    val context = prompt.context as IapSignOut.Bundle
                    context.startSignOut(
                        IapSignOut(
                            prompt.logoutUrl,
                            context.iapConfiguration,
                            prompt
                        )
                    )
                }
            }
        }
    }
}
