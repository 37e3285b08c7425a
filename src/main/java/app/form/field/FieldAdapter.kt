/*
 * Shows a list of form fields in a RecyclerView, one row per FormItem, and sets up each row's
 * inputs from the item's data type. setItems diffs the old list against the new one and dispatches
 * the changes. onCreateViewHolder inflates a row and builds its binding by hand, throwing if a
 * required child view is absent. onBindViewHolder resets the recycled row and shows either inline
 * info text or a toggleable info button. It then restores the answer stored under the field's
 * alias in the controller's cidEntries, or adds an empty one. Finally it shows the input for the
 * type and attaches watchers or selection callbacks. Because the controller is shared by all rows,
 * binding a row whose alias has no stored answer changes the controller's state.
 */
package app.form.field

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.InputFilter
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.databinding.DataBindingUtil
import com.talderix.dravivio.R
import databinding.DateLayoutBinding
import app.ui.binding.ChoiceBinding
import com.talderix.dravivio.models.CodeTableValue
import com.talderix.dravivio.models.FieldDataType
import com.talderix.dravivio.models.LoginAnswer
import com.talderix.dravivio.models.LoginField
import com.talderix.dravivio.services.ThemeTarget
import com.talderix.dravivio.services.ViewType
import com.talderix.dravivio.utilities.AppUtilities
import com.talderix.dravivio.utilities.CommonUtils
import com.talderix.dravivio.utilities.ListDiffCallback
import com.talderix.dravivio.views.MultiSelectSpinner
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import layout.PasswordGroupBinding
import forms.FormItem
import app.ui.adapters.BaseTileAdapter
import layout.FieldBinding
import app.license.LicenseLookupViewModel
import app.form.FormOptionCallback
import app.form.SelectionHandler

