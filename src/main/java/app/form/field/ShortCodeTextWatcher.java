/*
 * Moves focus between the two-character date parts of a FieldViewHolder. In mode 0 its field hands
 * focus to day after two characters. In any other mode its field hands focus to year after two
 * characters and back to month when emptied. Only onTextChanged acts, and this watcher never sends
 * value updates itself.
 */
package app.form.field;

import android.text.Editable;
import android.text.TextWatcher;


public final class ShortCodeTextWatcher
        implements TextWatcher {

    /**
     * 0 selects the A handlers; every other value selects the B handlers.
     */
    public final int mode;
    public final FieldViewHolder host;

    public ShortCodeTextWatcher(FieldViewHolder host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (mode) {
            case 0 -> {
            }
            default -> {
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (mode) {
            case 0 -> onFieldTextA(start, before, count, s);
            default -> onFieldTextB(start, before, count, s);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (mode) {
            case 0 -> afterFieldA(s);
            default -> afterFieldB(s);
        }
    }

    // Moves focus forward once two characters are in.
    private void onFieldTextA(int start, int before, int count, CharSequence s) {
        // Only an exact length of 2 triggers, so pasting three characters leaves focus where it
        // is.
        if (s != null && s.length() == 2) {
            this.host.binding.choice.day.requestFocus();
        }
    }

    // Moves focus forward when complete, back when cleared.
    private void onFieldTextB(int start, int before, int count, CharSequence s) {
        if (s != null && s.length() == 2) {
            this.host.binding.choice.year.requestFocus();
        }

        // Deleting one of two characters leaves length 1, so focus stays. Deleting the last one
        // moves it to month.
        if (s != null && s.length() == 0) {
            this.host.binding.choice.month.requestFocus();
        }
    }

    private void afterFieldA(Editable s) {
    }

    private void afterFieldB(Editable s) {
    }
}
