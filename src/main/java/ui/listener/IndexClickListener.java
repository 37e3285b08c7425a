/*
 * Click listener bound to a fixed index when it is created. Every click forwards that index to the
 * owner's onIndex.
 */
package ui.listener;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class IndexClickListener implements View.OnClickListener {
    public final ViewBinding owner;
    public final int index;

    public IndexClickListener(IndexCallback owner, int index) {
        // The owner is cast to ViewBinding and cast back to IndexCallback on each click, so it
        // must implement both types or the constructor throws ClassCastException.
        this.owner = (ViewBinding) owner;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        ((IndexCallback) this.owner).onIndex(this.index);
    }
}
