/*
 * Shows one of nine list layouts, chosen for every row by the type fixed at construction. The same
 * type must drive getItemCount, onCreateViewHolder and onBindViewHolder: bind casts the holder to
 * the class that create made, and it indexes the list that count measured. Types 0, 1 and 7 fill
 * their views by hand from viewModel's lists, while the other types pass viewModel and the
 * position to data binding. Type 7 builds a table of vessel fields whose order and visibility come
 * from the global config. The two private extension functions at the end supply the rows and row
 * text for type 1.
 */
package app.form.field

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ClickDispatcher
import app.license.LicenseTableModel
import app.ui.adapters.BaseTileAdapter
import app.ui.application.ApplicationItemBinding
import app.ui.binding.BlindDetailBinding
import app.ui.binding.CardItemBinding
import app.ui.binding.LicenseCardBinding
import app.ui.binding.LicenseItemBinding
import app.ui.binding.ReservationItemBinding
import app.ui.binding.SummaryBaseBinding
import app.ui.binding.TableItemBinding
import app.ui.binding.TableRowBinding
import com.talderix.dravivio.R
import com.talderix.dravivio.models.VesselDetailField
import com.talderix.dravivio.services.ConfigHolder
import com.talderix.dravivio.services.toDate
import com.talderix.dravivio.services.toLocalDate
import com.talderix.dravivio.utilities.SortComparator
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Locale

/**
 * type picks the layout for every row, and the viewType argument of onCreateViewHolder is ignored.
 */
