/* Kept inside this comment, so that the file compiles to nothing.
// Lines of the first commit's WmaCheckInFragment.kt that its mended version no longer holds, kept verbatim
// (the calls and names it now makes under the joined classes' real names). Not built.
import databinding.FragmentWmaBinding
import app.tasks.SuspendTaskContinuation
class WmaCheckInFragment : WmaFragment() {
    lateinit var binding: FragmentWmaBinding
        binding = FragmentWmaBinding.inflate(inflater, container, false)
        binding.config = getConfig()
        val customers = wmaData().customers
            val customerId = selectedCustomerId
        viewModel.events.distinctUntilChanged().observe(viewLifecycleOwner, LiveDataObserver(23, WmaCallback(this, 7)))
        lifecycleScope.launch(block = SuspendTaskContinuation(this, 21))
                        question.id to wmaService.getDailyParticipantsAvailable(
                val proceed = getConfig()?.pages?.firstOrNull { it.pageClass == "WMAGroupCheckInPage" }
            val customers = wmaData().customers.customerList.map(Customer::id)
            getConfig()?.wmaEventsSettings?.let {
                syncService.syncItemsOnRequest(it, customers, true, "APIWorker_WMASync")
*/
