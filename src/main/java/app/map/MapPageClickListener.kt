package app.map

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast

/**
 * The buttons of the current-location map page, for the location pin: kind 0 shares the location
 * as a map link, 1 copies its coordinates, any other kind opens it in a maps app.
 */
class MapPageClickListener(
    private val fragment: MapPageFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The page holds a single pin, the device's location.
        val pin = fragment.pins?.firstOrNull() ?: return
        val coordinates = "${pin.latitude},${pin.longitude}"
        when (kind) {
            0 -> {
                val sendIntent = Intent(Intent.ACTION_SEND)
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://maps.google.com/?q=$coordinates")
                sendIntent.type = "text/plain"
                fragment.startActivity(Intent.createChooser(sendIntent, ""))
            }
            1 -> {
                val clipboard = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText(pin.name, coordinates))
                Toast.makeText(view.context, "Copied to clipboard", Toast.LENGTH_SHORT).show()
            }
            else -> {
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:$coordinates?q=$coordinates")))
            }
        }
    }
}
