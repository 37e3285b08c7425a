/*
 * Pairs a SolarLunarPageFragment with an integer index as a DelegateInitializer. Both values are
 * fixed at construction.
 */
package app.sunlight;

import app.delegate.DelegateInitializer;

public final class IndexedFragmentCallback implements DelegateInitializer {

    public final SolarLunarPageFragment fragment;
    public final int index;

    public IndexedFragmentCallback(SolarLunarPageFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

}
