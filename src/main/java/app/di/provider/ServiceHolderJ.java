package app.di.provider;

/**
 * Keeps a reference to the SwitchingProvider that created it.
 */
public final class ServiceHolderJ {
    public final SwitchingProvider owner;

    public ServiceHolderJ(SwitchingProvider owner) {
        this.owner = owner;
    }
}
