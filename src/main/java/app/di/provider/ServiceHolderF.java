package app.di.provider;

/**
 * Keeps a reference to the ProviderInit that created it.
 */
public final class ServiceHolderF {
    public final ProviderInit owner;

    public ServiceHolderF(ProviderInit owner) {
        this.owner = owner;
    }
}
