package com.talderix.dravivio.models

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmDictionary
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import requests.ChunkedEncryptedRequest

/**
 * Every property has a default, so the class can be built with no arguments.
 */
class SaveHarvestRecordRequest : ChunkedEncryptedRequest, RealmObject {

    var encryptedCID: String = ""

    // Form Data
    var formId: Int = 0

    var harvestTagID: Int? = null

    var formResponse: RealmDictionary<String> = realmDictionaryOf() // Form Responses

    var forceNoDupeCheck: Boolean = false

    var isFeralSwine: Boolean = false

    var isFeralSwineComplete: Boolean = false

    var exemptHunterCredentials: ExemptHunterCredentials? = null

    var errorQuestionIds: RealmList<Int> = realmListOf()

    override fun toJson(gson: Gson): String {
        // Gson writes every field under its own name, so renaming a property changes the JSON key.
        return gson.toJson(this)
    }

    override fun fromJson(gson: Gson, json: JsonReader): SaveObject? {
        // Returns a new instance built by Gson, which Realm does not manage; this object is left
        // unchanged.
        return gson.fromJson(json, SaveHarvestRecordRequest::class.java)
    }
}
