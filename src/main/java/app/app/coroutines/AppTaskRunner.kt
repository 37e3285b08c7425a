@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "DEPRECATION")

package app.coroutines

import adapters.LicenseItemCallback
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import backnav.FragmentBackCallback
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.R
import com.talderix.dravivio.models.Customer
import com.talderix.dravivio.models.DialogButtonAction
import com.talderix.dravivio.models.GetCustomerReservationRequest
import com.talderix.dravivio.models.License
import com.talderix.dravivio.models.Page
import com.talderix.dravivio.models.SaveWMAEventResponse
import com.talderix.dravivio.models.UpdateInformation
import com.talderix.dravivio.models.WmaErrorCode
import com.talderix.dravivio.modules.arcGIS.maps.workers.OfflineJobWorker
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.utilities.CommonUtils
import com.talderix.dravivio.utilities.HarvestReportDialogs
import com.talderix.dravivio.utilities.MainActivitySyncCoroutine
import com.talderix.pdfium.PdfiumSDK
import com.braze.events.BannersUpdatedEvent
import com.braze.events.ContentCardsUpdatedEvent
import com.google.android.gms.internal.measurement.Q1_2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import datalayer.DataLayer
import datalayer.Expiry
import datastore.DataState
import datastore.DataStoreState
import datastore.FinalState
import dispatch.Dispatch
import events.EventDispatcher
import events.EventMessenger
import app.callbacks2.ListenerRegistry
import feeding.FeedingGeocodeListener
import feeding.FeedingPageViewModel
import feedingtimes.FeedingDay
import feedingtimes.FeedingPeriod
import feedingtimes.FeedingPeriodType
import fragments.ContentCardsFragment
import app.ui2.HomeFragment
import app.ui2.PdfViewerFragment
import app.ui2.UpdatesFragment
import harvest.CheckType
import harvest.HarvestTagCheckFragment
import imaging.BitmapImageSource
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.ZonedDateTime
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import listeners.EventListener
import locationsearch.LocationGeocodeListener
import locationsearch.LocationSearchViewModel
import lookup.ImageViewerFragment
import lookup.ReservationLookupFragment
import pdfresults.SearchResultItem
import pdfresults.SearchResults
import pdfsearch.PageSearch
import preferences.EditablePreferences
import retrofit2.Response
import settings.PreferenceKeys
import solunar.SolunarCalculator
import startup.MainActivityStartupTask
import tagmanagement.TagManagementDispatcher
import tealium.DeepLinkHandler
import tealium.Logger
import tealium.TealiumInstance
import viewmodels.LicenseViewModel
import web.WebViewFragment
import wma.WmaCheckInFragment

/**
 * Suspend lambda that runs a task identified by [taskId] against [input] and [owner].
 */
