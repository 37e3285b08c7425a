/*
 * Runs one of a fixed set of suspended jobs chosen by an integer kind, for screens and helpers
 * across the app. runSuspendTask casts the receiver to the type the chosen branch expects, so each
 * caller must pair a kind with the matching receiver type. SuspendTaskContinuation holds a
 * receiver, an int argument and a kind as a suspend (CoroutineScope) -> Unit block, so a coroutine
 * launch can run that job later. Several branches move slow work onto Dispatchers.IO and hand
 * results back to the UI on Dispatchers.Main. Every branch yields Unit except kind 16, which
 * yields true or false.
 */
package app.tasks

import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Location
import android.util.Log
import android.util.Pair
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.sytenix.mapping.view.IdentifyLayerResult
import com.sytenix.tasks.offlinemaptask.OfflineMapSyncJob
import com.sytenix.tasks.offlinemaptask.OfflineMapSyncResult
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.R
import com.talderix.dravivio.models.GetCustomerWmaEventsResponse
import com.talderix.dravivio.models.WMAParentEvent
import com.talderix.dravivio.modules.arcGIS.maps.fragment.PopUpFragment
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.services.SyncManager
import com.talderix.dravivio.utilities.CommonUtils
import com.talderix.dravivio.utilities.HarvestReportDialogs
import com.talderix.pdfium.PdfiumSDK
import com.google.android.material.slider.Slider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.database.MapDatabase
import app.events.search.CheckInFragment
import app.events.search.WmaCheckInFragment
import app.events.search.LocationSearchFragment
import app.coroutines.AppTaskRunner as CoroutineSuspendLambda
import app.coroutines.SyncProgressEmitter
import app.database.DatabaseHelpers
import app.checkin.LocationListAdapter
import app.form.MapViewHolder
import app.form2.ConfirmationViewModel
import app.fragments.CustomerLicenseFragment
import app.fragments.SavedDocumentFragment
import app.fragments.DraviVioLicenseFragment
import app.fragments.IdentifierFragment
import app.fragments.LicenseViewFragment
import timezone.TimeZoneLookup as ShapeRegistry
import app.harvest.HarvestTagFragment
import app.actions.ObserverWrapper
import app.harvest3.ENotchFilterDialog
import app.harvest3.HunterReportingFragment
import app.ui2.ActionCallback as EventsObserverCallback
import app.location.search.LocationViewModel
import app.maps.portal.OfflineMapsFragment
import app.offline.map.EstimateDownloadSizeCoroutine
import app.offline.map.OfflineMapHelper
import app.routes.RouteTarget
import tasks.BaseFragment
import app.security.OfflineMapRecord
import app.ui.transformers.ByteStringFactory as ServiceLookup
import app.solar.SunMoonCalculator
import app.adapters.MultiTypeAdapter
import app.ui2.HomeFragment
import app.ui2.OnboardingFragment
import app.ui2.PdfPageChangeListener
import app.ui2.PdfSliderListener
import app.ui2.PdfViewerFragment
import app.webview.WebPageFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * Runs the suspended body of one task, selected by [kind].
 * [receiver] is the object the task was created for, [argument] is the int argument
 * (only used by kind 23, as the id of the offline map to load).
 */
