/* Kept inside this comment, so that the file compiles to nothing.
// Lines of the first commit's GroupCheckInViewModel.kt that its mended version no longer holds, kept verbatim
// (the calls and names it now makes under the joined classes' real names). Not built.
    private val _events = MutableLiveData<List<WMAEvent>>(emptyList())
    val eventsData: LiveData<List<WMAEvent>> = _events
    val checkInsData: LiveData<List<GroupCheckInCustomer>> = _checkIns
                ?.map { it.customerId } as ArrayList<Int>?
*/
