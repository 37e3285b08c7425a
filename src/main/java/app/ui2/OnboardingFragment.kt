/*
 * Shows an onboarding sequence as a pager of cards and handles leaving it. onCreate reads the
 * sequence id, the redirect page name and the page from the arguments, then loads the saved
 * onboarding record. onViewCreated uses these to build one OnboardingCardFragment per configured
 * page, append each card to the pager adapter and then possibly delete that record in the
 * background. While the screen is started, the host activity's tab bar, toolbar and drawer are
 * hidden or locked, and onStop restores them. Back and the skip dialog's Skip button share one
 * exit path: mark the sequence complete if the configuration allows it, then open the redirect
 * page or go back.
 */
package app.ui2

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Pair
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.navigation.PageNavigator
import app.onboarding.OnboardingCardData
import app.onboarding.OnboardingCardFragment
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.R
import com.talderix.dravivio.models.Config
import com.talderix.dravivio.models.OnboardingRecord
import com.talderix.dravivio.models.Page
import com.talderix.dravivio.models.ShowTrigger
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.utilities.CommonUtils
import com.talderix.dravivio.utilities.DialogShowListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import introadapter.IntroPagerAdapter
import introscreen.IdentifyFeatureContinuation
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class OnboardingFragment : ServicedActivity(), PageNavigator {
    /**
     * Must be assigned before onCreate whenever an "id" argument is present, because onCreate then
     * reads it and an unassigned lateinit throws.
     */
    lateinit var dataManager: DataManager

    /**
     * Sequence id from the "id" argument. It selects the pages, CTA, skip settings and sequence
     * used below, and while it is null no cards are built.
     */
    var onboardingID: String? = null
    /**
     * Name or page class to open on exit instead of going back. Its presence also makes
     * onViewCreated remove the onboarding record.
     */
    var redirectPageName: String? = null

    var onboardingRecord: OnboardingRecord? = null

    private var currentPage: Page? = null

    // The getter returns the page read in onCreate; the setter only stores it in the arguments
    override var page: Page?
        get() = currentPage
        set(value) {
            if (value != null) {
                if (arguments == null) {
                    arguments = Bundle()
                }
                arguments?.putParcelable("page", value)
            }
        }

    /**
     * Null when the host is not a MainActivity or has no provider, and every config lookup below
     * then falls through to its default.
     */
    val config: Config? by lazy {
        (requireActivity() as? MainActivity)
            ?.appProvider()?.config
    }
    /**
     * Cast without a check, so a host other than MainActivity throws on first use in onStart.
     */
    private val mainActivity: MainActivity by lazy { requireActivity() as MainActivity }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.getString("id")?.let {
            onboardingID = it

            // Análisis
            CommonUtils.logAnalyticsEvent("user_sent_to_onboarding", Pair("sequence", it))
        }
        arguments?.getString("redirectPageName")?.let {
            redirectPageName = it
        }
        // On API 34 and up the typed getParcelable is used. Older versions use the deprecated form
        // with a safe cast, so a missing or non-Page value leaves currentPage unchanged.
        arguments?.let { arguments ->
            val savedPage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                arguments.getParcelable("page", Page::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<Parcelable>("page") as? Page
            }
            savedPage?.let {
                currentPage = it
            }
        }

        // Leyendo los datos guardados necesarios
        onboardingRecord = onboardingID?.let { dataManager.getOnBoardingRecordById(it) }
    }

    override fun onStart() {
        super.onStart()

        // Ocultando TitleBar y BottomNavBar
        mainActivity.setCustomBallTabVisible(false)
        mainActivity.setToolbarVisible(false)
        mainActivity.setDrawerLocked(true)
    }

    override fun onStop() {
        super.onStop()

        // Mostrando TitleBar y BottomNavBar
        mainActivity.setCustomBallTabVisible(true)
        mainActivity.setToolbarVisible(true)
        mainActivity.setDrawerLocked(false)
        // Only onStop sets the status and navigation bar colors, resetting them to the theme's
        // primary dark and primary variant colors.
        activity?.window?.statusBarColor = resources.getColor(R.color.colorPrimaryDark, context?.theme)
        activity?.window?.navigationBarColor = resources.getColor(R.color.colorPrimaryVariant, context?.theme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onboardingID?.let { onboardingID ->
            val pages = config?.onboarding?.getPagesById(onboardingID)
            val cta = config?.onboarding?.getCTAById(onboardingID)

            pages?.let {
                // The last page takes the sequence-level CTA when it exists and is not empty, and
                // every other case uses the page's own CTA. For example, with 3 pages only index 2
                // can get the sequence CTA.
                pages.forEachIndexed { pageIndex, page ->
                    val cta = if ((pageIndex == pages.size - 1) && cta != null && !cta.isEmpty) {
                        cta
                    } else {
                        page.cta
                    }

                    // Creando el CardData
                    val card = OnboardingCardData()
                    card.neededPermissions = arrayOf()
                    card.possiblePermissions = arrayOf()
                    card.id = page.id
                    card.title = page.title
                    card.description = page.description
                    card.background = page.bgColor.toColor(fallback = R.color.black_4, context = requireContext())
                    // Button color is colorPrimary dimmed to 70% brightness. colorPrimary itself
                    // is used only if that hex fails to parse.
                    card.buttons = getDimmedBackgroundHex().toColor(fallback = R.color.colorPrimary, context = requireContext())
                    card.text = page.textColor.toColor(fallback = R.color.black_8, context = requireContext())
                    card.ctaTitle = cta?.title
                    card.setCtaColor(R.color.colorPrimaryVariant, requireContext(), bgColor = cta?.bgColor)
                    card.ctaTitleColor = cta?.textColor.toColor(fallback = R.color.white_4, context = requireContext())
                    // Skip is offered only when the sequence allows it and never on the last page.
                    // With 3 pages, indices 0 and 1 show it.
                    card.skipEnabled = (config?.onboarding?.shouldSkipById(onboardingID) ?: false) && (pageIndex != pages.size - 1)

                    if (cta?.bgColor == null) {
                        card.setCtaColor(R.color.colorPrimary, requireContext(), bgColor = getDimmedBackgroundHex())
                    } else {
                        card.setCtaColor(R.color.colorPrimary, requireContext(), bgColor = cta.bgColor)
                    }

                    // A valid URL is loaded as imageUrl. Otherwise the text is lowercased and
                    // resolved as a drawable name, giving 0 when the name is unknown or the image
                    // is null.
                    if (CommonUtils.isValidUrl(page.image)) {
                        card.imageUrl = page.image
                    } else {
                        val context = requireContext()
                        card.image = page.image?.let { image ->
                            context.resources.getIdentifier(image.lowercase(Locale.ROOT), "drawable", context.packageName)
                        } ?: 0
                    }

                    // Creando el fragment de la tarjeta y agregándola al ViewPager
                    val fragment = OnboardingCardFragment()
                    fragment.arguments = Bundle().apply {
                        putInt("background_color", card.background)
                        putInt("buttons_color", card.buttons)
                        putInt("text_color", card.text)
                        putInt("image", card.image)
                        putString("image_url", card.imageUrl)
                        putString("title", card.title)
                        putString("description", card.description)
                        putStringArray("needed_permission", card.neededPermissions)
                        putStringArray("possible_permission", card.possiblePermissions)
                        putString("id", card.id)
                        putString("call_to_action_title", card.ctaTitle)
                        putInt("call_to_action_button_color", card.ctaButtonColor)
                        putInt("call_to_action_title_color", card.ctaTitleColor)
                        putBoolean("is_skip_button_enabled", card.skipEnabled)
                    }
                    fragment.listener = this
                    // Cards are appended in page order and the adapter is notified after each one.
                    // If there is no adapter, the cards are dropped.
                    adapter?.let { adapter ->
                        adapter.fragments.add(adapter.fragments.size, fragment)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }

        // Removal happens when a redirect is set or the record was not shown by navigation. A
        // missing record counts too, since its type is then null. The removal runs on the IO
        // dispatcher without holding up view setup.
        if (redirectPageName != null || onboardingRecord?.type != ShowTrigger.Navigation) {
            lifecycleScope.launch(Dispatchers.IO) {
                dataManager.removeOnboardingRecord(onboardingID)
            }
        }
    }

    override fun onBackPressed() {
        // Completion runs before navigating, so the sequence is stored as done even though the
        // screen is left right after.
        completeSequenceIfAllowed()
        // let yields Unit, so the fallback back press happens only when there is no redirect page.
        redirectPageName?.let {
            openPageByName(it)
        } ?: (activity as MainActivity).onBackPressedDispatcher.onBackPressed()
    }

    override fun showSkipDialog() {
        // An unknown sequence, or one without a skip message, gives an empty message.
        val skipMessage = (config?.onboarding?.sequences?.find { it.id == onboardingID }?.skipPopupMessage) ?: ""

        activity?.also { activity ->
            val dialog = MaterialAlertDialogBuilder(activity, R.style.AlertDialogTheme)
                .setTitle("Are you sure?")
                .setMessage(skipMessage)
                .setPositiveButton("Skip") { _, _ ->
                    completeSequenceIfAllowed()
                    redirectPageName?.let {
                        openPageByName(it)
                    } ?: activity.onBackPressedDispatcher.onBackPressed()
                }
                .setNegativeButton("Cancel") { _, _ ->
                    // No hacer nada
                }
                .create()
            dialog.setOnShowListener(DialogShowListener(1, dialog))
            dialog.show()
            // Colors are applied after show() so the dialog's buttons exist to be recolored.
            CommonUtils.applyPopupColors(dialog)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK)
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
        }
    }

    fun openPageByName(name: String) {
        // Matches on display name or page class and opens the first hit. An unknown name does
        // nothing, so the screen stays open.
        config?.pages?.find { (it.name == name) || (it.pageClass == name) }?.let {
            mainActivity.changePage(page = it)
        }
    }

    fun completeSequenceIfAllowed() {
        config?.onboarding?.sequences?.find { it.id == onboardingID }?.takeIf { it.allowCompletion }?.let {
            // runBlocking holds the calling thread until completeSequence finishes, so completion
            // is stored before the navigation that follows in both callers.
            runBlocking(Dispatchers.IO) {
                dataManager.completeSequence(it)
            }
        }
    }

    // Parses a color string, falling back to the given resource color when it is missing or invalid
    private fun String?.toColor(fallback: Int, context: Context): Int {
        return try {
            // A null receiver fails at !! and a malformed string makes parseColor throw, and both
            // land in the catch. Surrounding spaces are trimmed, so " #FF0000 " parses.
            Color.parseColor(this!!.trim())
        } catch (e: Exception) {
            context.resources.getColor(fallback, context.theme)
        }
    }

    /**
     * Keeps hue and saturation and scales brightness V by 0.7, so V 1.0 becomes 0.7. The result is
     * written as lowercase #rrggbb with alpha dropped, so it parses back as opaque.
     */
    private fun getDimmedBackgroundHex(): String {
        // Obtener el color de fondo del recurso
        val colorPrimary = resources.getColor(R.color.colorPrimary, context?.theme)

        // Convertir el color a componentes HSV
        val hsv = FloatArray(3)
        Color.colorToHSV(colorPrimary, hsv)

        // Reducir el valor V en un porcentaje (por ejemplo, 30%)
        val dimValue = 0.7f
        hsv[2] *= dimValue

        // Convertir de nuevo a RGB
        val dimmedColor = Color.HSVToColor(hsv)

        // Formatear el color en formato hex (#{r}{g}{b})
        return String.format(
            "#%02x%02x%02x",
            Color.red(dimmedColor),
            Color.green(dimmedColor),
            Color.blue(dimmedColor)
        )
    }
}

/** The intro pager's pages, under the name the onboarding screen adds its cards by. */
private val IntroPagerAdapter.fragments: MutableList<IdentifyFeatureContinuation>
    get() = items
