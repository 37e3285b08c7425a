package sollevik

import app.di.provider.ApplicationComponent
import app.di.provider.ServiceHolderL
import app.ui2.PageFragment

/**
 * Base of the key-date list page: a page fragment that also receives the factory its view model is
 * built with (the component's ServiceHolderL).
 */
abstract class BaseListFragment : PageFragment() {
    private var listInjected = false

    override fun injectMembers() {
        super.injectMembers()
        if (!listInjected) {
            listInjected = true
            val component = generatedComponent() as ApplicationComponent
            (this as KeyDateListFragment).assistedFactory = component.lazyI.get() as ServiceHolderL
        }
    }
}
