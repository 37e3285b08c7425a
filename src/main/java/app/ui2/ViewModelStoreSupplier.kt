package app.ui2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * One class serves several suppliers chosen by caseIndex; the owner is resolved only when invoke
 * runs.
 */
class ViewModelStoreSupplier(
    val lazyOwner: Lazy<ViewModelStoreOwner>,
    val caseIndex: Int
) : Lambda<Any>(0), Function0<Any> {

    // even cases up to 28 supply the owner's store, every other case its default creation extras
    override fun invoke(): Any {
        return when (this.caseIndex) {
            // Negative indices and even ones above 28 fall to the else branch.
            0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> lazyOwner.value.viewModelStore
            else -> (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
