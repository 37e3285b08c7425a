/* Kept inside this comment, so that the file compiles to nothing.
// Lines of the first commit's WmaCheckInViewModel.kt that its mended version no longer holds, kept verbatim
// (the calls and names it now makes under the joined classes' real names). Not built.
    val selectedDate = MutableLiveData<LocalDateTime?>(null)
        MutableLiveData<List<String>>(emptyList())
    val results = MutableLiveData<List<CustomerWMAEvent>>(emptyList())
    val selectedDateText: LiveData<String?> = _selectedDateText
    val isLoaded: LiveData<Boolean> = _isLoaded
        CommonUtils.formatDate(CommonUtils.toDate(it.toLocalDate(), null), "yyyy-MM-dd")
    val startDateText: LiveData<String?> = _startDateText
        CommonUtils.formatDate(CommonUtils.toDate(it.toLocalDate(), null), "yyyy-MM-dd")
    val endDateText: LiveData<String?> = _endDateText
*/
