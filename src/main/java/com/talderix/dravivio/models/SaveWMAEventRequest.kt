/*
 * Builds and stores (as a Realm object) a request describing a WMA event sign-in, filled from a
 * WmaInfo with every customer ID encrypted first. fromWMAInfo gets the crypto service from the
 * context, encrypts the main and group IDs, and copies the event fields across. The request
 * overrides expose the encrypted CID and the form ID as strings, and split a JSON body through
 * JsonChunker.
 */
package com.talderix.dravivio.models

import dagger.hilt.android.EntryPointAccessors
import android.content.Context
import app.realm.ServicesComponent
import app.events.search.CheckInStatus
import app.events.search.WmaInfo
import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmDictionary
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.RealmUUID
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PrimaryKey
import json.JsonChunker
import com.google.gson.annotations.SerializedName
import requests.ChunkedEncryptedRequest
import java.io.Serializable

class SaveWMAEventRequest: RealmObject, Serializable, ChunkedEncryptedRequest {

    /**
     * Defaults to a new random UUID, so each instance gets its own key unless one is assigned.
     */
    @PrimaryKey
    var id: RealmUUID = RealmUUID.random()

    @SerializedName("FormResponse")
    var formResponse: RealmDictionary<String?> = realmDictionaryOf()
    @SerializedName("FormID")
    var formId: Int = 0
    @SerializedName("EncryptedCID")
    var encryptedCid: String = ""
    @SerializedName("CheckInDate")
    var checkInDate: String? = null
    @SerializedName("CheckOutDate")
    var checkOutDate: String? = null
    @SerializedName("AppBuild")
    var appBuild: String = ""
    @SerializedName("WMAEventID")
    var wmaEventId: Int = 0

    @SerializedName("GroupInformation")
    var groupCustomerIds: RealmList<String> = realmListOf()

    @SerializedName("WMASignInId")
    var wmaSignInId: Int? = null
    var attempt: Int = 0

    var eventName: String = ""

    /**
     * This integer is what Realm persists; eventState only reads and writes it.
     */
    private var _eventState: Int = CheckInStatus.CheckIn.ordinal

    // Stored as the enum ordinal; an unknown ordinal falls back to CheckIn.
    @Ignore
    var eventState: CheckInStatus
        get() = CheckInStatus.entries.firstOrNull { it.ordinal == _eventState } ?: CheckInStatus.CheckIn
        set(value) {
            _eventState = value.ordinal
        }

    override fun getChunkedJsonString(jsonString: String, chunkSize: Int): List<String> {
        return JsonChunker.chunk(this, jsonString, chunkSize)
    }

    override fun getEncryptedCIDS(): String {
        return encryptedCid
    }

    override fun getFormIDS(): String {
        // Sent as decimal text, for example 42 becomes "42", and an unset form ID becomes "0".
        return formId.toString()
    }

    companion object {
        fun fromWMAInfo(
            wmaInfo: WmaInfo?,
            context: Context
        ): SaveWMAEventRequest {
            val serviceHolder = EntryPointAccessors.fromApplication(context, ServicesComponent::class.java)
            val encryptionService = serviceHolder.cryptoService
            val req = SaveWMAEventRequest()
            // encryptedCid stays empty when wmaInfo, its customerId or the encrypted result is
            // null.
            wmaInfo?.customerId?.let { cid -> encryptionService.encryptCid(cid)?.let { req.encryptedCid = it } }

            // IDs whose encryption returns null are skipped, so three inputs with one failure
            // yield two entries.
            wmaInfo?.groupInformation?.let {
                req.groupCustomerIds = ArrayList<String>().apply {
                    it.forEach { id ->
                        val enc = encryptionService.encryptCid(id)
                        enc?.let { s -> add(s) }
                    }
                }.toRealmList()
            }
            // Absent values keep their defaults: CheckIn state, empty name, event ID 0 and a null
            // sign-in ID.
            wmaInfo?.eventState?.let { req.eventState = it }
            wmaInfo?.displayName?.let { req.eventName = it }
            wmaInfo?.wmaEventID?.let { req.wmaEventId = it }
            if (wmaInfo?.wmaSignInID != null)
                req.wmaSignInId = wmaInfo.wmaSignInID
            return req
        }
    }
}
