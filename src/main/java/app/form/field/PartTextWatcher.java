/*
 * Text watcher for FieldViewHolder inputs that pushes the collected field value to the adapter's
 * controller as the user types. The mode, fixed at construction, picks the handler. Modes 0 to 3
 * send an update on every change. Any other mode sends one only when the text is exactly four
 * characters long, and moves focus to the day part when the text is emptied. beforeTextChanged and
 * afterTextChanged do nothing in any mode.
 */
package app.form.field;

import android.text.Editable;
import android.text.TextWatcher;


public final class PartTextWatcher
        implements TextWatcher {
    /**
     * Values 0 to 3 pick handlers A to D; any other value, negative ones included, uses the E
     * handlers.
     */
    public final int mode;
    public final FieldAdapter owner;
    public final FieldViewHolder host;

    public PartTextWatcher(FieldAdapter owner, FieldViewHolder host, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.host = host;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (mode) {
            case 0 -> {
            }
            case 1 -> {
            }
            case 2 -> {
            }
            case 3 -> {
            }
            default -> {
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (mode) {
            case 0 -> onFieldTextA(start, before, count, s);
            case 1 -> onFieldTextB(start, before, count, s);
            case 2 -> onFieldTextC(start, before, count, s);
            case 3 -> onFieldTextD(start, before, count, s);
            default -> onFieldTextE(start, before, count, s);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (mode) {
            case 0 -> afterFieldA(s);
            case 1 -> afterFieldB(s);
            case 2 -> afterFieldC(s);
            case 3 -> afterFieldD(s);
            default -> afterFieldE(s);
        }
    }
    /**
     * Rebuilds the value from the whole host rather than from s or the change offsets, so the
     * update reflects every part at once. Handlers B, C and D below do exactly the same.
     */
    private void onFieldTextA(int start, int before, int count, CharSequence s) {
        owner.controller.update(
                FieldViewHolder.collectValue(this.host));
    }

    private void onFieldTextB(int start, int before, int count, CharSequence s) {
        owner.controller.update(
                FieldViewHolder.collectValue(this.host));
    }

    private void onFieldTextC(int start, int before, int count, CharSequence s) {
        owner.controller.update(
                FieldViewHolder.collectValue(this.host));
    }

    private void onFieldTextD(int start, int before, int count, CharSequence s) {
        owner.controller.update(
                FieldViewHolder.collectValue(this.host));
    }

    // Updates once all four characters are in; moves focus back to the previous part when cleared.
    private void onFieldTextE(int start, int before, int count, CharSequence s) {
        // Typing four characters one at a time sends nothing at lengths 1 to 3 and one update at
        // length 4. Deleting from 4 down to 3 sends nothing.
        if (s != null && s.length() == 4) {
            owner.controller.update(
                    FieldViewHolder.collectValue(this.host));
        }

        // The two checks are independent but exclusive. An empty string fails the length-4 test
        // and passes this one, so at most one of them fires per call.
        if (s != null && s.length() == 0) {
            // The date parts go month, day, year, so the part before the year is the day.
            var binding = this.host.binding.choice;
            binding.day.requestFocus();
        }
    }

    private void afterFieldA(Editable s) {
    }

    private void afterFieldB(Editable s) {
    }

    private void afterFieldC(Editable s) {
    }

    private void afterFieldD(Editable s) {
    }

    private void afterFieldE(Editable s) {
    }

}
