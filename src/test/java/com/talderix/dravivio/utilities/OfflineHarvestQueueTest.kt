package com.talderix.dravivio.utilities

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import app.harvest2.HarvestLocationTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import testsupport.AppStarter

/**
 * The harvest report's offline queue: a harvest report submitted on its form without a network is kept
 * in Realm (HarvestReportDialogs.prepareHarvestReport) and, when the network comes back (MainActivity's
 * network callback), sent by the app's sync (SyncManager, APIWorker) to the back end stand-in, once.
 */
@RunWith(RobolectricTestRunner::class)
class OfflineHarvestQueueTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun device() = AppStarter.prepareDevice()
    }

    @Test
    fun reportMadeOfflineIsKeptThenSentOnceWhenTheNetworkReturns() {
        val activity = AppStarter.launchOnline()
        val data = activity.dataManager
        val ada = AppStarter.addCustomer(activity, "Larsen", "1980-03-07T00:00:00", "6789")!!
        val report = HarvestLocationTest.openFirstReport(activity)
        val cid = activity.syncManager.encryptionService.encryptCid(ada.id!!)!!
        val history = { runBlocking { activity.gameCheckService.getCustomerHarvestHistoryAsync(cid).await() }!!.harvestRecords!!.size }
        val before = history()
        val network = shadowOf(activity.getSystemService(ConnectivityManager::class.java))
        network.setDefaultNetworkActive(false)

        // The turkey report, dated and submitted on its form: the page says it is saved, not sent, and Realm keeps it.
        val form = report.formFragment.formViewModel
        form.setAnswer(form.questionsLiveData.value!!.first { it.id == 11L }, "12/15/2026")
        report.binding.secondaryButton.performClick()
        assertTrue("kept", AppStarter.idleUntil { data.offlineHarvestSubmissions.size == 1 })
        assertEquals("Offline Reporting Confirmation", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        assertEquals(502, data.offlineHarvestSubmissions.single().formId)

        // What the app's steps throw on the main thread (on a device, the app's end) is kept.
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e -> if (t == Looper.getMainLooper().thread) crashes.add(e) else handler?.uncaughtException(t, e) }
        network.setDefaultNetworkActive(true)
        val manager = activity.getSystemService(ConnectivityManager::class.java)
        val active = manager.activeNetwork!!
        network.setNetworkCapabilities(active, NetworkCapabilities.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED).build())
        network.networkCallbacks.forEach { it.onAvailable(active) }
        assertTrue("queue emptied", AppStarter.idleUntil(30_000) { data.offlineHarvestSubmissions.isEmpty() })
        AppStarter.idleUntil(2_000) { false } // time for a second send, were there one

        Thread.setDefaultUncaughtExceptionHandler(handler)
        assertEquals(listOf<Throwable>(), crashes)
        assertEquals(before + 1, history())
    }
}
