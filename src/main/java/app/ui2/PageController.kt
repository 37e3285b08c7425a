package app.ui2

import com.talderix.dravivio.MainActivity

/**
 * What shows the configured pages: the app's single activity (changePage maps a page to its
 * fragment and shows it).
 */
typealias PageController = MainActivity
