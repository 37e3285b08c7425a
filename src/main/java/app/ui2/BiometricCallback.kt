/*
 * Handles the results of a BiometricPrompt for four screens, chosen by mode: 0 is HomeFragment, 1
 * is LoginFragment, 2 is CustomerViewBottomSheetDialogFragment, and 3 or any other value is
 * DraviVioLicenseFragment. Each callback casts target to the screen its mode names and calls that
 * screen's own methods. A success starts saving on an IO coroutine: enableBiometrics for the
 * primary customer in mode 0, and setBiometric otherwise. An error in modes 1 to 3 falls back to
 * the screen's setPrimaryUser and moves on; in mode 2 this happens only when the prompt was
 * closed.
 */
package app.ui2

import android.util.Log
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.database.DatabaseHelpers
import app.fragments.CustomerViewBottomSheetDialogFragment
import app.fragments.DraviVioLicenseFragment
import app.fragments.LoginFragment
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.services.DataManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * mode must match the class of target: each branch casts with as, so a mismatched pair throws
 * ClassCastException once a callback reaches that mode's branch.
 */
class BiometricCallback(
    val target: Fragment,
    val mode: Int) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        when (mode) {
            1 -> (target as LoginFragment).apply {
                // With no biometricCustomer nothing is saved, but openNextScreen still runs, so
                // login continues either way.
                biometricService.biometricCustomer?.let { customer ->
                    lifecycleScope.launch {
                        setPrimaryUser(customer.id)
                    }
                }

                openNextScreen()
            }

            2 -> (target as CustomerViewBottomSheetDialogFragment).apply {
                // The sheet is dismissed for every error code; the steps below run only for the
                // three dismissal codes.
                dismiss()

                // Prompt dismissed: canceled, canceled by the user or negative button
                if (errorCode == 5 || errorCode == 10 || errorCode == 13) {

                    // A standalone Main scope rather than the sheet's lifecycleScope, so the job
                    // does not hang on the sheet's lifecycle, which the dismiss above ends.
                    CoroutineScope(Dispatchers.Main).launch {
                        setPrimaryUser()
                    }

                    // When statusTitle already reads "Biometrics Saved", the primary-user dialog
                    // and the Crashlytics user id are skipped.
                    if (statusTitle != "Biometrics Saved") {
                        showDialog(
                            "Primary User",
                            "${detailViewModel.getCustomer()?.fullName(config)} has been set as the primary user."
                        )

                        with(FirebaseCrashlytics.getInstance()) {
                            // With no customer, toString() on the null id gives the text "null" as
                            // the user id.
                            setUserId(detailViewModel.getCustomer()?.id.toString())
                        }
                    }
                }
            }

            3 -> (target as DraviVioLicenseFragment).apply {
                // The message below is shown whether or not a customer is selected; setPrimaryUser
                // runs only for a selected one.
                selectedCustomer?.let {
                    lifecycleScope.launch {
                        setPrimaryUser(it.id)
                    }
                }

                (activity as MainActivity).showMessage(
                    "Primary User Set",
                    "Setting ${selectedCustomer?.fullName(config)} as primary user",
                    false
                )
            }
        }
    }

    /**
     * A biometric that did not match leaves the prompt open for another try, so no mode acts here;
     * closing the prompt or running out of tries ends in onAuthenticationError.
     */
    override fun onAuthenticationFailed() {
        if (mode == 1 || mode == 3) return
        when (mode) {
            1 -> (target as LoginFragment).apply {
                biometricService.biometricCustomer?.let { customer ->
                    lifecycleScope.launch {
                        setPrimaryUser(customer.id)
                    }
                }
                openNextScreen()
            }

            3 -> (target as DraviVioLicenseFragment).apply {
                selectedCustomer?.let {
                    lifecycleScope.launch {
                        setPrimaryUser(it.id)
                    }
                }

                (activity as MainActivity).showMessage(
                    "Primary User Set",
                    "Setting ${selectedCustomer?.fullName(config)} as primary user",
                    false
                )
            }
        }
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        when (mode) {
            // Only mode 0 targets HomeFragment; every mode other than 0, 1 and 2 falls to the
            // DraviVioLicenseFragment cast below.
            0 -> (target as HomeFragment).apply {
                // The catch covers finding the customer and starting the job; an exception thrown
                // inside enableBiometrics belongs to the launched coroutine and does not reach it.
                try {
                    // Only the first customer flagged as primary is enrolled; with none, nothing
                    // happens and no error shows.
                    dataManager.customers.customerList.find { customer ->
                        customer.isPrimaryUser
                    }?.let { customer ->
                        lifecycleScope.launch(Dispatchers.IO) {
                            enableBiometrics(customer)
                        }
                    }
                } catch (e: Exception) {
                    val errorMessage = "${e.message} on homepage fragment biometrics: "
                    // Logging needs the database helpers to be available and the data manager to
                    // allow it; the Crashlytics report and the error message below don't depend on
                    // that.
                    if (DatabaseHelpers.isAvailable() && DataManager(DatabaseHelpers.appContext()).shouldLogData()) {
                        Log.e("Exception caught", errorMessage)
                    }

                    FirebaseCrashlytics.getInstance().recordException(e)
                    (activity as MainActivity).showError(
                        "Failed to save biometrics"
                    )
                }
            }

            1 -> (target as LoginFragment).apply {
                lifecycleScope.launch(Dispatchers.IO) {
                    setBiometric()
                }
            }

            2 -> (target as CustomerViewBottomSheetDialogFragment).apply {
                lifecycleScope.launch(Dispatchers.IO) {
                    setBiometric()
                }
            }

            else -> (target as DraviVioLicenseFragment).apply {
                lifecycleScope.launch(Dispatchers.IO) {
                    setBiometric()
                }
            }
        }
    }
}
