package app.actions

import android.content.Intent
import com.talderix.dravivio.models.Stop2
import com.talderix.dravivio.modules.birdTrails.activities.BirdTrialInfoActivity

/**
 * An observer action picked by [kind]. 0: a stop tapped in the bird trail list opens its details
 * (BirdTrialInfoActivity reads the stop and the trail from its companion fields).
 */
class ActionHandler(val kind: Int, val target: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = target as ObleTroMapFragment
                val stop = value as Stop2?
                // A cleared selection opens nothing.
                if (stop != null) {
                    BirdTrialInfoActivity.selectedTrail = stop
                    fragment.viewModel.obleTro?.let { BirdTrialInfoActivity.birdsTrialData = it }
                    fragment.startActivity(Intent(fragment.requireContext(), BirdTrialInfoActivity::class.java))
                }
            }
            else -> throw IllegalArgumentException("ActionHandler: no kind $kind")
        }
        return Unit
    }
}
