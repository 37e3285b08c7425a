/*
 * Reacts to values pushed into a single handler class, with the integer action choosing which
 * reaction runs, and reads and writes state held in the fragment's viewModel. Actions 3 to 5 turn
 * the incoming value into a Page plus a child fragment, hand both to MainActivity.changeFragment,
 * then reset a viewModel field to null. Action 6 rebuilds the license detail rows from the
 * configured view sections and the current license, and publishes them in one step. The fallback
 * branch reacts to sync progress by reloading the license and toggling a loading flag.
 */
package app.fragments

import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import app.form.field.DetailsView
import app.dravivio.ui.LicenseType
import app.startup.InitializationException
import app.ui2.PdfViewerFragment
import app.webview.UtilityHelper
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.AssociatedCustomer
import com.talderix.dravivio.models.CommercialVessel
import com.talderix.dravivio.models.Config
import com.talderix.dravivio.models.CultureGround
import com.talderix.dravivio.models.Customer
import com.talderix.dravivio.models.CustomerItemType
import com.talderix.dravivio.models.DraviVioLicenseSettings
import com.talderix.dravivio.models.License
import com.talderix.dravivio.models.Page
import com.talderix.dravivio.models.SavedLicenseDocument
import com.talderix.dravivio.models.SegmentedControl
import com.talderix.dravivio.models.ShellfishGround
import com.talderix.dravivio.models.TermAndCondition
import com.talderix.dravivio.models.ViewSection
import com.talderix.dravivio.services.SyncManager
import com.talderix.dravivio.utilities.SortComparator

/**
 * Observer callbacks of [CustomerLicenseFragment]; [action] selects which one runs.
 */
