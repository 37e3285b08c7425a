/*
 * Lets a lazily resolved ViewModelStoreOwner back view model lookups: kinds 0, 2 and 4 return its
 * viewModelStore, and every other kind returns its default creation extras, or
 * CreationExtras.Empty when the owner has no default factory. The owner is resolved on the first
 * invoke.
 */
package app.maps.portal

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the view model store, or creation extras, from a lazily resolved owner.
 */
internal class ViewModelStoreLambda(
    val owner: Lazy<ViewModelStoreOwner>,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> owner.value.viewModelStore
        1 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        2 -> owner.value.viewModelStore
        3 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        4 -> owner.value.viewModelStore
        else -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
