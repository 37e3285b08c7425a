package com.talderix.dravivio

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
import work.AttendanceState
import prefs.Preferences

import com.talderix.dravivio.services.DataManager
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.braze.ui.BrazeDeeplinkHandler
import com.braze.ui.inappmessage.BrazeInAppMessageManager

import androidx.lifecycle.J_2

import collections.CollectionUtils

import callbacks.AddressChangeCallback

import images.ImageLoaderAdapter

class MainApplication : BaseApplication(), AttendanceState {
    lateinit var tealiumHelper: TealiumHelper
    lateinit var brazeHelper: BrazeService
    lateinit var preferences: Preferences
    lateinit var dataManager: DataManager

    @JvmField
    val lifecycleRegistry = J_2()



    companion object {
        @JvmField
        var instance: MainApplication? = null
    }

    @JvmField
    var brazeConfigured = false
    fun configureBraze() {
        // The flag holds the result of Braze.configure, so a configure that returns false is tried
        // again on the next call.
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

    fun initTealium() {
        // A non-null tracker means setup already ran, which makes repeat calls no-ops.
        if (tealiumHelper.tracker == null) {
            val remoteConfig = dataManager.remoteAppKeys
            remoteConfig?.let {
                tealiumHelper.label = remoteConfig.globals?.tealiumInstanceId ?: ""
                val config = TealiumConfig(this,
                        remoteConfig.globals?.tealiumAccount ?: "",
                        remoteConfig.globals?.tealiumProfile ?: "",
                        CoroutineLambda.PROD,
                        CollectionUtils.fromArray(arrayOf<MapFeature>(MapFeatures.DEFAULT))
                )
                config.dataSource = remoteConfig.android?.tealiumDataSource ?: ""
                // The label was just assigned a non-null value, falling back to an empty string,
                // so this assertion holds.
                val label = tealiumHelper.label!!
                val tracker = BaseFragment(config)
                // The tracker is registered under the label, which is empty when no instance id is
                // configured.
                BaseFragment.instances.put(label, tracker)
                tealiumHelper.tracker = tracker
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The instance is set before the remaining setup, so code that runs during setup can reach
        // it.
        instance = this

        // Tracking and messaging are set up here only if remote keys are already loaded; both
        // methods are guarded, so a later call does nothing once setup has succeeded.
        if (dataManager.remoteAppKeys != null) {
            initTealium()
            configureBraze()
        }
        // The instance is fetched even when configure was skipped because remote keys were
        // missing.
        val braze = Braze.getInstance(this)
        val imageLoader = ImageLoaderAdapter(11, false).apply { callback = AddressChangeCallback() }
        braze.setImageLoader(imageLoader);

        BrazeInAppMessageManager.getInstance()
                .setCustomInAppMessageManagerListener(InAppMessageListener(this))
        BrazeDeeplinkHandler.setBrazeDeeplinkHandler(DeeplinkHandler(this))
        registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())
    }
}
