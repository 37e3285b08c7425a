/*
 * Receives Geocoder lookup results and reports them to a SolarLunarPageViewModel. It posts either
 * an error flag or the first returned address.
 */
package app.sunlight;

import android.location.Address;
import android.location.Geocoder;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Both modes behave the same way. An empty result sets hasError, and otherwise the first address
 * is published to searchedAddress.
 */
public final class GeocodeCallback implements Geocoder.GeocodeListener {

    /**
     * 0 selects the first branch; any other value falls to default.
     */
    public final int mode;
    public final SolarLunarPageViewModel fragment;

    public GeocodeCallback(SolarLunarPageViewModel fragment,int n) {
        this.mode = n;
        this.fragment = fragment;
    }

    @Override
    public final void onGeocode(List list) {

        switch (this.mode) {
            case 0:
                SolarLunarPageViewModel fragment = this.fragment;

                // An empty list posts only the error flag and leaves searchedAddress unchanged.
                if (list.isEmpty()) {
                    fragment.getHasError().postValue(true);
                } else {
                    // The list is known to be non-empty here, so firstOrNull returns null only if
                    // the first element is null. In that case nothing is posted at all, neither an
                    // address nor an error.
                    Address firstOrNull = (Address) CollectionsKt.firstOrNull(list);

                    if (firstOrNull != null) {
                        fragment.getSearchedAddress().postValue(firstOrNull);
                    }
                    break;
                }
                break;

            default:
                SolarLunarPageViewModel fragment2 = this.fragment;

                if (list.isEmpty()) {
                    fragment2.getHasError().postValue(true);
                } else {
                    Address address = (Address) CollectionsKt.firstOrNull(list);
                    if (address != null) {
                        fragment2.getSearchedAddress().postValue(address);
                    }
                }
                break;
        }


    }
}
