/*
 * Android application that starts Firebase, publishes itself through the companion object, and
 * then, when DataManager holds remote app keys, builds a Tealium tracker and configures Braze
 * before installing Braze's image loader, in-app message listener, deep link handler and activity
 * callbacks. The companion's accessors all read one nullable field that onCreate fills, so they
 * throw until then and the is... checks say whether it is safe to read. The lateinit fields must
 * be assigned before onCreate reads them, because reading an unassigned lateinit property throws.
 */
package com.talderix.dravivio

import app.di.provider.DeeplinkRouter
import app.analytics.BrazeService
import app.analytics.TealiumHelper
import app.di.provider.BaseApplication
import app.di.provider.DeeplinkHandler
import app.di.provider.InAppMessageListener
import maps.MapFeature
import maps.MapFeatures
import tasks.BaseFragment
import tasks.CoroutineLambda
import tasks.TealiumConfig
import androidx.work.Configuration
import prefs.Preferences

import com.talderix.dravivio.services.DataManager
import com.braze.Braze
import com.google.firebase.FirebaseApp
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.braze.ui.BrazeDeeplinkHandler
import com.braze.ui.inappmessage.BrazeInAppMessageManager

import android.content.pm.ApplicationInfo
import android.net.Uri
import androidx.lifecycle.MutableLiveData

import com.bumptech.glide.request.RequestOptions

import images.ImageLoaderAdapter

class MainApplication : BaseApplication(), Configuration.Provider {
    lateinit var tealiumHelper: TealiumHelper
    lateinit var brazeHelper: BrazeService
    lateinit var preferences: Preferences
    lateinit var dataManager: DataManager

    @JvmField
    val lifecycleRegistry = MutableLiveData<Uri?>()

    /** The deep link waiting to be opened (read and cleared by the screens). */
    val pendingLink: MutableLiveData<Uri?> get() = lifecycleRegistry

    /** Routes the deep links Braze hands over (DeeplinkHandler) to pendingLink. */
    val deeplinkRouter: DeeplinkRouter get() = DeeplinkRouter(pendingLink)



    companion object {
        // Null until onCreate assigns instance; every accessor below reads this one field.
        private var current: MainApplication? = null

        /** The running application; reading it before onCreate throws (see the is... functions). */
        @get:JvmName("instanceValue")
        var instance: MainApplication
            get() = current ?: throw IllegalStateException("MainApplication has not been created")
            set(value) { current = value }

        /** True once onCreate has set the instance. */
        @JvmStatic
        fun isCreated(): Boolean = current != null

        // The running application under the names its readers use; each getter throws before
        // onCreate has run, so readers check one of the is... functions first.
        @JvmStatic
        fun isInitialized(): Boolean = current != null

        @JvmStatic
        fun hasInstance(): Boolean = current != null

        @JvmStatic
        fun isAppInitialized(): Boolean = current != null

        @JvmStatic
        fun isInstanceInitialized(): Boolean = current != null

        @JvmStatic
        fun isContextInitialized(): Boolean = current != null

        // The JvmName is needed because this property's default getter name, isAppInitialized(),
        // would clash with the function of the same name above.
        @get:JvmName("appInitializedFlag")
        val isAppInitialized: Boolean get() = current != null

        @JvmStatic
        fun getInstance(): MainApplication =
            instance

        @JvmStatic
        fun instance(): MainApplication = getInstance()

        @JvmStatic
        fun appContext(): MainApplication = getInstance()

        @JvmStatic
        fun getAppContext(): MainApplication = getInstance()

        @JvmStatic
        fun applicationContext(): MainApplication = getInstance()

        // Renamed for the same reason: the default getter getAppContext() would clash with the
        // function getAppContext().
        @get:JvmName("appContextValue")
        val appContext: MainApplication get() = getInstance()

        val sharedInstance: MainApplication get() = getInstance()

        /** True when the running build is debuggable. */
        @JvmStatic
        fun isDebugBuild(): Boolean =
            if (current != null) instance.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0 else false
    }

    /**
     * Stays false when no remote keys exist or Braze.configure returns false, so a later
     * configureBraze call tries again.
     */
    @JvmField
    var brazeConfigured = false
    /**
     * Does nothing once configured or while remoteAppKeys is null; missing remote values fall back
     * to false or empty strings.
     */
    fun configureBraze() {
        if (!brazeConfigured) {
            val remoteConfig = dataManager.remoteAppKeys
            if (remoteConfig != null) {
                brazeConfigured = Braze.configure(this, BrazeConfig.Builder().apply {
                    setHandlePushDeepLinksAutomatically(remoteConfig.android?.brazeHandleDeepLinksAutomatically ?: false)
                    setIsFirebaseCloudMessagingRegistrationEnabled(remoteConfig.android?.brazeCloudMessagingRegistrationEnabled ?: false)
                    setCustomEndpoint(remoteConfig.globals?.brazeEndpoint ?: "")
                    setApiKey(remoteConfig.android?.brazeAPIKey ?: "")
                    setFirebaseCloudMessagingSenderIdKey(remoteConfig.android?.firebaseCloudMessagingSenderId ?: "")
                }.build())
            }
        }
    }

    /**
     * A non-null tracker marks Tealium as built, so repeated calls do nothing once the tracker is
     * stored.
     */
    fun initTealium() {
        if (tealiumHelper.tracker == null) {
            val remoteConfig = dataManager.remoteAppKeys
            remoteConfig?.let {
                tealiumHelper.label = remoteConfig.globals?.tealiumInstanceId ?: ""
                val config = TealiumConfig(this,
                        remoteConfig.globals?.tealiumAccount ?: "",
                        remoteConfig.globals?.tealiumProfile ?: "",
                        CoroutineLambda.PROD,
                        setOf<MapFeature>(MapFeatures.DEFAULT)
                )
                config.dataSource = remoteConfig.android?.tealiumDataSource ?: ""
                val label = tealiumHelper.label!!
                val tracker = BaseFragment(config)
                // The tracker is kept in BaseFragment.instances under the instance id label and on
                // tealiumHelper, whose tracker field is what the guard above checks.
                BaseFragment.instances.put(label, tracker)
                tealiumHelper.tracker = tracker
            }
        }
    }

    /** WorkManager builds the app's workers through the worker factory BaseApplication sets up. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(preferences).build()

    override fun onCreate() {
        // Firebase (Crashlytics, Analytics, Remote Config) takes its options from the app's
        // resources (google_app_id, google_api_key, project_id).
        FirebaseApp.initializeApp(this)
        // Firebase is initialized before the base class runs its own onCreate.
        super.onCreate()
        // From here on the companion accessors return this object instead of throwing.
        instance = this

        // Both setups are skipped when remote keys are absent; each method also checks the keys
        // itself, so it can be called again later.
        if (dataManager.remoteAppKeys != null) {
            initTealium()
            configureBraze()
        }
        // Braze.getInstance runs even when configureBraze was skipped, so the image loader and
        // listeners below are installed either way.
        val braze = Braze.getInstance(this)
        val imageLoader = ImageLoaderAdapter(11, false).apply { requestOptions = RequestOptions() }
        braze.imageLoader = imageLoader

        BrazeInAppMessageManager.getInstance()
                .setCustomInAppMessageManagerListener(InAppMessageListener(this))
        BrazeDeeplinkHandler.setBrazeDeeplinkHandler(DeeplinkHandler(this))
        // Lets Braze follow activity starts and stops, which its in-app messages rely on.
        registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())
    }
}
