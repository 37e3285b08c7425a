/*
 * Wraps one Realm instance as the app's local store, offering typed queries by customer id, uuid
 * or flag, saves that first clear rows that must be replaced, and deletes that cascade across a
 * customer's data. Every write goes through a private save or delete that opens realm.write and
 * passes each object through modify. Inside the transaction, modify swaps a managed object for its
 * latest version, so frozen query results can be written back. Exceptions caught in saves,
 * deletes, getAll and getCount are reported as a realm_operation analytics event and are not
 * rethrown. Public save entry points switch to the IO dispatcher first, while most getters run on
 * the caller's thread.
 */
package com.talderix.dravivio.services

import android.content.Context
import android.location.Location
import android.util.Log
import android.util.Pair
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.models.AppConfig
import com.talderix.dravivio.models.AvailableFormIDs
import com.talderix.dravivio.models.Customer
import com.talderix.dravivio.models.CustomerEligibleWMAEvents
import com.talderix.dravivio.models.CustomerLicense
import com.talderix.dravivio.models.CustomerReportsRecords
import com.talderix.dravivio.models.CustomerReservationStorage
import com.talderix.dravivio.models.CustomerWMAEvent
import com.talderix.dravivio.models.CustomerWaterFowlStorage
import com.talderix.dravivio.models.GetBusinessTagsResponse
import com.talderix.dravivio.models.GetCustomerHardCardsResponse
import com.talderix.dravivio.models.GetCustomerHarvestTagsResponse
import com.talderix.dravivio.models.GetFormConfigurationResponse
import com.talderix.dravivio.models.GetHarvestRulesResponse
import com.talderix.dravivio.models.HarvestRecord
import com.talderix.dravivio.models.HarvestTag
import com.talderix.dravivio.models.HuntApplication
import com.talderix.dravivio.models.LicenseDocument
import com.talderix.dravivio.models.OnboardingRecord
import com.talderix.dravivio.models.RemoteAppKeys
import com.talderix.dravivio.models.SaveHarvestRecordRequest
import com.talderix.dravivio.models.SaveWMAEventRequest
import com.talderix.dravivio.models.SavedFormDocument
import com.talderix.dravivio.models.SavedLicenseDocument
import com.talderix.dravivio.models.Vessel
import com.talderix.dravivio.models.WMAEventsAvailable
import com.talderix.dravivio.models.WMAParentEvent
import com.talderix.dravivio.modules.harvestReporting.viewmodels.tagBased.SelectedFilter
import com.talderix.dravivio.utilities.CommonUtils
import com.talderix.dravivio.utilities.solarlunar.USCity
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.isManaged
import io.realm.kotlin.ext.query
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.RealmUUID
import io.realm.kotlin.types.TypedRealmObject
import java.io.File
import java.util.Calendar
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext

/**
 * Holds the Realm that every query and write here uses; the private save and delete overloads also
 * take a realm parameter, and every shown call passes this same property.
 */
class RealmManager(val realm: Realm) {
    /**
     * Saves one object: clears rows for its type via deleteObjectsUponSave, reads AppConfig to
     * decide whether to drop a resume record, then copies it in one write transaction. The
     * clearing is committed in its own transactions before the copy starts, so it is not undone if
     * the copy fails. UpdatePolicy.ALL lets an object whose primary key already exists overwrite
     * the stored one.
     */
    private suspend fun <T : RealmObject> save(realm: Realm, obj: T, policy: UpdatePolicy = UpdatePolicy.ALL) {
    	deleteObjectsUponSave(obj)
	    // getConfig reads the first stored AppConfig; when none is stored, config is null, the
	    // resume check below is skipped and the object is saved.
	    val config = getConfig()
	    // Resume records are not stored while resuming is disabled in the remote config
	    config?.config?.draviVioGameCheckSettings?.let {
		        // Only a SaveHarvestRecordRequest flagged isResumeRecord is dropped, and only when
		        // resumeSettings.enabled is exactly false; a null resumeSettings or null enabled
		        // counts as enabled.
		        if (it.resumeSettings?.enabled == false && obj is SaveHarvestRecordRequest)
		            if (obj.isResumeRecord)
			            return
		    }
	    realm.write {

		    // A failed copy is logged and not retried. The loop exits after one attempt, whether
		    // copyToRealm succeeds or throws.
		    while (true) {
				try {
					// modify passes the object itself when unmanaged, or its latest version in
					// this transaction when managed; if a managed object's row is gone, findLatest
					// yields null and nothing is copied.
					modify(this, obj) {
						copyToRealm(it, policy)
					}
					break
				} catch (e: Exception) {
					CommonUtils.logAnalyticsEvent("realm_operation",
					    Pair("operation", "save"),
					    Pair("object", obj::class.java.simpleName))
					val message = "Error saving ${obj::class.java.simpleName} $obj"
					// The local error line needs the application context to be initialized and
					// DataManager.shouldLogData to return true; otherwise only the analytics event
					// is recorded.
					if (MainApplication.isContextInitialized() && DataManager(MainApplication.getAppContext()).shouldLogData())
						Log.e("RealmManager", message)
					break
				}
		    }

        }
    }

