/*
 * Asks whether a customer should become the primary user and, when strong biometrics are
 * available, shows a biometric prompt for that customer; otherwise it stores the customer as
 * primary user directly. showSetPrimaryUserDialog leads into setPrimaryUser, which checks
 * isBiometricSupported and then either calls displayBiometricDialog or saves through dataManager.
 * The caller's authentication callback receives the prompt result, while the chosen customer is
 * kept in biometricCustomer.
 */
package com.talderix.dravivio.services

import android.app.AlertDialog
import android.content.Context
import android.util.Log
import android.util.Pair
import androidx.fragment.app.Fragment
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.R
import com.talderix.dravivio.models.Customer
import com.talderix.dravivio.utilities.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BiometricPromptHelper(ctx: Context) : BaseService(ctx) {
    /**
     * Must be assigned before setPrimaryUser reaches its fallback branch, or the coroutine throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataManager: DataManager
    private val executor = ctx.mainExecutor
    private val biometricManager = BiometricManager.from(ctx)

    /**
     * Set only when a biometric prompt is about to be shown for setting the primary user; nothing
     * here clears it.
     */
    var biometricCustomer: Customer? = null

    fun displayBiometricDialog(
        callback: BiometricPrompt.AuthenticationCallback,
        desc: String,
        fragmentActivity: Fragment?
    ) {
        // The prompt is shown only from a fragment that is attached; its callbacks run on the
        // main-thread executor.
        if (fragmentActivity != null && fragmentActivity.isAdded) {
            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle("Enable fingerprint or facial ID.")
                .setDescription(desc)
                .setNegativeButtonText("close")
                .build()
            BiometricPrompt(fragmentActivity, executor, callback).authenticate(promptInfo)
        }

        // Logged even when the fragment is detached and no prompt appears.
        CommonUtils.logAnalyticsEvent("user_biometric_prompted")
    }

    fun isBiometricSupported(): Boolean {
        val barrierText = "device biometric eligible: ${biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)}"

        // Logging uses a fresh DataManager built from the application instance rather than the
        // lateinit field, and is skipped until the app is initialized.
        if (MainApplication.isAppInitialized()) {
            val dataManager = DataManager(MainApplication.getInstance())
            if (dataManager.shouldLogData()) {
                Log.d("Biometric", barrierText)
            }
        }

        // Only BIOMETRIC_SUCCESS (0) for strong biometrics counts as supported.
        return biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == 0
    }

    fun setPrimaryUser(cust: Customer, callback: BiometricPrompt.AuthenticationCallback, fragmentActivity: Fragment, doOnFail: () -> Unit) {
        if (isBiometricSupported()) {
            biometricCustomer = cust
            displayBiometricDialog(
                callback,
                "Enable biometrics to quickly log into your Go Outdoors account next time",
                fragmentActivity
            )
            // Logged as soon as the prompt is requested, before the callback reports any result.
            CommonUtils.logAnalyticsEvent("user_enabled_biometric", Pair("yes", "yes"))
        } else {
            // Saving runs on an IO coroutine that nothing waits for, so doOnFail can run before
            // the primary user is stored.
            CoroutineScope(Dispatchers.IO).launch {
                dataManager.setPrimaryUser(cust.id)
            }
            doOnFail()
        }
    }

    fun showSetPrimaryUserDialog(
        cust: Customer, callback: BiometricPrompt.AuthenticationCallback, fragmentActivity: Fragment,
        doOnFail: () -> Unit, doOnNo: () -> Unit ) {
        val message: String = "Do you want to make ${cust.fullName()} as the primary user?"
        val builder: AlertDialog.Builder = AlertDialog.Builder(
            fragmentActivity.requireContext(),
            R.style.AlertDialogTheme
        )

        // The dialog is cancelable, so dismissing it with back or an outside tap calls neither the
        // Yes nor the No handler.
        builder
            .setMessage(message)
            .setCancelable(true)
            .setTitle("Update Primary User")
            .setPositiveButton("Yes") { _, _ ->
                CommonUtils.logAnalyticsEvent("user_set_primary", Pair("yes", "yes"))
                setPrimaryUser(cust, callback, fragmentActivity, doOnFail)
            }
            .setNegativeButton("No") { _, _ ->
                doOnNo()
            }

        CommonUtils.showStyledAlert(CommonUtils.createDialog(builder))
    }
}
