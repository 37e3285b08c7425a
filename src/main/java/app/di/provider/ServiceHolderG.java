package app.di.provider;

/**
 * Keeps a reference to the ProviderInit that created it.
 */
public final class ServiceHolderG {
    public final ProviderInit owner;

    public ServiceHolderG(ProviderInit owner) {
        this.owner = owner;
    }
}
