package app.license

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talderix.dravivio.R

/**
 * A bottom sheet of the licence wallet showing one detail of a licence: a title over its text
 * (view_license_details: labelView, valueView). Subclasses say what the title and text are, from
 * their arguments; "colorScheme" is the licence's colour scheme as the row shows it.
 */
abstract class DetailSheet : BottomSheetDialogFragment() {
    abstract fun title(args: Bundle): String
    abstract fun text(args: Bundle): String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.view_license_details, container, false)
        val args = arguments ?: Bundle()
        view.findViewById<TextView>(R.id.labelView).text = title(args)
        view.findViewById<TextView>(R.id.valueView).text = text(args)
        return view
    }
}

/** A titled text of a licence (category, phase, term, fulfillment, description details). */
class AppDetailModal : DetailSheet() {
    override fun title(args: Bundle) = args.getString("title") ?: ""
    override fun text(args: Bundle) = args.getString("text") ?: ""

    companion object {
        @JvmStatic
        fun newInstance(title: String, text: String, colorScheme: String) = AppDetailModal().apply {
            arguments = Bundle().apply {
                putString("title", title)
                putString("text", text)
                putString("colorScheme", colorScheme)
            }
        }
    }
}

/** The permit of a limited-entry (LEQ) licence and the licence's name. */
class LeqPermitDetailModal : DetailSheet() {
    override fun title(args: Bundle) = args.getString("name") ?: ""
    override fun text(args: Bundle) = args.getString("permit") ?: ""

    companion object {
        @JvmStatic
        fun newInstance(permit: String, name: String, colorScheme: String) = LeqPermitDetailModal().apply {
            arguments = Bundle().apply {
                putString("permit", permit)
                putString("name", name)
                putString("colorScheme", colorScheme)
            }
        }
    }
}

/** One licence in full: its description and licence number, found on the device by its uuid. */
class LicenseDetailModal : DetailSheet() {
    private val model: LicenseTableModel by lazy {
        androidx.lifecycle.ViewModelProvider(requireActivity())[LicenseTableModel::class.java]
    }

    private fun license(args: Bundle) = listOf(model.licensesPrimary, model.licensesSecondary, model.licensesTertiary)
        .flatMap { it.value.orEmpty() }
        .firstOrNull { it.uuid == args.getString("licenseId") }

    override fun title(args: Bundle) = license(args)?.description ?: ""
    override fun text(args: Bundle) = license(args)?.licenseNumber ?: ""

    companion object {
        @JvmStatic
        fun newInstance(licenseId: String, colorScheme: String) = LicenseDetailModal().apply {
            arguments = Bundle().apply {
                putString("licenseId", licenseId)
                putString("colorScheme", colorScheme)
            }
        }
    }
}

/** The licence numbers a stacked (quantity above one) licence holds. */
class StackedNumbersModal : DetailSheet() {
    override fun title(args: Bundle) = "License Numbers"
    override fun text(args: Bundle) = args.getString("licenseNumber") ?: ""

    companion object {
        @JvmStatic
        fun newInstance(licenseNumber: String, licenseId: String, colorScheme: String) = StackedNumbersModal().apply {
            arguments = Bundle().apply {
                putString("licenseNumber", licenseNumber)
                putString("licenseId", licenseId)
                putString("colorScheme", colorScheme)
            }
        }
    }
}
