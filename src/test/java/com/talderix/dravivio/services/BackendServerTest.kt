package com.talderix.dravivio.services

import app.realm.RealmOpenTask
import backend.BackendServer
import backend.BackendSettings
import com.google.gson.JsonParser
import com.talderix.dravivio.models.AppConfig
import com.talderix.dravivio.models.ConfigFileRequest
import com.talderix.dravivio.models.CustomerIdRequest2
import com.talderix.dravivio.models.CustomerSyncRequest
import com.talderix.dravivio.models.CustomerType
import com.talderix.dravivio.models.FormAnswer
import com.talderix.dravivio.models.GetCustomerLicenseRequest
import com.talderix.dravivio.models.HarvestRecordSubmission
import com.talderix.dravivio.models.LoginAnswer
import com.talderix.dravivio.models.RemoteAppKeys
import com.talderix.dravivio.models.SaveHarvestRecordRequest
import com.talderix.dravivio.models.SaveWMAEventRequest
import com.talderix.dravivio.models.WmaErrorCode
import com.talderix.dravivio.utilities.AppUtilities
import com.talderix.dravivio.utilities.CommonUtils
import io.realm.kotlin.Realm
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * The app's own Retrofit clients (RetrofitApiClient) against the back-end stand-in running on this
 * machine, customer ids encrypted by the app's CryptoService with the Remote Config keys.
 */
@RunWith(RobolectricTestRunner::class)
class BackendServerTest {
    private lateinit var server: BackendServer
    private lateinit var realm: Realm
    private lateinit var api: RetrofitApiClient
    private lateinit var crypto: CryptoService

    @Before
    fun start() {
        server = BackendServer.start(0)
        val context = RuntimeEnvironment.getApplication()
        realm = runBlocking { RealmOpenTask(context, ByteArray(64) { it.toByte() }) }
        val realmManager = RealmManager(realm)
        runBlocking { realmManager.save(RemoteAppKeys.fromJson(File(BackendSettings.DEFAULT_SETTINGS).readText())!!) }
        crypto = CryptoService(context).apply { this.realmManager = realmManager }
        val dataManager = DataManager(context).apply { this.realmManager = realmManager }
        api = RetrofitApiClient(context).apply {
            this.dataManager = dataManager
            encryptionService = crypto
            utilities = AppUtilities()
        }
        ConfigHolder.setGlobalConfig(CommonUtils.buildGson().fromJson(fetchConfig(), AppConfig::class.java).config)
    }

    /** The configuration as ConfigService fetches it: the encrypted file path in, encrypted JSON out. */
    private fun fetchConfig(): String = runBlocking {
        val path = crypto.encryptCid("ConfigFilesNative/DraviVio/Prod/DraviVio_2026_249_0_Prod.json")
        val response = api.createConfigInterface(server.url())!!.getConfig("/mobile/v4/FetchConfig", ConfigFileRequest(path))
        crypto.decryptCid(response.body()!!.string())!!
    }

    @After
    fun stop() {
        server.stop()
        realm.close()
        ConfigHolder.setGlobalConfig(null)
    }

    private fun lookup(lastName: String, birth: String, ssn: String) = CustomerSyncRequest(
        customerSyncType = CustomerType.INDIVIDUAL,
        data = mutableMapOf(
            "lastname" to LoginAnswer(lastName, false, "lastname"),
            "DateOfBirth" to LoginAnswer(birth, false, "DateOfBirth"),
            "IdentifierType" to LoginAnswer("S", false, "IdentifierType"),
            "Identifier" to LoginAnswer(crypto.encryptCid(ssn), true, "Identifier"),
        )
    )

    @Test
    fun customerLookupFindsTheCustomerAndHisLicences() {
        val client = api.createLicenseInterface(userAgentable = null)!!
        val found = client.syncCustomer(lookup("Larsen", "1980-03-07T00:00:00", "6789")).execute().body()!!.getCustomer()!!
        assertEquals(100001, found.id)
        val cid = crypto.encryptCid(found.id)!!
        val licences = client.getCustomerLicenses(GetCustomerLicenseRequest(cid)).execute().body()!!
        assertEquals(listOf("2026-000481", "2026-000482", "2025-001907"), licences.licenses.map { it.licenseNumber })
    }

