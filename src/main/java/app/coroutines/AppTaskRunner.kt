/*
 * Runs one of a fixed set of numbered tasks as a coroutine body. Each AppTaskRunner holds a task
 * number, an input and an owner, and invokeSuspend switches on the number, casts owner and input
 * to the types that task expects, and then works on them. The constructors only set these three
 * values. invoke is what runs when the object is passed to launch or a similar builder: it first
 * makes the scope the owner for task 28, then calls invokeSuspend. The tasks cover PDF text
 * search, reservation lookup, geocoding, feeding-period tables, sync start-up, dialogs and
 * fragment changes. Results come back either as the lambda's value or through setValue/postValue
 * on view models. Owner and input must match the chosen task, because every branch uses unchecked
 * casts that throw when the types differ.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "DEPRECATION")

package app.coroutines

import app.adapters.MultiTypeAdapter as LicenseItemCallback
import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback as FragmentBackCallback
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
import com.talderix.dravivio.utilities.mainActivitySyncCoroutine
import com.talderix.pdfium.PdfiumSDK
import com.braze.events.BannersUpdatedEvent
import com.braze.events.ContentCardsUpdatedEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.location.search.GeocodeResultListener as FeedingGeocodeListener
import app.location.search.LocationViewModel as FeedingPageViewModel
import feedingtimes.FeedingDay
import feedingtimes.FeedingPeriod
import feedingtimes.FeedingPeriodType
import app.ui2.ContentCardsFragment2 as ContentCardsFragment
import app.ui2.HomeFragment
import app.ui2.PdfViewerFragment
import app.ui2.UpdatesFragment
import app.events.search.CheckInStatus as CheckType
import app.harvest.HarvestReportFragment
import app.events.search.CustomerSearchFragment as HarvestTagCheckFragment
import com.davemorrissey.labs.subscaleview.ImageSource
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.ZonedDateTime
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.sunlight.GeocodeCallback as LocationGeocodeListener
import app.sunlight.SolarLunarPageViewModel as LocationSearchViewModel
import app.fragments.SavedDocumentFragment as ImageViewerFragment
import app.ui2.PageFragment as ReservationLookupFragment
import app.search.SearchResult as SearchResultItem
import app.search.ResultsHolder as SearchResults
import pdfsearch.PageSearch
import retrofit2.Response
import app.solar.SunMoonCalculator as SolunarCalculator
import app.di.provider.ConnectivityChangeTask
import app.license.LicenseListViewModel as LicenseViewModel
import app.webview.WebPageFragment as WebViewFragment
import app.events.search.WmaCheckInFragment

/**
 * Suspend lambda that runs a task identified by [taskId] against [input] and [owner].
 */
