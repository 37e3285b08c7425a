/* Kept inside this comment, so that the file compiles to nothing.
// Lines of the first commit's CheckInFragment.kt that its mended version no longer holds, kept verbatim
// (the calls and names it now makes under the joined classes' real names). Not built.
import app.events.search.FragmentCheckInBinding
import helpers.ListHelpers
    private val viewModel: GroupCheckInViewModel by viewModels()
    lateinit var binding: FragmentCheckInBinding
        viewModel.wmaEvent = ListHelpers.requireList(viewModel.repository.getWMAEvents()).firstOrNull { it.id == wmaInfo.wmaEventId }
        binding = FragmentCheckInBinding.inflate(layoutInflater, container, false)
        binding.addButton.setOnClickListener {
        val list = dataManager.customers.toFilteredListCodeTable { record -> viewModel.isAlreadyCheckedIn(record) || viewModel.isAlreadyAdded(record) }
            val spinner = binding.customerSpinner
            binding.customerSpinner.visibility = View.GONE
            binding.spinnerLabel.visibility = View.GONE
        binding.checkInButton.text = config?.wmaEventsSettings?.checkInVerb
        binding.checkInButton.setOnClickListener {
                dismiss()
        val recycler = binding.customersRecycler
                    dismiss()
    private val mainActivity by lazy {requireActivity() as MainActivity }
            viewModel.toggleAddMode()
*/
