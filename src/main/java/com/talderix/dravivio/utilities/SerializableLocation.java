/*
 * Immutable latitude/longitude pair that can go through Java serialization and compares by value.
 * equals and hashCode both follow Double's bit-based rules, so two instances with NaN coordinates
 * are equal and 0.0 differs from -0.0.
 */
package com.talderix.dravivio.utilities;

import java.io.Serializable;

public final class SerializableLocation implements Serializable {
    public final double latitude;
    public final double longitude;

    public SerializableLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SerializableLocation)) {
            return false;
        } else {
            SerializableLocation location = (SerializableLocation) other;
            if (Double.compare(this.latitude, location.latitude) != 0) {
                return false;
            } else {
                return Double.compare(this.longitude, location.longitude) == 0;
            }
        }
    }

    @Override
    public int hashCode() {
        // Latitude hash times 31 plus longitude hash, consistent with equals since both use the
        // same per-coordinate rules.
        return Double.hashCode(this.latitude) * 31 + Double.hashCode(this.longitude);
    }

    @Override
    public String toString() {
        return "SerializableLocation(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}
