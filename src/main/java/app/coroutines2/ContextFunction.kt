package app.coroutines2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.talderix.dravivio.MainApplication

/**
 * Actions that need only the application's context, picked by [kind]: 8 is the restricted-mode
 * dialog's Update button, which opens the app's store page. Other kinds do nothing.
 */
class ContextFunction(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 8) {
            val app = MainApplication.getInstance()
            try {
            app.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${app.packageName}"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            } catch (e: ActivityNotFoundException) {
                // no app can open the store listing: open its web page instead
                app.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${app.packageName}"))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
        return Unit
    }
}
