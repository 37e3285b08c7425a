/*
 * Response holding the application list read from the JSON field HuntApps.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName

data class GetCustomerAwardPermitResponse(@SerializedName("HuntApps") val applications: List<HuntApplication>)
