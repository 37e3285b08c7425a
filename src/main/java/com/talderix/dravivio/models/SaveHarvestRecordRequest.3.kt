package com.talderix.dravivio.models

import com.talderix.dravivio.services.CryptoService
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.services.toRealmInstant
import com.talderix.dravivio.utilities.parseDateAnyFormat
import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmDictionary
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.RealmUUID
import io.realm.kotlin.types.annotations.PrimaryKey
import network.ChunkedEncryptedRequest
import java.util.UUID

class SaveHarvestRecordRequest(
    _id: UUID? = UUID.randomUUID(),
    formId: Int? = 0,
    encryptedCID: String? = null,
    dateSubmitted: RealmInstant? = null,
    latitude: Double? = null,
    longitude: Double? = null,
    appBuild: String? = null,
    formResponse: RealmDictionary<String> = realmDictionaryOf(),
    newFormResponse: RealmDictionary<FormAnswer?> = realmDictionaryOf(),
    exemptHunterCredentials: ExemptHunterCredentials? = null,
    configurationId: Int? = null,
    harvestTagID: Int? = null,
    harvestTagTypeID: Int? = null,
    ipAddress: String? = null,
    dupeCheck: Boolean? = false,
    forceNoDupeCheck: Boolean? = false,
    dupeThreshold: Int = 150,
    images: RealmDictionary<SaveHarvestRecordImage?> = realmDictionaryOf(),
    isFeralSwine: Boolean = false,
    isFeralSwineComplete: Boolean = false,
    attempt: Int = 0,
    submitted: Boolean = false,
    alreadySubmitted: Boolean = false,
    lastSaved: RealmInstant = dateSubmitted ?: RealmInstant.now(),
    md5FormHash: String? = null,
    errorQuestionIds: RealmList<Int>? = null,
    requestId: String? = null,
) : RealmObject, ChunkedEncryptedRequest {

    /**
     * A null _id gets a random key, so each default-built request is a distinct record.
     */
    @PrimaryKey
    var id: RealmUUID = _id?.let { RealmUUID.from(it.toString()) } ?: RealmUUID.random()
    var formId: Int = formId ?: 0
    var encryptedCID: String = encryptedCID ?: ""
    var dateSubmitted: RealmInstant = dateSubmitted ?: RealmInstant.now()
    var latitude: Double? = latitude
    var longitude: Double? = longitude
    var appBuild: String = appBuild ?: ""
    var formResponse: RealmDictionary<String> = formResponse
    /**
     * The constructor's dictionaries are assigned in init. Until then, this property holds an
     * empty one.
     */
    var newFormResponse: RealmDictionary<FormAnswer?> = realmDictionaryOf()
    var exemptHunterCredentials: ExemptHunterCredentials? = exemptHunterCredentials
    var configurationId: Int? = configurationId
    var harvestTagID: Int? = harvestTagID
    var harvestTagTypeID: Int? = harvestTagTypeID
    var ipAddress: String? = ipAddress
    var dupeCheck: Boolean? = dupeCheck
    /**
     * Unlike dupeCheck, which stays nullable, a null here means false.
     */
    var forceNoDupeCheck: Boolean = forceNoDupeCheck ?: false
    var dupeThreshold: Int? = dupeThreshold
    var images: RealmDictionary<SaveHarvestRecordImage?> = realmDictionaryOf()
    var isFeralSwine: Boolean = isFeralSwine
    var isFeralSwineComplete: Boolean = isFeralSwineComplete
    var attempt: Int = attempt
    var submitted: Boolean = submitted
    var alreadySubmitted: Boolean = alreadySubmitted
    var isResumeRecord: Boolean = false
    var lastSaved: RealmInstant? = lastSaved
    var md5FormHash: String? = md5FormHash
    var postReport: Boolean = false
    var errorQuestionIds: RealmList<Int> = realmListOf()
    var requestId: String = requestId ?: ""
    var submittedOffline: Boolean = false
    var tryAgainCount: Int = 0

    init {
        this.images = images
        this.newFormResponse = newFormResponse
        // Every newly built request starts out as a non-resume record, whatever the caller
        // intends.
        this.isResumeRecord = false
        // A null list becomes an empty one, so this property is never null.
        this.errorQuestionIds = errorQuestionIds ?: realmListOf()
    }

    companion object {
        fun createFromFeralSwineMap(map: Map<String, Any?>): SaveHarvestRecordRequest {
            val req = SaveHarvestRecordRequest()
            req.isFeralSwine = true

            req.newFormResponse = realmDictionaryOf()

            map.forEach { (key, value) ->
                value?.let {
                    // Null values are skipped. Keys keep the raw alias, and no question type is
                    // attached.
                    val answer = FormAnswer(value.toString(), null)

                    // Add the FormAnswer to the dictionary with its alias (key)
                    req.newFormResponse[key] = answer
                }
            }
            return req
        }

        fun createFromGameCheckOfflineSubmission(submission: SubmissionState, dataManager: DataManager, encryptionService: CryptoService): SaveHarvestRecordRequest {
            // A FormId that is missing, not a String or not an integer leaves this null, and then
            // no answers or images are copied at all.
            val formInforesponse = submission.response["FormId"]?.let { dataManager.getGameCheckFormsById((it as? String)?.toIntOrNull()) }

            // The CustomerID is stored only in encrypted form. Without it, encryptedCID stays an
            // empty string.
            val customerId = submission.response["CustomerID"]?.let { (it as? String)?.let { cid -> encryptionService.encryptCid(cid) } }
            val dateSubmitted = submission.response["DateSubmitted"]?.let { (it as? String)?.parseDateAnyFormat()?.toRealmInstant() }
            val latitude = submission.response["Latitude"]?.let { (it as? String)?.toDoubleOrNull() }
            val longitude = submission.response["Longitude"]?.let { (it as? String)?.toDoubleOrNull() }
            val ipAddress = submission.response["IPAddress"] as? String
            val harvestTagId = submission.response["HarvestTagID"]?.let { (it as? String)?.toIntOrNull() }
            val configurationId = submission.response["ConfigurationId"]?.let { (it as? String)?.toIntOrNull() }
            val appBuild = submission.response["AppBuild"] as? String

            val req = SaveHarvestRecordRequest()
            customerId?.let { req.encryptedCID = it }
            req.newFormResponse = realmDictionaryOf()

            // Only entries whose key matches a question alias of the form are copied
            submission.response.forEach { (key, value) ->
                formInforesponse?.formInformation?.formQuestions?.firstOrNull { it.alias == key }?.let { question ->
                    if (question.qType == QuestionType.IMAGE) {
                        req.images[question.id.toString()] = SaveHarvestRecordImage().apply {
                            mimeType = "image/jpeg"
                            // A non-String value throws here rather than being skipped, so image
                            // answers must arrive as Strings. The MIME type is always set to JPEG,
                            // whatever the data holds.
                            data = value as String
                        }
                    } else {
                        // The answer is keyed by the question id, not the alias, and a non-String
                        // value throws here.
                        req.newFormResponse[question.id.toString()] = FormAnswer(value as String, question.qType)
                    }
                    // These fields are copied only after at least one response key matches a
                    // question alias. If none match, the request keeps its defaults, including
                    // formId 0 and attempt 0.
                    dateSubmitted?.let { req.dateSubmitted = it }
                    latitude?.let { req.latitude = it.toDouble() }
                    longitude?.let { req.longitude = it.toDouble() }
                    ipAddress?.let { req.ipAddress = it }
                    harvestTagId?.let { req.harvestTagID = it }
                    configurationId?.let { req.configurationId = it }
                    appBuild?.let { req.appBuild = it }
                    formInforesponse?.let { req.formId = it.formId }
                    req.attempt = submission.attempt
                    req.submitted = submission.submitted
                    req.alreadySubmitted = submission.alreadySubmitted
                }
            }
            return req
        }

    }

    fun shouldSubmitOffline(): Boolean {
        // Up to four attempts (0 to 3) may be made. Resume records never go through offline
        // submission.
        return !submitted && !alreadySubmitted && attempt < 4 && !isResumeRecord
    }
}
