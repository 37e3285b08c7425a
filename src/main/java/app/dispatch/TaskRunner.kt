/*
 * Packs many small Runnable jobs into one class. kind selects the job, and the three untyped
 * fields carry its inputs, which are cast to the needed types inside run. Callers must fill
 * target, argument and payload in the order the chosen branch expects; a mismatch only fails with
 * ClassCastException when run executes, not at construction. The branches cover task chaining,
 * form date pickers, input field setup, work completion bookkeeping, font loading and network
 * callback delivery, and none of them keeps state between runs.
 */
package app.dispatch

import I1.FormAdapter
import I1.FormDateListener

import android.content.Intent
import android.text.InputFilter
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewParent
import android.widget.EditText
import android.widget.ListView

import com.talderix.dravivio.models.FormQuestion
import com.talderix.dravivio.utilities.CommonUtils
import com.talderix.dravivio.utilities.DatePickerUtils
import com.braze.events.FeedUpdatedEvent
import com.braze.ui.BrazeFeedFragment
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView

import java.io.IOException
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

import app.ui.binding.AddressCallback

/**
 * Shared [Runnable] implementation; [kind] selects the behavior, the other fields are its inputs.
 */
@Suppress("UNCHECKED_CAST")
class TaskRunner(
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            // Calls the callable and passes executor and a ListenerDispatcher wrapping source to
            // the returned task's f. If call itself throws, the exception goes straight to source
            // through a.
            0 -> {
                val callable = target as CallableDispatcher
                val executor = argument as Executor
                val source = payload as t5.l_2<Any?>
                try {
                    (callable.call() as t5.k_2<Any?>).f(executor, ListenerDispatcher(2, source))
                } catch (e: Exception) {
                    source.a(e)
                }
            }

            1 -> {
                // Opens a date picker limited to the question's allowed dates.
                val adapter = target as FormAdapter
                val binding = argument as AddressCallback
                val question = payload as FormQuestion
                val formFragment = adapter.fragment
                val dateInput = binding.dateInput
                val month = dateInput.monthInput.text
                val day = dateInput.dayInput.text
                val year = dateInput.yearInput.text
                // The three fields are joined and parsed as MM/dd/yyyy, so fields 03, 07 and 2024
                // give 03/07/2024.
                val typedDate = CommonUtils.parseDate("$month/$day/$year", "MM/dd/yyyy")
                val answer = question.answer
                val answerDate = if (answer != null) CommonUtils.parseAnyDate(answer) else null
                // The initial date is the saved answer first, then the typed date, then the
                // current time.
                val date = answerDate ?: typedDate ?: Date()
                val context = formFragment.requireContext()
                val dialog = DatePickerUtils.create(context, date, FormDateListener(binding, adapter, question, 0))
                // A non-empty restriction list overrides validDateRange. The picker then spans
                // from its earliest to its latest date, so times 500, 200 and 900 give a minimum
                // of 200 and a maximum of 900.
                val restrictedDates =
                    formFragment.dateRestrictions?.datesFor(question.id) as Collection<Date>?
                if (!restrictedDates.isNullOrEmpty()) {
                    dialog.datePicker.minDate = restrictedDates.minOrNull()?.time ?: System.currentTimeMillis()
                    dialog.datePicker.maxDate = restrictedDates.maxOrNull()?.time ?: System.currentTimeMillis()
                } else {
                    val currentTimeMillis = System.currentTimeMillis()
                    val validDateRange = question.validDateRange
                    val end = validDateRange.second
                    val start = validDateRange.first
                    // A null bound pins that side to now, so a null end sets the maximum to now
                    // plus 1 ms and blocks future days. LocalDate.MAX or MIN leaves the picker's
                    // default limit. Any other bound becomes local midnight of that day.
                    if (end != null) {
                        if (end != LocalDate.MAX) {
                            val time = end.atStartOfDay()
                            // The offset is looked up for that exact local time, so a
                            // daylight-saving change is reflected. Epoch seconds times 1000 give
                            // the milliseconds the picker expects.
                            val offset = ZoneId.systemDefault().rules.getOffset(time)
                            dialog.datePicker.maxDate = time.toEpochSecond(offset) * 1000L
                        }
                    } else {
                        dialog.datePicker.maxDate = currentTimeMillis + 1L
                    }
                    if (start != null) {
                        if (start != LocalDate.MIN) {
                            val time = start.atStartOfDay()
                            val offset = ZoneId.systemDefault().rules.getOffset(time)
                            dialog.datePicker.minDate = time.toEpochSecond(offset) * 1000L
                        }
                    } else {
                        // With no start bound, now minus 1 ms as the minimum blocks past days.
                        dialog.datePicker.minDate = currentTimeMillis - 1L
                    }
                }
            }

            2 -> InAppMessageImmersiveBaseView.b(
                target as View,
                argument as InAppMessageImmersiveBaseView,
                payload as ViewParent,
            )

            // Completion handler. reschedule starts true, so an interrupted or failed future
            // reports the work as needing another run.
            3 -> {
                val processor = target as Y0.g_2
                val future = argument as c6.b_2<*>
                val wrapper = payload as Y0.u_2
                var reschedule = true
                try {
                    reschedule = future.get() as Boolean
                } catch (e: InterruptedException) {
                    // keeps the default of rescheduling
                } catch (e: ExecutionException) {
                    // keeps the default of rescheduling
                }
                // Removal, logging and listener notification all happen while holding processor.k,
                // so users of that lock see them as one step.
                synchronized(processor.k) {
                    val id = l5.d_2.n(wrapper.c)
                    val workSpecId = id.a_3
                    // The identity check removes the entry only if it is still this wrapper, so a
                    // different wrapper stored under the same id is kept.
                    if (processor.c(workSpecId) === wrapper) {
                        processor.b(workSpecId)
                    }
                    X0.s_2.d().a(
                        Y0.g_2.l,
                        Y0.g_2::class.java.simpleName + " " + workSpecId + " executed; reschedule = " + reschedule,
                    )
                    for (listener in processor.j as ArrayList<Y0.d_2>) {
                        listener.e(id, reschedule)
                    }
                }
            }

            4 -> {
                val controller = target as androidx.fragment.app.m_2
                val view = argument as View
                val animationInfo = payload as androidx.fragment.app.h_2
                // The view transition is ended on the container before the animation info's a is
                // called.
                controller.a.endViewTransition(view)
                animationInfo.a()
            }

            5 -> {
                val service = target as com.google.firebase.messaging.f_2
                val intent = argument as Intent
                val source = payload as t5.l_2<Any?>
                // source is completed with null in finally, so waiters are released even when
                // handleIntent throws. The exception still propagates out of run.
                try {
                    service.handleIntent(intent)
                } finally {
                    source.b(null)
                }
            }

            6 -> {
                val loader = target as T3.e_2
                val callback = argument as l5.d_2
                val executor = payload as ThreadPoolExecutor
                try {
                    val fontFamily = com.bumptech.glide.d_2.R(loader.b)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val metadataLoader = (fontFamily.b as j0.f_2) as j0.m_2
                    // The executor is stored under the loader's lock d before loading begins.
                    synchronized(metadataLoader.d) {
                        metadataLoader.f = executor
                    }
                    (fontFamily.b as j0.f_2).c(j0.i_2(callback, executor))
                } catch (e: Throwable) {
                    // Any failure is reported to the callback through B, and the executor is shut
                    // down.
                    callback.B(e)
                    executor.shutdown()
                }
            }

            7 -> {
                val fragment = target as BrazeFeedFragment
                val event = argument as FeedUpdatedEvent
                BrazeFeedFragment.q(payload as ListView, event, fragment)
            }

            8 -> {
                // Sets the lookup field up for the chosen search type; "S" is a 4-digit secret.
                val input = target as EditText
                val label = argument as String
                val type = payload as String
                input.hint = "Enter $label"
                input.text.clear()
                // Types C and S accept digits only, and any other type is plain text. Only S gets
                // the four-character limit and masking, and every other type resets both, so
                // switching away from S clears them.
                input.inputType =
                    if (type != "C" && type != "S") InputType.TYPE_CLASS_TEXT else InputType.TYPE_CLASS_NUMBER
                input.filters =
                    if (type == "S") arrayOf<InputFilter>(InputFilter.LengthFilter(4)) else arrayOf()
                input.transformationMethod = if (type == "S") PasswordTransformationMethod.getInstance() else null
            }

            9 -> {
                val holder = target as g1.l_2
                val callback = argument as za.f_2
                val response = payload as za.M_2
                val call = holder.c as za.m_2
                // When call.b.i() is true, the callback receives IOException("Canceled") through k
                // instead of the response.
                if (call.b.i()) {
                    callback.k(call, IOException("Canceled"))
                } else {
                    callback.z(call, response)
                }
            }

            else -> {
                // The stored error goes to the callback's k, the same failure path that kind 9
                // uses for a canceled call.
                val holder = target as g1.l_2
                val callback = argument as za.f_2
                val error = payload as Throwable
                callback.k(holder.c as za.m_2, error)
            }
        }
    }
}
