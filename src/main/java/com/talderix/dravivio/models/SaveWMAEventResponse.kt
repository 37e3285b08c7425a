/*
 * Holds the reply to saving a WMA event.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON key WMASignInID onto wmaSignInId.
 */
data class SaveWMAEventResponse(val success: Boolean,@SerializedName("WMASignInID") val wmaSignInId: Int, val errorCode: WmaErrorCode = WmaErrorCode.NONE, val message: String? = null)