    /**
     * Clears stored rows before a save so that saving one of these types replaces what was stored.
     * Eight types are wiped completely, while CustomerReportsRecords loses only rows with the same
     * customerId and reportName. A null argument, as from an empty list, and every other type
     * reach the empty else branch. Each deleteAll or delete commits its own write transaction.
     */
    private suspend fun deleteObjectsUponSave(obj: RealmObject?) {
	    when (obj) {
            is RemoteAppKeys -> {
	            deleteAll(RemoteAppKeys::class)
            }
            is AppConfig -> {
	            deleteAll(AppConfig::class)
            }
            is GetHarvestRulesResponse -> {
	            deleteAll(GetHarvestRulesResponse::class)
            }
            is GetBusinessTagsResponse -> {
	            deleteAll(GetBusinessTagsResponse::class)
            }
            is WMAParentEvent -> {
	            deleteAll(WMAParentEvent::class)
            }
            is SaveWMAEventRequest -> {
	            deleteAll(SaveWMAEventRequest::class)
            }
            is AvailableFormIDs -> {
	            deleteAll(AvailableFormIDs::class)
            }
            is SelectedFilter -> {
	            deleteAll(SelectedFilter::class)
            }
            is CustomerReportsRecords -> {
	            // Example: saving a report with customerId 7 and reportName A first removes every
	            // stored record with customerId 7 and reportName A; report files on disk are not
	            // touched by this step.
	            delete(realm, getReportsByCIDAndName(obj.customerId, obj.reportName))
            }
            else -> {

            }
        }
    }

    /**
     * List save: only the first element decides what deleteObjectsUponSave clears, so a mixed list
     * is cleared only for that element's type. No resume-record check is made here, unlike the
     * single-object save. All elements share one write transaction; a failing element is logged
     * and skipped, and the remaining ones are still copied.
     */
    private suspend fun <T : RealmObject> save(realm: Realm, list: List<T>, policy: UpdatePolicy = UpdatePolicy.ALL) {
	    deleteObjectsUponSave(list.firstOrNull())
        realm.write {
            list.forEach {

				while (true) {
					try {
						modify(this, it) {
							copyToRealm(it, policy)
						}
						break
					} catch (e: Exception) {

						// The analytics event carries the list's class name, not the element's;
						// the element class appears only in the local log message.
						CommonUtils.logAnalyticsEvent(
						    "realm_operation",
						    Pair("operation", "save"),
						    Pair("object", list::class.java.simpleName)
						)

						val message = "Error saving ${it::class.java.simpleName} $it"
						if (MainApplication.isContextInitialized() && DataManager(MainApplication.getAppContext()).shouldLogData())
							Log.e("RealmManager", message)
						break
					}

				}

            }
        }
    }

    /**
     * Deletes every element in one write transaction, resolving each through modify so that
     * managed query results are deleted via their latest version. One failing delete is logged
     * while the others proceed. An empty list still opens a write transaction.
     */
    private suspend fun <T : RealmObject> delete(realm: Realm, list: List<T>) {
        realm.write {
            list.forEach { item ->
                modify(this, item) {
                    try {
                        delete(it)
                    } catch (e: Exception) {

	                    CommonUtils.logAnalyticsEvent("realm_operation",
	                        Pair("operation", "deleteList"),
	                        Pair("object", list::class.java.simpleName))

	                    val message = "Error deleting ${item::class.java}"
	                    if (MainApplication.isContextInitialized() && DataManager(MainApplication.getAppContext()).shouldLogData())
		                    Log.e("RealmManager", message)
                    }
                }
            }
        }
    }

    /**
     * Reads all rows with getAll, which returns an empty list on query failure, then deletes them
     * through the list delete; the outer catch only sends an analytics event and writes no local
     * log.
     */
    suspend fun <T : RealmObject> deleteAll(kClass: KClass<T>) {
        val list = getAll(kClass)
        try {
            delete(realm, list)
        } catch (e: Exception) {

	        CommonUtils.logAnalyticsEvent("realm_operation",
	            Pair("operation", "deleteAll"),
	            Pair("object", kClass.qualifiedName))
        }
    }

