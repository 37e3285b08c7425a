/*
 * Handles clicks on the test tools screen, with one listener per button and the action number
 * choosing what a click does. Depending on the action, it requests a sync of the selected modules
 * for all customers, starts background coroutines, opens onboarding or a module list dialog, or
 * asks TestToolsFragment to confirm an apply or a reset. The sync and form actions show a toast
 * instead when nothing is selected.
 */
package app.ui2

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.talderix.dravivio.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TestToolsClickListener(val fragment: TestToolsFragment, val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val selectedModules = fragment.selectedModules
                if (selectedModules.isNotEmpty()) {
                    // Syncs the selected modules for every customer id held by the data manager. A
                    // customer with a null id makes the force-unwrap throw before the sync request
                    // is made.
                    fragment.dataSyncService.syncItemsOnRequest(
                        selectedModules,
                        fragment.dataManager.customers.customerList.map { it.id!! },
                        true,
                        "APIWorker_TestToolsFragTag"
                    )
                } else {
                    Toast.makeText(fragment.requireContext(), "No Modules Selected", Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                if (fragment.harvestForms.isNotEmpty()) {
                    // Runs on the Default dispatcher, so the form work happens off the main
                    // thread.
                    fragment.lifecycleScope.launch(Dispatchers.Default) { TestToolsSyncCoroutine(1, fragment).run() }
                } else {
                    Toast.makeText(fragment.requireContext(), "No Forms Selected", Toast.LENGTH_SHORT).show()
                }
            }
            2 -> {
                // The toast appears before the reset coroutine starts, so it is shown whatever the
                // outcome of the reset.
                Toast.makeText(fragment.requireContext(), "Onboarding Records Reset", Toast.LENGTH_SHORT).show()
                fragment.lifecycleScope.launch { TestToolsSyncCoroutine(2, fragment).run() }
            }
            3 -> {
                // Nothing happens when no onboarding id is set.
                val onboardingId = fragment.onboardingId
                if (onboardingId != null) {
                    val mainActivity = fragment.activity as MainActivity
                    val onboardingFragment = OnboardingFragment()
                    val args = Bundle()
                    args.putString("id", onboardingId)
                    args.putString("redirectPageName", null)
                    // The page argument is read from the new fragment's own page property, before
                    // any arguments have been attached to that fragment.
                    args.putParcelable("page", onboardingFragment.page)
                    onboardingFragment.arguments = args
                    mainActivity.pushFragment(onboardingFragment)
                }
            }
            4 -> {
                fragment.showConfirmation(TestToolsFragment.DialogAction.APPLY)
            }
            5 -> {
                fragment.showConfirmation(TestToolsFragment.DialogAction.RESET)
            }
            6 -> {
                val modulesDialogFragment = PageListFragment()
                val fragmentManager = fragment.childFragmentManager
                modulesDialogFragment.show(fragmentManager, "ModulesEnvironmentDialogFragment")
            }
            else -> {
                (fragment.activity as MainActivity).showLoading()
                // Any other action number shows the loading indicator and runs the availability
                // task on the IO dispatcher. This listener does not hide the indicator afterwards.
                fragment.lifecycleScope.launch(Dispatchers.IO, block = AvailabilityTask(0, null, fragment))
            }
        }
    }
}
