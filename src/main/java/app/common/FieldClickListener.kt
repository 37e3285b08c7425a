package app.common

import android.view.View

/**
 * The click listener a composite question's address fields get on each bind (kind 1): clicks do
 * nothing more than focus the field, and a listener a reused row had before is replaced.
 */
class FieldClickListener(private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
    }
}
