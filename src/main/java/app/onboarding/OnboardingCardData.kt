package app.onboarding

import android.content.Context
import android.graphics.Color

/**
 * The values of one onboarding card, as OnboardingFragment builds them from a configured page and
 * hands them to an OnboardingCardFragment through its arguments. Colours are colour ints; the
 * picture is either a drawable id ([image], 0 for none) or a web image ([imageUrl]).
 */
class OnboardingCardData {
    var id: String? = null
    var title: String? = null
    var description: String? = null

    /** Card background, colour of the skip button and the pager's indicator, and text colour. */
    var background: Int = 0
    var buttons: Int = 0
    var text: Int = 0

    var image: Int = 0
    var imageUrl: String? = null

    /** Permissions the card asks for: ones it needs and ones it may use. */
    var neededPermissions: Array<String> = arrayOf()
    var possiblePermissions: Array<String> = arrayOf()

    /** The call-to-action button: its title (none: no button), colour and title colour. */
    var ctaTitle: String? = null
    var ctaButtonColor: Int = 0
    var ctaTitleColor: Int = 0

    var skipEnabled: Boolean = false

    /**
     * Sets the call-to-action button's colour from [bgColor] (a colour string such as "#1a2b3c",
     * surrounding spaces ignored); when it is missing or not a colour, the colour resource
     * [fallback] is used.
     */
    fun setCtaColor(fallback: Int, context: Context, bgColor: String?) {
        ctaButtonColor = try {
            Color.parseColor(bgColor!!.trim())
        } catch (e: Exception) {
            context.resources.getColor(fallback, context.theme)
        }
    }
}
