/*
 * Holds states parsed from the JSON key States and converts them to code table values.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class States(
        @SerializedName("States")
        var list: List<State> = emptyList(),
) : Serializable {
    /**
     * Keeps list order; an empty list gives an empty result.
     */
    fun toCodeTableValues(): List<CodeTableValue> {
        return list.map { CodeTableValue(it.label, it.id) }
    }
}
