/*
 * Click handler that sets the host's selected-license value to the license at a fixed position.
 * Both branches do the same thing, so the mode never changes the result.
 */
package app.form.field;

import app.license.LicenseTableModel;

import android.view.View;

public final class ItemClickListener
        implements View.OnClickListener {

    public final int mode;
    public final LicenseTableModel host;
    /**
     * Captured at construction, so a click reads this stored index even if the rows have since
     * shifted.
     */
    public final int position;

    public ItemClickListener(LicenseTableModel host, int position, int mode) {
        this.mode = mode;
        this.host = host;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0 -> host.getLicenseSelected().setValue(host.getLicense(position));
            default -> host.getLicenseSelected().setValue(host.getLicense(position));
        }
    }
}
