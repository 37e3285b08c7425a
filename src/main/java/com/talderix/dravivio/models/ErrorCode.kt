package com.talderix.dravivio.models

/** The error codes of a WMA check-in's response (SaveWMAEventResponse.errorCode), under the name DialogButtonAction uses. */
typealias ErrorCode = WmaErrorCode
