/* Kept inside this comment, so that the file compiles to nothing.
// Not built (listed in pending-files.txt): the first-commit SaveWmaEventResponse.kt, verbatim; joined into SaveWMAEventResponse.kt.
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The answer to a wildlife management area sign in or out. */
open class SaveWmaEventResponse : Serializable {
    @SerializedName("Success")
    var success: Boolean = false

    @SerializedName("WMASignInId")
    var wmaSignInId: Int? = null

    @SerializedName("ErrorCode")
    var errorCode: WmaErrorCode? = null

    @SerializedName("ErrorMessage")
    var errorMessage: String? = null
}

*/
