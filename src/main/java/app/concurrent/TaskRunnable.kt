package app.concurrent

import android.app.job.JobParameters
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.u_2
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.form.FormAdapter
import app.form.field.FieldAdapter
import app.form2.FormViewModel
import app.fragments.LoginFragment
import app.harvest.HarvestReportFragment
import app.harvest3.GameCheckFragment
import app.intro.IntroFragment
import app.intro.SlideFragment
import app.intro.pager.SlidePager
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.FormQuestion
import com.talderix.dravivio.models.NotchedFilter
import com.talderix.dravivio.services.DataManager
import com.braze.ui.banners.BannerView
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.`DefaultInAppMessageViewWrapper$open$2`
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.measurement.Q1_2
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

/**
 * Runnable that performs one of several captured tasks, selected by [kind],
 * on the two captured values [arg1] and [arg2].
 */
class TaskRunnable(
    val kind: Int,
    val arg1: Any,
    val arg2: Any,
) : Runnable {
    /**
     * Builds a kind 23 task. The thread factory's priority and thread policy are applied before
     * the runnable runs.
     */
    constructor(threadFactory: v6.a, runnable: Runnable) : this(23, runnable, threadFactory)

    /**
     * While result.b is null, the item is queued in result.a. After that, its value is fetched and
     * added to result.b directly. The check and the add happen under one lock on result.
     */
    private fun deliverResult() {
        val result = arg1 as u6.m_2<Any?>
        val итем = arg2 as U6.b_2<Any?>
        synchronized(result) {
            if (result.b == null) {
                result.a.add(итем)
            } else {
                result.b!!.add(итем.get())
            }
        }
    }

    override fun run() {
        when (kind) {
            0 -> {
                val runnable = arg1 as Runnable
                val сериальныйИсполнитель = arg2 as SerialExecutor
                // The finally block keeps the serial chain moving. Without it, a throwing task
                // would leave active set, and no later task would ever be scheduled.
                try {
                    runnable.run()
                } finally {
                    сериальныйИсполнитель.scheduleNext()
                }
            }

            1 -> {
                val view = arg1 as DefaultInAppMessageViewWrapper
                val containerView = arg2 as ViewGroup
                `DefaultInAppMessageViewWrapper$open$2`.b(view, containerView)
            }

            2 -> {
                val service = arg1 as JobInfoSchedulerService
                val params = arg2 as JobParameters
                // The false argument reports the job as done and asks that it not be rescheduled.
                service.jobFinished(params, false)
            }

            3 -> {
                val res = arg1 as G6.d_2
                val latch = arg2 as CountDownLatch
                // Exceptions are swallowed so that the latch below is still counted down and the
                // waiting thread is released.
                try {
                    val builder = res.h
                    val priority = w4.d_2.HIGHEST
                    val req = (builder.a_3 as z4.i_2).b(priority)
                    z4.p_2.a().d.g(req, 1)
                } catch (exc: Exception) {
                }
                latch.countDown()
            }

            4 -> {
                val callback = arg1 as I.b_2
                val it = arg2 as Typeface
                callback.h(it)
            }

            5 -> {
                val obj0 = arg1 as u_2<*, *>
                val obj1 = arg2 as FormAdapter
                obj0.b(obj1)
            }

            6 -> {
                val fragmentBase = arg1 as HarvestReportFragment
                val message1 = arg2 as String
                fragmentBase.submissionUtilities!!.showSuccessDialog(
                    fragmentBase.activity as MainActivity,
                    fragmentBase.formResponse?.formInformation,
                    message1,
                    fragmentBase.harvestTag,
                    fragmentBase.exemptHunterCredentials != null,
                    fragmentBase.feedback
                )
            }

            7 -> {
                val questionReportUnpublished = arg1 as FormQuestion
                val viewModel = arg2 as FormViewModel
                val dependencyHelper: FormAdapter? = viewModel.dependencyHelper
                // Does nothing when the view model has no dependencyHelper.
                dependencyHelper?.scrollToQuestion(questionReportUnpublished)
            }

            8 -> {
                val cont = arg1 as K9.l_2<Any?>
                val dispatcher = arg2 as L9.d_2
                cont.B(dispatcher, Unit)
            }

            9 -> {
                val callback1 = arg1 as GameCheckFragment
                val it3 = arg2 as String
                callback1.viewModel.validationCount.k(
                    callback1.viewModel.computeValidationCount()
                )
                if (Y0.t_2.y() && DataManager(
                        Y0.t_2.j()
                    )
                        .shouldLogData()
                ) {
                    Log.d("customerId spinner", it3)
                }
                val selected = callback1.viewModel.errorMap.d()
                if (selected == NotchedFilter.History) {
                    callback1.viewModel.applyFilter(NotchedFilter.History)
                    callback1.binding.customerSpinner.adapter =
                        callback1.viewModel.getDeerManagementUnitValues()
                    callback1.refreshCustomerTags()
                }
            }

            10 -> {
                com.braze.images.f_2.a(
                    arg1 as Bitmap,
                    arg2 as ImageView
                )
            }

            11 -> {
                val processor = arg1 as Y0.g_2
                val workId = arg2 as g1.j
                // Listeners are notified while holding processor.k.
                synchronized(processor.k) {
                    for (listener in processor.j as ArrayList<Y0.d_2>) {
                        listener.e(workId, false)
                    }
                }
            }

            12 -> {
                val callback2 = arg1 as Y0.u_2
                val it4 = arg2 as c6.b_2<*>
                if (callback2.p.a_3 is i1.a) {
                    // Cancels it4 only when callback2.p.a_3 is an i1.a. Otherwise it4 is left
                    // alone.
                    it4.cancel(true)
                }
            }

            13 -> {
                val owner = arg1 as R3.c_2
                val token = arg2 as Y0.l_2
                val launcher: Q1_2 = owner.c as Q1_2
                launcher.J0(token, 3)
            }

            14 -> {
                val callback3 = arg1 as com.google.firebase.messaging.o_2
                val it5 = arg2 as t5.l_2<Any?>
                // A failure from callback3.a() goes to it5.a instead of escaping run.
                try {
                    it5.b(callback3.a())
                } catch (exc: Exception) {
                    it5.a(exc)
                }
            }

            15 -> {
                val listeners = arg1 as List<d1.b_2<Any?>>
                val tracker = arg2 as e1.e_2<*>
                for (listener in listeners) {
                    listener.a(
                        tracker.e
                    )
                }
            }

            16 -> {
                val personalization = arg1 as e7.i_2
                val configContainer = arg2 as f7.d_2
                val holder = personalization.a
                val connector = (holder.a_3 as U6.b_2<*>).get() as q6.b_2?
                if (connector != null) {
                    val metadata = configContainer.e
                    if (metadata.length() >= 1) {
                        val configs = configContainer.b
                        if (configs.length() >= 1) {
                            val envKeys = metadata.optJSONObject("EnvKeys")
                            if (envKeys != null) {
                                val choiceId = envKeys.optString("choiceId")
                                if (choiceId.isNotEmpty()) {
                                    val assignments = holder.b as MutableMap<Any?, Any?>
                                    // The compare and the store happen under one lock. A choiceId
                                    // equal to the stored one returns early, so no events are sent
                                    // for it.
                                    synchronized(assignments) {
                                        if (choiceId == assignments["EnvKeys"]) {
                                            return
                                        }
                                        assignments["EnvKeys"] = choiceId
                                    }
                                    val bundle = Bundle()
                                    bundle.putString(
                                        "arm_key",
                                        "EnvKeys"
                                    )
                                    bundle.putString(
                                        "arm_value",
                                        configs.optString("EnvKeys")
                                    )
                                    bundle.putString(
                                        "personalization_id",
                                        envKeys.optString("personalizationId")
                                    )
                                    // Uses -1 when armIndex is absent.
                                    bundle.putInt(
                                        "arm_index",
                                        envKeys.optInt(
                                            "armIndex",
                                            -1
                                        )
                                    )
                                    bundle.putString(
                                        "group",
                                        envKeys.optString("group")
                                    )
                                    val analytics = connector as q6.c_2
                                    analytics.a(
                                        "fp",
                                        "personalization_assignment",
                                        bundle
                                    )
                                    val bundle1 = Bundle()
                                    bundle1.putString(
                                        "_fpid",
                                        choiceId
                                    )
                                    // A second event carries only the choiceId, under a different
                                    // event name.
                                    analytics.a(
                                        "fp",
                                        "_fpc",
                                        bundle1
                                    )
                                }
                            }
                        }
                    }
                }
            }

            17 -> {
                val fragment = arg1 as LoginFragment
                val items = arg2 as List<Any?>
                val adapter = fragment.binding?.recyclerView?.adapter
                // The items are dropped unless the list's adapter is a FieldAdapter.
                if (adapter is FieldAdapter) {
                    adapter.setItems(
                        items
                    )
                }
            }

            18 -> {
                val callback = arg1 as h1.p_2
                val completer = arg2 as i1.k_2<Any?>
                val future = callback.a
                val state = future.a_3
                // If the future's state is not an i1.a, the completer receives callback.d.a().
                // Otherwise the completer is cancelled.
                if (state !is i1.a) {
                    completer.k(callback.d.a())
                    return
                }
                completer.cancel(true)
            }

            19 -> {
                val worker = arg1 as ConstraintTrackingWorker
                val it6 = arg2 as c6.b_2<Nothing>
                synchronized(worker.f) {
                    // When worker.g is set, the future is completed with X0.o_2() instead of
                    // following it6. Both branches run under worker.f.
                    if (worker.g) {
                        val future = worker.h
                        future.i(X0.o_2())
                    } else {
                        worker.h.k(it6)
                    }
                }
            }

            20 -> {
                val deferred = arg1 as u6.n_2<Any?>
                val provider = arg2 as U6.b_2<Any?>
                // A provider may be set only once. b must still hold the sentinel u6.n_2.d, and it
                // is replaced below, so a second call throws.
                if (deferred.b !== u6.n_2.d) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // The pending handler is taken and cleared under the lock, then invoked outside
                // it.
                val handler = synchronized(deferred) {
                    val pending = deferred.a
                    deferred.a = null
                    deferred.b = provider
                    pending
                }
                handler.c(provider)
            }

            21 -> {
                deliverResult()
            }

            22 -> {
                BannerView.b(arg1 as BannerView, arg2 as String)
            }

            23 -> {
                val threadFactory = arg2 as v6.a
                val runnable = arg1 as Runnable
                // Both settings apply to the calling thread, so they must be made here, before the
                // runnable runs on that thread.
                Process.setThreadPriority(threadFactory.c)
                val threadPolicy = threadFactory.d
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                runnable.run()
            }

            24 -> {
                val callable = arg1 as Callable<*>
                val it8 = arg2 as n1.v_2
                val payload = it8.b
                val taskCompletionSource = payload as v6.g_2<Any?>
                try {
                    // The value or the exception is handed to the completion source. Neither
                    // propagates out of run.
                    taskCompletionSource.j(callable.call())
                } catch (exc2: Exception) {
                    taskCompletionSource.k(exc2)
                }
            }

            else -> {
                // Every kind not matched above, including negative values, takes this path.
                val introFragment = arg1 as IntroFragment
                val pager = arg2 as SlidePager
                val adapter = introFragment.adapter
                if (adapter != null) {
                    val slides = adapter.slides
                    // With no slides, back is dispatched and the method returns before the
                    // indicator is touched.
                    if (slides.size == 0) {
                        val activity = introFragment.activity
                        if (activity != null) {
                            val d = activity.onBackPressedDispatcher
                            if (d != null) {
                                d.c()
                            }
                        }
                        return
                    }
                }

                // The indicator and the slide callback both follow the pager's current position.
                val i2 = pager.currentItem
                val indicator = introFragment.indicator!!
                indicator.select(i2)
                val slideFragment = introFragment.adapter?.getSlide(i2)
                introFragment.onSlideSelected(i2, slideFragment as SlideFragment)
            }
        }
    }
}
