/*
 * Supplies one of the hosting activity's view-model parts on each call, chosen by kind: 0 the
 * store, 1 the creation extras, any other value the provider factory.
 */
package app.fragments

import kotlin.jvm.internal.Lambda

class ActivityStoreSupplier(private val activity: LoginFragment, private val kind: Int) :
    Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (this.kind) {
            0 -> this.activity.requireActivity().viewModelStore
            1 -> this.activity.requireActivity().defaultViewModelCreationExtras
            else -> this.activity.requireActivity().defaultViewModelProviderFactory
        }
    }
}
