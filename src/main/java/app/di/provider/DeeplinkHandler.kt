/*
 * Braze deeplink handler that always runs Braze's default URI handling first. It then also passes
 * the URI to the application's deeplinkRouter when its scheme and host match values from the app's
 * string resources.
 */
package app.di.provider

import android.content.Context
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.R
import com.braze.ui.BrazeDeeplinkHandler
import com.braze.ui.actions.UriAction

/**
 * Handler for customizing Braze's click through actions
 */
class DeeplinkHandler(private val application : MainApplication) : BrazeDeeplinkHandler() {

    override fun gotoUri(context: Context, uriAction: UriAction) {
        // The default handling is not skipped, so a matching URI is handled by Braze and then also
        // routed by the app.
        super.gotoUri(context, uriAction)

        val uri = uriAction.uri
        // The accepted hosts are read from string resources on each call.
        val garminDeeplinks = listOf(application.getString(R.string.garmin_authorization_redirect), application.getString(R.string.garmin_error_redirect), application.getString(R.string.garmin_appwaybill_redirect), application.getString(R.string.garmin_error_redirect))

        // Both the scheme and the host must match; a URI with a null host never matches the list.
        if (uri.scheme == application.getString(R.string.garmin_app_scheme) && uri.host in garminDeeplinks) {
            // Hand matching deeplinks to the app
            application.deeplinkRouter.route(uriAction.uri)
        }
    }
}
