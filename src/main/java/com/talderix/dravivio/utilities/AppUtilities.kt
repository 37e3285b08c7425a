/*
 * Bundles helpers that the app's screens call: QR bitmap rendering, time and date formatting,
 * email and phone checks, loading the state list from assets, hiding the keyboard and clearing
 * WebView session cookies. Most of these live in the companion, and the instance methods forward
 * to them for callers that hold an instance. The instance also caches a user-agent string, which
 * getUserAgent builds lazily from the device brand and model and the analytics app-instance ID
 * fetched by loadAndroidId. openLicenseHome picks an action from network state, the customer's
 * token and the redirect URL: an error dialog, a web page fragment, the configured login URL, or
 * onlineLicenseLoginCoroutine on the IO dispatcher.
 */
package com.talderix.dravivio.utilities

import android.content.Context
import android.widget.EditText
import android.graphics.Bitmap
import android.os.Build
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.Config
import com.talderix.dravivio.models.Customer
import com.talderix.dravivio.models.StateList
import com.talderix.dravivio.models.Token
import com.talderix.dravivio.services.CryptoService
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.services.LicenseService
import analytics.FirebaseAnalyticsProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import app.database.DatabaseHelpers
import app.security.KeyStoreProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import app.webview.UtilityHelper
import java.text.SimpleDateFormat
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Hashtable
import java.util.Locale
import java.util.regex.Pattern

class AppUtilities {

    /**
     * Must be set before trialsDao is read; that getter throws IllegalStateException while this is
     * null.
     */
    var viewModel: KeyStoreProvider? = null

    /**
     * The DAO of the saved bird-trail checklist (table TrialCheckListPojo), the one [viewModel]
     * reads through; TileLoadTask and RemoveBirdTask read, add and remove trails with it.
     */
    val trialsDao: dao.OfflineMapDao
        get() = checkNotNull(viewModel).dao

    /** The same as the companion's, for callers that hold an instance (form validation). */
    fun loadStates(con: Context): StateList = Companion.loadStates(con)

    /**
     * Forwards to the companion, where null gives false.
     */
    fun isValidEmail(target: String?): Boolean = Companion.isValidEmail(target)

    /**
     * Forwards to the companion, which renders a QR code of "0" when the real content fails to
     * encode.
     */
    fun generateQrCode(cid: String): Bitmap = Companion.generateQrCode(cid)

    /**
     * The date the wallet shows for [customer]: the date of birth when the customer's display
     * settings ask for it, else none.
     */
    fun getEffectiveCustomerDisplayDate(config: Config?, customer: Customer?): String? {
        if (customer == null) return null
        // A null config, or no display settings for this customer, gives null just as a null
        // customer does.
        val settings = config?.getDisplaySettingsForCustomer(customer) ?: return null
        return if (settings.showDOB) customer.getProfileDOBString() else null
    }

    /** A stored time answer (HH:mm) as shown, e.g. "14:05" gives "02:05 PM"; unparseable text as is. */
    fun formatTime(answer: String): String =
        runCatching { CommonUtils.convertDateFormat(answer, "HH:mm", "hh:mm a") }.getOrNull() ?: answer

    /** The time a new time answer starts with: now, as stored (HH:mm). */
    fun defaultTime(): String = java.time.LocalTime.now().format(java.time.format.DateTimeFormatter.ofPattern("HH:mm", Locale.US))
    var licenseService: CryptoService? = null

