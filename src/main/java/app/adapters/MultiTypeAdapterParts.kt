/* Kept inside this comment, so that the file compiles to nothing.
// Lines of the first commit's MultiTypeAdapter.kt that its mended version no longer holds, kept verbatim
// (the calls and names it now makes under the joined classes' real names). Not built.
import androidx.recyclerview.widget.r0_2
import basemaps.BasemapViewHolder
import bindings.ItemAssociatedCustomerBinding
import bindings.ItemBasemapBinding
import bindings.ItemCarouselBinding
import bindings.ItemCultureGroundBinding
import bindings.ItemCustomerInfoBinding
import bindings.ItemFormAnswerBinding
import bindings.ItemHouseholdMemberBinding
import bindings.ItemIconBinding
import bindings.ItemLicenseInfoBinding
import bindings.ItemListBinding
import bindings.ItemMaricultureGroundsBinding
import bindings.ItemPdfPageBinding
import bindings.ItemProfileSectionBinding
import bindings.ItemRegulationCoverBinding
import bindings.ItemShellfishGroundBinding
import bindings.ItemStopBinding
import bindings.ItemTideBinding
import bindings.ItemTitleBinding
import bindings.ItemVesselInfoBinding
import carousel.CarouselViewHolder
import com.talderix.dravivio.models.LocationAnswer
import com.talderix.dravivio.models.ProfileRowType
import com.talderix.dravivio.utilities.Utils
import dashboard.DashboardViewModel
import di.ThemeEntryPoint
import forms.FormViewModel
import formviews.FormQuestionViewHolder
import handbook.CoverViewHolder
import handbook.HandbookClickListener
import handbook.IconViewHolder
import handbook.PdfPageViewHolder
import household.HouseholdMember
import household.HouseholdMemberViewHolder
import householdmodels.HouseholdViewModel
import imaging.BitmapSource
import listeners.MemberClickHandler
import listitems.ListItemViewHolder
import listmodels.ListViewModel
import maps.MapViewModel
import profile.BindableViewHolder
import profile.EmptyViewHolder
import profile.LicenseViewHolder
import profile.ProfileItemViewHolder
import profile.SectionViewHolder
import profilemodels.AssociatedRecordsViewModel
import profilemodels.ProfileViewModel
import stops.StopsViewModel
import viewmodels.PageViewModel
import viewmodels.RegulationCoversViewModel
 * StopsViewModel, 1 FormViewModel, 2 a List of cover ids, 3 DashboardViewModel, 4
 * RegulationCoversViewModel, 5 PdfiumSDK, 6 HandbookViewModel, 7 PageViewModel, 8
 * ProfileViewModel, 9 AssociatedRecordsViewModel, 10 ForecastViewModel, 11 TideViewModel, 12
 * HouseholdViewModel, 13 ListViewModel, and any other value MapViewModel. A source of the wrong
    constructor(viewModel: ProfileViewModel) : this(8, viewModel)
    constructor(viewModel: AssociatedRecordsViewModel) : this(9, viewModel)
    constructor(viewModel: HouseholdViewModel) : this(12, viewModel) {
     * Only profile lists (8) have more than one row type, the row's ProfileRowType ordinal. A
     * missing list or row maps to 0, the ordinal of the first ProfileRowType entry.
                val familyMemberTypes = (source as ProfileViewModel).rows.value
                (source as ProfileViewModel).rows.value?.count() ?: 0
                (source as StopsViewModel).route?.stops?.count() ?: 0
                (source as FormViewModel).questions.size
                val crm = source as DashboardViewModel
                crm.items.value.count()
                (source as RegulationCoversViewModel).covers.value?.count() ?: 0
                (source as PageViewModel).page?.listItems?.count() ?: 0
                (source as AssociatedRecordsViewModel).records.value?.count() ?: 0
                (source as HouseholdViewModel).members.value?.count() ?: 0
                ((source as ListViewModel).items as List<*>).count()
                val crmModel = (source as MapViewModel).basemaps
                    ItemStopBinding.inflate(
                FormQuestionViewHolder(
                    ItemFormAnswerBinding.inflate(
                    ItemCarouselBinding.inflate(
                CoverViewHolder(ItemRegulationCoverBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                PdfPageViewHolder(
                    ItemPdfPageBinding.inflate(
                IconViewHolder(ItemIconBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                // the item type is the ordinal of the row's ProfileRowType
                    ProfileRowType.CustomerInfo.ordinal -> {
                        ProfileItemViewHolder(
                            ItemCustomerInfoBinding.inflate(
                    ProfileRowType.LicenseInfo.ordinal -> {
                        LicenseViewHolder(
                            ItemLicenseInfoBinding.inflate(
                    ProfileRowType.AwardPermitInfo.ordinal -> {
                        LicenseViewHolder(
                            ItemLicenseInfoBinding.inflate(
                    ProfileRowType.VesselInfo.ordinal -> {
                        ProfileItemViewHolder(
                            ItemVesselInfoBinding.inflate(
                    ProfileRowType.Title.ordinal -> {
                        ProfileItemViewHolder(
                            ItemTitleBinding.inflate(
                    ProfileRowType.MaricultureGrounds.ordinal -> {
                        ProfileItemViewHolder(
                            ItemMaricultureGroundsBinding.inflate(
                        // find returns null when itemType matches no ProfileRowType ordinal, and
                        // SectionViewHolder then receives null.
                        SectionViewHolder(
                            ItemProfileSectionBinding.inflate(
                            ProfileRowType.entries.find { it.ordinal == itemType }
                val model = source as AssociatedRecordsViewModel
                val customer = model.records.value?.firstOrNull()
                    is AssociatedCustomer -> ProfileItemViewHolder(
                        ItemAssociatedCustomerBinding.inflate(
                    is ShellfishGround -> ProfileItemViewHolder(
                        ItemShellfishGroundBinding.inflate(
                    is CultureGround -> ProfileItemViewHolder(
                        ItemCultureGroundBinding.inflate(
                    ItemTideBinding.inflate(
                    ItemHouseholdMemberBinding.inflate(
                    ItemListBinding.inflate(
                BasemapViewHolder(
                    ItemBasemapBinding.inflate(
     * BindableViewHolder are left as created.
                (holder as? BindableViewHolder)?.bind(position)
                val model = source as StopsViewModel
                holder.binding.viewModel = model
                holder.binding.position = position
                holder.itemView.setOnClickListener(ClickHandler(this, position, 0))
                val viewHolder = holder as FormQuestionViewHolder
                val formViewModel = source as FormViewModel
                val txtDetail = binding.answerText
                val mapView = binding.mapView
                val txtLabel = binding.labelText
                val holderViewModel = viewHolder.adapter.source as FormViewModel
                val docImageView = binding.documentImage
                                        viewHolder.timeUtils.formatTime(question.answer!!)
                                        val latLng = LocationAnswer.fromJson(question.answer)
                                val locationPinDrop = LocationAnswer.fromJson(question.answer)
                                            viewHolder.showLocation(locationPinDrop)
                                        val crossFade = W.d_2(false)
                                                    .f(P3.n_2.e)
                                                    .I(Y3.b_2.b(crossFade))
                Utils.applyTheme(viewHolder, viewHolder.themeService)
                val model = source as DashboardViewModel
                        viewHolder.binding.container.layoutParams =
                        viewHolder.binding.container.layoutParams =
                            r0_2(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                viewHolder.itemView.setOnClickListener(ClickHandler(this, position, 2))
                val viewHolder = holder as PdfPageViewHolder
                    viewHolder.renderPage(position)
                viewHolder.binding.pageImage.setImage(BitmapSource(viewHolder.bitmap))
                (holder as? BindableViewHolder)?.bind(position)
                val dataModel = memberAdapter.source as HouseholdViewModel
                val customer = dataModel.members.value?.get(position)
                    val title = binding.dobText
                    val weight = binding.noticeView
                    val checkBox = binding.leaderIcon
                    val select = binding.roleText
                    val helper = binding.actionButton
                        "DOB: " + Utils.convertDateFormat(
                            customer.dateOfBirth,
                    binding.nameText.text = customer.name
                    if (customer.isPrimary) {
                        val selectedCount = dataModel.members.value?.count { it.isSelected }
                        if (customer.isSelected)
                    if (customer.eligibleCount > 0) {
                        helper.visibility = if (customer.isPrimary) View.INVISIBLE else View.VISIBLE
                val model = source as ListViewModel
                // This ClickHandler constructor takes the position before the adapter.
                viewHolder.itemView.setOnClickListener(ClickHandler(position, this, 8))
                val viewHolder = holder as BasemapViewHolder
                val data = adapter.source as MapViewModel
                val txtTitle = binding.titleText
                val img = binding.thumbnailImage
                    .a(
                        f4.h_2().v(W3.y_2(), true)
                binding.root.setOnClickListener(ClickHandler(adapter, position, 10))
        val viewHolder = holder as CoverViewHolder
        val viewModel = source as RegulationCoversViewModel
        if (viewModel.isOfflineMode == false) {
            val cover = viewModel.covers.value?.get(position)
            Glide.with(viewHolder.binding.root).load(url).into(viewHolder.binding.coverImage)
                            viewHolder.binding.downloadButton.visibility = View.GONE
                            viewHolder.binding.openButton.visibility = View.VISIBLE
                            viewHolder.binding.downloadButton.visibility = View.VISIBLE
                            viewHolder.binding.openButton.visibility = View.GONE
                        viewHolder.binding.downloadButton.visibility = View.VISIBLE
                        viewHolder.binding.openButton.visibility = View.GONE
                    viewHolder.binding.downloadButton.visibility = View.GONE
                    viewHolder.binding.openButton.visibility = View.GONE
                viewHolder.binding.downloadButton.visibility = View.GONE
                viewHolder.binding.openButton.visibility = View.GONE
            val list = viewModel.covers.value
            Glide.with(viewHolder.binding.root).load(model).into(viewHolder.binding.coverImage)
            viewHolder.binding.downloadButton.visibility = View.GONE
            viewHolder.binding.openButton.visibility = View.VISIBLE
        viewHolder.binding.downloadButton.setOnClickListener(HandbookClickListener(viewModel, position, viewHolder))
        viewHolder.binding.openButton.setOnClickListener(HandbookClickListener(viewModel, position, context))
        viewHolder.itemView.setOnClickListener(HandbookClickListener(viewHolder, this, position, 0))
        viewHolder.itemView.setOnClickListener(ClickHandler(this, position, 5))
        val viewHolder = holder as IconViewHolder
        Utils.applyTheme(
            EntryPointAccessors.fromApplication(viewHolder.binding.root.context, ThemeEntryPoint::class.java)
                .themeService()
        val viewModel = source as PageViewModel
        viewHolder.binding.iconImage.setImageResource(viewModel.iconResources[position])
        viewHolder.itemView.setOnClickListener(HandbookClickListener(position, this, viewHolder))
        viewHolder.binding.viewModel = viewModel
        viewHolder.binding.position = position
            .fromApplication(viewHolder.itemView.context, ThemeEntryPoint::class.java)
            .themeService()
        viewHolder.binding.viewModel = viewModel
        viewHolder.binding.position = position
                val viewHolder = holder as PdfPageViewHolder
    fun updateData(newData: List<HouseholdMember>) {
        val dataModel = source as HouseholdViewModel
            val oldData = dataModel.members
*/
