/*
 * Holds one form row's binding and the FormItem it currently shows, and turns the row's inputs
 * back into a LoginAnswer. The adapter assigns field while binding, which must happen before
 * collectValue runs. updatePasswordToggle tints the show and hide buttons from the themed color
 * service. It wires them to mask or unmask passwordEdit depending on the controller's config.
 * collectValue builds the value from the date parts joined by slashes for Date, and from
 * passwordEdit's text for every other type. It copies secured and alias in both cases.
 */
package app.form.field

import android.content.res.ColorStateList
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talderix.dravivio.models.FieldDataType
import com.talderix.dravivio.models.LoginAnswer
import com.talderix.dravivio.services.ColorConfigService
import com.talderix.dravivio.services.ThemeTarget
import com.talderix.dravivio.services.ViewType
import dagger.hilt.android.EntryPointAccessors
import app.realm.AppEntryPoint
import forms.FormItem
import layout.FieldBinding

class FieldViewHolder(
    val adapter: FieldAdapter,
    @JvmField
    val binding: FieldBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Lateinit: reading it before the adapter binds this holder throws
     * UninitializedPropertyAccessException.
     */
    lateinit var field: FormItem

    /**
     * The color service is fetched through a Hilt entry point on the application context, because
     * this holder is built by the adapter, not by injection.
     */
    val colorService: ColorConfigService = EntryPointAccessors.fromApplication(
        binding.root.context,
        AppEntryPoint::class.java
    ).getService()

    /**
     * The adapter calls this only for secured Text and Number fields, after masking is applied. A
     * missing theme color clears both tints.
     */
    fun updatePasswordToggle() = with(binding.password) {
        val txtColor: Number? = colorService.getSpecificColor(ViewType.Button, ThemeTarget.Background)

        showButton.backgroundTintList =
            if (txtColor != null) ColorStateList.valueOf(txtColor.toInt()) else null

        hideButton.backgroundTintList =
            if (txtColor != null) ColorStateList.valueOf(txtColor.toInt()) else null

        // With no config, no general settings, or showPassword off, both toggles stay hidden. When
        // it is on, hideButton starts visible. Tapping hideButton unmasks the text and swaps to
        // showButton, and tapping showButton masks it again and swaps back.
        adapter.controller.config?.generalSettings?.let { settings ->
            if (settings.showPassword) {
                hideButton.visibility = View.VISIBLE
                showButton.setOnClickListener {
                    passwordEdit.transformationMethod = PasswordTransformationMethod.getInstance()
                    showButton.visibility = View.GONE
                    hideButton.visibility = View.VISIBLE
                }

                hideButton.setOnClickListener {
                    passwordEdit.transformationMethod = null  // Show text
                    hideButton.visibility = View.GONE
                    showButton.visibility = View.VISIBLE
                }
            }else {
                showButton.visibility = View.GONE
                hideButton.visibility = View.GONE
            }
        } ?: run {
            showButton.visibility = View.GONE
            hideButton.visibility = View.GONE
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers use FieldViewHolder.collectValue directly, without the
         * Companion.
         */
        @JvmStatic
        fun collectValue(viewHolder: FieldViewHolder): LoginAnswer = with(viewHolder.binding) {
            // Each branch builds a fresh answer. For example, month "x", day "y" and an empty year
            // give "x/y/". That still splits into three parts when the adapter restores it.
            when (viewHolder.field.type) {
                // Text field
                FieldDataType.Text -> {
                    LoginAnswer().apply {
                        value = with(password) {
                            passwordEdit.text.toString()
                        }
                        encrypted = viewHolder.field.secured
                        alias = viewHolder.field.alias
                    }
                }

                // Time field
                FieldDataType.Date -> {
                    LoginAnswer().apply {
                        value = with(choice) {
                            "${month.text}/${day.text}/${year.text}"
                        }
                        encrypted = viewHolder.field.secured
                        alias = viewHolder.field.alias
                    }
                }

                // Password field
                FieldDataType.Number -> {
                    LoginAnswer().apply {
                        value = with(password) {
                            passwordEdit.text.toString()
                        }
                        encrypted = viewHolder.field.secured
                        alias = viewHolder.field.alias
                    }
                }

                // Code value field
                FieldDataType.List -> {
                    // List fields read the hidden passwordEdit, since the spinner's choice is not
                    // read here.
                    LoginAnswer().apply {
                        value = with(password) {
                            passwordEdit.text.toString()
                        }
                        encrypted = viewHolder.field.secured
                        alias = viewHolder.field.alias
                    }
                }

                FieldDataType.DriverID -> {
                    LoginAnswer().apply {
                        value = with(password) {
                            passwordEdit.text.toString()
                        }
                        encrypted = viewHolder.field.secured
                        alias = viewHolder.field.alias
                    }
                }

                else -> {
                    LoginAnswer().apply {
                        value = with(password) {
                            passwordEdit.text.toString()
                        }
                        encrypted = viewHolder.field.secured
                        alias = viewHolder.field.alias
                    }
                }
            }

        }
    }
}
