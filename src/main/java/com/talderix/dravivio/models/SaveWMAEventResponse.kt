package com.talderix.dravivio.models

import n7.c_2

/**
 * errorCode defaults to NONE and message to null; wmaSignInId has no default.
 */
data class SaveWMAEventResponse(val success: Boolean,@c_2("WMASignInID") val wmaSignInId: Int, val errorCode: WmaErrorCode = WmaErrorCode.NONE, val message: String? = null)
