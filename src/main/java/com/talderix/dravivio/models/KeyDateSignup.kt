/*
 * Holds a user's key-date signup choices as Gson-mapped flags. getCategories turns the six topic
 * flags into integer codes, and isInitialized reports whether any flag has been set at all.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class KeyDateSignup(@SerializedName("isResident") var isResident: Boolean = false,
                         @SerializedName("isBigGame") var isBigGame: Boolean = false,
                         @SerializedName("isSmallGame") var isSmallGame: Boolean = false,
                         @SerializedName("isPaddlefish") var isPaddlefish: Boolean = false,
                         @SerializedName("isParkReservationOpenings") var isParkReservationOpenings: Boolean = false,
                         @SerializedName("isWaterfowl") var isWaterfowl: Boolean = false,
                         @SerializedName("isFurbearer") var isFurbearer: Boolean = false) : Serializable {

    /**
     * Codes are added in fixed flag order, from 1 to 6, with no duplicates. isResident adds no
     * code.
     */
    fun getCategories(): List<Int> {
        val categories = mutableListOf<Int>()
        if (isBigGame) { categories.add(1) }
        if (isSmallGame) { categories.add(2) }
        if (isPaddlefish) { categories.add(3) }
        if (isParkReservationOpenings) { categories.add(4) }
        if (isWaterfowl) { categories.add(5) }
        if (isFurbearer) { categories.add(6) }

        return categories
    }

    /**
     * This includes isResident. A signup with only isResident set counts as initialized, yet
     * getCategories returns an empty list for it.
     */
    fun isInitialized(): Boolean {
        return isResident || isBigGame || isSmallGame || isPaddlefish ||
                isParkReservationOpenings || isWaterfowl || isFurbearer
    }
}
