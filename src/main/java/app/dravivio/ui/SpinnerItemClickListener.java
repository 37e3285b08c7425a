/*
 * Handles a tap on one row of a MultiSelectSpinner's adapter list. It clears every item's selected
 * flag and then decides the tapped item's new flag. It reports the whole list through the
 * adapter's onSelectionChanged callback and refreshes the rows. If an item ended up selected, it
 * closes the popup by sending a BACK key press to the root view. Whatever the spinner's name
 * suggests, at most one item stays selected after a tap.
 */
package app.dravivio.ui;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.talderix.dravivio.views.MultiSelectSpinner;

import java.util.ArrayList;
import java.util.Iterator;

public final class SpinnerItemClickListener implements View.OnClickListener {
    public final MultiSelectSpinnerAdapter adapter;
    public final int position;
    public final MultiSelectSpinner spinner;
    public final ItemViewHolder holder;
    public final ViewGroup parent;

    public SpinnerItemClickListener(MultiSelectSpinnerAdapter multiSelectSpinnerAdapter, int position, MultiSelectSpinner multiSelectSpinner, ItemViewHolder itemViewHolder, ViewGroup viewGroup) {
        this.adapter = multiSelectSpinnerAdapter;
        this.position = position;
        this.spinner = multiSelectSpinner;
        this.holder = itemViewHolder;
        this.parent = viewGroup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MultiSelectSpinnerAdapter multiSelectSpinnerAdapter = this.adapter;
        ArrayList arrayList = multiSelectSpinnerAdapter.items;
        Iterator it = arrayList.iterator();
        // Clearing comes first, so the tapped row's new flag depends on its checkbox and not on
        // the old list state.
        while (it.hasNext()) {
            ((MultipleSelectSpinnerPojo) it.next()).selected = false;
        }
        ((MultipleSelectSpinnerPojo) arrayList.get(this.position)).selected = !this.spinner.getVisibleSelection() || !this.holder.getCheckedText().isChecked();
        // The tapped row is now selected unless visible selection is on and its checkbox was
        // already checked. With visible selection on, tapping a checked row deselects it and
        // leaves nothing selected; with it off, a tap always selects. get throws if position is
        // outside the list.
        multiSelectSpinnerAdapter.onSelectionChanged.invoke(arrayList);
        multiSelectSpinnerAdapter.notifyDataSetChanged();
        View rootView = this.parent.getRootView();
        // Only the tapped item can be selected here, so the popup closes after a select and stays
        // open after a deselect.
        if (!arrayList.isEmpty()) {
            Iterator selectedIterator = arrayList.iterator();
            while (selectedIterator.hasNext()) {
                if (((MultipleSelectSpinnerPojo) selectedIterator.next()).selected) {
                    // send BACK down and up to close the popup once something is selected
                    rootView.dispatchKeyEvent(new KeyEvent(0, 4));
                    rootView.dispatchKeyEvent(new KeyEvent(1, 4));
                    return;
                }
            }
        }
    }
}
