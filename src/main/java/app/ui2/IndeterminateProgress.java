package app.ui2;

/**
 * DownloadState with no fields: every instance equals every other, hashes as
 * Boolean.hashCode(true) and prints Indeterminate(isIndeterminate=true).
 */
public final class IndeterminateProgress extends DownloadState {

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof IndeterminateProgress)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps all instances consistent with equals, which treats them as one
        // value.
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "Indeterminate(isIndeterminate=" + true + ")";
    }
}
