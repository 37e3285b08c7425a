/*
 * Handles three buttons of the location search dialog, chosen by kind. Kind 0 just dismisses. Kind
 * 1 copies the chosen parent event's location name into the view model, flags a location as
 * selected and dismisses. Any other kind empties the search text.
 */
package app.events.search;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;
import app.ui.binding.SearchBinding;
import com.talderix.dravivio.models.WMAParentEvent;

public final class SearchDialogClickListener implements View.OnClickListener {
    public final LocationSearchFragment owner;
    public final int kind;

    public SearchDialogClickListener(LocationSearchFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        switch(this.kind) {
            case 0:
                this.owner.dismiss();
                return;
            case 1:
                {
                    LocationSearchFragment owner = this.owner;
                    MutableLiveData locationName = owner.getViewModel().selectedLocationName;
                    WMAParentEvent event = (WMAParentEvent) owner.selectedParentEvent.getValue();
                    // With no parent event selected, the name becomes null, yet locationSelected
                    // is still set to true on the next line.
                    locationName.setValue(event != null ? event.getLocationName() : null);
                    // setValue notifies active observers immediately, so setting the name first
                    // means anything reacting to locationSelected already sees it.
                    owner.getViewModel().locationSelected.setValue(Boolean.TRUE);
                    owner.dismiss();
                    return;
                }
            default:
                {
                    // clears the search field
                    SearchBinding binding = this.owner.binding;
                    // Each link of binding, field and text is null-checked, so a click after the
                    // binding is gone leaves the field unchanged.
                    if (binding != null) {
                        EditText searchText = binding.searchText;
                        if (searchText != null) {
                            Editable text = searchText.getText();
                            if (text != null) {
                                text.clear();
                            }
                        }
                    }
                    return;
                }
        }
    }
}
