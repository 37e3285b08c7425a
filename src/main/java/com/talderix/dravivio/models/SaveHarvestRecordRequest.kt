package com.talderix.dravivio.models

import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.services.CryptoService
import com.talderix.dravivio.services.toLocalDate
import com.talderix.dravivio.services.toLocalDateTime
import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmDictionary
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.RealmUUID
import io.realm.kotlin.types.annotations.PrimaryKey
import storage.StoredObject
import java.time.format.DateTimeFormatter
import java.util.Random

class SaveHarvestRecordRequest : RealmObject, StoredObject {
    @PrimaryKey var id: RealmUUID = RealmUUID.random()
    var formId: Int = 0
    var encryptedCID: String = ""
    var dateSubmitted: RealmInstant? = RealmInstant.now()
    var latitude: Double? = null
    var longitude: Double? = null
    var appBuild: String = ""
    var formResponse: RealmDictionary<String> = realmDictionaryOf()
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
    var lastSaved: RealmInstant? = null
    var md5FormHash: String? = null
    var postReport: Boolean = true
    var errorQuestionIds: RealmList<Int> = realmListOf()
    /**
     * A new random value is made for each new object, and it can be negative.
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
        val answer: String? = if (value is FormAnswer) value.answer else value.toString()
        if (question != null && !answer.isNullOrEmpty()) {
            when (question.qType) {
                // Dates match only if the question defaults to today and the answer equals
                // lastSaved as "MM/dd/yyyy"; with lastSaved null this is always false.
                QuestionType.DATE -> question.defaultTodaysDate &&
                    answer == lastSaved?.toLocalDate()?.format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))
                QuestionType.CHECKBOX -> question.defaultValue == "Checked" && answer == "true"
                QuestionType.TIME -> !question.denyTimeInFuture &&
                    answer == lastSaved?.toLocalDateTime()?.format(DateTimeFormatter.ofPattern("hh:mm a"))
                else -> false
            }
        } else {
            // A key with no matching question, or a blank answer, counts as default only when the
            // answer is an empty string; a null answer makes the whole check false.
            answer != null && answer.isEmpty()
        }
    }

    /**
     * Either dictionary alone can qualify. An empty dictionary never does, so two empty ones give
     * false.
     */
    fun areDefaultValuesUsedOnly(form: GetFormConfigurationResponse): Boolean =
        areDefaultValuesUsedOnlyInternal(newFormResponse, form) || areDefaultValuesUsedOnlyInternal(formResponse, form)

    fun addFeralSwineResponses(request: SaveHarvestRecordRequest): SaveHarvestRecordRequest = this.also {
        // Keys already present are overwritten by the other request's answers.
        this.newFormResponse.putAll(request.newFormResponse)
    }

    fun convertToHarvestHistory(
        form: GetFormConfigurationResponse,
        encryptionService: CryptoService,
        dataManager: DataManager
    ) : HarvestRecord {
        return HarvestRecord().also { harvestRecord ->
            val potentialHarvestTag = dataManager.getCustomerHarvestTags().flatMap { it.harvestTags }.find { it.id == harvestTagID }
            // A missing or zero hidden confirmation number shows the placeholder text instead.
            harvestRecord.confirmationNumber = if (potentialHarvestTag?.hiddenConfirmationNumber == 0 || potentialHarvestTag?.hiddenConfirmationNumber == null) {
                "***Record Not Sent***"
            } else {
                potentialHarvestTag.hiddenConfirmationNumber.toString()
            }
            // customerId keeps its default if decryption fails or the result is not an integer.
            encryptionService.decryptCid(encryptedCID)?.toIntOrNull()?.let { harvestRecord.customerId = it }
            harvestRecord.dateSubmitted = dateSubmitted
            harvestRecord.formId = form.formId
            form.formInformation?.formType?.speciesID?.toInt()?.let { harvestRecord.speciesID = it }
            harvestRecord.harvestRecordAnswer = HarvestRecordAnswers().apply {
                // Answers whose key matches no form question are dropped, so toLong only runs on
                // keys equal to a question id.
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

    fun getAnswersForQuestionIds(questionIds: List<Long>): List<String> {
        // Keys that are not numbers never match, and null answers are skipped. The output follows
        // dictionary order, not the order of questionIds.
        return newFormResponse.entries.filter { entry ->
            questionIds.contains(entry.key.toLongOrNull())
        }.mapNotNull { it.value?.answer }
    }
}
