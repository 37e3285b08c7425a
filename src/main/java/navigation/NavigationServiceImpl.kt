package navigation

import javax.inject.Inject

/**
 * The navigation service the harvest reporting page is given (an injected field). The page itself
 * moves on through MainActivity and its NavController, so no member of it is called.
 */
class NavigationServiceImpl @Inject constructor()
