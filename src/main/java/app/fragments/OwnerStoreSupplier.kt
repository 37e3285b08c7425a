/*
 * Supplies, on each call and by kind, the owner's activity view-model store (0), creation extras
 * (1) or provider factory (2); any other kind returns the owner itself.
 */
package app.fragments

import kotlin.jvm.internal.Lambda

class OwnerStoreSupplier(private val owner: CustomerViewBottomSheetDialogFragment, private val kind: Int) :
    Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (this.kind) {
            0 -> this.owner.requireActivity().viewModelStore
            1 -> this.owner.requireActivity().defaultViewModelCreationExtras
            2 -> this.owner.requireActivity().defaultViewModelProviderFactory
            else -> this.owner
        }
    }
}
