package app.di.provider;

/**
 * Keeps a reference to the ProviderInit that created it.
 */
public final class ServiceHolderM {
    public final ProviderInit owner;

    public ServiceHolderM(ProviderInit owner) {
        this.owner = owner;
    }
}
