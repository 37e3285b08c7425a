/*
 * Builds the home screen: a background image, a logo, a tile list laid out with flexbox, and a
 * banner slot filled from Braze. onCreateView picks one of two halves of the layout by the
 * canHideLogo setting and keeps that half's switcher, list, logo and guideline in fields, which
 * updateBannerVisibility later rewires. onViewCreated creates bannerListener, onStart subscribes
 * it to Braze banner updates and onStop unsubscribes it, while showBanners feeds each update back
 * into updateBannerVisibility. On an install not yet migrated, it also starts either the biometric
 * migration or the Auto-Login question.
 */
package app.ui2

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ViewSwitcher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.form.DialogButtonListener
import app.form.NegativeClickListener
import app.events2.EventDispatcher
import app.harvest.LiveDataObserver
import app.ui.binding.BannerHomeBinding
import app.tasks.runSuspendTask
import app.viewmodels.HomeViewModel
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.R
import com.talderix.dravivio.models.Customer
import com.talderix.dravivio.models.Page
import java.util.UUID
import com.talderix.dravivio.utilities.CommonUtils
import com.talderix.dravivio.views.CustomFlexBoxLayoutManager
import com.braze.Braze
import com.braze.events.BannersUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.models.Banner
import com.bumptech.glide.Glide
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeFragment : ServicedDialogFragment() {

    /**
     * Set in onViewCreated and read in onStart and onStop; it stays null until the view is
     * created.
     */
    var bannerListener: EventDispatcher? = null
    /**
     * The current "main_page" banner from showBanners; a null or expired banner hides the slot.
     */
    var banner: Banner? = null
    /**
     * These point into whichever layout half onCreateView chose; onCreateView sets guideline only
     * for the canHideLogo half.
     */
    var switcher: ViewSwitcher? = null
    var recyclerView: RecyclerView? = null
    var logoView: ImageView? = null
    var guideline: Guideline? = null
    var binding: BannerHomeBinding? = null
    val homeViewModel: HomeViewModel by viewModels()
    /**
     * Computed once on first read and reused whenever the logo is shown, at creation and in
     * updateBannerVisibility.
     */
    val guidelinePercent: Lazy<Float> = lazy(ThresholdOrDismissAction(this, 0)) as Lazy<Float>

    companion object {
        @JvmStatic
        fun openPageByName(fragment: HomeFragment, name: String?) {
            // A null name, no config, or no page with that exact name opens nothing; the first
            // matching page opens on the main thread in the fragment's lifecycleScope, so it is
            // dropped if that scope is cancelled first.
            name?.let { pageName ->
                fragment.config?.pages?.find { page -> page.name == pageName }?.let { page ->
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        fragment.openCustomPage(page)
                    }
                }
            }
        }
    }

    fun updateBannerVisibility(updateMergin: Boolean?) {
        // A banner counts only when it is present and not expired; the switcher and list are then
        // chained to each other, otherwise both are anchored to the guideline.
        if (banner != null && banner?.isExpired() == false) {
            // Show Banner
            switcher?.displayedChild = 0
            (switcher?.layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
                recyclerView?.let { params.bottomToTop = it.id }
                // Changed layout params take effect only after a new layout pass.
                switcher?.requestLayout()
            }
            (recyclerView?.layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
                switcher?.let { params.topToBottom = it.id }
                recyclerView?.requestLayout()
            }
        } else {
            // Hide Banner
            switcher?.displayedChild = 1
            (switcher?.layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
                guideline?.let { params.bottomToTop = it.id }
                switcher?.requestLayout()
            }
            (recyclerView?.layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
                guideline?.let { params.topToBottom = it.id }
                recyclerView?.requestLayout()
            }

            // Only an explicit false hides the logo and pulls the guideline up to 3%; true, and
            // null as showBanners passes it, show the logo at guidelinePercent.
            if (updateMergin == false) {
                logoView?.visibility = View.GONE
                guideline?.setGuidelinePercent(0.03f)
            } else {
                logoView?.visibility = View.VISIBLE
                guideline?.setGuidelinePercent(guidelinePercent.value as Float)
            }
        }

        binding?.root?.requestLayout()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_home_page_new, container, false
        ) as BannerHomeBinding

        val transition = DrawableCrossFadeFactory.Builder().build()
        // A null background image, or a result of 0 from getImageResource, falls back to the
        // placeholder colour below.
        val copaBackground = page?.backgroundImage?.let { image ->
            (activity as MainActivity).getImageResource(image)
        }

        binding?.imageView?.also { view ->
            if (copaBackground != null && copaBackground != 0) {
                Glide.with(activity as MainActivity)
                    .load(copaBackground)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .transition(DrawableTransitionOptions.withCrossFade(transition))
                    .centerCrop()
                    .into(view)
            } else {
                view.setBackgroundColor(resources.getColor(R.color.image_placeholder_background, resources.newTheme()))
            }
        }

        // canHideLogo picks the grouped right-side layout with its guideline; otherwise the scroll
        // view half is shown and guideline is not assigned.
        if (config?.generalSettings?.canHideLogo == true) {
            // show the right side
            switcher = binding?.firstSwitcher
            recyclerView = binding?.secondList
            logoView = binding?.rightIcon
            guideline = binding?.guideline
            binding?.scrollView?.visibility = View.GONE
            binding?.group?.visibility = View.VISIBLE
        } else {
            // show the left side
            switcher = binding?.secondSwitcher
            recyclerView = binding?.firstList
            logoView = binding?.leftIcon
            binding?.scrollView?.visibility = View.VISIBLE
            binding?.group?.visibility = View.GONE
        }

        // On the left-side layout guideline is null unless set earlier, so this line does nothing
        // there.
        guideline?.setGuidelinePercent(guidelinePercent.value as Float)

        logoView?.also { v ->
            Glide.with(v).load(R.drawable.home_logo).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transition(DrawableTransitionOptions.withCrossFade(transition)).fitCenter().into(v)
        }

        recyclerView?.apply {
            val adapter = homeViewModel.adapter
            setAdapter(adapter)

            val layoutManager = CustomFlexBoxLayoutManager(context, 2)

            // Tiles flow in rows that wrap and are centred, and each row stretches its items to a
            // common height.
            if (layoutManager.justifyContent != JustifyContent.CENTER) {
                layoutManager.justifyContent = JustifyContent.CENTER
                layoutManager.requestLayout()
            }
            layoutManager.alignItems = AlignItems.STRETCH
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.flexWrap = FlexWrap.WRAP

            if (config?.generalSettings?.canHideLogo == true) {
                // Only the right-side layout gets a layout listener.
                layoutManager.layoutListener = ThresholdOrDismissAction(this@HomeFragment, 1)
            }

            setLayoutManager(layoutManager)
        }

        return binding?.root
    }

    override fun onStart() {
        super.onStart()

        // bannerListener is null until onViewCreated, which runs before onStart, so the
        // subscription normally happens; the refresh asks only for the "main_page" placement that
        // showBanners looks for.
        bannerListener?.let { listener ->
            context?.let { ct ->
                with(Braze.getInstance(ct)) {
                    subscribeToBannersUpdates(listener as IEventSubscriber<BannersUpdatedEvent>)
                    requestBannersRefresh(listOf("main_page"))
                }
            }

        }
    }

    override fun onStop() {
        // Removing the subscription before super.onStop pairs each stop with the subscription made
        // in onStart.
        context?.let { ct ->
            Braze.getInstance(ct).removeSingleSubscription(
                bannerListener as IEventSubscriber<BannersUpdatedEvent>?,
                BannersUpdatedEvent::class.java
            )
        }

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).setHomeVisible(true)

        // This runs only before migration: a device that can migrate biometrics does so on an IO
        // coroutine, a device with biometric support is otherwise asked about Auto-Login, and with
        // neither nothing happens.
        if (!dataManager.isMigrated) {
            if ((activity as MainActivity).canMigrateBiometrics()) {
                lifecycleScope.launch(Dispatchers.IO) {
                    setBiometricAuthentication()
                }
            } else if (biometricService.isBiometricSupported()) {
                askAutoLogin()
            }
        }

        bannerListener = EventDispatcher(4, this)

        // distinctUntilChanged passes on a bannerEnabled value only when it differs from the last
        // one, so repeated equal values don't rerun the callback.
        homeViewModel.bannerEnabled.distinctUntilChanged().observe(viewLifecycleOwner,
        LiveDataObserver(9,
            TestToolsCallback(this, 0)
        ))

        homeViewModel.tileLiveData.observe(viewLifecycleOwner,
            LiveDataObserver(9,
            TestToolsCallback(this, 1)
        ))
    }

    /** Asks about Auto-Login for the first primary customer; with no primary customer no dialog appears. */
    fun askAutoLogin() {
        dataManager.customers.customerList.find { customer ->
            customer.isPrimaryUser
        }?.let { customer ->
            val message = "Do you want to enable Auto-Login feature for ${customer.firstName} ${customer.lastName}?"
            // The dialog is cancelable, so a back press closes it without calling either button
            // listener.
            CommonUtils.showDialog(
                CommonUtils.createDialog(
                    AlertDialog.Builder(context, R.style.PopupAlertTheme)
                        .setMessage(message)
                        .setCancelable(true)
                        .setTitle("Biometrics")
                        .setPositiveButton("Yes",
                            NegativeClickListener(5, this)
                        )
                        .setNegativeButton(
                            "No",
                            DialogButtonListener(2)
                        )
                )
            )
        }
    }

    /** Migrates the stored customers to biometric login: SuspendTaskContinuation's task 9. */
    suspend fun setBiometricAuthentication() {
        runSuspendTask(9, this, 0)
    }

    /**
     * Saves a biometric login for the customer, the same handshake as AvailabilityTask's token
     * tasks: a fresh id goes to the server, and once it is stored there the encrypted id becomes the
     * primary user's token.
     */
    suspend fun enableBiometrics(customer: Customer) {
        // A new random id is made on each call, so each call sends a different id.
        val uniqueId = UUID.randomUUID().toString()
        val result = licenseService.addBiometricTokenAsync(uniqueId, customer.id).await()
        // A null or unsuccessful result stores nothing and leaves the primary user as it was.
        if (result != null && result.isSuccess) {
            dataManager.setPrimaryUser(customer.id, encryptionService.encryptToken(uniqueId))
        }
    }

    /** Opens a configured page (openPageByName finds it by name). */
    fun openCustomPage(page: Page) {
        (activity as MainActivity).changePage(page)
    }

    /** Keeps the "main_page" banner of a banners update and shows or hides the banner slot. */
    fun showBanners(banners: List<Banner>) {
        // The first banner with placement "main_page" is kept; if the update has none, banner
        // becomes null and the slot is hidden with the logo shown.
        banner = banners.firstOrNull { it.placementId == "main_page" }
        updateBannerVisibility(null)
    }
}
