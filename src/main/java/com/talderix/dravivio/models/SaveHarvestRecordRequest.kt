/*
 * Holds one harvest-report submission as a Realm object that is also written to and read from JSON
 * with Gson, for use as a chunked encrypted request. Answers sit in two dictionaries keyed by
 * question id: the older string map formResponse and the typed newFormResponse, which
 * migrateOldFormResponseToNewFormResponse fills from the older map. The companion builds requests
 * from a feral-swine answer map or from an offline submission's raw response.
 * convertToHarvestHistory turns a request into a HarvestRecord for history. The flags submitted,
 * alreadySubmitted, attempt and isResumeRecord decide through shouldSubmitOffline whether the
 * record is still sent offline.
 */
package com.talderix.dravivio.models

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.talderix.dravivio.services.CryptoService
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.services.toLocalDate
import com.talderix.dravivio.services.toLocalDateTime
import com.talderix.dravivio.services.toRealmInstant
import com.talderix.dravivio.utilities.CommonUtils
import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmDictionary
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.RealmUUID
import io.realm.kotlin.types.annotations.PrimaryKey
import java.time.format.DateTimeFormatter
import java.util.Random
import requests.ChunkedEncryptedRequest
import storage.StoredObject


class SaveHarvestRecordRequest  : RealmObject, StoredObject, ChunkedEncryptedRequest {
    @PrimaryKey var id: RealmUUID = RealmUUID.random()
    var formId: Int = 0
    /**
     * Kept encrypted; convertToHarvestHistory decrypts it with CryptoService to fill the record's
     * customer id.
     */
    var encryptedCID: String = ""
    var dateSubmitted: RealmInstant = RealmInstant.now()
    var latitude: Double? = null
    var longitude: Double? = null
    var appBuild: String = ""
    var formResponse: RealmDictionary<String> = realmDictionaryOf()
    /**
     * Keys are question ids as strings, except in createFromFeralSwineMap, which keeps the map's
     * keys as given.
     */
    var newFormResponse: RealmDictionary<FormAnswer> = realmDictionaryOf()
    var exemptHunterCredentials: ExemptHunterCredentials? = null

    var configurationId: Int? = null
    var harvestTagID: Int? = null
    var harvestTagTypeID: Int? = null
    var ipAddress: String? = null
    var dupeCheck: Boolean? = null
    var forceNoDupeCheck: Boolean = false
    var dupeThreshold: Int? = null
    var images: RealmDictionary<SaveHarvestRecordImage> = realmDictionaryOf()

    var isFeralSwine: Boolean = false
    var isFeralSwineComplete: Boolean = false
    var attempt: Int = 0
    var submitted: Boolean = false
    var alreadySubmitted: Boolean = false
    var isResumeRecord: Boolean = false
    /**
     * Besides marking a resume record, this is the reference date and time that the default-value
     * check compares Date and Time answers against.
     */
    var lastSaved: RealmInstant? = null
    var md5FormHash: String? = null
    var postReport: Boolean = true
    var errorQuestionIds: RealmList<Int> = realmListOf()
    /**
     * A random long rendered as a string, drawn anew for each instance.
     */
    var requestId: String = Random().nextLong().toString()
    var submittedOffline: Boolean = false
    var tryAgainCount: Int = 0

    /**
     * Method to set isResumeRecord from true to false... we have to clear lastSaved too!
     */
    fun clearIsResumeRecord() {
        isResumeRecord = false
        lastSaved = null
    }

