package app.di.provider;

/**
 * Keeps a reference to the ProviderInit that created it.
 */
public final class ServiceHolderJ {
    public final ProviderInit owner;

    public ServiceHolderJ(ProviderInit owner) {
        this.owner = owner;
    }
}
