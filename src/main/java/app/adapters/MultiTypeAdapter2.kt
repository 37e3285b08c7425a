/*
 * Drives a RecyclerView in one of five modes picked by the constructor: bird observations with
 * checkboxes, harvest tags showing license numbers, highlighted regulation search hits, a menu of
 * card actions, and a customer list. The type constant is set once and selects the branch in
 * getItemCount, onCreateViewHolder and onBindViewHolder. Each branch casts the untyped source and
 * items to whatever that mode's constructor stored. SEARCH and MAP holders keep a reference to
 * this adapter and read items back through holder.owner. Click listeners are attached during
 * binding, so each one keeps the row data from the moment it was bound.
 */
package app.adapters

import adapters.DetailHolder
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.di.provider.AppComponent
import app.form.field.GroupViewHolder
import app.form.field.RowViewHolder
import app.harvest3.SubmissionStatus
import app.form2.FormViewModel
import app.license.CustomerDetailViewModel
import app.license.CustomerSelectionViewModel
import dagger.hilt.android.EntryPointAccessors
import app.realm.AppEntryPoint
import app.search.SearchResult
import app.ui.adapters.BaseTileAdapter
import app.ui.adapters.SpanViewHolder
import app.ui.binding.CheckableItemBinding
import app.ui.binding.ListItemTextBinding
import app.ui.binding.TitleBaseBinding
import app.ui.binding.TwoTextBinding3
import app.viewmodels.RegulationsViewModel
import com.talderix.dravivio.R
import com.talderix.dravivio.models.BirdObservation
import com.talderix.dravivio.models.CardAction
import com.talderix.dravivio.models.Customer
import com.talderix.dravivio.models.HarvestTag
import com.talderix.dravivio.modules.birdTrails.activities.BirdTrialInfoActivity
import com.talderix.dravivio.services.BiometricPromptHelper
import com.talderix.dravivio.services.ConfigHolder
import com.talderix.dravivio.services.formatAs
import com.talderix.dravivio.utilities.CommonUtils
import com.talderix.dravivio.utilities.RemoveBirdTask
import com.talderix.dravivio.utilities.TileLoadTask
import app.security.Trial
import kotlin.jvm.internal.Ref

class MultiTypeAdapter2 : BaseTileAdapter {
    val type: Int
    /**
     * Per mode this holds the observation ArrayList (BIRD), FormViewModel (SOLTEVAN),
     * RegulationsViewModel (SEARCH), CustomerDetailViewModel (MAP) or CustomerSelectionViewModel
     * (USERS).
     */
    var source: Any? = null
    /**
     * Per mode this holds the guide string (BIRD), a list of HarvestTag or Customer rows
     * (SOLTEVAN, USERS, both starting empty), the view model's regulations (SEARCH), or the
     * filtered action-to-label map (MAP). The MAP value is null when the config has no options.
     */
    var items: Any? = null

    /**
     * Redraws only the row whose customer id matches, and notifies nothing when no id matches. It
     * casts items to List<Customer>, so it applies to USERS mode.
     */
    fun refreshCustomer(customer: Customer) {
        val idx = (items as List<Customer>).indexOfFirst { it.id == customer.id }
        if (idx != -1) {
            notifyItemChanged(idx)
        }
    }

    /**
     * SEARCH and MAP accept null items and report 0 rows. The other modes cast items with no null
     * check.
     */
    override fun getItemCount() = when (type) {
        BIRD -> (source as ArrayList<BirdObservation>).size
        SOLTEVAN -> (items as List<HarvestTag>).size
        SEARCH -> (items as List<SearchResult>?)?.size ?: 0
        MAP -> (items as LinkedHashMap<*, *>?)?.size ?: 0
        else -> (items as List<*>).size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(type){
            BIRD -> {
                CheckableViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.bird_trial_d, parent, false))
            }

