/*
 * Converts a postal address between a Gson-read model and AddressFields, translating the state
 * through a CodeTableValue list. fromJson returns an empty address on null, empty or unparsable
 * text. toAddress maps state from desc to valueId, fromAddress maps it back, and both keep the raw
 * state when no entry matches.
 */
package com.talderix.dravivio.models

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

class Address2 (
    private val street: String = "",
    private val city: String = "",
    private val state: String = "",
    private val zip5: String = "",
    private val street2: String = ""
) {
    /**
     * A zip5 that isn't numeric becomes a null zipCode.
     */
    fun toAddress(statesCodeTable:  List<CodeTableValue>): AddressFields {
        return AddressFields(
            address1 = street,
            address2 = street2,
            zipCode = zip5.toIntOrNull(),
            city = city,
            state = statesCodeTable.firstOrNull { it.desc == state }?.valueId ?: state)
    }

    fun toFormattedString(): String {
        return this.street + "\n" +
                (if (street2.isEmpty()) "" else street2 + "\n") +
                this.city + " " + this.state + ", " + this.zip5
    }

    companion object {
        fun fromJson(json: String?): Address2 {
            return try {
                if (json.isNullOrEmpty()) Address2() else Gson().fromJson(json, Address2::class.java) as Address2
            }
            catch (e: Exception) {
                // The parse failure is logged to Crashlytics, and the caller still gets an empty
                // address.
                FirebaseCrashlytics.getInstance().recordException(e)
                return Address2()
            }
        }

        /**
         * The zip is left-padded to five digits, so 501 becomes "00501", restoring zeros lost by
         * toIntOrNull; a null zip gives "".
         */
        fun fromAddress(address: AddressFields, statesCodeTable:  List<CodeTableValue>): Address2 {
            return Address2(
                street = address.address1,
                city = address.city,
                zip5 = address.zipCode?.toString()?.padStart(5, '0') ?: "",
                state = statesCodeTable.firstOrNull { it.valueId == address.state }?.desc ?: address.state,
                street2 = address.address2 ?: "")
        }
    }
}
