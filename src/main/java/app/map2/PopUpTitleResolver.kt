package app.map2

import androidx.fragment.app.Fragment

/**
 * Base class of the map's pop-up sheet (PopUpFragment), which sits in the map screen's fragment
 * container. It adds nothing to Fragment; the pop-up's title, fields and attachments are handled
 * by PopUpFragment itself.
 */
abstract class PopUpTitleResolver : Fragment()
