package app.di.provider;

/**
 * Keeps a reference to the SwitchingProvider that created it.
 */
public final class ServiceHolderI {
    public final SwitchingProvider owner;

    public ServiceHolderI(SwitchingProvider owner) {
        this.owner = owner;
    }
}
