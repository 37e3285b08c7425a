package app.adapters

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.SearchView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.di.provider.ComputedParamsDeriver
import app.di.provider.SaveHarvestRecordCoroutine
import app.di.provider.TabSwitchTask
import app.checkin.LinkSpanClickHandler
import app.checkin.EventListAdapter
import app.checkin.LocationListAdapter
import app.checkin.EventViewHolder
import app.form.DialogButtonListener
import app.form.field.CheckViewHolder
import app.form.field.OutdoorsAdapter
import app.fragments.CustomerPhotoFragment
import app.fragments.LicenseViewFragment
import app.harvest.HarvestReportFragment
import app.harvest2.HarvestReportingFragment
import app.gardevik.HarvestHistoryFragment
import app.license.LicenseListViewModel
import app.license.LicenseTableModel
import app.search.SearchResult
import com.google.android.material.snackbar.Snackbar
import app.coroutines.AppTaskRunner
import app.coroutines.SuspendTask
import app.ui.adapters.CodeTableSpinnerAdapter
import app.ui.adapters.TabItemAdapter
import app.ui.adapters.TileAdapter
import app.ui2.ErrorDialogCoroutine
import app.ui2.CompatibilityStatus
import app.ui2.PdfViewerFragment
import app.ui2.TestToolsFragment
import app.ui2.UpdateFragment
import app.ui2.AvailabilityTask
import app.viewmodels.RegulationsViewModel
import app.harvest3.HarvestTagListAdapter as HarvestTagAdapter
import com.sytenix.mapping.view.GeoView
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.R
import com.talderix.dravivio.models.Bird
import com.talderix.dravivio.models.Customer
import com.talderix.dravivio.models.HarvestTag
import com.talderix.dravivio.models.HuntApplication
import com.talderix.dravivio.models.License
import com.talderix.dravivio.models.Page
import com.talderix.dravivio.models.SaveHarvestRecordRequest
import com.talderix.dravivio.models.TabItem
import com.talderix.dravivio.models.Tile
import com.talderix.dravivio.models.Vessel
import com.talderix.dravivio.models.WMAEvent
import com.talderix.dravivio.models.WMAParentEvent
import com.talderix.dravivio.utilities.CommonUtils
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.ImageOnlyCard
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard
import com.braze.ui.inappmessage.views.InAppMessageFullView
import com.braze.ui.widget.CaptionedImageCardView
import com.braze.ui.widget.ImageOnlyCardView
import com.braze.ui.widget.ShortNewsCardView
import com.braze.ui.widget.TextAnnouncementCardView
import java.net.URLDecoder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Click listener shared by many views; [kind] selects the action, while
// [source] and [payload] carry the objects that action works on.
class ClickDispatcher(
    private val kind: Int,
    private val source: Any,
    private val payload: Any?,
) : View.OnClickListener {
    /**
     * Each branch casts source and payload to the types its kind expects, so a listener built with
     * a mismatched pair throws ClassCastException on the first tap, not at construction. Every
     * kind without a branch here (outside 0 to 27, and 2, 4 to 7 and 14) falls into the else branch.
     */
    override fun onClick(clicked: View) {
        when (kind) {
            0 -> {
                // Kind 0 opens an external link whose address is the adapter's url, so that value
                // must be a String when the row is tapped or the cast throws.
                val cont = source as IdentifyFeatureContinuation
                val listener = payload as EventListener
                val intent = Intent("android.intent.action.VIEW")
                intent.setData(Uri.parse(cont.url as String))
                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the context it is
                // called on is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                listener.host.root.context.startActivity(intent)
            }
            1 -> {
                val bird = source as Bird
                val state = payload as AddressChangeCallback
                val appState = state.context
                val intent = Intent("android.intent.action.VIEW")
                val url = bird.audubonLink
                // isNullOrEmpty covers both a missing and a zero-length link: either case opens
                // the state's fallbackUrl instead, and any other value is parsed exactly as the
                // bird holds it.
                if (url.isNullOrEmpty()) {
                    intent.setData(Uri.parse(state.fallbackUrl as String))
                } else {
                    intent.setData(Uri.parse(bird.audubonLink))
                }
                // Uses the same new-task flag as kind 0, because the start call goes through the
                // state's context, which may not be an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                appState.startActivity(intent)
            }
            3 -> {
                val fragment = source as HarvestReportFragment
                val spinner = payload as CodeTableSpinnerAdapter
                val mainActivity = fragment.activity as MainActivity
                // The spinner's selected position, not a code value, travels as the "cid"
                // argument; kind 10 opens the same history screen with cid 0 and isHogHistory
                // false.
                val tableIndex = spinner.selectedIndex
                val newFragment =
                    HarvestHistoryFragment()
                val args = Bundle()
                args.putInt("cid", tableIndex)
                args.putBoolean("isHogHistory", true)
                newFragment.setArguments(args)
                mainActivity.changeFragment(newFragment, null, true)
            }
            8 -> {
                val adapter = source as HarvestTagAdapter
                val tag = payload as HarvestTag
                val state = adapter.owner
                // setValue applies at once because click callbacks arrive on the main thread;
                // observers of the view model then see the tapped tag.
                state.tagLiveData.setValue(tag)
            }
            9 -> {
                val snackbar = source as Snackbar
                val listener = payload as View.OnClickListener
                // The wrapped listener gets the same clicked view and runs before the snackbar is
                // dismissed, so its action happens even though the snackbar closes right after.
                listener.onClick(clicked)
                snackbar.dismiss()
            }
            10 -> {
                val fragment = source as HarvestReportingFragment
                // The page may be null and is handed to changeFragment unchanged.
                val page = payload as Page?
                val mainActivity = fragment.activity as MainActivity
                val newFragment =
                    HarvestHistoryFragment()
                val args = Bundle()
                args.putInt("cid", 0)
                args.putBoolean("isHogHistory", false)
                newFragment.setArguments(args)
                mainActivity.changeFragment(newFragment, page, true)
            }
            11 -> {
                val adapter = source as TileAdapter
                val tile = payload as Tile
                val state = adapter.viewModel
                state.tileLiveData.setValue(tile)
            }
            12 -> {
                val cont = source as IdentifyFeatureContinuation
                val result = payload as SearchResult
                val state = cont.viewModel as RegulationsViewModel
                state.regulationsLiveData.setValue(result)
            }
            13 -> {
                val adapter = source as TabItemAdapter
                val tab = payload as TabItem
                // Taps are ignored while isLoaded is false. A tab titled "Home" leaves it true;
                // any other title clears it first, so a second tap on any tab does nothing until
                // isLoaded is set true again.
                if (adapter.isLoaded) {
                    val title = tab.title
                    if (title != "Home") {
                        adapter.isLoaded = false
                    }
                    val mainActivity = adapter.activity
                    mainActivity.drawerLayout.closeDrawers()
                    val gameCheckSettings =
                        mainActivity.appConfig.draviVioGameCheckSettings
                    // First exempt-hunter form that has a saved submission to resume, if any.
                    var resume: SaveHarvestRecordRequest? = null
                    // Walks the exempt-hunter form ids in order and stops at the first that has a
                    // saved submission; for example, with ids 4 then 7 where only 7 has one,
                    // resume ends as 7's submission. Null settings, report or list leave resume
                    // null.
                    if (gameCheckSettings != null) {
                        val report = gameCheckSettings.exemptHunterReport
                        if (report != null) {
                            val formIds = report.exemptHunterFormList
                            if (formIds != null) {
                                val iter = formIds.iterator()
                                while (iter.hasNext()) {
                                    val formId = iter.next()
                                    resume =
                                        mainActivity.dataManager.getResumeHarvestSubmissionByFormId(
                                            formId.toInt(),
                                        )
                                    if (resume != null) {
                                        break
                                    }
                                }
                            }
                        }
                    }
                    // Both derivers take the same activity, resume and tab and differ only in
                    // their last argument; only the resume path passes them on, to
                    // SaveHarvestRecordCoroutine.
                    val onExemptCheck = ComputedParamsDeriver(mainActivity, resume, tab, 0)
                    val onStart = ComputedParamsDeriver(mainActivity, resume, tab, 1)
                    val pageClass = tab.page
                    if (pageClass != null) {
                        // Only three page classes are handled here, each ending in return; a null
                        // page class or any other class skips this block and falls through to the
                        // tab switch at the end.
                        when (pageClass) {
                            "DraviVioExemptHarvestPage" -> {
                                // With nothing to resume, the exempt forms are synced (AvailabilityTask
                                // 25), which then opens the page.
                                // With a saved submission whose form can no longer be found by
                                // formId, nothing is launched at all.
                                if (resume == null) {
                                    val scope = mainActivity.lifecycleScope
                                    scope.launch { AvailabilityTask(25, mainActivity, this).run(null) }
                                } else {
                                    val form =
                                        mainActivity.dataManager.getGameCheckFormsById(
                                            resume.formId,
                                        )
                                    if (form != null) {
                                        val scope = mainActivity.lifecycleScope
                                        scope.launch(
                                            block = SaveHarvestRecordCoroutine(
                                                mainActivity,
                                                resume,
                                                form,
                                                onExemptCheck,
                                                onStart,
                                                null,
                                            ),
                                        )
                                    }
                                }
                                return
                            }
                            "ManageAutoRenew", "AutoRenewPage" -> {
                                // Without a primary user nothing opens, yet the branch still
                                // returns, so no tab switch happens either. autoRenewUrl is null
                                // when the urls config is missing and is passed on as null.
                                val primaryUser =
                                    mainActivity.dataManager.primaryUser
                                val autoRenewUrls =
                                    mainActivity.appConfig.urls
                                val autoRenewUrl =
                                    autoRenewUrls?.autoRenewSettings
                                if (primaryUser != null) {
                                    val utilsField =
                                        mainActivity.utilities
                                    val service =
                                        mainActivity.licenseService
                                    utilsField.openLicenseHome(
                                        service,
                                        autoRenewUrl,
                                        primaryUser,
                                        mainActivity,
                                        mainActivity.appConfig,
                                        false,
                                    )
                                }
                                return
                            }
                            "TestToolsPage" -> {
                                // A fresh Page is built rather than reusing the tab's own, fixing
                                // its title, page class and type 0 before changing page.
                                val testPage = Page()
                                testPage.title = "Test Tools"
                                testPage.pageClass = "TestToolsPage"
                                testPage.type = 0
                                mainActivity.changePage(testPage)
                                return
                            }
                        }
                    }

                    // Default path for every other tab; launching in the activity's lifecycleScope
                    // ties the switch to the activity's lifecycle, so it is cancelled if the
                    // activity is destroyed.
                    mainActivity.lifecycleScope.launch(block = TabSwitchTask(mainActivity, tab, null, 1))
                }
            }
            15 -> {
                val pdfLayout = source as ConstraintLayout
                val fragment = payload as PdfViewerFragment
                val searchView = pdfLayout.findViewById<SearchView>(R.id.actionSearch)
                // Passing false clears the search text without submitting it as a query.
                searchView.setQuery("", false)
                fragment.pageInfo.setValue(null)
                val fragmentActivity = fragment.activity
                var safeMain: MainActivity? = null
                // The header is hidden only when the fragment's activity is a MainActivity; a
                // detached fragment (null activity) or any other host skips that step without
                // throwing.
                if (fragmentActivity is MainActivity) {
                    safeMain = fragmentActivity
                }
                if (safeMain != null) {
                    safeMain.setHeaderVisible(false)
                }
            }
            16 -> {
                val searchView = source as SearchView
                val fragment = payload as PdfViewerFragment
                searchView.setQuery("", false)
                val scope = fragment.lifecycleScope
                val io = Dispatchers.IO
                // ErrorDialogCoroutine runs on the IO dispatcher inside the fragment's
                // lifecycleScope; pageInfo is cleared right after the launch, without waiting for
                // that coroutine.
                scope.launch(io, block = ErrorDialogCoroutine(fragment, null, 3))
                fragment.pageInfo.setValue(null)
            }
            17 -> {
                val fragment = source as TestToolsFragment
                val button = payload as Button
                val scope = fragment.lifecycleScope
                val background = Dispatchers.Default
                // SuspendTask runs on the Default dispatcher in the fragment's lifecycleScope, so
                // it is cancelled when the fragment's lifecycle is destroyed.
                scope.launch(background, block = SuspendTask(fragment, button, null, 29))
            }
            18 -> {
                val fragment = source as UpdateFragment
                val button = payload as Button?
                CommonUtils.logAnalyticsEvent("user_selects_update")
                val mainActivity = fragment.activity as MainActivity
                // When offline, no store page is attempted; an error dialog explains that an
                // internet connection is needed.
                val available = mainActivity.isNetworkAvailable
                if (available) {
                    try {
                        // The button must be non-null here, since its context supplies the package
                        // name used in the store link.
                        val context = button!!.context
                        val uri = Uri.parse("market://details?id=${context?.getPackageName()}")
                        fragment.startActivity(Intent("android.intent.action.VIEW", uri))
                    } catch (ignored: ActivityNotFoundException) {
                        val context = button!!.context
                        val pkg = context?.getPackageName()
                        val uri = Uri.parse("https://play.google.com/store/apps/details?id=$pkg")
                        fragment.startActivity(Intent("android.intent.action.VIEW", uri))
                    }
                } else {
                    val mainActivity2 = fragment.activity as MainActivity
                    mainActivity2.showErrorDialog(
                        "No Internet Connection",
                        "Updating the app can only be done when you are connected to the internet. Please connect to the internet and try again.",
                        false,
                    )
                }
                // Runs on every path, so the update dialog closes whether the store opened or the
                // offline error was shown.
                fragment.dismiss()
            }
            19 -> {
                val adapter = source as OutdoorsAdapter
                val application = payload as HuntApplication
                val state = adapter.viewModel
                // Kind 19 selects the tapped application; kind 22 does the same for a vessel
                // through selectedVessel.
                state.selectedApplication.setValue(application)
            }
            20 -> {
                val holder = source as app.form.field.ErrorViewHolder
                val table = payload as LicenseTableModel
                val pos = holder.bindingAdapterPosition
                // -1 is RecyclerView.NO_POSITION, returned when the holder is not currently bound
                // to an adapter item, for example while the row is being removed.
                if (pos != -1) {
                    val visibility = holder.binding.statusView.visibility
                    // 0 is View.VISIBLE; rows whose status view is invisible or gone select
                    // nothing.
                    if (visibility == 0) {
                        val license = table.getLicense(pos)
                        // The license at the tapped position is read from the table and published
                        // through selectedDate.
                        table.selectedDate.setValue(license)
                    }
                }
            }
            21 -> {
                val callback = source as MultiTypeAdapter
                val license = payload as License
                // The task is launched in the list view model's scope, not the row's, so it keeps
                // running after the row is recycled and is cancelled only when that view model is
                // cleared.
                val lifecycle = callback.source as LicenseListViewModel
                val scope = lifecycle.viewModelScope
                scope.launch { AppTaskRunner(callback, license, null, 17).invoke(this) }
            }
            22 -> {
                val adapter = source as OutdoorsAdapter
                val vessel = payload as Vessel
                val state = adapter.viewModel
                state.selectedVessel.setValue(vessel)
            }
            23 -> {
                val fragment = source as LicenseViewFragment
                val radioFlag = payload as Ref.ObjectRef<*>
                val newPage = Page()
                newPage.pageClass = "DraviVioCustomerQRCodePage"
                newPage.type = 2
                val mainActivity = fragment.activity as MainActivity
                // The ref's element is read when tapped, so a value stored in it after the
                // listener was built is the one sent, and it must be a String.
                val gravityFlag = radioFlag.element as String
                val cust = fragment.viewModel.errorMessage.value as Customer?
                var customerName: CharSequence? = null
                if (cust != null) {
                    customerName = cust.fullName(fragment.config)
                }
                val qrFragment = CustomerPhotoFragment()
                val bundle = Bundle()
                bundle.putString("cid", gravityFlag)
                // When no customer is loaded, customerName stays null and toString() stores the
                // text "null" as the argument.
                bundle.putString("customerName", customerName.toString())
                qrFragment.setArguments(bundle)
                mainActivity.changeFragment(qrFragment, newPage, true)
            }
            24 -> {
                val fragment = source as LicenseViewFragment
                val page = payload as Page?
                val mainActivity = fragment.mainActivity
                if (mainActivity != null) {
                    // Nothing happens when the fragment has no MainActivity; otherwise the page
                    // must be non-null here.
                    mainActivity.changePage(page!!)
                }
            }
            25 -> {
                val adapter = source as EventListAdapter
                val event = payload as WMAEvent
                val state = adapter.viewModel
                state.selectedDate.setValue(event)
                // The event id is sent as the single analytics parameter, keyed "eventId".
                val params = arrayOf<Pair<String, Any?>>(
                    Pair("eventId", event.id),
                )
                CommonUtils.logAnalyticsEvent("user_wma_started", *params)
            }
            26 -> {
                val holder = source as EventViewHolder
                val event = payload as WMAEvent
                val parent = holder.parent
                val layout = holder.binding
                val inflater = LayoutInflater.from(layout.root.context)
                val dialogView = inflater.inflate(R.layout.webview_textview, parent, false)
                val tv = dialogView.findViewById<TextView>(R.id.checkin_event_summary)
                val encoded = event.eventSummary
                // The summary is URL-encoded, so decoding turns "%3Cb%3E" into "<b>" and "+" into
                // a space before the HTML is parsed.
                val decoded = URLDecoder.decode(encoded, "UTF-8")
                // Flag 0 is Html.FROM_HTML_MODE_LEGACY.
                val html = Html.fromHtml(decoded, 0)
                val sb = SpannableStringBuilder(html)
                // Swap each link span for one that routes clicks through the holder.
                val spans = sb.getSpans(0, html.length, URLSpan::class.java)
                // Start, end and flags are read before removal because a removed span reports -1
                // positions; the replacement keeps the same range and flags, so only click
                // handling changes.
                for (i in 0..<spans.size) {
                    val span = spans[i]
                    val start = sb.getSpanStart(span)
                    val end = sb.getSpanEnd(span)
                    val flags = sb.getSpanFlags(span)
                    val listener = holder.adapter
                    sb.setSpan(LinkSpanClickHandler(holder, listener, span), start, end, flags)
                    sb.removeSpan(span)
                }
                tv.setText(sb)
                // Without LinkMovementMethod the TextView does not pass taps to its clickable
                // spans, and the replaced links would not respond.
                tv.setMovementMethod(LinkMovementMethod.getInstance())
                val ctx = holder.binding.root.context
                val dlgBuilder = AlertDialog.Builder(ctx).setNegativeButton(
                    "Close",
                    DialogButtonListener(21),
                ).setView(dialogView)
                val dlg = CommonUtils.showStyledDialog(dlgBuilder)
                // The shown dialog is stored on the holder, replacing any dialog it held before.
                holder.dialog = dlg
            }
            27 -> {
                val adapter = source as LocationListAdapter
                val parent = payload as WMAParentEvent
                val state = adapter.selectedEvent
                (state as androidx.lifecycle.MutableLiveData<Any?>).setValue(parent)
            }
            else -> {
                // Reached by every kind without its own branch; the status ordinal is passed as
                // "mode", so the second constant gives 1.
                val status = source as CompatibilityStatus
                val activity = payload as MainActivity
                CommonUtils.logAnalyticsEvent("update_hamburger_menu_selected")
                val updateFragment = UpdateFragment()
                val args = Bundle()
                args.putInt("mode", status.ordinal)
                updateFragment.setArguments(args)
                // The dialog is shown through the activity's fragment manager under the tag
                // "UpdateAlertDialog".
                updateFragment.show(activity.supportFragmentManager, "UpdateAlertDialog")
            }
        }
    }
}

