package app.di.provider;

/**
 * Keeps a reference to the ProviderInit that created it.
 */
public final class ServiceHolderE {
    public final ProviderInit owner;

    public ServiceHolderE(ProviderInit owner) {
        this.owner = owner;
    }
}