class AppTaskRunner(
    val taskId: Int,
    val input: Any?,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), (Any?, Any?) -> Any? {

    // Receiver or captured object the task works on
    var owner: Any? = null

    /**
     * Owner stays null here until the caller sets it, as create does for tasks 11, 12, 24 and 28.
     */
    constructor(input: Any?, completion: Continuation<*>?, taskId: Int) : this(taskId, input, completion)
    /**
     * Used by create for most tasks, so the new runner keeps the captured owner and input
     * unchanged.
     */
    constructor(owner: Any?, input: Any?, completion: Continuation<*>?, taskId: Int) : this(taskId, input, completion) {
        this.owner = owner
    }
    /**
     * Only for task 19, where the input is the customer id to look up for this fragment.
     */
    constructor(name: String, owner: ReservationLookupFragment, completion: Continuation<*>?) : this(19, name, completion) {
        this.owner = owner
    }

    /**
     * Each call returns a fresh runner with the same taskId, so one runner can be started more
     * than once. For 11, 12, 24 and 28 the owner becomes the value passed in (the receiver or
     * first argument); every other task keeps the captured owner and ignores value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (taskId) {
            0 -> AppTaskRunner(owner = owner, input = input, completion = completion, 0)
            1 -> AppTaskRunner(owner = owner, input = input, completion = completion, 1)
            2 -> AppTaskRunner(owner = owner, input = input, completion = completion, 2)
            3 -> AppTaskRunner(owner = owner, input = input, completion = completion, 3)
            4 -> AppTaskRunner(owner = owner, input = input, completion = completion, 4)
            5 -> AppTaskRunner(owner = owner, input = input, completion = completion, 5)
            6 -> AppTaskRunner(owner = owner, input = input, completion = completion, 6)
            7 -> AppTaskRunner(owner = owner, input = input, completion = completion, 7)
            8 -> AppTaskRunner(owner = owner, input = input, completion = completion, 8)
            9 -> AppTaskRunner(owner = owner, input = input, completion = completion, 9)
            10 -> AppTaskRunner(owner = owner, input = input, completion = completion, 10)
            11 -> AppTaskRunner(input, completion, 11).also { it.owner = value }
            12 -> AppTaskRunner(input, completion, 12).also { it.owner = value }
            13 -> AppTaskRunner(owner = owner, input = input, completion = completion, 13)
            14 -> AppTaskRunner(owner = owner, input = input, completion = completion, 14)
            15 -> AppTaskRunner(owner = owner, input = input, completion = completion, 15)
            16 -> AppTaskRunner(owner = owner, input = input, completion = completion, 16)
            17 -> AppTaskRunner(owner = owner, input = input, completion = completion, 17)
            18 -> AppTaskRunner(owner = owner, input = input, completion = completion, 18)
            // A task 19 runner must hold a String input and a ReservationLookupFragment owner, or
            // these casts throw ClassCastException.
            19 -> AppTaskRunner(input as String, owner as ReservationLookupFragment, completion)
            20 -> AppTaskRunner(owner = owner, input = input, completion = completion, 20)
            21 -> AppTaskRunner(owner = owner, input = input, completion = completion, 21)
            22 -> AppTaskRunner(owner = owner, input = input, completion = completion, 22)
            23 -> AppTaskRunner(owner = owner, input = input, completion = completion, 23)
            24 -> AppTaskRunner(input, completion, 24).also { it.owner = value }
            25 -> AppTaskRunner(owner = owner, input = input, completion = completion, 25)
            26 -> AppTaskRunner(owner = owner, input = input, completion = completion, 26)
            27 -> AppTaskRunner(owner = owner, input = input, completion = completion, 27)
            // Any taskId outside 0 to 28 is rebuilt as 29, which invokeSuspend handles in its else
            // branch.
            28 -> AppTaskRunner(input, completion, 28).also { it.owner = value }
            else -> AppTaskRunner(owner = owner, input = input, completion = completion, 29)
        } as Continuation<Unit>

    /**
     * All branches do the same thing: p1 becomes the value for create and p2 must be a
     * Continuation. Task 12 also requires p1 to be a DataStoreState. The body runs at once with
     * Unit as the resumed result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (taskId) {
        11 -> (create(p1, p2 as Continuation<*>) as AppTaskRunner).invokeSuspend(Result.success(Unit))
        12 -> (create(p1 as DataStoreState, p2 as Continuation<*>) as AppTaskRunner).invokeSuspend(Result.success(Unit))
        24 -> (create(p1, p2 as Continuation<*>) as AppTaskRunner).invokeSuspend(Result.success(Unit))
        else -> (create(p1, p2 as Continuation<*>) as AppTaskRunner).invokeSuspend(Result.success(Unit))
    }

    /**
     * result is never read and no branch suspends, so each task runs to the end and returns its
     * value directly: Unit for side effects, a Boolean for 12, SearchResults or null for 16, and a
     * response body or null for 19.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (taskId) {
            0 -> {
                // Only the file name is shown. substringAfterLast returns the whole string when
                // there is no separator, so "/maps/area.mmpk" gives "area.mmpk failed to
                // download".
                Toast.makeText(
                    (owner as OfflineJobWorker).context,
                    (input as String).substringAfterLast(File.separator) + " failed to download",
                    Toast.LENGTH_SHORT
                ).show()
                Unit
            }
            1 -> {
                val dispatcher = (owner as TealiumInstance).eventDispatcher
                dispatcher.send(EventMessenger(4, dispatcher, input as String))
                Unit
            }
            2 -> {
                val handler = owner as DeepLinkHandler
                // Only ACTION_VIEW intents whose data Uri is hierarchical count as app links. Any
                // other intent makes this task a no-op.
                val appLinkIntentUri = (input as Activity).intent?.let { intent ->
                    if (Intent.ACTION_VIEW == intent.action) {
                        intent.data?.takeIf { it.isHierarchical }
                    } else {
                        null
                    }
                }
                if (appLinkIntentUri != null) {
                    val tealiumContext = handler.context
                    // With deep link tracking off, the Uri is still passed to handleUri, but
                    // nothing is written to the data layer.
                    if (tealiumContext.config.deepLinkTrackingEnabled) {
                        // With tracking on, an empty Uri is neither handled nor stored.
                        if (!appLinkIntentUri.isOpaque && appLinkIntentUri != Uri.EMPTY) {
                            handler.handleUri(appLinkIntentUri)
                            val dataLayer = tealiumContext.dataLayer
                            val previousDeepLink = dataLayer.getString("deep_link_url")
                            // Stored deep link data is only replaced when the link changed
                            if (appLinkIntentUri.toString() != previousDeepLink) {
                                // Keys come from both the in-memory cache and storage, so
                                // parameters from an earlier link are removed wherever they were
                                // kept. toList builds a separate list, so removing keys does not
                                // change the collection being looped over.
                                val allDataKeys = dataLayer.cache.keys.plus(dataLayer.storage.keys()).toList()
                                    .filter { it.startsWith("deep_link_param", ignoreCase = false) }
                                for (key: String in allDataKeys) {
                                    dataLayer.remove(key)
                                }
                                val deepLinks = mutableMapOf<String, String>(
                                    "deep_link_url" to appLinkIntentUri.toString()
                                )
                                // If a key appears more than once, getQueryParameter returns only
                                // its first value, so only that one is stored.
                                for (key in appLinkIntentUri.queryParameterNames) {
                                    appLinkIntentUri.getQueryParameter(key)?.let {
                                        deepLinks["deep_link_param_$key"] = it
                                    }
                                }
                                for ((key, value) in deepLinks) {
                                    dataLayer.putString(key, value, Expiry.DEFAULT)
                                }
                            }
                        }
                    } else {
                        handler.handleUri(appLinkIntentUri)
                    }
                }
                Unit
            }
            3 -> {
                val dispatcher = (owner as Q1_2).a as EventDispatcher
                dispatcher.send(EventMessenger(5, dispatcher, input as Dispatch))
                Unit
            }
            4 -> {
                for (listener in owner as ArrayList<EventListener>) {
                    ListenerRegistry.register(input as ListenerRegistry, listener)
                }
                Unit
            }
            5 -> {
                val keys = input as Set<String>
                // A listener failure is logged and not rethrown, so the task still completes.
                try {
                    (owner as EventDispatcher).onDataRemoved(keys)
                } catch (ex: Exception) {
                    Logger.logError("Tealium-1.9.1", "Exception handling onDataRemoved($keys): ${ex.message}")
                }
                Unit
            }
            6 -> {
                val keys = input as Set<String>
                try {
                    (owner as DataLayer).eventDispatcher.onDataRemoved(keys)
                } catch (ex: Exception) {
                    Logger.logError("Tealium-1.9.1", "Exception handling onDataRemoved($keys): ${ex.message}")
                }
                Unit
            }
            7 -> {
                val fragment = owner as WmaCheckInFragment
                // The callback is tied to the view lifecycle, so it is removed when the fragment's
                // view is destroyed. If the fragment has no activity, nothing is registered.
                fragment.activity?.onBackPressedDispatcher?.addCallback(
                    fragment.viewLifecycleOwner,
                    input as FragmentBackCallback
                )
                Unit
            }
            8 -> {
                val responseRef = input as Ref.ObjectRef<*>
                val fragment = owner as WmaCheckInFragment
                // The loading flag is cleared before any check, so the spinner stops even when no
                // dialog follows.
                fragment.getViewModel().isLoading.k(false)
                // With no check-in info or a null response, no dialog is shown and the submit
                // button is not re-enabled here.
                if (fragment.checkInInfo != null) {
                    val response = responseRef.element as SaveWMAEventResponse?
                    if (response != null) {
                        val confirmationId = response.wmaSignInId
                        val harvestService = fragment.getHarvestHelper()
                        // This cast throws if the fragment is detached or hosted by another
                        // activity.
                        val activity: MainActivity = fragment.activity as MainActivity
                        val confirmationModel = responseRef.element as SaveWMAEventResponse?
                        val harvestTagCheck = fragment.checkInInfo
                        val builder = AlertDialog.Builder(activity, R.style.AppDialogStyle)
                        val successful = confirmationModel != null && confirmationModel.success &&
                            confirmationModel.errorCode != WmaErrorCode.NONE
                        // CheckOut uses the check-out text. Every other check type, including
                        // null, uses the check-in text.
                        val action: String? =
                            when (harvestTagCheck?.checkType) {
                                CheckType.CheckOut -> harvestService.getConfig()?.wmaEventsSettings?.onlineCheckOutConf
                                else -> // Check in
                                    harvestService.getConfig()?.wmaEventsSettings?.onlineCheckInConf
                            }
                        if (successful) {
                            harvestService.brazeHelper.logCustomEvent("user_submitted_harvest_report", emptyMap())
                            HarvestReportDialogs.reportSubmitted = true
                        }
                        // With action "Checked in to", area "North Unit" and id 42, this reads
                        // "Checked in to North Unit (42)". Null parts print as "null".
                        val msg: String = if (successful) {
                            "$action ${harvestTagCheck?.areaName} ($confirmationId)"
                        } else {
                            val errorMessage = confirmationModel?.message
                            "There was a problem upon $action ${harvestTagCheck?.areaName}\n$errorMessage"
                        }
                        // The dialog is not cancelable, so it can only be closed with Ok.
                        builder.setMessage(msg).setCancelable(false)
                            .setPositiveButton("Ok", DialogButtonAction(1, confirmationModel, activity))
                        val dialog = CommonUtils.createDialog(builder)
                        dialog.setTitle(if (successful) "Online Confirmation" else "Error")
                        dialog.show()
                        // getButton returns null until the dialog has been shown, so styling must
                        // come after show().
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).apply {
                            setBackgroundResource(R.drawable.button_background)
                            setTextColor(Color.WHITE)
                        }
                        fragment.binding.submitButton.isEnabled = true
                    }
                }
                Unit
            }
            9 -> {
                // Throwable is caught, which includes failures while getting the web view. It is
                // logged as a warning and not rethrown.
                try {
                    (owner as TagManagementDispatcher).webViewLoader.getWebView().evaluateJavascript(input as String, null)
                } catch (ex: Throwable) {
                    Logger.logWarning("Tealium-TagManagementDispatcher-1.2.1", ex.localizedMessage)
                }
                Unit
            }
            10 -> {
                (owner as androidx.lifecycle.I_2).f(input as androidx.lifecycle.h_2)
                Unit
            }
            11 -> {
                val lifecycleScope = input as LifecycleCoroutineScopeImpl
                val lifecycle = lifecycleScope.lifecycle
                // DESTROYED ranks below INITIALIZED, so a destroyed lifecycle never gets the
                // observer and the owner scope's job is cancelled instead.
                if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
                    lifecycle.addObserver(lifecycleScope)
                } else {
                    (owner as CoroutineScope).coroutineContext[Job]?.cancel(null)
                }
                Unit
            }
            12 -> {
                val value = owner as DataStoreState
                val current = input as DataStoreState
                // This task returns a Boolean. It is true only when current is a state other than
                // data or final and is the very same instance as owner; an equal but separate
                // instance gives false.
                if (current is DataState || current is FinalState) {
                    // Data and final states are never dropped
                    false
                } else {
                    // Drop only the very state that was current when collection started
                    value === current
                }
            }
            13 -> {
                // Control and expired cards are never shown. The empty view follows the filtered
                // list, so a list holding only such cards counts as empty.
                val allContentCardsFiltered =
                    (owner as ContentCardsUpdatedEvent).allCards
                        .filter { !it.isControl && !it.isExpired }
                // Show empty view when no content cards
                val fragment = input as ContentCardsFragment
                if (allContentCardsFiltered.isNotEmpty()) {
                    fragment.binding?.emptyGroup?.visibility = View.GONE
                } else {
                    fragment.binding?.emptyGroup?.visibility = View.VISIBLE
                }
                // If the view has no binding or adapter, nothing is updated.
                fragment.adapter?.replaceCards(allContentCardsFiltered)
                Unit
            }
            14 -> {
                ((owner as HomeFragment).activity as MainActivity).changePage(input as Page)
                Unit
            }
            15 -> {
                val baseFragment = owner as HomeFragment
                // The banner is null when no banner has placement "main_page". showBanner may get
                // a null Boolean.
                baseFragment.banner = (input as BannersUpdatedEvent).banners
                    .find { it.placementId == "main_page" }
                baseFragment.showBanner(baseFragment.getHomeViewModel().bannerEnabled.d() as Boolean?)
                Unit
            }
            16 -> {
                val sdk = (owner as PdfViewerFragment).pdfium
                // The result is null when no document is loaded. It is an empty SearchResults when
                // the query is null or blank after trimming.
                if (sdk != null) {
                    val query = (input as String?)?.trim()
                    if (query != null && query.isNotEmpty()) {
                        val pages = ArrayList<PageSearch>()
                        // One PageSearch per page index, from 0 to page count minus one.
                        for (i in 0 until sdk.nativeGetPageCount(sdk.documentPointer)) {
                            pages.add(PageSearch(i, query, sdk))
                        }
                        val results = SearchResults()
                        val items = ArrayList<SearchResultItem>()
                        for (page in pages) {
                            items.addAll(page.matches.map { match ->
                                SearchResultItem(page.pageIndex, match.startIndex, match.rects, query, null)
                            })
                        }
                        results.items = items
                        for (item in items) {
                            // Try to capture up to 30 characters before and after the match for context
                            val start = if ((item.startIndex - 30) < 0) 0 else item.startIndex - 30
                            val pageIndex = item.pageIndex
                            val queryLength = item.query.length
                            val count = queryLength + 60
                            val snippet: String? = try {
                                var textPage = sdk.textPages[pageIndex]
                                if (!PdfiumSDK.isValidPointer(textPage)) {
                                    textPage = sdk.loadTextPage(pageIndex)
                                }
                                if (!PdfiumSDK.isValidPointer(textPage)) {
                                    null
                                } else {
                                    // The buffer has one unit more than count, leaving room for
                                    // the terminator.
                                    val text = ShortArray(queryLength + 61)
                                    var textRead = if (textPage == null) 0 else sdk.nativeTextGetText(textPage, start, count, text)
                                    // A read of 0 or 1 units holds no text, so the snippet is
                                    // null.
                                    if (textRead > 1) {
                                        // Drop the trailing terminator and decode the UTF-16 units
                                        textRead--
                                        val bytes = ByteArray(textRead * 2)
                                        val buffer: ByteBuffer = ByteBuffer.wrap(bytes)
                                        buffer.order(ByteOrder.LITTLE_ENDIAN)
                                        for (index in 0 until textRead) {
                                            buffer.putShort(text[index])
                                        }
                                        String(bytes, G9.a.b)
                                    } else {
                                        null
                                    }
                                }
                            } catch (ex: Exception) {
                                null
                            }
                            // Newlines are removed outright, not replaced by spaces.
                            item.snippet = snippet?.replace("\n", "")?.trim()
                        }
                        results
                    } else {
                        SearchResults()
                    }
                } else {
                    null
                }
            }
            17 -> {
                val viewModel = (owner as LicenseItemCallback).viewModel as LicenseViewModel
                val grounds = (input as License).associatedCustomers
                viewModel.grounds.k(grounds)
                Unit
            }
            18 -> {
                (owner as ImageViewerFragment).binding?.apply {
                    imageView?.setImage(BitmapImageSource(input as Bitmap))
                }
                Unit
            }
            19 -> {
                val customerId = input as String
                val fragment = owner as ReservationLookupFragment
                try {
                    val customerRequest =
                        GetCustomerReservationRequest(
                            customerId.trim(),
                            fragment.getConfig()?.reservations?.showDayUseReservations == true
                        )
                    // execute() is a synchronous Retrofit call and blocks until the response
                    // arrives.
                    val reservationResp = fragment.apiService.createLicenseInterface(
                        request = customerRequest
                    )?.getCustomerReservation(customerRequest)?.execute()
                    if (reservationResp != null && reservationResp.raw().isSuccessful) {
                        // Analytics events are logged only while the fragment still has a context.
                        if (fragment.context != null) {
                            CommonUtils.logEvent(
                                "user_reservations_synced",
                                Pair("success", "success"),
                                Pair("error", "none"),
                                Pair("cid", customerId)
                            )
                        }
                        return reservationResp.body()
                    }
                    // Null comes back when the service interface or the call could not be created.
                    if (reservationResp == null) {
                        return null
                    }
                    if (reservationResp.raw().isSuccessful) {
                        return null
                    }
                    if (fragment.context != null) {
                        CommonUtils.logEvent(
                            "user_reservations_synced",
                            Pair("success", "fail"),
                            Pair("error", "error"),
                            Pair("cid", customerId)
                        )
                    }
                    // A failed response is logged as a failure and its body is returned as is.
                    return reservationResp.body()
                } catch (ex: Exception) {
                    if (fragment.context != null) {
                        CommonUtils.logEvent(
                            "user_reservations_synced",
                            Pair("success", "fail"),
                            Pair("error", ex.toString()),
                            Pair("cid", customerId)
                        )
                    }
                    // The message goes to Logcat only when the app is initialized and
                    // shouldLogData allows it. The method then returns null.
                    val message = "Exception Caught On lookupCustomer(): ${ex.message}"
                    if (MainApplication.isInitialized()) {
                        val application = MainApplication.getInstance()
                        if (DataManager(application).shouldLogData()) {
                            Log.e("LicenseService", message)
                        }
                    }
                    return null
                }
            }
            20 -> {
                val viewModel = owner as FeedingPageViewModel
                val calculator = input as SolunarCalculator
                // Build the feeding periods for the next 30 days
                val days = (0 until 30).map { dayOffset ->
                    val date = (calculator.startDate as ZonedDateTime).plusDays(dayOffset.toLong())
                    val dayTimes = calculator.getDayTimes(date)
                    val dayBounds = calculator.getDayBounds(date)
                    val dayEnd = dayBounds.second as ZonedDateTime
                    val dayStart = dayBounds.first as ZonedDateTime
                    val rankedList = arrayListOf<FeedingPeriod>()
                    // Each day gets two MAJOR periods built with 60 and two MINOR periods built
                    // with 30, all clipped to that day's bounds.
                    FeedingPeriodType.entries.forEach { type ->
                        val periods: List<FeedingPeriod> = when (type) {
                            FeedingPeriodType.MAJOR -> listOf(
                                SolunarCalculator.createPeriod(type, dayTimes.majorTime1, 60L, dayStart, dayEnd),
                                SolunarCalculator.createPeriod(type, dayTimes.majorTime2, 60L, dayStart, dayEnd)
                            )
                            FeedingPeriodType.MINOR -> listOf(
                                SolunarCalculator.createPeriod(type, dayTimes.minorTime1, 30L, dayStart, dayEnd),
                                SolunarCalculator.createPeriod(type, dayTimes.minorTime2, 30L, dayStart, dayEnd)
                            )
                        }
                        rankedList += periods
                    }
                    // Sorting by start time interleaves major and minor periods in time order.
                    val path = rankedList.toList().sortedBy { it.startTime }
                    FeedingDay(date, path, dayTimes.moonPhase, dayTimes.illumination)
                }
                viewModel.feedingDays.i(days)
                Unit
            }
            21 -> {
                val viewModel = owner as FeedingPageViewModel
                val loading = viewModel.isLoading
                // The loading flag is set here but reset only in the catch block below.
                loading.i(true)
                try {
                    val geocoder = viewModel.geocoder
                    val locationName = input as String?
                    val location = viewModel.location
                    // Without a location nothing is looked up and the task returns null, even when
                    // a name is given.
                    if (location != null) {
                        // On API 33 and later, the listener overloads are used and results arrive
                        // through FeedingGeocodeListener, not through the return value.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            if (locationName != null) {
                                // From location name
                                geocoder.getFromLocationName(locationName, 1, FeedingGeocodeListener(viewModel, 0))
                            } else {
                                // To location name
                                geocoder.getFromLocation(
                                    location.latitude,
                                    location.longitude,
                                    1,
                                    FeedingGeocodeListener(viewModel, 1)
                                )
                            }
                            return Unit
                        }
                        // Use deprecated methods
                        if (locationName != null) {
                            // The older overloads block, and a null result makes the task return
                            // null rather than Unit.
                            val fromLocationName = geocoder.getFromLocationName(locationName, 1)
                            if (fromLocationName != null) {
                                viewModel.onAddressesFound(fromLocationName)
                                return Unit
                            }
                        } else {
                            val fromLocation = geocoder.getFromLocation(location.latitude, location.longitude, 1)
                            if (fromLocation != null) {
                                viewModel.onAddressesFound(fromLocation)
                                return Unit
                            }
                        }
                    }
                    null
                } catch (e: Exception) {
                    // On failure the loading flag is cleared, and the error is logged when allowed
                    // and always recorded in Crashlytics.
                    loading.i(false)
                    val message = "Exception Caught on getLocationString: ".plus(com.bumptech.glide.d_2.j0(e))
                    if (MainApplication.isInitialized()) {
                        val application = MainApplication.getInstance()
                        if (DataManager(application).shouldLogData()) {
                            Log.e("FeedingPageViewModel", message)
                        }
                    }
                    FirebaseCrashlytics.getInstance().recordException(e)
                    Unit
                }
            }
            22 -> {
                val locationName = input as String
                val viewModel = owner as LocationSearchViewModel
                val geocoder = viewModel.geocoder

                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        geocoder.getFromLocationName(locationName, 1, LocationGeocodeListener(viewModel, 0))
                        Unit
                    } else {
                        // Use deprecated methods
                        val address = geocoder.getFromLocationName(locationName, 1)
                        // An empty list sets noResults and a non-empty one posts its first
                        // address. A null result posts nothing and returns null.
                        if (address != null && address.isEmpty()) {
                            viewModel.noResults.i(true)
                            return Unit
                        }
                        if (address != null) {
                            val first = address.firstOrNull()
                            if (first != null) {
                                viewModel.address.i(first)
                                return Unit
                            }
                        }
                        null
                    }
                } catch (e: Exception) {
                    val logTag = viewModel.logTag
                    if (MainApplication.isInitialized()) {
                        val application = MainApplication.getInstance()
                        if (DataManager(application).shouldLogData()) {
                            Log.e(logTag, "Exception Caught on getting location : ", e)
                        }
                    }
                    FirebaseCrashlytics.getInstance().recordException(e)
                    viewModel.hasError.i(true)
                    Unit
                }
            }
            23 -> {
                val location = input as Location
                val viewModel = owner as LocationSearchViewModel
                try {
                    // Below API 33 the blocking reverse lookup posts the result directly. Every
                    // path here returns Unit.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        // Use deprecated methods
                        val address = viewModel.geocoder.getFromLocation(
                            location.latitude,
                            location.longitude, 1
                        )
                        if (address != null && address.isEmpty()) {
                            viewModel.noResults.i(true)
                        } else if (address != null) {
                            address.firstOrNull()?.let {
                                viewModel.address.i(it)
                            }
                        }
                        return Unit
                    }
                    // To location name
                    viewModel.geocoder.getFromLocation(
                        location.latitude,
                        location.longitude,
                        1,
                        LocationGeocodeListener(viewModel, 1)
                    )
                } catch (e: Exception) {
                    // hasError is set before logging, so it is set even when logging is turned
                    // off.
                    viewModel.hasError.i(true)
                    val logTag = viewModel.logTag
                    if (MainApplication.isInitialized()) {
                        val application = MainApplication.getInstance()
                        if (DataManager(application).shouldLogData()) {
                            Log.e(logTag, "Exception Caught on getting location : ", e)
                        }
                    }
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                Unit
            }
            24 -> {
                (owner as EditablePreferences).set(PreferenceKeys.storedValueKey, input as String)
                Unit
            }
            25 -> {
                val urlRef = owner as Ref.ObjectRef<String>
                // !! throws NullPointerException when the binding, web view or URL is null.
                urlRef.element = (input as WebViewFragment).binding?.webView?.url!!
                Unit
            }
            26 -> {
                val mainActivity = owner as MainActivity
                // The ids of every stored customer are sent along with the given customer list.
                val customerIds = mainActivity.dataManager.customers.customerList.map { it.id }
                mainActivity.dataSyncService.syncItemsOnRequest(
                    input as ArrayList<Customer>,
                    customerIds,
                    true,
                    "APIWorker",
                    true
                )
                Unit
            }
            27 -> {
                val priority = (input as UpdateInformation).priority
                (owner as MainActivity).changeFragment(
                    UpdatesFragment().apply {
                        // The mode is the priority's ordinal, so reordering that enum changes the
                        // value UpdatesFragment receives.
                        arguments = Bundle().apply { putInt("mode", priority.ordinal) }
                    },
                    null,
                    true
                )
                Unit
            }
            28 -> {
                val scope = owner as CoroutineScope
                val activity = input as MainActivity
                // launch only starts each coroutine. They run at the same time, so launch order
                // does not fix the order they finish in. Tasks started without a context inherit
                // the scope's context.
                scope.launch(block = MainActivityStartupTask(1, activity, null))
                val backgroundContext = R9.e_2.b
                scope.launch(backgroundContext, block = MainActivitySyncCoroutine(5, activity, null))
                // Startup task 2 runs only when offline sign-in is exactly true; a missing setting
                // skips it.
                if (activity.appConfig.wmaEventsSettings?.offlineSignInEnabled == true) {
                    scope.launch(block = MainActivityStartupTask(2, activity, null))
                }
                scope.launch(backgroundContext, block = MainActivitySyncCoroutine(6, activity, null))
                Unit
            }
            else -> {
                (owner as HarvestTagCheckFragment).run {
                    // The loading flag is cleared before any dialog. Codes 408, 460, 504, 524, 598
                    // and 599 show the timeout message, and every other code shows the server
                    // error. An empty message is shown when the config is missing.
                    isLoading.i(false)
                    when ((input as Response<*>).code()) {
                        // Timeout-style status codes
                        408, 460, 504, 524, 598, 599 -> (activity as MainActivity).showErrorDialog(
                            "Server Timeout",
                            getConfig()?.draviVioLicenseSettings?.serverTimeoutMsg ?: "",
                            false
                        )
                        else -> (activity as MainActivity).showErrorDialog(
                            "Server Error",
                            getConfig()?.draviVioLicenseSettings?.serverErrorMsg ?: "",
                            false
                        )
                    }
                }
            }
        }
    }
}