    /**
     * Single-object counterpart of the list delete: one transaction for one object; if the object
     * is managed but its row is already gone, findLatest returns null and the call does nothing.
     */
    private suspend fun <T : RealmObject> delete(realm: Realm, obj: T) {
        realm.write {
            modify(this, obj) {
                try {
                    delete(it)
                } catch (e: Exception) {

	                CommonUtils.logAnalyticsEvent("realm_operation",
	                    Pair("operation", "delete"),
	                    Pair("object", obj::class.java.simpleName))

	                val message = "Error deleting ${obj::class.java.simpleName} $obj"
	                if (MainApplication.isContextInitialized() && DataManager(MainApplication.getAppContext()).shouldLogData())
		                Log.e("RealmManager", message)
                }
            }
        }
    }

    /**
     * Runs block on the object's latest or unmanaged form inside one transaction, then copies it
     * with updatePolicy unless the resume-record condition below holds. Unlike save, it skips only
     * when both resumeSettings and postReport are explicitly disabled, and it clears nothing
     * beforehand.
     */
    private suspend fun lambdaWrite(obj: RealmObject, block: (RealmObject) -> Unit, updatePolicy: UpdatePolicy) {
        val config = getConfig()
        realm.write {
                    modify(this, obj) {
                        block(it)
                        // Resume records are not stored when both resuming and post reporting are disabled
                        if(config?.config?.draviVioGameCheckSettings?.resumeSettings?.enabled == false
                            && config?.config?.draviVioGameCheckSettings?.postReport?.enabled == false
                            && it is SaveHarvestRecordRequest
                            && it.isResumeRecord) {

                        }
                        else {
                            // The config was read before the transaction began, so a change made
                            // to AppConfig inside block does not affect this decision.
                            copyToRealm(it, updatePolicy)
                        }

                    }
            }
    }

    // Runs the function on the latest managed version of the object, or on the object itself if it is unmanaged
    private fun <T : RealmObject> modify(realm: MutableRealm, obj: T, function: (T) -> Unit) {
        // Query results are frozen and cannot be changed in a write, so findLatest maps them to
        // the live version in this transaction; when it returns null because the row was deleted,
        // function is not called.
        if (obj.isManaged()) {
            realm.findLatest(obj)?.let { function(it) }
            return
        }
        function(obj)
    }

    /**
     * Moves the save onto the IO dispatcher, then runs the private save with UpdatePolicy.ALL.
     */
    suspend fun <T : RealmObject> save(obj: T) = withContext(IO) {
        save(realm, obj)
    }

    suspend fun <T : RealmObject> save(list: List<T>) = withContext(IO)  {
        save(realm, list)
    }

    /**
     * writeBlocking holds the IO thread until the transaction commits, and changes that function
     * makes to the object it receives are committed with it. An unmanaged obj is handed to
     * function directly and is not stored by this call.
     */
    suspend fun <T : RealmObject> modifyObject(obj: T, policy: UpdatePolicy = UpdatePolicy.ALL, function: (T) -> Unit) = withContext(IO) {
        realm.writeBlocking {
            modify(this, obj, function)
        }
    }

    /**
     * A query failure returns an empty list after an analytics event, so an error and an empty
     * table give the same result; toList puts the result references into a plain list.
     */
    fun <T : TypedRealmObject> getAll(kClass: KClass<T>): List<T> {
        return try {
            realm.query(kClass).find().toList()
        } catch (e: Exception) {

	        CommonUtils.logAnalyticsEvent("realm_operation",
	            Pair("operation", "getAll"),
	            Pair("object", kClass.qualifiedName))

            emptyList()
        }
    }

    /**
     * count().find() asks Realm for the number of rows without loading them; 0 is returned both
     * for an empty table and for a failed query.
     */
    fun <T : TypedRealmObject> getCount(kClass: KClass<T>): Long {
        return try {
            realm.query(kClass).count().find()
        } catch (e: Exception) {

	        CommonUtils.logAnalyticsEvent("realm_operation",
	            Pair("operation", "getCount"),
	            Pair("object", kClass.qualifiedName))

            0L
        }
    }

    /**
     * Unlike getAll, this has no try/catch, so query exceptions reach the caller; it returns null
     * for an empty table. No sort is applied, and the getters below use it for types whose table
     * deleteObjectsUponSave clears on each save.
     */
    fun <T : RealmObject> getFirst(kClass: KClass<T>): T? {
        return realm.query(kClass).first().find()
    }

    fun getConfig(): AppConfig? {
        return getFirst(AppConfig::class)
    }

    fun getRemoteAppKeys(): RemoteAppKeys? {
        return getFirst(RemoteAppKeys::class)
    }

	/**
	 * $0 binds id as a typed argument instead of splicing it into the query string; first() yields
	 * null when no row matches.
	 */
	fun getWMAEventsAvailableByCID(id: Int): WMAEventsAvailable? {
		return realm.query<WMAEventsAvailable>(
			"customerId = $0",
			id
		).first().find()

	}

