/*
 * Describes one ground-usage license item decoded from JSON and turns it into display text. The
 * displayString getter joins the license description with a bracketed date range. The companion
 * parses a JSON array through the shared Gson instance; on any exception it reports to Crashlytics
 * and returns an empty list.
 */
package com.talderix.dravivio.models

import com.talderix.dravivio.services.RetrofitApiClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

data class GroundPermission(
  @SerializedName("CommercialGroundUsageID")
  var commercialGroundUsageID: Int,
  @SerializedName("CommercialGroundItemsID")
  var commercialGroundItemsID: Int,
  @SerializedName("OrderItemID")
  var orderItemID: Int,
  @SerializedName("LicenseTypeID")
  var licenseTypeID: Int,
  @SerializedName("LicenseTypeDescription")
  var licenseTypeDescription: String,
  @SerializedName("ItemStartDate")
  var itemStartDate: String?,
  @SerializedName("ItemEndDate")
  var itemEndDate: String?,
) {
  /**
   * User-facing string
   */
  val displayString: String
    get() {
      val name = licenseTypeDescription
      val startDate = itemStartDate
      val endDate = itemEndDate
      // The range appears only when both dates are non-null. For example, "Annual" with dates A
      // and B gives "Annual (A — B)"; with either date missing it gives "Annual " with a trailing
      // space.
      val times = if (startDate != null && endDate != null)
        "($startDate \u2014 $endDate)"
      else
        ""
      return "$name $times"
    }

  companion object {

    /**
     * Parse a [List] of [GroundPermission]s from a JSON string
     */
    fun fromJSONList(json: String?): List<GroundPermission> {
      return try {
        RetrofitApiClient.gson.fromJson(json, GroundPermissionListType().type)
      } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        listOf()
      }
    }

    /**
     * Subclassing TypeToken keeps the generic element type at runtime, so Gson builds
     * GroundPermission objects instead of maps.
     */
    private class GroundPermissionListType: TypeToken<List<GroundPermission>>()
  }
}
