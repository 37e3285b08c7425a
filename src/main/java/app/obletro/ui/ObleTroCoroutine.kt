/*
 * Packs four unrelated suspend bodies behind one function object: the constructors store up to
 * three arguments plus a receiver, and invoke ignores its argument and hands off to invokeSuspend,
 * which branches on kind. Kind 0 fetches eBird data through the receiver API, kinds 1 and 2 build
 * and show harvest report alert dialogs, and kind 4 sends a WMA event either to offline sign-in or
 * to the fragment's normal check-in. Each body casts recv and a1 to a3 to the types its kind
 * expects, so callers must pass matching objects and must set recv through the secondary
 * constructor first. Kinds 1, 2 and 4 throw on a wrong or null cast, while kind 0 catches it and
 * returns null.
 */
@file:Suppress("UNCHECKED_CAST")

package app.obletro.ui

import android.app.AlertDialog
import android.content.Context
import android.util.Log
import app.database.DatabaseHelpers
import app.events.search.WmaCheckInFragment
import app.events.search.WmaInfo
import app.harvest.HarvestReportFragment
import callbacks.DialogClickListener
import app.form.DispatchLambda
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.R
import com.talderix.dravivio.models.Config
import com.talderix.dravivio.models.GetFormConfigurationResponse
import com.talderix.dravivio.models.WMAEvent
import com.talderix.dravivio.models.WMAEventsSettings
import com.talderix.dravivio.modules.birdTrails.activities.BirdTrialInfoActivity
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.services.EbirdApi
import com.talderix.dravivio.utilities.BooleanChoiceListener
import com.talderix.dravivio.utilities.CommonUtils
import com.talderix.dravivio.utilities.HarvestReportDialogs
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.coroutines.Continuation