    @Test
    fun lookupRulesAWrongBirthDateFindsNobodyAndSharedLastDigitsAskForTheFullNumber() {
        val client = api.createLicenseInterface(userAgentable = null)!!
        assertNull(client.syncCustomer(lookup("Larsen", "1980-03-08T00:00:00", "6789")).execute().body()!!.getCustomer())
        val shared = client.syncCustomer(lookup("Okafor", "1992-11-23T00:00:00", "4321")).execute().body()!!
        assertTrue(shared.fullSSNRequired)
        assertEquals(100003, client.syncCustomer(lookup("Okafor", "1992-11-23T00:00:00", "111224321")).execute().body()!!.getCustomer()!!.id)
    }

    private fun harvest(tagId: Int) = SaveHarvestRecordRequest().apply {
        formId = 501
        encryptedCID = crypto.encryptCid(100001)!!
        harvestTagID = tagId
        newFormResponse["1"] = FormAnswer("2026-12-15", null)
        newFormResponse["2"] = FormAnswer("Male", null)
    }

    @Test
    fun aSavedHarvestIsListedInTheHistory() = runBlocking {
        val client = api.createGamecheckInterface()!!
        val saved = client.saveHarvestRecord(HarvestRecordSubmission(harvest(2001))).body()!!
        assertTrue(saved.isSuccessfulResponse())
        val history = client.getCustomerHarvestHistory(CustomerIdRequest2(crypto.encryptCid(100001)!!)).execute().body()!!
        val record = history.harvestRecords!!.single()
        assertEquals(saved.confirmationNumber, record.confirmationNumber)
        assertEquals("D-26-0001", record.tagNumber)
    }

    @Test
    fun aUsedTagAndMissingRequiredAnswersAreRefused() = runBlocking {
        val client = api.createGamecheckInterface()!!
        assertTrue(client.saveHarvestRecord(HarvestRecordSubmission(harvest(2001))).body()!!.isSuccessfulResponse())
        val again = client.saveHarvestRecord(HarvestRecordSubmission(harvest(2001))).body()!!
        assertEquals(true, again.tagUnavailable)
        val unanswered = client.saveHarvestRecord(HarvestRecordSubmission(harvest(2002).apply { newFormResponse.remove("2") })).body()!!
        assertEquals(listOf(2), unanswered.errorQuestionIds)
        assertFalse(unanswered.isSuccessfulResponse())
    }

    private fun checkIn(customerId: Int) = SaveWMAEventRequest().apply {
        wmaEventId = 11
        encryptedCid = crypto.encryptCid(customerId)!!
    }

    @Test
    fun aWmaCheckInOverTheDailyLimitIsRefused() = runBlocking {
        val client = api.createWMAInterface(userAgentable = null)!!
        assertTrue(client.saveWMAEvent(request = checkIn(100001)).success)
        assertTrue(client.saveWMAEvent(request = checkIn(100002)).success)
        val third = client.saveWMAEvent(request = checkIn(100003))
        assertFalse(third.success)
        assertEquals(WmaErrorCode.DailyParticipationLimitReached, third.errorCode)
    }

    @Test
    fun theConfigurationIsTheBundledOnePointedAtTheServer() {
        val origin = BackendSettings.load().fetchConfigUrl.let { "${it.scheme}://${it.authority}" }
        val bundled = BackendServer.configAsset()!!.toFile().readText().replace(origin, server.url())
        assertEquals(JsonParser.parseString(bundled), JsonParser.parseString(fetchConfig()))
        assertEquals("${server.url()}/", ConfigHolder.globalConfig!!.urls!!.getBaseUrl(api.dataManager))
    }
}
