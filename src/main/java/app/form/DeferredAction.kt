package app.form

import android.view.View
import androidx.customview.widget.ViewDragHelper
import com.talderix.dravivio.models.CustomerWMAVehicles
import com.google.android.material.behavior.SwipeDismissBehavior
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Lifecycle

/**
 * A [Runnable] whose [kind], fixed at construction, selects which of three actions it runs.
 */
internal class DeferredAction private constructor(
    private val kind: Int,
    private var pending: Boolean,
    private val target: Any,
    private val argument: Any?,
) : Runnable {

    /** Saves the picked vehicle on [target], passing [pending] on to the save. */
    constructor(target: VehicleListAdapter, argument: CustomerWMAVehicles?, pending: Boolean) :
        this(kind = 0, pending = pending, target = target, argument = argument)

    /** Hands [argument] to the registry once; [pending] records that it has already run. */
    constructor(target: LifecycleRegistry, argument: Lifecycle.Event) :
        this(kind = 1, pending = false, target = target, argument = argument)

    /**
     * Re-posts itself while the swiped view is still settling; once it stops, notifies the
     * dismiss listener if [pending] is set.
     */
    constructor(argument: SwipeDismissBehavior<*>, target: View, pending: Boolean) :
        this(kind = 2, pending = pending, target = target, argument = argument)

    /**
     * The casts rely on each constructor pairing kind with matching target and argument types.
     * Only those constructors can set kind, since the primary one is private.
     */
    override fun run() {
        when (kind) {
            0 -> VehicleListAdapter.saveVehicle(target as VehicleListAdapter, argument as CustomerWMAVehicles?, pending)
            1 -> {
                // pending starts false for kind 1 and is set after delivery, so the event reaches
                // the registry at most once, however often this runs.
                if (!pending) {
                    (target as LifecycleRegistry).handleLifecycleEvent(argument as Lifecycle.Event)
                    pending = true
                }
            }
            else -> {
                val view = target as View
                val behavior = argument as SwipeDismissBehavior<*>
                // The behaviour's drag helper is a package-private field of material.
                val helper = SwipeDismissBehavior::class.java.getDeclaredField("viewDragHelper")
                    .apply { isAccessible = true }.get(behavior) as ViewDragHelper?
                // While the helper is still settling, this re-posts itself for the next animation
                // frame. A missing helper counts as settled.
                if (helper != null && helper.continueSettling(true)) {
                    view.postOnAnimation(this)
                } else if (pending) {
                    // With no listener set, nothing is notified.
                    behavior.listener?.onDismiss(view)
                }
            }
        }
    }
}
