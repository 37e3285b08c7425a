/* Kept inside this comment, so that the file compiles to nothing.
// Lines of the first commit's WmaEventsFragment.kt that its mended version no longer holds, kept verbatim
// (the calls and names it now makes under the joined classes' real names). Not built.
import A5.p_2
import com.talderix.dravivio.databinding.FragmentEventListBinding
import e8.o_2
    lateinit var binding: FragmentEventListBinding
        val dialog = super.onCreateDialog(savedInstanceState) as p_2
            expand()
        p()
        binding = FragmentEventListBinding.inflate(inflater, container, false)
            p()
            o_2.f0(flattenEvents(events).map { it.displayName })
                    binding.root.hideKeyboard()
            visibility = when(getConfig()?.wmaEventsSettings?.wmaCheckOutEnabled){
        binding.filtersLayout.visibility = when(getConfig()?.wmaEventsSettings?.wmaParentZonesEnabled){
        binding.secondSeparator.visibility = when(getConfig()?.wmaEventsSettings?.wmaSearchEnabled){
        viewModel.results.observe(viewLifecycleOwner) {
                // Reads results.value rather than the observed argument. A null value leaves the
                when (val result = viewModel.results.value) {
        private fun findMatchingPath(targetName: String, events: List<WMAParentEvent>): List<String> {
*/
