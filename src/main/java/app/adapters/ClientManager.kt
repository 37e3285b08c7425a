package app.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.talderix.dravivio.models.HarvestTag

/** Opens the licence pages a hard card row links to. */
object ClientManager {

    /**
     * Opens the config's game check pass-through page (urls.getGameCheckPassThrough) in the browser
     * for a tapped hard card tag. A blank address opens nothing; the page is not told which tag.
     */
    fun launchLicense(context: Context, passThroughUrl: String, tag: HarvestTag) {
        if (passThroughUrl.isBlank()) {
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(passThroughUrl))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