class OutdoorsAdapter(
    val viewModel: LicenseTableModel,
    val type: Int
) :
    BaseTileAdapter() {

    /**
     * Binds type 5. The status view is forced visible, and a click anywhere on the row goes to
     * ClickDispatcher(20) with this holder and the model.
     */
    private fun bindError(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ErrorViewHolder).apply {
            super.onBindViewHolder(this, position)
            with(binding) {
                viewModel = this@OutdoorsAdapter.viewModel
                itemPosition = position
                statusView.visibility = View.VISIBLE
                root.setOnClickListener(ClickDispatcher(20, this@apply, this@OutdoorsAdapter.viewModel))
                // executePendingBindings applies the new position at once, so a recycled row does
                // not keep the previous item's values until the next frame.
                executePendingBindings()
            }
        }
    }

    /**
     * Binds type 6, handing the model and position to the layout's binding expressions.
     */
    private fun bind(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindingViewHolder).apply {
            super.onBindViewHolder(this, position)
            with(binding) {
                viewModel = this@OutdoorsAdapter.viewModel
                itemPosition = position
                executePendingBindings()
            }
        }
    }

    /**
     * Types 0, 1, 2 and 7 count a null list as no rows. Types 3 to 6 and the else branch use !!,
     * so their list must be set before the adapter is attached or asked for a count. Type 1 counts
     * only the customer certifications that getCertifications keeps.
     */
    override fun getItemCount(): Int = when (type) {
        0 -> viewModel.licensesEighth.value?.size ?: 0
        1 -> viewModel.errorMessage.value?.getCertifications(viewModel.config)?.size ?: 0
        2 -> viewModel.licensesSecondary.value?.size ?: 0
        3 -> viewModel.licensesPrimary.value!!.size
        4 -> viewModel.licensesFifth.value!!.size
        5 -> viewModel.licensesTertiary.value!!.size
        6 -> viewModel.licensesSixth.value!!.size
        7 -> viewModel.licensesSeventh.value?.size ?: 0
        else -> viewModel.licensesQuaternary.value!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            0 -> {
                (holder as ListingViewHolder).apply {
                    super.onBindViewHolder(this, position)
                    with(binding) {
                        // The action button appears only while viewModel.ready is true, and its
                        // click hands this row's item to ClickDispatcher(19).
                        val item = owner.viewModel.licensesEighth.value?.get(position)
                        nameText.text = item?.displayName
                        seasonText.text = "Season: ${item?.season}"
                        categoryText.text = "Category: ${item?.speciesDescription}"
                        actionButton.visibility = if (owner.viewModel.ready) View.VISIBLE else View.GONE
                        actionButton.setOnClickListener(ClickDispatcher(19, owner, item))
                    }
                }
            }

            1 -> {
                (holder as SlotViewHolder).apply {
                    super.onBindViewHolder(this, position)
                    with(owner.viewModel) {
                        // This is the same filtered list that getItemCount measured, so a position
                        // maps to the same certification. The row reads like "Title: number" (see
                        // getDisplayInformation).
                        val certification =
                            errorMessage.value?.getCertifications(config)?.get(position)
                        binding.summaryText.text = certification?.getDisplayInformation(config, errorMessage.value)
                    }
                }
            }

            2 -> {
                (holder as PhotoViewHolder).apply {
                    super.onBindViewHolder(this, position)
                    with(binding) {
                        item = viewModel
                        itemPosition = position
                        // validThroughBackgroundColor gives a colour string per position, and
                        // Color.parseColor throws IllegalArgumentException if it cannot read it.
                        // Types 2 and 3 share the CardItemBinding layout and differ only in holder
                        // class and in the last ItemClickListener argument, 0 or 1.
                        val color = Color.parseColor(viewModel.validThroughBackgroundColor(position))
                        binding.container.backgroundTintList = ColorStateList.valueOf(color)
                        binding.iconView.setOnClickListener(ItemClickListener(viewModel, position, 0))
                        executePendingBindings()
                    }
                }
            }

            3 -> {
                (holder as ImageViewHolder).apply {
                    super.onBindViewHolder(this, position)
                    with(binding) {
                        item = viewModel
                        itemPosition = position
                        val color = Color.parseColor(viewModel.validThroughBackgroundColor(position))
                        binding.container.backgroundTintList = ColorStateList.valueOf(color)
                        // Same as type 2, except that the icon's listener gets 1 as its last
                        // argument.
                        binding.iconView.setOnClickListener(ItemClickListener(viewModel, position, 1))
                        executePendingBindings()
                    }
                }
            }

            4 -> {
                (holder as SectionViewHolder).apply {
                    super.onBindViewHolder(this, position)
                    with(binding) {
                        viewModel = this@OutdoorsAdapter.viewModel
                        itemPosition = position
                        executePendingBindings()
                    }
                }
            }
            5 -> bindError(holder, position)

            6 -> bind(holder, position)

            7 -> {
                (holder as OwnedBindingViewHolder).apply {
                    super.onBindViewHolder(this, position)
                    with(binding) {
                        // Rows are rebuilt only when the item at this position is non-null.
                        val item = owner.viewModel.licensesSeventh.value?.get(position)
                        item?.let {
                            // The segmentedControl entry whose id reads "Vessel" lists the fields
                            // to show. With no such entry, the table is still cleared but gets no
                            // field rows.
                            val key = ConfigHolder.getGlobalConfig()
                                ?.draviVioLicenseSettings
                                ?.segmentedControl
                                ?.find { it.id.toString() == "Vessel" }

                            // Holders are recycled, so without this the previous vessel's rows,
                            // and any secondaryLabel added to the table, would stay and the new
                            // rows would be appended after them.
                            table.removeAllViews()
                            // Only visible fields are used, in the order SortComparator(14) gives.
                            // Each one adds a row only if its value below is non-null.
                            key?.fields?.filter { it.visible }?.sortedWith(SortComparator(14))?.forEach {
                                val content = when (it.id) {
                                    VesselDetailField.VESSEL_NUMBER -> {
                                        item.vesselNumber
                                    }

                                    VesselDetailField.HIN -> {
                                        item.HIN
                                    }

                                    VesselDetailField.EXPIRE_DATE -> {
                                        // A stored expiration is shown as a two-digit month and
                                        // day and a four-digit year in US format. A null
                                        // expiration or failed conversion adds no row.
                                        item.expiration?.toDate()
                                            ?.let { SimpleDateFormat("MM/dd/yyyy", Locale.US).format(it) }
                                    }

                                    VesselDetailField.MANUFACTURER -> {
                                        item.makeBoat
                                    }

                                    VesselDetailField.YEAR -> {
                                        // This always gives a non-null string, so a visible YEAR
                                        // field always adds a row.
                                        item.modelYear.toString()
                                    }

                                    VesselDetailField.LENGTH -> {
                                        // A length with exactly two whitespace-separated parts is
                                        // shown as feet and inches, so "16 4" becomes 16' 4". One
                                        // part or three parts are shown as stored.
                                        item.length?.let { length ->
                                            val split = length.split(Regex("\\s+"))
                                            if (split.size == 2) "${split[0]}' ${split[1]}\"" else length
                                        }
                                    }

                                    VesselDetailField.MODEL -> {
                                        item.modelVessel
                                    }
                                    else -> {
                                        // Field ids with no case here give null and add no row.
                                        null
                                    }
                                }
                                content?.let { data ->
                                    val child =
                                        TableRowBinding.inflate(
                                            LayoutInflater.from(binding.root.context),
                                            null,
                                            false
                                        )
                                    // keyText gets the field value and valueText gets the field
                                    // title.
                                    val info = child.keyText
                                    child.valueText.text = it.title
                                    info.text = data
                                    // The expiry value is red when its date is today or earlier,
                                    // because isAfter(now) is false. It is black when the date is
                                    // later, when toLocalDate gives null, or when there is no
                                    // expiration. Setting black explicitly stops a recycled red
                                    // row from staying red.
                                    if (it.id == VesselDetailField.EXPIRE_DATE) {
                                        item.expiration?.let {
                                            val date = it.toLocalDate()
                                            val color = if (date?.isAfter(LocalDate.now()) == false) {
                                                Color.RED
                                            } else {
                                                Color.BLACK
                                            }
                                            info.setTextColor(color)
                                        } ?: info.setTextColor(Color.BLACK)
                                    }
                                    table.addView(child.root)
                                }
                            }

                            // A click anywhere on the card hands the vessel to
                            // ClickDispatcher(22).
                            root.setOnClickListener(ClickDispatcher(22, owner, item))

                            // Only an explicit false shows the secondary label, so a null
                            // isPrimaryOwner is treated like a primary owner here. The icon check
                            // below, though, needs true.
                            if (item.isPrimaryOwner == false) {
                                // The label goes after the field rows; removeAllViews at the start
                                // of the next bind takes it out again.
                                table.addView(secondaryLabel)
                                secondaryLabel.visibility = View.VISIBLE
                                // The resource text is copied into a SpannableString because
                                // SpannedString cannot take new spans. Each Annotation with key
                                // font and value fa_solid gets the Font Awesome solid typeface
                                // over its own range, and if getFont returns null the annotation
                                // is skipped.
                                with(SpannableString(root.context.getText(R.string.secondary_label) as SpannedString)) {
                                    getSpans(0, length, Annotation::class.java).forEach { annotation ->
                                        if (annotation.key == "font" && annotation.value == "fa_solid") {
                                            ResourcesCompat.getFont(root.context, R.font.font_awesome_solid)
                                                ?.let { font ->
                                                    setSpan(
                                                        TypefaceSpan(font),
                                                        getSpanStart(annotation),
                                                        getSpanEnd(annotation),
                                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                                    )
                                                }
                                        }
                                    }
                                    label.text = this
                                }
                            } else {
                                secondaryLabel.visibility = View.GONE
                            }

                            // The icon shows only when config's vesselSettings.solteVanEnabled is
                            // true and the vessel's owner is explicitly primary. A null for either
                            // hides it.
                            icon.visibility =
                                if (owner.viewModel.config?.vesselSettings?.solteVanEnabled == true && item.isPrimaryOwner == true) View.VISIBLE else View.GONE
                        }
                    }
                }
            }

            else -> {
                (holder as DetailViewHolder).apply {
                    // Any type above 7 binds a DetailViewHolder through data binding, like types 4
                    // to 6.
                    super.onBindViewHolder(this, position)
                    with(binding) {
                        viewModel = this@OutdoorsAdapter.viewModel
                        itemPosition = position
                        executePendingBindings()
                    }
                }
            }
        }
    }

    /**
     * The layout depends only on the adapter's type, so every row in one adapter has the same
     * holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (type) {
            0 -> {
                val binding =
                    ApplicationItemBinding.bind(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.application_item,
                            parent,
                            false
                        )
                    )
                // ListingViewHolder, SlotViewHolder and OwnedBindingViewHolder get this adapter so
                // their bind code can read owner.viewModel.
                ListingViewHolder(this, binding)
            }

            1 -> {
                SlotViewHolder(
                    this,
                    SummaryBaseBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            2 -> {
                PhotoViewHolder(
                    CardItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            3 -> {
                ImageViewHolder(
                    CardItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            4 -> {
                SectionViewHolder(
                    LicenseCardBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            5 -> ErrorViewHolder(
                LicenseItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            6 -> BindingViewHolder(
                ReservationItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            7 -> OwnedBindingViewHolder(
                this,
                TableItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> DetailViewHolder(
                BlindDetailBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
}

/** The customer's certifications of the types its display settings in config show, in stored order. */
private fun com.talderix.dravivio.models.Customer.getCertifications(
    config: com.talderix.dravivio.models.Config?
): List<com.talderix.dravivio.models.Certification> {
    // If config, the customer's display settings or showCertifications is null, the result is an
    // empty list, and type 1 then shows no rows.
    val typeIds = config?.getDisplaySettingsForCustomer(this)?.showCertifications?.map { it.typeID }
        ?: return emptyList()
    // Each certification is tested once against typeIds, so a type id listed twice in the settings
    // does not duplicate rows. A null certifications list gives an empty list.
    return certifications?.filter { it.certificationTypeId in typeIds } ?: emptyList()
}

/** The certification's row text: the title the customer's display settings give its type, then its number. */
private fun com.talderix.dravivio.models.Certification.getDisplayInformation(
    config: com.talderix.dravivio.models.Config?,
    customer: com.talderix.dravivio.models.Customer?
): String {
    // The title comes from the first showCertifications entry whose typeID matches. If there is no
    // customer, no settings or no match, the title is null.
    val title = customer?.let { config?.getDisplaySettingsForCustomer(it) }
        ?.showCertifications?.find { it.typeID == certificationTypeId }?.title
    // Null parts are dropped. A title and number give "Title: number", one of them alone gives
    // just that value, and neither gives an empty string.
    return listOfNotNull(title, certificateId).joinToString(": ")
}