internal suspend fun runSuspendTask(kind: Int, receiver: Any, argument: Int): Any? =
    when (kind) {
        // Waits one second before dispatching the route, so the navigation happens after the
        // pause, not at once.
        0 -> {
            delay(1000L)
            (receiver as BaseFragment).dispatchRouter.dispatch(RouteTarget::class.java)
            Unit
        }
        1 -> {
            (receiver as MapViewHolder).centerMap(null)
            Unit
        }
        // Loads harvest tags from the fragment's customer id, tag and form info; the fragment's
        // viewModel must be a ConfirmationViewModel or the cast throws.
        2 -> {
            val fragment = receiver as HarvestTagFragment
            (fragment.viewModel as ConfirmationViewModel).loadHarvestTags(
                fragment.customerId,
                fragment.harvestTag,
                fragment.formInfo
            )
            Unit
        }
        3 -> {
            val target = receiver as LinkedHashMap<Any?, Any?>
            // The map source is always null here, so there is nothing to merge
            val loaded: Map<Any?, Any?> = emptyMap()
            if (loaded.isNotEmpty()) {
                target.putAll(loaded)
            }
            Unit
        }
        // collect() with no action suspends until the flow completes and drops every value it
        // emits.
        4 -> {
            (receiver as Flow<*>).collect()
            Unit
        }
        5 -> {
            (receiver as ENotchFilterDialog).dataManager.clearSelectedENotchFilters()
            Unit
        }
        // Starts a sync-status flow for the hunter reporting work tag; the flow getFlow returns is
        // not kept. Kinds 13, 15, 19 and 21 follow the same pattern with other tags.
        6 -> {
            val fragment = receiver as HunterReportingFragment
            val dataSyncService: SyncManager = fragment.dataSyncService
            val syncStatus = fragment.viewModel.syncStatus
            dataSyncService.getFlow(
                syncStatus,
                *arrayOf("APIWorker_HunterReportingPageTag")
            )
            Unit
        }
        8 -> {
            (receiver as HarvestReportDialogs).dataManager.setSwineTransportCompleted()
            Unit
        }
        9 -> {
            val fragment = receiver as HomeFragment
            // migrateCustomers runs on the caller's dispatcher, and its result is stored in the
            // view model before the fallback below.
            val isMigrated: Boolean = (fragment.activity as MainActivity).migrateCustomers()
            fragment.homeViewModel.setMigrated(isMigrated)
            if (!isMigrated) {
                // Runs only when migration did not succeed. withContext suspends until the
                // main-thread block finishes, so the counter is incremented after it.
                withContext(
                    Dispatchers.Main,
                    SyncProgressEmitter(fragment, null, 5)
                )
                fragment.homeViewModel.incrementMigrationCounter()
            }
            Unit
        }
        10 -> {
            val fragment = receiver as OnboardingFragment
            val onboardingRecord = fragment.onboardingRecord
            // A null record means nothing is marked as shown.
            if (onboardingRecord != null) {
                fragment.dataManager.updateOnBoardingRecordShown(onboardingRecord)
            }
            Unit
        }
        11 -> {
            val fragment = receiver as PdfViewerFragment
            // A null renderer leaves the pager and slider untouched.
            val renderer: PdfiumSDK? = fragment.openRenderer()
            if (renderer != null) {
                fragment.sdk = renderer
                val viewPager: ViewPager2 = fragment.binding.pager
                // The pager adapter and the page-change listener share the same renderer, which is
                // also stored on the fragment.
                viewPager.setAdapter(
                    MultiTypeAdapter(
                        5,
                        renderer
                    )
                )
                viewPager.setPageTransformer(ServiceLookup(4))
                // Keeps one page on each side of the current one ready in the pager.
                viewPager.setOffscreenPageLimit(1)
                viewPager.registerOnPageChangeCallback(
                    PdfPageChangeListener(
                        fragment,
                        viewPager,
                        renderer
                    )
                )
                // For a 5-page document the slider runs from 1 to 5 in steps of 1, one value per
                // page.
                if (renderer.nativeGetPageCount(renderer.document) > 1) {
                    val slider: Slider = fragment.binding.slider
                    slider.setVisibility(View.VISIBLE)
                    slider.setValueFrom(1.0f)
                    slider.setValueTo(
                        renderer.nativeGetPageCount(renderer.document).toFloat()
                    )
                    slider.setStepSize(1.0f)
                    slider.addOnChangeListener(PdfSliderListener(fragment))
                } else {
                    // INVISIBLE, so the slider keeps its layout space while hidden.
                    fragment.binding.slider.setVisibility(View.INVISIBLE)
                }
            }
            Unit
        }
        // Decodes the saved document image at a reduced size that fits the image view, then shows
        // it on the main thread.
        12 -> {
            val fragment = receiver as SavedDocumentFragment
            // A missing binding or an unmeasured view gives 0, which forces a full-size decode
            // below.
            val maxHeight: Int = fragment.binding?.imageView?.getHeight() ?: 0
            val maxWidth: Int = fragment.binding?.imageView?.getWidth() ?: 0
            val options: BitmapFactory.Options = BitmapFactory.Options()
            // With inJustDecodeBounds set, this first decode reads only the width and height into
            // options; no bitmap is built.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(fragment.documentPath, options)
            val outHeight: Int = options.outHeight
            val outWidth: Int = options.outWidth
            // Doubles the sample size until the halved image no longer covers the view
            var sampleSize: Int
            // For example, a 3000x2000 file with a zero-height view, or an 800x600 file in a
            // 1000x800 view, both decode at sample size 1.
            if (maxHeight <= 0 || maxWidth <= 0 || (outHeight <= maxHeight && outWidth <= maxWidth)) {
                sampleSize = 1
            } else {
                val halfHeight: Int = outHeight / 2
                val halfWidth: Int = outWidth / 2
                sampleSize = 1
                // For example, a 4000x3000 file with maxWidth 1000 and maxHeight 800 gives halves
                // of 2000 and 1500. 2000 >= 800 and 1500 >= 1000 raise the size to 2. At 2, 1000
                // >= 800 holds but 750 < 1000, so the loop stops at 2.
                while (halfHeight / sampleSize >= maxHeight && halfWidth / sampleSize >= maxWidth) {
                    sampleSize *= 2
                }
            }
            // The sample size is always a power of two, so the decoder shrinks each side by that
            // factor.
            options.inSampleSize = sampleSize
            // Clearing the flag makes the second decode build the real bitmap with the chosen
            // sample size.
            options.inJustDecodeBounds = false
            val bitmap: Bitmap = BitmapFactory.decodeFile(fragment.documentPath, options)
            // The bitmap is handed to the fragment on the main thread; this suspends until that
            // block finishes.
            withContext(
                Dispatchers.Main,
                CoroutineSuspendLambda(fragment, bitmap, null, 18)
            )
            Unit
        }
        13 -> {
            val fragment = receiver as LicenseViewFragment
            val dataSyncService: SyncManager = fragment.dataSyncService
            val syncStatus = fragment.viewModel.syncStatus
            dataSyncService.getFlow(
                syncStatus,
                *arrayOf("APIWorker_LicenseSync")
            )
            Unit
        }
        14 -> {
            (receiver as DraviVioLicenseFragment).viewModel.assignPrimaryUser()
            Unit
        }
        // Same as kind 6, but the state passed to getFlow is the fragment's loadingState, not a
        // view model status.
        15 -> {
            val fragment = receiver as IdentifierFragment
            val dataSyncService: SyncManager = fragment.dataSyncService
            val loadingState = fragment.loadingState
            dataSyncService.getFlow(
                loadingState,
                *arrayOf("APIWorker_LicenseLookupTag")
            )
            Unit
        }
        // Any exception in this branch, including a failed cast of the receiver or an unknown zone
        // id, is caught and turns the result into false.
        16 -> try {
            val viewModel = receiver as LocationViewModel
            val location: Location? = viewModel.location
            // With no location nothing is computed, yet the branch still yields true.
            if (location != null) {
                // The latitude and longitude, as floats, pick an index into the lookup's zone id
                // table, and ZoneId.of turns that entry into a zone.
                val zoneId: ZoneId = ZoneId.of(
                    ShapeRegistry.zoneIds[ShapeRegistry.indexFor(
                        location.getLatitude().toFloat(),
                        location.getLongitude().toFloat()
                    )]
                )
                // Current local wall-clock time attached to the location's zone, not converted
                // into it.
                val time: ZonedDateTime = LocalDateTime.now().atZone(zoneId)
                // The sun and moon calculation for this place and time is passed to the view model
                // on the main thread.
                withContext(
                    Dispatchers.Main,
                    CoroutineSuspendLambda(
                        viewModel,
                        SunMoonCalculator(location, time),
                        null,
                        20
                    )
                )
            }
            true
        } catch (e: Exception) {
            val msg: String = "exception caught on getData(): " + e.message
            // Logging needs an application instance and the shouldLogData flag; otherwise the
            // error is dropped silently.
            if (DatabaseHelpers.hasApplication()) {
                if (DataManager(DatabaseHelpers.getApplication()).shouldLogData()) {
                    Log.e("FeedingPageViewModel", msg)
                }
            }
            false
        }
        19 -> {
            val fragment = receiver as WebPageFragment
            fragment.dataSyncService.getFlow(
                fragment.viewModel.syncStatus,
                *arrayOf("APIWorker_WebPageTag")
            )
            Unit
        }
        20 -> {
            (receiver as CheckInFragment).checkLocationPermissions()
            Unit
        }
        // Same as kind 6, using the WMA sync work tag.
        21 -> {
            val fragment = receiver as WmaCheckInFragment
            val dataSyncService: SyncManager = fragment.dataSyncService
            val syncStatus = fragment.viewModel.syncStatus
            dataSyncService.getFlow(
                syncStatus,
                *arrayOf("APIWorker_WMASync")
            )
            Unit
        }
        // Builds the location results list from the events the selected customer may join, and
        // dismisses the fragment when the list ends up empty.
        22 -> {
            val fragment = receiver as LocationSearchFragment
            val eventsLiveData = fragment.eventsLiveData
            var eligibleCustomerEventIDs: List<Int>? = null
            // customerId stays null when no customer is selected or the selected id is not a
            // number, and is passed on as null.
            val selectedCustomerId = fragment.viewModel.selectedCustomerId.getValue() as String?
            val customerId: Int? = selectedCustomerId?.toIntOrNull()
            // A null pair or response leaves the eligible ids null; that null is still passed to
            // the filter and the observer.
            val pair = fragment.wmaSyncService.syncCustomerWMA(customerId) as Pair<*, *>?
            if (pair != null) {
                val response = pair.second as GetCustomerWmaEventsResponse?
                if (response != null) {
                    eligibleCustomerEventIDs = response.eligibleCustomerEventIDs
                }
            }
            val recyclerView: RecyclerView? = fragment.binding?.resultsList
            if (recyclerView != null) {
                // Orientation 1 is portrait, which gets a one-column list; any other orientation
                // gets a three-column grid.
                recyclerView.setLayoutManager(
                    if (recyclerView.getContext().getResources()
                            .getConfiguration().orientation == 1
                    ) LinearLayoutManager(
                        recyclerView.getContext()
                    ) else GridLayoutManager(recyclerView.getContext(), 3)
                )
                val locationListAdapter = LocationListAdapter(eventsLiveData)
                val value = fragment.viewModel.allEvents.getValue() as List<*>?
                if (value != null) {
                    val filteredEvents: ArrayList<Any?> = ArrayList()
                    for (item in value) {
                        val wmaParentEvent = item as WMAParentEvent
                        val config = fragment.config
                        // A missing config or settings object falls back to 0 days.
                        val preFilterDays: Int =
                            config?.wmaEventsSettings?.upcomingEventsPreFilterDays ?: 0
                        // Only parent events that hasMatchingEvent accepts for these ids and days
                        // are kept, in their original order.
                        if (LocationSearchFragment.hasMatchingEvent(
                                wmaParentEvent,
                                eligibleCustomerEventIDs,
                                preFilterDays
                            )
                        ) {
                            filteredEvents.add(item)
                        }
                    }
                    locationListAdapter.setEvents(filteredEvents.filterNotNull())
                }
                // The adapter is set even when allEvents is null, in which case no events were
                // given to it.
                recyclerView.setAdapter(locationListAdapter)
            }
            val recyclerView2: RecyclerView? = fragment.binding?.resultsList
            if (recyclerView2 != null) {
                val adapter = recyclerView2.getAdapter()
                // An adapter with no items closes the fragment; a missing binding or adapter skips
                // this check.
                if (adapter != null && adapter.getItemCount() == 0) {
                    fragment.dismiss()
                }
            }
            // The observer is tied to the view lifecycle, so it stops when the fragment's view is
            // destroyed; the view must exist at this point.
            eventsLiveData.observe(
                fragment.getViewLifecycleOwner(),
                ObserverWrapper(24, EventsObserverCallback(23, fragment, eligibleCustomerEventIDs))
            )
            Unit
        }
        // Opens the downloaded offline map whose id equals the int argument.
        23 -> {
            val fragment = receiver as OfflineMapsFragment
            // A detached fragment has no context, and then nothing is loaded.
            val context: Context? = fragment.getContext()
            if (context != null) {
                // The downloaded map with this id; none leaves the page as it is.
                val offlineMapRecord: OfflineMapRecord? = withContext(Dispatchers.IO) {
                    // Every stored record is read on the IO dispatcher and searched on the id;
                    // when two share an id, the first one returned wins.
                    MapDatabase.getInstance(context).mapDao.getAll().firstOrNull { it.id == argument }
                }
                if (offlineMapRecord != null) {
                    fragment.showOfflineMap(offlineMapRecord)
                }
            }
            Unit
        }
        24 -> {
            // Runs the sync job and receives its outcome wrapped as a Kotlin Result; exactly one
            // of the two handlers below runs.
            val result: Result<OfflineMapSyncResult> = (receiver as OfflineMapSyncJob).result()
            result.onSuccess { syncResult ->
                val msg: String = "success = " + !syncResult.hasErrors
                if (DatabaseHelpers.hasApplication()) {
                    if (DataManager(DatabaseHelpers.getApplication()).shouldLogData()) {
                        Log.i("TAG", msg)
                    }
                }
            }
            result.onFailure { error ->
                if (DatabaseHelpers.hasApplication()) {
                    if (DataManager(DatabaseHelpers.getApplication()).shouldLogData()) {
                        Log.e(
                            "OfflineArcGISMapHelper",
                            "Error on offline map sync",
                            error
                        )
                    }
                }
                // The failure is recorded to Crashlytics whether or not the log line above was
                // written.
                FirebaseCrashlytics.getInstance().recordException(error)
            }
            Unit
        }
        // Estimates the offline map download size, then asks the user to confirm before going on.
        25 -> {
            val helper = receiver as OfflineMapHelper
            val binding = helper.binding
            // Both flags go up before the estimate starts; only the estimating flag is cleared in
            // this branch.
            helper.session.isPreparing.setValue(true)
            helper.session.isEstimating.setValue(true)
            // The estimate runs on the IO dispatcher; its result is cast to Double, and null means
            // no dialog is shown.
            val estimatedSize: Double? = withContext(Dispatchers.IO) {
                EstimateDownloadSizeCoroutine(binding, helper)()
            } as Double?
            helper.session.isEstimating.setValue(false)
            if (estimatedSize != null) {
                val doubleValue: Double = estimatedSize
                val builder = AlertDialog.Builder(binding.root.getContext(), R.style.PopupAlertTheme)
                builder.setTitle("Proceed?")
                // Rounds to four decimal places; for example 0.123456 becomes rint(1234.56) /
                // 10000 = 0.1235.
                val rint: Double = Math.rint(doubleValue * 10000.0) / 10000.0
                // Sizes under 0.41 get the short prompt; 0.41 and above add the note about longer
                // downloads.
                if (doubleValue < 0.41) {
                    builder.setMessage(
                        "Total size = " + rint + " Megabytes. Do you want to continue?"
                    )
                } else {
                    builder.setMessage(
                        "Total size = " + rint + " Megabytes. Maps larger than 0.41 Megabytes may take longer to download. Do you want to continue?"
                    )
                }
                // The dialog cannot be dismissed by tapping outside, so the user must pick one of
                // the two buttons; each gets a listener on the same helper.
                builder.setCancelable(false)
                    .setPositiveButton(
                        "I'm Sure",
                        OfflineMapHelper.Listener(helper, 0)
                    ).setNegativeButton(
                        "Cancel",
                        OfflineMapHelper.Listener(helper, 1)
                    )
                CommonUtils.showStyledAlert(CommonUtils.createDialog(builder))
            }
            Unit
        }
        else -> {
            // Kinds 7, 17, 18 and any number not listed above come here, so their receiver must be
            // a PopUpFragment.
            val fragment = receiver as PopUpFragment
            // A null identify result leaves the popup as it is.
            val result: IdentifyLayerResult? = fragment.attachmentListState.identifyResult
            if (result != null) {
                fragment.loadResult(result)
            }
            Unit
        }
    }

/**
 * The suspend block a coroutine is launched with to run task [kind] of runSuspendTask for
 * [receiver]; [argument] is passed on (the offline map id of task 23). The one-argument form runs
 * task 12 (a customer licence page's load).
 */
class SuspendTaskContinuation(
    private val receiver: Any,
    private val argument: Int,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is ignored, and the int argument is set to 0.
     */
    constructor(receiver: Any, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(receiver, 0, kind)
    /**
     * Argument 0 suits every kind but 23, which would then look for a map with id 0.
     */
    constructor(receiver: Any, kind: Int) : this(receiver, 0, kind)
    /**
     * Runs task 12 with argument 0, which decodes and shows the saved document image of a
     * SavedDocumentFragment.
     */
    constructor(receiver: Any) : this(receiver, 0, 12)

    /**
     * The scope is not used, and the value runSuspendTask returns, including kind 16's true or
     * false, is discarded.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        runSuspendTask(kind, receiver, argument)
    }
}