	/**
	 * Matches the primary id regardless of isResumeRecord, unlike
	 * getSavedResumeHarvestReportRequestByUUID.
	 */
	private fun getSavedHarvestReportRequestByUUID(uuid: RealmUUID): SaveHarvestRecordRequest? {
		return realm.query<SaveHarvestRecordRequest>(
			"id = $0",
			uuid
		).first().find()
	}

	/**
	 * Removes at most one form configuration, the first with this formId; deleteHarvestForms
	 * removes every match instead.
	 */
	private suspend fun deleteFormByFormId(formId: Int) {
		val form = getGameCheckFormsByFromID(formId)
		if (form != null)
			delete(realm, form)
	}

	fun getSavedResumeHarvestReportRequestByUUID(uuid: RealmUUID): SaveHarvestRecordRequest? {
		return realm.query<SaveHarvestRecordRequest>(
			"isResumeRecord = $0 && id = $1",
			true,
			uuid
		).first().find()
	}

	/**
	 * Deletes the request with this uuid whether or not it is a resume record; an unknown uuid is
	 * a no-op.
	 */
	suspend fun deleteSavedHarvestReportRequest(uuid: RealmUUID) {
		val request = getSavedHarvestReportRequestByUUID(uuid)
		if (request != null)
			delete(realm, request)
	}

	/**
	 * Removes every non-feral-swine request, resume records included, since isResumeRecord is not
	 * in the filter.
	 */
	suspend fun deleteAllSavedHarvestReportRequests() {
		delete(realm, realm.query<SaveHarvestRecordRequest>("isFeralSwine = $0", false).find())
	}

	/**
	 * The two feral swine deletes differ only in isFeralSwineComplete: false removes in-progress
	 * reports, true removes completed ones; resume status is not filtered in either.
	 */
	suspend fun deleteFeralSwineProgressReport() {
		delete(realm, realm.query<SaveHarvestRecordRequest>("isFeralSwine = $0 && isFeralSwineComplete = $1", true, false).find())
	}

	suspend fun deleteFeralSwineCompletedReport() {
		delete(realm, realm.query<SaveHarvestRecordRequest>("isFeralSwine = $0 && isFeralSwineComplete = $1", true, true).find())
	}

	/**
	 * Deletes only when the uuid belongs to a resume record; a non-resume request with the same
	 * uuid is left alone.
	 */
	suspend fun deleteSavedResumeHarvestReportRequest(uuid: RealmUUID) {
		val request = getSavedResumeHarvestReportRequestByUUID(uuid)
		if (request != null)
			delete(realm, request)
	}

	fun getSavedFormDocument(id: Int): SavedFormDocument? {
		return realm.query<SavedFormDocument>(
			"id = $0",
			id
		).first().find()
	}

	fun getBusinessTagsResponse() : GetBusinessTagsResponse? {
		return getFirst(GetBusinessTagsResponse::class)
	}

	/**
	 * Null when no customer is flagged isPrimaryUser; if several are, the first match is returned.
	 */
	fun getPrimaryCustomer() : Customer? {
		return realm.query<Customer>(
			"isPrimaryUser = $0",
			true
		).first().find()
	}

	/**
	 * Runs on IO, unlike most getters here, and deleteCustomer uses it to fetch the row it removes
	 * last.
	 */
	suspend fun getCustomer(id: Int) : Customer? = withContext(IO) {
		realm.query<Customer>(
			"id = $0",
			id
		).first().find()
	}

	/**
	 * deleteObjectsUponSave uses this to find the rows a newly saved report replaces; both fields
	 * must match.
	 */
	fun getReportsByCIDAndName(cid: Int, reportName: String) : List<CustomerReportsRecords> {
		return realm.query<CustomerReportsRecords>(
			"customerId = $0 and reportName = $1",
			cid,
			reportName
		).find()
	}

	fun getGameCheckFormsByFromID(formId: Int) : GetFormConfigurationResponse? {
		return realm.query<GetFormConfigurationResponse>(
			"formId = $0",
			formId
		).first().find()
	}

	/**
	 * Hides applications whose eventEndDate is before the moment of the call;
	 * deleteHuntApplicationsByCID does not apply this date filter.
	 */
	fun getHuntApplicationsByCID(id: Int) : List<HuntApplication> {
		return realm.query<HuntApplication>(
			"customerId = $0 and eventEndDate >= $1",
			id,
			RealmInstant.now()
		).find()
	}

	suspend fun getHarvestTagsByCID(id: Int): GetCustomerHarvestTagsResponse? = withContext(IO) {
		realm.query<GetCustomerHarvestTagsResponse>(
			"customerId = $0",
			id
		).first().find()
	}

	suspend fun getProductionCustomers() : List<Customer> = withContext(IO) {
		realm.query<Customer>(
			"isTestMode = $0",
			false
		).find().toList()
	}

