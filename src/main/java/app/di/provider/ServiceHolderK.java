package app.di.provider;

/**
 * Keeps a reference to the SwitchingProvider that created it.
 */
public final class ServiceHolderK {
    public final SwitchingProvider owner;

    public ServiceHolderK(SwitchingProvider owner) {
        this.owner = owner;
    }
}
