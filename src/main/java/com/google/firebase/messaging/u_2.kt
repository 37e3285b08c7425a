package com.google.firebase.messaging

import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The views of a login field's password group (passwordLayout in custom_form_field): a the group,
 * b the show button, c the hide button, d the password text.
 */
class u_2(
    @JvmField val a: ConstraintLayout,
    @JvmField val b: ImageView,
    @JvmField val c: ImageView,
    @JvmField val d: EditText
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = a
}