	fun getCustomerEligibleWMAEventsByCID(cid: Int): CustomerEligibleWMAEvents? {
		return realm.query<CustomerEligibleWMAEvents>(
			"customerId = $0",
			cid,
			true
		).first().find()
	}

	fun getCustomerWMAEventsByCID(key: Int): List<CustomerWMAEvent> {
		return realm.query<CustomerWMAEvent>(
			"customerId = $0",
			key
		).find()
	}

	/**
	 * Example: with days = 30 the cutoff is 30 days before now, so a vessel that expired 10 days
	 * ago is returned and one that expired 40 days ago is not. A negative days moves the cutoff
	 * into the future. Vessels with a null computedKey never match.
	 */
	fun getVesselsByCID(cid: Int, days: Int): List<Vessel> {
		val calendar = Calendar.getInstance()
		calendar.add(Calendar.DAY_OF_YEAR, -days)
		val date = calendar.time
		val dateInstant = date.toRealmInstant()
		return realm.query<Vessel>(
			"customerId = $0 and expiration >= $1 && computedKey != null",
			cid,
			dateInstant
		).find()
	}

	/**
	 * Matches the encryptedCid string, not the numeric customer id used by most other lookups.
	 */
	fun getOfflineWMASubmissionsByCID(customerId: String) : List<SaveWMAEventRequest> {
		return realm.query<SaveWMAEventRequest>(
			"encryptedCid = $0",
			customerId
		).find()
	}

	/**
	 * all takes precedence over resumeReportsOnly; with both false the result excludes feral swine
	 * and resume records. Example: (false, true) returns every request. toRealmList puts the
	 * results into a RealmList.
	 */
	fun getAllSavedHarvestReportRequests(resumeReportsOnly: Boolean, all: Boolean = false) : RealmList<SaveHarvestRecordRequest> {
		return if (all)
			realm.query<SaveHarvestRecordRequest>().find().toRealmList()
		else if (resumeReportsOnly)
			realm.query<SaveHarvestRecordRequest>("isResumeRecord = $0", true).find().toRealmList()
		else
			realm.query<SaveHarvestRecordRequest>("isFeralSwine = $0 and isResumeRecord = $1",
				false,
				false).find().toRealmList()
	}

	/**
	 * First in-progress feral swine request, or null if there is none.
	 */
	fun getFeralSwineProgressReport() : SaveHarvestRecordRequest? {
		return realm.query<SaveHarvestRecordRequest>("isFeralSwine = $0 && isFeralSwineComplete = $1",
			true,
			false).first().find()
	}

	/**
	 * Completed feral swine reports that are not resume records.
	 */
	fun getAllCompletedFeralSwineReports() : RealmList<SaveHarvestRecordRequest> {
		return realm.query<SaveHarvestRecordRequest>("isFeralSwine = $0 && isFeralSwineComplete = $1 && isResumeRecord = $2",
			true,
			true,
			false).find().toRealmList()
	}

	/**
	 * Root parents are the events whose parentLocationId is 0.
	 */
	fun getRootParentWMAEvents() : List<WMAParentEvent> {
		return realm.query<WMAParentEvent>(
			"parentLocationId = $0",
			0
		).find()
	}

	fun getReservationsByCID(cid: Int) : CustomerReservationStorage? {
		return realm.query<CustomerReservationStorage>(
			"customerId = $0",
			cid
		).first().find()
	}

	fun getWaterFowlBlindsByCID(id: Int) : CustomerWaterFowlStorage? {
		return realm.query<CustomerWaterFowlStorage>(
			"customerId = $0",
			id
		).first().find()
	}

    /**
     * Returns a detached copy that stays readable after later writes. copyFromRealm runs inside
     * writeBlocking, so this call waits for any other write to finish. An unmanaged obj is
     * returned as the same instance.
     */
    fun <T : TypedRealmObject> unmanagedCopy(obj: T): T {
		return realm.writeBlocking {
			if (obj.isManaged()) copyFromRealm(obj) else obj
		}
    }

	/**
	 * Applies the single-object rule to each element inside one blocking transaction; the result
	 * is a plain List, not a RealmList.
	 */
	fun <T : TypedRealmObject> unmanagedCopy(obj: RealmList<T>): List<T> {
		return realm.writeBlocking {
			obj.map {
				if (it.isManaged()) copyFromRealm(it) else it
			}
		}
	}

	private suspend fun deleteVehiclesByCID(cid: Int) {
		// Every vessel of the customer is matched, regardless of expiration or computedKey.
		delete(realm, realm.query<Vessel>("customerId = $0", cid).find())
	}