// Several coroutine bodies share this class; [kind] selects which one runs. (Kinds 3 and 5 were
// DataStore and flow internals no app code starts.)
class ObleTroCoroutine(
    @JvmField val a1: Any?,
    @JvmField val a2: Any?,
    @JvmField val a3: Any?,
    continuation: Continuation<Any?>?,
    @JvmField val kind: Int
) : suspend (Any?) -> Any?
{
    /**
     * Receiver for the body; the secondary constructor sets it.
     */
    @JvmField
    var recv: Any? = null

    /**
     * The primary constructor runs first, and recv is assigned only afterwards; the primary
     * constructor alone leaves recv null, which every body casts.
     */
    constructor(recv: Any?, a1: Any?, a2: Any?, a3: Any?, continuation: Continuation<Any?>?, kind: Int) : this(a1, a2, a3, continuation, kind)
    {
        this.recv = recv
    }

    /** Runs the body for [kind] with the receiver the secondary constructor set. */
    override suspend fun invoke(value: Any?): Any? = invokeSuspend(Result.success(Unit))

    /**
     * result is never read; each branch returns its own value, and any kind other than 0, 1, 2 or
     * 4 throws IllegalArgumentException.
     */
    fun invokeSuspend(result: Result<Any?>): Any?
    {
        when (kind)
        {
            0 ->
            {
                // Stays null unless the request finishes and reports success, so a failed response
                // and a thrown exception both give the caller null.
                var body: Any? = null
                try
                {
                    val api = recv as EbirdApi
                    val activity = a3 as BirdTrialInfoActivity
                    // a1 and a2 are passed as the first two request arguments, followed by the
                    // activity's current latitude and longitude; the branch waits for execute() to
                    // return before reading the response.
                    val response = api.getEbirdData(
                        a1 as String,
                        a2 as String,
                        activity.latitude,
                        activity.longitude
                    ).execute()
                    if (response.isSuccessful)
                    {
                        body = response.body()
                    }
                }
                catch (ex: Exception)
                {
                    val text: String = "Exception Caught On : " + ex.message
                    // Logging happens only when the database is initialized and DataManager allows
                    // it, but the exception goes to Crashlytics in every case.
                    if (DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.getInstance()).shouldLogData())
                    {
                        Log.e("eBirdResponse", text)
                    }
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }
                return body
            }
            1 ->
            {
                val handler = a3 as DispatchLambda
                val dialogs = recv as HarvestReportDialogs
                val config: Config? = dialogs.getConfig()
                val dupeCheckFoundMessage: String? =
                    config?.draviVioGameCheckSettings?.validation?.dupeCheckFoundMessage
                // For example, a configured message "Duplicate found" and a1 "Tag 12" give
                // "Duplicate found\n\nTag 12"; if the config has no message, Kotlin string
                // concatenation puts the text "null" in its place.
                val message: String = dupeCheckFoundMessage + "\n\n" + (a1 as String)
                val dupeCheckFoundTitle: String? =
                    dialogs.getConfig()?.draviVioGameCheckSettings?.validation?.dupeCheckFoundTitle
                val builder = AlertDialog.Builder(a2 as Context, R.style.PopupAlertTheme)
                // Both buttons share the same handler and differ only in the number passed to
                // BooleanChoiceListener: 0 for Continue, 1 for Cancel. Because the dialog is
                // cancelable, the back key can close it without either listener running.
                builder.setMessage(message).setCancelable(true).setTitle(dupeCheckFoundTitle)
                    .setPositiveButton("Continue", BooleanChoiceListener(handler, 0))
                    .setNegativeButton("Cancel", BooleanChoiceListener(handler, 1))
                val dialog = CommonUtils.createDialog(builder)
                CommonUtils.showStyledAlert(dialog)
                // The dialog is returned after it has been shown, so the caller can keep or
                // dismiss it.
                return dialog
            }
            2 ->
            {
                val config: Config? = (recv as HarvestReportDialogs).getConfig()
                val submissionRepeatMessage: String? = config?.draviVioGameCheckSettings?.submissionRepeatMessage
                val builder = AlertDialog.Builder(a1 as Context, R.style.PopupAlertTheme)
                // The message comes from config and may be null, but the title is fixed. a2 and a3
                // must be no-argument lambdas: a2 is wrapped for Try Again with code 3, and a3 for
                // Save Offline with code 4.
                builder.setMessage(submissionRepeatMessage).setCancelable(true).setTitle("Oops!")
                    .setPositiveButton("Try Again", DialogClickListener(a2 as () -> Unit, 3))
                    .setNegativeButton("Save Offline", DialogClickListener(a3 as () -> Unit, 4))
                val dialog = CommonUtils.createDialog(builder)
                CommonUtils.showStyledAlert(dialog)
                return dialog
            }
            4 ->
            {
                val eventItem: WMAEvent = a1 as WMAEvent
                val fragment = recv as WmaCheckInFragment

                val config: Config? = fragment.config
                var wmaEventsSettings: WMAEventsSettings? = null
                if (config != null)
                {
                    wmaEventsSettings = config.wmaEventsSettings
                }
                // Offline sign-in needs both the config and its WMA event settings to be present
                // and the flag to be on. In that case the event is only posted to the view model,
                // and proceedWithCheckIn is not called.
                if (config != null && wmaEventsSettings != null && wmaEventsSettings.offlineSignInEnabled)
                {
                    fragment.viewModel.offlineSignInEvent.value = eventItem
                }
                else
                {
                    // A null search text leaves any earlier savedLoginData in place rather than
                    // clearing it.
                    val loginData = fragment.viewModel.searchText.value as String?
                    if (loginData != null)
                    {
                        HarvestReportFragment.savedLoginData = loginData
                    }
                    // isLoaded is set to false before the check-in starts, so observers see it as
                    // not loaded while proceedWithCheckIn runs.
                    fragment.viewModel.isLoaded.value = false
                    fragment.proceedWithCheckIn(
                        a2 as GetFormConfigurationResponse,
                        eventItem,
                        a3 as WmaInfo
                    )
                }
                return Unit
            }
            else -> throw IllegalArgumentException("ObleTroCoroutine: no kind $kind")
        }
    }
}
