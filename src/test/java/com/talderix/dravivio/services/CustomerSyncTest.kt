package com.talderix.dravivio.services

import androidx.work.WorkInfo
import app.di.provider.AppComponent
import backend.BackendServer
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.models.Customer
import com.talderix.dravivio.models.CustomerSyncRequest
import com.talderix.dravivio.models.CustomerType
import com.talderix.dravivio.models.LoginAnswer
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

/**
 * A licence holder looked up on the back end (SyncManager.getCustomerData, as the lookup screen
 * calls it) is kept in Realm as the primary user, and his data sync is queued for APIWorker.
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
        syncManager.getCustomerData(lookup)

        val stored = dataManager.getCustomerByID(100001)!!
        assertEquals("Ada", stored.firstName)
        assertTrue(stored.isPrimaryUser)

        // His data sync is handed to APIWorker.
        val queued = syncManager.workManager.getWorkInfosByTag("APIWorker_LicenseLookupTag").get()
        assertEquals(listOf(WorkInfo.State.ENQUEUED), queued.map { it.state })
    }
}
