package app.di.provider;

/**
 * Keeps a reference to the SwitchingProvider that created it.
 */
public final class ServiceHolderM {
    public final SwitchingProvider owner;

    public ServiceHolderM(SwitchingProvider owner) {
        this.owner = owner;
    }
}