    companion object {
        /**
         * Passing 0 for width and height lets ZXing use its minimal size, so the bitmap has one
         * pixel per matrix cell, quiet zone included, and callers scale it themselves.
         */
        fun renderQrBitmap(content: String, format: BarcodeFormat): Bitmap {
            val hashtable = Hashtable<EncodeHintType, Any>(2)
            // Makes the writer encode the content as UTF-8 bytes, so non-ASCII text survives in
            // the code.
            hashtable[EncodeHintType.CHARACTER_SET] = "UTF-8"
            val matrix = MultiFormatWriter().encode(content, format, 0, 0, hashtable)
            val width = matrix.width
            val height = matrix.height
            // Pixels are stored row by row at index i*width+j; with width 29, row 2 column 3 lands
            // at 61.
            val array = IntArray(width * height)
            for (i in 0 until height) {
                val offset = i * width
                for (j in 0 until width) {
                    // Opaque black for set modules, white otherwise
                    array[offset + j] = if (matrix.get(j, i)) -0x1000000 else -0x1
                }
            }
            val createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // A stride equal to width matches the row-major layout filled above.
            createBitmap.setPixels(array, 0, width, 0, 0, width, height)
            return createBitmap
        }

        /**
         * Passes an empty string, which formatTime treats as "now", so the result is the current
         * time in CommonUtils' format, or "" on failure.
         */
        fun formatDefaultTime(appUtilities: AppUtilities): String {
            return formatTime("")
        }

        /**
         * Unlike the instance formatTime, this one returns "" on any failure instead of the input:
         * a parse error, or a null result from CommonUtils.formatTime.
         */
        fun formatTime(time: String): String {
            try {
                if (time.isEmpty()) {
                    val localTime = LocalTime.now()
                    val formattedTime = CommonUtils.formatTime(localTime)
                    if (formattedTime != null) {
                        return formattedTime
                    }
                } else {
                    // Any letter is taken as an AM/PM marker, so "02:05 PM" is parsed with the US
                    // 12-hour pattern, while "14:05" has no letters and goes to the ISO parser.
                    val pattern = Pattern.compile("[A-Za-z]")
                    val matcher = pattern.matcher(time)
                    val localTime = if (matcher.find()) {
                        val formatter = DateTimeFormatter.ofPattern("hh:mm a", Locale.US)
                        LocalTime.parse(time, formatter)
                    } else {
                        // The ISO parser accepts "14:05" or "14:05:30", but not a single-digit
                        // hour such as "2:05".
                        LocalTime.parse(time)
                    }
                    val formattedTime = CommonUtils.formatTime(localTime)
                    if (formattedTime != null) {
                        return formattedTime
                    }
                }
            } catch (e: Exception) {
                // Every parse or formatting exception is reported and then falls through to "".
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            return ""
        }

        fun generateQrCode(cid: String): Bitmap {
            try {
                return renderQrBitmap(cid, BarcodeFormat.QR_CODE)
            } catch (exception: Exception) {
                val message = "Exception caught on generateQRCode: ${exception.message}"
                // The log line is written only when the database layer is initialized and
                // DataManager allows logging, and this same check guards each Log.e call in this
                // class; the Crashlytics report is made either way.
                if (DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.getInstance()).shouldLogData()) Log.e("LicenseViewFragment", message)
                FirebaseCrashlytics.getInstance().recordException(exception)
                // Callers always get a bitmap, unless encoding the fallback also throws.
                return renderQrBitmap("0",BarcodeFormat.QR_CODE)
            }
        }

        fun clearSessionCookies() {
            // Passing null skips the completion callback, and flush then writes the cookie store
            // to persistent storage so the removal is kept.
            CookieManager.getInstance().removeSessionCookies(null)
            CookieManager.getInstance().flush()
        }

        fun hideKeyboardFrom(view: View) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Works for any view attached to a window; a detached view has a null token and
            // nothing is hidden.
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        fun hideActivityKeyboard(activity: MainActivity) {
            val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // currentFocus is null when no view has focus, and then the keyboard is left as is.
            val view = activity.currentFocus
            view?.windowToken?.let { token ->
                inputMethodManager.hideSoftInputFromWindow(token, 0)
            }
        }

        /**
         * Any failure to open, read or parse States.json gives an empty StateList instead of an
         * exception.
         */
        fun loadStates(con: Context): StateList {
            try {
                return con.assets.open("States.json").use { inputStream ->
                    val buffer = ByteArray(inputStream.available())
                    inputStream.read(buffer)

                    val jsonStateList = String(buffer, Charsets.UTF_8)
                    val gson = Gson()

                    gson.fromJson(jsonStateList, StateList::class.java)
                }
            } catch (e: Exception) {
                val message = "Exception caught on getListOfStates(): ${e.message}"
                if (DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.getInstance()).shouldLogData()) Log.e("Utilities", message)
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            return StateList()
        }

        /** Puts a day or month number into [field] as two digits, e.g. "7" becomes "07". */
        @JvmStatic
        fun setDateText(field: EditText, text: String) {
            // Text that is already two or more characters long is kept as is, so "12" stays "12".
            field.setText(text.padStart(2, '0'))
        }

        fun isValidEmail(target: String?): Boolean {
            // The whole string must match Android's built-in email pattern; a partial match is not
            // enough.
            return target != null && Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }

        fun isValidPhone(phone: String?): Boolean {
            if (phone != null) {
                // Only the exact shape "(123) 456-7890" passes: a space after the parenthesis, a
                // dash, and no other characters.
                val pattern = Pattern.compile("\\(\\d{3}\\) \\d{3}-\\d{4}")
                return pattern.matcher(phone).matches()
            }
            return false
        }

        /**
         * Turns text in the form "MMMM dd, yyyy", with a full English month name, into
         * "yyyy-MM-dd". Null gives "", and unparseable text throws ParseException to the caller.
         */
        fun formatDate(date: String?): String {
            if (date == null) return ""
            val dateOfBirth = SimpleDateFormat("MMMM dd, yyyy", Locale.US).parse(date)
            return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(dateOfBirth)
        }
    }

