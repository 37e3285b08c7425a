/*
 * Handles clicks on a CustomerLookupView. Variant 0 opens the date picker, variant 1 reveals the
 * notesField text, and any other value masks it again; both reveal and mask swap two icons.
 */
package app.dravivio.ui;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.talderix.dravivio.views.CustomerLookupView;

import app.ui.binding.DateFormBinding;

public final class PasswordToggleClickListener implements View.OnClickListener {
    public final int variant;
    public final CustomerLookupView view;

    public PasswordToggleClickListener(CustomerLookupView customerLookupView, int variant) {
        this.variant = variant;
        this.view = customerLookupView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                CustomerLookupView.showDatePicker(this.view);
                return;
            case 1: {
                CustomerLookupView customerLookupView = this.view;
                // HideReturnsTransformationMethod shows characters as typed. The icons swap so
                // that after this runs only iconEnd of the pair is visible.
                customerLookupView.binding.notesField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                DateFormBinding binding = customerLookupView.binding;
                binding.iconStart.setVisibility(View.GONE);
                binding.iconEnd.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                CustomerLookupView customerLookupView = this.view;
                // PasswordTransformationMethod masks each character. The swap mirrors variant 1
                // and leaves only iconStart visible.
                customerLookupView.binding.notesField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                DateFormBinding binding = customerLookupView.binding;
                binding.iconEnd.setVisibility(View.GONE);
                binding.iconStart.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
