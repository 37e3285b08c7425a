/*
 * Chooses by kind between building a ViewModelProvider.Factory for one of many screens and binding
 * a page view model once. Each factory branch casts owner to a screen type and arg to a lazy
 * ViewModelStoreOwner. defaultFactory then reads the lazy value, which initializes it, and uses
 * that store owner's default factory when it has one, or else the screen's own. The casts throw
 * ClassCastException when owner or arg do not suit the kind, so whoever builds this callback must
 * pair them correctly.
 */
package app.callbacks2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.customer.CustomerFragment
import app.events.search.CheckInFragment
import app.fragments.AssociatedListFragment
import app.fragments.CustomerLicenseFragment
import app.fragments.CustomerViewBottomSheetDialogFragment
import app.fragments.DraviVioLicenseFragment
import app.harvest.CompositeQuestionDialog
import app.harvest3.ENotchFilterDialog
import app.harvest3.GameCheckFragment
import app.harvest3.HarvestFilterFragment
import app.harvest3.HunterReportingFragment
import app.gardevik.HarvestHistoryFragment
import app.map.MapPinFragment
import app.ui.hardcards.SolteVanFragment
import app.ui2.HomeFragment
import app.ui2.InfoPageFragment
import app.ui2.OnboardingListDialog
import app.ui2.PdfGridFragment
import app.ui2.RegulationsFragment
import app.webview.WebPageFragment
import sollevik.KeyDateSetupFragment

/**
 * kind picks the branch, while owner and arg stay untyped until a branch casts them, so their real
 * types must match kind.
 */
class SwitchedCallback(
    val kind: Int,
    val owner: Any?,
    val arg: Any?,
) : () -> Any? {
    /**
     * Any kind outside 6 to 28, including a negative one, falls through to the CheckInFragment
     * factory. (Kinds 0 to 5, 16 and 22 were library internals - listener registries, WorkManager's
     * constraint tracker, DataStore's file name - that no app code starts.)
     */
    override fun invoke(): Any? = when (kind) {
        // Cases 6 to 28, apart from 10, return a ViewModelProvider.Factory. Only the
        // owner's type differs between them.
        6 -> defaultFactory(arg as Lazy<ViewModelStoreOwner>, owner as CompositeQuestionDialog)
        // For example, kind 7 with a SolteVanFragment owner returns the lazy owner's factory if
        // that owner implements HasDefaultViewModelProviderFactory, and otherwise the fragment's
        // own factory.
        7 -> defaultFactory(arg as Lazy<ViewModelStoreOwner>, owner as SolteVanFragment)
        8 -> defaultFactory(arg as Lazy<ViewModelStoreOwner>, owner as HarvestHistoryFragment)
        9 -> defaultFactory(arg as Lazy<ViewModelStoreOwner>, owner as ENotchFilterDialog)
        // Kind 10 is the only branch that builds no factory: it takes the view model from a
        // GameCheckFragment passed as arg and gives it to the dialog passed as owner.
        10 -> {
            (owner as ENotchFilterDialog).bindPageViewModel(
                (arg as GameCheckFragment)
                    .getViewModel()
            )
            // The branch yields Unit, whatever bindPageViewModel returns.
            Unit
        }

        11 -> defaultFactory(arg as Lazy<ViewModelStoreOwner>, owner as GameCheckFragment)
        12 -> defaultFactory(arg as Lazy<ViewModelStoreOwner>, owner as HarvestFilterFragment)
        13 -> defaultFactory(arg as Lazy<ViewModelStoreOwner>, owner as HunterReportingFragment)
        14 -> defaultFactory(arg as Lazy<ViewModelStoreOwner>, owner as KeyDateSetupFragment)
        15 -> defaultFactory(arg as Lazy<ViewModelStoreOwner>, owner as CustomerFragment)
        // Kind 16 has no branch, so it reaches the else factory and needs a CheckInFragment owner.
        17 -> defaultFactory(arg as Lazy<ViewModelStoreOwner>, owner as HomeFragment)
        18 -> defaultFactory(arg as Lazy<ViewModelStoreOwner>, owner as RegulationsFragment)
        19 -> defaultFactory(arg as Lazy<ViewModelStoreOwner>, owner as OnboardingListDialog)
        20 -> defaultFactory(arg as Lazy<ViewModelStoreOwner>, owner as PdfGridFragment)
        21 -> defaultFactory(arg as Lazy<ViewModelStoreOwner>, owner as InfoPageFragment)
        // Kind 22 has no branch either, so it also falls to the CheckInFragment factory.
        23 -> defaultFactory(
            arg as Lazy<ViewModelStoreOwner>,
            owner as CustomerViewBottomSheetDialogFragment
        )

        24 -> defaultFactory(arg as Lazy<ViewModelStoreOwner>, owner as CustomerLicenseFragment)
        25 -> defaultFactory(arg as Lazy<ViewModelStoreOwner>, owner as AssociatedListFragment)
        26 -> defaultFactory(arg as Lazy<ViewModelStoreOwner>, owner as DraviVioLicenseFragment)
        27 -> defaultFactory(arg as Lazy<ViewModelStoreOwner>, owner as MapPinFragment)
        // Here the owner must be a WebPageFragment; passing any other fragment with kind 28 throws
        // on the cast.
        28 -> defaultFactory(arg as Lazy<ViewModelStoreOwner>, owner as WebPageFragment)
        else -> defaultFactory(arg as Lazy<ViewModelStoreOwner>, owner as CheckInFragment)
    }

    // Prefer the store owner's own factory, else fall back to the fragment's.
    private fun defaultFactory(
        viewModelLazy: Lazy<ViewModelStoreOwner>,
        fragment: HasDefaultViewModelProviderFactory
    ): ViewModelProvider.Factory = ((viewModelLazy as Lazy<ViewModelStoreOwner?>)
        .value as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
}
