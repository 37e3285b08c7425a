/*
 * Click listener for GameCheckFragment; the action code fixed at construction names the
 * NotchedFilter passed to onTabSelected.
 */
package app.harvest3;

import android.view.View;

import com.talderix.dravivio.models.NotchedFilter;

public final class TabSelectClickListener implements View.OnClickListener {

    public final int action;

    public final GameCheckFragment fragment;

    public TabSelectClickListener(GameCheckFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 3 map to Available, Notched, All and History; any other code, such as 4 or
        // -1, selects Pending.
        switch (this.action) {
            case 0:
                this.fragment.onTabSelected(NotchedFilter.Available);
                return;
            case 1:
                this.fragment.onTabSelected(NotchedFilter.Notched);
                return;
            case 2:
                this.fragment.onTabSelected(NotchedFilter.All);
                return;
            case 3:
                this.fragment.onTabSelected(NotchedFilter.History);
                return;
            default:
                this.fragment.onTabSelected(NotchedFilter.Pending);
                return;
        }
    }
}
