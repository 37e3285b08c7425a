package com.talderix.dravivio.services

import androidx.work.WorkInfo
import app.fragments.CustomerLicenseFragment
import app.fragments.LicenseWalletTest
import com.google.gson.JsonObject
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.R
import com.talderix.dravivio.views.SyncBarView
import org.robolectric.Robolectric
import testsupport.AppStarter
import backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's syncs (SyncManager, APIWorker) of a licence holder looked up on the back end follow the back end. */
@RunWith(RobolectricTestRunner::class)
class CustomerSyncTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun deviceKeystore() = keystore.AndroidKeyStoreStandIn.install()
    }

    /** The licences Ada Larsen has on the device. */
    private fun licences(activity: MainActivity) = activity.dataManager.getCustomerLicenseByCID(100001).licenses.map { it.licenseNumber }

    /** Issues Ada Larsen a licence on [backend] (a copy of her first one, numbered [number]). */
    private fun issueLicence(backend: BackendServer, id: Int, number: String) {
        val store = BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(backend)
        val ada = store.javaClass.getDeclaredMethod("customer", Integer::class.java).apply { isAccessible = true }.invoke(store, 100001) as JsonObject
        val licences = ada.getAsJsonArray("Licenses")
        licences.add(licences[0].asJsonObject.deepCopy().apply {
            addProperty("id", id)
            addProperty("licenseNumber", number)
            remove("LicenseDocuments")
        })
    }

    /**
     * From the app's start: a later start queues the sync of the stored customers; pull to refresh on the wallet and on
     * a licence page brings a licence issued on the back end; with the back end stopped the licence sync ends in the failure state (the sync bar's text says so; the page stops loading).
     */
    @Test
    fun theAppsSyncsFollowTheBackEnd() {
        val backend = AppStarter.startBackend()
        val activity = AppStarter.launchOnline(backend)
        AppStarter.addCustomer(activity, "Larsen", "1980-03-07", "123456789")
        assertTrue(AppStarter.idleUntil { licences(activity).isNotEmpty() })

        val work = activity.syncManager.workManager
        val earlier = work.getWorkInfosByTag("APIWorker").get().map { it.id }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue("later start", AppStarter.idleUntil { work.getWorkInfosByTag("APIWorker").get().any { it.id !in earlier && it.state == WorkInfo.State.SUCCEEDED } })

        val wallet = LicenseWalletTest.openAdasWallet(activity)
        issueLicence(backend, 7901, "2026-000901")
        AppStarter.pull(wallet.binding.swipeRefreshLayout)
        assertTrue("wallet refresh", AppStarter.idleUntil { "2026-000901" in licences(activity) })

        wallet.viewModel.licenseSelected.value = activity.dataManager.getCustomerLicenseByCID(100001).licenses.first()
        assertTrue(AppStarter.idleUntil { (activity.getCurrentFragment() as? CustomerLicenseFragment)?.view != null })
        val page = activity.getCurrentFragment() as CustomerLicenseFragment
        issueLicence(backend, 7902, "2026-000902")
        AppStarter.pull(page.binding!!.refreshLayout)
        // Its work ended too: the next pull's work then replaces it (SyncManager), the only one the page follows.
        assertTrue("licence page refresh", AppStarter.idleUntil {
            "2026-000902" in licences(activity) && work.getWorkInfosByTag("APIWorker_LicenseSync").get().all { it.state.isFinished }
        })

        backend.stop()
        AppStarter.pull(page.binding!!.refreshLayout)
        val bar = activity.findViewById<SyncBarView>(R.id.sync_view_bar)
        val failed = AppStarter.idleUntil { bar.binding.title.text.toString() == "Syncing: Licenses Failed" }
        assertTrue("failure state: ${bar.visibility} '${bar.binding.title.text}' ${work.getWorkInfosByTag("APIWorker_LicenseSync").get().map { "${it.state}/${it.runAttemptCount}/${it.tags}" }}", failed)
        assertEquals(SyncManager.SyncState.Complete, page.viewModel.documentFlags.value)
        AppStarter.stopBackend(backend)
    }
}