            SOLTEVAN -> {
                DetailHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_license_details, parent, false))
            }

            // The adapter passes itself so that binding can read items and source back through
            // holder.owner.
            SEARCH -> {
                SpanViewHolder(this, DataBindingUtil.inflate<TwoTextBinding3>(LayoutInflater.from(parent.context), R.layout.pdf_search_result_recycled_item, parent, false))
            }

            MAP -> {
                GroupViewHolder(this, DataBindingUtil.inflate<ListItemTextBinding>(LayoutInflater.from(parent.context), R.layout.customer_bottom_sheet_recycled_item, parent, false))
            }

            else -> {
                val inflater = LayoutInflater.from(parent.context)
                parent.context
                RowViewHolder(DataBindingUtil.inflate<TitleBaseBinding>(inflater, R.layout.item_customer_list, parent, false))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            BIRD -> {
                holder as CheckableViewHolder
                super.onBindViewHolder(holder, position)
                val observation = (source as ArrayList<BirdObservation>)[position]
                holder.binding.labelText.text = observation.comName
                // The tap flips the checkbox on screen and adds the species to the trail checklist
                // (Room) or removes it; the observation's own flag is not changed.
                holder.binding.divider.setOnClickListener {
                    holder.binding.checkBox.isChecked = !holder.binding.checkBox.isChecked
                    // The Hilt entry point is looked up from the tapped view's context on each
                    // tap, not at bind time.
                    val utils = EntryPointAccessors.fromApplication(it.context, AppEntryPoint::class.java).utils
                    if (holder.binding.checkBox.isChecked) TileLoadTask(Ref.IntRef(), utils, Trial(observation.url, observation.comName), it.context).execute() else RemoveBirdTask(utils, observation.url, 0).execute()
                }
                holder.binding.iconView.setOnClickListener {
                }
                // Setting isChecked here does not fire the divider's click listener, so binding
                // never starts a task. While BirdTrialInfoActivity.isDataCached is true, every row
                // starts checked whatever the observation's own flag says.
                if (BirdTrialInfoActivity.isDataCached){
                    holder.binding.checkBox.isChecked = true
                } else {
                    holder.binding.checkBox.isChecked = observation.isChecked
                }
            }

            SOLTEVAN -> {
                holder as DetailHolder
                super.onBindViewHolder(holder, position)
                val item = (items as List<HarvestTag>)[position]
                val viewModel = source as FormViewModel
                // This is read at bind time. A missing config gives null, which the click below
                // passes on as an empty string.
                val gameCheckPassThrough = viewModel.config?.urls?.getGameCheckPassThrough
                val colors = EntryPointAccessors.fromApplication(holder.itemView.context, AppEntryPoint::class.java).colorConfigService
                val licenseNumber = item.licenseNumber
                val license =
                    if(licenseNumber.isNullOrEmpty()) ""
                    else {
                        // The license number needs at least five characters or substring throws.
                        // The first three give the type, the next two the year and the rest the
                        // number, so "ABC24123456" becomes "License Number: ABC-24-123456".
                        val soltevanType = licenseNumber.substring(0, 3)
                        val cardYear = licenseNumber.substring(3, 5)
                        val licenseNo = licenseNumber.substring(5)
                        "License Number: $soltevanType-$cardYear-$licenseNo"
                    }
                val nameSpan = item.licenseDescriptionAttribute
                holder.nameView.text = nameSpan
                // Any status other than Available, null included, shows the completed date, and
                // its label is always visible.
                val labelSpan = when (viewModel.statusLiveData.value) {
                    SubmissionStatus.Available -> {
                        val dueDate = item.tagDeadline
                        val deadline = if (dueDate == null) "Deadline : No Deadline" else "Deadline : ${dueDate.formatAs("MM/dd/yyyy")}"
                        // The deadline label stays hidden unless the global config sets
                        // showHunterReportDeadline to exactly true, so a missing config hides it.
                        if(ConfigHolder.globalConfig?.draviVioGameCheckSettings?.tagVisibilities?.tagDescriptors?.showHunterReportDeadline == true) {
                            holder.labelView.visibility = View.VISIBLE
                        } else {
                            holder.labelView.visibility = View.GONE
                        }
                        deadline
                    }

                    else -> {
                        val dueDate = item.dateCompleted
                        val submitted = if (dueDate.isNullOrEmpty()) "Submitted : No Completed Date" else "Submitted : $dueDate"
                        holder.labelView.visibility = View.VISIBLE
                        submitted
                    }
                }

                // Set the colors
                colors.getSpecificColor("LicenseNameText")?.let { color ->
                    holder.nameView.setTextColor(color.toInt())
                }
                // When a color key is absent no text color is set, and the view keeps the color it
                // already has.
                colors.getSpecificColor("LicenseText")?.let { color ->
                    holder.labelView.setTextColor(color.toInt())
                    holder.valueView.setTextColor(color.toInt())
                }
                holder.labelView.text = labelSpan
                holder.valueView.text = license

                // create click listeners
                holder.layout.setOnClickListener {
                    ClientManager.launchLicense(
                        holder.itemView.context,
                        gameCheckPassThrough ?: "",
                        item
                    )
                }
            }

            SEARCH -> {
                holder as SpanViewHolder
                super.onBindViewHolder(holder, position)
                val regulation = (holder.owner.items as List<SearchResult?>?)?.get(position)
                val spanText = regulation?.let {
                    val searchQuery = regulation.query
                    val spanned = regulation.text
                    // Finds the first case-insensitive match of the query, or -1 when the text is
                    // null. For text "Daily bag limit" and query "Bag", start is 6 and the spans
                    // cover 6 up to 9 (end exclusive).
                    val start = spanned?.indexOf(searchQuery, 0, true)?: -1
                    val spannableString = SpannableString(regulation.text)
                    if(start != -1) {
                        // Three spans cover the same range: bold, a yellow background and black
                        // text. SPAN_EXCLUSIVE_EXCLUSIVE stops them from spreading over text
                        // inserted at either edge.
                        spannableString.setSpan(
                            StyleSpan(Typeface.BOLD),
                            start,
                            start + searchQuery.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableString.setSpan(
                            BackgroundColorSpan(Color.YELLOW),  // Background color
                            start,
                            start + searchQuery.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableString.setSpan(
                            ForegroundColorSpan(Color.BLACK),  // Text color
                            start,
                            start + searchQuery.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableString
                    } else spannableString
                }
                with(holder.binding) {
                    titleText.text = spanText
                    // Shows the page index plus one, so pageIndex 0 is displayed as 1. A null
                    // result also shows 1.
                    detailText.text = root.context.getString(R.string.results, "${(regulation?.index?:0) + 1}")
                    // The listener passes the result captured at bind time to onItemClick.
                    titleText.setOnClickListener {
                        (holder.owner.source as RegulationsViewModel).onItemClick(regulation)
                    }
                }
            }

            MAP -> {
                holder as GroupViewHolder
                super.onBindViewHolder(holder, position)
                val binding = holder.binding
                // elementAt walks the map's values in insertion order, starting from the first
                // each time. Row n therefore shows the label of the nth action kept by the MAP
                // constructor.
                binding.textView.text = (holder.owner.items as LinkedHashMap<*, *>?)?.values?.let {
                    it.elementAt(position) as String?
                }
                binding.textView.setOnClickListener(ListClickListener(this, position, 6))
            }

            else -> {
                holder as RowViewHolder
                val colors = EntryPointAccessors.fromApplication(holder.binding.root.context, AppEntryPoint::class.java).colorConfigService
                super.onBindViewHolder(holder, position)
                CommonUtils.applyColorsToViewHolder(holder, colors)
                val viewModel = source as CustomerSelectionViewModel
                holder.binding.titleText.typeface = viewModel.typeface
                holder.binding.lookupValue = viewModel
                holder.binding.statusValue = position
                // executePendingBindings applies lookupValue and statusValue now rather than on
                // the next frame, so the row is complete before the fade starts.
                holder.binding.executePendingBindings()
                holder.itemView.setOnClickListener(ListClickListener(this, position, 7))

                // Animate the appearance of the item
                val animation = AlphaAnimation(0.0f, 1.0f).apply {
                    duration = 1000  // Duration of the animation in milliseconds
                }
                // The fade runs on every bind, so a recycled row fades in again each time it comes
                // back on screen.
                holder.itemView.startAnimation(animation)
            }
        }
    }

    /**
     * USERS and SOLTEVAN both start with an empty items list, so getItemCount returns 0 until
     * items is replaced.
     */
    constructor(viewModel: CustomerSelectionViewModel?) {
        type = USERS
        source = viewModel
        items = emptyList<Any>()
    }

    constructor(viewModel: FormViewModel?) {
        type = SOLTEVAN
        source = viewModel
        items = emptyList<Any>()
    }

    /**
     * Bird mode: `source` holds the observations listed and `items` the address of the bird guide
     * (Audubon's) the rows refer to.
     */
    constructor(observations: MutableList<BirdObservation>, guideUrl: String) {
        type = BIRD
        source = observations
        items = guideUrl
    }

    constructor(viewModel: CustomerDetailViewModel) {
        type = MAP
        source = viewModel
        // These actions are removed when the data manager reports restricted access.
        val restrictedList = listOf(
            CardAction.SetUpBiometric,
            CardAction.MakePrimary,
            CardAction.DefaultSolteVan,
            CardAction.Delete
        )
        // Builds an insertion-ordered copy of the configured options, where return@forEach skips
        // an entry the way continue would. Null options leave items null, so the list shows no
        // rows.
        val licenseDialogOptions = (viewModel.config?.draviVioLicenseSettings?.licenseDialogOptions)?.let { options ->
            LinkedHashMap<CardAction, String>().apply {
                options.forEach { (cardAction, s) ->
                    if (cardAction == CardAction.SetUpBiometric) {
                        // SetUpBiometric is kept only for a primary user on a device with
                        // biometric support. A null customer drops it.
                        if (viewModel.customer?.isPrimaryUser != true || !BiometricPromptHelper(viewModel.dataManager.context).isBiometricSupported()) {
                            return@forEach
                        }
                    }
                    if(cardAction == CardAction.MakePrimary) {
                        // MakePrimary is kept only when isPrimaryUser is exactly false, so true or
                        // a null customer drops it.
                        if(viewModel.customer?.isPrimaryUser != false) { return@forEach }
                    }
                    if(cardAction == CardAction.DefaultSolteVan) {
                        // DefaultSolteVan is dropped only when the customer has zero license and
                        // zero vessel hard cards. An unknown count (null id or null lists) keeps
                        // it, and the vessel count queries the repository a second time.
                        val licenseCount = viewModel.customer?.id?.let {
                            viewModel.repository.getAllHardCardsByCID(it)
                        }?.licenseHardCards?.size
                        if (licenseCount == 0) {
                            val vesselCount = viewModel.customer?.id?.let {
                                viewModel.repository.getAllHardCardsByCID(it)
                            }?.vesselHardCards?.size
                            if (vesselCount == 0) { return@forEach }
                        }
                    }
                    // Example: options SetUpBiometric, MakePrimary and Delete for a non-primary
                    // customer without restricted access leave MakePrimary and Delete, in that
                    // order.
                    if (viewModel.dataManager.isRestrictedAccess && restrictedList.contains(cardAction)) {
                        return@forEach
                    }
                    this[cardAction] = s
                }
            }
        }
        items = licenseDialogOptions
    }

    constructor(viewModel: RegulationsViewModel) {
        type = SEARCH
        source = viewModel
        items = viewModel.regulations
    }

    companion object {
        /**
         * These are distinct codes, each fixed for the life of an instance. USERS has no branch of
         * its own and is handled by every else branch.
         */
        const val BIRD = 0
        const val SOLTEVAN = 1
        const val SEARCH = 2
        const val MAP = 3
        const val USERS = 4
    }
}

/** A hard card row's licence name, shown in the row's detail line. */
private val DetailHolder.nameView get() = detailView

/** A tapped search result becomes the sheet's result (regulationsLiveData), which the sheet reports. */
private fun RegulationsViewModel.onItemClick(result: SearchResult?) {
    // A null result leaves the current value in place. setValue must run on the main thread, and
    // the search row's click listener calls it from there.
    if (result != null) {
        regulationsLiveData.value = result
    }
}

/** A result is numbered by the page it is on. */
private val SearchResult.index get() = pageIndex
