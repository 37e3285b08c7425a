/*
 * Spinner adapter over a fixed list of CodeTableValue entries: it shows each entry's desc in a
 * my_spinner2 row, colors the text from the spinner theme and disables the first row as a hint.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.ui.binding.LayoutTextBinding
import com.talderix.dravivio.R
import com.talderix.dravivio.models.CodeTableValue
import com.talderix.dravivio.services.ThemeTarget
import com.talderix.dravivio.services.ViewType
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.EntryPointAccessors
import app.realm.AppEntryPoint
import lookup.ServiceLookup

class CodeTableAdapter(val values: List<CodeTableValue>, context: Context) : BaseAdapter() {
    /**
     * This is reassigned on every getView call, so it holds the binding of the row built most
     * recently.
     */
    lateinit var binding: LayoutTextBinding
    var selectedIndex: Int = 0
    val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Returns an empty string when selectedIndex falls outside the list, for example -1 or
     * values.size.
     */
    val selectedValueId: String
        get() = values.getOrNull(selectedIndex)?.valueId ?: ""
    /**
     * This is fixed at true, so isEnabled always reports position 0 as disabled.
     */
    val hasHint: Boolean = true

    override fun getCount(): Int {
        return values.size
    }

    override fun getItem(position: Int): Any {
        return values[position]
    }

    override fun getItemId(position: Int): Long {
        return 0L
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate<LayoutTextBinding>(inflater, R.layout.my_spinner2, parent, false)
        binding.infoText.setText(values[position].desc)
        // The text color is set only when the theme defines one for spinner text; otherwise the
        // layout's color stays.
        EntryPointAccessors.fromApplication(binding.root.context, AppEntryPoint::class.java).getService()
            .getSpecificColor(ViewType.Spinner, ThemeTarget.Text)?.let { binding.infoText.setTextColor(it.toInt()) }
        return binding.root
    }

    // With a hint, the first row is not selectable.
    override fun isEnabled(position: Int): Boolean {
        return !(hasHint && (position == 0))
    }
}
