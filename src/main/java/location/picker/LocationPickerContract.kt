/*
 * One activity result contract whose intent, synchronous answer and parsed result are all chosen
 * by kind. Kind 0 opens DragLocationActivity with an optional starting LatLng and returns the
 * picked LatLng, 1 wraps an IntentSenderRequest and returns an ActivityResult, 2 requests
 * permissions and returns a map of name to granted, and any other kind launches the given Intent
 * and returns an ActivityResult. Input and output are typed Any?, so the caller must pass what its
 * kind expects or a ClassCastException follows.
 */
package location.picker

import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContract
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.fragment.app.FragmentManager
import com.talderix.dravivio.modules.forms.DragLocationActivity
import com.google.android.gms.maps.model.LatLng

class LocationPickerContract(
    private val kind: Int
) : ActivityResultContract<Any?, Any?>() {

    override fun createIntent(context: Context, input: Any?): Intent {
        return when (kind) {
            0 -> {
                // The cast only checks that a non-null input is a LatLng; null is allowed and puts
                // a null extra.
                input as LatLng?
                Intent(context, DragLocationActivity::class.java)
                    .putExtra("LAT_LONG_INPUT_EXTRA", input)
            }
            1 -> {
                var request = input as IntentSenderRequest
                val intent = Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                val fillIn = request.fillInIntent
                if (fillIn != null) {
                    // An options bundle on the fill-in intent moves onto the outer intent. If the
                    // fragment flag is set, the request is rebuilt with the same sender and flags
                    // but no fill-in intent.
                    val options = fillIn.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE")
                    if (options != null) {
                        intent.putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", options)
                        fillIn.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE")
                        if (fillIn.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) {
                            request = IntentSenderRequest.Builder(request.intentSender).setFlags(request.flagsValues, request.flagsMask).build()
                        }
                    }
                }
                intent.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", request)
                // Level 2 is Log.VERBOSE, so the intent is logged only when FragmentManager
                // verbose logging is on.
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager",
                        "CreateIntent created the following intent: $intent")
                }
                intent
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val permissions = input as Array<String>
                Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                    .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions)
            }
            else -> {
                input as Intent
            }
        }
    }

    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? {
        when (kind) {
            // An empty permission list answers at once with an empty map. Any permission not
            // granted (checkSelfPermission other than 0) returns null, so the launcher starts the
            // request. Only when all are granted does it answer without launching, with each name
            // mapped to true.
            2 -> {
                input as Array<*>
                if (input.isEmpty()) {
                    return SynchronousResult(emptyMap<String, Boolean>())
                }
                for (permission in input) {
                    if (ContextCompat.checkSelfPermission(context, permission as String) != 0) {
                        return null
                    }
                }
                val map = input.associate { element -> (element as String) to true }
                return SynchronousResult(map)
            }
        }
        // Other kinds use the default, which gives no synchronous answer.
        return super.getSynchronousResult(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? {
        return when (kind) {
            0 -> {
                // API 33 and up reads through IntentCompat, and a null intent yields null on both
                // paths.
                if (Build.VERSION.SDK_INT >= 33) {
                    intent?.let { IntentCompat.getParcelableExtra(it, "LAT_LONG_OUTPUT_EXTRA", LatLng::class.java) }
                } else {
                    intent?.getParcelableExtra<LatLng>("LAT_LONG_OUTPUT_EXTRA")
                }
            }
            1 -> {
                // The raw code and intent go back for the caller to inspect.
                ActivityResult(resultCode, intent)
            }
            2 -> {
                // Grant results count only with RESULT_OK (-1) and an intent. Zip pairs names and
                // results by position and drops any surplus, so 2 names and 1 result give a
                // one-entry map. Every other case yields an empty map.
                if (resultCode == -1 && intent != null) {
                    val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
                    val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
                    if (grantResults != null && permissions != null) {
                        val resultList = ArrayList<Boolean>(grantResults.size)
                        for (result in grantResults) {
                            resultList.add(result == PackageManager.PERMISSION_GRANTED)
                        }
                        return permissions.asList().zip(resultList).toMap()
                    }
                }
                emptyMap<String, Boolean>()
            }
            else -> {
                ActivityResult(resultCode, intent)
            }
        }
    }
}