class LicenseScreenHandler(
    val fragment: CustomerLicenseFragment,
    val action: Int
) : Function1<Any?, Unit> {
    /**
     * The value is untyped, and each branch casts it to the type it expects. A handler must
     * therefore be attached to a source of the matching type, or the cast throws
     * ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                // The value is ignored and the whole adapter is refreshed. When the binding or
                // adapter is null, the safe calls make this do nothing.
                fragment.binding?.recyclerView?.getAdapter()?.notifyDataSetChanged()
            }

            1 -> {
                // The nullable Boolean is stored as is, so null passes through to autoFetchEnabled
                // unchanged.
                fragment.viewModel.autoFetchEnabled = value as Boolean?
            }

            // The error dialog is shown only for true. Resetting documentMissing to false
            // afterwards stops the same flag from showing the dialog again when the latest value
            // is delivered to an observer once more.
            2 -> if ((value as Boolean)) {
                val mainActivity: MainActivity = fragment.activity as MainActivity
                mainActivity.showErrorDialog(
                    "Error",
                    "No document available. Connect to the internet to load documents.",
                    false
                )
                fragment.viewModel.documentMissing.setValue(false)
            }

            3 -> {
                // A null document opens nothing, and documentResult is then left untouched.
                val savedLicenseDocument: SavedLicenseDocument? = value as SavedLicenseDocument?
                if (savedLicenseDocument != null) {
                    // An exact content type match picks the viewer. "application/pdf" goes to
                    // PdfViewerFragment, and any other value, including a null contentType, goes
                    // to SavedDocumentFragment.
                    if (savedLicenseDocument.contentType == "application/pdf") {
                        val page: Page = Page()
                        page.type = 0
                        page.pageClass = "PdfDetailPage"
                        page.name = "PdfDetailPage"
                        // A null document name gives an empty page title.
                        page.title = savedLicenseDocument.documentName ?: ""

                        // The safe cast skips navigation when the fragment is not attached to a
                        // MainActivity. documentResult is still reset below.
                        val mainActivity: MainActivity? = fragment.activity as? MainActivity
                        if (mainActivity != null) {
                            val pdfViewerFragment: PdfViewerFragment = PdfViewerFragment()
                            val bundle = Bundle()
                            // The PDF viewer receives the id under this key. The image viewer uses
                            // a different key, "savedLicenseDocumentId", which
                            // SavedDocumentFragment.onCreate reads back.
                            bundle.putInt(
                                "saved_license_doc_id",
                                savedLicenseDocument.id
                            )
                            pdfViewerFragment.setArguments(bundle)

                            mainActivity.changeFragment(pdfViewerFragment, page, true)
                        }
                    } else {
                        val page: Page = Page()
                        page.type = 0
                        page.pageClass = "ImageViewFragment"
                        page.name = "ImageViewFragment"
                        page.title = savedLicenseDocument.documentName ?: ""

                        val mainActivity: MainActivity? = fragment.activity as? MainActivity
                        if (mainActivity != null) {
                            val documentFragment: SavedDocumentFragment =
                                SavedDocumentFragment()
                            val argument: Bundle = Bundle()
                            argument.putInt("savedLicenseDocumentId", savedLicenseDocument.id)
                            documentFragment.setArguments(argument)

                            mainActivity.changeFragment(documentFragment, page, true)
                        }
                    }

                    // Clearing the result after navigating stops the same document from being
                    // opened again when the observer fires with the retained value.
                    fragment.viewModel.documentResult.setValue(null)
                }
            }

            4 -> {
                // A null term leaves everything unchanged, including documentError.
                val termCondition: TermAndCondition? = value as TermAndCondition?
                if (termCondition != null) {
                    val page: Page = Page()
                    page.type = 0
                    page.pageClass = "LicenseTermsWebViewFragment"
                    page.name = "LicenseTermsWebViewFragment"
                    page.title = "Terms and Conditions"

                    val mainActivity: MainActivity? =
                        fragment.activity as? MainActivity
                    if (mainActivity != null) {
                        // The term's conditionText is the only varying argument; every other
                        // argument to newInstance is fixed.
                        val webViewFragment =
                            UtilityHelper.newInstance(null, termCondition.conditionText, null, false, null, false, 0)

                        mainActivity.changeFragment(webViewFragment, page, true)
                    }

                    // The field reset here is documentError, and it is reset whether or not an
                    // activity was available to navigate.
                    fragment.viewModel.documentError.setValue(null)
                }
            }

            5 -> {
                // The cast is unchecked, so only the List itself is verified at runtime; the
                // element types are tested one by one below.
                var parcelables: List<Parcelable?>? = value as List<Parcelable?>?
                if (parcelables != null && !parcelables.isEmpty()) {
                    val page: Page = Page()
                    page.type = 0
                    page.pageClass = "LicenseGroundsDetailsFragment"
                    page.name = "LicenseGroundsDetailsFragment"

                    // The title comes from the first element's type. For [ShellfishGround,
                    // ShellfishGround] it is "Shellfish Grounds", and an element of any other type
                    // leaves it empty.
                    var str: String = ""
                    val first: Parcelable? = parcelables.first()
                    if (first is AssociatedCustomer) {
                        str = "Associated Customers"
                    } else if (first is ShellfishGround) {
                        str = "Shellfish Grounds"
                    } else if (first is CultureGround) {
                        str = "Culture Grounds"
                    }

                    page.title = str

                    // The last element decides whether navigation happens at all. If it is null or
                    // not one of the three types, the list is dropped and no screen opens, but
                    // documentPending is still reset.
                    val last: Parcelable? = parcelables.lastOrNull()
                    if (!(last is AssociatedCustomer || last is ShellfishGround || last is CultureGround)) {
                        parcelables = null
                    }

                    if (parcelables != null) {
                        val mainActivity: MainActivity? =
                            fragment.activity as? MainActivity
                        if (mainActivity != null) {
                            // The list is copied so that the array placed in the bundle is built
                            // from a separate list.
                            val copy: List<Parcelable?> = parcelables.toList()

                            val associatedListFragment: AssociatedListFragment =
                                AssociatedListFragment()
                            val bundle = Bundle()
                            // The bundle key is chosen by exact runtime class, unlike the is
                            // checks above. Only instances of exactly these three classes set a
                            // key.
                            val last1: Parcelable? = copy.lastOrNull()
                            if (last1 != null) {
                                if (last1.javaClass == AssociatedCustomer::class.java) {
                                    // The whole list goes under the single key chosen from the
                                    // last element, even when earlier elements are of other types.
                                    bundle.putParcelableArray("associatedCustomers", copy.toTypedArray())
                                } else if (last1.javaClass == ShellfishGround::class.java) {
                                    bundle.putParcelableArray("shellfishGrounds", copy.toTypedArray())
                                } else if (last1.javaClass == CultureGround::class.java) {
                                    bundle.putParcelableArray("cultureGrounds", copy.toTypedArray())
                                }
                            }

                            associatedListFragment.setArguments(bundle)

                            mainActivity.changeFragment(associatedListFragment, page, true)
                        }
                    }
                    // documentPending is reset whenever the list was non-empty, whether or not a
                    // screen was opened.
                    fragment.viewModel.documentPending.setValue(null)
                }
            }

            6 -> {
                // The built rows are published into savedDocument, and the current license is read
                // from the licenses LiveData.
                val savedDocument = fragment.viewModel.savedDocument
                val licenses = fragment.viewModel.licenses
                val data: DraviVioLicenseSettings? =
                    fragment.viewModel.config?.draviVioLicenseSettings
                // With a null license, sections that depend on it add nothing. Sections that do
                // not read the license still add their rows.
                val license2: License? = licenses.value as License?

                val availableViewSections: List<ViewSection> =
                    data?.viewSections ?: emptyList()
                val list: MutableList<DetailsView> = ArrayList()
                for (licenseViewSection in availableViewSections) {
                    // A null id matches no named branch and falls to else, so it yields only a
                    // title row.
                    val id: CustomerItemType? = licenseViewSection.id

                    when (id) {
                        // Customer info is the only named section added without a preceding title
                        // row.
                        CustomerItemType.CustomerInfo -> {
                            list.add(
                                DetailsView(
                                    CustomerItemType.CustomerInfo,
                                    null
                                )
                            )
                        }

                        // Each section here gets a title row carrying the section title, followed
                        // by a row of its own type with a null payload.
                        CustomerItemType.LicenseInfo -> {
                            list.add(
                                DetailsView(
                                    CustomerItemType.Title,
                                    licenseViewSection.title
                                )
                            )
                            list.add(DetailsView(CustomerItemType.LicenseInfo, null))
                        }

                        CustomerItemType.AwardPermitInfo -> {
                            list.add(
                                DetailsView(
                                    CustomerItemType.Title,
                                    licenseViewSection.title
                                )
                            )
                            list.add(
                                DetailsView(
                                    CustomerItemType.AwardPermitInfo,
                                    null
                                )
                            )
                        }

                        CustomerItemType.VesselInfo -> {
                            // commercialVessels stays null when the customer license or its vessel
                            // list is null, and in that case the section adds nothing.
                            var commercialVessels: MutableList<CommercialVessel>? = null
                            val vessels = fragment.viewModel.customerLicense?.vessels
                            if (vessels != null) {
                                commercialVessels = ArrayList()

                                val iterator: Iterator<CommercialVessel> = vessels.iterator()
                                while (iterator.hasNext()) {
                                    val next: CommercialVessel = iterator.next()
                                    // Vessels are kept when their id is in the license's
                                    // commercialVesselIDs. With ids [4, 7] and vessels 4, 5 and 7,
                                    // rows are added for 4 and 7. A null license gives an empty id
                                    // list, so no vessel matches.
                                    val asList: List<Int> =
                                        (licenses.value as License?)?.commercialVesselIDs ?: emptyList()
                                    if (asList.contains(next.id)) {
                                        commercialVessels.add(next)
                                    }
                                }
                            }

                            // The title row is added only when at least one vessel matched,
                            // followed by one row per vessel.
                            if (commercialVessels != null && !commercialVessels.isEmpty()) {
                                list.add(
                                    DetailsView(
                                        CustomerItemType.Title,
                                        licenseViewSection.title
                                    )
                                )
                                val iterator2: Iterator<*> = commercialVessels.iterator()
                                while (iterator2.hasNext()) {
                                    list.add(
                                        DetailsView(
                                            CustomerItemType.VesselInfo,
                                            iterator2.next()
                                        )
                                    )
                                }
                            }
                        }

                        CustomerItemType.Documents -> {
                            val licenseDocuments = license2?.documents
                            // The title is added only for a non-empty document list, followed by
                            // one row per document.
                            if (licenseDocuments != null) {
                                if (!licenseDocuments.isEmpty()) {
                                    list.add(
                                        DetailsView(
                                            CustomerItemType.Title,
                                            licenseViewSection.title
                                        )
                                    )
                                }

                                val iterator3: Iterator<*> =
                                    licenseDocuments.iterator()
                                while (iterator3.hasNext()) {
                                    list.add(
                                        DetailsView(
                                            CustomerItemType.Documents,
                                            iterator3.next()
                                        )
                                    )
                                }
                            }
                        }

                        CustomerItemType.TermsAndConditions -> {
                            val termConditions = license2?.termsAndConditions
                            if (termConditions != null) {
                                // Terms are sorted before display, so the sort decides the row
                                // order. A title row appears only when at least one term exists.
                                val sortedTerms: List<TermAndCondition> =
                                    termConditions.sortedWith(
                                        SortComparator(19)
                                    )
                                if (!sortedTerms.isEmpty()) {
                                    list.add(
                                        DetailsView(
                                            CustomerItemType.Title,
                                            licenseViewSection.title
                                        )
                                    )
                                }

                                val iterator4: Iterator<*> = sortedTerms.iterator()
                                while (iterator4.hasNext()) {
                                    list.add(
                                        DetailsView(
                                            CustomerItemType.TermsAndConditions,
                                            iterator4.next()
                                        )
                                    )
                                }
                            }
                        }

                        // The title is always added for a mariculture license. The next row's
                        // payload is either the License itself or a fallback message String, so
                        // consumers of this row type see both types.
                        CustomerItemType.MaricultureGrounds -> if (license2 != null && license2.isMaricultureLicense()) {
                            list.add(
                                DetailsView(
                                    CustomerItemType.Title,
                                    licenseViewSection.title
                                )
                            )
                            if (!license2.grounds.isEmpty()) {
                                list.add(
                                    DetailsView(
                                        CustomerItemType.MaricultureGrounds,
                                        license2
                                    )
                                )
                            } else {
                                list.add(
                                    DetailsView(
                                        CustomerItemType.MaricultureGrounds,
                                        "No grounds are currently associated with this permit."
                                    )
                                )
                            }
                        }

                        // For a culture license, the payload is the cultureGrounds list, or the
                        // message string when the list is empty.
                        CustomerItemType.GroundInformation -> if (license2 != null && license2.isCultureLicense()) {
                            list.add(
                                DetailsView(
                                    CustomerItemType.Title,
                                    licenseViewSection.title
                                )
                            )
                            if (!license2.cultureGrounds.isEmpty()) {
                                list.add(
                                    DetailsView(
                                        CustomerItemType.GroundInformation,
                                        license2.cultureGrounds
                                    )
                                )
                            } else {
                                list.add(
                                    DetailsView(
                                        CustomerItemType.GroundInformation,
                                        "No grounds are currently associated with this permit."
                                    )
                                )
                            }
                        }

                        // For a shellfish license, the payload is activeShellfishGrounds, or a
                        // different message string when that list is empty.
                        CustomerItemType.ShellFishGrounds -> if (license2 != null && license2.isShellfishLicense()) {
                            list.add(
                                DetailsView(
                                    CustomerItemType.Title,
                                    licenseViewSection.title
                                )
                            )
                            if (!license2.activeShellfishGrounds.isEmpty()) {
                                list.add(
                                    DetailsView(
                                        CustomerItemType.ShellFishGrounds,
                                        license2.activeShellfishGrounds
                                    )
                                )
                            } else {
                                list.add(
                                    DetailsView(
                                        CustomerItemType.ShellFishGrounds,
                                        "No Shellfish Grounds Selected"
                                    )
                                )
                            }
                        }

                        // This section appears only when the config holds a segmented control with
                        // id LicenseType.LEQ whose instructionsVisibility.details is true, and a
                        // license is present.
                        CustomerItemType.AwardPermitSpecialInstruction -> {
                            val config: Config? =
                                fragment.viewModel.config
                            if (config != null) {
                                val draviVioLicenseSettings: DraviVioLicenseSettings? =
                                    config.draviVioLicenseSettings
                                if (draviVioLicenseSettings != null) {
                                    val segmentedControl =
                                        draviVioLicenseSettings.segmentedControl
                                    if (segmentedControl != null) {
                                        val leqControl: SegmentedControl? =
                                            segmentedControl.firstOrNull { it.id == LicenseType.LEQ }
                                        if (leqControl != null) {
                                            val instructionsVisibility =
                                                leqControl.instructionsVisibility
                                            if (instructionsVisibility != null && instructionsVisibility.details && license2 != null) {
                                                list.add(
                                                    DetailsView(
                                                        CustomerItemType.Title,
                                                        licenseViewSection.title
                                                    )
                                                )
                                                // The title is already added at this point even when
                                                // the message is empty. A non-empty message is
                                                // converted from HTML markup to plain text before it
                                                // is stored.
                                                if (!license2.specialInstructionMessage.isNullOrEmpty()) {
                                                    list.add(
                                                        DetailsView(
                                                            CustomerItemType.AwardPermitSpecialInstruction,
                                                            Html.fromHtml(
                                                                license2.specialInstructionMessage!!,
                                                                0
                                                            ).toString()
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        else -> {
                            // Any section type not handled above contributes only its title row.
                            list.add(
                                DetailsView(
                                    CustomerItemType.Title,
                                    licenseViewSection.title
                                )
                            )
                        }
                    }
                }
                // The full list replaces the previous value in a single set.
                savedDocument.setValue(list)
            }

            // true requests a sync on resume, false requests a review if needed, and null throws
            // InitializationException.
            7 -> when (value as Boolean?) {
                true -> (fragment.activity as? MainActivity)?.requestSyncOnResume()
                false -> (fragment.activity as? MainActivity)?.requestReviewIfNeeded()
                null -> throw InitializationException(0)
            }

            else -> {
                // Every action outside 0 to 7 treats the value as a sync state.
                when (value as SyncManager.SyncState?) {
                    SyncManager.SyncState.Complete, SyncManager.SyncState.CompleteWithError -> {
                        // Without arguments, the license is not reloaded, but the loading flag is
                        // still cleared below.
                        val arguments: Bundle? = fragment.arguments
                        if (arguments != null) {
                            // getInt returns 0 when "licenseId" is absent.
                            val int: Int = arguments.getInt("licenseId")
                            var license3: License? = null
                            val licenses = fragment.viewModel.licenses
                            val customer: Customer? = fragment.viewModel.customer
                            if (customer != null) {
                                val customerLicense =
                                    fragment.dataManager.getCustomerLicenseByCID(customer.id!!)
                                fragment.viewModel.customerLicense = customerLicense
                                // first throws NoSuchElementException unless a license in the
                                // reloaded data has the requested id.
                                license3 = customerLicense.licenses.first { license -> license.id == int }
                            }
                            // When the customer is null, the published license is null.
                            licenses.setValue(license3)
                        }
                        // Both Complete and CompleteWithError end the loading state.
                        fragment.viewModel.licenseDocuments.setValue(false)
                    }

                    // The flag is true only while loading; all other sync states are ignored.
                    SyncManager.SyncState.IsLoading -> fragment.viewModel.licenseDocuments.setValue(true)

                    else -> {}
                }
            }
        }
    }
}
