/* Kept inside this comment, so that the file compiles to nothing.
package app.ui2

import app.content.ContentService

/**
 * ListPageFragment's content service as the first commit has it: a field of a type the first
 * commit does not have (app.content.ContentService), which nothing reads, and the line of its
 * Hilt base (HiltInjectedFragmentX) that filled it from a `helper` provider no component offers.
 * Kept here verbatim, out of the build (this file stays on the pending list).
 */
internal abstract class ListPageFragmentParts {
    lateinit var contentService: ContentService

    // HiltInjectedFragmentX.injectMembers:
    // Unlike the other fields, helper comes from the outer component, not from AppComponent.
    //  f.helper             = a.helper.get();
}
*/
