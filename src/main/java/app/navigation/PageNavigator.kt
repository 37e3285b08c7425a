package app.navigation

import com.talderix.dravivio.models.Page

/**
 * A screen that shows one configured [Page]. Setting [page] hands the page to the screen through
 * its arguments; reading it gives the page the screen was opened with. Onboarding screens also
 * take the back key and offer to skip the sequence.
 */
interface PageNavigator {
    var page: Page?

    fun onBackPressed() {}

    fun showSkipDialog() {}
}
