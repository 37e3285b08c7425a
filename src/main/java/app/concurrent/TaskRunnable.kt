/*
 * Runs one of several small actions, chosen by kind, casting arg1 and arg2 to the types that kind
 * expects. A mismatched pair throws ClassCastException when run is called, and kinds without a
 * branch do nothing. Kind 0 is the step SerialExecutor relies on: it runs the task and then hands
 * control back to the executor.
 */
package app.concurrent

import forms.FormItem
import android.app.job.JobParameters
import android.util.Log
import app.form.FormAdapter
import app.form.field.FieldAdapter
import app.form2.FormViewModel
import app.fragments.LoginFragment
import app.harvest.HarvestReportFragment
import app.harvest3.GameCheckFragment
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.models.FormQuestion
import com.talderix.dravivio.models.NotchedFilter
import com.talderix.dravivio.services.DataManager
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService

/**
 * Runnable that performs one of several captured tasks, selected by [kind],
 * on the two captured values [arg1] and [arg2].
 */
class TaskRunnable(
    val kind: Int,
    val arg1: Any,
    val arg2: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val runnable = arg1 as Runnable
                val serialExecutor = arg2 as SerialExecutor
                try {
                    runnable.run()
                } finally {
                    // Inside finally so the next task is scheduled even if the task throws;
                    // otherwise active would stay set and the queue would stall.
                    serialExecutor.scheduleNext()
                }
            }

            2 -> {
                val service = arg1 as JobInfoSchedulerService
                val params = arg2 as JobParameters
                // false tells the job scheduler that this job does not need rescheduling.
                service.jobFinished(params, false)
            }

            6 -> {
                val fragmentBase = arg1 as HarvestReportFragment
                val message = arg2 as String
                // The !! throws if submissionUtilities is null. The fifth argument is true only
                // when exemptHunterCredentials is set.
                fragmentBase.submissionUtilities!!.showSuccessDialog(
                    fragmentBase.activity as MainActivity,
                    fragmentBase.formResponse?.formInformation,
                    message,
                    fragmentBase.harvestTag,
                    fragmentBase.exemptHunterCredentials != null,
                    fragmentBase.feedback
                )
            }

            7 -> {
                val question = arg1 as FormQuestion
                val viewModel = arg2 as FormViewModel
                val dependencyHelper: FormAdapter? = viewModel.dependencyHelper
                // Does nothing when the view model has no dependencyHelper.
                dependencyHelper?.scrollToQuestion(question)
            }

            9 -> {
                val fragment = arg1 as GameCheckFragment
                val customerId = arg2 as String
                // The validation count is refreshed on every run, before the logging and filter
                // checks.
                fragment.viewModel.validationCount.value =
                    fragment.viewModel.computeValidationCount()
                // isInitialized is checked first, so getInstance is reached only for an
                // initialized application.
                if (MainApplication.isInitialized() && DataManager(
                        MainApplication.getInstance()
                    )
                        .shouldLogData()
                ) {
                    Log.d("customerId spinner", customerId)
                }
                val selected = fragment.viewModel.errorMap.value
                // Only the History value reapplies the filter, replaces the spinner adapter and
                // refreshes tags. Any other value leaves these untouched.
                if (selected == NotchedFilter.History) {
                    fragment.viewModel.applyFilter(NotchedFilter.History)
                    fragment.binding.customerSpinner.adapter =
                        fragment.viewModel.getDeerManagementUnitValues()
                    fragment.refreshCustomerTags()
                }
            }

            17 -> {
                val fragment = arg1 as LoginFragment
                // A null list is applied as an empty list.
                val items = arg2 as List<FormItem>?
                val adapter = fragment.binding?.list?.adapter
                // The items are dropped if the binding, the list or its adapter is missing, or if
                // the adapter is not a FieldAdapter.
                if (adapter is FieldAdapter) {
                    adapter.setItems(
                        items ?: emptyList()
                    )
                }
            }
        }
    }
}
