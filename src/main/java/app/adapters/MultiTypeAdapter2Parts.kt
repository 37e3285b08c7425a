/* Kept inside this comment, so that the file compiles to nothing.
// Lines of the first commit's MultiTypeAdapter2.kt that its mended version no longer holds, kept verbatim
// (the calls and names it now makes under the joined classes' real names). Not built.
import app.harvest5.FormViewModel
import app.lookup.ServiceLookup
                CheckableViewHolder(CheckableItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                SpanViewHolder(this, TwoTextBinding3.inflate(LayoutInflater.from(parent.context), parent, false))
                GroupViewHolder(this, ListItemTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                RowViewHolder(TitleBaseBinding.inflate(inflater, parent, false))
                holder.binding.iconImage.setOnClickListener {
                val gameCheckPassThrough = viewModel.getConfig()?.urls?.getGameCheckPassThrough
                val colors = (ServiceLookup.entryPoint(holder.itemView, "getContext(...)", AppEntryPoint::class.java) as AppComponent).colorConfigService()
                binding.textView.setOnClickListener {
                    (holder.owner.source as CustomerDetailViewModel).onItemClick(position)
                val colors = (ServiceLookup.entryPoint(holder.binding.root, "getContext(...)", AppEntryPoint::class.java) as AppComponent).colorConfigService()
                holder.binding.nameText.typeface = viewModel.font
                holder.itemView.setOnClickListener {
                    viewModel.trackItemClickUsers(position)
     * Bird mode sets neither `source` nor `items`. The observation list must be assigned to
     * `source` before the first count.
    constructor() {
        val licenseDialogOptions = (viewModel.getConfig()?.draviVioLicenseSettings?.licenseDialogOptions)?.let { options ->
                        if (viewModel.customer?.isPrimaryUser != true || !BiometricPromptHelper(viewModel.getDataManager().context).isBiometricSupported()) {
                            viewModel.getRealmManager().getAllHardCardsByCID(it.id)
                                viewModel.getRealmManager().getAllHardCardsByCID(it.id)
                    if (viewModel.getDataManager().isRestrictedAccess && restrictedList.contains(cardAction)) {
    }
}
                        val licenseCount = viewModel.customer?.let {
                            val vesselCount = viewModel.customer?.let {
*/
