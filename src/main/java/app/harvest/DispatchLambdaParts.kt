/* Kept inside this comment, so that the file compiles to nothing.
// Not built (listed in pending-files.txt). First-commit lines of DispatchLambda.kt that the buildable DispatchLambda.kt no longer holds
// (scrambled library internals and cases rewritten on real names or moved), kept verbatim in their
// original order so that no first-commit line is lost. Each run is headed by its first-commit line number.
// --- DispatchLambda.kt:8
import com.braze.Braze
import com.braze.configuration.CachedConfigurationProvider
import com.braze.events.IValueCallback
import com.braze.models.inappmessage.IInAppMessage
// --- DispatchLambda.kt:13
import org.json.JSONArray
import org.json.JSONObject
// --- DispatchLambda.kt:41
                    fragment.formResponse = fragment.realmRepository.unmanagedCopy(needsRefreshForm)
// --- DispatchLambda.kt:47
                    K9.D_2.y {
// --- DispatchLambda.kt:56
                Unit
// --- DispatchLambda.kt:59
            1 -> {
                Braze.f0(first as List<*>, second as Braze, third as IValueCallback)
// --- DispatchLambda.kt:63
            2 -> {
                com.braze.communication.e_2.a(
                    first as com.braze.requests.util.c_2,
                    second as Map<*, *>,
                    third as JSONObject,
// --- DispatchLambda.kt:71
            3 -> {
                CachedConfigurationProvider.c(
                    first as com.braze.configuration.d_2,
                    second as String,
                    third,
// --- DispatchLambda.kt:79
            4 -> {
// --- DispatchLambda.kt:84
                // PageLambdas is handed to K9.D_2.y before resumeForm is cleared and the save
                // callback runs.
                K9.D_2.y(PageLambdas(page, controller, null, 26))
// --- DispatchLambda.kt:89
                Unit
// --- DispatchLambda.kt:92
            5 -> {
                com.braze.requests.d_2.a(
                    first as com.braze.requests.d_2,
                    second as com.braze.models.response.c_2,
                    third as String,
// --- DispatchLambda.kt:101
                com.braze.requests.d_2.a(
                    first as com.braze.requests.d_2,
                    second as IInAppMessage,
                    third as String,
// --- DispatchLambda.kt:108
            7 -> {
                com.braze.requests.d_2.a(
                    first as com.braze.requests.d_2,
                    second as JSONArray,
                    third as String,
// --- DispatchLambda.kt:116
            else -> {
                // Any variant other than 0 to 7, including negatives, lands here.
// --- DispatchLambda.kt:120
                val pageFragment = third as androidx.fragment.app.D_2
// --- DispatchLambda.kt:122
                Unit
*/
