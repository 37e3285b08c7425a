/*
 * One RecyclerView adapter serves many unrelated lists. The viewType given at construction never
 * changes, and it decides how source is cast, how rows are counted, which holder and layout each
 * row gets, and how each row is bound. getItemCount, onCreateViewHolder and onBindViewHolder each
 * switch on viewType, so a new list kind needs a branch in all three; it also needs one in
 * getItemViewType if the list mixes row layouts, which only 8 does. Rows read their data from
 * source at bind time, and many holders keep a reference back to this adapter. Check-in lists are
 * refreshed through updateData, which merges the new rows and dispatches a diff.
 */
package app.adapters

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.legend.ViewHolderWithEdit
import app.ui.binding.InfoTextBinding
import app.ui.binding.ImageTextBinding
import app.ui.binding.GardeVikItemBinding
import app.ui.binding.DetailRowBaseBinding
import app.ui.binding.CustomerIdBinding
import app.ui.binding.LunarCalendarDayBinding as ItemForecastBinding
import app.ui.binding.MapCardBindingBase
import databinding.RegulationItemBinding as ItemHandbookBinding
import app.ui.binding.CardBaseBinding
import app.ui.binding.ListItemImageBinding
import app.ui.binding.AbstractPickerBinding
import app.ui.binding.MapCategoryBinding
import app.ui.binding.ProductCardBinding
import app.ui.binding.ZoomImageBinding
import app.ui.binding.IconCardBinding
import app.ui.binding.CardItemBinding2
import app.ui.binding.ScrollListBinding as ItemRegulationPageBinding
import app.ui.binding.SummaryBaseBinding2
import app.ui.binding.StopItemBinding
import app.ui.binding.TideItemBinding
import app.ui.binding.SingleTextBinding
import app.ui.binding.CardSummaryBinding
import com.talderix.dravivio.models.AssociatedCustomer
import com.talderix.dravivio.models.CompositeAnswer
import com.talderix.dravivio.models.CultureGround
import com.talderix.dravivio.models.CustomerWMAVehicles
import com.talderix.dravivio.models.HarvestTagBusinessPin
import com.talderix.dravivio.models.FormLocation
import com.talderix.dravivio.models.CustomerItemType
import com.talderix.dravivio.models.QuestionType
import com.talderix.dravivio.models.ShellfishGround
import com.talderix.dravivio.utilities.ListDiffCallback
import com.talderix.dravivio.utilities.SortComparator
import com.talderix.dravivio.utilities.CommonUtils
import com.talderix.dravivio.services.ColorConfigService
import com.talderix.pdfium.PdfiumSDK
import com.talderix.dravivio.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import dagger.hilt.android.EntryPointAccessors
import app.telvonex.TelvoNexViewModel
import app.realm.AppEntryPoint
import forecast.ForecastViewHolder
import app.location.search.LocationViewModel as ForecastViewModel
import forecastmodels.ForecastRating
import forecastmodels.event
import forecastmodels.eventTime
import forecastmodels.rating
import com.google.android.flexbox.FlexboxLayoutManager
import conversion.ConversionUtils.formatTime as formatClockTime
import app.form2.ConfirmationViewModel
import app.form.MapViewHolder2
import com.talderix.dravivio.utilities.AppUtilities
import app.ui.adapters.BaseTileAdapter
import app.ui.adapters.AddressChangeCallback
import app.ui.adapters.ClickHandler
import handbook.HandbookViewHolder
import app.ui.adapters.DownloadMapContinuation
import app.ui.adapters.BitmapViewHolder
import app.checkin.GroupCheckInCustomer
import checkin.GroupCheckInViewModel
import com.davemorrissey.labs.subscaleview.ImageSource
import java.io.File
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.dravivio.viewmodel.ConfigViewModel
import app.features.MapFeatureEditor
import app.form.field.OnIndexSelectedListener
import app.form.field.ItemStateViewHolder
import app.form.field.DetailBindingHolder
import app.form.field.ActionCardViewHolder
import app.license.StatusViewModel
import app.license.LicenseListViewModel
import regulations.RegulationPageViewHolder
import app.obletro.ObleTroViewModel
import tides.TideViewHolder
import tides.TideViewModel
import app.viewmodels.SelectionViewModel as HandbookViewModel
import app.viewmodels.PageImagesViewModel
import app.viewmodels.HuntingRegulationsViewModel

/**
 * Single adapter for many lists. viewType picks both the layout and how source is cast: 0
 * ObleTroViewModel, 1 ConfirmationViewModel, 2 a List of cover ids, 3 TelvoNexViewModel, 4
 * HuntingRegulationsViewModel, 5 PdfiumSDK, 6 HandbookViewModel, 7 PageImagesViewModel, 8
 * LicenseListViewModel, 9 StatusViewModel, 10 ForecastViewModel, 11 TideViewModel, 12
 * GroupCheckInViewModel, 13 ConfigViewModel, and any other value MapFeatureEditor. A source of the wrong
 * type fails with ClassCastException on the first getItemCount call.
 */
