/*
 * Shows short toast messages through one shared instance, held in the companion's viewUtil field.
 */
package app.viewmodels

import android.content.Context
import android.widget.Toast

/**
 * Short messages for the user.
 */
class ViewUtil {
    fun showToastMessage(message: String, context: Context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * JvmField lets Java read viewUtil as a static field without a getter.
         */
        @JvmField
        val viewUtil = ViewUtil()
    }
}
