/*
 * Answers ArcGIS authentication challenges by creating a token credential for the challenged URL
 * from a fixed username and password. On failure it logs, reports the exception to Crashlytics and
 * tells the runtime to fail the request with that error; on success it logs and hands back the
 * credential. Logs are written only when the app is initialized and the data manager permits
 * logging.
 */
package app.offline.map

import android.util.Log
import app.database.DatabaseHelpers
import com.sytenix.httpcore.authentication.ArcGISAuthenticationChallenge
import com.sytenix.httpcore.authentication.ArcGISAuthenticationChallengeHandler
import com.sytenix.httpcore.authentication.ArcGISAuthenticationChallengeResponse
import com.sytenix.httpcore.authentication.TokenCredential
import com.talderix.dravivio.services.DataManager
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The same credentials are used for every challenge this handler receives, whichever URL asks.
 */
class TokenAuthChallengeHandler(
    private val username: String,
    private val password: String
) : ArcGISAuthenticationChallengeHandler {

    override suspend fun handleArcGISAuthenticationChallenge(challenge: ArcGISAuthenticationChallenge): ArcGISAuthenticationChallengeResponse {

        // create a token credential for the challenged URL
        val result = TokenCredential.create(
                url = challenge.requestUrl,
                username = username,
                password = password,
                tokenExpirationMinutes = Int.MAX_VALUE
            )

        // exceptionOrNull splits the Result: a non-null value means creation failed, which selects
        // the error branch.
        val tokenCredentialError = result.exceptionOrNull()
        return if (tokenCredentialError != null) {
            val logMessageFailure = "Failed"

            // log a message about the error
            if (DatabaseHelpers.isAppInitialized()) {
                val dataManager = DataManager(DatabaseHelpers.getInstance())
                if (dataManager.shouldLogData()) {
                    Log.e("TokenCredential Creation", logMessageFailure)
                }
            }

            // report about the error
            FirebaseCrashlytics.getInstance().recordException(tokenCredentialError)

            ArcGISAuthenticationChallengeResponse.ContinueAndFailWithError(tokenCredentialError)
        } else {
            val logMessageSuccess = "Succeeded"

            // log a message success
            if (DatabaseHelpers.isAppInitialized()) {
                val dataManager = DataManager(DatabaseHelpers.getInstance())
                if (dataManager.shouldLogData()) {
                    Log.d("TokenCredential Creation", logMessageSuccess)
                }
            }

            // getOrThrow cannot throw here, because the error branch has already taken every
            // failed result.
            ArcGISAuthenticationChallengeResponse.ContinueWithCredential(result.getOrThrow())
        }
    }

}