    // True only when there are responses and every answer is either empty or the question's default value.
    private fun <T> areDefaultValuesUsedOnlyInternal(
        responses: RealmDictionary<T>,
        form: GetFormConfigurationResponse
    ): Boolean = responses.isNotEmpty() && responses.all { entry ->
        val question = entry.key.toLongOrNull()?.let { form.findQuestionById(it) }
        val value = entry.value
        // A FormAnswer contributes its answer field; any other value contributes its string form.
        val answer: String? = if (value is FormAnswer) value.answer else value.toString()
        if (question != null && !answer.isNullOrEmpty()) {
            when (question.qType) {
                // A Date answer counts as a default only if the question defaults to today and the
                // answer equals lastSaved's date in MM/dd/yyyy; with no lastSaved the comparison
                // is false.
                QuestionType.Date -> question.defaultTodaysDate &&
                    answer == lastSaved?.toLocalDate()?.format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))
                QuestionType.CheckBox -> question.defaultValue == "Checked" && answer == "true"
                // A Time answer counts only when future times are allowed and it equals
                // lastSaved's time in 12-hour hh:mm a form with AM or PM.
                QuestionType.Time -> !question.denyTimeInFuture &&
                    answer == lastSaved?.toLocalDateTime()?.format(DateTimeFormatter.ofPattern("hh:mm a"))
                else -> false
            }
        } else {
            // An entry with no matching question, or with an empty answer, passes only when the
            // answer is an empty string. Any non-empty answer to an unknown question makes the
            // whole result false.
            answer != null && answer.isEmpty()
        }
    }

    /**
     * Either dictionary is enough. An empty dictionary never counts, so a record with both
     * dictionaries empty returns false.
     */
    fun areDefaultValuesUsedOnly(form: GetFormConfigurationResponse): Boolean =
        areDefaultValuesUsedOnlyInternal(newFormResponse, form) || areDefaultValuesUsedOnlyInternal(formResponse, form)

    /**
     * Merges in place and returns this same object. A key present in both dictionaries takes the
     * incoming request's answer.
     */
    fun addFeralSwineResponses(request: SaveHarvestRecordRequest): SaveHarvestRecordRequest = this.also {
        this.newFormResponse.putAll(request.newFormResponse)
    }

    fun convertToHarvestHistory(
        form: GetFormConfigurationResponse,
        encryptionService: CryptoService,
        dataManager: DataManager
    ) : HarvestRecord {
        return HarvestRecord().also { harvestRecord ->
            val potentialHarvestTag = dataManager.getCustomerHarvestTags().flatMap { it.harvestTags }.find { it.id == harvestTagID }
            // Uses a placeholder when no matching tag exists or its hidden confirmation number is
            // 0 or null; otherwise its number as text, so 1234 becomes "1234".
            harvestRecord.confirmationNumber = if (potentialHarvestTag?.hiddenConfirmationNumber == 0 || potentialHarvestTag?.hiddenConfirmationNumber == null) {
                "***Record Not Sent***"
            } else {
                potentialHarvestTag.hiddenConfirmationNumber.toString()
            }
            // customerId stays unchanged when decryption gives null or a non-numeric value.
            encryptionService.decryptCid(encryptedCID)?.toIntOrNull()?.let { harvestRecord.customerId = it }
            harvestRecord.dateSubmitted = dateSubmitted
            harvestRecord.formId = form.formId
            form.formInformation?.formType?.speciesID?.toInt()?.let { harvestRecord.speciesID = it }
            harvestRecord.harvestRecordAnswer = HarvestRecordAnswers().apply {
                // Only newFormResponse entries whose key equals a form question's id become
                // answers; other keys are dropped, and answers held only in formResponse are not
                // read.
                answerList = newFormResponse.mapNotNull { newFormResponse ->
                    form.formInformation?.formQuestions?.find { formQuestionId ->
                        formQuestionId.id.toString() == newFormResponse.key
                    }?.let {
                        HarvestRecordAnswer(
                            name = it.label.orEmpty(),
                            alias = it.alias.orEmpty(),
                            answer = newFormResponse.value?.answer,
                            questionId = newFormResponse.key.toLong()
                        )
                    }
                }.toRealmList()
            }
            harvestRecord.submitted = false
        }
    }

    /**
     * Copies the answers of the old string form response into newFormResponse, each with its
     * question's type from the stored form (read through [dataManager]). A key already in
     * newFormResponse keeps its answer there.
     */
    fun migrateOldFormResponseToNewFormResponse(dataManager: DataManager) {
        // When no form is found, every migrated answer gets a null question type.
        val form = dataManager.getGameCheckFormsById(formId)
        formResponse.forEach { (key, answer) ->
            if (!newFormResponse.containsKey(key)) {
                // A non-numeric key also gets a null type.
                val questionType = key.toLongOrNull()?.let { form?.findQuestionById(it) }?.qType
                newFormResponse[key] = FormAnswer(answer, questionType)
            }
        }
    }

    /**
     * Keys that are not numeric never match, and entries with null answers are dropped. The order
     * follows the dictionary's entries, not questionIds.
     */
    fun getAnswersForQuestionIds(questionIds: List<Long>): List<String> {
        return newFormResponse.entries.filter { entry ->
            questionIds.contains(entry.key.toLongOrNull())
        }.mapNotNull { it.value?.answer }
    }


    /** The encrypted customer id and the form id go into the request's user agent. */
    override fun getEncryptedCIDS(): String? = encryptedCID

    override fun getFormIDS(): String? = formId.toString()

    override fun toJson(gson: Gson): String {
        // Serializes the whole object, including images and both answer dictionaries.
        return gson.toJson(this)
    }


    override fun fromJson(gson: Gson, json: JsonReader): SaveObject? {
        return gson.fromJson(json, SaveHarvestRecordRequest::class.java)
    }


    /**
     * Runs for every new instance, so each one starts as not a resume record.
     */
    init {
        this.images = images
        this.newFormResponse = newFormResponse
        this.isResumeRecord = false
        this.errorQuestionIds = errorQuestionIds ?: realmListOf()
    }


    companion object {
        fun createFromFeralSwineMap(map: Map<String, Any?>): SaveHarvestRecordRequest {
            val req = SaveHarvestRecordRequest()
            req.isFeralSwine = true

            req.newFormResponse = realmDictionaryOf()

            map.forEach { (key, value) ->
                value?.let {
                    // Null values are skipped; any other value is stored through toString with no
                    // question type, so 3 becomes answer "3".
                    val answer = FormAnswer(value.toString(), null)

                    // Add the FormAnswer to the dictionary with its alias (key)
                    req.newFormResponse[key] = answer
                }
            }
            return req
        }

        fun createFromGameCheckOfflineSubmission(submission: SubmissionState, dataManager: DataManager, encryptionService: CryptoService): SaveHarvestRecordRequest {
            // FormId, like the other metadata fields, is read only when it is a String; a missing
            // or non-numeric value passes a null id to the form lookup.
            val formInforesponse = submission.response["FormId"]?.let { dataManager.getGameCheckFormsById((it as? String)?.toIntOrNull()) }

            // The plain customer id from the submission is encrypted before it is stored.
            val customerId = submission.response["CustomerID"]?.let { (it as? String)?.let { cid -> encryptionService.encryptCid(cid) } }
            // The date text is parsed by CommonUtils against its known formats, then converted to
            // a RealmInstant.
            val dateSubmitted = submission.response["DateSubmitted"]?.let { (it as? String)?.let { d -> CommonUtils.parseDateWithKnownFormats(d) }?.toRealmInstant() }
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
                    if (question.qType == QuestionType.DocumentUploader) {
                        // DocumentUploader answers go into images under the question id, with the
                        // raw value as data and a fixed JPEG mime type.
                        req.images[question.id.toString()] = SaveHarvestRecordImage().apply {
                            mimeType = "image/jpeg"
                            data = value as String
                        }
                    } else {
                        req.newFormResponse[question.id.toString()] = FormAnswer(value as String, question.qType)
                    }
                    // These assignments run again for each matching entry, writing the same values
                    // each time.
                    dateSubmitted?.let { req.dateSubmitted = it }
                    latitude?.let { req.latitude = it.toDouble() }
                    longitude?.let { req.longitude = it.toDouble() }
                    ipAddress?.let { req.ipAddress = it }
                    harvestTagId?.let { req.harvestTagID = it }
                    configurationId?.let { req.configurationId = it }
                    appBuild?.let { req.appBuild = it }
                    formInforesponse?.let { req.formId = it.formId }
                    // The submission's attempt and submitted state are carried over so that
                    // shouldSubmitOffline judges the rebuilt request as the original.
                    req.attempt = submission.attempt
                    req.submitted = submission.submitted
                    req.alreadySubmitted = submission.alreadySubmitted
                }
            }
            return req
        }

    }


    fun shouldSubmitOffline(): Boolean {
        // Sends only records that are neither submitted nor already submitted, are not resume
        // records and have fewer than 4 attempts: attempt 3 gives true, attempt 4 gives false.
        return !submitted && !alreadySubmitted && attempt < 4 && !isResumeRecord
    }
}
