package app.di.provider;

/**
 * Keeps a reference to the ProviderInit that created it.
 */
public final class ServiceHolderL {
    public final ProviderInit owner;

    public ServiceHolderL(ProviderInit owner) {
        this.owner = owner;
    }
}
