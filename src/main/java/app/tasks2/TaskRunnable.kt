package app.tasks2

import app.dispatch.CallbackDispatcher

import app.tasks.SuspendTaskContinuation

import prefs.PreferenceWriter

import app.harvest.FormFragment

import app.coroutines2.ConstraintFlow
import concurrency.TaskContexts
import concurrency.TaskLauncher

import workers.AddressCallback
import workers.FailureResult
import workers.ProviderInit

import app.database.WorkManagerInstance

import android.content.SharedPreferences
import android.os.Trace
import android.util.Log
import android.view.View
import android.webkit.WebView

import androidx.activity.ComponentActivity
import androidx.activity.l_2
import androidx.activity.n_2
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.Z_2
import androidx.recyclerview.widget.RecyclerView
import androidx.work.CoroutineWorker
import androidx.work.impl.workers.ConstraintTrackingWorker

import autosize.AutoSizeHelper

import checks.ConstraintTracker

import com.talderix.dravivio.views.CustomBallTab
import com.talderix.dravivio.views.CustomFlexBoxLayoutManager
import com.braze.ui.BrazeFeedFragment
import com.braze.ui.banners.BannerView
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView
import com.google.android.material.timepicker.e_2
import com.google.firebase.messaging.G_2

import constraints.ConstraintTags

import app.fragments.SavedDocumentFragment

import dropdown.DropdownTextWatcher
import dropdown.DropdownWatcher

import emoji.EmojiLoader

import executors.SyncExecutor

import fontio.FontFiles

import futures.CancelledState

import app.ui2.HomeFragment

import monitoring.ConstraintMonitor

import paging.ClientResponse

import results.ResultList

import runnables.CaseRunnable

import schedulers.Scheduler

import scheduling.SchedulerHandle

import support.EmojiMetadata
import support.RecommendationDrawable

import tabs.TabRunnable

import text.TextUtil

import tracing.SectionTracer

import tracking.TrackingDispatcher

import trackingbuffer.ActivityBuffer

import typefaces.TypefaceFactory

import java.util.ArrayDeque

/**
 * taskId picks the job, and target must be the type that job casts it to, or run throws
 * ClassCastException. Any id not listed falls to the BannerView case.
 */
