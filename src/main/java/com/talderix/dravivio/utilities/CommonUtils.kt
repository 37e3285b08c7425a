/*
 * Shared helpers for the app's screens, covering date parsing and formatting, form answer and
 * analytics payload building, a configured Gson instance, phone and license number formatting, and
 * runtime theming of dialogs, list rows and view trees. Theming works by walking a view hierarchy
 * with findViewsByType and picking colors per widget class from the ColorConfigService that
 * getColorConfigService resolves through Hilt. Dialog views exist only once the dialog is shown,
 * so every dialog helper either shows the dialog first or defers styling to an OnShowListener.
 * Within each styling pass, subclasses such as Button and EditText are matched before TextView, so
 * branch order decides which colors a widget gets.
 */
package com.talderix.dravivio.utilities

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.location.Address
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.util.Patterns
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.R
import com.talderix.dravivio.models.AppEnvironment
import com.talderix.dravivio.models.AssociatedCustomer
import com.talderix.dravivio.models.CTAMessages
import com.talderix.dravivio.models.CWDCounty
import com.talderix.dravivio.models.CWDMessage
import com.talderix.dravivio.models.CertDisplaySettings
import com.talderix.dravivio.models.Certification
import com.talderix.dravivio.models.CodeTableInformation
import com.talderix.dravivio.models.CodeTableValue
import com.talderix.dravivio.models.CodeTableValues
import com.talderix.dravivio.models.ColorRole
import com.talderix.dravivio.models.CompositeQuestion
import com.talderix.dravivio.models.Config
import com.talderix.dravivio.models.ContactMethod
import com.talderix.dravivio.models.CultureGround
import com.talderix.dravivio.models.CustomerWMAVehicles
import com.talderix.dravivio.models.DeerManagementUnitInfo
import com.talderix.dravivio.models.FeaturesID
import com.talderix.dravivio.models.Filter
import com.talderix.dravivio.models.FilterOption
import com.talderix.dravivio.models.FormAnswer
import com.talderix.dravivio.models.FormCodeTableChild
import com.talderix.dravivio.models.FormCompositeQuestion
import com.talderix.dravivio.models.FormInformation
import com.talderix.dravivio.models.FormQuestion
import com.talderix.dravivio.models.FormQuestionValue
import com.talderix.dravivio.models.FormQuestionValueList
import com.talderix.dravivio.models.Ground
import com.talderix.dravivio.models.SolteVanBase
import com.talderix.dravivio.models.SolteVanLicense
import com.talderix.dravivio.models.HarvestLimit
import com.talderix.dravivio.models.HarvestLimitRules
import com.talderix.dravivio.models.HarvestRecord
import com.talderix.dravivio.models.HarvestRecordAnswer
import com.talderix.dravivio.models.HarvestSort
import com.talderix.dravivio.models.HarvestTag
import com.talderix.dravivio.models.HarvestTagBusinessPin
import com.talderix.dravivio.models.HuntAreaInfo
import com.talderix.dravivio.models.InformationType
import com.talderix.dravivio.models.LLTags
import com.talderix.dravivio.models.License
import com.talderix.dravivio.models.LicenseDocument
import com.talderix.dravivio.models.ListItem
import com.talderix.dravivio.models.LoginField
import com.talderix.dravivio.models.LoginListField
import com.talderix.dravivio.models.LoginOption
import com.talderix.dravivio.models.MapCategories
import com.talderix.dravivio.models.MapPin
import com.talderix.dravivio.models.OnboardingPage
import com.talderix.dravivio.models.OnboardingSequence
import com.talderix.dravivio.models.Page
import com.talderix.dravivio.models.PortalItems
import com.talderix.dravivio.models.ReportsConfig
import com.talderix.dravivio.models.SegmentedControl
import com.talderix.dravivio.models.QuestionAnswer
import com.talderix.dravivio.models.ShellfishGround
import com.talderix.dravivio.models.Sorter
import com.talderix.dravivio.models.SpeciesImages
import com.talderix.dravivio.models.SpecificColor
import com.talderix.dravivio.models.TabItem
import com.talderix.dravivio.models.TabsSettings
import com.talderix.dravivio.models.TermAndCondition
import com.talderix.dravivio.models.Tile
import com.talderix.dravivio.models.UserDisplaySettings
import app.di.provider.ValueHolder
import com.talderix.dravivio.models.VesselOwner
import com.talderix.dravivio.models.ViewSection
import com.talderix.dravivio.models.WMAEvent
import com.talderix.dravivio.models.WMAParentEvent
import com.talderix.dravivio.models.WildlifeManagementAreaInfo
import com.talderix.dravivio.services.ColorConfigService
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.services.AppVersion
import com.talderix.dravivio.services.ThemeTarget
import com.talderix.dravivio.services.ViewType
import com.talderix.dravivio.services.toDate
import com.google.android.material.slider.LabelFormatter
import com.google.android.material.slider.Slider
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import dagger.hilt.EntryPoints
import io.realm.kotlin.ext.toRealmDictionary
import io.realm.kotlin.types.RealmDictionary
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import java.io.File
import java.net.URI
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import analytics.FirebaseAnalyticsProvider
import app.realm.AppEntryPoint
import app.ui2.PageFragment
import androidx.viewbinding.ViewBinding
import harvest.history.HistoryViewHolder
import reflection.ResourceTexts
import session.CustomerSelection

/**
 * Members are called as CommonUtils.name; the extension functions declared inside the object are
 * only usable where the object is in scope, either by importing the member or inside a
 * with(CommonUtils) block.
 */
object CommonUtils {

    @JvmField
    val sharedUtilities = SharedUtilities()

    /**
     * Parses with fromFormat and re-renders with toFormat through formatDate, both in Locale.US.
     * For example, "14:05" with "HH:mm" to "hh:mm a" gives "02:05 PM". Unlike parseDate, an
     * unparseable string is not caught here, and the ParseException reaches the caller.
     */
    fun convertDateFormat(dateString: String, fromFormat: String, toFormat: String): String? {
        val inputFormat = SimpleDateFormat(fromFormat, Locale.US)
        val date = inputFormat.parse(dateString)
        return date?.let { formatDate(date, toFormat) }
    }

