/* Kept inside this comment, so that the file compiles to nothing.
// Lines of the first commit's ClickActionListener.kt that its mended version no longer holds, kept verbatim
// (the calls and names it now makes under the joined classes' real names). Not built.
            if (!fragment.binding.customerLookupView.isValid()) {
                    "Please Check all Entries for Errors:\n" + fragment.binding.customerLookupView.errors,
*/
