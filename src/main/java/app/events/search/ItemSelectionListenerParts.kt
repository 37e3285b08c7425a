/* Kept inside this comment, so that the file compiles to nothing.
// Lines of the first commit's ItemSelectionListener.kt that its mended version no longer holds, kept verbatim
// (the calls and names it now makes under the joined classes' real names). Not built.
                fragment.utilities.hideKeyboardFrom(searchField!!)
            (owner as SearchDialogFragment).utilities.hideKeyboardFrom(searchField)
*/
