/*
 * Runs one small UI job on target each time it is run, chosen by taskId: restoring a list scroll
 * position, rebuilding an activity menu, turning on uniform text autosizing, calling a function,
 * working out whether the home list's last item is on screen, or starting background work. Every
 * job finishes inside run except job 20, which hands its work to a coroutine.
 */
package app.tasks2

import app.tasks.SuspendTaskContinuation
import app.harvest.FormFragment
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.TileViewHolder
import com.talderix.dravivio.views.CustomFlexBoxLayoutManager
import app.fragments.SavedDocumentFragment
import app.ui2.HomeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * taskId picks the job, and target must be the type that job casts it to, or run throws
 * ClassCastException. Any id not listed does nothing.
 */
class TaskRunnable(
    @JvmField val taskId: Int,
    @JvmField val target: Any?,
) : Runnable {

    override fun run() {
        when (taskId) {
            4 -> {
                val adForm = target as FormFragment
                // A null scrollPosition leaves the list where it is.
                val scrollToPosition = adForm.scrollPosition?.toInt()
                if (scrollToPosition != null) {
                    adForm.binding.recyclerView.scrollToPosition(scrollToPosition)
                }
            }

            10 -> (target as ComponentActivity).invalidateMenu()
            14 -> {
                (target as TileViewHolder).caption.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
            }

            15 -> {
                (target as kotlin.jvm.functions.Function0<*>).invoke()
            }

            19 -> {
                val homeFragment = target as HomeFragment
                // A null logoView also passes, since null is not GONE; only a GONE logo skips the
                // update.
                if (homeFragment.logoView?.visibility != View.GONE) {
                    val recyclerView: RecyclerView? = homeFragment.recyclerView
                    val layoutManager = recyclerView?.layoutManager
                    val flexLayoutManager: RecyclerView.LayoutManager? =
                        if (layoutManager is CustomFlexBoxLayoutManager) layoutManager else null
                    val notAtEnd: Boolean
                    if (flexLayoutManager != null) {
                        // Walk the children from the last one back to find the last visible child
                        var index = flexLayoutManager.childCount - 1
                        // index starts at childCount - 1, which is never below -1, so step is
                        // always -1 and the walk runs backward until index reaches -1.
                        val step = if (-1 > index) 1 else -1
                        var visibleChild: View? = null
                        while (true) {
                            if (index == -1) {
                                visibleChild = null
                                break
                            }
                            val child = flexLayoutManager.getChildAt(index)
                            visibleChild = child
                            // The box is the layout manager's padded area, and each child's bounds
                            // are its decorated bounds widened by its margins.
                            val parentLeft = flexLayoutManager.paddingLeft
                            val parentTop = flexLayoutManager.paddingTop
                            val parentRight = flexLayoutManager.width - flexLayoutManager.paddingRight
                            val parentBottom = flexLayoutManager.height - flexLayoutManager.paddingBottom
                            val params = child?.layoutParams as RecyclerView.LayoutParams
                            val childLeft = flexLayoutManager.getDecoratedLeft(child) - params.leftMargin
                            val params1 = child.layoutParams as RecyclerView.LayoutParams
                            val childTop = flexLayoutManager.getDecoratedTop(child) - params1.topMargin
                            val params2 = child.layoutParams as RecyclerView.LayoutParams
                            val childRight = flexLayoutManager.getDecoratedRight(child) + params2.rightMargin
                            val params3 = child.layoutParams as RecyclerView.LayoutParams
                            val childBottom = flexLayoutManager.getDecoratedBottom(child) + params3.bottomMargin
                            val tolerance = 2f
                            val percent = 100f
                            // A child cut off by at most 2 percent still counts as visible
                            val nearlyInsideVertically =
                                (1.0f - parentBottom.toFloat() / childBottom) * percent <= tolerance
                            // A child passes if it lies fully inside the box, or if its bottom and
                            // right edges overshoot by at most 2 percent: with parentBottom 980
                            // and childBottom 1000 the overshoot is (1 - 0.98) * 100 = 2, which
                            // passes, and an edge inside the box gives a negative value, which
                            // also passes.
                            if ((parentLeft <= childLeft && parentRight >= childRight) && (parentTop <= childTop && parentBottom >= childBottom)
                                || nearlyInsideVertically && (1.0f - parentRight.toFloat() / childRight) * percent <= tolerance
                            ) {
                                break
                            }
                            index += step
                        }
                        val position = if (visibleChild == null) -1 else flexLayoutManager.getPosition(visibleChild)
                        // notAtEnd is false when the found child is the last adapter item, or when
                        // the list is empty; with 10 items only position 9 reports the last item
                        // as visible.
                        notAtEnd = (position == -1 || position != flexLayoutManager.itemCount - 1) &&
                            (position != -1 || flexLayoutManager.itemCount != 0)
                    } else {
                        // Without a CustomFlexBoxLayoutManager, including when recyclerView is
                        // null, the last item is reported as visible.
                        notAtEnd = false
                    }
                    val lastItemVisible = !notAtEnd
                    homeFragment.homeViewModel.visibleLiveData.value = lastItemVisible
                }
            }

            20 -> {
                val savedDocumentFragment = target as SavedDocumentFragment
                // lifecycleScope cancels this coroutine when the fragment's lifecycle is
                // destroyed, and the work runs on the IO dispatcher rather than the main thread.
                savedDocumentFragment.lifecycleScope.launch(
                    Dispatchers.IO,
                    block = SuspendTaskContinuation(savedDocumentFragment, null, 12)
                )
            }
        }
    }
}
