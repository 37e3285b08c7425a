package app.di.provider;

/**
 * Keeps a reference to the ProviderInit that created it.
 */
public final class ServiceHolderI {
    public final ProviderInit owner;

    public ServiceHolderI(ProviderInit owner) {
        this.owner = owner;
    }
}
