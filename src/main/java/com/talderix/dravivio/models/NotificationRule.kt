package com.talderix.dravivio.models

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Parcel
import android.os.Parcelable
import android.util.Pair
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.R
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.services.IntegerAdapter
import com.talderix.dravivio.services.StringTypeHelper
import com.talderix.dravivio.utilities.CommonUtils
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationRule(
    @SerializedName("LT") var licenseTypes: RealmList<Int> = realmListOf(),
    @SerializedName("FFO") var fulfilmentOptions: RealmList<String> = realmListOf(),
    @SerializedName("Title") var title: String = "",
    @SerializedName("Message") var message: String = "",
    @SerializedName("ButtonTitle") var buttonTitle: String = "",
    @SerializedName("ButtonRedirect") var buttonRedirect: String = "",
    @SerializedName("HardStop") var hardStop: Boolean = false
) : EmbeddedRealmObject, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields must be written in the same order as createFromParcel reads them; reordering either
     * side corrupts every field after the change.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        IntegerAdapter.write(licenseTypes, dest, flags)
        StringTypeHelper.write(fulfilmentOptions, dest, flags)
        dest.writeString(title)
        dest.writeString(message)
        dest.writeString(buttonTitle)
        dest.writeString(buttonRedirect)
        // Written as 1 or 0 and read back as "!= 0", so any nonzero int restores true.
        dest.writeInt(if (hardStop) 1 else 0)
    }

    /** The rule dialog's buttons, for listeners built outside this file. */
    object Prompts {
        /** The positive button: opens the rule's redirect page, if the config has it. */
        fun onPromptClick(config: Config?, rule: NotificationRule, activity: MainActivity, di: DialogInterface?, i: Int) =
            handlePositiveClick(config, rule, activity, di, i)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationRule> = object : Parcelable.Creator<NotificationRule> {
            override fun createFromParcel(parcel: Parcel): NotificationRule {
                return NotificationRule(
                    IntegerAdapter.create(parcel),
                    StringTypeHelper.create(parcel),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<NotificationRule?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Decides whether this notification rule applies to the primary user.
     *
     * The user's license types are collected from their harvest tags and their harvest history,
     * the fulfilment types from their harvest tags.
     *
     * - If there is no primary user or their harvest tags can't be loaded, returns false.
     * - If the user has neither harvest tags nor harvest history, returns true.
     * - If only [licenseTypes] has items, returns true if none of them is among the user's license types.
     * - If only [fulfilmentOptions] has items, returns true if any of them is among the user's fulfilment types.
     * - If both have items, returns true if both of the above conditions hold.
     * - If both are empty, returns false.
     *
     * @param dataManager The [DataManager] instance to retrieve the primary user and their harvest data.
     * @return True if the notification should be shown, false otherwise.
     */
    suspend fun applyRule(dataManager: DataManager): Boolean {
        val primaryUser = dataManager.getPrimaryUser() ?: return false
        // A null result stops here with false, but an empty list continues to the checks below.
        val customerTags = dataManager.getCustomerHarvestTagsByCID(primaryUser.id ?: return false) ?: return false
        val harvestHistory = dataManager.getHarvestHistoryByCID(primaryUser.id!!)
        // License types come from both tags and history; fulfilment types below come from tags
        // only.
        val userHarvestTags = customerTags.map { it.licenseTypeId }.filterNotNull().toMutableList()
        userHarvestTags.addAll(harvestHistory.map { it.licenseTypeId }.filterNotNull())
        val odmFFOs = customerTags.map { it.fulfillmentType }.filterNotNull()

        return when {
            // Checked first, so a user with no tags and no history sees the rule even when both
            // rule lists are empty.
            customerTags.isEmpty() && harvestHistory.isEmpty() -> true
            // Example: licenseTypes [3, 5] with user types [5] gives false, because type 5 is
            // already held.
            licenseTypes.isNotEmpty() && fulfilmentOptions.isEmpty() -> licenseTypes.none { it in userHarvestTags }
            licenseTypes.isEmpty() && fulfilmentOptions.isNotEmpty() -> fulfilmentOptions.any { it in odmFFOs }
            licenseTypes.isNotEmpty() && fulfilmentOptions.isNotEmpty() -> {
                licenseTypes.none { it in userHarvestTags } && fulfilmentOptions.any { it in odmFFOs }
            }
            else -> false
        }
    }

    /**
     * A suspending function that shows a styled dialog on the main dispatcher.
     *
     * @param main The MainActivity instance to use for the dialog.
     * @param config The current config, used to find the page to redirect to.
     * @param parentRedirect Called when the user closes the dialog, unless [hardStop] is set.
     * @return The styled dialog.
     */
    suspend fun showDialog(
        main: MainActivity,
        config: Config?,
        parentRedirect: () -> Unit
    ): AlertDialog {
        // The dialog is built and shown on the main dispatcher because Android views may only be
        // touched on the UI thread.
        return withContext(Dispatchers.Main) {
            val menuAlertDialog = AlertDialog.Builder(main, R.style.AlertDialogCustom)
            menuAlertDialog.setTitle(title)
            menuAlertDialog.setMessage(message)
            menuAlertDialog.setPositiveButton(buttonTitle) { di, i ->
                handlePositiveClick(config, this@NotificationRule, main, di, i)
            }

            menuAlertDialog.setNegativeButton("Close") { di, i ->
                handleNegativeClick(this@NotificationRule, parentRedirect, di, i)
            }

            CommonUtils.showStyledDialog(menuAlertDialog)
        }
    }
}

/**
 * A function that handles the positive button click of a native dialog.
 * If the redirect page is found, this will redirect the user to that page.
 * The dialog is closed in every case.
 *
 * @param config The current config
 * @param rule The custom NotificationRule object model
 * @param activity The current MainActivity instance
 * @param di The dialog instance
 * @param i the native dialog value of the clicked button
 */
private fun handlePositiveClick(
    config: Config?,
    rule: NotificationRule,
    activity: MainActivity,
    di: DialogInterface?,
    i: Int
) {
    // Without a config there is no page to redirect to, so just close the dialog
    if (config == null) {
        di?.dismiss()
        return
    }

    // Matches by page name, and the first page wins if names repeat; null pages also give no
    // match.
    val newPage = config.pages?.firstOrNull { it.name == rule.buttonRedirect }

    // An unknown redirect only closes the dialog, so no "engaged" event is logged.
    if (newPage == null) {
        di?.dismiss()
        return
    }

    activity.changePage(newPage)
    CommonUtils.logAnalyticsEvent(
        "notification_rule_engaged",
        Pair("redirect", rule.buttonRedirect)
    )
    di?.dismiss()
}

/**
 * A function that handles the negative button click of a native dialog.
 * This will dismiss the dialog and call [function] if [NotificationRule.hardStop] is false.
 *
 * @param rule The custom NotificationRule object model
 * @param function The redirect callback passed to [NotificationRule.showDialog]
 * @param di The dialog instance
 * @param i the native dialog value of the clicked button
 */
internal fun handleNegativeClick(
    rule: NotificationRule,
    function: () -> Unit,
    di: DialogInterface?,
    i: Int
) {
    // With hardStop set, closing never runs the callback, so the user is not moved on.
    if (!rule.hardStop) {
        function()
    }

    // The close event is logged whether or not the callback ran.
    CommonUtils.logAnalyticsEvent(
        "notification_rule_closed",
    )
    di?.dismiss()
}
