package app.actions

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * Even kinds from 0 to 28 yield the owner's view model store; every other kind yields creation
 * extras, or the empty extras when no default factory exists.
 */
class StoreOrExtrasProvider(
    val lazyHolder: Lazy<*>,
    val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> (lazyHolder.value as ViewModelStoreOwner).viewModelStore
        else -> ((lazyHolder.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