// Kind 0 and 12 come from the search and bird rows of MultiTypeAdapter2: its url is the bird
// guide's address (items in bird mode) and its view model the list's source.
private typealias IdentifyFeatureContinuation = MultiTypeAdapter2

private val MultiTypeAdapter2.url: Any? get() = items

/**
 * Kind 12 casts this value to RegulationsViewModel before setting the search result on it.
 */
private val MultiTypeAdapter2.viewModel: Any? get() = source

// Kind 0's row: the bird row whose binding hosts the tapped view.
private typealias EventListener = CheckableViewHolder

/**
 * Kind 0 reads root.context from this binding to start the link activity.
 */
private val CheckableViewHolder.host get() = binding

// Kind 8: a tag row of the e-Notch list selects its tag on the list's view model.
private val HarvestTagAdapter.owner get() = viewModel

/**
 * Kind 8 sets the tapped tag on this LiveData with setValue.
 */
private val app.harvest5.HarvestViewModel.tagLiveData get() = selectedHarvestTag

// Kind 19 and 22: the wallet's tapped award application and vessel.
private val LicenseTableModel.selectedApplication get() = applicationResult

/**
 * Kind 22 sets the tapped vessel on this LiveData with setValue.
 */
private val LicenseTableModel.selectedVessel get() = vesselSelected
