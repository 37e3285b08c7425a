package com.talderix.dravivio.services

import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.di.provider.AppComponent
import app.fragments.CustomerLicenseFragment
import app.fragments.LicenseWalletTest
import com.google.gson.JsonObject
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.R
import com.talderix.dravivio.views.SyncBarView
import org.robolectric.Robolectric
import testsupport.AppStarter
import backend.BackendServer
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.models.Customer
import com.talderix.dravivio.models.CustomerLicense
import com.talderix.dravivio.models.CustomerSyncRequest
import com.talderix.dravivio.models.CustomerType
import com.talderix.dravivio.models.LoginAnswer
import com.talderix.dravivio.models.RefreshTrigger
import com.talderix.dravivio.models.SyncCategory
import com.talderix.dravivio.workers.APIWorker
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.RemoteKeys
import java.util.UUID
import java.util.concurrent.Executors

/**
 * A licence holder looked up on the back end (SyncManager.getCustomerData, as the lookup screen
 * calls it) is kept in Realm as the primary user, and his data sync is queued for APIWorker; the
 * worker's licence sync keeps his licences in Realm; the launch sync keeps the shared data (business tags).
 */
@RunWith(RobolectricTestRunner::class)
class CustomerSyncTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun deviceKeystore() = keystore.AndroidKeyStoreStandIn.install()
    }

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
    }

    @After
    fun stop() {
        server.stop()
        RemoteKeys.clear()
        ConfigHolder.setGlobalConfig(null)
    }

    @Test
    fun aLookedUpCustomerIsKeptInRealmAndHisSyncQueued() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val component = app.generatedComponent() as AppComponent
        val syncManager = component.syncManagerProvider.get()
        val dataManager = syncManager.dataManager
        dataManager.realmManager.deleteAll(Customer::class)
        RemoteKeys.store(app, dataManager.realmManager, server.url())
        ConfigHolder.setGlobalConfig(component.configServiceProvider.get().getConfig()!!.config)

        val ssn = syncManager.encryptionService.encryptCid("6789")
        val lookup = CustomerSyncRequest(CustomerType.INDIVIDUAL, data = mutableMapOf(
            "lastname" to LoginAnswer("Larsen"),
            "DateOfBirth" to LoginAnswer("1980-03-07T00:00:00"),
            "IdentifierType" to LoginAnswer("S"),
            "Identifier" to LoginAnswer(ssn, true)))
        // WorkManager outlives the test's application: work queued by earlier tests is set aside.
        val earlier = syncManager.workManager.getWorkInfosByTag("APIWorker_LicenseLookupTag").get().map { it.id }
        syncManager.getCustomerData(lookup)

        val stored = dataManager.getCustomerByID(100001)!!
        assertEquals("Ada", stored.firstName)
        assertTrue(stored.isPrimaryUser)

        // His data sync is handed to APIWorker.
        val queued = syncManager.workManager.getWorkInfosByTag("APIWorker_LicenseLookupTag").get()
        assertEquals(listOf(WorkInfo.State.ENQUEUED), queued.filter { it.id !in earlier }.map { it.state })
    }

    /** Under Robolectric WorkManager never finds the network up, so the worker is made by the app's factory and run here. */
    private fun apiWorker(app: MainApplication, input: Data): APIWorker {
        val done = { SettableFuture.create<Void>().apply { set(null) } }
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(UUID.randomUUID(), input, listOf("APIWorker"), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, WorkManagerTaskExecutor(executor), app.preferences, { _, _, _ -> done() }, { _, _, _ -> done() })
        return app.preferences.createWorker(app, APIWorker::class.java.name, params) as APIWorker
    }

    @Test
    fun theLicenceSyncOfAStoredCustomerKeepsHisLicencesInRealm() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val component = app.generatedComponent() as AppComponent
        val realmManager = component.configServiceProvider.get().realmManager
        realmManager.deleteAll(CustomerLicense::class)
        RemoteKeys.store(app, realmManager, server.url())
        ConfigHolder.setGlobalConfig(component.configServiceProvider.get().getConfig()!!.config)

        // The input SyncManager.syncItemOnRequest(CustomerLicenses, [100001], ...) queues.
        val input = Data.Builder().putIntArray(APIWorker.CUSTOMER_ID_PARAM, intArrayOf(100001))
            .putString(APIWorker.MODULE_ID_PARAM, SyncCategory.CustomerLicenses.name)
            .putString(APIWorker.SYNC_TYPE_PARAM, RefreshTrigger.OnDemand.name).build()
        assertTrue(apiWorker(app, input).doWork() is ListenableWorker.Result.Success)

        val licences = realmManager.getAll(CustomerLicense::class).single { it.customerId == 100001 }
        assertEquals(listOf("2026-000481", "2026-000482", "2025-001907"), licences.licenses.map { it.licenseNumber })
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
        assertTrue("licence page refresh", AppStarter.idleUntil { "2026-000902" in licences(activity) })

        backend.stop()
        AppStarter.pull(page.binding!!.refreshLayout)
        val bar = activity.findViewById<SyncBarView>(R.id.sync_view_bar)
        val failed = AppStarter.idleUntil { bar.binding.title.text.toString() == "Syncing: Licenses Failed" }
        assertTrue("failure state: ${bar.visibility} '${bar.binding.title.text}' ${work.getWorkInfosByTag("APIWorker_LicenseSync").get().map { "${it.state}/${it.runAttemptCount}/${it.tags}" }}", failed)
        assertEquals(SyncManager.SyncState.Complete, page.viewModel.documentFlags.value)
        AppStarter.stopBackend(backend)
    }

    @Test
    fun theLaunchSyncKeepsTheBusinessTagsInRealm() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val component = app.generatedComponent() as AppComponent
        val realmManager = component.configServiceProvider.get().realmManager
        RemoteKeys.store(app, realmManager, server.url())
        ConfigHolder.setGlobalConfig(component.configServiceProvider.get().getConfig()!!.config)

        // The input SyncManager.syncData() queues at launch on a device with no customers yet.
        val input = Data.Builder().putIntArray(APIWorker.CUSTOMER_ID_PARAM, intArrayOf())
            .putString(APIWorker.SYNC_TYPE_PARAM, RefreshTrigger.OnApplicationLaunch.name).build()
        assertTrue(apiWorker(app, input).doWork() is ListenableWorker.Result.Success)

        val tags = realmManager.getBusinessTagsResponse()?.businessTags?.map { "${it.tagNum}/${it.businessPin}" }
        assertEquals(listOf("1001/4471", "1002/9023"), tags)
    }
}
