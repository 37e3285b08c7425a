/*
 * Exercises the app's Realm through RealmManager: each test gets a freshly opened, emptied Realm
 * from RealmOpenTask, saves models with save, then reads them back with getCustomer, getAll or
 * getGameCheckFormsByFromID. The tests check that stored objects come back managed, that what was
 * stored stays apart from the caller's object, that deleteCustomer takes only that customer's
 * records, and that a second save of the same primary key keeps the later values.
 */
package com.talderix.dravivio.models

import app.realm.RealmOpenTask
import com.talderix.dravivio.services.RealmManager
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.isManaged
import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.ext.realmListOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's Realm, opened by RealmOpenTask and written through RealmManager, keeps, finds and deletes models. */
@RunWith(RobolectricTestRunner::class)
class RealmStoreTest {
    companion object {
        @JvmStatic
        @org.junit.BeforeClass
        fun deviceKeystore() = keystore.AndroidKeyStoreStandIn.install()
    }

    private lateinit var realm: Realm
    private lateinit var manager: RealmManager

    @Before
    fun open() {
        val context = RuntimeEnvironment.getApplication()
        // This first open is needed only for its configuration, which deleteRealm takes to find
        // the files to remove.
        realm = runBlocking { RealmOpenTask(context, ByteArray(64) { it.toByte() }) }
        Realm.deleteRealm(realm.configuration)
        // The same key bytes as the first open; the files were deleted, so this Realm starts empty
        // and no test sees another's objects.
        realm = runBlocking { RealmOpenTask(context, ByteArray(64) { it.toByte() }) }
        manager = RealmManager(realm)
    }

    /**
     * Runs after every test, so each test's Realm is closed before the next open and delete.
     */
    @After
    fun close() = realm.close()

    private fun customer(id: Int, first: String) = Customer().apply {
        this.id = id
        firstName = first
        lastName = "Hunter"
    }

    /**
     * Builds one CustomerLicense holding a License per number, in the order given, which the
     * read-back assertion relies on.
     */
    private fun licences(customerId: Int, vararg numbers: String) = CustomerLicense().apply {
        this.customerId = customerId
        numbers.forEach { n -> licenses.add(License().apply { licenseNumber = n }) }
    }

    @Test
    fun customerWithLicencesIsReadBackAfterTheWrite() = runBlocking {
        manager.save(customer(7, "Ada"))
        manager.save(licences(7, "HF-1", "HF-2"))

        val stored = manager.getCustomer(7)
        assertNotNull(stored)
        assertEquals("Ada", stored!!.firstName)
        assertTrue(stored.isManaged())
        // single throws if no CustomerLicense, or more than one, carries customer id 7.
        val stored7 = manager.getAll(CustomerLicense::class).single { it.customerId == 7 }
        assertEquals(listOf("HF-1", "HF-2"), stored7.licenses.map { it.licenseNumber })
    }

    @Test
    fun embeddedListAndDictionarySurviveTheCopy() = runBlocking {
        val question = FormQuestion().apply {
            id = 31
            subQuestionCodeTables = realmDictionaryOf("species" to 4, "county" to 9)
        }
        val form = GetFormConfigurationResponse().apply {
            formId = 12
            formInformation = FormInformation().apply { formQuestions = realmListOf(question) }
        }
        manager.save(form)
        // The caller's objects stay apart from what was stored.
        question.subQuestionCodeTables["species"] = 99

        val stored = manager.getGameCheckFormsByFromID(12)!!.formInformation!!.formQuestions.single()
        // Compared as 31L, so the stored id reads back as a Long.
        assertEquals(31L, stored.id)
        assertEquals(mapOf("species" to 4, "county" to 9), stored.subQuestionCodeTables.toMap())
        // unmanagedCopy detaches the form; the copy is not managed yet still carries the stored
        // value 4 for "species".
        val detached = manager.unmanagedCopy(manager.getGameCheckFormsByFromID(12)!!)
        assertFalse(detached.isManaged())
        assertEquals(4, detached.formInformation!!.formQuestions.single().subQuestionCodeTables["species"])
    }

    @Test
    fun deletingACustomerRemovesItAndItsLicencesOnly() = runBlocking {
        manager.save(customer(1, "Kept"))
        manager.save(licences(1, "K-1"))
        manager.save(customer(2, "Gone"))
        manager.save(licences(2, "G-1"))
        // An application of hers for last season's hunt, which has ended.
        manager.save(HuntApplication().apply {
            id = 61
            customerId = 2
            // RealmInstant.from takes seconds: 86,400 seconds a day times 200 puts the end about
            // 200 days before now.
            eventEndDate = io.realm.kotlin.types.RealmInstant.from(System.currentTimeMillis() / 1000 - 86_400 * 200, 0)
        })

        // Expected to remove customer 2, its licences and its ended application, while customer 1
        // and its licence stay.
        manager.deleteCustomer(2, null, "encrypted-2")

        assertNull(manager.getCustomer(2))
        assertNotNull(manager.getCustomer(1))
        assertEquals(listOf(1), manager.getAll(CustomerLicense::class).map { it.customerId })
        // An empty list means the application with customer id 2 went with the customer.
        assertEquals(emptyList<Int>(), manager.getAll(HuntApplication::class).map { it.customerId })
    }

    @Test
    fun aSecondSaveOfTheSamePrimaryKeyReplacesTheFirst() = runBlocking {
        manager.save(customer(5, "Old"))
        // Same id 5: the second save replaces the first, so exactly one Customer is left, named
        // "New".
        manager.save(customer(5, "New"))

        assertEquals(listOf("New"), manager.getAll(Customer::class).map { it.firstName })
    }
}
