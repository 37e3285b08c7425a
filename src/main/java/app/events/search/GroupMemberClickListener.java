/*
 * Handles two buttons of the group check-in screen, chosen by kind. Kind 0 checks the event's
 * maximum group size against the checked-in list, then either shows a limit message or opens a
 * CustomerSearchFragment dialog tied to the view model. Every other kind validates the group
 * through the event's isGroupValid code. It then submits the check-in with or without group
 * members, or shows an error dialog naming the problem.
 */
package app.events.search;

import android.app.AlertDialog;
import android.view.View;

import app.form.DialogButtonListener;
import checkin.GroupCheckInViewModel;
import com.talderix.dravivio.MainActivity;
import com.talderix.dravivio.R;
import com.talderix.dravivio.models.WMAEvent;
import com.talderix.dravivio.utilities.CommonUtils;

import java.util.ArrayList;

public final class GroupMemberClickListener implements View.OnClickListener {
    public final CheckInFragment owner;
    public final int kind;

    public GroupMemberClickListener(CheckInFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        switch(this.kind) {
            case 0:
                {
                    // opens the member search unless the group is already full
                    CheckInFragment owner = this.owner;
                    GroupCheckInViewModel viewModel = owner.getViewModel();
                    ArrayList members = viewModel.getCheckedIn();
                    WMAEvent event = viewModel.getWmaEvent();
                    if (event != null) {
                        boolean noMembers = members == null || members.isEmpty();
                        // Counts one more than the list holds. With a maximum of 4, three members
                        // give 4 <= 4, so the group is full; two members give 4 <= 3, which is
                        // false, so the search opens.
                        boolean groupFull = event.getMaxGroupSize() <= (members != null ? members.size() + 1 : 1);
                        // An empty or null list never blocks, even with a maximum of 1, and a null
                        // event skips the check entirely.
                        if (!noMembers && groupFull) {
                            ((MainActivity) owner.getMainActivity())
                                    .showMessage("You have reached the maximum limit of group members allowed for the event's check-in!");
                            return;
                        }
                    }
                    GroupCheckInViewModel searchViewModel = owner.getViewModel();
                    CustomerSearchFragment searchDialog = new CustomerSearchFragment();
                    searchDialog.setSelectedEvent(searchViewModel);
                    searchDialog.show(owner.getChildFragmentManager(), "GroupMemberSearchDialog");
                    return;
                }
            default:
                {
                    // submits the check-in once the group size is valid
                    CheckInFragment owner = this.owner;
                    // With no customer or no event on the view model, the click does nothing.
                    if (owner.getViewModel().customer != null) {
                        ArrayList members = owner.getViewModel().getGroupMembers();
                        WMAEvent event = owner.getViewModel().event;
                        if (event != null) {
                            boolean noMembers = members == null || members.isEmpty();
                            // isGroupValid receives one more than the list size, so two members
                            // pass 3.
                            Integer groupValid = event.isGroupValid((members != null ? members.size() : 0) + 1);
                            // Only a result of 0 counts as valid for a non-empty group.
                            if (!noMembers && groupValid != null && groupValid.intValue() == 0) {
                                owner.submitCheckIn(true);
                            } else if (noMembers) {
                                owner.submitCheckIn(false);
                            } else {
                                AlertDialog.Builder builder = new AlertDialog.Builder(owner.getContext(), R.style.PopupAlertTheme);
                                builder.setTitle("Error");
                                // A result of 1 gives the too-many message, -1 the too-few
                                // message, and null or any other value the generic one.
                                builder.setMessage(groupValid == null || groupValid.intValue() != 1
                                        ? groupValid == null || groupValid.intValue() != -1
                                        ? "Error, please review your entries" : "Too few members added to your group"
                                        : "Too many members added to your group");
                                builder.setPositiveButton("Ok", new DialogButtonListener(25));
                                CommonUtils.showDialog(builder);
                            }
                        }
                    }
                    return;
                }
        }
    }
}
