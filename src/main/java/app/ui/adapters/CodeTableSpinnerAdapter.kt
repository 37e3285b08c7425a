/*
 * Spinner adapter whose list is filled through setItems, which accepts both CodeTableValue and
 * CodeTableValues entries. Rows show each entry's desc in a my_spinner layout with a themed text
 * color. Bit 16 of the constructor flags decides whether the first row is a disabled hint.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.ui.binding.SimpleTextBinding
import com.talderix.dravivio.R
import com.talderix.dravivio.models.CodeTableValue
import com.talderix.dravivio.models.CodeTableValues
import com.talderix.dravivio.services.ThemeTarget
import com.talderix.dravivio.services.ViewType
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.EntryPointAccessors
import app.realm.AppEntryPoint
import lookup.ServiceLookup

class CodeTableSpinnerAdapter(context: Context, flags: Int) : BaseAdapter() {
    lateinit var binding: SimpleTextBinding
    val values = mutableListOf<CodeTableValue>()
    /**
     * setItems does not reset this index. If the new list is shorter, selectedValueId falls back
     * to an empty string.
     */
    var selectedIndex = 0
    val inflater: LayoutInflater = LayoutInflater.from(context)
    val selectedValueId: String
        get() = values.getOrNull(selectedIndex)?.valueId ?: ""
    val hasHint: Boolean

    init {
        // The hint is on when bit 16 is clear: flags 0 gives true, while flags 16 or 17 gives
        // false.
        hasHint = ((flags and 16) == 0)
    }

    /**
     * Replaces the whole list. CodeTableValues items are converted, items of any other type are
     * skipped, and then the spinner is told to redraw.
     */
    fun setItems(items: List<Any>) {
        values.clear()
        for (item in items) {
            if (item is CodeTableValue) {
                values.add(item)
            } else if (item is CodeTableValues) {
                values.add(item.convertToCodeTableValue())
            }
        }
        notifyDataSetChanged()
    }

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
        // Each call inflates a new row; convertView is not reused.
        binding = DataBindingUtil.inflate<SimpleTextBinding>(inflater, R.layout.my_spinner, parent, false)
        binding.textView.setText(values[position].desc)
        EntryPointAccessors.fromApplication(binding.root.context, AppEntryPoint::class.java).getService()
            .getSpecificColor(ViewType.Spinner, ThemeTarget.Text)?.let { binding.textView.setTextColor(it.toInt()) }
        return binding.root
    }

    // With a hint, the first row is not selectable.
    override fun isEnabled(position: Int): Boolean {
        return !(hasHint && (position == 0))
    }
}
