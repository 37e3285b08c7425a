/* Kept inside this comment, so that the file compiles to nothing.
// Lines of the first commit's DatePickerFocusListener.kt that its mended version no longer holds, kept verbatim
// (the calls and names it now makes under the joined classes' real names). Not built.
            val date = dateLiveData.value?.toLocalDate()?.let { CommonUtils.toDate(it, null) }
        searchFragment.utilities.hideKeyboardFrom(dateField)
*/
