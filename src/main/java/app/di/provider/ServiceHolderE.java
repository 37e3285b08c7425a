package app.di.provider;

/**
 * Keeps a reference to the SwitchingProvider that created it.
 */
public final class ServiceHolderE {
    public final SwitchingProvider owner;

    public ServiceHolderE(SwitchingProvider owner) {
        this.owner = owner;
    }
}
