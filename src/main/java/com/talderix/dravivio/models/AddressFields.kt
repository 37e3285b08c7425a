package com.talderix.dravivio.models

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

/**
 * The answer of an address question, kept as JSON in the answer text. Address2 is the same address
 * in the form the address lookup returns.
 */
data class AddressFields(
    var address1: String = "",
    var address2: String? = null,
    var zipCode: Int? = null,
    var city: String = "",
    var state: String = "",
) {
    /** The address fields a form control edits. */
    enum class AddressField { ADDRESS1, ADDRESS2, CITY, STATE, ZIPCODE }

    fun toJsonString(): String = Gson().toJson(this)

    /** Street, then city and state, then zip, e.g. "1 Main St\nSpringfield IL, 62701". */
    fun toFormattedString(): String =
        address1 + "\n" + (if (address2.isNullOrEmpty()) "" else address2 + "\n") + city + " " + state + ", " + (zipCode ?: "")

    /**
     * The same text for an answer of a form (the harvest history card passes the record's form);
     * the answer already holds the state as text, so the form is not read.
     */
    @Suppress("UNUSED_PARAMETER")
    fun toFormattedString(formInformation: FormInformation?): String = toFormattedString()

    companion object {
        /** Null, empty or malformed JSON gives an empty address; the error is recorded. */
        @JvmStatic
        fun fromJson(json: String?): AddressFields {
            if (json.isNullOrEmpty()) return AddressFields()
            return try {
                Gson().fromJson(json, AddressFields::class.java) ?: AddressFields()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                AddressFields()
            }
        }

        @JvmStatic
        fun fromString(text: String?): AddressFields = fromJson(text)

        @JvmStatic
        fun fromAddress(address: Address2, statesCodeTable: List<CodeTableValue>): AddressFields =
            address.toAddress(statesCodeTable)

        /**
         * Sets one field of the address held in currentJson and hands the new JSON to onChanged.
         * Nothing is handed on when the field already holds that value.
         */
        @JvmStatic
        fun addressChangedFunction(currentJson: String?, value: String, field: AddressField, onChanged: (String) -> Any?) {
            val address = fromJson(currentJson)
            val before = address.copy()
            when (field) {
                AddressField.ADDRESS1 -> address.address1 = value
                AddressField.ADDRESS2 -> address.address2 = value
                AddressField.CITY -> address.city = value
                AddressField.STATE -> address.state = value
                AddressField.ZIPCODE -> address.zipCode = value.toIntOrNull()
            }
            if (address != before) onChanged(address.toJsonString())
        }
    }
}
