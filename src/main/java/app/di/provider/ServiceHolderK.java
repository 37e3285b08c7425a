package app.di.provider;

/**
 * Keeps a reference to the ProviderInit that created it.
 */
public final class ServiceHolderK {
    public final ProviderInit owner;

    public ServiceHolderK(ProviderInit owner) {
        this.owner = owner;
    }
}
