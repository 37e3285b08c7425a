package app.di.provider;

/**
 * Keeps a reference to the SwitchingProvider that created it.
 */
public final class ServiceHolderG {
    public final SwitchingProvider owner;

    public ServiceHolderG(SwitchingProvider owner) {
        this.owner = owner;
    }
}