class FieldAdapter(
    @JvmField
    val controller: LicenseLookupViewModel
) : BaseTileAdapter() {

    /**
     * Backs every row and serves as the old side of the next diff. setItems replaces the whole
     * list.
     */
    var items: List<FormItem> = listOf()

    /**
     * Renamed on the JVM because the public var items already generates a setter with the
     * signature setItems(List).
     */
    @JvmName("setItems_")
    fun setItems(data: List<FormItem>) {
        // The diff must be calculated while items still holds the old list, because
        // ListDiffCallback receives both lists here.
        val diffResult = DiffUtil.calculateDiff(
            ListDiffCallback(items, 1, data)
        )

        // toList stores a separate copy, so later changes to the caller's list don't reach the
        // adapter without going through a diff.
        items = data.toList()
        // Dispatched after items is assigned, so binds triggered by the notifications read the new
        // list.
        diffResult.dispatchUpdatesTo(this)
    }

    /** Shows data in place of the current fields (same as setItems). */
    fun update(data: List<FormItem>) = setItems(data)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches rows itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.custom_form_field, parent, false)

        // Binds the inflated row; the first missing view is reported by its resource name
        var missingId = R.id.captionView
        // missingId is moved forward just before each lookup, so a null lookup leaves it naming
        // that view. For example, if the caption and info text are found but fieldSpinner is not,
        // the final throw names fieldSpinner.
        val captionView = ViewBindings.findChildViewById<View>(view, R.id.captionView) as TextView?
        if (captionView != null) {
            missingId = R.id.infoTextView
            val infoTextView = ViewBindings.findChildViewById<View>(view, R.id.infoTextView) as TextView?
            if (infoTextView != null) {
                missingId = R.id.fieldSpinner
                val spinner = ViewBindings.findChildViewById<View>(view, R.id.fieldSpinner) as MultiSelectSpinner?
                if (spinner != null) {
                    missingId = R.id.fieldTitle
                    val titleView = ViewBindings.findChildViewById<View>(view, R.id.fieldTitle) as TextView?
                    if (titleView != null) {
                        missingId = R.id.infoIcon
                        val infoIcon = ViewBindings.findChildViewById<View>(view, R.id.infoIcon) as ImageView?
                        if (infoIcon != null) {
                            missingId = R.id.choiceView
                            val choiceView = ViewBindings.findChildViewById<View>(view, R.id.choiceView)
                            if (choiceView != null) {
                                // The choice view is bound through DataBindingUtil instead of
                                // being cast. The non-null cast fails here if bind returns null.
                                val choice = DataBindingUtil.bind<DateLayoutBinding>(choiceView) as DateLayoutBinding
                                missingId = R.id.passwordLayout
                                val passwordView = ViewBindings.findChildViewById<View>(view, R.id.passwordLayout)
                                if (passwordView != null) {
                                    // The password group's children are searched inside
                                    // passwordView with their own tracker. A missing child is
                                    // reported by the throw below the group.
                                    var passwordMissingId = R.id.showButton
                                    val showButton = ViewBindings.findChildViewById<View>(passwordView, R.id.showButton) as ImageView?
                                    if (showButton != null) {
                                        passwordMissingId = R.id.hideButton
                                        val hideButton = ViewBindings.findChildViewById<View>(passwordView, R.id.hideButton) as ImageView?
                                        if (hideButton != null) {
                                            passwordMissingId = R.id.passwordEdit
                                            val editText = ViewBindings.findChildViewById<View>(passwordView, R.id.passwordEdit) as EditText?
                                            if (editText != null) {
                                                val password = PasswordGroupBinding(
                                                    passwordView as ConstraintLayout,
                                                    showButton,
                                                    hideButton,
                                                    editText
                                                )
                                                // Reached only when the whole password group was
                                                // found. A missing action button falls through to
                                                // the throw right after this block.
                                                missingId = R.id.fieldActionButton
                                                val infoButton =
                                                    ViewBindings.findChildViewById<View>(view, R.id.fieldActionButton) as ExtendedFloatingActionButton?
                                                if (infoButton != null) {
                                                    // The root is cast to LinearLayout, so the layout's
                                                    // root must be one or a ClassCastException follows.
                                                    val binding = FieldBinding(
                                                        view as LinearLayout,
                                                        captionView,
                                                        infoTextView,
                                                        spinner,
                                                        titleView,
                                                        infoIcon,
                                                        choice,
                                                        password,
                                                        infoButton
                                                    )

                                                    // The holder keeps this adapter, and binding later
                                                    // reads items and controller through it.
                                                    return FieldViewHolder(
                                                        adapter = this,
                                                        binding = binding
                                                    )
                                                }
                                                // Reports the action button, the last outer view
                                                // looked up.
                                                throw NullPointerException(
                                                    "Missing required view with ID: " +
                                                        view.resources.getResourceName(missingId)
                                                )
                                            }
                                        }
                                    }
                                    // Reports whichever of showButton, hideButton or passwordEdit
                                    // was not found inside passwordLayout.
                                    throw NullPointerException(
                                        "Missing required view with ID: " +
                                            passwordView.resources.getResourceName(passwordMissingId)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any outer lookup up to passwordLayout fails. missingId then names the first
        // view that was absent.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns FieldViewHolder.
        val viewHolder = holder as FieldViewHolder
        super.onBindViewHolder(viewHolder, position)

        // Rows are recycled, so the previous field's length filters, watchers, visibility,
        // masking, text and hints are reset first. Watchers are cleared before the setText calls
        // below, so restoring stored values doesn't reach the watchers of an earlier bind.
        viewHolder.binding.apply {
            password.apply {
                passwordEdit.filters = arrayOf()
                CommonUtils.clearTextWatchers(passwordEdit)
            }
            choice.apply {
                CommonUtils.clearTextWatchers(day)
                CommonUtils.clearTextWatchers(month)
                CommonUtils.clearTextWatchers(year)
            }


            // Only the input groups are hidden here. The title stays visible, and the info views
            // are set per info type below.
            password.passwordLayout.visibility = View.GONE
            choice.divider.visibility = View.GONE
            caption.visibility = View.GONE
            spinner.visibility = View.GONE

            password.showButton.visibility = View.GONE
            password.hideButton.visibility = View.GONE

            password.passwordEdit.transformationMethod = null
            password.passwordEdit.text.clear()
            password.passwordEdit.hint = null

            choice.day.text.clear()
            choice.month.text.clear()
            choice.year.text.clear()
        }

        // Reads the list and controller through the holder's adapter reference.
        val items = viewHolder.adapter.items
        val mainViewModel = viewHolder.adapter.controller
        // field must be assigned before anything reads it, because it is lateinit on the holder.
        viewHolder.field = items[position]

        viewHolder.binding.title.text = viewHolder.field.name

        with(viewHolder.binding) {
            // Info type 0 shows inline text, tinted by FG when present, and hides the icon and
            // button. Color.parseColor throws IllegalArgumentException for a string it can't
            // parse.
            if (viewHolder.field.info?.type == 0) {
                infoText.visibility = View.VISIBLE
                infoText.text = viewHolder.field.info?.text

                viewHolder.field.info?.FG?.also {
                    infoText.setTextColor(Color.parseColor(it))
                }

                infoIcon.visibility = View.GONE
                infoButton.visibility = View.GONE
            } else if (viewHolder.field.info?.type == 1) {
                infoButton.text = viewHolder.field.info?.text
                infoIcon.visibility = if (infoButton.text != "") View.VISIBLE else View.GONE
                infoButton.visibility = View.GONE

                // Setting the listener on every bind replaces the one from the row's previous
                // field.
                infoIcon.setOnClickListener {
                    infoButton.isVisible = !infoButton.isVisible
                }

                viewHolder.field.info?.BG?.also {
                    infoButton.setBackgroundColor(Color.parseColor(it))
                }

                viewHolder.field.info?.FG?.also {
                    infoButton.setTextColor(Color.parseColor(it))
                }

                infoText.visibility = View.GONE
            }

            // With no info or no type, all three info views are hidden. A type other than 0, 1 or
            // null changes none of them.
            if (viewHolder.field.info?.type == null) {
                infoText.visibility = View.GONE
                infoIcon.visibility = View.GONE
                infoButton.visibility = View.GONE
            }
        }

        // cidEntries holds the answers kept by the controller, matched to fields by alias.
        val values = mainViewModel.cidEntries

        // If several answers share the alias, the first one in the list is used.
        if (values.firstOrNull { field: LoginAnswer ->
                field.alias == viewHolder.field.alias
            } != null) {
            val item = values.first { field: LoginAnswer ->
                field.alias == viewHolder.field.alias
            }

            when (viewHolder.field.type) {
                // A stored date is split on "/" into month, day and year. For example "x/y/z"
                // fills month x, day y and year z. "x/y" has two parts and leaves all three empty.
                FieldDataType.Date -> {
                    item.value?.let { value ->
                        val dateValues = value.split("/")
                        if (dateValues.size == 3) {
                            viewHolder.binding.choice.month.setText(dateValues[0])
                            viewHolder.binding.choice.day.setText(dateValues[1])
                            viewHolder.binding.choice.year.setText(dateValues[2])
                        }
                    }
                }

                else -> viewHolder.binding.password.passwordEdit.setText(item.value)
            }

        } else {
            // With no stored answer, an empty one is registered under this alias, with encrypted
            // taken from secured. Later binds of the same field then find it, and its empty value
            // writes nothing into the inputs.
            val answer = LoginAnswer().apply {
                value = ""
                encrypted = viewHolder.field.secured
                alias = viewHolder.field.alias
            }

            mainViewModel.addCidEntry(answer)
        }

        // Only the inputs for this type are shown and wired. Each watcher or callback receives the
        // adapter, the holder and a number that differs per type.
        when (viewHolder.field.type) {
            FieldDataType.Text -> {
                viewHolder.binding.password.passwordLayout.visibility = View.VISIBLE
                // Secured text is masked first. The show and hide buttons are then set up from the
                // controller's config.
                if (viewHolder.field.secured) {
                    viewHolder.binding.password.apply {
                        passwordEdit.transformationMethod =
                            PasswordTransformationMethod.getInstance()
                        viewHolder.updatePasswordToggle()
                    }
                }
                viewHolder.binding.password.passwordEdit.apply {
                    inputType = InputType.TYPE_CLASS_TEXT

                    setHint("Enter ${viewHolder.field.name}")

                    // Added after the stored value was written above, so restoring the text
                    // doesn't trigger this watcher.
                    addTextChangedListener(PartTextWatcher(this@FieldAdapter, viewHolder, 0))

                    // Without maxChar, the empty filter array set during the reset stays, so
                    // length is not limited.
                    viewHolder.field.maxChar?.also {
                        filters = arrayOf(InputFilter.LengthFilter(it.toInt()))
                    }
                }
            }

            // Date rows use the three part fields and the divider instead of the text input.
            FieldDataType.Date -> {
                viewHolder.binding.apply {
                    choice.divider.visibility = View.VISIBLE

                    choice.calendarButton.setOnClickListener {
                    }

                    // With no themed button color, the tint is cleared so a tint from a previous
                    // row doesn't remain.
                    viewHolder.colorService.getSpecificColor(ViewType.Button, ThemeTarget.Background)?.also { txtColor ->
                        choice.calendarButton.imageTintList =
                            ColorStateList.valueOf(txtColor.toInt())
                    } ?: run {
                        choice.calendarButton.imageTintList = null
                    }

                    // Month and day get ShortCodeTextWatcher with indexes 0 and 1. Year gets a
                    // PartTextWatcher with 4.
                    choice.month.apply {
                        addTextChangedListener(ShortCodeTextWatcher(viewHolder, 0))
                    }

                    choice.day.apply {
                        addTextChangedListener(ShortCodeTextWatcher(viewHolder, 1))
                    }

                    choice.year.apply {
                        // The year is the last part, so the keyboard action moves focus onward.
                        imeOptions = EditorInfo.IME_ACTION_NEXT
                        addTextChangedListener(PartTextWatcher(this@FieldAdapter, viewHolder, 4))
                    }
                }
            }

            FieldDataType.Number -> {
                viewHolder.binding.password.passwordLayout.visibility = View.VISIBLE
                viewHolder.binding.password.passwordEdit.apply {
                    // Number rows follow the Text steps with a numeric keyboard, and the masking
                    // is applied after the hint.
                    inputType = InputType.TYPE_CLASS_NUMBER

                    setHint("Enter ${viewHolder.field.name}")
                }
                if (viewHolder.field.secured) {
                    viewHolder.binding.password.apply {
                        passwordEdit.transformationMethod =
                            PasswordTransformationMethod.getInstance()
                        viewHolder.updatePasswordToggle()
                    }
                }
                viewHolder.binding.password.passwordEdit.apply {
                    // Like Text, this watcher is attached only after the stored value has been
                    // restored.
                    addTextChangedListener(PartTextWatcher(this@FieldAdapter, viewHolder, 1))

                    viewHolder.field.maxChar?.also {
                        filters = arrayOf(InputFilter.LengthFilter(it.toInt()))
                    }
                }
            }

            // List rows show only the spinner. Its options come from the LoginField's values.
            FieldDataType.List -> {
                viewHolder.binding.spinner.visibility = View.VISIBLE

                // For any other FormItem kind the spinner becomes visible, but setItems is never
                // called for it.
                val field = (viewHolder.field as? LoginField)

                if (field != null) {
                    // Each option becomes a CodeTableValue of its name and identifier, both turned
                    // into strings.
                    val codeEntries = field.values.map { value ->
                        CodeTableValue(
                            value.name.toString(),
                            value.identifierValue.toString()
                        )
                    }
                    // passwordEdit is hidden for List rows but still holds the stored answer
                    // written above, so it supplies the current selection. When it is empty, the
                    // first option's identifier is used. With no options, toString on null gives
                    // the text "null".
                    val selectedValue = viewHolder.binding.password.passwordEdit.text.toString()

                    viewHolder.binding.spinner.setItems(
                        codeEntries,
                        selectedValue.ifEmpty { field.values.firstOrNull()?.identifierValue.toString() },
                        null,
                        FormOptionCallback(this, field, viewHolder, 2)
                    )
                }
            }

            // DriverID rows show both the text input and a captioned spinner of states.
            FieldDataType.DriverID -> {
                viewHolder.binding.password.passwordLayout.visibility = View.VISIBLE
                viewHolder.binding.apply {
                    password.passwordEdit.apply {
                        inputType = InputType.TYPE_CLASS_TEXT

                        setHint("Enter ${viewHolder.field.name}")

                        addTextChangedListener(PartTextWatcher(this@FieldAdapter, viewHolder, 2))

                        viewHolder.field.maxChar?.also {
                            filters = arrayOf(InputFilter.LengthFilter(it.toInt()))
                        }
                    }
                    spinner.visibility = View.VISIBLE
                    caption.visibility = View.VISIBLE

                    mainViewModel.appUtilities.apply {

                        // The states are loaded from the row's context on every bind of this row.
                        val states = AppUtilities.loadStates(viewHolder.binding.root.context)
                        val codeEntries = states.toCodeTableValues()

                        // The selected state comes from the answer whose alias is "stateId", or
                        // null when there is none.
                        val selectedValue = mainViewModel.cidEntries.firstOrNull { value -> value.alias == "stateId" }?.value

                        spinner.setItems(
                            codeEntries,
                            selectedValue,
                            null,
                            SelectionHandler(4, this@FieldAdapter, viewHolder)
                        )
                    }
                }
            }

            // Email rows are Text rows with an email keyboard variant and no masking.
            FieldDataType.Email -> {
                viewHolder.binding.password.passwordLayout.visibility = View.VISIBLE
                viewHolder.binding.apply {
                    password.passwordEdit.apply {
                        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

                        setHint("Enter ${viewHolder.field.name}")

                        addTextChangedListener(PartTextWatcher(this@FieldAdapter, viewHolder, 3))

                        viewHolder.field.maxChar?.also {
                            filters = arrayOf(InputFilter.LengthFilter(it.toInt()))
                        }
                    }
                }
            }

            // A field with no type shows only its title and info views.
            null -> {
                Unit
            }
        }
    }

}
