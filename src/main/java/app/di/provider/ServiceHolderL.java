package app.di.provider;

/**
 * Keeps a reference to the SwitchingProvider that created it.
 */
public final class ServiceHolderL {
    public final SwitchingProvider owner;

    public ServiceHolderL(SwitchingProvider owner) {
        this.owner = owner;
    }
}