class TaskRunnable(
    @JvmField val taskId: Int,
    @JvmField val target: Any?,
) : Runnable {

    /**
     * The early check under the lock skips all font work once the callback is gone. Every later
     * outcome ends in onLoaded or onFailed, if a callback is still set, followed by cleanUp.
     */
    private fun loadEmojiFont() {
        val loader = target as EmojiLoader
        synchronized(loader.lock) {
            if (loader.callback == null) {
                return
            }
        }
        try {
            val metadata = loader.fetchFont()
            val status = metadata.resultCode
            if (status == 2) {
                synchronized(loader.lock) {
                }
            }
            // Any nonzero result code fails the load through the catch below.
            if (status != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($status)")
            }
            val spanWatcher = try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val context = loader.context
                val fontInfos = arrayOf(metadata)
                SectionTracer.beginSection("TypefaceCompat.createFromFontInfo")
                // Each finally closes one trace section, so begins and ends stay paired even when
                // a step throws.
                val typeface = try {
                    TypefaceFactory.delegate.createTypeface(context, fontInfos, 0)
                } finally {
                    Trace.endSection()
                }
                val byteSlice = FontFiles.mapFont(
                    loader.context,
                    metadata.uri
                )
                // A font file that cannot be mapped and a null typeface both count as a failed
                // load.
                if (byteSlice == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    EmojiMetadata(
                        typeface,
                        FontFiles.readMetadata(byteSlice)
                    )
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            // The callback is read and called under the same lock as the earlier check.
            synchronized(loader.lock) {
                loader.callback?.onLoaded(spanWatcher)
            }
            loader.cleanUp()
        } catch (th4: Throwable) {
            // Throwable is caught, including the RuntimeExceptions above, so every failure reaches
            // onFailed and cleanUp.
            synchronized(loader.lock) {
                loader.callback?.onFailed(th4)
            }
            loader.cleanUp()
        }
    }

    override fun run() {
        when (taskId) {
            0 -> {
                val recommendationDrawable = target as RecommendationDrawable
                val handle = recommendationDrawable.scheduler as SchedulerHandle
                val dispatcher = CallbackDispatcher(
                    6,
                    recommendationDrawable
                )
                (handle as Scheduler).post(dispatcher)
            }
            1 -> {
                val trackingDispatcher = target as TrackingDispatcher
                Log.d(
                    "Tealium-1.9.1",
                    "Init grace period expired. Clearing buffered Activities"
                )
                (trackingDispatcher.buffer as ActivityBuffer).clearBufferedActivities()
            }
            2 -> InAppMessageHtmlBaseView.c(target as WebView)
            3 -> InAppMessageImmersiveBaseView.c(target as View)
            4 -> {
                val adForm = target as FormFragment
                val scrollToPosition = adForm.scrollPosition?.toInt()
                if (scrollToPosition != null) {
                    // A null scrollPosition leaves the list where it is.
                    adForm.getBinding().recyclerView.j0(scrollToPosition)
                }
            }

            5 -> {
                val clientResponse = target as ClientResponse
                clientResponse.getPager().currentItem = clientResponse.index
            }

            6 -> {
                (target as ResultList).getBinding().recyclerView.j0(0)
            }

            7 -> {
                (target as DropdownWatcher).setPopupVisible(true)
            }

            8 -> {
                val watcher = target as DropdownTextWatcher
                // The popup flag is re-read from the view, so both setPopupVisible and
                // wasPopupShowing match what is on screen.
                val popupShowing = watcher.autoCompleteView.isPopupShowing()
                watcher.setPopupVisible(popupShowing)
                watcher.wasPopupShowing = popupShowing
            }

            9 -> {
                val coroutineWorker = target as CoroutineWorker
                // Only a CancelledState in f cancels e; any other state of f leaves e alone.
                if (coroutineWorker.f.state is CancelledState) {
                    coroutineWorker.e.cancel(null)
                }
            }

            10 -> (target as ComponentActivity).invalidateMenu()
            11 -> {
                val changeListener = target as l_2
                val sensorAction = changeListener.b
                // b is cleared after running, so the action runs at most once however often this
                // task is posted.
                if (sensorAction != null) {
                    sensorAction.run()
                    changeListener.b = null
                }
            }

            12 -> n_2.a(target as n_2)
            13 -> {
                val processOwner = target as ProcessLifecycleOwner
                val lifecycleRegistry = processOwner.f

                // Two stages: a zero b marks the process paused in c and sends ON_PAUSE. ON_STOP
                // also needs a zero a, and is sent only once c is set, here or on an earlier run.
                if (processOwner.b == 0) {
                    processOwner.c = true
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (processOwner.a == 0 && processOwner.c) {
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    processOwner.d = true
                }
            }

            14 -> {
                (target as AutoSizeHelper).textView.setAutoSizeTextTypeWithDefaults(1)
            }

            15 -> {
                val function0 = target as kotlin.jvm.functions.Function0<*>
                function0.invoke()
            }

            16 -> {
                (target as e_2).n()
            }

            17 -> {
                val preferenceWriter = target as PreferenceWriter
                // The queue lock is held for the whole rewrite, so the stored string is one
                // snapshot for anyone synchronising on it. Entries a and b with separator ","
                // store "a,b,"; an empty queue stores "". commit writes synchronously.
                synchronized(preferenceWriter.queue as ArrayDeque<*>) {
                    val editor = (preferenceWriter.preferences as SharedPreferences).edit()
                    val key = preferenceWriter.key as String
                    val builder = StringBuilder()
                    @Suppress("UNCHECKED_CAST")
                    for (entry in preferenceWriter.queue as ArrayDeque<String>) {
                        builder.append(entry)
                        builder.append(preferenceWriter.separator as String)
                    }
                    editor.putString(key, builder.toString()).commit()
                }
            }

            18 -> {
                val bindRequest = target as G_2
                Log.w("FirebaseMessaging",
                "Service took too long to process intent: " + bindRequest.a.action + " finishing.")
                // The log line comes first, then b is finished with null.
                bindRequest.b.d(null)
            }

            19 -> {
                val homeFragment = target as HomeFragment
                if (homeFragment.banner?.visibility != 8) {
                    val recyclerView: RecyclerView? = homeFragment.recyclerView
                    val layoutManager = recyclerView?.layoutManager
                    val flexLayoutManager: RecyclerView.LayoutManager? =
                        if (layoutManager is CustomFlexBoxLayoutManager) layoutManager else null
                    val notAtEnd: Boolean
                    if (flexLayoutManager != null) {
                        // Walk the children from the last one back to find the last visible child
                        var index = flexLayoutManager.w() - 1
                        // step is -1 for any index of -1 or more, so the scan walks back from the
                        // last child toward -1.
                        val step = if (-1 > index) 1 else -1
                        var visibleChild: View? = null
                        while (true) {
                            // Reaching -1 means no child was fully or nearly inside the parent.
                            if (index == -1) {
                                visibleChild = null
                                break
                            }
                            val child = flexLayoutManager.v(index)
                            visibleChild = child
                            val parentLeft = flexLayoutManager.G()
                            val parentTop = flexLayoutManager.I()
                            val parentRight = flexLayoutManager.n - flexLayoutManager.H()
                            val parentBottom = flexLayoutManager.o - flexLayoutManager.F()
                            val params = child?.layoutParams as RecyclerView.LayoutParams
                            val childLeft = RecyclerView.LayoutManager.A(child) - params.leftMargin
                            val params1 = child.layoutParams as RecyclerView.LayoutParams
                            val childTop = RecyclerView.LayoutManager.C(child) - params1.topMargin
                            val params2 = child.layoutParams as RecyclerView.LayoutParams
                            val childRight = RecyclerView.LayoutManager.B(child) + params2.rightMargin
                            val params3 = child.layoutParams as RecyclerView.LayoutParams
                            val childBottom = RecyclerView.LayoutManager.z(child) + params3.bottomMargin
                            val tolerance = 2f
                            val percent = 100f
                            // A child cut off by at most 2 percent still counts as visible
                            val nearlyInsideVertically =
                                (1.0f - parentBottom.toFloat() / childBottom) * percent <= tolerance
                            if ((parentLeft <= childLeft && parentRight >= childRight) && (parentTop <= childTop && parentBottom >= childBottom)
                                || nearlyInsideVertically && (1.0f - parentRight.toFloat() / childRight) * percent <= tolerance
                            ) {
                                break
                            }
                            index += step
                        }
                        val position = if (visibleChild == null) -1 else RecyclerView.LayoutManager.J(visibleChild)
                        // False, meaning the last item is visible, when the found child's position
                        // is D() - 1, or when none was found and D() is 0. Without the flex
                        // manager it is also false.
                        notAtEnd = (position == -1 || position != flexLayoutManager.D() - 1) &&
                            (position != -1 || flexLayoutManager.D() != 0)
                    } else {
                        notAtEnd = false
                    }
                    val lastItemVisible = !notAtEnd
                    homeFragment.getViewModel().lastItemVisible.k(lastItemVisible)
                }
            }

            20 -> {
                val savedDocumentFragment = target as SavedDocumentFragment
                TaskLauncher.launch(
                    Z_2.g(savedDocumentFragment),
                    TaskContexts.background,
                    null,
                    SuspendTaskContinuation(savedDocumentFragment, null, 12),
                    2
                )
            }

            21 -> loadEmojiFont()

            22 -> {
                val worker = target as ConstraintTrackingWorker
                // If h is already cancelled, nothing at all is done.
                if (worker.h.state !is CancelledState) {
                    val className = worker.b.b.c("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                    val logger = ProviderInit.get()
                    // A missing or empty class name fails at once and is logged as an error, not
                    // debug.
                    if (className != null && className.length != 0) {
                        worker.i = worker.b.f.b(worker.a_3, className, worker.e)
                        if (worker.i == null) {
                            logger.debug(ConstraintTags.TAG, "No worker to delegate to.")
                            worker.h.set(FailureResult())
                        } else {
                            val workManager = WorkManagerInstance.getInstance(worker.a_3)
                            val workSpecStore = workManager.database.workSpecStore()
                            val id = worker.b.a.toString()
                            val workSpec = workSpecStore.getWorkSpec(id)
                            if (workSpec == null) {
                                worker.h.set(FailureResult())
                            } else {
                                val trackers = workManager.trackers
                                val constraintTracker = ConstraintTracker(trackers)
                                val dispatcher = workManager.taskExecutor.dispatcher
                                val constraintFlow = ConstraintMonitor.listen(constraintTracker, workSpec, dispatcher, worker)
                                // Registered before the delegate starts, so task 23 cancels
                                // constraintFlow whatever h settles with: success, failure or
                                // retry.
                                worker.h.addListener(TaskRunnable(23, constraintFlow), SyncExecutor(0))
                                // The delegate starts only if every constraint is met now;
                                // otherwise h gets AddressCallback, which the log reports as a
                                // retry request.
                                if (constraintTracker.areAllConstraintsMet(workSpec)) {
                                    logger.debug(ConstraintTags.TAG, "Constraints met for delegate " + className)
                                    try {
                                        val delegate = worker.i!!
                                        val startWork = delegate.startWork()
                                        startWork.addListener(CaseRunnable(19, worker, startWork), worker.b.d)
                                    } catch (e: Throwable) {
                                        val tag = ConstraintTags.TAG
                                        val message = TextUtil.join("Delegated worker ", className, " threw exception in startWork.")
                                        if (logger.minLevel <= 3) {
                                            Log.d(tag, message, e)
                                        }
                                        // The check of g and the setting of h share the lock on f.
                                        // A set g means constraints went unmet during start-up, so
                                        // the throw becomes a retry instead of a failure.
                                        synchronized(worker.f) {
                                            if (worker.g) {
                                                logger.debug(tag, "Constraints were unmet, Retrying.")
                                                worker.h.set(AddressCallback())
                                            } else {
                                                worker.h.set(FailureResult())
                                            }
                                        }
                                    }
                                } else {
                                    logger.debug(ConstraintTags.TAG, "Constraints not met for delegate " + className + ". Requesting retry.")
                                    worker.h.set(AddressCallback())
                                }
                            }
                        }
                    } else {
                        logger.error(ConstraintTags.TAG, "No worker to delegate to.")
                        worker.h.set(FailureResult())
                    }
                }
            }

            23 -> (target as ConstraintFlow).cancel(null)

            24 -> (target as Toolbar).m()

            25 -> BrazeFeedFragment.t(target as BrazeFeedFragment)

            26 -> {
                val customBallTab = target as CustomBallTab
                customBallTab.refresh()
                customBallTab.schedule(TabRunnable(customBallTab, 5))
            }

            else -> {
                BannerView.a(target as BannerView)
            }
        }
    }
}