	/**
	 * Deletes every stored report record and, when a context is given, its file under filesDir at
	 * reportPath. The result of each file delete is ignored, so a missing file does not stop the
	 * row deletes. With a null context the rows are removed but the files remain.
	 */
	suspend fun deleteAllCustomerReports(context: Context?) {
		val reports = realm.query(CustomerReportsRecords::class).find()
		if (context != null) {
			val filesDir = context.filesDir
			if (filesDir != null)
				reports.forEach { File(filesDir, it.reportPath).delete() }
		}
		delete(realm, reports)
	}

	/**
	 * Same steps as deleteAllCustomerReports, limited to one customerId.
	 */
	private suspend fun deleteCustomerReportsByCID(customerId: Int, context: Context?) {
		val reports = realm.query<CustomerReportsRecords>(
			"customerId = $0",
			customerId
		).find()

		if (context != null) {
			val filesDir = context.filesDir
			if (filesDir != null)
				reports.forEach { File(filesDir, it.reportPath).delete() }
		}

		delete(realm, reports)
	}

	/**
	 * Each formId runs its own query and write transaction; an id with no match deletes nothing.
	 */
	suspend fun deleteHarvestForms(formIds: List<Int>) {
		formIds.forEach {
			delete(realm, realm.query<GetFormConfigurationResponse>("formId = $0", it).find())
		}
	}

	fun getAllHardCardsByCID(cid: Int) : GetCustomerHardCardsResponse? {
		return realm.query<GetCustomerHardCardsResponse>("customerId = $0", cid).first().find()
	}

	/**
	 * Matches SaveHarvestRecordRequest.encryptedCID against the encrypted id string that
	 * deleteCustomer receives.
	 */
	private suspend fun deleteOfflineHarvestSubmissionsByCID(customerId: String) {
		delete(realm, realm.query<SaveHarvestRecordRequest>("encryptedCID = $0", customerId).find())
	}

	private suspend fun deleteWaterFowlBlindsByCID(cid: Int) {
		val blinds = getWaterFowlBlindsByCID(cid)
		if (blinds != null)
			delete(realm, blinds)
	}

	private suspend fun deleteReservationsByCID(cid: Int) {
		val reservations = getReservationsByCID(cid)
		if (reservations != null)
			delete(realm, reservations)
	}

	/**
	 * Cascades a customer's removal in this order: GetCustomerHardCardsResponse rows, harvest
	 * records, the license with its saved documents, reservations, waterfowl blinds, hunt
	 * applications, vessels, harvest tags, WMA data and reports, then offline harvest submissions
	 * by encryptedCid, and finally the Customer row. Each step commits its own transaction, so
	 * steps already done stay committed if a later one throws. Returns null when no Customer has
	 * this id, though the related data is still cleared.
	 */
	suspend fun deleteCustomer(id: Int, context: Context?, encryptedCid: String) : Customer? = withContext(IO) {
		deleteSolteVanByCID(id)
		deleteHarvestRecordsByCID(id)
		deleteCustomerLicense(id, context)
		deleteReservationsByCID(id)
		deleteWaterFowlBlindsByCID(id)
		deleteHuntApplicationsByCID(id)
		deleteVehiclesByCID(id)
		deleteHarvestTagsByCID(id)
		deleteWMAEventsByCID(id)
		deleteCustomerReportsByCID(id, context)
		deleteOfflineHarvestSubmissionsByCID(encryptedCid)
		val customer = getCustomer(id)
		if (customer != null) {
			delete(realm, customer)
			return@withContext customer
		}
		return@withContext null
	}

	private suspend fun deleteHarvestTagsByCID(id: Int) {
		val huntApplications = getHarvestTagsByCID(id)
		if (huntApplications != null)
			delete(realm, huntApplications)
	}

	private suspend fun deleteHuntApplicationsByCID(id: Int) {
		val huntApplications = realm.query<HuntApplication>("customerId = $0", id).find()
		delete(realm, huntApplications)
	}

	/**
	 * Removes every CustomerWMAEvent of the customer, then the first WMAEventsAvailable and the
	 * first CustomerEligibleWMAEvents record, each in its own transaction.
	 */
	private suspend fun deleteWMAEventsByCID(customerId: Int) {
		val eventToDelete = getCustomerWMAEventsByCID(customerId)
		delete(realm, eventToDelete)
		val toDelete = getWMAEventsAvailableByCID(customerId)
		if (toDelete != null)
			delete(realm, toDelete)
		val toDeleteEligible = getCustomerEligibleWMAEventsByCID(customerId)
		if (toDeleteEligible != null)
			delete(realm, toDeleteEligible)
	}

	fun getHarvestLimits(): GetHarvestRulesResponse? {
		return getFirst(GetHarvestRulesResponse::class)
	}

	fun getSavedLicenseDocument(id: Int): SavedLicenseDocument? {
		return realm.query<SavedLicenseDocument>("id = $0", id).first().find()
	}

