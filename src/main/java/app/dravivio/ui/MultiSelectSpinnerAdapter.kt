/*
 * Supplies the rows of a MultiSelectSpinner from a list of text and selected pairs: getView builds
 * the closed spinner's line and getDropDownView builds each dropdown row. Row state is read
 * straight from items, and row clicks go to ToggleHandler when the spinner is multiSelect,
 * otherwise to SpinnerItemClickListener. Colours come from the spinner's colorConfigService; when
 * it is null, text colour and icon tint stay as inflated.
 */
package app.dravivio.ui

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import android.widget.ImageView
import com.talderix.dravivio.R
import com.talderix.dravivio.services.ThemeTarget
import com.talderix.dravivio.services.ViewType
import com.talderix.dravivio.views.MultiSelectSpinner

/**
 * Passes 0 as the layout resource to ArrayAdapter because both view methods inflate their own
 * layout.
 */
class MultiSelectSpinnerAdapter(
    val spinner: MultiSelectSpinner,
    private val context: Context,
    @JvmField val items: ArrayList<MultipleSelectSpinnerPojo>,
    val placeholderText: String,
    @JvmField val onSelectionChanged: (List<MultipleSelectSpinnerPojo>) -> Unit
) : ArrayAdapter<MultipleSelectSpinnerPojo>(context, 0, items) {

    private val values: MutableList<MultipleSelectSpinnerPojo> = arrayListOf()

    init {
        val copy = items.map { MultipleSelectSpinnerPojo(it.text, it.selected) }
        copy.toCollection(ArrayList())
    }

    /**
     * Reuses convertView and its tagged ItemViewHolder when given; otherwise inflates the row and
     * stores a new holder in its tag, so later calls skip the findViewById lookups.
     */
    public override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val ColorConfigService = spinner.colorConfigService
        val inflatedView: View
        val holder: ItemViewHolder?

        if (convertView == null) {
            inflatedView = LayoutInflater.from(this.context).inflate(R.layout.spinner_char_no_multiline_more_simplified, parent, false)
            holder = ItemViewHolder(inflatedView) // Création du ViewHolder
            inflatedView.setTag(holder)
        } else {
            inflatedView = convertView
            // A recycled view with a null tag yields a null holder, and the row is then returned
            // without text, check or listener updates.
            holder = inflatedView.tag as ItemViewHolder?
        }

        if (holder != null) {
            val iconView = holder.iconView
            val checkedTextView = holder.checkedText

            // Texte
            checkedTextView.text = this.items[position].text

            // Option de sélection
            checkedTextView.isChecked = this.items[position].selected

            // Reset first because a recycled row may still show the icon from another position.
            iconView.visibility = View.INVISIBLE
            // The icon shows only if the spinner is multiSelect or visibleSelection, the row text
            // is not placeholderText and the item is selected; e.g. a selected "Blue" in a
            // multiSelect spinner shows it, tinted with the Button background colour.
            if (this.spinner.visibleSelection || this.spinner.multiSelect) {
                // Ne pas afficher de coche sur le texte de base
                if (checkedTextView.text != this.placeholderText) {
                    // Icone de validation du texte
                    if (checkedTextView.isChecked) {
                        iconView.visibility = View.VISIBLE // Afficher l'icône

                        // Couleur de l'icone de sélection
                        iconView.imageTintList = ColorConfigService?.getSpecificColor(ViewType.Button, ThemeTarget.Background)?.toInt()
                            ?.let { ColorStateList.valueOf(it) }
                    } else {
                        iconView.visibility = View.INVISIBLE // Sinon INVISIBLE
                    }
                }
            }

            // Set on every bind, replacing the listener from the row's earlier position, so a
            // click acts on the position now shown.
            if (this.spinner.multiSelect) {
                holder.root.setOnClickListener(ToggleHandler(holder, this, position, 4))
            }
            else {
                holder.root.setOnClickListener(
                    SpinnerItemClickListener(
                        this,
                        position,
                        this.spinner,
                        holder,
                        parent
                    )
                )
            }
        }

        // Couleur du texte d'option
        val textColor = ColorConfigService?.getSpecificColor(ViewType.Spinner, ThemeTarget.Text)?.toInt()

        if (textColor != null) {
            holder?.checkedText?.setTextColor(textColor)
        }

        return inflatedView
    }

    /**
     * Only a newly inflated view gets text and colour; a convertView is returned as is. The text
     * is displayText, or placeholderText when displayText is empty, and GONE removes the icon from
     * the layout.
     */
    public override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        if (convertView == null) {
            val inflatedView = LayoutInflater.from(this.context).inflate(R.layout.spinner_char_no_multiline_more_simplified, parent, false)
            val textView = inflatedView.findViewById<View>(R.id.spinnerTextView) as CheckedTextView
            // Texte de base
            val displayText = this.spinner.displayText
            textView.setText(if (displayText.length == 0) this.placeholderText else displayText)
            // Icône de base masquée
            (inflatedView.findViewById<View>(R.id.main_layout_parent) as ImageView).visibility = View.GONE

            val ColorConfigService = this.spinner.colorConfigService

            if (ColorConfigService != null) {
                // Application de la couleur d'écriture de la partie supérieur
                val textParameter = ColorConfigService.getSpecificColor(ViewType.Spinner, ThemeTarget.Text)?.toInt()
                if (textParameter != null) {
                    textView.setTextColor(textParameter)
                }
            }

            return inflatedView
        }

        return convertView
    }
}