class MultiTypeAdapter(
    val viewType: Int, // selects which kind of list this adapter shows
    val source: Any
) : BaseTileAdapter() {

    /**
     * Ties viewType 8 to a LicenseListViewModel argument, so every cast in the 8 branches matches
     * what the caller passed.
     */
    constructor(viewModel: LicenseListViewModel) : this(8, viewModel)

    /**
     * Ties viewType 9 to a StatusViewModel, whose errorState list later decides the row layout in
     * onCreateViewHolder.
     */
    constructor(viewModel: StatusViewModel) : this(9, viewModel)

    /**
     * Each element of this list is read later as a Number and converted to an Int cover id when a
     * regulation page row is bound.
     */
    constructor(data: List<*>) : this(2, data)

    /**
     * Sets viewType 12 for group check-in lists; updateData later swaps the list inside
     * checkInsData.
     */
    constructor(viewModel: GroupCheckInViewModel) : this(12, viewModel) {
        // With PREVENT_WHEN_EMPTY, RecyclerView waits until the adapter reports at least one row
        // before it restores saved scroll state, so the position is not applied to an empty list.
        setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY)
    }

    /**
     * Only profile lists (8) have more than one row type, the row's CustomerItemType ordinal. A
     * missing list or row maps to 0, the ordinal of the first CustomerItemType entry.
     */
    override fun getItemViewType(position: Int): Int {
        // Only viewType 8 returns a row-specific type; every other list falls through to the base
        // class, and onCreateViewHolder ignores itemType for those lists.
        return when (viewType) {
            8 -> {
                // The saved document list is read live from the view model on each call, so it
                // must stay in step with getItemCount, which counts the same list.
                val familyMemberTypes = (source as LicenseListViewModel).savedDocument.value
                val familyMemberType = familyMemberTypes?.get(position)
                // For a LicenseInfo row this returns CustomerItemType.LicenseInfo.ordinal, which
                // the branch for 8 in onCreateViewHolder matches to choose the license layout.
                familyMemberType?.type?.ordinal ?: 0
            }

            else -> super.getItemViewType(position)
        }
    }

    /**
     * Each branch casts source to the type fixed by viewType and counts its current data. Nullable
     * live values count as 0, so a list that has not loaded yet shows no rows.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            8 -> {
                (source as LicenseListViewModel).savedDocument.value?.count() ?: 0
            }

            // A null trail or a trail without stops gives 0 rows.
            0 -> {
                (source as ObleTroViewModel).obleTro?.stops?.count() ?: 0
            }

            // The questions list is counted directly, with no null fallback.
            1 -> {
                //form question size
                (source as ConfirmationViewModel).questions.size
            }

            // One row per cover id in the list given to the list constructor.
            2 -> {
                val data = source as List<*>
                data.count()
            }

            3 -> {

                // gameFormsFlow.value is cast straight to List<*>, so it must hold a list whenever
                // the count is read; this branch has no 0 fallback.
                val crm = source as TelvoNexViewModel
                (crm.gameFormsFlow.value as List<*>).count()
            }

            // Counts the regulation covers currently held in regulationsLiveData.
            4 -> {
                (source as HuntingRegulationsViewModel).regulationsLiveData.value?.count() ?: 0
            }

            5 -> {
                // Pages are counted through the native document pointer on every call, so the
                // document must stay open while the list is shown.
                val pdf = source as PdfiumSDK
                // The value returned here is also the range of page ids that loadBitmap renders,
                // from 0 to count minus 1.
                pdf.nativeGetPageCount(pdf.documentPointer)
            }

            // options.value is counted without a null check.
            6 -> {
                (source as HandbookViewModel).options.value.count()
            }

            // A missing page or missing listItems gives 0 rows.
            7 -> {
                (source as PageImagesViewModel).page?.listItems?.count() ?: 0
            }

            // The count matches the errorState list whose first element chooses the layout in
            // onCreateViewHolder.
            9 -> {
                (source as StatusViewModel).errorState.value?.count() ?: 0
            }
            // One row per feeding day. bindTideSchedule reads the same list by position.
            10 -> {
                (source as ForecastViewModel).feedingDays.value?.count() ?: 0
            }
            11 -> {
                val model = source as TideViewModel
                // Both a null tideData and null predictions give 0 rows.
                if (model.tideData.value == null) 0
                else {
                    (model.tideData.value)?.predictions?.count() ?: 0
                }


            }

            // Counts the members in checkInsData, the list that updateData replaces and
            // MemberClickHandler changes in place.
            12 -> {
                (source as GroupCheckInViewModel).checkInsData.value?.count() ?: 0
            }
            // The items are cast to List<*> only to be counted; the row binding reads them through
            // the view model.
            13 -> {
                ((source as ConfigViewModel).items as List<*>).count()
            }

            else -> {
                // Any viewType not listed above is treated as a basemap list and counted directly.
                val crmModel = (source as MapFeatureEditor).basemaps

                crmModel.count()
            }
        }
    }

    /**
     * Only the 8 branch uses itemType. Every other list has one holder class, chosen from viewType
     * alone.
     */
    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                // The stop holder takes only its binding. Its bind branch sets the view model and
                // index on that binding.
                StopViewHolder(
                    inflateBinding<StopItemBinding>(R.layout.item_bird_stop_view, 
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            1 -> {
                // The holder receives this adapter as well as the card binding, and the form bind
                // branch later passes the holder itself to the map as its callback.
                MapViewHolder2(
                    this,
                    inflateBinding<MapCardBindingBase>(R.layout.harvest_confirmation_page_recycler_view_layout, 
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            2 -> {
                // The generated ScrollListBinding is inflated directly. The holder keeps this
                // adapter, and binding reads the cover id back through viewHolder.adapter.source.
                RegulationPageViewHolder(
                    this,
                    ItemRegulationPageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            3 -> {
                // CarouselViewHolder resolves its colour service once, when it is constructed, and
                // onBindViewHolder reuses it for each bind.
                CarouselViewHolder(
                    inflateBinding<GardeVikItemBinding>(R.layout.item_gardevik_list, 
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            4 -> {
                // AddressChangeCallback is used here as the holder for regulation covers;
                // bindRegulationCover casts back to it.
                AddressChangeCallback(inflateBinding<CardItemBinding2>(R.layout.item_hunting_regulation_view, LayoutInflater.from(parent.context), parent, false))
            }

            5 -> {
                // This holder keeps the adapter and a bitmap field that each bind replaces and
                // onViewRecycled releases.
                BitmapViewHolder(
                    this,
                    inflateBinding<ZoomImageBinding>(R.layout.pdf_page, 
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            6 -> {
                // HandbookViewHolder uses the generated RegulationItemBinding inflate method
                // rather than inflateBinding.
                HandbookViewHolder(
                    ItemHandbookBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            7 -> {
                // The holder for 7 is DownloadMapContinuation; bindIconItem casts back to it.
                DownloadMapContinuation(inflateBinding<ListItemImageBinding>(R.layout.item_social_list_view, LayoutInflater.from(parent.context), parent, false))
            }

            8 -> {
                // the item type is the ordinal of the row's CustomerItemType
                when (itemType) {
                    // Customer details, vessel info, title and mariculture rows share
                    // DetailBindingHolder with different bindings, so their look comes from the
                    // layout and binding type alone.
                    CustomerItemType.CustomerInfo.ordinal -> {
                        DetailBindingHolder(
                            this,
                            inflateBinding<CustomerIdBinding>(R.layout.customer_info_recycled_item, 
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            )
                        )
                    }

                    CustomerItemType.LicenseInfo.ordinal -> {
                        // LicenseInfo and AwardPermitInfo share this layout and holder class. They
                        // differ only in the last argument, which is 1 here and 0 in the next
                        // branch.
                        ItemStateViewHolder(
                            this,
                            inflateBinding<AbstractPickerBinding>(R.layout.license_info_recycled_item, 
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            ),
                            1
                        )
                    }

                    CustomerItemType.AwardPermitInfo.ordinal -> {
                        ItemStateViewHolder(
                            this,
                            inflateBinding<AbstractPickerBinding>(R.layout.license_info_recycled_item, 
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            ),
                            0
                        )
                    }
                    CustomerItemType.VesselInfo.ordinal -> {
                        // Vessel rows reuse DetailBindingHolder with the vessel layout's binding.
                        DetailBindingHolder(
                            this,
                            inflateBinding<CardSummaryBinding>(R.layout.vessel_info_layout, 
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            )
                        )
                    }

                    CustomerItemType.Title.ordinal -> {
                        // Title rows get the header layout, still through DetailBindingHolder.
                        DetailBindingHolder(
                            this,
                            inflateBinding<SingleTextBinding>(R.layout.details_header_recycled_item, 
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            )
                        )
                    }

                    CustomerItemType.MaricultureGrounds.ordinal -> {
                        // Mariculture ground rows use the product card binding inside the same
                        // holder class.
                        DetailBindingHolder(
                            this,
                            inflateBinding<ProductCardBinding>(R.layout.mariculture_grounds_info_layout, 
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            )
                        )
                    }

                    else -> {
                        // find returns null when itemType matches no CustomerItemType ordinal, and
                        // ActionCardViewHolder then receives null.
                        ActionCardViewHolder(
                            this,
                            inflateBinding<IconCardBinding>(R.layout.details_list_item_recycled_layout, 
                                LayoutInflater.from(parent.context), parent, false
                            ),
                            CustomerItemType.entries.find { it.ordinal == itemType }

                        )
                    }
                }
            }

            9 -> {
                // every row uses the layout of the first record's type
                val model = source as StatusViewModel
                // An empty or unloaded list gives null here. The else branch then makes an empty
                // holder, and getItemCount reports 0 rows in that case anyway.
                val customer = model.errorState.value?.firstOrNull()
                // The record type chooses the layout once per created holder, not once per row, so
                // all rows of a status list share one layout.
                when (customer) {
                    is AssociatedCustomer -> DetailBindingHolder(
                        this,
                        inflateBinding<InfoTextBinding>(R.layout.associated_customer_recycled_item, 
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )

                    is ShellfishGround -> DetailBindingHolder(
                        this,
                        inflateBinding<SummaryBaseBinding2>(R.layout.shellfish_grounds_recycled_layout, 
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )

                    is CultureGround -> DetailBindingHolder(
                        this,
                        inflateBinding<DetailRowBaseBinding>(R.layout.culture_grounds_recycled_layout, 
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )

                    else -> {
                        // The bare View has no layout of its own. For such a row, the 9 bind
                        // branch only calls super, because the holder does not implement
                        // OnIndexSelectedListener.
                        val v = View(parent.context)
                        // This holder stands in when the first record's type matches no known
                        // layout.
                        EmptyViewHolder(v)
                    }
                }
            }

            10 -> {
                // The forecast row uses the generated LunarCalendarDayBinding inflate method
                // directly.
                ForecastViewHolder(ItemForecastBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            11 -> {
                // Tide cells get their colours at bind time in bindTideCell.
                TideViewHolder(
                    inflateBinding<TideItemBinding>(R.layout.item_tide_view, 
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            12 -> {
                // The member holder keeps this adapter, so that the bind branch and
                // MemberClickHandler can reach the GroupCheckInViewModel through adapter.source.
                HouseholdMemberViewHolder(
                    this,
                    inflateBinding<CardBaseBinding>(R.layout.wma_group_member_recycled_item, 
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

            }

            13 -> {
                // Rows of a configured list show the ConfigViewModel item at their position
                // through data binding.
                ListItemViewHolder(
                    inflateBinding<MapCategoryBinding>(R.layout.item_go_sd_map_item_view, 
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

            }

            else -> {
                // Basemap rows are the fallback for any unknown viewType, which mirrors the else
                // branch of getItemCount.
                ViewHolderWithEdit(
                    this,
                    inflateBinding<ImageTextBinding>(R.layout.item_basemap_view, 
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }


    /**
     * Each branch casts holder to the class its onCreateViewHolder branch made and calls
     * super.onBindViewHolder before filling its own views. Holders that don't implement
     * OnIndexSelectedListener are left as created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            8 -> {
                // Profile rows bind themselves. The row index goes to any holder that implements
                // OnIndexSelectedListener, and the plain holders made in onCreateViewHolder are
                // only passed to super.
                super.onBindViewHolder(holder, position)
                (holder as? OnIndexSelectedListener)?.onIndexSelected(position)
            }

            0 -> { // stop

                // The shadowing val narrows holder to StopViewHolder for the rest of the branch; a
                // holder from another list would fail this cast.
                val holder = holder as StopViewHolder

                super.onBindViewHolder(holder, position)

                val model = source as ObleTroViewModel
                // The binding gets the whole view model plus the row index, and the layout's
                // expressions pick out the stop.
                holder.binding.stopViewModel = model
                holder.binding.stopIndex = position
                holder.binding.executePendingBindings()
                // The last argument to ListClickListener differs per list. It is 0 here, 2 for the
                // carousel, 5 for handbook images and 10 for basemaps.
                holder.itemView.setOnClickListener(ListClickListener(this, position, 0))
            }

            // The branch turns the stored answer of one form question into display text s. It then
            // shows s under the question label and hides both when s ends up blank.
            1 -> {     //form
                val viewHolder = holder as MapViewHolder2
                super.onBindViewHolder(viewHolder, position)
                val formViewModel = source as ConfirmationViewModel
                val binding = viewHolder.binding
                // questions[position] assumes the count from getItemCount still holds, because
                // this branch has no bounds check.
                val question = formViewModel.questions[position]
                val form = formViewModel.form
                val codeTable = form.codeTableInformation
                val txtDetail = binding.subtitle
                val mapView = binding.map
                val txtLabel = binding.title
                val holderViewModel = source as ConfirmationViewModel
                // s starts as an empty string, not null. A length answer with no matching code
                // keeps it, and the vehicle branch appends to it.
                var s: String? = ""
                // Holders are reused, so every bind first resets the detail, image and map views.
                // Without this, a row that last showed a map or a document would keep it for a
                // different question.
                txtDetail.visibility = View.VISIBLE
                val docImageView = binding.icon
                docImageView.visibility = View.GONE
                mapView.visibility = View.GONE
                // without a matching code table a length question is shown like any other question
                val lengthTable = if (question.qType == QuestionType.LengthIncrements)
                    codeTable.find { it.codeTableID == question.codeTableID }
                else
                    null
                when {
                    lengthTable != null -> {
                        val codeList = lengthTable.getSpinnerValues()
                        // Example: the answer "12.25" gives attr1 "12" and attr2 "0.25". The code
                        // whose asFloat equals 0.25 then yields "12 " followed by its desc.
                        val attr1 = question.answer?.substringBefore(".")
                        // If the answer has no ".", substringAfter returns the default "0", so
                        // attr2 becomes "0.0" and the code for zero is looked up.
                        val attr2 = ("0." + (question.answer?.substringAfter(".", "0")))
                        val code = codeList.find { code -> code.asFloat == attr2.toFloat() }
                        // When no code matches, s keeps its earlier value, the empty string, so
                        // the text is attr1 followed by a space.
                        s = attr1 + " " + (if (code != null) code.desc else s)
                    }

                    question.qType == QuestionType.DropDown -> {
                        // The stored value id is replaced by its description. If the form has no
                        // value list or no entry matches, the raw answer is shown.
                        s = holderViewModel.form.getFormQuestionValuesList(question)?.find { code -> code.valueId == question.answer }?.desc ?: question.answer
                    }

                    // Type-specific formatting below applies only to questions without a code
                    // table. Questions that have one, other than length and drop-down questions,
                    // go to the final else.
                    question.codeTableID == null -> {

                        when {
                            question.qType == QuestionType.YesNo || question.qType == QuestionType.CheckBox -> {
                                // Stored boolean strings become "Yes" or "No". Any other value,
                                // null included, is shown as it is.
                                s = when (question.answer) {
                                    "true" -> {
                                        "Yes"
                                    }

                                    "false" -> {
                                        "No"
                                    }

                                    else -> {
                                        question.answer
                                    }
                                }

                            }

                            question.qType == QuestionType.Time -> {

                                // Empty or blank times pass through unchanged, so the blank check
                                // at the end hides the row. Any other value goes through
                                // AppUtilities.formatTime.
                                s = when {
                                    (question.answer.isNullOrEmpty()) ||  question.answer!!.isBlank() -> {
                                        question.answer
                                    }
                                    else -> {
                                        AppUtilities.formatTime(question.answer!!)
                                    }
                                }
                            }

                            question.qType == QuestionType.LatitudeLongitude -> {
                                s = when {
                                    question.answer.isNullOrEmpty()|| question.answer!!.isBlank() -> {
                                        question.answer
                                    }
                                    else -> {
                                        // The JSON answer is parsed into a FormLocation. An empty
                                        // location gives null, and the row is hidden at the end.
                                        val latLng = FormLocation.fromJson(question.answer)
                                        if (latLng.isEmpty()) null else latLng.toString()
                                    }
                                }
                            }

                            question.qType == QuestionType.GeocodePinDrop -> {
                                // The location is parsed before the branch because both the text
                                // path and the map path need it.
                                val locationPinDrop = FormLocation.fromJson(question.answer)
                                s = when {
                                    // The text path is taken when maps are turned off for this
                                    // form or the pin is empty. A non-empty location is then shown
                                    // through its toString.
                                    !holderViewModel.isMapEnabled || locationPinDrop.isEmpty() -> {
                                        if (locationPinDrop.isEmpty()) null else locationPinDrop.toString()
                                    }
                                    else -> {
                                        // The map view is created and given the holder as its
                                        // ready callback before the location load is queued.
                                        mapView.onCreate(null)
                                        mapView.getMapAsync(viewHolder)
                                        // Dispatchers.Main queues the launched block, so
                                        // loadMapLocation runs after this bind returns rather than
                                        // inside it.
                                        CoroutineScope(Dispatchers.Main).launch {
                                            viewHolder.loadMapLocation(locationPinDrop)
                                        }
                                        mapView.visibility = View.VISIBLE
                                        txtDetail.visibility = View.GONE
                                        // s is set to the raw answer although the detail text is
                                        // hidden. Being non-blank, it keeps the final blank check
                                        // from hiding the label.
                                        question.answer
                                    }
                                }
                            }

                            question.qType == QuestionType.DocumentUploader -> {

                                // Document questions show an image instead of text whenever an
                                // answer exists.
                                txtDetail.visibility = View.GONE
                                when {
                                    question.answer.isNullOrEmpty() ||  question.answer!!.isBlank() -> {
                                        // With no answer, the label is hidden and the detail is
                                        // shown. The detail text stays empty, so the final check
                                        // hides it too.
                                        txtLabel.visibility = View.GONE
                                        txtDetail.visibility = View.VISIBLE

                                    }
                                    else -> {
                                        docImageView.visibility = View.VISIBLE
                                        txtDetail.visibility = View.GONE

                                        val crossFade = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(false).build()
                                        val answer = question.answer
                                        if (answer != null) {
                                            // the answer is the path of the uploaded file
                                            val uri = Uri.fromFile(File(answer))
                                            if (uri != null) {
                                                // Glide binds the request to the ImageView, and
                                                // starting a new load into the same view replaces
                                                // any pending one from an earlier bind of this
                                                // holder.
                                                Glide.with(binding.root)
                                                    .load(uri)
                                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                                    .transition(DrawableTransitionOptions.with(crossFade))
                                                    .into(docImageView)
                                            }
                                        }
                                    }

                                }
                                // The file path becomes s only so that the blank check at the end
                                // leaves the label visible next to the image.
                                s = question.answer

                            }

                            question.qType == QuestionType.HarvestTagBusinessPIN -> {
                                // The business PIN answer is parsed from JSON. A PIN left blank
                                // gives null, which hides the row.
                                val bpHelper = HarvestTagBusinessPin.fromJson(question.answer)

                                s = when {
                                    bpHelper.leftBlank() -> {
                                        null
                                    }
                                    else ->
                                    {
                                        bpHelper.toString()
                                    }

                                }
                            }

                            question.qType == QuestionType.CustomerVehicleInfo -> {
                                s = when {
                                    // Vehicles are appended to the initial empty s with a blank
                                    // line between entries. For example, two vehicles A and B give
                                    // "A\n\nB". An empty list leaves s empty and the row hidden.
                                    question.answer != null -> {
                                        val vehicleList =
                                            CustomerWMAVehicles.fromJSONList(question.answer!!)
                                        vehicleList.forEachIndexed { index, vehicle ->
                                            s += vehicle.toDisplayString()
                                            if (index < vehicleList.size - 1) {
                                                s += "\n\n"
                                            }
                                        }
                                        s
                                    }

                                    else -> {
                                        question.answer
                                    }
                                }
                            }

                            question.qType == QuestionType.CompositeQuestion -> {
                                // Composite answers are rendered by CompositeAnswer from the
                                // stored answer string.
                                s = CompositeAnswer.getDisplayFromList(question.answer)
                            }

                            question.qType == QuestionType.MultiSelect -> {

                                // Example: the answer "3|7" splits into "3" and "7". If 3 maps to
                                // the desc "Deer" and 7 matches nothing, joinToString's default ",
                                // " gives "Deer, 7". A null answer gives null and a hidden row.
                                val list = question.answer?.split("|")
                                val valueList = holderViewModel.form.getFormQuestionValuesList(question)

                                s = list?.joinToString { value ->
                                    valueList?.firstOrNull { v -> v.valueId == value }?.desc
                                        ?: value
                                }
                            }

                            else -> {
                                // Any other question type shows its stored answer unchanged.
                                s = question.answer
                            }
                        }


                    }

                    else -> {
                        // This branch covers questions tied to a code table that are neither
                        // length nor drop-down questions. The table may still be missing, and item
                        // is then null.
                        val item =
                            codeTable.find { it.codeTableID == question.codeTableID }

                        // Only the question whose alias is "DeerManagementUnitID" uses the form's
                        // deer management units, and only when the form has them.
                        val usingDmuList =
                            question.alias == "DeerManagementUnitID"

                        val dmuList =
                            if (holderViewModel.form.hasDeerManagementUnit && usingDmuList)
                                holderViewModel.form.deerManagementUnits
                            else
                                emptyList()

                        s = when {
                            // Without a unit list, the code table maps a comma-separated answer to
                            // descriptions. Without a table, the raw answer is shown.
                            dmuList.isEmpty() -> {
                                if (item != null) {
                                    val codeList = item.getSpinnerValues()

                                    var strList = ""

                                    // Each id is replaced by the desc of its matching code and
                                    // followed by ", ". For example, "1,4" gives "Desc1, Desc4, "
                                    // before the trailing separator is removed.
                                    question.answer?.split(',')?.forEach {
                                        strList += "${codeList.find { code -> code.valueId == it }?.desc}, "

                                    }
                                    //remove last comma
                                    val pattern: Pattern =
                                        Pattern.compile(", $")
                                    // The pattern is anchored at the end, so only the last ", " is
                                    // removed and inner separators stay.
                                    pattern.matcher(strList).replaceAll("")
                                } else {
                                    question.answer
                                }
                            }

                            else -> {
                                // Unit ids are compared as strings with the answer. No match gives
                                // null, which hides the row.
                                dmuList.find { it.id.toString() == question.answer }?.name
                            }

                        }
                    }
                }

                txtDetail.text = s
                // Only the text before the first " - " is kept. For example, "Weight - pounds"
                // becomes "Weight". It is then parsed as HTML.
                val txtVal = question.displayLabel.toString().substringBefore(" - ")
                val formattedStr: Spanned =
                    Html.fromHtml(txtVal, Html.FROM_HTML_MODE_LEGACY)
                txtLabel.text = formattedStr
                // LinkMovementMethod makes links in the HTML label respond to taps.
                txtLabel.movementMethod = LinkMovementMethod.getInstance()
                //hide view if txtDetail is blank
                if (txtDetail.text.isNullOrBlank()) {
                    txtDetail.visibility = View.GONE
                    txtLabel.visibility = View.GONE
                }

                // Pending binding expressions are applied at once, so the row has its final
                // content before it is measured.
                binding.executePendingBindings()
            }

            2 -> { // regulation pages
                val viewHolder = holder as RegulationPageViewHolder

                super.onBindViewHolder(viewHolder, position)
                // The cover id is read through the holder's adapter, which is this adapter.
                // Converting through Number accepts Int, Long or Double elements alike.
                val coverId = ((viewHolder.adapter.source as List<*>)[position] as Number).toInt()

                // loadPages runs after this bind returns, on the main thread.
                CoroutineScope(Dispatchers.Main).launch {
                    viewHolder.loadPages(coverId)
                }
            }

            3 -> { // carousel item
                val viewHolder = holder as CarouselViewHolder
                super.onBindViewHolder(viewHolder, position)
                // The colours come from the service the holder resolved when it was built.
                CommonUtils.applyColorsToViewHolder(viewHolder, viewHolder.themeService)
                val model = source as TelvoNexViewModel

                val displayOrientation =
                    viewHolder.binding.root.context.resources.configuration.orientation

                // Landscape gives the card wrap-content Flexbox params, and portrait gives it
                // full-width RecyclerView params. Other orientation values leave the params as
                // they were.
                when (displayOrientation) {
                    Configuration.ORIENTATION_LANDSCAPE -> {

                        viewHolder.binding.rootLayout.layoutParams =
                            FlexboxLayoutManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }

                    Configuration.ORIENTATION_PORTRAIT -> {
                        viewHolder.binding.rootLayout.layoutParams =
                            RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                }

                // The flex basis is set only when itemView carries Flexbox params. A basis of 0.3
                // asks for each card to take 30 percent of the line, about three cards per row.
                val layoutParams = viewHolder.itemView.layoutParams
                if (layoutParams is FlexboxLayoutManager.LayoutParams) {
                    layoutParams.flexBasisPercent = 0.3f
                }

                // The layout reads the game form from the view model at itemPosition.
                viewHolder.binding.viewModel = model
                viewHolder.binding.itemPosition = position
                viewHolder.binding.executePendingBindings()
                viewHolder.itemView.setOnClickListener(ListClickListener(this, position, 2))

            }

            4 -> { // regulation cover
                // Regulation covers bind through bindRegulationCover.
                bindRegulationCover(holder, position)
            }

            5 -> { // pdf page
                val viewHolder = holder as BitmapViewHolder
                super.onBindViewHolder(viewHolder, position)
                // renders the page into viewHolder.bitmap before it is shown
                runBlocking {
                    // loadBitmap is a plain function, so the page is rendered inline during
                    // binding, and the bitmap is set before setImage reads it below.
                    loadBitmap(position, viewHolder)
                }

                // The rendered page goes to the zoomable image view as a bitmap source.
                viewHolder.binding.imageView.setImage(ImageSource.bitmap(viewHolder.bitmap))
            }

            6 -> { // handbook image

                // Handbook option images bind through bindHandbookImage.
                bindHandbookImage(holder, position)

            }

            7 -> { // icon item
                // Page icon rows bind through bindIconItem.
                bindIconItem(holder, position)
            }

            9 -> {
                // As with profile rows, status rows bind themselves when their holder implements
                // OnIndexSelectedListener. The EmptyViewHolder made for an unknown record type is
                // only passed to super.
                super.onBindViewHolder(holder, position)
                (holder as? OnIndexSelectedListener)?.onIndexSelected(position)
            }

            10 -> {  // tide schedule
                // Despite the comment, this branch binds a forecast day row from
                // ForecastViewModel.
                bindTideSchedule(holder, position)
            }

            11 -> { //tide cell
                // Tide prediction rows bind through bindTideCell.
                bindTideCell(holder, position)
            }

            12 -> { // household member


                val viewHolder = holder as HouseholdMemberViewHolder

                super.onBindViewHolder(viewHolder, position)
                val binding = viewHolder.binding
                val memberAdapter = viewHolder.adapter
                // The model is read through the holder's adapter, which is this adapter.
                val dataModel = memberAdapter.source as GroupCheckInViewModel
                val customer = dataModel.checkInsData.value?.get(position)
                // If the list or the row is missing, the views keep whatever an earlier bind of
                // this holder put there.
                customer?.let {
                    val title = binding.valueView
                    val weight = binding.subtitleView
                    val checkBox = binding.cardImage
                    val select = binding.titleView
                    val helper = binding.actionView

                    // Example: the dob "1980-04-02T00:00:00" is shown as "DOB: 04/02/1980".
                    title.text =
                        "DOB: " + CommonUtils.convertDateFormat(
                            customer.dob,
                            "yyyy-MM-dd'T'HH:mm:ss",
                            "MM/dd/yyyy"
                        )
                    binding.footerView.text = customer.customerName

                    // The leader's role text depends on the whole list. If more than one row, the
                    // leader's own row included, has isAddedToGroup set, the text reads "Group
                    // Leader" and the card image shows; otherwise the text reads "Individual".
                    // MemberClickHandler redraws this row after each toggle.
                    if (customer.isGroupLeader) {
                        select.visibility = View.VISIBLE
                        val selectedCount = dataModel.checkInsData.value?.count { it.isAddedToGroup }
                        if (selectedCount!! > 1) {
                            select.text = "Group Leader"
                            checkBox.visibility = View.VISIBLE
                        } else {
                            select.text = "Individual"
                            checkBox.visibility = View.GONE
                        }
                        helper.visibility = View.GONE

                    } else {
                        // Other members get an Add or Remove button that matches their current
                        // flag; MemberClickHandler flips the flag on tap.
                        if (customer.isAddedToGroup)
                            helper.text = "Remove"
                        else
                            helper.text = "Add"

                        helper.visibility = View.VISIBLE
                        select.visibility = View.GONE
                        checkBox.visibility = View.GONE

                    }

                    // This check runs after the role block, so it overrides the button visibility
                    // set there. With check-ins available, the subtitle hides and only non-leaders
                    // keep the button. Without any, the subtitle shows and the button is made
                    // INVISIBLE, which keeps its space in the layout.
                    if (customer.wmaCheckInsAvailable > 0) {
                        weight.visibility = View.GONE
                        helper.visibility = if (customer.isGroupLeader) View.INVISIBLE else View.VISIBLE
                    } else {
                        weight.visibility = View.VISIBLE
                        helper.visibility = View.INVISIBLE
                    }
                    // The handler keeps the holder rather than this position, so it finds the
                    // row's current position when the button is tapped.
                    helper.setOnClickListener(
                        MemberClickHandler(
                            memberAdapter,
                            customer,
                            viewHolder,
                            7
                        )
                    )
                }


            }

            13 -> {

                val viewHolder = holder as ListItemViewHolder

                super.onBindViewHolder(viewHolder, position)

                // The layout reads the configured item at position from the view model.
                val model = source as ConfigViewModel
                viewHolder.binding.viewModel = model
                viewHolder.binding.position = position
                viewHolder.binding.executePendingBindings()
                // This ListClickListener constructor takes the position before the adapter.
                viewHolder.itemView.setOnClickListener(ListClickListener(position, this, 8))
            }

            else -> {
                val viewHolder = holder as ViewHolderWithEdit

                super.onBindViewHolder(viewHolder, position)
                val adapter = viewHolder.adapter
                val data = adapter.source as MapFeatureEditor
                // basemaps[position] has no bounds check, and its item may be null.
                val crmModel = data.basemaps[position]

                val olMap = crmModel
                    .item
                val binding = viewHolder.binding
                val txtTitle = binding.label
                val img = binding.image
                // A null item or thumbnail still goes through Glide. Loading a null model clears
                // the reused ImageView instead of leaving the previous map's image in place.
                Glide.with(binding.root.context)
                    .load(olMap?.thumbnail?.image)
                    .apply(
                        RequestOptions().transform(CenterCrop())
                    )
                    .into(img)

                txtTitle.text = olMap?.title
                // The title colour is fixed to black for every row, whatever the theme.
                txtTitle.setTextColor(Color.BLACK)

                // The listener is attached to the binding root and gets the holder's adapter, kind
                // 10 and the row position.
                binding.root.setOnClickListener(ListClickListener(adapter, position, 10))


            }
        }
    }

    /**
     * When isLoadingValue is false, the cover image is loaded from the server. The two icons then
     * depend on whether the config allows downloads and whether a cached handbook folder exists.
     * Any other value loads the cover from a local file and shows only the left icon.
     */
    private fun bindRegulationCover(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AddressChangeCallback
        super.onBindViewHolder(viewHolder, position)
        val viewModel = source as HuntingRegulationsViewModel
        viewHolder.binding.viewModel = viewModel
        viewHolder.binding.itemPosition = position
        val context = viewHolder.binding.root.context
        var fileName: String? = null
        var model: Any? = null
        if (viewModel.isLoadingValue == false) {
            val cover = viewModel.regulationsLiveData.value?.get(position)
            // The server address is cut just after its first ".gov/", and the cover path is
            // appended to it. If ".gov/" does not occur, the whole URL is kept and ".gov/" plus
            // the cover path is appended.
            val url = viewModel.config?.urls?.getRegulationHandbooks?.substringBefore(".gov/") + ".gov/" + cover?.coverImage
            Glide.with(viewHolder.binding.root).load(url).into(viewHolder.binding.iconView)
            val config = viewModel.config
            if (config != null) {
                val handbooks = config.handbooks
                if (handbooks != null && handbooks.allowDownload) {
                    if (cover != null) {
                        val title = cover.title
                        if (title != null) {
                            // Spaces become underscores, so the title "Big Game Rules" maps to the
                            // cache folder "regulations/Big_Game_Rules".
                            fileName = title.replace(" ", "_")
                        }
                    }
                    // a downloaded handbook is a folder holding more than one file
                    val file = File(context.externalCacheDir, "regulations/" + fileName)
                    if (file.exists()) {
                        val files = file.listFiles()
                        // A folder with more than one file shows the left icon. A missing folder,
                        // or one with at most one file, shows the right icon instead.
                        if ((files?.size ?: 0) > 1) {
                            viewHolder.binding.rightIconView.visibility = View.GONE
                            viewHolder.binding.leftIconView.visibility = View.VISIBLE
                        } else {
                            viewHolder.binding.rightIconView.visibility = View.VISIBLE
                            viewHolder.binding.leftIconView.visibility = View.GONE
                        }
                    } else {
                        viewHolder.binding.rightIconView.visibility = View.VISIBLE
                        viewHolder.binding.leftIconView.visibility = View.GONE
                    }
                } else {
                    // When downloads are not allowed, or there is no config, neither icon shows.
                    viewHolder.binding.rightIconView.visibility = View.GONE
                    viewHolder.binding.leftIconView.visibility = View.GONE
                }
            } else {
                viewHolder.binding.rightIconView.visibility = View.GONE
                viewHolder.binding.leftIconView.visibility = View.GONE
            }
        } else {
            // In this branch coverImage is taken as a local file path. If the list, the cover or
            // the path is missing, model stays null and Glide clears the image.
            val list = viewModel.regulationsLiveData.value
            if (list != null) {
                val cover = list[position]
                if (cover != null) {
                    val coverImage = cover.coverImage
                    if (coverImage != null) {
                        model = File(coverImage)
                    }
                }
            }
            Glide.with(viewHolder.binding.root).load(model).into(viewHolder.binding.iconView)
            viewHolder.binding.rightIconView.visibility = View.GONE
            viewHolder.binding.leftIconView.visibility = View.VISIBLE
        }
        // Both icon listeners are set on every bind, even while an icon is hidden. The two
        // ClickHandler calls differ in their third argument, the holder for the right icon and the
        // context for the left.
        viewHolder.binding.rightIconView.setOnClickListener(ClickHandler(viewModel, position, viewHolder))
        viewHolder.binding.leftIconView.setOnClickListener(ClickHandler(viewModel, position, context))
        viewHolder.binding.executePendingBindings()
        // The whole row gets a third ClickHandler form, built from the holder, this adapter, the
        // position and 0.
        viewHolder.itemView.setOnClickListener(ClickHandler(viewHolder, this, position, 0))
    }

    private fun bindHandbookImage(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as HandbookViewHolder
        super.onBindViewHolder(viewHolder, position)
        val viewModel = source as HandbookViewModel
        viewHolder.binding.viewModel = viewModel
        viewHolder.binding.position = position
        // Only rows 0 and 1 load an image, taken from the online and the offline handbook URLs.
        // Rows at other positions load nothing here.
        if (position == 0) {
            Glide.with(viewHolder.binding.root)
                .load(viewModel.config?.handbooks?.onlineImageURL)
                .into(viewHolder.binding.handbookImage)
        }
        if (position == 1) {
            Glide.with(viewHolder.binding.root)
                .load(viewModel.config?.handbooks?.offlineImageURL)
                .into(viewHolder.binding.handbookImage)
        }
        viewHolder.binding.executePendingBindings()
        // Handbook rows pass 5 as the last ListClickListener argument.
        viewHolder.itemView.setOnClickListener(ListClickListener(this, position, 5))
    }

    private fun bindIconItem(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as DownloadMapContinuation
        super.onBindViewHolder(viewHolder, position)
        // The colour service is looked up through the Hilt entry point on the application for each
        // bind.
        CommonUtils.applyColorsToViewHolder(
            viewHolder,
            EntryPointAccessors.fromApplication(viewHolder.binding.root.context, AppEntryPoint::class.java)
                .colorConfigService
        )
        val viewModel = source as PageImagesViewModel
        // The view model is told about the bound position before the row's views are filled.
        viewModel.onItemBound(position)
        // iconResources needs an entry for every row counted from page.listItems, or this index
        // fails.
        viewHolder.binding.iconView.setImageResource(viewModel.iconResources[position])
        viewHolder.binding.listModel = viewModel
        viewHolder.binding.position = position
        viewHolder.binding.executePendingBindings()
        // This ClickHandler form takes the position first, then the adapter and the holder.
        viewHolder.itemView.setOnClickListener(ClickHandler(position, this, viewHolder))
    }

    private fun bindTideSchedule(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ForecastViewHolder
        super.onBindViewHolder(viewHolder, position)
        val viewModel = source as ForecastViewModel
        val day = viewModel.feedingDays.value?.get(position)
        // Builds one line per period of the day. Example: "<kind>: <start> - <end> – <event>:
        // <eventTime>". Without a start or an end the line reads "<kind>: N/A", and the event is
        // then left out of the text.
        if (day != null) {
            // one line per period, bold when it has an event
            val lines = day.periods.map { period ->
                val start = period.startTime
                val kind = period.type
                val end = period.endTime
                val event = period.event
                val eventTime = period.eventTime
                val text = if (start != null && end != null) {
                    kind.value + ": " + formatClockTime(start) + " - " + formatClockTime(end) +
                            (if (event != null && eventTime != null)
                                " \u2013 " + event.value + ": " + formatClockTime(eventTime)
                            else "")
                } else {
                    kind.value + ": N/A"
                }
                val string = SpannableString(text)
                // The bold span covers the whole line and depends only on the event being present,
                // so an "N/A" line whose period has an event is still bold.
                if (event != null && eventTime != null) {
                    string.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                string
            }
            val builder = SpannableStringBuilder()
            // A newline follows every line, including the last one.
            for (string in lines) {
                builder.append(string)
                builder.append("\n")
            }
            viewHolder.binding.titleText.text = SpannableString(builder)
            // one "+" per period with an event, doubled for the top ratings
            val multiplier = when (day.rating()) {
                ForecastRating.AVERAGE, ForecastRating.GOOD -> 1
                ForecastRating.BETTER, ForecastRating.BEST -> 2
                ForecastRating.SEASON_BEST -> 2
            }
            val eventCount = day.periods.count { it.event != null && it.eventTime != null }
            viewHolder.binding.dayLengthText.text = day.rating().value + "+".repeat(eventCount * multiplier)
            viewHolder.binding.moonView.setDateTime(day.date)
            viewHolder.binding.illuminationText.text = day.moonPhase.value
            // Illumination is a fraction. 0.734 is shown as "73.4%", formatted with the default
            // locale's decimal separator.
            viewHolder.binding.dawnText.text =
                String.format(Locale.getDefault(), "%.1f%%", day.illumination * 100)
        }
        // The rating is read again outside the null check, so the icon is always set. A missing
        // day uses imageResources[4], the same image as SEASON_BEST, and the array needs at least
        // five entries.
        val rating = viewModel.feedingDays.value?.get(position)?.rating()
        val icon = when (rating) {
            ForecastRating.AVERAGE -> viewModel.imageResources[0]
            ForecastRating.GOOD -> viewModel.imageResources[1]
            ForecastRating.BETTER -> viewModel.imageResources[2]
            ForecastRating.BEST -> viewModel.imageResources[3]
            ForecastRating.SEASON_BEST -> viewModel.imageResources[4]
            null -> viewModel.imageResources[4]
        }
        viewHolder.binding.moonIcon.setImageResource(icon)
        viewHolder.binding.handler = viewModel
        viewHolder.binding.position = position
        // handler and position are plain fields, so a reused row is marked for a new pass here.
        viewHolder.binding.invalidateAll()
        viewHolder.binding.executePendingBindings()
        // The card tint comes from the view model's colour for this position, so that neighbouring
        // rows can differ.
        viewHolder.binding.cardView.backgroundTintList =
            ColorStateList.valueOf(viewModel.alternatingColor(position))
        // The row fades in over 500 ms on each bind, including when a visible row is bound again.
        val animation: Animation = AlphaAnimation(0.0f, 1.0f)
        animation.duration = 500L
        viewHolder.itemView.startAnimation(animation)
    }

    private fun bindTideCell(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as TideViewHolder
        // The colour service is resolved through the application's Hilt entry point on each bind.
        val themeService = EntryPointAccessors
            .fromApplication(viewHolder.itemView.context, AppEntryPoint::class.java)
            .colorConfigService
        super.onBindViewHolder(viewHolder, position)
        val viewModel = source as TideViewModel
        viewHolder.binding.viewModel = viewModel
        viewHolder.binding.position = position
        viewHolder.binding.executePendingBindings()
        // alternate row backgrounds
        if (position % 2 == 0) {
            // Even rows use the colour "tideCellBackground" and odd rows "tideCellBackgroundAlt".
            // If a colour is missing, the row keeps whatever tint its view already had.
            val specificColor = themeService.getSpecificColor("tideCellBackground")
            if (specificColor != null) {
                viewHolder.itemView.backgroundTintList = ColorStateList.valueOf(specificColor.toInt())
            }
        } else {
            val specificColor = themeService.getSpecificColor("tideCellBackgroundAlt")
            if (specificColor != null) {
                viewHolder.itemView.backgroundTintList = ColorStateList.valueOf(specificColor.toInt())
            }
        }
    }


    /**
     * Renders page id of the PDF this adapter shows (viewType 5) into the holder's bitmap, as wide
     * as the screen.
     */
    fun loadBitmap(id: Int, holder: BitmapViewHolder) {
        val pdf = source as PdfiumSDK
        // The rendered bitmap replaces the holder's field. The one it held before is not released
        // here but when the row is recycled.
        holder.bitmap = pdf.renderPage(id, holder.metrics.widthPixels)
    }

    /** Inflates a row's layout through the app's data binding mapper. */
    private fun <T : ViewDataBinding> inflateBinding(layoutId: Int, inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): T =
        DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent)

    /**
     * Only PDF pages need extra cleanup when their row leaves the screen; all other lists just
     * defer to the base class.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (viewType) {
            5 -> { // pdf page
                val viewHolder = holder as BitmapViewHolder
                super.onViewRecycled(viewHolder)
                // Each bind renders a new bitmap, so the old one is released here. Its memory is
                // then freed before the holder is bound again.
                viewHolder.bitmap.recycle()

            }

            else -> super.onViewRecycled(holder)
        }
    }

    /**
     * An empty newData list changes nothing and sends no notifications.
     */
    fun updateData(newData: List<GroupCheckInCustomer>) {
        val dataModel = source as GroupCheckInViewModel
        if (newData.isNotEmpty()) {
            val oldData = dataModel.checkInsData
            val setOld = oldData.value

            // merge, keep the first entry for each id, then sort
            val combinedUnique =
                setOld?.let { old ->
                    (old + newData)
                        .distinctBy { e -> e.id }
                        .sortedWith(SortComparator(24))
                }

            // The diff is computed while checkInsData still holds the old list, because the
            // callback compares that list with combinedUnique.
            val result = DiffUtil.calculateDiff(
                ListDiffCallback(oldData.value, 1, combinedUnique)
            )
            // The new list is stored before the updates are dispatched, so rows rebound by the
            // dispatch read the merged list.
            oldData.value = combinedUnique

            // dispatchUpdatesTo sends item-level insert, remove, move and change notifications
            // instead of a full refresh.
            result.dispatchUpdatesTo(this)
        }
    }

}

/** A WMA group member row: the adapter it belongs to and the member card's views. */
class HouseholdMemberViewHolder(val adapter: MultiTypeAdapter, val binding: CardBaseBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * Kind 7 adds a member to the group, or takes them out again, then redraws that row and the
 * leader's row, whose role text follows how many members are added.
 */
class MemberClickHandler(
    val adapter: MultiTypeAdapter,
    val member: GroupCheckInCustomer,
    val holder: HouseholdMemberViewHolder,
    val kind: Int,
) : View.OnClickListener {
    /**
     * Only kind 7 does anything; other kinds ignore the click.
     */
    override fun onClick(v: View?) {
        when (kind) {
            7 -> {
                // Without a loaded list there is no leader to redraw, so the click does nothing,
                // not even toggling the flag.
                val members = (adapter.source as GroupCheckInViewModel).checkInsData.value ?: return
                // The flag is flipped on the shared object inside checkInsData, so the next bind
                // and the leader's count see it without a new list being set.
                member.isAddedToGroup = !member.isAddedToGroup
                // The position is read when the tap happens, so it follows any moves since the
                // bind. It is NO_POSITION while the row is being removed or the list is being
                // recomputed, and then only the leader row is redrawn.
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    adapter.notifyItemChanged(position)
                }
                val leaderPosition = members.indexOfFirst { it.isGroupLeader }
                // The leader row is redrawn because its role text depends on how many members are
                // added. It is skipped when it is the row already redrawn, or when there is no
                // leader.
                if (leaderPosition != -1 && leaderPosition != position) {
                    adapter.notifyItemChanged(leaderPosition)
                }
            }
        }
    }
}

/** A row of a configured list (a ConfigViewModel's items): the binding shows the item at its position. */
class ListItemViewHolder(val binding: MapCategoryBinding) : RecyclerView.ViewHolder(binding.root)

/** A stop of a bird trail: the binding shows the trail's stop at its position. */
class StopViewHolder(val binding: StopItemBinding) : RecyclerView.ViewHolder(binding.root)

/** A game check form of the carousel: its card binding and the colours it is themed with. */
class CarouselViewHolder(val binding: GardeVikItemBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The service is resolved once for each holder, through the application's Hilt entry point
     * reached from the root view's context, and the carousel bind branch reuses it.
     */
    val themeService: ColorConfigService =
        EntryPointAccessors.fromApplication(binding.root.context, AppEntryPoint::class.java).colorConfigService
}