    /**
     * Empties the EditText's internal list of TextWatchers through reflection, using the field
     * that ResourceTexts.findField returns. If no field is found, the null cast throws, and that
     * case lands in the same catch block as any reflection failure: it is logged when allowed and
     * always reported to Crashlytics.
     */
    fun clearTextWatchers(editText: EditText) {
        try {
            val listenersField =
                ResourceTexts.findField(editText.javaClass)
            listenersField?.isAccessible = true
            (listenersField?.get(editText) as ArrayList<*>).clear()
        } catch (e: Exception) {
            val message = """
     Error when removing text watchers
     ${e.message}
     """.trimIndent()
            // Logcat output depends on two conditions. The application must be initialized,
            // because appContext() is needed to build DataManager, and that service must also
            // allow logging.
            if (MainApplication.isInitialized() && DataManager(MainApplication.appContext()).shouldLogData()) {
                Log.e("Utilities", message)
            }
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Pads only single-character input, so "5" becomes "05" while "12", "" and "123" are written
     * unchanged.
     */
    fun setZeroPaddedText(editText: EditText, text: String) {
        val zeroPaddedText = if (text.length == 1) "0$text" else text
        editText.setText(zeroPaddedText)
    }

/**
 * createDialog registers a show-time styling pass, and showStyledAlert then shows the dialog and
 * runs applyColorsToDialog. Because that second pass runs after the listener, its colors win
 * wherever the two differ, for example the EditText border fallback.
 */
@JvmStatic
fun showStyledDialog(dialogBuilder: AlertDialog.Builder): AlertDialog {
    val dialog = createDialog(dialogBuilder)
    showStyledAlert(dialog)
    return dialog
}

/**
 * show() must come first, because the dialog's window decor view and its children are only
 * populated once the dialog is displayed.
 */
@JvmStatic
fun showStyledAlert(dialog: AlertDialog) {
    dialog.show()
    val colorConfigService = getColorConfigService(dialog.context)
    applyColorsToDialog(dialog, colorConfigService)
}

/**
 * Shows the picker, then colors every view in its window. Button is matched before TextView
 * because Button is a TextView subclass and would otherwise take the TextView branch.
 */
fun styleDatePickerDialog(dialog: DatePickerDialog) {
    dialog.show()
    val colorConfigService = getColorConfigService(dialog.context)
    val window = dialog.window
    val allViews = window?.decorView?.findViewsByType(View::class.java)

    // For TextViews, text takes the Popup text color, while background and link color take a
    // single named color when the service has it.
    allViews?.forEach { view ->
        when (view) {
            is Button -> {
                colorConfigService.getSpecificColor(
                    ViewType.Popup,
                    ThemeTarget.Text
                )?.let { config ->
                    view.setTextColor(config.toInt())
                }
            }

            is TextView -> {
                colorConfigService.getSpecificColor(
                    ViewType.Popup,
                    ThemeTarget.Text
                )?.let { config ->
                    view.setTextColor(config.toInt())
                }
                colorConfigService.getSpecificColor(
                    "ColorPrimary"
                )?.let { config ->
                    view.setBackgroundColor(config.toInt())
                    view.setLinkTextColor(ColorStateList.valueOf(config.toInt()))
                }
            }
        }

        // The header and parent panels are found by looking up the platform's own resource ids by
        // name. These checks run after the type-based branch, so their background overrides any
        // background set above for the same view.
        val headerPanel = view.id == Resources.getSystem()
            .getIdentifier("date_picker_header", "id", "android")
        val parentPanel = view.id  == Resources.getSystem()
            .getIdentifier("parentPanel", "id", "android")

        // The header gets the primary color, and the parent panel gets the Popup background. Any
        // other view keeps only what the type branch gave it.
        if (headerPanel) {
            colorConfigService.getSpecificColor(
                    "ColorPrimary"
            )?.let { config ->
                view.setBackgroundColor(config.toInt())
            }
        } else if (parentPanel) {
            colorConfigService.getSpecificColor(
                    ViewType.Popup,
                    ThemeTarget.Background
            )?.let { config ->
                view.setBackgroundColor(config.toInt())
            }
        }
    }
}

    /** The form in which dates are kept as text (forced form dates): ISO, e.g. 2024-09-01. */
    @JvmField
    val DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE

    /** Reads a [DATE_FORMATTER] date; throws DateTimeParseException when the text is not one. */
    fun parseDate(dateString: String): LocalDate = LocalDate.parse(dateString, DATE_FORMATTER)

    /**
     * Returns null instead of throwing when the string does not match the format, and reports the
     * exception to Crashlytics.
     */
    fun parseDate(dateString: String, format: String): Date? {
        return try {
            SimpleDateFormat(format, Locale.US).parse(dateString)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance()
                .recordException(e)
            null
        }
    }

    /**
     * Resolves the Hilt entry point from the application context, so any context works, including a
     * dialog's themed context. The service is whatever AppEntryPoint.getService() provides.
     */
    fun getColorConfigService(context: Context): ColorConfigService {
        return EntryPoints.get(context.applicationContext, AppEntryPoint::class.java).getService()
    }

    /** The same as LocalDate.toDate for callers that pass the date as an argument. */
    @JvmName("toDateOf")
    fun toDate(date: LocalDate, time: LocalTime?): Date? = date.toDate(time)

    /**
     * Builds a Date in the device's default time zone. A null time means midnight at the start of
     * that day, and otherwise the given time on that day is used.
     */
    fun LocalDate.toDate(time: LocalTime?): Date? {
        return when (time) {
            // The offset is taken for this exact local date-time, so a value on either side of a
            // daylight-saving change gets the offset in force at that moment.
            null -> this.atStartOfDay()?.let { Date.from(it.toInstant(
                ZoneId.systemDefault().rules.getOffset(it))) }
            else -> this.atTime(time)?.let { Date.from(it.toInstant(
                ZoneId.systemDefault().rules.getOffset(it))) }
        }
    }

    /**
     * Gives a Location only when the Address is non-null and has both a latitude and a longitude.
     * A missing coordinate yields null, never a partial location.
     */
    fun Address?.toLocation(): Location? {
        return if (this?.hasLatitude() == true && this.hasLongitude()) {
            Location("").apply {
                longitude = this@toLocation.longitude
                latitude = this@toLocation.latitude
            }
        } else null
    }

    /**
     * Writes at warning level under a fixed tag, with the same initialization and log-config
     * checks as the other logging paths here.
     */
    fun logWarning(message: String) {
        if (MainApplication.isInitialized() && DataManager(MainApplication.appContext()).shouldLogData()) {
            Log.w("SubsamplingScaleImageView", message)
        }
    }

    /**
     * Always replaces the fragment's arguments with a fresh Bundle. When CustomerSelection has no
     * customer id, the bundle stays empty and lastCustomerId is left untouched.
     */
    fun putCustomerIdArgument(fragment: PageFragment) {
        val bundle = Bundle()
        CustomerSelection.customerId?.toInt()?.let {
            bundle.putInt("customerId", it)
            // Reading the argument and recording lastCustomerId happen together, so the remembered
            // id always matches the last one handed to a fragment.
            CustomerSelection.lastCustomerId = it
        }
        fragment.arguments = bundle
    }

/**
 * Colors a dialog that is already showing; it does not call show() itself. Unlike
 * applyPopupColors, it also handles progress bars and gives EditTexts a rounded, bordered
 * background.
 */
fun applyColorsToDialog(dialog: Dialog, colorConfigService: ColorConfigService) {
    val window = dialog.window
    val allViews = window?.decorView?.findViewsByType(View::class.java)
    // Branch order matters here. Button and EditText come before TextView, their superclass, and
    // every view that matches no branch, layouts included, gets the Popup background.
    allViews?.forEach { view ->
        when (view) {
            is ProgressBar -> {
                colorConfigService.getSpecificColor(
                    ViewType.ProgressBar,
                    ThemeTarget.ImageTint
                )?.let { config ->
                    view.indeterminateTintList = ColorStateList.valueOf(config.toInt())
                }
            }

            is Button -> {
                colorConfigService.getSpecificColor(
                    ViewType.Popup,
                    ThemeTarget.Text
                )?.let { config ->
                    view.setTextColor(config.toInt())
                }
            }

            is EditText -> {
                colorConfigService.getSpecificColor(
                    ViewType.EditText,
                    ThemeTarget.Background
                )?.let { config ->
                    val backgroundColor = config.toInt()
                    // With no border color configured, the stroke uses the fill color and so does
                    // not show as a separate edge.
                    val borderColor =
                        colorConfigService.getSpecificColor(
                            ViewType.EditText,
                            ThemeTarget.Border
                        )?.toInt()
                            ?: backgroundColor
                    // The width is scaled from dp to pixels and truncated. At a density of 2.75, 1
                    // × 2.75 becomes a 2 px stroke, and at density 1.0 it becomes 1 px.
                    val borderWidthDp =
                        1
                    val cornerRadiusDp = 20f

                    val drawable = GradientDrawable().apply {
                        setColor(backgroundColor)
                        setStroke((borderWidthDp * view.resources.displayMetrics.density).toInt(), borderColor)
                        // GradientDrawable.cornerRadius takes pixels, so this 20 is applied as is,
                        // without density scaling.
                        cornerRadius = cornerRadiusDp
                    }
                    view.background = drawable
                    view.background = drawable
                }

                colorConfigService.getSpecificColor(
                    ViewType.EditText,
                    ThemeTarget.Text
                )?.let { config ->
                    view.setTextColor(config.toInt())
                }

                colorConfigService.getSpecificColor(
                    ViewType.EditText,
                    ThemeTarget.Hint
                )?.let { config ->
                    view.setHintTextColor(config.toInt())
                }
            }

            is TextView -> {
                // Plain TextViews take the Popup text and background colors, plus the named accent
                // color for links.
                colorConfigService.getSpecificColor(
                    ViewType.Popup,
                    ThemeTarget.Text
                )?.let { config ->
                    view.setTextColor(config.toInt())
                }
                colorConfigService.getSpecificColor(
                    ViewType.Popup,
                    ThemeTarget.Background
                )?.let { config ->
                    view.setBackgroundColor(config.toInt())
                }
                colorConfigService.getSpecificColor(
                    "ColorAccent"
                )?.let { config ->
                    view.setLinkTextColor(ColorStateList.valueOf(config.toInt()))
                }
            }

            else -> {
                // Every other view, including the layouts that hold the content, is painted with
                // the Popup background color.
                colorConfigService.getSpecificColor(
                    ViewType.Popup,
                    ThemeTarget.Background
                )?.let { config ->
                    view.setBackgroundColor(config.toInt())
                }
            }
        }
    }
}

    /**
     * Themes a screen or a row view tree. It tints one background container, the first
     * SwipeRefreshLayout, and each interactive widget by class. Views that match no branch keep
     * their own styling.
     */
    fun applyColorsToView (view: View, colorConfigService: ColorConfigService) {
        val allViews = view.findViewsByType(View::class.java)
        // a root with this id keeps its own background tint
        val backgroundView =
            when (view.id){
                // findViewsByType includes the root itself, so for most roots this first
                // LinearLayout, ConstraintLayout or CardView in pre-order is the root.
                2131362866 -> null
                else-> allViews.firstOrNull { it is LinearLayout || it is ConstraintLayout || it is CardView }
            }
        // The tint is assigned even when no background color is configured, so a missing color
        // clears any existing tint instead of leaving it in place.
        backgroundView?.let {
            it.backgroundTintList = colorConfigService.getSpecificColor(
                ViewType.Background,
                ThemeTarget.Background
            )?.let { config ->
                ColorStateList.valueOf(config.toInt())
            }
        }
        // Only the first SwipeRefreshLayout found in traversal order is themed. Its spinner takes
        // the primary color and its disc takes the Popup background.
        allViews.firstOrNull { it is SwipeRefreshLayout }?.let { swipeLayout ->
            colorConfigService.getSpecificColor("ColorPrimary")?.let { config ->
                (swipeLayout as SwipeRefreshLayout).setColorSchemeColors(config.toInt())
            }

            colorConfigService.getSpecificColor(
                ViewType.Popup, ThemeTarget.Background)?.let {config->
                (swipeLayout as SwipeRefreshLayout).setProgressBackgroundColorSchemeColor(config.toInt())
            }
        }
        // CheckBox and SwitchCompat are both Button subclasses, and Button and EditText are
        // TextView subclasses. Each is therefore matched before its parent class, or it would get
        // the button or text colors instead.
        allViews.forEach { v ->
            when (v) {
                is CheckBox -> {
                    colorConfigService.getSpecificColor(
                        ViewType.Checkbox,
                        ThemeTarget.Background
                    )?.let { config ->
                        v.buttonTintList = ColorStateList.valueOf(config.toInt())
                    }

                    colorConfigService.getSpecificColor(
                        ViewType.Checkbox,
                        ThemeTarget.Text
                    )?.let { config ->
                        v.setTextColor(config.toInt())
                    }
                }
                is SwitchCompat -> {
                    // The thumb tint applies only to SwitchMaterial. Other SwitchCompat views get
                    // the text color alone.
                    if(v is SwitchMaterial){
                        colorConfigService.getSpecificColor(
                            ViewType.Switch,
                            ThemeTarget.Background
                        )?.let { config ->
                            v.thumbTintList = ColorStateList.valueOf(config.toInt())
                        }
                    }

                    colorConfigService.getSpecificColor(
                        ViewType.Switch,
                        ThemeTarget.Text
                    )?.let { config ->
                        v.setTextColor(config.toInt())
                    }
                }
                is Button -> {
                    colorConfigService.getSpecificColor(
                        ViewType.Button,
                        ThemeTarget.Background
                    )?.let { config ->
                        v.backgroundTintList = ColorStateList.valueOf(config.toInt())
                    }

                    colorConfigService.getSpecificColor(
                        ViewType.Button,
                        ThemeTarget.Text
                    )?.let { config ->
                        v.setTextColor(config.toInt())
                    }
                }

                is EditText -> {
                    colorConfigService.getSpecificColor(
                        ViewType.EditText,
                        ThemeTarget.Background
                    )?.let { config ->
                        val backgroundColor = config.toInt()
                        val borderColor =
                            colorConfigService.getSpecificColor(
                                ViewType.EditText,
                                ThemeTarget.Border
                            )?.toInt()
                                ?: backgroundColor
                        val borderWidthDp =
                            1
                        val cornerRadiusDp = 20f

                        val drawable = GradientDrawable().apply {
                            setColor(backgroundColor)
                            setStroke((borderWidthDp * v.resources.displayMetrics.density).toInt(), borderColor)
                            cornerRadius = cornerRadiusDp
                        }
                        v.background = drawable
                        v.background = drawable
                    }

                    colorConfigService.getSpecificColor(
                        ViewType.EditText,
                        ThemeTarget.Text
                    )?.let { config ->
                        v.setTextColor(config.toInt())
                    }

                    colorConfigService.getSpecificColor(
                        ViewType.EditText,
                        ThemeTarget.Hint
                    )?.let { config ->
                        v.setHintTextColor(config.toInt())
                    }
                }

                is Spinner -> {
                    colorConfigService.getSpecificColor(
                        ViewType.Spinner,
                        ThemeTarget.Background
                    )?.let { config ->
                        val backgroundColor = config.toInt()
                        // The dropdown popup is tinted with the same color as the field itself, so
                        // the open list matches the closed spinner.
                        v.popupBackground.setTint(backgroundColor)

                        val borderColor =
                            colorConfigService.getSpecificColor(
                                ViewType.Spinner,
                                ThemeTarget.Border
                            )?.toInt()
                                ?: backgroundColor
                        val borderWidthDp =
                            1
                        val cornerRadiusDp = 20f

                        val backgroundDrawable = GradientDrawable().apply {
                            setColor(backgroundColor)
                            setStroke((borderWidthDp * v.resources.displayMetrics.density).toInt(), borderColor)
                            cornerRadius = cornerRadiusDp
                        }

                        val iconDrawable: Drawable? =
                            v.context.getDrawable(R.drawable.baseline_arrow_drop_down_24)

                        colorConfigService.getSpecificColor(
                            ViewType.Spinner,
                            ThemeTarget.ImageTint
                        )?.let { tintConfig ->
                            val tintColor = tintConfig.toInt()
                            iconDrawable?.setTintList(ColorStateList.valueOf(tintColor))
                        }

                        // Layer 0 is the rounded background and layer 1 is the tinted arrow icon.
                        // The calls below address the icon by that index.
                        val layerDrawable =
                            LayerDrawable(arrayOf(backgroundDrawable, iconDrawable))
                        val rightIconMarginDp =
                            10
                        val rightIconMargin = (rightIconMarginDp * v.resources.displayMetrics.density).toInt()

                        // Pins the arrow to the trailing edge, centered vertically, instead of
                        // stretching it across the whole spinner.
                        layerDrawable.setLayerGravity(
                            1,
                            Gravity.CENTER_VERTICAL or Gravity.END
                        )
                        // The 10 dp margin is converted to pixels. At a density of 3.0 the arrow
                        // sits 30 px in from the right edge.
                        layerDrawable.setLayerInsetRight(1, rightIconMargin)

                        v.background = layerDrawable
                    }
                }

                is Slider->{
                    // Track, thumb, ticks and halo all get the same color, and the value label is
                    // hidden. Nothing happens when no Slider color is configured.
                    colorConfigService.getSpecificColor(
                        ViewType.Slider,
                        ThemeTarget.Background
                        )?.let {config->
                            val normalColor = config.toInt()

                            v.trackActiveTintList = ColorStateList.valueOf(normalColor)
                            v.thumbTintList = ColorStateList.valueOf(normalColor)
                            v.tickTintList = ColorStateList.valueOf(normalColor)
                            v.haloTintList = ColorStateList.valueOf(normalColor)
                            v.labelBehavior = LabelFormatter.LABEL_GONE
                        }
                }

                is TextView -> {
                    // A TextView that already has a background is styled like a button, with
                    // button background tint and text color. One without a background gets regular
                    // text and link colors.
                    if(v.background != null){
                    colorConfigService.getSpecificColor(
                        ViewType.Button,
                        ThemeTarget.Background
                    )?.let { config ->
                        v.backgroundTintList = ColorStateList.valueOf(config.toInt())
                    }

                    colorConfigService.getSpecificColor(
                        ViewType.Button,
                        ThemeTarget.Text
                    )?.let { config ->
                        v.setTextColor(config.toInt())
                    }} else {
                        colorConfigService.getSpecificColor(
                            ViewType.TextView,
                            ThemeTarget.Text
                        )?.let { config ->
                            v.setTextColor(config.toInt())
                        }
                        colorConfigService.getSpecificColor(
                            "ColorAccent"
                        )?.let { config ->
                            v.setLinkTextColor(ColorStateList.valueOf(config.toInt()))
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs the general applyColorsToView pass, then a second list-item pass over the same views.
     * Colors from the second pass override the first wherever both apply.
     */
    fun applyColorsToViewHolder(holder: RecyclerView.ViewHolder, colorConfigService: ColorConfigService) {
        applyColorsToView(holder.itemView, colorConfigService)

        // The TextView branch also catches Buttons, CheckBoxes and EditTexts, so their text colors
        // from the first pass are replaced here.
        holder.itemView.findViewsByType(View::class.java).forEach { view ->
            when (view) {
                is ImageView -> {
                    colorConfigService.getSpecificColor(
                        ViewType.ListItem,
                        ThemeTarget.ImageTint
                    )?.let { config ->
                        view.setColorFilter(config.toInt())
                    }
                }

                is TextView -> {
                    // History rows use the general TextView text color. All other holders use the
                    // ListItem text color.
                    if (holder !is HistoryViewHolder) {
                        colorConfigService.getSpecificColor(
                            ViewType.ListItem,
                            ThemeTarget.Text
                        )?.let { config ->
                            view.setTextColor(config.toInt())
                        }
                    } else {
                        colorConfigService.getSpecificColor(
                            ViewType.TextView, ThemeTarget.Text)?.let { config ->
                            view.setTextColor(config.toInt())
                        }
                    }
                    colorConfigService.getSpecificColor(
                        "ColorAccent"
                    )?.let { config ->
                        view.setLinkTextColor(ColorStateList.valueOf(config.toInt()))
                    }
                }

                else -> {
                    // The else branch covers layouts and the item view itself, which replaces the
                    // background tint from the first pass. Only the view with id viewVouchers is
                    // left out.
                    if (view.id != R.id.viewVouchers) {
                        colorConfigService.getSpecificColor(
                            ViewType.ListItem,
                            ThemeTarget.Background
                        )?.let { config ->
                            view.backgroundTintList = ColorStateList.valueOf(config.toInt())
                        }
                    }
                }
            }
        }
    }

    /**
     * Lighter popup theming that looks up the color service itself. With no EditText or
     * ProgressBar branch, EditTexts fall into the TextView branch and progress bars into the
     * background branch.
     */
    fun applyPopupColors(dialog: Dialog) {
        val colorConfigService = getColorConfigService(dialog.context)
        val window = dialog.window
        val allViews = window?.decorView?.findViewsByType(View::class.java)

        allViews?.forEach { view ->
            when (view) {
                is Button -> {
                    colorConfigService.getSpecificColor(
                        ViewType.Popup,
                        ThemeTarget.Text
                    )?.let { config ->
                        view.setTextColor(config.toInt())
                    }
                }

                is TextView -> {
                    colorConfigService.getSpecificColor(
                        ViewType.Popup,
                        ThemeTarget.Text
                    )?.let { config ->
                        view.setTextColor(config.toInt())
                    }
                    colorConfigService.getSpecificColor(
                        ViewType.Popup,
                        ThemeTarget.Background
                    )?.let { config ->
                        view.setBackgroundColor(config.toInt())
                    }
                    colorConfigService.getSpecificColor(
                        "ColorAccent"
                    )?.let { config ->
                        view.setLinkTextColor(ColorStateList.valueOf(config.toInt()))
                    }
                }

                else -> {
                    colorConfigService.getSpecificColor(
                        ViewType.Popup,
                        ThemeTarget.Background
                    )?.let { config ->
                        view.setBackgroundColor(config.toInt())
                    }
                }
            }
        }
    }

/**
 * Stops at the first element that satisfies the predicate. An empty collection gives false.
 */
fun <T> Collection<T>.containsMatch(predicate: (T) -> Boolean): Boolean {
    @Suppress("UNCHECKED_CAST")
    return this.find { predicate(it as T) } != null
}

    /**
     * Creates the dialog but does not show it. All styling is deferred to the show listener,
     * because the window's views do not exist until the dialog is displayed.
     */
    @JvmStatic
    fun createDialog(dialogBuilder: AlertDialog.Builder): AlertDialog {
        val dialog = dialogBuilder.create()

        dialog.setOnShowListener {
            // getButton returns null when the dialog has no positive button, hence the safe call.
            val nb = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            nb?.isAllCaps = false

            // The list view exists only for list-style dialogs. A fade duration of 1 ms makes the
            // scrollbar disappear almost at once after scrolling.
            if (dialog.listView != null) dialog.listView.scrollBarFadeDuration = 1

            val colorConfigService = getColorConfigService(dialog.context)

            val allViews = dialog.window?.decorView?.findViewsByType(View::class.java)

            allViews?.forEach { view ->
                when (view) {
                    is ProgressBar -> {
                        colorConfigService.getSpecificColor(
                            ViewType.ProgressBar,
                            ThemeTarget.ImageTint
                        )?.let { config ->
                            view.indeterminateTintList = ColorStateList.valueOf(config.toInt())
                        }
                    }

                    is Button -> {
                        colorConfigService.getSpecificColor(
                            ViewType.Popup,
                            ThemeTarget.Text
                        )?.let { config ->
                            view.setTextColor(config.toInt())
                        }
                    }

                    is EditText -> {
                        colorConfigService.getSpecificColor(
                            ViewType.EditText,
                            ThemeTarget.Background
                        )?.let { config ->
                            val backgroundColor = config.toInt()
                            // Here a missing border color falls back to transparent, whereas
                            // applyColorsToDialog and applyColorsToView fall back to the fill
                            // color.
                            val borderColor =
                                colorConfigService.getSpecificColor(
                                    ViewType.EditText,
                                    ThemeTarget.Border
                                )?.toInt()
                                    ?: Color.TRANSPARENT
                            val borderWidthDp =
                                1
                            val cornerRadiusDp = 20f

                            val drawable = GradientDrawable().apply {
                                setColor(backgroundColor)
                                setStroke((borderWidthDp * view.resources.displayMetrics.density).toInt(), borderColor)
                                cornerRadius = cornerRadiusDp
                            }
                            view.background = drawable
                        }

                        colorConfigService.getSpecificColor(
                            ViewType.EditText,
                            ThemeTarget.Text
                        )?.let { config ->
                            view.setTextColor(config.toInt())
                        }

                        colorConfigService.getSpecificColor(
                            ViewType.EditText,
                            ThemeTarget.Hint
                        )?.let { config ->
                            view.setHintTextColor(config.toInt())
                        }
                    }

                    is TextView -> {
                        colorConfigService.getSpecificColor(
                            ViewType.Popup,
                            ThemeTarget.Text
                        )?.let { config ->
                            view.setTextColor(config.toInt())
                        }
                        colorConfigService.getSpecificColor(
                            ViewType.Popup,
                            ThemeTarget.Background
                        )?.let { config ->
                            view.setBackgroundColor(config.toInt())
                        }
                        colorConfigService.getSpecificColor(
                            "ColorAccent"
                        )?.let { config ->
                            view.setLinkTextColor(ColorStateList.valueOf(config.toInt()))
                        }
                    }

                    else -> {
                        colorConfigService.getSpecificColor(
                            ViewType.Popup,
                            ThemeTarget.Background
                        )?.let { config ->
                            view.setBackgroundColor(config.toInt())
                        }
                    }
                }
            }
        }

            // The dialog is returned unshown, and the caller's show() later triggers the styling
            // listener above.
            return dialog
    }

    /**
     * Turns question-id-to-answer pairs into a Realm dictionary of FormAnswer keyed by the id as a
     * string. Each answer also carries the matching question's qType.
     */
    fun buildFormAnswerDictionary(
        answers: Map<Int, String?>,
        form: FormInformation
    ): RealmDictionary<FormAnswer> {
        val formQuestions = form.formQuestions

        // Ids are compared as Long on both sides. An answer whose id matches no question in the
        // form still appears in the result, with a null qType.
        val answerMap = answers
            .map { (key, value) ->
                key to FormAnswer().apply {
                    answer = value
                    questionType = formQuestions
                        .firstOrNull { question -> question.id.toLong() == key.toLong() }
                        ?.qType
                }
            }
            .toMap()

        // Keys become their decimal strings, so an answer for question 12 is stored under "12". A
        // null answer value is kept, not dropped.
        return answerMap.mapKeys { it.key.toString() }.toRealmDictionary()
    }

    /**
     * Returns the first label of the URL's host when the host has at least two labels. A host
     * a.b.c gives "a", a.b gives "a", and a single-label host gives null.
     */
    fun getSubdomain(url: String): String? {
        return try {
            val uri = URI(url)
            val host = uri.host

            // A URL with no host, such as a relative path, gives null. A malformed URL throws
            // URISyntaxException, which the catch turns into null.
            host?.split(".")?.takeIf { it.size >= 2 }?.let { it[0] }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

/**
 * Keeps the elements that pass the predicate, transforms them in order, and casts the result of
 * map to ArrayList.
 */
inline fun ArrayList<Any>.mapFiltered(
        predicate: (Any) -> Boolean,
        transform: (Any) -> Any
): ArrayList<Any> {
        return this.filter(predicate).map(transform) as ArrayList<Any>
    }

    /**
     * A null days value returns the input list as is. Otherwise only records submitted strictly
     * after the same moment days ago are kept, measured from the current time in the device's
     * calendar.
     */
    fun filterRecordsByDays(records: List<HarvestRecord>, days: Int?): List<HarvestRecord> {
        if (days != null) {
            val calendar = Calendar.getInstance()
            // With days = 7, the cutoff is exactly seven days before now, to the millisecond. A
            // value of 0 keeps only records dated after this instant.
            calendar.add(Calendar.DAY_OF_YEAR, -days)
            val daysAgo = calendar.time
            // Records with no submission date, or one that does not convert, never pass the
            // filter.
            return records.filter { it.dateSubmitted?.toDate()?.after(daysAgo) == true }
        }
        return records
    }

    /**
     * Depth-first, pre-order collection of the receiver and all its descendants that are instances
     * of type. A null receiver gives an empty list, and passing View::class.java collects the
     * whole tree.
     */
    fun <T> View?.findViewsByType(type: Class<T>): ArrayList<T> {
        val result = ArrayList<T>()
        if (type.isInstance(this)) {
            // The isInstance check on the line above guarantees the cast succeeds, so the non-null
            // assertion cannot fail here.
            result.add(type.cast(this)!!)
        }
        if (this is ViewGroup) {
            for (i in 0 until childCount) {
                result.addAll(getChildAt(i).findViewsByType(type))
            }
        }
        return result
    }

    /** The view and every descendant of the given type, for callers that pass the view as an argument. */
    @JvmName("findViewsByTypeIn")
    fun <T> findViewsByType(view: View?, type: Class<T>): ArrayList<T> = view.findViewsByType(type)

    /** The same list under the name the sun and moon page uses. */
    fun <T : View> getChildViewsOfType(view: View, type: Class<T>): List<T> = view.findViewsByType(type)

    /**
     * Inserts a dash into the number at each index where the configured format has one. Format
     * "XXX-XXX-XXX" has dashes at 3 and 7, so "123456789" becomes "123-456789" and then
     * "123-456-789".
     */
    fun applyLicenseNumberFormat(licenseNumber: String, config: Config?): String {
        // With no config or no format string there are no dash positions, and the number is
        // returned unchanged.
        val format = config?.draviVioLicenseSettings?.formatLicenseNumber ?: ""
        var formatted = licenseNumber
        // insert a dash at every position, within the number, where the configured format has one
        Regex("-").findAll(format).map { it.range.first }.toList().forEachIndexed { _, position ->
            if (position <= formatted.length) {
                formatted = StringBuilder(formatted).insert(position, "-").toString()
            }
        }
        return formatted
    }

    /**
     * The receiver is ignored. The result depends only on the date argument, read in the device's
     * default time zone, and a null date gives null.
     */
    fun LocalDate?.fromDate(date: Date?): LocalDate? {
        return date?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate()
    }

    /**
     * Tries each pattern in DateFormats.dateFormats in order and returns the first successful
     * parse. If none match, it reports to Crashlytics and returns null.
     */
    fun parseDateWithKnownFormats(date: String): Date? {
        for (format in DateFormats.dateFormats) {
            try {
                // SimpleDateFormat.parse(String) does not need to consume the whole input, so a
                // shorter pattern listed early can match the start of a longer string. List order
                // therefore decides which pattern wins.
                return SimpleDateFormat(format, Locale.US).parse(date)
            } catch (e: Exception) {
                // try the next format
            }
        }
        FirebaseCrashlytics.getInstance().recordException(Exception("Date format not found for $date"))
        return null
    }

    /**
     * Renders with a new Locale.US formatter on each call. A null date gives an empty string, not
     * null.
     */
    fun formatDate(date: Date?, format: String): String {
        if (date != null) {
            return SimpleDateFormat(format, Locale.US).format(date)
        }
        return ""
    }

    /**
     * Builds a new Gson on each call. It carries an exclusion strategy, custom adapters for dates,
     * times, Realm instants and service models, one adapter per RealmList element type, and a
     * post-processing factory.
     */
    fun getGson(): Gson {
        val builder = GsonBuilder()
        builder.setExclusionStrategies(GsonExclusionStrategy())
        builder.registerTypeAdapter(Date::class.java, CustomGSON_getGson_1_2())
        builder.registerTypeAdapter(LocalTime::class.java, CustomGSON_getGson_1_3())
        builder.registerTypeAdapter(LocalTime::class.java, CustomGSON_getGson_1_4())
        builder.registerTypeAdapter(RealmInstant::class.java, CustomGSON_getGson_1_6())
        builder.registerTypeAdapter(RealmInstant::class.java, CustomGSON_getGson_1_5())
        builder.registerTypeAdapter(QuestionAnswer::class.java, CustomGSON_getGson_1_7())
        builder.registerTypeAdapter(AppVersion::class.java, CustomGSON_getGson_1_8())
        // Generic types are erased at runtime, so each RealmList element type needs its own
        // TypeToken. A registration matches only that exact parameterized type.
        builder.registerTypeAdapter(object : TypeToken<RealmList<CustomerWMAVehicles>>() {}.type, RealmListDeserializer(CustomerWMAVehicles::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<Certification>>() {}.type, CustomGSON_getGson_1_12(Certification::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<HarvestRecordAnswer>>() {}.type, CustomGSON_getGson_1_14(HarvestRecordAnswer::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<License>>() {}.type, CustomGSON_getGson_1_16(License::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<LicenseDocument>>() {}.type, CustomGSON_getGson_1_18(LicenseDocument::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<TermAndCondition>>() {}.type, CustomGSON_getGson_1_20(TermAndCondition::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<AssociatedCustomer>>() {}.type, CustomGSON_getGson_1_22(AssociatedCustomer::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<Ground>>() {}.type, CustomGSON_getGson_1_24(Ground::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<ShellfishGround>>() {}.type, CustomGSON_getGson_1_26(ShellfishGround::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<CultureGround>>() {}.type, CustomGSON_getGson_1_28(CultureGround::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<VesselOwner>>() {}.type, RealmListDeserializer(VesselOwner::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<HarvestTag>>() {}.type, CustomGSON_getGson_1_32(HarvestTag::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<Int>>() {}.type, CustomGSON_getGson_1_60(Int::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<String>>() {}.type, CustomGSON_getGson_1_100(String::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<FormQuestion>>() {}.type, CustomGSON_getGson_1_38(FormQuestion::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<CodeTableInformation>>() {}.type, CustomGSON_getGson_1_40(CodeTableInformation::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<FormCodeTableChild>>() {}.type, CustomGSON_getGson_1_42(FormCodeTableChild::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<FormQuestionValue>>() {}.type, CustomGSON_getGson_1_44(FormQuestionValue::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<DeerManagementUnitInfo>>() {}.type, CustomGSON_getGson_1_46(DeerManagementUnitInfo::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<WildlifeManagementAreaInfo>>() {}.type, CustomGSON_getGson_1_48(WildlifeManagementAreaInfo::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<HuntAreaInfo>>() {}.type, CustomGSON_getGson_1_50(HuntAreaInfo::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<FormQuestionValueList>>() {}.type, CustomGSON_getGson_1_52(FormQuestionValueList::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<CWDMessage>>() {}.type, CustomGSON_getGson_1_54(CWDMessage::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<CWDCounty>>() {}.type, CustomGSON_getGson_1_56(CWDCounty::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<CodeTableValues>>() {}.type, CustomGSON_getGson_1_58(CodeTableValues::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<Int>>() {}.type, CustomGSON_getGson_1_60(Int::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<FormCompositeQuestion>>() {}.type, CustomGSON_getGson_1_62(FormCompositeQuestion::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<CompositeQuestion>>() {}.type, CustomGSON_getGson_1_64(CompositeQuestion::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<SolteVanBase>>() {}.type, CustomGSON_getGson_1_66(SolteVanBase::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<SolteVanLicense>>() {}.type, CustomGSON_getGson_1_68(SolteVanLicense::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<com.talderix.dravivio.models.SolteVanCustomer>>() {}.type, RealmListDeserializer(com.talderix.dravivio.models.SolteVanCustomer::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<com.talderix.dravivio.models.SolteVanVessel>>() {}.type, RealmListDeserializer(com.talderix.dravivio.models.SolteVanVessel::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<com.talderix.dravivio.models.SolteVanImage>>() {}.type, RealmListDeserializer(com.talderix.dravivio.models.SolteVanImage::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<com.talderix.dravivio.models.Module>>() {}.type, RealmListDeserializer(com.talderix.dravivio.models.Module::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<TabItem>>() {}.type, CustomGSON_getGson_1_72(TabItem::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<TabsSettings>>() {}.type, CustomGSON_getGson_1_74(TabsSettings::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<Page>>() {}.type, CustomGSON_getGson_1_76(Page::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<MapPin>>() {}.type, CustomGSON_getGson_1_78(MapPin::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<ListItem>>() {}.type, CustomGSON_getGson_1_80(ListItem::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<Tile>>() {}.type, CustomGSON_getGson_1_82(Tile::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<MapCategories>>() {}.type, CustomGSON_getGson_1_84(MapCategories::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<FeaturesID>>() {}.type, CustomGSON_getGson_1_86(FeaturesID::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<com.talderix.dravivio.models.Field>>() {}.type, RealmListDeserializer(com.talderix.dravivio.models.Field::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<PortalItems>>() {}.type, CustomGSON_getGson_1_90(PortalItems::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<SpeciesImages>>() {}.type, CustomGSON_getGson_1_92(SpeciesImages::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<LLTags>>() {}.type, CustomGSON_getGson_1_94(LLTags::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<HarvestSort>>() {}.type, RealmListDeserializer(HarvestSort::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<CodeTableValue>>() {}.type, CustomGSON_getGson_1_104(CodeTableValue::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<String>>() {}.type, CustomGSON_getGson_1_100(String::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<SegmentedControl>>() {}.type, CustomGSON_getGson_1_102(SegmentedControl::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<CodeTableValue>>() {}.type, CustomGSON_getGson_1_104(CodeTableValue::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<ContactMethod>>() {}.type, CustomGSON_getGson_1_106(ContactMethod::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<InformationType>>() {}.type, CustomGSON_getGson_1_108(InformationType::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<ReportsConfig>>() {}.type, CustomGSON_getGson_1_110(ReportsConfig::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<Filter>>() {}.type, CustomGSON_getGson_1_112(Filter::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<Sorter>>() {}.type, CustomGSON_getGson_1_114(Sorter::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<CTAMessages>>() {}.type, CustomGSON_getGson_1_116(CTAMessages::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<FilterOption>>() {}.type, CustomGSON_getGson_1_118(FilterOption::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<AppEnvironment>>() {}.type, CustomGSON_getGson_1_120(AppEnvironment::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<OnboardingPage>>() {}.type, CustomGSON_getGson_1_122(OnboardingPage::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<OnboardingSequence>>() {}.type, CustomGSON_getGson_1_124(OnboardingSequence::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<LoginOption>>() {}.type, CustomGSON_getGson_1_126(LoginOption::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<LoginListField>>() {}.type, CustomGSON_getGson_1_128(LoginListField::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<LoginField>>() {}.type, CustomGSON_getGson_1_130(LoginField::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<ViewSection>>() {}.type, CustomGSON_getGson_1_132(ViewSection::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<UserDisplaySettings>>() {}.type, CustomGSON_getGson_1_134(UserDisplaySettings::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<CertDisplaySettings>>() {}.type, CustomGSON_getGson_1_136(CertDisplaySettings::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<SpecificColor>>() {}.type, RealmListDeserializer(SpecificColor::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<ColorRole>>() {}.type, CustomGSON_getGson_1_140(ColorRole::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<HarvestTagBusinessPin>>() {}.type, CustomGSON_getGson_1_142(HarvestTagBusinessPin::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<WMAParentEvent>>() {}.type, CustomGSON_getGson_1_144(WMAParentEvent::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<WMAEvent>>() {}.type, CustomGSON_getGson_1_146(WMAEvent::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<HarvestLimit>>() {}.type, CustomGSON_getGson_1_148(HarvestLimit::class.java))
        builder.registerTypeAdapter(object : TypeToken<RealmList<HarvestLimitRules>>() {}.type, CustomGSON_getGson_1_150(HarvestLimitRules::class.java))
        builder.registerTypeAdapterFactory(PostProcessingEnabler())
        return builder.create()
    }

    /**
     * Formats as month/day/year with zero padding in the default locale, and a null date gives
     * null.
     */
    fun formatLocalDate(date: LocalDate?): String? {
        return date?.format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))
    }

    /** The same as File.getMimeType, for callers that pass the file as an argument. */
    @JvmName("mimeTypeOf")
    fun getMimeType(file: File): String = file.getMimeType()

    fun File.getMimeType(): String {
        val extension = MimeTypeMap.getFileExtensionFromUrl(toString())
        if (extension != null) {
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase(Locale.ROOT))
            if (mimeType != null) {
                return mimeType
            }
        }
        return "image/*"
    }

    /**
     * Null and empty input are rejected first. Otherwise the whole sequence, not just part of it,
     * must match the platform's web URL pattern.
     */
    fun CharSequence?.isValidUrl(): Boolean {
        return !isNullOrEmpty() && Patterns.WEB_URL.matcher(this).matches()
    }

    /** The same check for callers that pass the text as an argument. */
    fun isValidUrl(url: String?): Boolean = url.isValidUrl()

    /** The same as Collection.containsMatch, for callers that pass the list as an argument. */
    @JvmName("containsMatchIn")
    fun <T> containsMatch(list: Collection<T>, predicate: (T) -> Boolean): Boolean = list.containsMatch(predicate)

    /** Builds the dialog from [builder] and shows it styled (showStyledDialog). */
    @JvmStatic
    fun showDialog(builder: AlertDialog.Builder): AlertDialog = showStyledDialog(builder)

    /** Shows [dialog] styled (showStyledAlert) and hands it back. */
    fun showDialog(dialog: AlertDialog): AlertDialog {
        showStyledAlert(dialog)
        return dialog
    }

    /** The first [limit] records; all of them when limit is null. */
    fun applyLimit(list: List<HarvestRecord>, limit: Int?): List<HarvestRecord> =
        if (limit == null) list else list.take(limit)

    /** Whether some item passes [predicate] (a true result); false for null. */
    fun <T> anyMatch(items: Iterable<T>?, predicate: (T) -> Any?): Boolean = items?.any { predicate(it) == true } ?: false

    /** The host of a url (e.g. "test.example.org"); null when the text has none. */
    fun urlHost(url: String): String? = runCatching { java.net.URI(url).host }.getOrNull()

    /**
     * Flattens the params into one analytics Bundle and logs it under eventName. Each value type
     * maps to a matching Bundle entry, and unsupported types are skipped, with an error log only
     * when logging is allowed.
     */
    @JvmStatic
    fun logAnalyticsEvent(eventName: String?, vararg params: Pair<String, Any?>) {
        // With associate, a repeated key keeps its last value, so an earlier pair with the same
        // name is dropped.
        val paramMap = params.associate { it.first to it.second }
        val analytics = FirebaseAnalyticsProvider.getAnalytics()
        val bundle = Bundle()
        for ((key, value) in paramMap.toList()) {
            // String is matched before CharSequence, so plain strings are stored with putString. A
            // null value matches no branch and reaches the else branch.
            when (value) {
                is String -> bundle.putString(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is Int -> bundle.putInt(key, value)
                is Double -> bundle.putDouble(key, value)
                is Long -> bundle.putLong(key, value)
                is Float -> bundle.putFloat(key, value)
                is CharSequence -> bundle.putCharSequence(key, value)
                is Throwable -> bundle.putString(key, value.message)
                is List<*> -> value.forEachIndexed { index, item ->
                    if (item != null) {
                        // Each list item gets its own indexed key, and null items are skipped
                        // without renumbering. For "ids" with items 4, null, 9, the bundle gets
                        // ids_0 = "4" and ids_2 = "9".
                        bundle.putString("${key}_$index", item.toString())
                    }
                }
                is Map<*, *> -> for ((mapKey, mapValue) in value) {
                    // Map entries are stored under the map's own keys, not prefixed with the param
                    // name, so they can overwrite other params with the same key.
                    val keyString = mapKey?.toString()
                    if (mapValue is ValueHolder) {
                        bundle.putString(keyString, mapValue.payload?.toString())
                    } else {
                        // Kotlin's toString on a null value gives the text "null", so a null map
                        // value is stored as that string.
                        bundle.putString(keyString, mapValue.toString())
                    }
                }
                is Enum<*> -> bundle.putString(key, value.name)
                else -> if (MainApplication.isInitialized() && DataManager(MainApplication.appContext()).shouldLogData()) {
                    Log.e(AnalyticsLogger.TAG, "Type not implemented")
                }
            }
        }
        // The bundle is built even when eventName is null, but nothing is sent to analytics in
        // that case.
        eventName?.let { analytics?.logEvent(it, bundle) }
    }

    /**
     * Sums every frame's duration to get one full pass of the animation, then runs function once
     * after that delay. Three frames of 100 ms give a 300 ms delay. It does not start the
     * animation.
     */
    fun runAfterAnimation(drawable: AnimationDrawable, binding: ViewBinding, function: () -> Unit) {
        var totalDuration = 0L
        for (i in 0 until drawable.numberOfFrames) {
            totalDuration += drawable.getDuration(i)
        }
        // The callback is posted through the animated root view, so it runs on that view's UI thread.
        // It will not run if the view is detached before the delay ends.
        binding.root.postDelayed({ function() }, totalDuration)
    }

    /**
     * LocalTime.toString gives "HH:mm", or "HH:mm:ss" when seconds are present. Parsing stops
     * after the minutes either way, so 14:05:30 formats as "02:05 PM".
     */
    fun formatTime(time: LocalTime): String? {
        return convertDateFormat(time.toString(), "HH:mm", "hh:mm a")
    }

    /**
     * Builds the "(555) 123-4567" layout while the user types, based only on the current text
     * length. A positive removedCount means text was deleted, and every step is then skipped so
     * deletions are not undone. The checks run in sequence on the same text, so a change made by
     * one check can decide which later check matches.
     */
    fun formatPhoneNumber(editText: EditText, removedCount: Int) {
        // Length 1 gets a leading "(", giving "(5". Length 4, "(555", gets ") " appended, giving
        // "(555) " of length 6. The later length-6 check then sees a trailing space and leaves it
        // alone.
        if (editText.text != null && editText.text.length == 1 && removedCount <= 0) {
            editText.text.insert(0, "(")
        } else if (editText.text != null && editText.text.length == 4 && removedCount <= 0) {
            editText.text.append(") ")
        }
        // Handles input that skipped past the length-9 step. "(555) 1234" has a digit at the end,
        // so a dash goes in at index 9 to give "(555) 123-4".
        if (editText.text != null && editText.text.length == 10 && removedCount <= 0) {
            if (editText.text.last() != '-') {
                editText.text.insert(9, "-")
            }
        }
        // "(5551" has no closing parenthesis, so ") " goes in at index 4 to give "(555) 1". The
        // result has length 7, so the length-6 check below does not fire.
        if (editText.text != null && editText.text.length == 5 && removedCount <= 0) {
            if (editText.text.last() != ')') {
                editText.text.insert(4, ") ")
            }
        }
        // "(555)1" is missing the space, so one is inserted at index 5 to give "(555) 1". The
        // early return skips the dash check below.
        if (editText.text != null && editText.text.length == 6 && removedCount <= 0) {
            if (editText.text.last() != ' ') {
                editText.text.insert(5, " ")
                return
            }
        }
        // "(555) 123" has reached length 9, so the dash is appended, giving length 10 with a
        // trailing "-". On later calls the length-10 check sees that trailing dash and adds
        // nothing.
        if (editText.text != null && editText.text.length == 9 && removedCount <= 0) {
            editText.text.append("-")
        }
    }

}

/**
 * Gives one slot per back stack entry, oldest first. Each slot holds whatever findFragmentByTag
 * returns for the entry's name, null included, and an empty back stack gives an empty list.
 */
fun FragmentManager.getFragments(): ArrayList<Fragment?> {
    val fragmentList: ArrayList<Fragment?> = arrayListOf()
    for (i in 0 until backStackEntryCount){
        fragmentList.add(findFragmentByTag(getBackStackEntryAt(i).name))
    }
    return fragmentList
}

