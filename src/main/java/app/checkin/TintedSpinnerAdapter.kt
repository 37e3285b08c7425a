/*
 * Array adapter for spinner strings that paints the text of both the closed spinner and each
 * drop-down item in one fixed color.
 */
package app.checkin

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.talderix.dravivio.R
import java.util.ArrayList

class TintedSpinnerAdapter(list: ArrayList<String?>, val textColor: Int, context: Context) : ArrayAdapter<String?>(context, R.layout.spinner_item_layout, list) {
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)
        // The item layout must contain spinnerItemText; otherwise the non-null assertion throws.
        view.findViewById<TextView>(R.id.spinnerItemText)!!.setTextColor(textColor)
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val result = super.getView(position, convertView, parent)
        result.findViewById<TextView>(R.id.spinnerItemText)!!.setTextColor(textColor)
        return result
    }
}
