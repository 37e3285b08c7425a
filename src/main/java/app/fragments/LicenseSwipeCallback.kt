/*
 * Lets each row of the license customer list be swiped left or right, never dragged, and turns the
 * swipe into a dialog. onSwiped finds the customer at the swiped position and shows the restricted
 * mode dialog when access is restricted. Otherwise it asks to make that customer the primary user
 * on a right swipe, or to delete them from the device on a left swipe. onChildDraw paints a strip
 * behind the row whose colour follows the swipe direction.
 */
package app.fragments

import android.app.AlertDialog
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Pair
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.RestrictedModeCallback
import app.coroutines2.ContextFunction
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.R
import com.talderix.dravivio.utilities.CommonUtils

internal class LicenseSwipeCallback(// Store the fragment reference
    private val fragment: DraviVioLicenseFragment
) :
    ItemTouchHelper.Callback() {

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,  target: RecyclerView.ViewHolder): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // A position with no customer ends the swipe here, with no dialog and no refresh call.
        val position = viewHolder.absoluteAdapterPosition
        val customer = fragment.viewModel.getCustomerAt(position)
        if (customer == null) return

        // Restricted mode logs the attempt first. If the labels are missing, the row is refreshed
        // and the method returns before the dialog.
        if (fragment.dataManager.isRestrictedAccess) {
            CommonUtils.logAnalyticsEvent(
                "user_attempts_restricted_feature",
                Pair("page_name", "licenseListPageFragment")
            )
            val labels =
                fragment.config?.generalSettings?.updates?.labels
                    ?: run {
                        fragment.viewModel.adapter?.refreshCustomer(customer)
                        return
                    }
            (fragment.activity as MainActivity).showRestrictedModeDialog(
                labels.restrictedModeMessage,
                ContextFunction(8),
                RestrictedModeCallback(6, fragment)
            )
            // Both restricted paths pass the swiped customer to refreshCustomer: one before
            // returning, the other after the dialog opens.
            fragment.viewModel.adapter?.refreshCustomer(customer)

        } else if (direction == ItemTouchHelper.RIGHT) {
            val builder =
                AlertDialog.Builder(
                    fragment.context,
                    R.style.PopupAlertTheme
                )
            // Cancelling calls refreshCustomer for the row. YES goes to
            // CustomerDialogClickListener through its (customer, fragment) constructor, and No
            // goes to it with code 1.
            builder.setMessage("Would you like to set " + customer.fullName(fragment.config) + " as the primary user")
                .setCancelable(true)
                .setOnCancelListener { fragment.viewModel.adapter?.refreshCustomer(customer) }
                .setPositiveButton(
                    "YES",
                    CustomerDialogClickListener(
                        customer,
                        fragment
                    )
                )
                .setNegativeButton(
                        "No",
                    CustomerDialogClickListener(
                        fragment,
                        customer,
                        1
                    )
                )
            val alert = CommonUtils.createDialog(builder)
            alert.setTitle("Set Primary User")
            CommonUtils.showStyledAlert(alert)
        } else {
            val builder =
                AlertDialog.Builder(
                    fragment.context,
                    R.style.PopupAlertTheme
                )
            // The delete dialog follows the same pattern, with code 2 for YES and 3 for No.
            builder.setMessage(
                "Would you like to delete the user " + customer.fullName(fragment.config) +
                        " from this device?"
            ).setCancelable(true).setOnCancelListener {
                fragment.viewModel.adapter?.refreshCustomer(customer)
            }.setPositiveButton(
                "YES",
                CustomerDialogClickListener(
                    fragment,
                    customer,
                    2
                )
            )
                .setNegativeButton(
                    "No",
                    CustomerDialogClickListener(
                        fragment,
                        customer,
                        3
                    )
                )
            val alert = CommonUtils.createDialog(builder)
            alert.setTitle("Delete User")
            CommonUtils.showStyledAlert(alert)
            // user_delete is logged as soon as the dialog is shown, before the user picks an
            // answer.
            CommonUtils.logAnalyticsEvent(
                "user_delete"
            )
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // ItemTouchHelper calls this from its decoration pass, which runs before the items are
        // drawn, so the strip painted below lies beneath the moving row.
        super.onChildDraw(
            c,
            recyclerView,
            viewHolder,
            dX,
            dY,
            actionState,
            isCurrentlyActive
        )

        val itemView = viewHolder.itemView

        // The colour resource is used only while the fragment has a context; otherwise the strip
        // is transparent.
        var background = ColorDrawable(
            fragment.context
                ?.getColor(
                    R.color.license_swipe_background
                )
                ?: Color.TRANSPARENT
        )

        // The strip runs from the row's edge to 20 pixels past the swipe distance. With left 0 and
        // dX 150 it covers 0 to 170; with right 1080 and dX -150 it covers 910 to 1080.
        if (dX > 0) {
            // Swiping to the right
            background.setBounds(
                itemView.left, itemView.top, itemView.left +
                        dX.toInt() + 20, itemView.bottom
            )
        } else
            if (dX < 0) {
            // Swiping to the left
            background = ColorDrawable(Color.RED)
            background.setBounds(
                itemView.right + dX.toInt() - 20,
                itemView.top,
                itemView.right,
                itemView.bottom
            )
        } else {
            // View is not swiped
            background.setBounds(0, 0, 0, 0)
        }

        // With dX 0 the bounds are empty, so nothing shows.
        background.draw(c)
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // ACTION_STATE_IDLE is 0, so the drag flags are empty and only left and right swipes are
        // reported.
        return makeMovementFlags(
            ItemTouchHelper.ACTION_STATE_IDLE,
            ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        )
    }
}
