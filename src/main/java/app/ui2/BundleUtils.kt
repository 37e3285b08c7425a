package app.ui2

import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import com.talderix.dravivio.models.LoginAnswer

/**
 * Typed reads of saved instance state, for API 33 and up.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
object BundleUtils {

    /** The lookup answers the login page saved (key "saved_state_login_answers"). */
    @JvmStatic
    fun getSavedLoginAnswers(bundle: Bundle): ArrayList<LoginAnswer>? =
        bundle.getParcelableArrayList("saved_state_login_answers", LoginAnswer::class.java)
}
