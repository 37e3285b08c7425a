package com.talderix.dravivio.utilities

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import backend.BackendServer
import com.talderix.dravivio.models.FormAnswer
import com.talderix.dravivio.models.GetFormConfigurationResponse
import com.talderix.dravivio.models.SaveHarvestRecordRequest
import com.talderix.dravivio.services.ConfigHolder
import com.talderix.dravivio.services.CryptoService
import com.talderix.dravivio.services.RemoteConfigDefaults
import com.talderix.dravivio.services.RetrofitApiClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.MainActivityHost
import java.time.Duration

/**
 * A harvest report made without a network is kept in Realm (HarvestReportDialogs.prepareHarvestReport)
 * and, when the network comes back (MainActivity's network callback), sent by the app's sync
 * (SyncManager, APIWorker) to the back end stand-in, once.
 */
@RunWith(RobolectricTestRunner::class)
class OfflineHarvestQueueTest {
    companion object {
        @JvmStatic
        @org.junit.BeforeClass
        fun deviceKeystore() = keystore.AndroidKeyStoreStandIn.install()
    }

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty(RemoteConfigDefaults.BACKEND_SETTING, server.url())
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(RemoteConfigDefaults.BACKEND_SETTING)
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(50)
        }
    }

    @Test
    fun reportMadeOfflineIsKeptThenSentOnceWhenTheNetworkReturns() {
        val activity = MainActivityHost.start()
        val data = activity.dataManager
        waitFor("the Remote Config keys") { data.remoteAppKeys?.globals?.fetchConfigUrl?.startsWith(server.url()) == true }
        runBlocking { activity.loadConfig(false, true) }
        assertEquals("${server.url()}/", ConfigHolder.globalConfig?.urls?.getBaseUrl(data))
        val crypto = activity.component.cryptoServiceProvider.get() as CryptoService
        runBlocking {
            data.realmManager.save(RetrofitApiClient.gson.fromJson(
                """{"formId": 501, "FormInformation": {"FormType": {"FormID": 501, "SpeciesID": 1}}}""",
                GetFormConfigurationResponse::class.java))
        }
        val network = shadowOf(activity.getSystemService(ConnectivityManager::class.java))
        network.setDefaultNetworkActive(false)

        val report = SaveHarvestRecordRequest().apply {
            encryptedCID = crypto.encryptCid(100001)!!
            newFormResponse["1"] = FormAnswer("12/15/2026", null)
            newFormResponse["2"] = FormAnswer("Male", null)
        }
        assertNull(activity.harvestSubmissionUtilities.prepareHarvestReport(activity, report, false, null, 501))
        assertEquals(1, data.offlineHarvestSubmissions.size)

        network.setDefaultNetworkActive(true)
        val manager = activity.getSystemService(ConnectivityManager::class.java)
        val active = manager.activeNetwork!!
        network.setNetworkCapabilities(active, NetworkCapabilities.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED).build())
        network.networkCallbacks.forEach { it.onAvailable(active) }
        waitFor("the queued report to be sent") { data.offlineHarvestSubmissions.isEmpty() }

        val history = runBlocking { activity.gameCheckService.getCustomerHarvestHistoryAsync(report.encryptedCID).await() }
        assertEquals(1, history!!.harvestRecords!!.size)
    }
}
