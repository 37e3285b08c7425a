package app.di.provider;

/**
 * Keeps a reference to the ProviderInit that created it.
 */
public final class ServiceHolderG {
    public final ProviderInit owner;

    public ServiceHolderG(ProviderInit owner) {
        this.owner = owner;
    }

    /** The map screen's offline map helper (the assisted factory MapFragment gets). */
    public app.offline.map.OfflineMapHelper create(app.ui.binding.MapScreenBinding binding, app.map2.MapFragment fragment) {
        return new app.offline.map.OfflineMapHelper(binding, fragment);
    }
}
