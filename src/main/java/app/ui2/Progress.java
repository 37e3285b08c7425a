/*
 * DownloadState carrying a percentage. Equality and hash depend only on percent, so two
 * Progress(50) values are equal and count as one state.
 */
package app.ui2;

import app.text.ServiceLookup;

public final class Progress extends DownloadState {
    public final int percent;

    public Progress(int percent) {
        this.percent = percent;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Progress)) {
            return false;
        }
        return this.percent == ((Progress) object).percent;
    }

    @Override
    public final int hashCode() {
        // The hash derives from percent alone, matching equals.
        return Integer.hashCode(this.percent);
    }

    @Override
    public final String toString() {
        return ServiceLookup.format(this.percent, "Progress(percent=", ")");
    }
}
