package layout

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.talderix.dravivio.views.MultiSelectSpinner
import databinding.DateLayoutBinding

/**
 * The views of one login form field row (layout custom_form_field): caption, info text, picker,
 * title, info icon, date fields, password group and info button.
 */
class FieldBinding(
    private val rootView: LinearLayout,
    @JvmField val caption: TextView,
    @JvmField val infoText: TextView,
    @JvmField val spinner: MultiSelectSpinner,
    @JvmField val title: TextView,
    @JvmField val infoIcon: ImageView,
    @JvmField val choice: DateLayoutBinding,
    @JvmField val password: PasswordGroupBinding,
    @JvmField val infoButton: ExtendedFloatingActionButton
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    /** The info button as the row's click handler names it. */
    val detailsButton: ExtendedFloatingActionButton get() = infoButton

    /** The date fields as the row's click handler names them. */
    val dateFields: DateLayoutBinding get() = choice

    /** The password group as the row's click handler names it. */
    val passwordViews: PasswordGroupBinding get() = password
}