	/**
	 * Removes saved documents whose id no longer appears in any stored LicenseDocument, deleting
	 * their files as well. Example: saved ids {1, 2, 3} and license document ids {2, 3} delete
	 * only saved document 1. With an empty LicenseDocument table, every saved document is removed.
	 */
	suspend fun deleteOldLicenseDocuments(context: Context?) {
		val savedDocuments = getAll(SavedLicenseDocument::class)
		val documents = getAll(LicenseDocument::class)

		val documentsToDelete = savedDocuments.filter { saved ->
			documents.none { document ->
				document.id == saved.id
			}
		}

		documentsToDelete.forEach {
			deleteSavedLicenseDocument(it.id, context)
		}

	}

	/**
	 * Context.deleteFile removes a file by name from the app's private files directory; with a
	 * null context the row is still deleted but the file stays.
	 */
	private suspend fun deleteSavedLicenseDocument(id: Int, context: Context?) {
		val savedDocument = getSavedLicenseDocument(id)
		if (savedDocument != null) {
			context?.deleteFile(savedDocument.path)
			delete(realm, savedDocument)
		}
	}

	private suspend fun getCustomerLicense(customerId: Int): CustomerLicense? = withContext(IO) {
		realm.query<CustomerLicense>(
			"customerId = $0",
			customerId
		).first().find()
	}

	/**
	 * Deletes every HarvestRecord of the customer in one transaction.
	 */
	suspend fun deleteHarvestRecordsByCID(customerId: Int) {
		val records = getHarvestRecordsByCID(customerId)
		delete(realm, records)
	}

	fun getHarvestRecordsByCID(customerId: Int): List<HarvestRecord> {
		return realm.query<HarvestRecord>(
			"customerId = $0",
			customerId
		).find()
	}

	/**
	 * Deletes every GetCustomerHardCardsResponse row for the customer, not only the first one that
	 * getAllHardCardsByCID returns.
	 */
	private suspend fun deleteSolteVanByCID(customerId: Int) {
		delete(realm, realm.query<GetCustomerHardCardsResponse>("customerId = $0", customerId).find())
	}

	/**
	 * Gathers the documents of every license in the customer's first CustomerLicense, deletes each
	 * SavedLicenseDocument with a matching id together with its file, then deletes the
	 * CustomerLicense record. Nothing happens when the customer has no license record.
	 */
	private suspend fun deleteCustomerLicense(customerId: Int, context: Context?) {
		withContext(IO) {
			val list = ArrayList<LicenseDocument>()
			getCustomerLicense(customerId)?.also { customerLicenses ->
				customerLicenses.licenses.forEach {
					list.addAll(it.documents)
				}
				list.forEach {
					deleteSavedLicenseDocument(it.id, context)
				}
				delete(realm, customerLicenses)
			}
		}

	}

	fun getHarvestTagByID(reservationNumber: Int): HarvestTag? {
		return realm.query<HarvestTag>(
			"id = $0",
			reservationNumber
		).first().find()
	}

    /**
     * Returns the stored city nearest the point, searching only a box of 1.5 degrees in latitude
     * and longitude around it; with no city in the box the result is null. Example: for lat 33.0
     * and lng -84.0 the box spans latitude 31.5 to 34.5 and longitude -85.5 to -82.5.
     */
    fun searchUSCitiesByNearestCoordinates(lat: Double, lng: Double): USCity? {
        var nearestCity: USCity? = null

        val cities = realm.query<USCity>(
            "latitude BETWEEN{$0, $1} && longitude BETWEEN{$2, $3}",
            lat - 1.5,
            lat + 1.5,
            lng - 1.5,
            lng + 1.5
        ).find()

        val iter: Iterator<USCity> = cities.iterator()

        // No candidates gives null; a single candidate is returned without measuring any distance.
        if (!iter.hasNext())
            return nearestCity

        nearestCity = iter.next()

        if (!iter.hasNext())
            return nearestCity

        val f = FloatArray(3)

        // Location.distanceBetween writes the distance in meters into f[0]; the other slots are
        // not read.
        Location.distanceBetween(lat, lng, nearestCity.latitude, nearestCity.longitude, f)

        var distanceToBeat: Float = f[0]

        // The checks above guarantee at least one more city, so next() is safe on entry; the
        // strict greater-than keeps the earlier city on ties.
        while (true) {
            val nextCity = iter.next()

            val initialD = FloatArray(3)

            // let discards the Unit returned by distanceBetween and reads initialD[0], the
            // distance just written.
            val nextCityDistance: Float = Location.distanceBetween(
                lat,
                lng,
                nextCity.latitude,
                nextCity.longitude,
                initialD
            ).let {
                initialD[0]
            }

            if (distanceToBeat > nextCityDistance) {
                nearestCity = nextCity
                distanceToBeat = nextCityDistance
            }

            if (!iter.hasNext())
                break

        }

        return nearestCity
    }

