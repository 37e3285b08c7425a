/*
 * Routes the outcome of a biometric prompt to the web page fragment according to kind. For kind 0,
 * success decrypts the saved customer token and starts auto-login on the IO dispatcher, and an
 * error strips the mobile-app parameter. For kind 1, success logs in with stored credentials, and
 * both errors and rejected attempts go to the shared failure handler.
 */
package app.webview

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.talderix.dravivio.services.DataManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.talderix.dravivio.MainApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.biometric.BiometricPrompt

// kind 0: login with the stored customer token, 1: login with stored credentials
internal class BiometricAuthCallback(val fragment: WebPageFragment, val kind: Int) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        when (kind) {
            0 -> fragment.stripMobileAppParam()
            else -> WebPageFragment.handleBiometricFailure(fragment)
        }
    }

    /**
     * Kind 0 ignores a rejected attempt and waits for a later error or success callback.
     */
    override fun onAuthenticationFailed() {
        if (kind == 1) {
            WebPageFragment.handleBiometricFailure(fragment)
        }
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        when (kind) {
            0 -> {
                try {
                    fragment.customer?.token?.let {
                        val tokenInfo = fragment.encryptionService.decryptToken(it)
                        val customerId = fragment.customer!!.id!!
                        // An empty decrypted string skips the login, so the loading flag is not
                        // turned on.
                        if (tokenInfo != "") {
                            fragment.viewModel.loading.value = true
                            fragment.lifecycleScope.launch(Dispatchers.IO) {
                                fragment.autoLogin(customerId, tokenInfo)
                            }
                        }
                    }
                } catch (e: Exception) {
                    val message = "Exception caught onAuthenticationSucceeded: " + e.message
                    if (MainApplication.isAppInitialized() && DataManager(MainApplication.appContext()).shouldLogData()) {
                        Log.e("WebPageFragment", message)
                    }
                    // Every caught exception, including a null id from the assertion above, goes
                    // to Crashlytics; the log line is written only when the app is initialized and
                    // logging is enabled.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                // This runs after both success and a caught exception, so later callbacks find no
                // customer.
                fragment.customer = null
            }
            else -> {
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    fragment.loginWithStoredCredentials()
                }
            }
        }
    }
}
