package testsupport

import android.widget.AbsSpinner
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAbsSpinner
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Spinner.setSelection as on a device: Robolectric's own shadow calls the item-selected listener
 * at once on every call, so a listener that selects its item again (HarvestHistoryFragment's
 * customer spinner) calls itself for ever. Here the real code runs: the listener hears of a
 * change when the spinner is laid out, and only of a change.
 */
@Implements(AbsSpinner::class)
class SpinnerAsOnDevice : ShadowAbsSpinner() {
    @RealObject
    lateinit var spinner: AbsSpinner

    @Implementation
    override fun setSelection(position: Int) {
        Shadow.directlyOn<Any?, AbsSpinner>(spinner, AbsSpinner::class.java, "setSelection", ClassParameter.from(Integer.TYPE, position))
    }
}
