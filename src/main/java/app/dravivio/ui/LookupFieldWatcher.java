/*
 * Mirrors text from customer lookup fields into a CustomerLookupView as the user types, and moves
 * focus through the date-of-birth fields automatically. Only onTextChanged acts, and the variant
 * given at construction picks the field it serves: 0 is last name, 1 is the third identifier, 2 is
 * month, 3 is day and any other value is year. Month and day advance after two characters and year
 * after four. Emptying day or year steps back to the previous field.
 */
package app.dravivio.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.talderix.dravivio.views.CustomerLookupView;

public final class LookupFieldWatcher implements TextWatcher {
    /**
     * Fixed per instance, so each field needs its own watcher with its own variant.
     */
    public final int variant;
    public final CustomerLookupView view;

    public LookupFieldWatcher(CustomerLookupView customerLookupView, int variant) {
        this.variant = variant;
        this.view = customerLookupView;
    }

    private final void afterLastNameChanged(Editable editable) {
    }

    private final void afterThirdIdentifierChanged(Editable editable) {
    }

    private final void afterMonthChanged(Editable editable) {
    }

    private final void afterDayChanged(Editable editable) {
    }

    private final void afterYearChanged(Editable editable) {
    }

    private final void beforeLastNameChanged(int start, int count, int after, CharSequence charSequence) {
    }

    private final void beforeThirdIdentifierChanged(int start, int count, int after, CharSequence charSequence) {
    }

    private final void beforeMonthChanged(int start, int count, int after, CharSequence charSequence) {
    }

    private final void beforeDayChanged(int start, int count, int after, CharSequence charSequence) {
    }

    private final void beforeYearChanged(int start, int count, int after, CharSequence charSequence) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int variant = this.variant;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        int variant = this.variant;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The whole current text is copied on every keystroke, so the view holds the field's full
        // text and not just the change.
        switch (this.variant) {
            case 0:
                this.view.setLastName(String.valueOf(charSequence));
                return;
            case 1:
                this.view.setThirdIdentifierValue(String.valueOf(charSequence));
                return;
            case 2: {
                // String.valueOf gives the text "null" for a null sequence, so the stored value
                // then reads "null" and no focus move happens.
                String valueOf = String.valueOf(charSequence);
                CustomerLookupView customerLookupView = this.view;
                customerLookupView.monthText = valueOf;
                // Length is checked after the update. Typing "0" then "5" makes "05" and jumps to
                // day; a third digit would not move focus again.
                if (charSequence != null && charSequence.length() == 2) {
                    customerLookupView.getBinding().dateOfBirth.dayInput.requestFocus();
                    return;
                }
                return;
            }
            case 3: {
                String valueOf = String.valueOf(charSequence);
                CustomerLookupView customerLookupView = this.view;
                customerLookupView.dayText = valueOf;
                if (charSequence != null && charSequence.length() == 2) {
                    customerLookupView.getBinding().dateOfBirth.yearInput.requestFocus();
                }
                // Both checks run, but lengths 2 and 0 cannot hold at once, so at most one focus
                // move happens. Deleting the last day digit returns to month.
                if (charSequence != null && charSequence.length() == 0) {
                    customerLookupView.getBinding().dateOfBirth.monthInput.requestFocus();
                    return;
                }
                return;
            }
            default: {
                String valueOf = String.valueOf(charSequence);
                CustomerLookupView customerLookupView = this.view;
                customerLookupView.yearText = valueOf;
                // Four digits, such as "1987", complete the date and move on to nextInput;
                // clearing the year goes back to day.
                if (charSequence != null && charSequence.length() == 4) {
                    customerLookupView.getBinding().nextInput.requestFocus();
                }
                if (charSequence != null && charSequence.length() == 0) {
                    customerLookupView.getBinding().dateOfBirth.dayInput.requestFocus();
                    return;
                }
                return;
            }
        }
    }
}
