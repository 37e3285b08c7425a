/*
 * Supplies a value on demand from an OnboardingFragment: getter 0 yields the online config, and
 * any other value yields the hosting MainActivity.
 */
package app.ui2

import com.talderix.dravivio.MainActivity

class ValueSupplier(val owner: OnboardingFragment, val getter: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        return when(getter) {
            0 -> owner.dataManager.configFromOnline.config
            else -> owner.activity as MainActivity
        }
    }
}
