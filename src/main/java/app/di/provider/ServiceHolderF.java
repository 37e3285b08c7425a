package app.di.provider;

/**
 * Keeps a reference to the SwitchingProvider that created it.
 */
public final class ServiceHolderF {
    public final SwitchingProvider owner;

    public ServiceHolderF(SwitchingProvider owner) {
        this.owner = owner;
    }
}
