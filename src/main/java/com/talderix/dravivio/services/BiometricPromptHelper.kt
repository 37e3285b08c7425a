package com.talderix.dravivio.services

import android.app.AlertDialog
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.BaseActivity
import com.talderix.dravivio.R
import com.talderix.dravivio.models.Customer
import com.talderix.dravivio.utilities.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds the customer chosen as primary user between showing the prompt and the caller's callback.
 * dataManager must be assigned before setPrimaryUser can take its fallback path.
 */
class BiometricPromptHelper(ctx: Context) : BaseService(ctx) {
    lateinit var dataManager: DataManager
    /**
     * Prompt callbacks are handed this main-thread executor, so they run on the UI thread.
     */
    private val executor = ctx.mainExecutor
    private val biometricManager = s.q_2(L.b_2(ctx))

    var biometricCustomer: Customer? = null

    fun displayBiometricDialog(
        callback: s.r_2,
        desc: String,
        fragmentActivity: Fragment?
    ) {
        val authPromptHost: n1.v_2?
        if (fragmentActivity != null && fragmentActivity.isAdded) {
            val executor = this.executor
            authPromptHost = n1.v_2(8, false)
            if (executor == null) {
                throw IllegalArgumentException("Executor must not be null.")
            }
            val activity = fragmentActivity.activity
            val childFragmentManager = fragmentActivity.childFragmentManager
            // Obtain the prompt's view model from the host activity
            val viewModel = if (activity != null) {
                val provider = i.c_2(
                    activity.viewModelStore,
                    activity.defaultViewModelProviderFactory,
                    activity.defaultViewModelCreationExtras
                )
                val modelClass = s.x_2::class
                val canonicalName = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // The key follows ViewModelProvider's default key format, so this finds the same
                // instance the library would look up for this class.
                provider.q("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", modelClass) as s.x_2
            } else {
                null
            }
            if (viewModel != null) {
                fragmentActivity.lifecycle.a(s.t_2(viewModel))
            }
            authPromptHost.b = childFragmentManager
            if (viewModel != null) {
                viewModel.a = executor
                viewModel.b = callback
            }
        } else {
            authPromptHost = null
        }
        if (TextUtils.isEmpty("Enable fingerprint or facial ID.")) {
            throw IllegalArgumentException("Title must be set and non-empty.")
        }
        if (!reflect.I_2.I(0)) {
            throw IllegalArgumentException(
                "Authenticator combination is unsupported on API ${Build.VERSION.SDK_INT}: 0"
            )
        }
        if (TextUtils.isEmpty("close")) {
            throw IllegalArgumentException("Negative text must be set and non-empty.")
        }
        TextUtils.isEmpty("close")
        val promptInfo = o.i_2(desc)
        if (authPromptHost != null) {
            var fragmentManager = authPromptHost.b as FragmentManager?
            if (fragmentManager == null) {
                Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.")
            } else if (fragmentManager.N()) {
                Log.e(
                    "BiometricPromptCompat",
                    "Unable to start authentication. Called after onSaveInstanceState()."
                )
            } else {
                fragmentManager = authPromptHost.b as FragmentManager
                // Reuse the existing biometric fragment or attach a new one
                var biometricFragment = fragmentManager.B("androidx.biometric.BiometricFragment") as s.n_2?
                if (biometricFragment == null) {
                    biometricFragment = s.n_2()
                    val transaction = androidx.fragment.app.a(fragmentManager)
                    transaction.e(0, biometricFragment, "androidx.biometric.BiometricFragment", 1)
                    // The add is committed and pending transactions are run immediately, so the
                    // new fragment can be used on the next lines.
                    transaction.d(true)
                    fragmentManager.x(true)
                    fragmentManager.C()
                }
                val activity = biometricFragment.activity
                if (activity == null) {
                    Log.e("BiometricFragment", "Not launching prompt. Client activity was null.")
                } else {
                    biometricFragment.b.c = promptInfo
                    biometricFragment.b.d = null
                    if (biometricFragment.q()) {
                        biometricFragment.b.h = biometricFragment.getString(2131820677)
                    } else {
                        biometricFragment.b.h = null
                    }
                    if (biometricFragment.q() && s.q_2(L.b_2(activity)).a(255) != 0) {
                        biometricFragment.b.k = true
                        biometricFragment.s()
                    } else if (biometricFragment.b.m) {
                        // When b.m is set, the prompt starts after a 600 ms delay instead of at
                        // once.
                        biometricFragment.a_3.postDelayed(s.m_2(biometricFragment), 600L)
                    } else {
                        biometricFragment.x()
                    }
                }
            }
        }

        // This is logged on every call, whether or not a prompt was actually started.
        CommonUtils.logAnalyticsEvent("user_biometric_prompted")
    }

    fun isBiometricSupported(): Boolean {
        val barrierText = "device biometric eligible: ${biometricManager.a(15)}"

        if (BaseActivity.isAppInitialized()) {
            val dataManager = DataManager(BaseActivity.getInstance())
            if (dataManager.shouldLogData()) {
                Log.d("Biometric", barrierText)
            }
        }

        // Only a result of 0 from a(15) counts as supported.
        return biometricManager.a(15) == 0
    }

    fun setPrimaryUser(cust: Customer, callback: s.r_2, fragmentActivity: Fragment, doOnFail: () -> Unit) {
        if (isBiometricSupported()) {
            biometricCustomer = cust
            displayBiometricDialog(
                callback,
                "Enable biometrics to quickly log into your Go Outdoors account next time",
                fragmentActivity
            )
            // This is logged as soon as the prompt is requested, before the user responds.
            CommonUtils.logAnalyticsEvent("user_enabled_biometric", Pair("yes", "yes"))
        } else {
            // The save runs on the IO dispatcher and is not awaited, so doOnFail may run before it
            // finishes. This throws if dataManager was never assigned.
            CoroutineScope(Dispatchers.IO).launch {
                dataManager.setPrimaryUser(cust.id)
            }
            doOnFail()
        }
    }

    fun showSetPrimaryUserDialog(
        cust: Customer, callback: s.r_2, fragmentActivity: Fragment,
        doOnFail: () -> Unit, doOnNo: () -> Unit ) {
        val message: String = "Do you want to make ${cust.fullName()} as the primary user?"
        val builder: AlertDialog.Builder = AlertDialog.Builder(
            fragmentActivity.requireContext(),
            R.style.AlertDialogTheme
        )

        // The dialog is cancelable, and dismissing it runs neither doOnFail nor doOnNo.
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
