package layout

import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The views of a login field's password group (passwordLayout in custom_form_field): the group,
 * its show and hide buttons and the password text.
 */
class PasswordGroupBinding(
    @JvmField val passwordLayout: ConstraintLayout,
    @JvmField val showButton: ImageView,
    @JvmField val hideButton: ImageView,
    @JvmField val passwordEdit: EditText
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = passwordLayout
}