    /**
     * Cached across calls, and rebuilt by getUserAgent while either this or androidId is empty.
     */
    private var userAgent: String? = null
    private var androidId: String? = null

    /**
     * Built and cached, and rebuilt while the analytics install ID is missing; the ID is appended as the AID field.
     */
    fun getUserAgent(): String {
        // Checking androidId here means that an ID missing on the first call is fetched again on
        // later calls, and the string is rebuilt with it.
        if (userAgent.isNullOrEmpty() || androidId.isNullOrEmpty()) {
            val brand = Build.BRAND
            val model = Build.MODEL
            val androidSystemInformation = brand + " " + model
            // This local value shadows the field; loadAndroidId stores the field itself as a side
            // effect.
            val androidId = loadAndroidId()
            // Slash-separated device fields end with "AID:" and the ID; a null ID is written as
            // the text "null".
            userAgent =
                "Android/$androidSystemInformation/com.example.app/2026.249.0/10203/AID:$androidId"
        }
        return userAgent ?: ""
    }

    // Blocks the caller until the ID has been loaded on the IO dispatcher
    fun loadAndroidId(): String? {
        // The cached ID stays null if getAnalytics() or appInstanceId is null, so the next call
        // tries again; a failed task's exception propagates out of runBlocking.
        if (androidId.isNullOrEmpty()) {
            androidId = runBlocking(Dispatchers.IO) {
                FirebaseAnalyticsProvider.getAnalytics()?.appInstanceId?.await()
            }
        }
        return androidId
    }

    /**
     * Network state is checked first, so without a connection only the dialog is shown, whatever
     * the token or URL.
     */
    fun openLicenseHome(
        service: LicenseService,
        redirectUrl: String?,
        customer: Customer,
        activity: MainActivity,
        config: Config,
        isSilent: Boolean,
    ) {
        // Copied into a local val so the null check below smart-casts it to non-null for the
        // coroutine.
        val customerToken: Token? = customer.token

        if (!activity.isNetworkAvailable() || customerToken == null || redirectUrl == null || redirectUrl.isBlank()
        ) {
            if (!activity.isNetworkAvailable()) {
                activity.showErrorDialog(title = "No Internet Connection", message = "This Feature Requires an Internet Connection.", isError = false)
                return
            }

            if (customerToken == null && redirectUrl != null && redirectUrl.isNotBlank()) {
                val url: String = redirectUrl
                activity.changeFragment(f = UtilityHelper.newInstance(url, null, null, false, redirectUrl, false, 0), replace = null, hideTitle = true)
                // Opening the configured "RedirectPage" URL without a token is expected and is not
                // reported. If no page has that name, the comparison is with null, so the toast,
                // the report and the log always happen.
                if (url != (config.pages.firstOrNull{p-> p.name == "RedirectPage"}?.url)) {
                    if (!isSilent) activity.showToast(Toast.LENGTH_LONG, "Cannot auto-login user that does not have biometrics set up")
                    FirebaseCrashlytics.getInstance().recordException(Exception("Cannot login, token is null"))
                    if (DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.getInstance()).shouldLogData()
                    ) Log.e("LicenseViewFragment", "Error: customerToken == null, cannot auto log in")
                }
                return
            }

            // Reached when the redirect URL is null or blank.
            // The configured login URL opens instead.
            activity.changeFragment(
                f = UtilityHelper.newInstance(
                    config.urls?.onlineLicenseLoginUrl, null, null, false,
                    redirectUrl, false, 0
                ), replace = null, hideTitle = true
            )
            // Here isSilent suppresses the Crashlytics report; in the token-less branch above it
            // suppresses only the toast.
            if (!isSilent) FirebaseCrashlytics.getInstance().recordException(Exception("URL configured for license home page == NULL"))
            if (DatabaseHelpers.isAppInitialized() && DataManager(
                    DatabaseHelpers.getInstance()
                ).shouldLogData()
            ) Log.e( "LicenseViewFragment", "URL configured for license home page == NULL")

            return
        }
        // lifecycleScope cancels the login when the activity is destroyed, and the IO dispatcher
        // keeps the login work off the main thread.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            onlineLicenseLoginCoroutine(service, customer, this@AppUtilities, customerToken, redirectUrl, config, activity, isSilent)
        }
        return
    }
}