class AppTaskRunner(
    val taskId: Int,
    val input: Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {

    // Receiver or captured object the task works on
    var owner: Any? = null

    /**
     * Same as the primary constructor but with the task number last. Owner stays null unless the
     * task assigns it later, as task 28 does in invoke.
     */
    constructor(input: Any?, completion: Continuation<*>?, taskId: Int) : this(taskId, input, completion)
    /**
     * Also sets owner, which tasks need when their branch casts owner to a fragment, activity,
     * view model, event or Ref.
     */
    constructor(owner: Any?, input: Any?, completion: Continuation<*>?, taskId: Int) : this(taskId, input, completion) {
        this.owner = owner
    }
    /**
     * Shortcut for task 19: name becomes the customer id input, and owner is the fragment whose
     * config and service the reservation lookup reads.
     */
    constructor(name: String, owner: ReservationLookupFragment, completion: Continuation<*>?) : this(19, name, completion) {
        this.owner = owner
    }

    /**
     * Started as a coroutine body (launch, withContext): the task runs to its end at once. Task 28
     * works on the scope it is started in.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // For task 28, whatever owner a constructor stored is replaced by the launching scope,
        // because that branch casts owner to CoroutineScope and launches its child jobs in it.
        if (taskId == 28) {
            owner = scope
        }
        return invokeSuspend(Result.success(Unit))
    }

    /** Runs task taskId with its owner and input in scope. */
    constructor(owner: Any?, input: Any?, taskId: Int) : this(taskId, input, null) {
        // Completion is passed as null here, so this form is only for use as a block handed to a
        // coroutine builder.
        this.owner = owner
    }

    /** Task taskId on input alone (task 28 takes the scope it is started in as owner). */
    constructor(input: Any?, taskId: Int) : this(taskId, input, null)

    /**
     * Returns Unit for the side-effect tasks, SearchResults or null for task 16, the reservation
     * body or null for task 19, and null on some geocoding paths. Any number not listed in the
     * when (for example 1 to 6, 9 to 12, 24 or anything above 28) falls to the else branch, which
     * expects a search fragment and a Retrofit Response.
     */
    fun invokeSuspend(result: Result<Any?>): Any? {
        return when (taskId) {
            0 -> {
                // Only the file name after the last separator is shown, so an input of
                // /data/maps/area.mmpk gives the text "area.mmpk failed to download".
                Toast.makeText(
                    (owner as OfflineJobWorker).context,
                    (input as String).substringAfterLast(File.separator) + " failed to download",
                    Toast.LENGTH_SHORT
                ).show()
                Unit
            }
            7 -> {
                val fragment = owner as WmaCheckInFragment
                // Registering against the view lifecycle owner means the callback is removed
                // automatically when the fragment's view is destroyed, so repeated view creation
                // does not stack callbacks.
                fragment.activity?.onBackPressedDispatcher?.addCallback(
                    fragment.viewLifecycleOwner,
                    input as FragmentBackCallback
                )
                Unit
            }
            8 -> {
                val responseRef = input as Ref.ObjectRef<*>
                val fragment = owner as HarvestReportFragment
                // Cleared first, so the loading state ends even when there is no form info or no
                // response and no dialog follows. setValue must run on the main thread.
                fragment.harvestViewModel.loading.setValue(false)
                if (fragment.wmaFormInfo != null) {
                    val response = responseRef.element as SaveWMAEventResponse?
                    if (response != null) {
                        val confirmationId = response.wmaSignInId
                        val harvestService = fragment.submissionUtilities
                        val activity: MainActivity = fragment.activity as MainActivity
                        // This is the same object as response, already known to be non-null at
                        // this point.
                        val confirmationModel = responseRef.element as SaveWMAEventResponse?
                        val harvestTagCheck = fragment.wmaFormInfo
                        val builder = AlertDialog.Builder(activity, R.style.AppDialogStyle)
                        // All three checks must hold: a response flagged success but carrying any
                        // error code other than NONE is still shown as an error.
                        val successful = confirmationModel != null && confirmationModel.success &&
                            confirmationModel.errorCode == WmaErrorCode.NONE
                        // CheckOut picks the check-out text from config; every other event state,
                        // including a null form state, uses the check-in text. With no config both
                        // give null, which then prints as "null" inside the message.
                        val action: String? =
                            when (harvestTagCheck?.eventState) {
                                CheckType.CheckOut -> harvestService.getConfig()?.wmaEventsSettings?.onlineCheckOutConf
                                else -> // Check in
                                    harvestService.getConfig()?.wmaEventsSettings?.onlineCheckInConf
                            }
                        // The analytics event and the submitted flag are set only for a successful
                        // confirmation.
                        if (successful) {
                            harvestService.sessionStore.logEvent("user_submitted_harvest_report", emptyMap())
                            HarvestReportDialogs.wmaSubmitted = true
                        }
                        // For example, with action "Checked in to", display name "North Unit" and
                        // id 42, the message becomes "Checked in to North Unit (42)". A failure
                        // puts the server message on a second line instead.
                        val msg: String = if (successful) {
                            "$action ${harvestTagCheck?.displayName} ($confirmationId)"
                        } else {
                            val errorMessage = confirmationModel?.message
                            "There was a problem upon $action ${harvestTagCheck?.displayName}\n$errorMessage"
                        }
                        builder.setMessage(msg).setCancelable(false)
                            .setPositiveButton("Ok", DialogButtonAction(1, confirmationModel, activity))
                        val dialog = CommonUtils.createDialog(builder)
                        dialog.setTitle(if (successful) "Online Confirmation" else "Error")
                        // Button styling comes after show() because AlertDialog creates its
                        // buttons only when shown; before that, getButton returns null.
                        dialog.show()
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).apply {
                            setBackgroundResource(R.drawable.button_background)
                            setTextColor(Color.WHITE)
                        }
                        // The secondary button is re-enabled only on the path that showed a
                        // dialog. With no form info or no response it is left as it was.
                        fragment.binding.secondaryButton.isEnabled = true
                    }
                }
                Unit
            }
            13 -> {
                // Control and expired cards are dropped before both the empty-view decision and
                // the adapter update, so neither kind is ever counted or displayed.
                val allContentCardsFiltered =
                    (owner as ContentCardsUpdatedEvent).allCards
                        .filter { !it.isControl && !it.isExpired }
                // Show empty view when no content cards
                val fragment = input as ContentCardsFragment
                if (allContentCardsFiltered.isNotEmpty()) {
                    fragment.binding?.group?.visibility = View.GONE
                } else {
                    fragment.binding?.group?.visibility = View.VISIBLE
                }
                // The adapter receives the filtered list even when it is empty, which clears any
                // cards shown earlier.
                fragment.adapter?.replaceCards(allContentCardsFiltered)
                Unit
            }
            14 -> {
                ((owner as HomeFragment).activity as MainActivity).changePage(input as Page)
                Unit
            }
            15 -> {
                val baseFragment = owner as HomeFragment
                // The first banner with the main_page placement is kept; if none matches, banner
                // becomes null.
                baseFragment.banner = (input as BannersUpdatedEvent).banners
                    .find { it.placementId == "main_page" }
                // The current enabled flag is passed as it stands, which can be null before the
                // view model has a value.
                baseFragment.updateBannerVisibility(baseFragment.homeViewModel.bannerEnabled.value as Boolean?)
                Unit
            }
            16 -> {
                // With no loaded document the task returns null, which differs from the empty
                // SearchResults returned for a blank query.
                val sdk = (owner as PdfViewerFragment).sdk
                if (sdk != null) {
                    // The query is trimmed first, so input made only of spaces counts as empty.
                    val query = (input as String?)?.trim()
                    if (query != null && query.isNotEmpty()) {
                        val pages = ArrayList<PageSearch>()
                        // One PageSearch is built per page of the open document, and each collects
                        // its own matches for the query.
                        for (i in 0 until sdk.nativeGetPageCount(sdk.documentPointer)) {
                            pages.add(PageSearch(i, query, sdk))
                        }
                        val results = SearchResults()
                        val items = ArrayList<SearchResultItem>()
                        for (page in pages) {
                            // Each match becomes one result carrying its page, start character
                            // index and highlight rectangles. The snippet text is filled in by the
                            // next loop.
                            items.addAll(page.matches.map { match ->
                                SearchResultItem(page.pageIndex, match.charIndex, match.list as List<RectF>, query, null)
                            })
                        }
                        results.results = items
                        for (item in items) {
                            // Try to capture up to 30 characters before and after the match for context
                            val start = if ((item.startIndex - 30) < 0) 0 else item.startIndex - 30
                            val pageIndex = item.pageIndex
                            val queryLength = item.query.length
                            // The window is 30 characters on each side of the query. For a
                            // 4-character query at index 10, start clamps to 0 and count is 64, so
                            // the snippet begins at the page start rather than 30 characters
                            // before the match.
                            val count = queryLength + 60
                            val snippet: String? = try {
                                var textPage = sdk.textPages[pageIndex]
                                // A text page not yet cached or no longer valid is loaded again.
                                // If it is still invalid, the item gets no snippet.
                                if (!PdfiumSDK.isValidPointer(textPage)) {
                                    textPage = sdk.loadTextPage(pageIndex)
                                }
                                if (!PdfiumSDK.isValidPointer(textPage)) {
                                    null
                                } else {
                                    // One more slot than count, leaving room for the terminator
                                    // that the native call writes after the text.
                                    val text = ShortArray(queryLength + 61)
                                    // The returned count includes that terminator, so a value of 1
                                    // or less means no text was read.
                                    var textRead = if (textPage == null) 0 else sdk.nativeTextGetText(textPage, start, count, text)
                                    if (textRead > 1) {
                                        // Drop the trailing terminator and decode the UTF-16 units
                                        textRead--
                                        val bytes = ByteArray(textRead * 2)
                                        val buffer: ByteBuffer = ByteBuffer.wrap(bytes)
                                        // The UTF-16 units are written little-endian so they match
                                        // the UTF_16LE charset used to build the string.
                                        buffer.order(ByteOrder.LITTLE_ENDIAN)
                                        for (index in 0 until textRead) {
                                            buffer.putShort(text[index])
                                        }
                                        String(bytes, Charsets.UTF_16LE)
                                    } else {
                                        null
                                    }
                                }
                            } catch (ex: Exception) {
                                // Any failure while reading text only leaves that item's snippet
                                // null; the search results are still returned.
                                null
                            }
                            // Line breaks are removed so the snippet fits on one row; a null
                            // snippet stays null.
                            item.text = snippet?.replace("\n", "")?.trim()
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
                // The license list view model is reached through the adapter's source, so the
                // adapter must have been built with that view model as its source.
                val viewModel = (owner as LicenseItemCallback).source as LicenseViewModel
                val grounds = (input as License).associatedCustomers
                // setValue must be called on the main thread.
                viewModel.documentPending.setValue(grounds)
                Unit
            }
            18 -> {
                (owner as ImageViewerFragment).binding?.apply {
                    // Nothing happens when the binding or its image view is null, for example
                    // after the view is destroyed.
                    imageView?.setImage(ImageSource.bitmap(input as Bitmap))
                }
                Unit
            }
            19 -> {
                val customerId = input as String
                val fragment = owner as ReservationLookupFragment
                try {
                    // The day-use flag is true only when the config explicitly says so; a missing
                    // config or missing reservations section sends false.
                    val customerRequest =
                        GetCustomerReservationRequest(
                            customerId.trim(),
                            fragment.getConfig()?.reservations?.showDayUseReservations == true
                        )
                    // execute() is synchronous, so this task blocks the thread its coroutine runs
                    // on until the call returns or throws.
                    val reservationResp = fragment.appService.createLicenseInterface(
                        request = customerRequest
                    )?.getCustomerReservation(customerRequest)?.execute()
                    // On a successful HTTP status the success event is logged, but only while the
                    // fragment is attached, and the parsed body is returned.
                    if (reservationResp != null && reservationResp.raw().isSuccessful) {
                        if (fragment.context != null) {
                            CommonUtils.logAnalyticsEvent(
                                "user_reservations_synced",
                                Pair("success", "success"),
                                Pair("error", "none"),
                                Pair("cid", customerId)
                            )
                        }
                        return reservationResp.body()
                    }
                    if (reservationResp == null) {
                        // A missing interface or call yields null without logging any analytics.
                        return null
                    }
                    if (reservationResp.raw().isSuccessful) {
                        return null
                    }
                    if (fragment.context != null) {
                        // An unsuccessful status is logged as a failure, and body() is returned,
                        // which Retrofit leaves null for unsuccessful responses.
                        CommonUtils.logAnalyticsEvent(
                            "user_reservations_synced",
                            Pair("success", "fail"),
                            Pair("error", "error"),
                            Pair("cid", customerId)
                        )
                    }
                    return reservationResp.body()
                } catch (ex: Exception) {
                    // A thrown exception is logged with its text as the error value, and the task
                    // returns null.
                    if (fragment.context != null) {
                        CommonUtils.logAnalyticsEvent(
                            "user_reservations_synced",
                            Pair("success", "fail"),
                            Pair("error", ex.toString()),
                            Pair("cid", customerId)
                        )
                    }
                    val message = "Exception Caught On lookupCustomer(): ${ex.message}"
                    // Logcat output is written only once the application is initialized and its
                    // DataManager allows logging.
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
                    // Each date gets its own solunar times and day bounds, and the bounds are
                    // passed on to every period built for that date.
                    val dayTimes = calculator.getDayTimes(date)
                    val dayBounds = calculator.getDayBounds(date)
                    val dayEnd = dayBounds.second as ZonedDateTime
                    val dayStart = dayBounds.first as ZonedDateTime
                    val rankedList = arrayListOf<FeedingPeriod>()
                    // Every type contributes two periods, with a length argument of 60 for MAJOR
                    // and 30 for MINOR, so each day ends with four periods and 30 days give 120.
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
                    // Sorting by start time interleaves major and minor periods in the order they
                    // happen during the day.
                    val path = rankedList.toList().sortedBy { it.startTime }
                    FeedingDay(date, path, dayTimes.moonPhase, dayTimes.illumination)
                }
                // postValue is used so this list can be published from a background thread.
                viewModel.feedingDays.postValue(days)
                Unit
            }
            21 -> {
                val viewModel = owner as FeedingPageViewModel
                val loading = viewModel.loadingState
                // Loading is set to true at the start; within this branch, only the catch block
                // sets it back to false.
                loading.postValue(true)
                try {
                    val geocoder = viewModel.geocoder
                    val locationName = input as String?
                    val location = viewModel.location
                    // A stored location is required even for a name search. Without one, nothing
                    // is looked up and the task returns null.
                    if (location != null) {
                        // On API 33 and above, the listener variant returns at once and the
                        // listener gets the addresses: mode 0 for a name search, mode 1 for
                        // reverse lookup.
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
                            // Older platforms use the blocking call, and a non-null result is
                            // handed straight to onLocationsFound.
                            val fromLocationName = geocoder.getFromLocationName(locationName, 1)
                            if (fromLocationName != null) {
                                viewModel.onLocationsFound(fromLocationName)
                                return Unit
                            }
                        } else {
                            val fromLocation = geocoder.getFromLocation(location.latitude, location.longitude, 1)
                            if (fromLocation != null) {
                                viewModel.onLocationsFound(fromLocation)
                                return Unit
                            }
                        }
                    }
                    // Reached when there is no location or the blocking call returned null; no
                    // result and no error is reported in that case.
                    null
                } catch (e: Exception) {
                    loading.postValue(false)
                    val message = "Exception Caught on getLocationString: ".plus(e.stackTraceToString())
                    if (MainApplication.isInitialized()) {
                        val application = MainApplication.getInstance()
                        if (DataManager(application).shouldLogData()) {
                            Log.e("FeedingPageViewModel", message)
                        }
                    }
                    // Every exception is also sent to Crashlytics, whether or not local logging is
                    // enabled.
                    FirebaseCrashlytics.getInstance().recordException(e)
                    Unit
                }
            }
            22 -> {
                val locationName = input as String
                val viewModel = owner as LocationSearchViewModel
                val geocoder = viewModel.geoCoder

                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // Only the API 33 listener path returns Unit without waiting for a result.
                        geocoder.getFromLocationName(locationName, 1, LocationGeocodeListener(viewModel, 0))
                        Unit
                    } else {
                        // Use deprecated methods
                        val address = geocoder.getFromLocationName(locationName, 1)
                        // An empty result list is reported as an error, but a null result falls
                        // through and returns null without setting the error flag.
                        if (address != null && address.isEmpty()) {
                            viewModel.hasError.postValue(true)
                            return Unit
                        }
                        if (address != null) {
                            // Only the first address is published, because the lookup asks for at
                            // most one.
                            val first = address.firstOrNull()
                            if (first != null) {
                                viewModel.searchedAddress.postValue(first)
                                return Unit
                            }
                        }
                        null
                    }
                } catch (e: Exception) {
                    val logTag = viewModel.tag
                    if (MainApplication.isInitialized()) {
                        val application = MainApplication.getInstance()
                        if (DataManager(application).shouldLogData()) {
                            Log.e(logTag, "Exception Caught on getting location : ", e)
                        }
                    }
                    FirebaseCrashlytics.getInstance().recordException(e)
                    // Any exception sets the error flag after logging, so the screen can show that
                    // the search failed.
                    viewModel.hasError.postValue(true)
                    Unit
                }
            }
            23 -> {
                val location = input as Location
                val viewModel = owner as LocationSearchViewModel
                try {
                    // Below API 33 the blocking reverse lookup runs here and returns early.
                    // Otherwise control continues to the listener variant with mode 1.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        // Use deprecated methods
                        val address = viewModel.geoCoder.getFromLocation(
                            location.latitude,
                            location.longitude, 1
                        )
                        // An empty list sets the error flag; a non-empty list posts its first
                        // address; a null result posts nothing.
                        if (address != null && address.isEmpty()) {
                            viewModel.hasError.postValue(true)
                        } else if (address != null) {
                            address.firstOrNull()?.let {
                                viewModel.searchedAddress.postValue(it)
                            }
                        }
                        return Unit
                    }
                    // To location name
                    viewModel.geoCoder.getFromLocation(
                        location.latitude,
                        location.longitude,
                        1,
                        LocationGeocodeListener(viewModel, 1)
                    )
                } catch (e: Exception) {
                    // The error flag is set before logging, so it is posted even if logging itself
                    // fails.
                    viewModel.hasError.postValue(true)
                    val logTag = viewModel.tag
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
            25 -> {
                val urlRef = owner as Ref.ObjectRef<String>
                // The binding, the web view and its current URL must all be non-null, or the !!
                // throws. The caller reads the URL back from the same Ref.
                urlRef.element = (input as WebViewFragment).binding?.webView?.url!!
                Unit
            }
            26 -> {
                val mainActivity = owner as MainActivity
                // The given sync modules are queued for every stored customer (ids of customers without one are skipped).
                val customerIds = mainActivity.dataManager.customers.customerList.mapNotNull { it.id }
                // The input list names the sync categories to queue for every stored customer id.
                mainActivity.dataSyncService.syncItemsOnRequest(
                    input as ArrayList<com.talderix.dravivio.models.SyncCategory>,
                    customerIds,
                    true,
                    "APIWorker",
                )
                Unit
            }
            27 -> {
                val priority = (input as UpdateInformation).priority
                (owner as MainActivity).changeFragment(
                    UpdatesFragment().apply {
                        // The fragment reads its mode from the priority's ordinal, so reordering
                        // the priority enum changes which mode it opens in.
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
                // The connectivity task runs in the scope's own context. launch returns at once,
                // so all the jobs below start without waiting for each other.
                scope.launch(block = ConnectivityChangeTask(1, activity))
                // The sync steps read the stores (Room refuses the main thread) and queue work, so they run on IO.
                val backgroundContext = Dispatchers.IO
                scope.launch(backgroundContext) { mainActivitySyncCoroutine(5, activity) }
                // The second connectivity task is started only when offline sign-in is explicitly
                // enabled in the app config.
                if (activity.appConfig.wmaEventsSettings?.offlineSignInEnabled == true) {
                    scope.launch(block = ConnectivityChangeTask(2, activity))
                }
                // The two sync coroutines are separate jobs, so step 6 can run before step 5
                // finishes.
                scope.launch(backgroundContext) { mainActivitySyncCoroutine(6, activity) }
                Unit
            }
            else -> {
                (owner as HarvestTagCheckFragment).run {
                    // The loading flag is cleared before the dialog, whichever status code
                    // arrived.
                    isLoadingLiveData.postValue(false)
                    // For example, 504 shows "Server Timeout" and 500 shows "Server Error". When
                    // the license settings are missing, either dialog shows an empty message.
                    when ((input as Response<*>).code()) {
                        // Timeout-style status codes
                        408, 460, 504, 524, 598, 599 -> (activity as MainActivity).showErrorDialog(
                            "Server Timeout",
                            config.draviVioLicenseSettings?.serverTimeoutMsg ?: "",
                            false
                        )
                        else -> (activity as MainActivity).showErrorDialog(
                            "Server Error",
                            config.draviVioLicenseSettings?.serverErrorMsg ?: "",
                            false
                        )
                    }
                }
            }
        }
    }
}