    /**
     * criteria is compared, ignoring case, with c, state and county; the same value is bound to
     * all three through $0.
     */
    fun searchUSCitiesByOneCriteria(criteria: String, appState: String): USCity? {
        var city: USCity? = null

        val cities = realm.query<USCity>(
            "c =[c] $0 OR state =[c] $0 OR county =[c] $0",
            criteria
        )
            .find().toList()

        val iter: Iterator<USCity> = cities.iterator()

        // No match gives null; a single match is returned without checking appState.
        if (!iter.hasNext())
            return city

        city = iter.next()

        if (!iter.hasNext())
            return city

        // Prefer the first city in the app's own state, else keep the first match
        var resultHasAppResidentCity = city.state == appState

        while (true) {

            val thisCity = iter.next()
            val dbCityIsAppResidentCity = thisCity.state == appState

            // Once a city in appState is chosen it is never replaced, so the result is the first
            // appState match in query order, else the first match. Example: matches [A in another
            // state, B in appState, C in appState] return B.
            if (!resultHasAppResidentCity && dbCityIsAppResidentCity) {
                city = thisCity
                resultHasAppResidentCity = dbCityIsAppResidentCity
            }

            if (!iter.hasNext())
                break

        }

        return city

    }

    /**
     * criteria1 must match c or county and criteria2 must match state, all ignoring case; AND
     * binds tighter than OR, so each side pairs one field with the state.
     */
    fun searchUSCitiesByTwoCriteria(criteria1: String, criteria2: String, appState: String
    ): USCity? {
        var city: USCity? = null

        val cities = realm.query<USCity>(
            "c =[c] $0 AND state =[c] $1 OR county =[c] $0 AND state =[c] $1",
            criteria1,
            criteria2
        )
            .find().toList()

        val iter: Iterator<USCity> = cities.iterator()

        if (!iter.hasNext())
            return city

        city = iter.next()

        if (!iter.hasNext())
            return city

        // Prefer the first city in the app's own state, else keep the first match
        var resultHasAppResidentCity = city.state == appState

        while (true) {

            val thisCity = iter.next()
            val dbCityIsAppResidentCity = thisCity.state == appState

            if (!resultHasAppResidentCity && dbCityIsAppResidentCity) {
                city = thisCity
                resultHasAppResidentCity = dbCityIsAppResidentCity
            }

            if (!iter.hasNext())
                break

        }

        return city

    }

    /**
     * First city with this zipCode, or null when none matches.
     */
    fun searchUSCitiesByZip(zip: Int): USCity? {
        return realm.query<USCity>("zipCode = $0", zip).first().find()
    }

	fun getOnBoardingRecord(id: String): OnboardingRecord? {
		return realm.query<OnboardingRecord>("onboardSequenceId = $0", id).first().find()
	}


	/**
	 * Static helpers for code that already holds a write transaction: they use the given manager's
	 * modify and the MutableRealm passed in, and open no transaction of their own.
	 */
	companion object {
		/** Deletes [obj] (its latest version) inside the write transaction [realm]. */
		@JvmStatic
		fun deleteModifyObject(manager: RealmManager, obj: RealmObject, realm: MutableRealm?) {
			// A null transaction makes this a no-op; if the managed object's row is already gone,
			// modify skips the callback and nothing is deleted.
			if (realm != null) manager.modify(realm, obj) { deleteObjectInWrite(realm, obj, it) }
		}

		@JvmStatic
		fun deleteObjectInWrite(realm: MutableRealm, obj: RealmObject, latest: RealmObject?) {
			// Called from deleteModifyObject, latest is always non-null, because modify only calls
			// back with a found object.
			realm.delete(latest ?: obj)
		}

		@JvmStatic
		fun deleteAllInWrite(list: MutableList<RealmObject>, manager: RealmManager, realm: MutableRealm?) {
			// Each element is resolved and deleted on its own; a null transaction turns the whole
			// call into a no-op.
			list.forEach { deleteModifyObject(manager, it, realm) }
		}

		/** The body of save's copy (RealmCopyFunction variant 0): writes [obj] into the transaction [realm]. */
		@JvmStatic
		fun saveCopyToRealm(realm: MutableRealm, policy: UpdatePolicy, obj: RealmObject): RealmObject = realm.copyToRealm(obj, policy)

		/** The body of the list save's copy (RealmCopyFunction's other variants), the same write. */
		@JvmStatic
		fun copyObjectToRealm(realm: MutableRealm, policy: UpdatePolicy, obj: RealmObject): RealmObject = realm.copyToRealm(obj, policy)
	}
}
