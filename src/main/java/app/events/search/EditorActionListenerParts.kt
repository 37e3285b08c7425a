/* Kept inside this comment, so that the file compiles to nothing.
// Lines of the first commit's EditorActionListener.kt that its mended version no longer holds, kept verbatim
// (the calls and names it now makes under the joined classes' real names). Not built.
                fragment.utilities.hideKeyboardFrom(v!!)
        val fragment = owner as SearchDialogFragment
            fragment.utilities.hideKeyboardFrom(v!!)
*/
