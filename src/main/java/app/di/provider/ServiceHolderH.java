package app.di.provider;

/**
 * Keeps a reference to the SwitchingProvider that created it.
 */
public final class ServiceHolderH {
    public final SwitchingProvider owner;

    public ServiceHolderH(SwitchingProvider owner) {
        this.owner = owner;
    }
}
