/*
 * Runs the app's Retrofit clients against a BackendServer started afresh for each test. Setup
 * order matters: the server starts first so its URL can go into the
 * RemoteConfigDefaults.BACKEND_SETTING property; the Realm is opened and given the Remote Config
 * keys from the bundled defaults; DataManager, CryptoService, RetrofitApiClient and ConfigService
 * are wired by hand around one RealmManager; then the fetched configuration goes into
 * ConfigHolder, where the clients find their base URL. Teardown stops the server, closes the
 * Realm, and clears the global configuration and the property, so later tests see neither.
 */
package com.talderix.dravivio.services

import app.license.LicenseLookupViewModel
import app.realm.RealmOpenTask
import backend.BackendServer
import com.talderix.dravivio.models.CustomerIdRequest2
import com.talderix.dravivio.models.FormAnswer
import com.talderix.dravivio.models.HarvestRecordSubmission
import com.talderix.dravivio.models.LoginAnswer
import com.talderix.dravivio.models.LoginOption
import com.talderix.dravivio.models.RemoteAppKeys
import com.talderix.dravivio.models.SaveHarvestRecordRequest
import com.talderix.dravivio.models.SaveWMAEventRequest
import com.talderix.dravivio.models.WmaErrorCode
import com.talderix.dravivio.utilities.AppUtilities
import io.realm.kotlin.Realm
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's own Retrofit clients (RetrofitApiClient) against the back-end stand-in on a free
 * localhost port, which the app's one back-end setting points at; ConfigService fetches the
 * configuration from it.
 */
@RunWith(RobolectricTestRunner::class)
class BackendServerTest {
    companion object {
        @JvmStatic
        @org.junit.BeforeClass
        fun deviceKeystore() = keystore.AndroidKeyStoreStandIn.install()
    }

    private lateinit var server: BackendServer
    private lateinit var realm: Realm
    private lateinit var data: DataManager
    private lateinit var crypto: CryptoService
    private lateinit var api: RetrofitApiClient

    @Before
    fun start() = runBlocking {
        // Port 0 lets the system pick a free port; url() reports the one chosen.
        server = BackendServer.start(0)
        // Must be set before getConfig runs below, which fetches from the address this setting
        // names.
        System.setProperty(RemoteConfigDefaults.BACKEND_SETTING, server.url())
        val context = RuntimeEnvironment.getApplication()
        realm = RealmOpenTask(context, ByteArray(64) { it.toByte() })
        val store = RealmManager(realm)
        val defaults = RemoteConfigDefaults.load(context)
        // Joins the Globals and Android sections of the defaults into one JSON object; a null from
        // fromJson fails on the !!.
        store.save(RemoteAppKeys.fromJson("{\"Globals\":${defaults["Globals"]},\"Android\":${defaults["Android"]}}")!!)
        data = DataManager(context).apply { realmManager = store }
        crypto = CryptoService(context).apply { realmManager = store }
        // The client needs the data manager and crypto service wired in before any interface is
        // created from it.
        api = RetrofitApiClient(context).apply { dataManager = data; encryptionService = crypto; utilities = AppUtilities() }
        val configs = ConfigService(context).apply { apiService = api; dataManager = data; encryptionService = crypto; realmManager = store }
        // Fails on the !! if no configuration is returned, so every test starts with ConfigHolder
        // filled.
        ConfigHolder.setGlobalConfig(configs.getConfig()!!.config)
    }

    @After
    fun stop() {
        server.stop()
        realm.close()
        ConfigHolder.setGlobalConfig(null)
        System.clearProperty(RemoteConfigDefaults.BACKEND_SETTING)
    }

    @Test
    fun theConfigurationComesEncryptedFromTheServerPointedAtIt() {
        // The base URL ends in "/" and names this test's server port, so the configuration came
        // from this server.
        assertEquals("${server.url()}/", ConfigHolder.globalConfig!!.urls!!.getBaseUrl(data))
    }

    @Test
    fun customerLookupWithTheFormsFieldsFindsTheCustomer() {
        val form = LicenseLookupViewModel().apply {
            cryptoService = crypto
            loginOption.value = LoginOption()
            // Four answers keyed by field name, the identifier alone flagged true, which
            // buildLookupRequest turns into the lookup request.
            cidEntries += listOf(LoginAnswer("Larsen", false, "lastName"), LoginAnswer("1980-03-07", false, "dateOfBirth"),
                LoginAnswer("S", false, "identifierType"), LoginAnswer("6789", true, "identifier"))
        }
        // A synchronous Call: execute blocks for the reply and the body must be present.
        val found = api.createLicenseInterface(request = null)!!.syncCustomer(form.buildLookupRequest()).execute().body()!!
        assertEquals(100001, found.getCustomer()!!.id)
    }

    @Test
    fun aSavedHarvestIsListedInTheHistory() = runBlocking {
        // The same encrypted id is used to save and to ask for the history, tying the two calls to
        // one customer.
        val cid = crypto.encryptCid(100001)!!
        val record = SaveHarvestRecordRequest().apply {
            formId = 501
            encryptedCID = cid
            newFormResponse["1"] = FormAnswer("2026-12-15", null)
            newFormResponse["2"] = FormAnswer("Male", null)
        }
        val client = api.createGamecheckInterface()!!
        // This call is suspending and returns the response directly, unlike the history call
        // below, which returns a Call to execute.
        val saved = client.saveHarvestRecord(HarvestRecordSubmission(record)).body()!!
        assertTrue(saved.isSuccessfulResponse())
        val history = client.getCustomerHarvestHistory(CustomerIdRequest2(cid)).execute().body()!!
        // The history holds exactly one record, the one just saved, matched by confirmation
        // number.
        assertEquals(listOf(saved.confirmationNumber), history.harvestRecords!!.map { it.confirmationNumber })
    }

    @Test
    fun aWmaCheckInOverTheDailyParticipantLimitIsRefused() = runBlocking {
        val client = api.createWMAInterface(request = null)!!
        // Three different customers check in to event 11 in turn; the server's data allows two per
        // day there, so the third is refused.
        val checkIns = listOf(100001, 100002, 100003).map { id ->
            client.saveWMAEvent(request = SaveWMAEventRequest().apply { wmaEventId = 11; encryptedCid = crypto.encryptCid(id)!! })
        }
        assertEquals(listOf(true, true, false), checkIns.map { it.success })
        assertEquals(WmaErrorCode.DailyParticipationLimitReached, checkIns.last().errorCode)
    }
}
